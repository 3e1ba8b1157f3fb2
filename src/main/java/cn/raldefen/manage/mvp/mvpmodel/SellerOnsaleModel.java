/*
 * Fetches the seller's on-sale data and takes listings off the market, using the same removal
 * request as SellerInquiryModel.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class SellerOnsaleModel extends BaseModel {
    /**
     * Returns the Observable without applyLifecycle or a subscription, and sends type, keyword and
     * page with a fixed 20.
     */
    public io.reactivex.Observable<SellerOnsale> getSellerOnsaleData2(String type, String keyword, int page) {
        return DomainApiClient.getDomainApi().getSellerOnsaleData(AppConstants.appKey, UserInfo.TOKEN, type, keyword, page, 20);

    }

    /**
     * Makes the same call with the same fixed "2" as SellerInquiryModel.underMarketGo2, so a
     * change to one should be mirrored in the other.
     */
    public void underMarketGo3(DialogObserver<UnderMarketGo> observer, String transIds, String type) {
        DomainApiClient.getDomainApi().underMarketGo(AppConstants.appKey, UserInfo.TOKEN, transIds, "2", type)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }
}
