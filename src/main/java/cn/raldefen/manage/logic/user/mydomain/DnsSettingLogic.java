/*
 * Wraps three DNS server calls for the SetDNSActivity screen: reading a domain's current DNS info,
 * checking its DNSSEC state, and submitting new name servers. Results go back to the screen by
 * casting the held activity to SetDNSActivity, so the activity passed in must be of that type.
 * Each request is tied to the activity lifecycle through RxTransformers.applyLifecycle.
 */
package cn.raldefen.manage.logic.user.mydomain;

import android.app.Dialog;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.mydomain.SetDNSActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.me.models.DomainDnsInfo;
import cn.raldefen.manage.rework.me.models.SetDNSResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.Map;

public class DnsSettingLogic extends ProtectGuard {
    private final BaseActivity activity;

    public DnsSettingLogic(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    /**
     * On success, the loading dialog is dismissed and the info goes to showDnsInfo only when its
     * DNS list is not empty. An empty list shows an error toast instead.
     */
    public void loadDomainDns(final String domain) {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);

        DomainApiClient.getDomainApi().getDomainDNS(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new EnameResultObserver<DomainDnsInfo>(dialog) {
                    @Override
                    protected void onSuccess(DomainDnsInfo result) {
                        dialog.dismiss();
                        if (result.getDns().isEmpty()) {
                            CommonFunction.showToast("DNS数据查询失败");
                        } else {
                            ((SetDNSActivity) activity).showDnsInfo(result);
                        }
                    }
                });
    }

    /**
     * Runs without a loading dialog, since null is passed to the observer, and forwards the map of
     * flags unchanged to onDnssecCheck.
     */
    public void checkDnssec(final String domain) {
        DomainApiClient.getDomainApi().checkDNSSEC(AppConstants.appKey, UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new EnameResultObserver<Map<String, Boolean>>(null) {
                    @Override
                    protected void onSuccess(Map<String, Boolean> result) {
                        ((SetDNSActivity) activity).onDnssecCheck(result);
                    }
                });
    }

    /**
     * dnsType and nameServers are passed through as given. The dialog is dismissed on success and,
     * after the parent's handling, on failure.
     */
    public void saveDomainDns(final int dnsType, final String domain, String nameServers) {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        DomainApiClient.getDomainApi().setDomainDNS(AppConstants.appKey, UserInfo.TOKEN, dnsType, domain, nameServers)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<SetDNSResult>() {
                    @Override
                    protected void onSuccess(SetDNSResult result) {
                        dialog.dismiss();
                        if (result.getData() != null) {
                            // Only the first entry of the nested list is examined. Code 100000
                            // there toasts and closes the screen, and any other code only toasts
                            // its message. With no nested entries the outer message is shown, and
                            // a null data object shows nothing.
                            if (result.getData().getData() != null && !result.getData().getData().isEmpty()) {
                                SetDNSResult.DataBeanX.DataBean firstData = result.getData().getData().get(0);
                                if (firstData.getCodeX() == 100000) {
                                    CommonFunction.showToast(firstData.getMsgX());
                                    activity.finish();
                                } else {
                                    CommonFunction.showToast(firstData.getMsgX());
                                }
                            } else {
                                CommonFunction.showToast(result.getData().getMsgX());
                            }
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int errorCode) {
                        super.onFail(errorMsg, errorCode);
                        dialog.dismiss();
                    }
                });
    }
}
