// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), written for this app from its calls.
// A sign-in service that cannot be had here: QQ counts as not installed and no sign-in succeeds by itself.
package com.tencent.tauth;

/** Answers of a QQ request. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
