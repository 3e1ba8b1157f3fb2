/*
 * Checks one domain's DNS, sets the DNS provider for a batch of domains, and checks DNSSEC for a
 * batch, using DnsCheckPresenter as the model. setDomainDns passes the caller's Dialog into its
 * DialogObserver, while checkDns uses the no-argument constructor. A batch set is judged first by
 * the outer codeX and then only by the first item of the inner list.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import android.app.Dialog;

import cn.raldefen.manage.mvp.mvpview.me.mydomain.BatchDNSView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.DNScheck;
import cn.raldefen.manage.rework.me.models.SetDNSResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import presenters.DnsCheckPresenter;

import java.util.Map;

public class BatchDNSPresenter extends BasePresenter<BatchDNSView, DnsCheckPresenter> {

    @Override
    public DnsCheckPresenter createModel() {
        return new DnsCheckPresenter();
    }

    /**
     * 检查单个域名
     * @param domain
     */
    public void checkDns(String domain){
        model.checkNds(new DialogObserver<DNScheck>() {
            @Override
            protected void onSuccess(DNScheck data) {
                // A null or empty list counts as a failure even when the request itself succeeded,
                // and the response's msg is passed to checkDNSFail.
                if(data.getData() == null || data.getData().isEmpty()){
                    getView().checkDNSFail(data.getMsg());
                }else{
                    getView().checkDNSSuccess(data.getData());
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, domain);
    }

    /**
     * 批量设置dns域名托管商
     * @param dnsType
     * @param domains
     * @param dns
     */
    public void setDomainDns(Dialog dialog, int dnsType, String domains, String dns){
        model.setDomainDns(new DialogObserver<SetDNSResult>(dialog) {
            @Override
            protected void onSuccess(SetDNSResult data) {
                // When the outer data object is null, handling ends silently and the view gets no
                // callback.
                if(data.getData() != null){
                    if(data.getData().getData() != null){
                        if(data.getData().getCodeX() == 100000){
                            // Only element 0 of the inner list is read. With several domains, the
                            // other items' codes and messages are not looked at.
                            if(data.getData().getData().get(0).getCodeX() == 100000){
                                getView().setDNSSuccess(data.getData().getData().get(0).getMsgX());
                            }else{
                                getView().onError(data.getData().getData().get(0).getMsgX(),
                                        data.getData().getData().get(0).getCodeX());
                            }
                        }else{
                            getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                        }
                    }else{
                        // With no inner list, the outer msgX and codeX are reported instead.
                        getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                    }
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, dnsType, domains, dns);
    }

    /**
     * 检测是否开启DNSSEC
     * @param domains
     */
    public void checkDnsBatch(String domains){
        // The incoming list uses "##" as its separator and is rewritten with commas before
        // sending. For example, "a.com##b.com" becomes "a.com,b.com".
        String result = domains.replaceAll("##", ",");
        // EnameResultObserver is built with null, and only onSuccess is overridden, so a failure
        // reaches the view as no callback. The map is handed over as received.
        model.checkDnssec(new EnameResultObserver<Map<String, Boolean>>(null) {
            @Override
            protected void onSuccess(Map<String, Boolean> data) {
                getView().checkDNSResult(data);
            }
        }, result);
    }
}
