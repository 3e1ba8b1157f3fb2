// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), written for this app from its calls.
// A sign-in service that cannot be had here: QQ counts as not installed and no sign-in succeeds by itself.
package com.tencent.tauth;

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
