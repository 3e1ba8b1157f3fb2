/*
 * Drives the add-friend screen, combining a remote friend lookup and a local friend search with
 * sending a friend request. Lookups go through the model with a DialogObserver, and results go
 * back to AddFriendView. The local search reads FriendMessageDao directly, with no network call.
 * addFriend takes the caller's Dialog so the observer can be tied to that dialog.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.app.Dialog;

import cn.raldefen.manage.mvp.mvpview.friend.AddFriendView;
import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import app.database.FriendMessageDao;

import java.util.List;

public class AddFriendPresenter extends BasePresenter<AddFriendView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void loadFriendInfo(String query) {
        model.getFriendInfo2(new DialogObserver<GoFriendInfoModel>() {
            @Override
            protected void onSuccess(GoFriendInfoModel data) {
                // A response code of exactly 100000 passes the whole response to showNoFriend. Any
                // other code shows the empty state instead.
                if (data.getData().getCodeX() == 100000) {
                    getView().showNoFriend(data);
                } else {
                    getView().showNoData();
                }
            }
        }, query);
    }

    public void loadMyFriends(String query) {
        // Runs synchronously on the calling thread and passes the DAO result to the view
        // unchanged.
        List<GoFriendListModel.DataBeanX.DataBean> friends = FriendMessageDao.searchFriends(query);
        getView().showMyFriend(friends);
    }

    public void addFriend(Dialog dialog, String enameId, String message) {
        // Unlike the lookup, this observer is built with the caller's dialog, and the enameId and
        // message are passed to the model after the observer.
        model.addFriend2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().addSuccess(data);
            }
        }, enameId, message);
    }
}
