// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), written for this app from its calls.
// A sign-in service that cannot be had here: QQ counts as not installed and no sign-in succeeds by itself.
package com.tencent.tauth;

/** IUiListener with empty answers; subclasses override the ones they need. */
public abstract class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
