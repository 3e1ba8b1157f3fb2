/*
 * Backs the friend detail screen: it loads the friend's profile, recent replies and shop info, and
 * it changes the friend's blacklist status, request status and replies. Each action calls the
 * model with a DialogObserver and passes the result to FriendDetailView. Most write actions show
 * the server's message as a toast and then call black() on the view. Adding to the blacklist also
 * removes the friend from the local database on success.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.app.Dialog;

import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.friend.FriendDetailView;
import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.friend.models.ReplyListModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import app.database.FriendMessageDao;

public class FriendDetailPresenter extends BasePresenter<FriendDetailView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void loadFriendDetail(Dialog dialog, String enameId) {
        model.getFriendInfo2(new DialogObserver<GoFriendInfoModel>(dialog) {
            @Override
            protected void onSuccess(GoFriendInfoModel data) {
                // Passes only the inner data object to the view, not the whole response.
                getView().init(data.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                // Reports the failure message with a fixed code of 12, not with the code that was
                // received.
                getView().onError(msg, 12);
            }
        }, enameId);
    }

    public void loadReplies(String requestId, int num) {
        model.getReplyList2(new DialogObserver<ReplyListModel>() {
            @Override
            protected void onSuccess(ReplyListModel data) {
                getView().initReply(data);
            }
        }, requestId, num);
    }

    public void loadShopInfo(String shopNo) {
        model.getShopInfo5(new DialogObserver<ShopInfoModel>() {
            @Override
            protected void onSuccess(ShopInfoModel data) {
                getView().getShopInfo(data);
            }
        }, shopNo);
    }

    public void addToBlacklist(Dialog dialog, String enameId) {
        // The server's message is shown whatever the code. The local friend row is removed and the
        // view refreshed only on code 100000.
        model.setBlack2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                CommonFunction.showToast(data.getData().getMsgX());
                if (data.getData().getCodeX() == 100000) {
                    FriendMessageDao.removeFriend(enameId);
                    getView().black();
                }
            }
        }, enameId);
    }

    public void removeFromBlacklist(Dialog dialog, String enameId) {
        model.deleteBlack2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                if (data.getData().getCodeX() == 100000) {
                    CommonFunction.showToast("移出成功");
                } else {
                    CommonFunction.showToast(data.getData().getMsgX());
                }
                getView().black();
            }
        }, enameId);
    }

    public void updateStatus(Dialog dialog, int confirmId, int status) {
        // Sends the confirm ID and the new status together, then shows the server's message and
        // refreshes the view whatever the outcome.
        model.processRequest2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                CommonFunction.showToast(data.getData().getMsgX());
                getView().black();
            }
        }, confirmId, status);
    }

    public void submitReply(String rId, String targetId, String content, Dialog dialog) {
        model.reply2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                CommonFunction.showToast(data.getData().getMsgX());
                // On success, reloads the reply list for the same request with a count of 3, so
                // the new reply shows up.
                if (data.getData().getCodeX() == 100000) {
                    loadReplies(rId, 3);
                }
            }
        }, rId, targetId, content);
    }
}
