/*
 * Checks a list of domain names concurrently and streams each result to SearchResultView in
 * completion order, then signals completion. search fans the names out with at most three queries
 * in flight on the IO scheduler. Each failed query is turned into an empty result, so the
 * remaining queries keep running, and everything is delivered on the main thread. The subscription
 * is kept in a CompositeDisposable so that cancelSearch can stop pending queries. loadQuickInsert
 * is a separate one-off template lookup.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.util.Log;

import api.DomainApiModel;
import cn.raldefen.manage.model.domain.SearchResultModel;
import cn.raldefen.manage.mvp.mvpview.domain.SearchResultView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchResultPresenter extends BasePresenter<SearchResultView,DomainApiModel> {

    CompositeDisposable disposables;

    @Override
    public DomainApiModel createModel() {
        return new DomainApiModel();
    }

    /**
     * 查询域名
     */
    public void search(ArrayList<String> domainNames,int domainType){

        // A fresh container is made on every call, so cancelSearch only reaches the latest
        // search's subscription.
        disposables = new CompositeDisposable();

        // The 3 caps concurrent queries. With five names, the fourth query starts only when one of
        // the first three finishes.
        Disposable subscribe = Observable.fromIterable(domainNames)
                .flatMap(s -> queryDomain(domainType, s), 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDomainResult,
                        SearchResultPresenter::onDomainError,
                        this::onAllComplete);

        disposables.add(subscribe);
    }

    private ObservableSource<SearchResultModel> queryDomain(int domainType, String domainName) throws Exception {
        return model.queryDomain(domainName,domainType)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(SearchResultPresenter::recoverFromError);
    }

    /**
     * Turns any failure of a single query into a result without data, which onDomainResult then
     * ignores.
     */
    private static SearchResultModel recoverFromError(Throwable throwable) throws Exception {
        return new SearchResultModel();
    }

    private void onDomainResult(SearchResultModel searchModel) throws Exception {
        Log.e("SearchResultPresenter","单个请求成功");
        // Results without data come from failed queries and are skipped.
        if (searchModel.getData()!=null){
            getView().checkDomains(searchModel.getData());
        }
    }

    /**
     * Since every query recovers with onErrorReturn, this runs only for errors not recovered
     * inside queryDomain.
     */
    private static void onDomainError(Throwable throwable) throws Exception {
        Log.e("SearchResultPresenter","单个请求失败",throwable);
    }

    private void onAllComplete() throws Exception {
        Log.e("SearchResultPresenter","所有请求完成");
        getView().checkCompleted();
    }

    public void loadQuickInsert(String domainName){
        model.getQuickInsertTemplate(new DialogObserver<QuickInsertModel>() {
            @Override
            protected void onSuccess(QuickInsertModel quickInsertModel) {
                getView().haveTemplate(quickInsertModel);
            }
        },domainName);

    }

    /**
     * 停止搜索
     */
    public void cancelSearch(){
        // Disposing also prevents onAllComplete, so checkCompleted is not called for a cancelled
        // search. Clearing the field makes a repeated call do nothing.
        if (disposables!=null&&!disposables.isDisposed()){
            disposables.dispose();
            disposables = null;
        }
    }

}
