/*
 * Loads one page of DNS records for a domain, using DomainListPresenter as the model. The whole
 * response goes to initAnalysisList, and failures are passed on with the server's message and
 * code. Unlike the other presenters here, it extends ProtectPresenter rather than BasePresenter.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.AnalysisView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import presenters.DomainListPresenter;

/**
 * 域名解析
 */

public class AnalysisPresenter extends ProtectPresenter<AnalysisView,DomainListPresenter>{

    @Override
    public DomainListPresenter createModel() {
        return new DomainListPresenter();
    }

    /**
     * 加载域名解析列表
     */
    public void loadAnalysis(int page, String domain){
        // page and domain are forwarded in that order with no checks, and the view is not checked
        // for null in either callback.
        model.loadDnsList(new DialogObserver<DomainAnalysisModel>() {
            @Override
            protected void onSuccess(DomainAnalysisModel data) {
                getView().initAnalysisList(data);
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, page, domain);
    }
}
