/*
 * Issues the auction-page requests: placing a bid, favouriting and following a domain, checking a
 * domain against the book service, loading bid info and bid history, reading the user's agreement
 * status and loading a seller's shop. Each method builds one call on the object from
 * DomainApiClient.getDomainApi() or BookApiClient.getBookApi() and composes it with the
 * transformer RxTransformers.applyLifecycle builds from the inherited provider field. It then
 * subscribes the caller's observer, so results come back only through that observer and nothing is
 * returned. The token and app key are static fields read at call time, so each request carries
 * whatever values they hold at that moment.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.user.mytrade.BidRecordResult;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.rework.domain.models.BuyerBidResult;
import cn.raldefen.manage.rework.me.models.BidInfoResult;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * @description 域名竞拍
 */
public class AuctionModel extends BaseModel {

    /**
     * bidPrice and isNickName travel as strings and isAgree as an int, in that order after the
     * domain; nothing is parsed or checked here.
     */
    public void bid2(DialogObserver<BuyerBidResult> observer, String domain, String bidPrice, String isNickName, int isAgree) {
        DomainApiClient.getDomainApi().bid(AppConstants.appKey, UserInfo.TOKEN, domain, bidPrice, isNickName, isAgree)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void doFavDomain2(DialogObserver<CancelDomainModel> observer, String domain) {
        // The trailing 0 is fixed, so every favourite request from here sends 0 in that position;
        // sending another value would need a new parameter.
        DomainApiClient.getDomainApi().doFavDomain(AppConstants.appKey, UserInfo.TOKEN, domain, 0)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Unlike the other methods this uses the book API and an EntityObserver rather than a
     * DialogObserver, and sends only the domain name, with no token or app key.
     */
    public void checkDomain(EntityObserver<DomainCheckEntity> observer, String domainName) {
        BookApiClient.getBookApi()
                .checkDomainWall(domainName)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void addAttention2(DialogObserver<CancelDomainModel> observer, String domain) {
        DomainApiClient.getDomainApi().addAttention(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getBidInfo2(DialogObserver<BidInfoResult> observer, String domain) {
        DomainApiClient.getDomainApi().getBidInfo(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Only the observer is taken: the agreement key and title are fixed strings, so this method
     * always asks about the same agreement.
     */
    public void getUserIsAgree3(DialogObserver<IsAgreeEntity> observer){
        DomainApiClient.getDomainApi()
                .getUserIsAgree(UserInfo.TOKEN, "enamecom_buyer_auction", "示例公司域名竞价服务协议")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Only the token is sent, with no app key, and the page size is fixed at 20; callers page
     * through the record by changing page alone.
     */
    public void getBidRecord2(DialogObserver<BidRecordResult> observer, String transId, int page) {
        DomainApiClient.getDomainApi().getBidRecord(UserInfo.TOKEN, transId, page, 20)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getShopInfo4(DialogObserver<ShopInfoModel> observer, String sellerId){
        // Sends the seller id and the current user's id from UserInfo.EnameId; the token is not
        // sent.
        DomainApiClient.getDomainApi().getShopInfo(AppConstants.appKey, sellerId, UserInfo.EnameId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
