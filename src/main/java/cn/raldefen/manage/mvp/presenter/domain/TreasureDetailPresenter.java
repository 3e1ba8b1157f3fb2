/*
 * Fetches top information for one domain and hands the result's data to the view, or reports the
 * failure text with code 133.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.domain.TopInfoResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureDetailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import api.TreasureModel;

public class TreasureDetailPresenter extends BasePresenter<TreasureDetailView, TreasureModel> {

    @Override
    public TreasureModel createModel() {
        return new TreasureModel();
    }

    /**
     * The domain string is forwarded unchanged as the request's only argument.
     */
    public void loadTopInfo(String domain){
        model.getTopInfo(new DialogObserver<TopInfoResult>() {
            @Override
            protected void onSuccess(TopInfoResult topInfoResult) {
                getView().setTopInfo(topInfoResult.getData());
            }

            @Override
            protected void onFail(String error, int type) {
                getView().onError(error,133);
            }
        },domain);
    }
}
