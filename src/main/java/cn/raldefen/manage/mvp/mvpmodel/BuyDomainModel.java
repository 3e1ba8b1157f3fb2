/*
 * Backs the buy-now flow: checking a domain against the book service, placing a fixed-price
 * purchase, and loading price detail, the user's finances, the seller's shop and the user's
 * agreement status. Each method builds one request from static session fields plus its arguments,
 * composes the lifecycle transformer built from the inherited provider, and subscribes the
 * caller's observer; none returns a value. Nothing is kept between calls, so the order of steps is
 * left to the caller.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.rework.domain.models.ApriceDetailResult;
import cn.raldefen.manage.rework.domain.models.FixBuyResult;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * @description 立即购买
 */
public class BuyDomainModel extends BaseModel {

    /**
     * Uses the book API with an EntityObserver and sends only the domain name, unlike the
     * DialogObserver methods below.
     */
    public void checkDomain(EntityObserver<DomainCheckEntity> observer, String domainName) {
        BookApiClient.getBookApi()
                .checkDomainWall(domainName)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * transIds is one string, so several transactions must already be joined by the caller;
     * isNickName is an int here, while AuctionModel.bid2 takes it as a string.
     */
    public void fixBuy(DialogObserver<FixBuyResult> observer, String transIds, int isNickName, int isAgree) {
        DomainApiClient.getDomainApi().fixedBuy(AppConstants.appKey, UserInfo.TOKEN, transIds, isNickName, isAgree)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getApriceDetail (DialogObserver<ApriceDetailResult> observer, String transId) {
        // Besides the token, the device UUID from UserInfo goes with the transId.
        DomainApiClient.getDomainApi().getApriceDetailData(AppConstants.appKey, UserInfo.TOKEN, transId, UserInfo.UUID)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getUserFinance3(DialogObserver<FinanceInfoEntity> observer){
        // Only the token is sent; PayModel and TradeOrderModel repeat this same request under
        // other method names.
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN).compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getShopInfo3(DialogObserver<ShopInfoModel> observer, String sellerId){
        // Sends the seller id plus the current user's UserInfo.EnameId, without a token.
        DomainApiClient.getDomainApi().getShopInfo(AppConstants.appKey, sellerId, UserInfo.EnameId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getUserIsAgree2(DialogObserver<IsAgreeEntity> observer){
        // Same request shape as AuctionModel.getUserIsAgree3, but with a different fixed agreement
        // key and title, so the two ask about different agreements.
        DomainApiClient.getDomainApi()
                .getUserIsAgree(UserInfo.TOKEN, "enamecom_buyer_buynow", "示例公司域名交易服务协议")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
