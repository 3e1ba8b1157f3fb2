// Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this app from its calls.
// A sign-in and share service that cannot be had here: Weibo counts as not installed.
package com.sina.weibo.sdk.auth;

/** The result of a Weibo sign-in. */
public class Oauth2AccessToken {
    private final String uid;
    private final String screenName;

    public Oauth2AccessToken(String uid, String screenName) {
        this.uid = uid;
        this.screenName = screenName;
    }

    public String getUid() {
        return uid;
    }

    public String getScreenName() {
        return screenName;
    }
}
