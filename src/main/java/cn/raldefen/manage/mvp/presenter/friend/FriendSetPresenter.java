/*
 * Carries out the friend settings actions (blacklisting, unblacklisting, deleting and setting the
 * star status) through FriendMessageModel2, each with a DialogObserver tied to the passed dialog.
 * For the three checkbox actions, a code other than 100000 shows the server message, and a failed
 * request first runs the base failure handling; in both cases the checkbox is handed back to
 * FriendSetView.operate.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.app.Dialog;
import android.widget.CheckBox;

import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.mvpview.friend.FriendSetView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

public class FriendSetPresenter extends BasePresenter<FriendSetView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    /**
     * 加入到黑名单
     * @param userIndex 好友索引号
     */
    public void addToBlacklist(Dialog dialog, String userIndex, final CheckBox checkBox) {
        model.setBlack2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // Only adding to the blacklist has a success callback; the other checkbox actions
                // make no view call on success.
                if (operationModel.getData().getCodeX() == 100000) {
                    getView().addBlackSuccess();
                }else {
                    CommonFunction.showToast(operationModel.getData().getMsgX());
                    getView().operate(checkBox);
                }
            }

            @Override
            protected void onFail(String message, int code) {
                // The base onFail runs first, then the view receives the checkbox.
                super.onFail(message, code);
                getView().operate(checkBox);
            }
        }, userIndex);
    }

    /**
     * 从黑名单中移出
     * @param userIndex 好友索引号
     */
    public void removeFromBlacklist(Dialog dialog, String userIndex, final CheckBox checkBox) {
        model.deleteBlack2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // Success makes no view call here; only a failing code reaches the view.
                if (operationModel.getData().getCodeX() != 100000) {
                    CommonFunction.showToast(operationModel.getData().getMsgX());
                    getView().operate(checkBox);
                }
            }

            @Override
            protected void onFail(String message, int code) {
                super.onFail(message, code);
                getView().operate(checkBox);
            }
        }, userIndex);
    }

    /**
     * 删除好友
     */
    public void deleteFriend(Dialog dialog, String userIndexId) {
        model.deleteFriend2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // The response goes to the view whatever its code, and there is no checkbox to
                // hand back.
                getView().delete(operationModel);
            }
        }, userIndexId);
    }

    /**
     * 选择分组
     */
    public void setFriendStatus(Dialog dialog, String userIndex, int status, final CheckBox checkBox) {
        // Uses the same star request as the friend list's moveFriendToGroup, but with a dialog and
        // the same failure handling as the blacklist calls.
        model.setStar2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                if (operationModel.getData().getCodeX() != 100000) {
                    CommonFunction.showToast(operationModel.getData().getMsgX());
                    getView().operate(checkBox);
                }
            }

            @Override
            protected void onFail(String message, int code) {
                super.onFail(message, code);
                getView().operate(checkBox);
            }
        }, userIndex, status);
    }

}
