// Stand-in for the Weibo SDK (com.sina.weibo.sdk), written for this app from its calls.
// A sign-in and share service that cannot be had here: Weibo counts as not installed.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    /** A handle for a device without Weibo: sign-in answers with an error, shares go nowhere. */
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                if (listener != null) listener.onError(new UiError(-1, "未安装微博", "未安装微博"));
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            }
        };
    }
}
