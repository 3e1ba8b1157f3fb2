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
     * dnsname:域名 dnsfirst：主服务器 dnsnext：次服务器
     * dnsthird：第三解析 dnslong：解析上限 dnslow：解析下限 dnsstatus:解析状态*/
    public void commitDnsSettings(DialogObserver<DnsCommitResult> observer, String dnsname
            , String dnsfirst, String dnsnext, String dnsthird
            , String dnslong, String dnslow, String dnsstatus) {
        // The "1" is always sent ahead of dnsname. The remaining fields go in the order listed
        // above and are not checked here, so empty or null values reach the API as given.
        DomainApiClient.getDomainApi().goPostDnsSet(AppConstants.appKey, UserInfo.TOKEN, "1", dnsname
                , dnsfirst, dnsnext, dnsthird, dnslong, dnslow, dnsstatus)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
