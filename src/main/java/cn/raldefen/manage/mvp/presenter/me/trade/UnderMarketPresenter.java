/*
 * Loads two paged domain lists, an audit list and a waiting-sale list, and adds domain levels to
 * each. It also sends cancel and delete requests, reporting every result to the UnderMarketView.
 * The two list loaders chain the list request and one level request for all listed domains through
 * flatMap on the io scheduler and deliver on the main thread, so a failure in either request ends
 * in onFail. cancelSale and loadAuditList hand their Dialog to DialogObserver's constructor, while
 * the other two use the no-argument constructor. Failure callbacks pass the received message and
 * code to onError.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import android.app.Dialog;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.UnderMarketView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.AuditListResult;
import cn.raldefen.manage.rework.me.models.DelPreDomain;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;
import cn.raldefen.manage.rework.me.models.WaitSaleModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

public class UnderMarketPresenter extends BasePresenter<UnderMarketView, TradeOrderModel> {

    /**
     * Each item takes the level of the first entry whose domain is exactly equal, and then the
     * inner loop stops; items without a match keep their level. The items belong to result, so the
     * returned result carries the new levels.
     */
    private static AuditListResult applyAuditLevels(List<AuditListResult.DataBean.ListBean> list,
                                                    AuditListResult result,
                                                    LevelList levelList) throws Exception {
        List<LevelList.DomainLevel> levelLists = levelList.getData();
        for (int i = 0; i < list.size(); ++i) {
            for (int j = 0; j < levelLists.size(); ++j) {
                if (list.get(i).getDomain().equals(levelLists.get(j).getDomain())) {
                    list.get(i).setLevel(levelLists.get(j).getLevel());
                    break;
                }
            }
        }
        return result;
    }

    private Observable<AuditListResult> fetchAuditLevels(AuditListResult result) throws Exception {
        List<AuditListResult.DataBean.ListBean> list = result.getData().getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(result);
        }
        StringBuilder domains = new StringBuilder();
        for (AuditListResult.DataBean.ListBean item : list) {
            domains.append(item.getDomain()).append(",");
        }
        // The trailing comma added after the last domain is dropped here: "a.com," followed by
        // "b.net," becomes "a.com,b.net". The early return above guarantees at least one domain,
        // so the substring end is never negative.
        String domainString = domains.substring(0, domains.length() - 1);
        return model.observeDomainLevel(domainString).map(levelList -> applyAuditLevels(list, result, levelList));
    }

    private static WaitSaleModel applyWaitSaleLevels(List<UnderMarketDomainModel> list,
                                                     WaitSaleModel model,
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
        return model;
    }

    /**
     * In this method, model is the presenter's TradeOrderModel field, which issues the level
     * request, and model1 is the list response. Unlike fetchAuditLevels, the domains are joined
     * with Collectors.joining, which gives the same comma-separated string without a trailing
     * comma.
     */
    private Observable<WaitSaleModel> fetchWaitSaleLevels(WaitSaleModel model1) throws Exception {
        List<UnderMarketDomainModel> list = model1.getData().getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(model1);
        }
        String domains = list.stream().map(UnderMarketDomainModel::getDomain).collect(Collectors.joining(","));
        return model.observeDomainLevel(domains).map(levelList -> applyWaitSaleLevels(list, model1, levelList));
    }

    @Override
    public TradeOrderModel createModel() {
        return new TradeOrderModel();
    }

    public void cancelSale(Dialog dialog, String id, int index) {
        model.cancelVerify2(new cn.raldefen.manage.rework.retrofit.callback.DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // On a true flag, the index given by the caller is passed back unchanged. A false
                // flag reports a fixed failure text together with the response's codeX.
                if (operationModel.getData().isFlag()) {
                    CommonFunction.showToast("取消成功");
                    getView().initCancelSuccess(index);
                } else {
                    getView().onError("取消失败", operationModel.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, id);
    }

    public void deleteWaitSale(String items, boolean isAll) {
        model.deletePreDomains2(new cn.raldefen.manage.rework.retrofit.callback.DialogObserver<DelPreDomain>() {
            @Override
            protected void onSuccess(DelPreDomain delPreDomain) {
                // Success is judged by non-empty data, which is passed on together with the
                // caller's isAll flag. Empty data reports the response's own msg and code.
                if (!delPreDomain.getData().isEmpty()) {
                    getView().delWaitSaleSuccess(delPreDomain.getData(), isAll);
                } else {
                    getView().onError(delPreDomain.getMsg(), delPreDomain.getCode());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, items);
    }

    public void loadAuditList(Dialog dialog, int currentPage) {
        model.getAuditList2(currentPage)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> fetchAuditLevels(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new cn.raldefen.manage.rework.retrofit.callback.DialogObserver<AuditListResult>(dialog) {
                    @Override
                    protected void onSuccess(AuditListResult result) {
                        getView().initAuditList(result);
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        getView().onError(errorMsg, code);
                    }
                });
    }


    public void loadWaitSale(String itemPosition, int currentPage) {
        model.getWaitSale2(itemPosition, currentPage)
                .subscribeOn(Schedulers.io())
                .flatMap(waitSaleModel -> fetchWaitSaleLevels(waitSaleModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new cn.raldefen.manage.rework.retrofit.callback.DialogObserver<WaitSaleModel>() {
                    @Override
                    protected void onSuccess(WaitSaleModel waitSaleModel) {
                        // Only the list inside the data reaches the view, and nothing is sent when
                        // the data is null.
                        if (waitSaleModel.getData() != null) {
                            getView().setWaitSale(waitSaleModel.getData().getList());
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        getView().onError(errorMsg, code);
                    }
                });
    }
}
