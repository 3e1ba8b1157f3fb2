/*
 * Loads the user's push list page by page for a MyPushView, bracketing each request with the
 * view's beforeGetData and afterGetData calls.
 */
package cn.raldefen.manage.mvp.presenter.push;

import cn.raldefen.manage.mvp.mvpmodel.PushModel;
import cn.raldefen.manage.mvp.mvpview.push.MyPushView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.TradingPushModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class MyPushPresenter extends BasePresenter<MyPushView, PushModel> {

    @Override
    public PushModel createModel() {
        return new PushModel();
    }

    public void loadTradingPush(String searchType, int pushType, String keyword, int page) {
        // Called before the request and assumes an attached view. afterGetData follows on both
        // success and failure, but only if getView() is still non-null when the response arrives.
        getView().beforeGetData();
        model.getMyPush2(new DialogObserver<TradingPushModel>() {
            @Override
            protected void onSuccess(TradingPushModel data) {
                if (getView() != null) {
                    getView().afterGetData();
                    getView().initView(data);
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                // The base failure handling runs first, then the view's loading state is ended.
                super.onFail(errorMsg, code);
                if (getView() != null) getView().afterGetData();
            }
        }, searchType, pushType, keyword, page);
    }
}
