/*
 * Serves the trade-order screens: lists of trades, audits, bids, inquiries and items waiting for
 * sale, plus actions such as delay requests, denial, confirmation and cancelling verification. Two
 * styles are mixed. Methods returning an Observable hand back the bare request for the caller to
 * subscribe, while the void methods compose the lifecycle transformer built from provider and
 * subscribe the given observer. Most calls read UserInfo.TOKEN at call time, while getBidderList2
 * and getInquiryList2 rely only on the caller's map. The paged lists fix the page size at 20.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.model.user.mytrade.TradingBidModel;
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.mytrade.UserBidListResult;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.AuditListResult;
import cn.raldefen.manage.rework.me.models.BidTradeModel;
import cn.raldefen.manage.rework.me.models.DelPreDomain;
import cn.raldefen.manage.rework.me.models.EndBidModel;
import cn.raldefen.manage.rework.me.models.TradingBidDetailModel;
import cn.raldefen.manage.rework.me.models.WaitSaleModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;

import java.util.Map;

/**
 * @description 交易订单
 */
public class TradeOrderModel extends BaseModel {

    /**
     * Returns the bare request: no lifecycle transformer and no subscription, so the caller must
     * subscribe and tie it to a lifecycle itself. role goes first, ahead of the app key,
     * and page size is fixed at 20.
     */
    public io.reactivex.Observable<TradingBidModel> getTradeList2(String role, String transType, int page) {
        return DomainApiClient.getDomainApi().getTradeList(role, AppConstants.appKey, UserInfo.TOKEN, transType, page, 20);
    }

    public void buyerApplyDelay2(DialogObserver<GoTransOperationModel> observer, String transId, String delayDay) {
        // transId names the trade and delayDay goes as a string, both unchecked.
        DomainApiClient.getDomainApi().buyerApplyDelay(AppConstants.appKey, UserInfo.TOKEN, transId, delayDay)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void cancelVerify2(DialogObserver<OperationModel> observer, String transId) {
        // Completes with OperationModel, not GoTransOperationModel like the other trade actions,
        // so the observer type differs.
        DomainApiClient.getDomainApi().cancelVerify(AppConstants.appKey, UserInfo.TOKEN, transId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void deletePreDomains2(DialogObserver<DelPreDomain> observer, String domain) {
        // Keyed by a domain rather than a transId, unlike the neighbouring actions.
        DomainApiClient.getDomainApi().deletePreDomains(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void denyTrans2(DialogObserver<GoTransOperationModel> observer, String transId) {
        DomainApiClient.getDomainApi().denyTrans(AppConstants.appKey, UserInfo.TOKEN, transId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<AuditListResult> getAuditList2(int page) {
        // Returned unsubscribed like getTradeList2, with the page size fixed at 20.
        return DomainApiClient.getDomainApi().getAuditList(AppConstants.appKey, UserInfo.TOKEN, page, 20);
    }

    public void getBidderList2(Map<String, Object> options, EntityObserver<BidderListEntity> observer) {
        // The parameter order is reversed from the other subscribing methods: options come first
        // and the observer second. It uses the book API and an EntityObserver and adds no token,
        // so options must carry what the request needs.
        BookApiClient.getBookApi().getBidderList(options)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<EndBidModel> getEndBid2(String transId, String year) {
        // Returned unsubscribed; year is a string sent last, and there is no paging.
        return DomainApiClient.getDomainApi().getEndBid(AppConstants.appKey, UserInfo.TOKEN, transId, year);
    }

    public io.reactivex.Observable<TradingInquiryModel> getInquiryList2(String role, Map<String, Object> options) {
        // role goes first and everything else comes from options; no app key or token is added
        // here.
        return DomainApiClient.getDomainApi().getInquiryList(role, options);
    }

    public io.reactivex.Observable<TradingBidModel> getTradeEndList2(String role, String domainName, String status, String transType, int page, String year) {
        // Argument order differs from parameter order: transType is sent before domainName and
        // status. Keep this order matched to the API declaration, not to this method's signature.
        return DomainApiClient.getDomainApi().getTradeEndList(role, AppConstants.appKey, UserInfo.TOKEN, transType, domainName, status, page, 20, year);
    }

    public io.reactivex.Observable<TradingBidDetailModel> getTradingBid2(String userType, String bidId) {
        // userType sits after the token here, unlike role in getTradeList2, which comes first.
        return DomainApiClient.getDomainApi().getTradingBid(AppConstants.appKey, UserInfo.TOKEN, userType, bidId);
    }

    public void getTransNum3(DialogObserver<TransNum> observer, String role, String type) {
        // role and type are forwarded as strings after the token.
        DomainApiClient.getDomainApi().getTransNum(AppConstants.appKey, UserInfo.TOKEN, role, type)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<UserBidListResult> getUserBidList2(String status, int num) {
        // num is sent where the other lists send page, followed by the fixed size of 20; no app
        // key is added.
        return DomainApiClient.getDomainApi().getUserBidList(UserInfo.TOKEN, status, num, 20);
    }

    public void getUserFinance4(DialogObserver<FinanceInfoEntity> observer){
        // Same token-only request as BuyDomainModel.getUserFinance3 and PayModel.getUserFinance5.
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN).compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<WaitSaleModel> getWaitSale2(String transType, int page) {
        // Returned unsubscribed; transType and page follow the token, and the size is fixed at 20.
        return DomainApiClient.getDomainApi().getWaitSale(AppConstants.appKey, UserInfo.TOKEN, transType, page, 20);
    }

    public void sellerDoDelay2(DialogObserver<GoTransOperationModel> observer, String transId, String delayId, int flag) {
        // flag and delayId are forwarded with no range or empty check.
        DomainApiClient.getDomainApi().sellerDoDelay(AppConstants.appKey, UserInfo.TOKEN, transId, delayId, flag)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void tradeConfirm2(DialogObserver<BidTradeModel> observer, String role, String transIds) {
        // transIds is a single string, so confirming several trades needs them joined by the
        // caller; role is sent before it.
        DomainApiClient.getDomainApi().tradeConfirm(AppConstants.appKey, UserInfo.TOKEN, role, transIds)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
