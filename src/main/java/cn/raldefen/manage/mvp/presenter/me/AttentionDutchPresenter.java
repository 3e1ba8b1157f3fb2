/*
 * Loads one page of a list through AttentionModel and cancels a single entry from it, sending each
 * result to AttentionDutchView. Both requests use EntityObserver callbacks that return early when
 * getView() is null, so a response that arrives after the view is gone is dropped. Failures reach
 * the view with the fixed code -10000 instead of the code the request produced.
 */
package cn.raldefen.manage.mvp.presenter.me;

import cn.raldefen.manage.model.book.DutchFollowListEnitiy;
import cn.raldefen.manage.model.buydomain.BookCancel;
import cn.raldefen.manage.mvp.mvpmodel.AttentionModel;
import cn.raldefen.manage.mvp.mvpview.me.AttentionDutchView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;

public class AttentionDutchPresenter extends BasePresenter<AttentionDutchView, AttentionModel> {

    @Override
    public AttentionModel createModel() {
        return new AttentionModel();
    }

    /**
     * 加载关注列表
     */
    public void loadAttentionList(int page){
        model.getDutchFollowList2(new EntityObserver<DutchFollowListEnitiy>() {
            @Override
            protected void showError(String msg, int code) {
                if(getView() == null) return;
                // The incoming code is discarded, so the view sees -10000 for every failure of
                // this list load.
                getView().onError(msg, -10000);
            }

            @Override
            protected void handleData(DutchFollowListEnitiy data) {
                if(getView() == null) return;
                getView().setAttentionList(data);
            }
        }, page);
    }

    /**
     * 取消关注
     */
    public void cancelDutchOrder(DutchFollowListEnitiy.DataBean data){
        // The entry's blid is the only value sent, and it is passed as the last argument after the
        // observer.
        model.cancelDutchFollow(new EntityObserver<BookCancel>() {
            @Override
            protected void showError(String msg, int code) {
                if(getView() == null) return;
                getView().onError(msg, -10000);
            }

            @Override
            protected void handleData(BookCancel result) {
                if(getView() == null) return;
                // The same DataBean the method was called with is handed back along with the
                // result, so the view gets the entry and the outcome of its cancel together.
                getView().cancelOperation(result, data);
            }
        }, data.getBlid());
    }
}
