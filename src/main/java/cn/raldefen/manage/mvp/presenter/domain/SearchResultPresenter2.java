/*
 * Requests the quick-insert template for a domain and hands it to the view together with the
 * caller's `templateId`. That id is not sent with the request; it is only passed through to the
 * view.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import api.DomainApiModel;
import cn.raldefen.manage.mvp.mvpview.domain.SearchResultFragmentView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class SearchResultPresenter2 extends BasePresenter<SearchResultFragmentView, DomainApiModel> {
    @Override
    public DomainApiModel createModel() {
        return new DomainApiModel();
    }

    /**
     * `templateId` is final so the anonymous observer can capture it.
     */
    public void loadTemplate(String domainName, final String templateId) {
        model.getQuickInsertTemplate(new DialogObserver<QuickInsertModel>() {
            @Override
            protected void onSuccess(QuickInsertModel data) {
                getView().haveTemplate(data, templateId);
            }
        }, domainName);
    }
}
