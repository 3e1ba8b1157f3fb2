/*
 * Loads the seller's on-sale listings for a transaction type, keyword and page, fills in each
 * row's level with a second request, and takes checked rows off the market. loadOnsale runs both
 * requests on the io scheduler with loadLevels chained through flatMap, so the level lookup starts
 * only after the listing arrives, and it delivers results on the main thread. underMarket reads
 * the isChecked state stored on the list rows themselves to decide what to send.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.BatchUnderMarketModel;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.mvp.mvpmodel.SellerOnsaleModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.SellingView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SellingPresenter extends ProtectPresenter<SellingView, SellerOnsaleModel> {

    public void loadOnsale(String transType, String keyword, int page) {
        model.getSellerOnsaleData2(transType, keyword, page)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> loadLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SellerOnsale>() {
                    @Override
                    protected void onSuccess(SellerOnsale sellerOnsale) {
                        // A result without data causes no view call; otherwise setOnsaleData gets
                        // the rows plus isCanceltransflag's value.
                        if (null != sellerOnsale.getData()) {
                            getView().setOnsaleData(sellerOnsale.getData().getList(), sellerOnsale.getData().isCanceltransflag());
                        }
                    }

                    @Override
                    protected void onFail(String error, int code) {
                        getView().onError(error, code);
                    }
                });
    }

    private Observable<SellerOnsale> loadLevels(SellerOnsale result) throws Exception {
        // Null data is treated like an empty list, so in neither case is the level request made,
        // and the result passes through Observable.just untouched.
        final List<SellerOnsale.DataBean.ListBean> list = null == result.getData() ? null : result.getData().getList();
        if (null != list && !list.isEmpty()) {
            StringBuilder domains = new StringBuilder();
            for (SellerOnsale.DataBean.ListBean bean : list) {
                domains.append(bean.getDomain())
                        .append(",");
            }

            // Strips the final comma from the joined domains, so "x.com,y.cn," becomes
            // "x.com,y.cn". The non-empty check above means the builder always holds at least one
            // character here.
            String str = domains.substring(0, domains.length() - 1);
            return model.observeDomainLevel(str)
                    .map(levelList -> {
                        List<LevelList.DomainLevel> levels = levelList.getData();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < levels.size(); j++) {
                                // The first level entry whose domain equals the row's domain sets
                                // that row's level. Unmatched rows keep their prior level, and the
                                // same result object is returned after being changed.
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
    public SellerOnsaleModel createModel() {
        return new SellerOnsaleModel();
    }

    public void underMarket(String transType, List<SellerOnsale.DataBean.ListBean> data) {
        StringBuilder builder = new StringBuilder();
        boolean selected = false;
        // Only rows with isChecked true add their transIds, in list order: checked rows with ids 3
        // and 5 build "3,5,".
        for (int i=0; i<data.size(); i++) {
            if (data.get(i).isChecked()) {
                selected = true;
                builder.append(data.get(i).getTransId())
                        .append(",");
                BatchUnderMarketModel m = new BatchUnderMarketModel();
                m.setPackNum(data.get(i).getNum());
                m.setDomain(data.get(i).getDomain());
            }
        }

        // With nothing checked, a toast is shown and the method returns before any request. This
        // also ensures the builder is non-empty when its trailing comma is cut below.
        if (!selected) {
            CommonFunction.showToastResource(R.string.selleing_tips);
            return;
        }

        StringBuilder latest = new StringBuilder(builder.substring(0, builder.length() - 1));

        model.underMarketGo3(new DialogObserver<UnderMarketGo>() {
            @Override
            protected void onSuccess(UnderMarketGo transNum) {
                // Results reach underMarketResult only for code 10000 with a non-empty list. Lock
                // days are copied by domain from the full data list, unchecked rows included,
                // using the first row with a matching domain.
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
        }, latest.toString(), transType);
    }
}
