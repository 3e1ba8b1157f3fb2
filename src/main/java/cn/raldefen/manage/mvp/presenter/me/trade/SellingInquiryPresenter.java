/*
 * Loads a seller's inquiry list for one domain and page, fills in each row's level with a second
 * request, and takes rows off the market. loadInquiryList fetches on the io scheduler and passes
 * the result to loadLevels through flatMap, so the level lookup starts only after the list
 * arrives. It then switches to the main thread before DialogObserver calls the view, so both
 * network calls run off the UI thread. loadLevels changes the rows inside the same SellerOnsale
 * object it returns.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.mvp.mvpmodel.SellerInquiryModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.SellingInquiryView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

public class SellingInquiryPresenter extends ProtectPresenter<SellingInquiryView, SellerInquiryModel> {

    public void loadInquiryList(String domain, int page) {
        model.getSellerInquiryData2(domain, page)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> loadLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SellerOnsale>() {
                    @Override
                    protected void onSuccess(SellerOnsale sellerInquiry) {
                        // A result without data causes no view call; otherwise getInquiryList
                        // receives the rows together with isCanceltransflag's value.
                        if (null != sellerInquiry.getData()) {
                            getView().getInquiryList(sellerInquiry.getData().getList(), sellerInquiry.getData().isCanceltransflag());
                        }
                    }

                    @Override
                    protected void onFail(String error, int code) {
                        getView().onError(error, code);
                    }
                });
    }

    private Observable<SellerOnsale> loadLevels(SellerOnsale result) throws Exception {
        final List<SellerOnsale.DataBean.ListBean> list = result.getData().getList();
        // With a null or empty list no level request is made, and the result passes on unchanged
        // through Observable.just.
        if (null != list && !list.isEmpty()) {
            StringBuilder domains = new StringBuilder();
            for (SellerOnsale.DataBean.ListBean bean : list) {
                domains.append(bean.getDomain())
                        .append(",");
            }

            // Cuts the trailing comma: rows a.com and b.net build "a.com,b.net," and become
            // "a.com,b.net". The list is non-empty here, so the builder always ends with that
            // comma.
            String str = domains.substring(0, domains.length() - 1);
            return model.observeDomainLevel(str)
                    .map(levelList -> {
                        List<LevelList.DomainLevel> levels = levelList.getData();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < levels.size(); j++) {
                                // Each row takes the level of the first entry with an equal
                                // domain, and rows with no match keep their existing level. The
                                // nested scan costs rows times levels comparisons.
                                if (list.get(i).getDomain().equals(levels.get(j).getDomain())) {
                                    list.get(i)
                                            .setLevel(levels.get(j).getLevel());
                                    break;
                                }
                            }
                        }
                        return result;
                    });
        }
        return Observable.just(result);
    }

    @Override
    public SellerInquiryModel createModel() {
        return new SellerInquiryModel();
    }

    public void underMarket(String transType, List<SellerOnsale.DataBean.ListBean> data) {
        // Joins the transId of every row, not only checked ones: ids 7 and 9 give "7,9", and an
        // empty list gives an empty string.
        String merge = data.stream().map(SellerOnsale.DataBean.ListBean::getTransId).collect(Collectors.joining(","));
        model.underMarketGo2(new DialogObserver<UnderMarketGo>() {
            @Override
            protected void onSuccess(UnderMarketGo transNum) {
                // The view is called only for code 10000 with a non-empty list; any other success
                // reply ends with no view call. Each returned entry takes the lock value of the
                // first input row with the same domain.
                if (transNum.getCode() == 10000 && null != transNum.getData() && !transNum.getData().isEmpty()) {
                    List<UnderMarketGo.DataBean> result = transNum.getData();
                    for (UnderMarketGo.DataBean bean : result) {
                        for (int i=0; i<data.size(); i++) {
                            if (bean.getDomain().equals(data.get(i).getDomain())) {
                                bean.setLockDay(data.get(i).getLock());
                                break;
                            }
                        }
                    }

                    getView().underMarketResult(transNum.getData());
                }
            }

            @Override
            protected void onFail(String error, int code) {
                getView().onError(error, code);
            }
        }, merge, transType);
    }
}
