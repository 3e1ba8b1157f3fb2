// Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this app from its calls.
// A sign-in and share service that cannot be had here: Weibo counts as not installed.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;
    public byte[] thumbData;
}
