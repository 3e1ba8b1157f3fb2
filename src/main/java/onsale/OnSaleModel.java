package onsale;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.me.models.OnSaleInfo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import io.reactivex.Observable;

/**
 * 在售域名详情
 */
public class OnSaleModel extends BaseModel {

    /**
     * Returned without scheduling, because the presenter chains the level lookup onto it and
     * subscribes itself.
     */
    public Observable<OnSaleInfo> getOnSaleInfo(String transId, String flag) {
        return DomainApiClient.getDomainApi().getOnsaleInfo(AppConstants.appKey, UserInfo.TOKEN, transId, flag);
    }

    /**
     * Takes the trade off the market with force "2", like SellerOnsaleModel.underMarketGo3.
     */
    public void underMarket(DialogObserver<UnderMarketGo> observer, String transIds, String type) {
        DomainApiClient.getDomainApi().underMarketGo(AppConstants.appKey, UserInfo.TOKEN, transIds, "2", type)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
