/*
 * Loads an on-sale listing's detail and takes a listing off the market, both through OnSaleModel.
 * loadOnSaleDetail requests the detail on the io scheduler, adds the domain level through
 * fetchOnSaleLevel, and reports to the view on the main thread as success, a fixed failure message
 * or an error. underMarket reports success with the first entry of the reply and otherwise picks
 * the most specific failure message it can find.
 */
package cn.raldefen.manage.mvp.presenter.trade;

import android.app.Dialog;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpview.me.trade.OnSaleView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.me.models.OnSaleInfo;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import onsale.OnSaleModel;

import java.util.List;

/**
 * 在售
 */
public class OnSalePresenter extends ProtectPresenter<OnSaleView, OnSaleModel> {

    @Override
    public OnSaleModel createModel() {
        return new OnSaleModel();
    }

    public void loadOnSaleDetail(Dialog dialog, String goId, String uid) {
        model.getOnSaleInfo(goId, uid)
                .subscribeOn(Schedulers.io())
                .flatMap(this::fetchOnSaleLevel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<OnSaleInfo>(dialog) {
                    @Override
                    protected void onSuccess(OnSaleInfo bean) {
                        // A null bean, null data or an unset flag all end in the same fixed
                        // failure message.
                        if (bean != null) {
                            if (bean.getData() != null) {
                                if (bean.getData().isFlag()) {
                                    getView().getDetailDataSuccessful(bean.getData());
                                } else {
                                    getView().getDetailDataFail("获取数据失败");
                                }
                            } else {
                                getView().getDetailDataFail("获取数据失败");
                            }
                        } else {
                            getView().getDetailDataFail("获取数据失败");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int errorCode) {
                        getView().onError(errorMsg, errorCode);
                    }
                });
    }

    private Observable fetchOnSaleLevel(OnSaleInfo data) throws Exception {
        // Only a reply with code 10000 goes on to the level request; any other code is passed on
        // unchanged.
        if (data.getCode() == 10000) {
            String domain = data.getData().getDomainName();
            return model.observeDomainLevel(domain)
                    .map(levelList -> applyOnSaleLevel(domain, data, levelList));
        }
        return Observable.just(data);
    }

    /**
     * The first level entry whose domain equals the listing's domain sets the level; with no match
     * the level stays as received. Example: for domain "x.com" and entries [y.com, x.com], the
     * second entry's level is used.
     */
    private static OnSaleInfo applyOnSaleLevel(String domain, OnSaleInfo data, LevelList levelList) throws Exception {
        List<LevelList.DomainLevel> levels = levelList.getData();
        for (int i = 0; i < levels.size(); i++) {
            if (domain.equals(levels.get(i).getDomain())) {
                data.getData().setLevel(levels.get(i).getLevel());
                break;
            }
        }
        return data;
    }

    public void underMarket(Dialog dialog, String value1, String value2) {
        model.underMarket(new DialogObserver<UnderMarketGo>(dialog) {
            @Override
            protected void onSuccess(UnderMarketGo bean) {
                // Success needs both a non-empty data list and code 10000, and only the first list
                // entry is passed to the view.
                if (bean.getData() != null && bean.getData().size() != 0) {
                    if (bean.getCode() == 10000) {
                        getView().underMarketSuccess(bean.getData().get(0));
                    } else {
                        // With a non-empty list but another code, the first entry's own message is
                        // preferred and the reply's top-level message is used only when that entry
                        // is null.
                        if (bean.getData() != null && bean.getData().get(0) != null) {
                            getView().underMarketFail(bean.getData().get(0).getMsg());
                        } else {
                            getView().underMarketFail(bean.getMsg());
                        }
                    }
                } else {
                    // With a null or empty list, the reply's top-level message is what reaches
                    // underMarketFail.
                    if (bean.getData() != null && bean.getData().size() != 0 && bean.getData().get(0) != null) {
                        getView().underMarketFail(bean.getData().get(0).getMsg());
                    } else {
                        getView().underMarketFail(bean.getMsg());
                    }
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                // Request failures go to onError with the server's message and code.
                getView().onError(msg, code);
            }
        }, value1, value2);

    }
}
