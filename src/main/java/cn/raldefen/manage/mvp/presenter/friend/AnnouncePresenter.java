/*
 * Loads one page of announcements for AnnounceView through the shared model. Success, failure and
 * the error-layout hook of DialogObserver are each forwarded to the view. The view therefore
 * handles both the list and its own error display.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import cn.raldefen.manage.mvp.mvpview.friend.AnnounceView;
import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class AnnouncePresenter extends BasePresenter<AnnounceView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void loadAnnouncements(int page) {
        model.getAnnounceList2(new DialogObserver<AnnouncementModel>() {
            @Override
            protected void onSuccess(AnnouncementModel data) {
                getView().initList(data);
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }

            @Override
            protected void showErrorLayout() {
                // The base handling runs first, then the view shows its own error layout as well.
                super.showErrorLayout();
                getView().showErrorLayout();
            }
        }, page);
    }
}
