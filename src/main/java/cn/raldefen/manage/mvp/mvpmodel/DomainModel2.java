/*
 * Sends domain trading requests: a price offer, inquiry details, shop info and the user's
 * agreement status go through DomainApiClient, and a domain check goes through BookApiClient. Each
 * method takes appKey, UserInfo.TOKEN or UserInfo.EnameId from global state as its endpoint needs.
 * It then composes the inherited provider's lifecycle transformer and subscribes the caller's
 * observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.rework.domain.models.AddPrice;
import cn.raldefen.manage.rework.domain.models.InquiryDetail;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class DomainModel2 extends BaseModel {

    // 报价
    public void addPrice(DialogObserver<AddPrice> observer,
                         String dId,
                         int isNick,
                         String note,
                         String price,
                         String rId,
                         int isAgree) {
        // isAgree is an int and rId is forwarded unchanged. price is a String and comes from the
        // caller as given.
        DomainApiClient
                .getDomainApi()
                .add(AppConstants.appKey,
                        UserInfo.TOKEN,
                        dId,
                        isNick,
                        note,
                        price,
                        rId, isAgree)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    //查询安全直购的域名
    public void checkDomainWall2(EntityObserver<DomainCheckEntity> observer, String domainName) {
        // This is the only call here that goes through BookApiClient. It sends no appKey or token:
        // the domain name is the whole request, and the result goes to an EntityObserver.
        BookApiClient.getBookApi()
                .checkDomainWall(domainName)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

  // 询价详情
    public void getInquiryDetail(DialogObserver<InquiryDetail> observer, String tId) {
        // tId is the only value from the caller; appKey and the current token are added.
        DomainApiClient
                .getDomainApi()
                .inquiryInfo(AppConstants.appKey, UserInfo.TOKEN, tId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getShopInfo6(DialogObserver<ShopInfoModel> observer, String shopId) {
        // Sends shopId with UserInfo.EnameId and no token. FriendMessageModel2.getShopInfo5 calls
        // the same endpoint with a seller id in that slot.
        DomainApiClient
                .getDomainApi()
                .getShopInfo(AppConstants.appKey, shopId, UserInfo.EnameId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getUserIsAgree4(DialogObserver<IsAgreeEntity> observer) {
        // Takes nothing from the caller. Both strings are fixed, so every call checks that same
        // pair with the current token.
        DomainApiClient.getDomainApi()
                .getUserIsAgree(UserInfo.TOKEN,
                        "enamecom_buyer_buynow",
                        "示例网络域名交易服务协议")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
