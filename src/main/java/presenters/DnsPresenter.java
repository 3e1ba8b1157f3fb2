package presenters;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DnsCommitResult;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class DnsPresenter extends BaseModel {
    /**
     * The result is delivered to the DialogObserver after RxTransformers.applyLifecycle(provider)
     * is applied. provider comes from BaseModel.
     */
    public void checkDnsAnalysis(DialogObserver<DomainDnsCheck> observer, String domain) {
        DomainApiClient.getDomainApi().analyCheck(AppConstants.appKey, UserInfo.TOKEN, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*提交dns
     * domain:域名 type：记录类型 lines：线路
     * ttl：TTL mx：MX优先级 hosts：主机记录 value:记录值*/
    public void commitDnsSettings(DialogObserver<DnsCommitResult> observer, String domain
            , String type, String lines, String ttl
            , String mx, String hosts, String value) {
        // The "1" is always sent ahead of domain. The remaining fields go in the order listed
        // above and are not checked here, so empty or null values reach the API as given.
        DomainApiClient.getDomainApi().goPostDnsSet(AppConstants.appKey, UserInfo.TOKEN, "1", domain
                , type, lines, ttl, mx, hosts, value)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
