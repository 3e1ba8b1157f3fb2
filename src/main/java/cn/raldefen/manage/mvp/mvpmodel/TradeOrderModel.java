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
     * subscribe and tie it to a lifecycle itself. versionName goes first, ahead of the app key,
     * and page size is fixed at 20.
     */
    public io.reactivex.Observable<TradingBidModel> getTradeList2(String versionName, String domainName, int page) {
        return DomainApiClient.getDomainApi().getTradeList(versionName, AppConstants.appKey, UserInfo.TOKEN, domainName, page, 20);
    }

    public void buyerApplyDelay2(DialogObserver<GoTransOperationModel> observer, String domainName, String delayRemark) {
        DomainApiClient.getDomainApi().buyerApplyDelay(AppConstants.appKey, UserInfo.TOKEN, domainName, delayRemark)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void cancelVerify2(DialogObserver<OperationModel> observer, String domain) {
        DomainApiClient.getDomainApi().cancelVerify(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void deletePreDomains2(DialogObserver<DelPreDomain> observer, String domain) {
        DomainApiClient.getDomainApi().deletePreDomains(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void denyTrans2(DialogObserver<GoTransOperationModel> observer, String domain) {
        DomainApiClient.getDomainApi().denyTrans(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Unsubscribed like getTradeList2; page size fixed at 20.
     */
    public io.reactivex.Observable<AuditListResult> getAuditList2(int page) {
        return DomainApiClient.getDomainApi().getAuditList(AppConstants.appKey, UserInfo.TOKEN, page, 20);
    }

    /**
     * Uses the book API and sends the options map alone. Nothing from UserInfo is added, so any
     * token needed must be in options.
     */
    public void getBidderList2(Map<String, Object> options, EntityObserver<BidderListEntity> observer) {
        BookApiClient.getBookApi().getBidderList(options)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<EndBidModel> getEndBid2(String domain, String transferNature) {
        return DomainApiClient.getDomainApi().getEndBid(AppConstants.appKey, UserInfo.TOKEN, domain, transferNature);
    }

    /**
     * Neither app key nor token is added here; options must carry whatever the request needs.
     */
    public io.reactivex.Observable<TradingInquiryModel> getInquiryList2(String domainName, Map<String, Object> options) {
        return DomainApiClient.getDomainApi().getInquiryList(domainName, options);
    }

    public io.reactivex.Observable<TradingBidModel> getTradeEndList2(String versionName, String domainName, String orderBy, String direct, int page, String status) {
        // Argument order differs from parameter order: direct is sent before domainName and
        // orderBy. Keep this order matched to the API declaration, not to this method's signature.
        return DomainApiClient.getDomainApi().getTradeEndList(versionName, AppConstants.appKey, UserInfo.TOKEN, direct, domainName, orderBy, page, 20, status);
    }

    public io.reactivex.Observable<TradingBidDetailModel> getTradingBid2(String versionName, String bidId) {
        // versionName sits after the token here, unlike in getTradeList2 where it comes first.
        return DomainApiClient.getDomainApi().getTradingBid(AppConstants.appKey, UserInfo.TOKEN, versionName, bidId);
    }

    public void getTransNum3(DialogObserver<TransNum> observer, String versionName, String type) {
        DomainApiClient.getDomainApi().getTransNum(AppConstants.appKey, UserInfo.TOKEN, versionName, type)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<UserBidListResult> getUserBidList2(String domain, int num) {
        // num fills the slot other list calls use for page, followed by the fixed size 20.
        return DomainApiClient.getDomainApi().getUserBidList(UserInfo.TOKEN, domain, num, 20);
    }

    public void getUserFinance4(DialogObserver<FinanceInfoEntity> observer){
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN).compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public io.reactivex.Observable<WaitSaleModel> getWaitSale2(String domain, int page) {
        return DomainApiClient.getDomainApi().getWaitSale(AppConstants.appKey, UserInfo.TOKEN, domain, page, 20);
    }

    public void sellerDoDelay2(DialogObserver<GoTransOperationModel> observer, String domain, String delayRemark, int delayDays) {
        // delayDays and delayRemark are forwarded with no range or empty check.
        DomainApiClient.getDomainApi().sellerDoDelay(AppConstants.appKey, UserInfo.TOKEN, domain, delayRemark, delayDays)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void tradeConfirm2(DialogObserver<BidTradeModel> observer, String domain, String remark) {
        DomainApiClient.getDomainApi().tradeConfirm(AppConstants.appKey, UserInfo.TOKEN, domain, remark)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
