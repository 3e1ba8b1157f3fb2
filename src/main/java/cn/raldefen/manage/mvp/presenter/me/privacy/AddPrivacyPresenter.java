/*
 * Sends a domain's privacy setting (domainName, privacyType, isLock) through setDomainPrivacy2 and
 * sorts the reply into three view calls. A reply whose inner data code is 100000 goes to
 * addPrivacySuccess. A null reply or any other code goes to addPrivacyFail. Transport failures go
 * to onError with the server message and code.
 */
package cn.raldefen.manage.mvp.presenter.me.privacy;

import domain.DomainPrivacyModel;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.AddPriView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.DomainPrivacyResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 添加隐私保护mvp类
 */

public class AddPrivacyPresenter extends BasePresenter<AddPriView, DomainPrivacyModel> {

    @Override
    public DomainPrivacyModel createModel() {
        return new DomainPrivacyModel();
    }

    public void addPrivacy(String domainName, int privacyType, int isLock) {
        model.setDomainPrivacy2(new DialogObserver<DomainPrivacyResult>() {
            // The callback parameter is named model and hides the presenter's model field inside
            // this method.
            @Override
            protected void onSuccess(DomainPrivacyResult model) {
                if (model!=null){
                    if(model.getData().getCodeX()==100000){
                        getView().addPrivacySuccess(model);
                    }else{
                        getView().addPrivacyFail();
                    }
                }else{
                    getView().addPrivacyFail();
                }
            }

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message,code);
            }
        },domainName,privacyType,isLock);
    }

}
