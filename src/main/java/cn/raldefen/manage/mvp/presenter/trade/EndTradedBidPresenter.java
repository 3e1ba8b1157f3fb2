/*
 * Loads an ended, traded bid and fills in domain levels before handing it to the view. loadEndBid
 * requests the bid on the io scheduler, fetchDomainLevels asks for the levels of every domain in
 * the bid, and the result reaches initData on the main thread. A bid with pack domains gets a
 * level on each matching pack entry; otherwise only the bid's own domain is updated.
 */
package cn.raldefen.manage.mvp.presenter.trade;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.EndBidView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.me.models.EndBidModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞价结束已交易
 */

public class EndTradedBidPresenter extends BasePresenter<EndBidView, TradeOrderModel> {
    @Override
    public TradeOrderModel createModel() {
        return new TradeOrderModel();
    }

    /**
     * 加载结束已交易数据
     */
    public void loadEndBid(final String bidId, String buyerUid) {
        // bidId and buyerUid are passed unchanged to getEndBid2.
        model.getEndBid2(bidId, buyerUid)
                .subscribeOn(Schedulers.io())
                .flatMap(this::fetchDomainLevels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<EndBidModel>() {
                    @Override
                    protected void onSuccess(EndBidModel bean) {
                        getView().initData(bean);
                    }
                });
    }

    private ObservableSource fetchDomainLevels(EndBidModel bean) throws Exception {
        ArrayList<GoPackDomain> packDomains = bean.getData().getData().getPackdomain();
        String domainNames;
        // A missing or empty pack list means a single domain, queried by the bid's domain name.
        if (packDomains == null || packDomains.isEmpty()) {
            domainNames = bean.getData().getData().getDomainname();
        } else {
            StringBuilder sb = new StringBuilder();
            for (GoPackDomain packDomain : packDomains) {
                sb.append(packDomain.getDomainName()).append(",");
            }
            // Drops the trailing comma, e.g. pack domains "a.com" and "b.net" give "a.com,b.net".
            domainNames = sb.substring(0, sb.length() - 1);
        }
        return model.observeDomainLevel(domainNames)
                .map(levelList -> {
                    List<LevelList.DomainLevel> levels = levelList.getData();
                    // Each pack domain takes the level of the first reply entry with the same
                    // name; pack domains with no match keep their level.
                    if (packDomains != null && !packDomains.isEmpty()) {
                        for (int i = 0; i < packDomains.size(); i++) {
                            for (int j = 0; j < levels.size(); j++) {
                                if (packDomains.get(i).getDomainName().equals(levels.get(j).getDomain())) {
                                    packDomains.get(i).setLevel(levels.get(j).getLevel());
                                    break;
                                }
                            }
                        }
                    } else {
                        // Only the first returned level is compared. An empty reply keeps the
                        // bean's level.
                        if (!levels.isEmpty() && bean.getData().getData().getDomainname().equals(levels.get(0).getDomain())) {
                            bean.getData().getData().setLevel(levels.get(0).getLevel());
                        }
                    }
                    // The same bean is returned after its levels are set in place.
                    return bean;
                });
    }

}
