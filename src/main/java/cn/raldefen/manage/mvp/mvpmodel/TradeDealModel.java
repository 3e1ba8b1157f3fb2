/*
 * Sends the trade-deal actions: breaking a deal as buyer or seller, paying, handing an inquiry to
 * an agent, denying, agreeing to or renewing an inquiry, reading reply info, and answering a
 * delay. Unlike the other models, these calls send UserInfo.TOKEN but no AppConstants.appKey. Each
 * builds its request from the token read at call time and composes with applyLifecycle. Each then
 * subscribes a DialogObserver typed to DenyResult, except getReplyInfo3, which yields
 * ReplyInfoResult.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class TradeDealModel extends BaseModel {
    /**
     * rId alone picks the deal, and buyerBreak and sellerBreak differ only in the endpoint they
     * call.
     */
    public void buyerBreak(DialogObserver<DenyResult> observer, String rId) {
        DomainApiClient.getDomainApi().buyerBrk(UserInfo.TOKEN, rId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * As with the break actions, only the token and rId are sent.
     */
    public void payFor(DialogObserver<DenyResult> observer, String rId) {
        DomainApiClient.getDomainApi().payfor(UserInfo.TOKEN, rId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Keyed by tradeNo rather than rId, with payType and reason forwarded as given.
     */
    public void inquiryToAgent2(DialogObserver<DenyResult> observer, String tradeNo, String payType, String reason) {
        DomainApiClient.getDomainApi().inquiryToAgent(UserInfo.TOKEN, tradeNo, payType, reason).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void sellerBreak(DialogObserver<DenyResult> observer, String rId) {
        DomainApiClient.getDomainApi().sellerBrk(UserInfo.TOKEN, rId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Keyed by rId alone, as agreeInquiry is.
     */
    public void denyInquiry(DialogObserver<DenyResult> observer, String rId) {
        DomainApiClient.getDomainApi().inquiryDeny(UserInfo.TOKEN, rId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void agreeInquiry(DialogObserver<DenyResult> observer, String rId) {
        DomainApiClient.getDomainApi().inquiryAgree(UserInfo.TOKEN, rId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Needs both tradeNo and rId. price is sent as given, with no range check here.
     */
    public void renewInquiry(DialogObserver<DenyResult> observer, String tradeNo, String rId, int price, String remark) {
        DomainApiClient.getDomainApi().inquiryRenew(UserInfo.TOKEN, tradeNo, rId, price, remark)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * role is forwarded unchanged alongside rId.
     */
    public void getReplyInfo3(DialogObserver<ReplyInfoResult> observer, String rId, String role) {
        DomainApiClient.getDomainApi().getReplyInfo(UserInfo.TOKEN, rId, role).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * denyDelay2 and agreeDelay2 share one argument layout with a fixed 2 between delayDay and
     * dId; change both together.
     */
    public void denyDelay2(DialogObserver<DenyResult> observer, String rId, int delayDay, String dId) {
        DomainApiClient.getDomainApi().denyDelay(UserInfo.TOKEN, rId, delayDay, 2, dId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Mirrors denyDelay2 but calls the agreeDelay endpoint, and delayDay is sent as the given int
     * with no range check.
     */
    public void agreeDelay2(DialogObserver<DenyResult> observer, String rId, int delayDay, String dId) {
        DomainApiClient.getDomainApi().agreeDelay(UserInfo.TOKEN, rId, delayDay, 2, dId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }
}
