/*
 * Loads the templates available for a transfer and pushes one template to a domain, using
 * DomainTemplatePresenter as the model. The push result is reduced to one text: the msgX of each
 * item whose codeX is not 100000 is joined with "<br />", and the trailing separator is cut off
 * before onError. Success is reported only when the outer codeX is 100000, the item list is
 * non-empty and no item failed.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import cn.raldefen.manage.mvp.mvpview.me.mydomain.ChangeMdView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.PushTemplate;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import presenters.DomainTemplatePresenter;

import java.util.List;

/**
 * 过户
 */

public class ChangeMdPresenter extends BasePresenter<ChangeMdView, DomainTemplatePresenter> {

    @Override
    public DomainTemplatePresenter createModel() {
        return new DomainTemplatePresenter();
    }

    /**
     * 获取域名模板信息
     */
    public void loadDomainTemplate(){
        model.loadGoTemplate(new DialogObserver<DomainTemplate>() {
            @Override
            protected void onSuccess(DomainTemplate data) {
                // Template loading checks the top-level code against 10000, not 100000 as the push
                // does.
                if(data.getCode() == 10000){
                    getView().getModelSuccess(data.getData());
                }else{
                    getView().onError(data.getMsg(), data.getCode());
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        });
    }

    /**
     * 模板推送
     * @param domain
     * @param mid
     * @param pw
     */
    public void pushTemplate(String domain, String mid, String pw){
        model.pushTemplate3(new DialogObserver<PushTemplate>() {
            @Override
            protected void onSuccess(PushTemplate data) {
                // dataList is read before the branch because both branches use it.
                List<PushTemplate.DataBeanX.DataBean> dataList = data.getData().getData();
                if(data.getData().getCodeX() == 100000){
                    // An outer success with no items is treated as an error with code 0, not as
                    // success.
                    if(dataList.isEmpty()){
                        getView().onError(data.getData().getMsgX(), 0);
                        return;
                    }

                    StringBuilder builder = new StringBuilder();
                    for(PushTemplate.DataBeanX.DataBean bean : dataList){
                        if(bean.getCodeX() != 100000){
                            builder.append(bean.getMsgX()).append("<br />");
                        }
                    }
                    // Each failing item adds its msgX plus "<br />", which is 6 characters. So
                    // "A<br />B<br />" (14 characters) is cut to its first 8, "A<br />B".
                    String msg = builder.toString();
                    if(msg.isEmpty()){
                        getView().pushTemplateSuccess("模板过户成功");
                    }else{
                        // 去掉末尾的 "<br />"
                        String msgText = builder.substring(0, builder.length() - 6);
                        getView().onError(msgText, 0);
                    }
                }else{
                    // On an outer failure the same joining is done, but the outcome is always
                    // onError. If no item failed, msg stays empty and onError gets an empty string
                    // with code 0.
                    if(dataList.isEmpty()){
                        getView().onError(data.getData().getMsgX(), 0);
                        return;
                    }

                    StringBuilder builder = new StringBuilder();
                    for(PushTemplate.DataBeanX.DataBean bean : dataList){
                        if(bean.getCodeX() != 100000){
                            builder.append(bean.getMsgX()).append("<br />");
                        }
                    }
                    //失败
                    String msg = builder.toString();
                    if(!msg.isEmpty()){
                        // This is the same cut of the final 6-character separator, done only when
                        // some item failed.
                        msg = builder.substring(0, builder.length() - 6);
                    }

                    getView().onError(msg, 0);
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, domain, mid, pw);
    }
}
