/*
 * Issues the DNS-related domain API requests. Each method sends the app key, the UserInfo token
 * and its own arguments, passes the resulting Observable through RxTransformers.applyLifecycle
 * with the provider inherited from BaseModel, and subscribes the caller's observer, so results and
 * errors arrive there rather than as return values.
 */
package presenters;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DNScheck;
import cn.raldefen.manage.rework.me.models.SetDNSResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

public class DnsCheckPresenter extends BaseModel {
    /**
     * DomainPresenter.checkDnsRecords sends this same checkNDS request.
     */
    public void checkNds(DialogObserver<DNScheck> observer, String domain) {
        DomainApiClient.getDomainApi().checkNDS(AppConstants.appKey, UserInfo.TOKEN, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * The reply comes as a map from string keys to booleans, delivered through an
     * EnameResultObserver rather than a DialogObserver.
     */
    public void checkDnssec(EnameResultObserver<Map<String, Boolean>> observer, String domain) {
        DomainApiClient.getDomainApi().checkDNSSEC(AppConstants.appKey, UserInfo.TOKEN, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * dnsType, domains and dns are passed unchanged. Any range or format rules on dnsType are left to the
     * API.
     */
    public void setDomainDns(DialogObserver<SetDNSResult> observer, int dnsType, String domains, String dns) {
        DomainApiClient.getDomainApi().setDomainDNS(AppConstants.appKey, UserInfo.TOKEN, dnsType, domains, dns).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
