// Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this app from its calls.
// A sign-in and share service that cannot be had here: Weibo counts as not installed.
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
