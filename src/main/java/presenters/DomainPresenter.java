/*
 * Gathers the domain API requests used for domain management. Most methods send one request, pass
 * it through the lifecycle transformer and subscribe the caller's observer. The detail path is
 * composed: getDomainInfo2 fetches the domain info and then its level list, writing the matching
 * level into the info. loadOneDomainInfo then zips that with the template from getGoTemplate into
 * one OneDomainInfo. getGoTemplate and getDomainInfo2 return Observables that are not yet
 * subscribed and carry no lifecycle transformer, so nothing is sent until a caller subscribes.
 */
package presenters;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.domain.MySuffixEntity;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.model.user.mydomain.GroupListEntity;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.models.DNScheck;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.GoDomainInfo;
import cn.raldefen.manage.rework.me.models.OneDomainInfo;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.me.models.RenewStatus;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Map;

public class DomainPresenter extends BaseModel {
    /**
     * type is forwarded unchanged after domain; the API decides which values it accepts.
     */
    public void setAutoRenew2(DialogObserver<RenewStatus> observer, String domain, String type) {
        DomainApiClient.getDomainApi().setAutoRenew(AppConstants.appKey, UserInfo.TOKEN, domain, type).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*域名模板信息*/
    public Observable<DomainTemplate> getGoTemplate() {
        // loadGoTemplateAsync and DomainTemplatePresenter.loadGoTemplate send the same fixed "6",
        // so all three request the same template data.
        return DomainApiClient.getDomainApi().getGomodel(AppConstants.appKey, UserInfo.TOKEN, "6");
    }

    /**
     * Sends the same analyCheck request as DnsPresenter.checkDnsAnalysis.
     */
    public void checkDomainDns(DialogObserver<DomainDnsCheck> observer, String domain) {
        DomainApiClient.getDomainApi().analyCheck(AppConstants.appKey, UserInfo.TOKEN, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*域名dns信息查询*/
    public void checkDnsRecords(DialogObserver<DNScheck> observer, String domain) {
        DomainApiClient.getDomainApi().checkNDS(AppConstants.appKey, UserInfo.TOKEN, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    public void checkPushFilter(DialogObserver<PushDomainFilterModel> observer, String domain) {
        // The second query argument is sent as an empty string, so only the domain varies between
        // calls.
        DomainApiClient.getDomainApi().pushCheck(AppConstants.appKey, UserInfo.TOKEN, domain, "").
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    public Observable<GoDomainInfo> getDomainInfo2(String domain) {
        // flatMap starts the level request only after the info reply arrives. An error from either
        // request is passed on as the stream's error.
        return DomainApiClient.getDomainApi().getDomainInfo(UserInfo.TOKEN, domain)
                .flatMap(e -> fetchDomainLevel(domain, e));
    }

    public void loadGoTemplateAsync(DialogObserver<DomainTemplate> observer) {
        DomainApiClient.getDomainApi().getGomodel(AppConstants.appKey, UserInfo.TOKEN, "6").
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*域名详情*/
    public void loadOneDomainInfo(Observer<OneDomainInfo> observer, String domain) {
        // zip subscribes to both sources and pairs their first emissions into one OneDomainInfo;
        // if either source fails, the observer receives that error instead.
        Observable.zip(getDomainInfo2(domain), getGoTemplate(), DomainPresenter::combineDomainInfo).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * Scans the level list in order and copies the level of the first entry whose domain equals
     * the requested one, changing and returning the same info object. For entries a.com and b.com
     * with domain b.com, the loop stops at the second entry. With no match, the level keeps
     * whatever the info reply set.
     */
    private static GoDomainInfo applyDomainLevel(String domain, GoDomainInfo info, LevelList levelList) throws Exception {
        for (LevelList.DomainLevel level : levelList.getData()) {
            if (level.getDomain().equals(domain)) {
                info.getData().getDomainInfo().setLevel(level.getLevel());
                break;
            }
        }
        return info;
    }

    /**
     * Returns an Observable so getDomainInfo2 can use it inside flatMap; map applies
     * applyDomainLevel to each level reply.
     */
    private static Observable<GoDomainInfo> fetchDomainLevel(String domain, GoDomainInfo info) throws Exception {
        return DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domain)
                .map(e -> applyDomainLevel(domain, info, e));
    }

    private static OneDomainInfo combineDomainInfo(GoDomainInfo domainInfo,
                                            DomainTemplate goTemplate) throws Exception {
        return new OneDomainInfo(domainInfo, goTemplate);
    }

    public void loadLevelList(DialogObserver<LevelList> observer, String domain) {
        // Unlike most requests here, getDomainLevel takes only the token and domain, without the
        // app key.
        DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*NEW域名列表*/
    public void loadDomainList(DialogObserver<DomainListEntity> observer, Map<String, Object> map) {
        // The page size is fixed at 20; paging and filter values come from the caller's map and
        // are not checked here.
        DomainApiClient.getDomainApi().getDomainList(UserInfo.TOKEN, 20, map).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*批量域名价格*/
    public void loadCartPrice(DialogObserver<CartPriceModel> observer, Map<String, Object> map) {
        // This request carries only the caller's map, with neither the app key nor the token.
        DomainApiClient.getDomainApi().getDomainPrice(map).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    public void loadGroupList(DialogObserver<GroupListEntity> observer) {
        DomainApiClient.getDomainApi().getGroupList(UserInfo.TOKEN, 1).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    public void loadPrivacyEmail(DialogObserver<PravicyEmail> observer) {
        DomainApiClient.getDomainApi().getPrivacyEmail(AppConstants.appKey, UserInfo.TOKEN).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*域名后缀*/
    public void loadSuffix(DialogObserver<MySuffixEntity> observer) {
        DomainApiClient.getDomainApi().getSuffix(AppConstants.appKey, UserInfo.TOKEN).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*快速推送有没有模板*/
    public void checkTemplateExists(DialogObserver<QuickInsertModel> observer, String opType) {
        DomainApiClient.getDomainApi().isHaveTemplate(AppConstants.appKey, UserInfo.TOKEN, opType).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
