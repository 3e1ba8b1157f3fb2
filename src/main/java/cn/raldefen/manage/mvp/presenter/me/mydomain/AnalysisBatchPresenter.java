/*
 * Submits DNS record settings and checks a domain's current DNS data, using a DnsPresenter as the
 * model. A response counts as success only when its inner data has codeX 100000. Otherwise the
 * presenter builds an error text and calls onError with that codeX. For a commit, the text is the
 * rMsg of the first dnData item whose msgX is non-empty, with a fixed fallback text, or the
 * top-level msgX when dnData is null or empty.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import android.text.TextUtils;

import cn.raldefen.manage.mvp.mvpview.me.mydomain.AnalysisBatchView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.DnsCommitResult;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import presenters.DnsPresenter;

/**
 * 批量域名解析
 */

public class AnalysisBatchPresenter extends BasePresenter<AnalysisBatchView, DnsPresenter> {

    @Override
    public DnsPresenter createModel() {
        return new DnsPresenter();
    }

    /**
     * 提交配置解析信息
     */
    public void commitDnsAnalysis(String domain, String type, String lines, String ttl,
                                  String mx, String hosts, String value, int domainCount){
        // domainCount is not sent. It is only handed back to the view on success, so the view can
        // record how many domains were submitted.
        model.commitDnsSettings(new DialogObserver<DnsCommitResult>() {
            @Override
            protected void onSuccess(DnsCommitResult data) {
                // When the inner data object is null, handling ends silently and neither success
                // nor error reaches the view.
                if(data.getData() != null){
                    //解析成功
                    if(data.getData().getCodeX() == 100000){
                        // domainCount is returned unchanged from the method's arguments; the
                        // response itself carries no count.
                        getView().commitAnalysisSuccess(domainCount);
                    }else{
                        //解析失败
                        String msg = "";
                        // msgX stays empty when dnData is missing and the top-level msgX is empty,
                        // so onError can receive an empty string.
                        String msgX = "";
                        if(data.getData().getDnData() != null && !data.getData().getDnData().isEmpty()){
                            for(int i = 0; i < data.getData().getDnData().size(); i ++){
                                // The test is on msgX but the text taken is the same item's rMsg.
                                // For example, with items {msgX ""} and {msgX "x", rMsg "r"}, the
                                // loop stops at the second and msg becomes "r".
                                if(!TextUtils.isEmpty(data.getData().getDnData().get(i).getMsgX())){
                                    msg = data.getData().getDnData().get(i).getRMsg();
                                    break;
                                }
                            }

                            if(!TextUtils.isEmpty(msg)){
                                msgX = msg;
                            }else{
                                // Used when no item had a non-empty msgX, or when the chosen
                                // item's rMsg was empty.
                                msgX = "添加域名解析失败";
                            }
                        }else{
                            if(!TextUtils.isEmpty(data.getData().getMsgX())){
                                msgX = data.getData().getMsgX();
                            }
                        }

                        getView().onError(msgX, data.getData().getCodeX());
                    }
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, domain, type, lines, ttl, mx, hosts, value);
    }

    /**
     * 检测域名当前解析数据
     */
    public void checkDomainDns(String domain){
        // Only onSuccess is overridden, so transport failures are left to DialogObserver's default
        // handling.
        model.checkDnsAnalysis(new DialogObserver<DomainDnsCheck>() {
            @Override
            protected void onSuccess(DomainDnsCheck data) {
                if(data.getData().getCodeX() == 100000){
                    // A success code with a null or empty list sends nothing to the view.
                    if(data.getData().getData() != null && !data.getData().getData().isEmpty()){
                        getView().dnsCheckSuccess(data.getData().getData(), data.getData().getRemark());
                    }
                }else{
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }
        }, domain);
    }
}
