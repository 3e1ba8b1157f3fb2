package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * Unlike the other models here, these calls send UserInfo.TOKEN without AppConstants.appKey. Every
 * method subscribes the given observer itself and returns nothing, so callers see results only
 * through that observer.
 */
public class TradeDealModel extends BaseModel {
    public void buyerBreak(DialogObserver<DenyResult> observer, String tradeNo) {
        DomainApiClient.getDomainApi().buyerBrk(UserInfo.TOKEN, tradeNo).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void payFor(DialogObserver<DenyResult> observer, String tradeNo) {
        DomainApiClient.getDomainApi().payfor(UserInfo.TOKEN, tradeNo).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * reason is forwarded without any validation here.
     */
    public void inquiryToAgent2(DialogObserver<DenyResult> observer, String tradeNo, String orderId, String reason) {
        DomainApiClient.getDomainApi().inquiryToAgent(UserInfo.TOKEN, tradeNo, orderId, reason).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void sellerBreak(DialogObserver<DenyResult> observer, String tradeNo) {
        DomainApiClient.getDomainApi().sellerBrk(UserInfo.TOKEN, tradeNo).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Keyed by orderId alone, while agreeInquiry is keyed by tradeNo alone, so the two identifiers
     * must not be swapped between these calls.
     */
    public void denyInquiry(DialogObserver<DenyResult> observer, String orderId) {
        DomainApiClient.getDomainApi().inquiryDeny(UserInfo.TOKEN, orderId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void agreeInquiry(DialogObserver<DenyResult> observer, String tradeNo) {
        DomainApiClient.getDomainApi().inquiryAgree(UserInfo.TOKEN, tradeNo).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Needs both tradeNo and orderId. delayDay is sent as given, with no range check here.
     */
    public void renewInquiry(DialogObserver<DenyResult> observer, String tradeNo, String orderId, int delayDay, String remark) {
        DomainApiClient.getDomainApi().inquiryRenew(UserInfo.TOKEN, tradeNo, orderId, delayDay, remark)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void getReplyInfo3(DialogObserver<ReplyInfoResult> observer, String tradeNo, String orderId) {
        DomainApiClient.getDomainApi().getReplyInfo(UserInfo.TOKEN, tradeNo, orderId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * denyDelay2 and agreeDelay2 share one argument layout with a fixed 2 between delayDay and
     * remark; change both together.
     */
    public void denyDelay2(DialogObserver<DenyResult> observer, String tradeNo, int delayDay, String remark) {
        DomainApiClient.getDomainApi().denyDelay(UserInfo.TOKEN, tradeNo, delayDay, 2, remark).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void agreeDelay2(DialogObserver<DenyResult> observer, String tradeNo, int delayDay, String remark) {
        DomainApiClient.getDomainApi().agreeDelay(UserInfo.TOKEN, tradeNo, delayDay, 2, remark).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }
}
