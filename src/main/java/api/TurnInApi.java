/*
 * Sends the transfer-in requests to the domain service with AppConstants.appKey and UserInfo.TOKEN
 * on every call. getTurnInDomains returns the bare observable for the caller to finish; every
 * other method composes its request with RxTransformers.applyLifecycle using the inherited
 * provider and subscribes a DialogObserver. Most methods key on transferInId, while cancelTurnIn
 * takes a domain name.
 */
package api;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CancelTurninModel;
import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.model.user.mydomain.TurnCheckModel;
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel;
import cn.raldefen.manage.model.user.mydomain.TurnInInfoModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import io.reactivex.Observable;

/**
 * 域名转入：转入列表、转入校验、转入信息、重新提交、重发邮件、取消转入
 */
public class TurnInApi extends BaseModel {

    /** Rows per page; the list screen takes a shorter page as the last one. */
    private static final int PAGE_SIZE = 20;

    /**
     * Returns the page request without lifecycle or schedulers; the caller adds them.
     */
    public Observable<TurnDomainModel> getTurnInDomains(int page) {
        // page is sent as given with the fixed PAGE_SIZE of 20; the caller tracks which page comes
        // next.
        return DomainApiClient.getDomainApi().getTurnInList(AppConstants.appKey, UserInfo.TOKEN, page, PAGE_SIZE);
    }

    /**
     * domains may hold several names separated by commas.
     */
    public void checkTurnIn(DialogObserver<TurnCheckModel> observer, String domains) {
        // The comma-joined string is sent as one argument; this method does not split or trim it.
        DomainApiClient.getDomainApi().checkTurnIn(AppConstants.appKey, UserInfo.TOKEN, domains)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Whether a registrant template is set for the operation type (opType "2" is transfer-in).
     */
    public void getQuickInsertTemplate(DialogObserver<QuickInsertModel> observer, String opType) {
        // Same request as DomainApiModel.getQuickInsertTemplate; only the opType the caller passes
        // differs.
        DomainApiClient.getDomainApi().isHaveTemplate(AppConstants.appKey, UserInfo.TOKEN, opType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getTurnInInfo(DialogObserver<TurnInInfoModel> observer, String transferInId) {
        DomainApiClient.getDomainApi().getTurnInInfo(AppConstants.appKey, UserInfo.TOKEN, transferInId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Submits a transfer-in again with a new template, transfer password and DNS choice.
     */
    public void resetTurnIn(DialogObserver<SendEmailModel> observer, String transferInId, String templateId,
                            String password, String dnsType) {
        // After appKey and token, setInfo takes transferInId, templateId, password and dnsType in
        // that order; all are strings, so swapping two would still compile.
        DomainApiClient.getDomainApi().setInfo(AppConstants.appKey, UserInfo.TOKEN, transferInId, templateId, password, dnsType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void sendTurnInEmail(DialogObserver<SendEmailModel> observer, String transferInId) {
        // Shares SendEmailModel with resetTurnIn as its response type.
        DomainApiClient.getDomainApi().resendMail(AppConstants.appKey, UserInfo.TOKEN, transferInId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void cancelTurnIn(DialogObserver<CancelTurninModel> observer, String domain) {
        // Cancels by domain name, not by transferInId like the info, reset and resend calls.
        DomainApiClient.getDomainApi().cancelTurnIn(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
