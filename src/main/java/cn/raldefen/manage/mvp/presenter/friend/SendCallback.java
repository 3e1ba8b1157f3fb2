/*
 * Observer for chat image uploads. It keeps the local message ID and row so that the server's
 * reply can be passed back to ChatPresenter's shared success and failure handling.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.SendSuccessModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

class SendCallback extends DialogObserver<SendSuccessModel> {
    final String localId;
    final GoFriendMsgModel.DataBeanX.DataBean info;
    /**
     * Holding the presenter lets this package-private class call its package-level send handlers.
     */
    final ChatPresenter presenter;

    SendCallback(ChatPresenter presenter, String localId, GoFriendMsgModel.DataBeanX.DataBean info) {
        this.presenter = presenter;
        this.localId = localId;
        this.info = info;
    }

    @Override
    protected void onSuccess(SendSuccessModel data) {
        presenter.onSendResult(data, localId, info);
    }

    @Override
    protected void onFail(String msg, int code) {
        // The failure message and code are dropped; only the local ID and row are passed on.
        presenter.onSendFailed(localId, info);
    }
}
