/*
 * Loads one page of the treasure list and gives its data to the view, or reports the failure text
 * with code 133.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import api.TreasureModel;

public class TreasurePresenter extends BasePresenter<TreasureView, TreasureModel> {

    @Override
    public TreasureModel createModel() {
        return new TreasureModel();
    }

    /**
     * Only the page number is sent; the size and filters are left to the model.
     */
    public void loadTreasureList(int page){
        model.getTreasureList(new DialogObserver<TopListResult>() {
            @Override
            protected void onSuccess(TopListResult topListResult) {
                getView().setTreasureList(topListResult.getData());
            }

            @Override
            protected void onFail(String error, int type) {
                getView().onError(error,133);
            }
        },page);
    }
}
