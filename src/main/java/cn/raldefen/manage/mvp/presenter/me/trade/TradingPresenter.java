/*
 * Loads three kinds of trade listings (an inquiry list, a finished-trade list and a current trade
 * list) and adds domain levels to each before handing it to the TradingView. Each loader chains
 * the list request and a single level request for all listed domains through flatMap on the io
 * scheduler, then delivers on the main thread. Every callback calls afterGetData first, on success
 * and on failure alike. A failure also runs DialogObserver's default onFail before the view's
 * onError receives the original message and code.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mytrade.TradingAskPriceModel;
import cn.raldefen.manage.model.user.mytrade.TradingAuctionModel;
import cn.raldefen.manage.model.user.mytrade.TradingBidModel;
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.TradingView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class TradingPresenter extends BasePresenter<TradingView, TradeOrderModel> {

    // Requests the level of every listed domain and merges it into the result.
    private Observable<TradingBidModel> fetchBidLevels(TradingBidModel result) throws Exception {
        List<TradingAuctionModel> list = result.getData().getList();
        // An empty or missing list skips the level request and passes the result through
        // unchanged.
        if (list == null || list.isEmpty()) {
            return Observable.just(result);
        }
        StringBuilder domains = new StringBuilder();
        for (TradingAuctionModel item : list) {
            domains.append(item.getDomain()).append(",");
        }
        // Each domain is followed by a comma, and the last character is then cut off: "a.com" and
        // "b.net" build "a.com,b.net," and become "a.com,b.net". The list is non-empty here, so
        // the length is at least one.
        String domainString = domains.substring(0, domains.length() - 1);
        return model.observeDomainLevel(domainString).map(levelList -> applyBidLevels(list, result, levelList));
    }

    /**
     * Matches each item to the first level entry with an exactly equal domain and stops the inner
     * loop there; unmatched items keep their level. The list was taken from result, so the levels
     * are written into the returned object itself.
     */
    private static TradingBidModel applyBidLevels(List<TradingAuctionModel> list,
                                                  TradingBidModel result,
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

    /**
     * Takes the same steps as fetchBidLevels on the same TradingBidModel type. submitBid uses this
     * pair, while loadBidList uses the bid pair.
     */
    private Observable<TradingBidModel> fetchAuctionLevels(TradingBidModel result) throws Exception {
        List<TradingAuctionModel> list = result.getData().getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(result);
        }
        StringBuilder domains = new StringBuilder();
        for (TradingAuctionModel item : list) {
            domains.append(item.getDomain()).append(",");
        }
        String domainString = domains.substring(0, domains.length() - 1);
        return model.observeDomainLevel(domainString).map(levelList -> applyAuctionLevels(list, result, levelList));
    }

    private static TradingBidModel applyAuctionLevels(List<TradingAuctionModel> list,
                                                      TradingBidModel result,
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

    /**
     * Applies the same joining and matching as the bid path to the TradingAskPriceModel items of
     * an inquiry list.
     */
    private Observable<TradingInquiryModel> fetchInquiryLevels(TradingInquiryModel result) throws Exception {
        List<TradingAskPriceModel> list = result.getData().getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(result);
        }
        StringBuilder domains = new StringBuilder();
        for (TradingAskPriceModel item : list) {
            domains.append(item.getDomain()).append(",");
        }
        String domainString = domains.substring(0, domains.length() - 1);
        return model.observeDomainLevel(domainString).map(levelList -> applyInquiryLevels(list, result, levelList));
    }

    private static TradingInquiryModel applyInquiryLevels(List<TradingAskPriceModel> list,
                                                          TradingInquiryModel result,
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

    /**
     * tradeType and the map are passed unchanged to getInquiryList2, and the enriched result goes
     * to initInquiry.
     */
    public void loadInquiry(String tradeType, Map<String, Object> hashMap) {
        model.getInquiryList2(tradeType, hashMap)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> fetchInquiryLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<TradingInquiryModel>() {
                    @Override
                    protected void onSuccess(TradingInquiryModel result) {
                        getView().afterGetData();
                        getView().initInquiry(result);
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        getView().afterGetData();
                        super.onFail(errorMsg, code);
                        getView().onError(errorMsg, code);
                    }
                });
    }


    /**
     * Requests getTradeEndList2 with the given role, domain, status, type, page and year, then
     * adds levels through fetchAuctionLevels. The result goes to initTrade, the same view method
     * that loadBidList uses.
     */
    public void submitBid(String role, String domainName, String status, String transType, int page, String year) {
        model.getTradeEndList2(role, domainName, status, transType, page, year)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> fetchAuctionLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<TradingBidModel>() {
                    @Override
                    protected void onSuccess(TradingBidModel result) {
                        getView().afterGetData();
                        getView().initTrade(result);
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        getView().afterGetData();
                        super.onFail(errorMsg, code);
                        getView().onError(errorMsg, code);
                    }
                });
    }

    /**
     * Requests getTradeList2 for the trade type, source and page as given, then adds levels
     * through fetchBidLevels.
     */
    public void loadBidList(String tradeType, String from, int currentPage) {
        model.getTradeList2(tradeType, from, currentPage)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> fetchBidLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<TradingBidModel>() {
                    @Override
                    protected void onSuccess(TradingBidModel result) {
                        getView().afterGetData();
                        getView().initTrade(result);
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        getView().afterGetData();
                        super.onFail(errorMsg, code);
                        getView().onError(errorMsg, code);
                    }
                });
    }
}
