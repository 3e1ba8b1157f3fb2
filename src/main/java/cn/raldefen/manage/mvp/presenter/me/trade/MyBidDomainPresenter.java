/*
 * Loads a page of the user's bids, requests levels for all listed domains in one call, and merges
 * them into the list before the MyBidDomainView receives it. Both requests run on the io scheduler
 * and reach the view on the main thread. A failure in either one reaches onFail and is reported
 * with code -10000. Both callbacks skip the view when none is attached.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mytrade.UserBidListResult;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.MyBidDomainView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

public class MyBidDomainPresenter extends BasePresenter<MyBidDomainView, TradeOrderModel> {

    private Observable<UserBidListResult> fetchBidDomainLevels(UserBidListResult result) throws Exception {
        List<UserBidListResult.DataBean.ListBean> list = result.getData().getList();
        // An empty or missing list skips the level request and emits the result unchanged.
        if (list == null || list.isEmpty()) {
            return Observable.just(result);
        }
        // Joins the domains with commas so that one request covers the whole page; for the domains
        // "a.com" and "b.net" the query is "a.com,b.net".
        String domains = list.stream().map(UserBidListResult.DataBean.ListBean::getDomain).collect(Collectors.joining(","));
        return model.observeDomainLevel(domains).map(levelList -> applyBidDomainLevels(list, result, levelList));
    }

    /**
     * For each bid, the first level entry with an exactly equal domain sets its level and the
     * inner loop stops; bids with no match keep their level. The list is changed in place and the
     * same result is returned.
     */
    private static UserBidListResult applyBidDomainLevels(List<UserBidListResult.DataBean.ListBean> list,
                                                          UserBidListResult result,
                                                          LevelList levelList) throws Exception {
        List<LevelList.DomainLevel> levels = levelList.getData();
        for (int i = 0; i < list.size(); ++i) {
            for (int j = 0; j < levels.size(); ++j) {
                if (list.get(i).getDomain().equals(levels.get(j).getDomain())) {
                    list.get(i).setLevel(levels.get(j).getLevel());
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public TradeOrderModel createModel() {
        return new TradeOrderModel();
    }

    public void loadBidDomainList(String userID, int pageCount) {
        model.getUserBidList2(userID, pageCount)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> fetchBidDomainLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<UserBidListResult>() {
                    @Override
                    protected void onSuccess(UserBidListResult result) {
                        MyBidDomainView view = getView();
                        if (view != null) {
                            view.setBidDomainList(result);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        MyBidDomainView view = getView();
                        if (view != null) {
                            view.onError(errorMsg, -10000);
                        }
                    }
                });
    }
}
