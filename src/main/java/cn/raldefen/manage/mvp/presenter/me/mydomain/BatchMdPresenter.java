/*
 * Pushes a template to a set of domains and pre-checks which domains can receive it, using
 * PushTemplatePresenter as the model. Push responses are read per domain: items whose codeX is not
 * 100000 are collected and sent to modelResult, and only a batch with no failing item reaches
 * pushTemplateSuccess. The push result is tested against codeX 100000, while checkPushDomains
 * tests the top-level code against 10000.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import cn.raldefen.manage.mvp.mvpview.me.mydomain.BatchMdView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.PushCheck;
import cn.raldefen.manage.rework.me.models.PushTemplate;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import presenters.PushTemplatePresenter;

import java.util.ArrayList;
import java.util.List;

public class BatchMdPresenter extends BasePresenter<BatchMdView, PushTemplatePresenter> {

    @Override
    public PushTemplatePresenter createModel() {
        return new PushTemplatePresenter();
    }

    /**
     * 推送模板
     * @param domains
     * @param templateId
     * @param isLock
     */
    public void loadPushTemplates(String domains, String templateId, String isLock){
        model.pushTemplate2(new DialogObserver<PushTemplate>() {
            @Override
            protected void onSuccess(PushTemplate data) {
                List<PushTemplate.DataBeanX.DataBean> dataList = data.getData().getData();
                // check collects the failing items in both branches below.
                ArrayList<PushTemplate.DataBeanX.DataBean> check = new ArrayList<>();
                // Example: outer codeX 100000 with item codes [100000, 200] puts one item in
                // check, so modelResult is called. If every item has 100000, pushTemplateSuccess
                // gets the outer msgX.
                if(data.getData().getCodeX() == 100000){
                    for(PushTemplate.DataBeanX.DataBean bean : dataList){
                        if(bean.getCodeX() != 100000){
                            check.add(bean);
                        }
                    }

                    if(check.isEmpty()){
                        getView().pushTemplateSuccess(data.getData().getMsgX());
                    }else{
                        getView().modelResult(check);
                    }
                }else{
                    //是否返回结果
                    if(dataList.isEmpty()){
                        getView().onError(data.getData().getMsgX(), 0);
                    }else{
                        for(PushTemplate.DataBeanX.DataBean bean : dataList){
                            if(bean.getCodeX() != 100000){
                                check.add(bean);
                            }
                        }

                        getView().modelResult(check);
                    }
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, domains, templateId, isLock);
    }

    public void checkPushDomains(String domains){
        model.checkTemplatePush(new DialogObserver<PushCheck>() {
            @Override
            protected void onSuccess(PushCheck data) {
                // Success needs code 10000 and a non-empty domainsCheck list, and the template
                // list is passed along with it. Every other case calls pushCheckFail with the
                // response's msg. There is no onFail override.
                if(data.getCode() == 10000){
                    if(data.getData().getDomainsCheck() != null && !data.getData().getDomainsCheck().isEmpty()){
                        getView().getCheckData(data.getData().getDomainsCheck(), data.getData().getTempList());
                    }else{
                        getView().pushCheckFail(data.getMsg());
                    }
                }else{
                    getView().pushCheckFail(data.getMsg());
                }
            }
        }, domains);
    }
}
