/*
 * Loads a URL list for UrlView through a DomainListPresenter model. The view receives either the
 * parsed UrlListModel or the failure message and code.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import cn.raldefen.manage.model.user.mydomain.UrlListModel;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.UrlView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import presenters.DomainListPresenter;

public class UrlPresenter extends ProtectPresenter<UrlView, DomainListPresenter> {

    @Override
    public DomainListPresenter createModel() {
        // Each call returns a fresh DomainListPresenter.
        return new DomainListPresenter();
    }

    public void loadUrlList(final String s, final int i) {
        // s and i are forwarded unchanged as the model call's arguments.
        model.loadUrlList(new DialogObserver<UrlListModel>() {
            @Override
            protected void onSuccess(UrlListModel urlListModel) {
                getView().initUrlList(urlListModel);
            }

            @Override
            protected void onFail(String msg, int code) {
                // The failure's own msg and code reach the view unchanged.
                getView().onError(msg, code);
            }
        }, s, i);
    }
}
