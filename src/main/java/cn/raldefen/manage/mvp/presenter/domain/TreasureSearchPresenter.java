/*
 * Requests the top list for a keyword and hands its data to the view, or reports failure through
 * the view's onError.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureSearchView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import api.TreasureModel;

public class TreasureSearchPresenter extends BasePresenter<TreasureSearchView, TreasureModel> {

    public void loadTopList(String keyWord) {
        model.getTopList(new DialogObserver<TopListResult>() {
            @Override
            protected void onSuccess(TopListResult topListResult) {
                TreasureSearchView view = getView();
                view.setSearch(topListResult.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                // Passes the server message through but always reports code 133, whatever code the
                // failure had.
                getView().onError(msg, 133);
            }
        }, keyWord);
    }

    @Override
    public TreasureModel createModel() {
        return new TreasureModel();
    }
}
