/*
 * Provides the seller's inquiry data for a domain and takes listings off the market. The data call
 * returns a bare Observable for the caller to subscribe to, while the removal call subscribes the
 * given observer itself.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class SellerInquiryModel extends BaseModel {
    public io.reactivex.Observable<SellerOnsale> getSellerInquiryData2(String domain, int page) {
        return DomainApiClient.getDomainApi().getSellerInquiryData(AppConstants.appKey, UserInfo.TOKEN, domain, page, 20);
    }

    /**
     * transIds and type go out with a fixed "2" between them, the same request that
     * SellerOnsaleModel.underMarketGo3 builds.
     */
    public void underMarketGo2(DialogObserver<UnderMarketGo> observer, String transIds, String type) {
        DomainApiClient.getDomainApi().underMarketGo(AppConstants.appKey, UserInfo.TOKEN, transIds, "2", type)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
