// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), written for this app from its calls.
// A sign-in service that cannot be had here: QQ counts as not installed and no sign-in succeeds by itself.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Asks QQ for the signed-in user's profile; QQ cannot be reached here. */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) listener.onError(new UiError(-1, "无法连接QQ", null));
    }
}
