/*
 * Loads the blacklist through the model and hands the inner list to BlackListView. The caller's
 * Dialog is passed to the observer.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.app.Dialog;

import cn.raldefen.manage.mvp.mvpview.friend.BlackListView;
import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class BlackListPresenter extends BasePresenter<BlackListView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void loadBlackList(Dialog dialog) {
        model.getBlackFriendList2(new DialogObserver<GoBlackListModel>(dialog) {
            @Override
            protected void onSuccess(GoBlackListModel data) {
                // Unwraps two levels of data so the view receives only the list of entries.
                getView().initBlackList(data.getData().getData());
            }
        });
    }
}
