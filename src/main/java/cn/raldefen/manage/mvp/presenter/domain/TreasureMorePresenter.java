/*
 * Loads one page of the extended treasure list for a stage and type, and passes the result's data
 * to the view or shows the failure text with code -10000.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureMoreView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import api.TreasureModel;

public class TreasureMorePresenter extends BasePresenter<TreasureMoreView, TreasureModel> {
    @Override
    public TreasureModel createModel() {
        return new TreasureModel();
    }

    /**
     * Arguments are forwarded in the order stage, page, size, type.
     */
    public void loadTreasureMoreList(String stage, int page, int size, int type){
        model.getTreasureMoreList(new DialogObserver<TopListResult>() {
            @Override
            protected void onSuccess(TopListResult topListResult) {
                getView().setTreasureMoreList(topListResult.getData());
            }

            @Override
            protected void onFail(String error, int type) {
                getView().onError(error,-10000);
            }
        },stage,page,size,type);
    }
}
