/*
 * Loads account authentication info and confirms a bound account through AccountVerifyModel,
 * reporting to AccountAuthInfoView. The presenter extends ProtectPresenter, not BasePresenter.
 * Both requests use DialogObserver without overriding onFail, so transport failures get the
 * observer's default handling.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import verify.AccountVerifyModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AccountAuthInfoView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.AccountAuthInfo;
import cn.raldefen.manage.rework.me.models.CompSure;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 账户认证信息mvp presenter
 */

public class AccountAuthInfoPresenter extends ProtectPresenter<AccountAuthInfoView, AccountVerifyModel> {
    @Override
    public AccountVerifyModel createModel() {
        return new AccountVerifyModel();
    }

    public void loadAuthInfo() {
        model.loadAccountAuthInfo(new DialogObserver<AccountAuthInfo>() {
            @Override
            protected void onSuccess(AccountAuthInfo accountAuthInfo) {
                // Each level must pass before getAuthInfoSuccess: non-null reply, non-null data,
                // inner code 100000, then non-null inner data. Every failing level reports the
                // outer msg and code, not the inner ones. A null reply calls nothing.
                if (accountAuthInfo!=null){
                    if(accountAuthInfo.getData()!=null){
                        if(accountAuthInfo.getData().getCodeX()==100000){
                            if(accountAuthInfo.getData().getData()!=null){
                                getView().getAuthInfoSuccess(accountAuthInfo.getData().getData());
                            }else{
                                getView().onError(accountAuthInfo.getMsg(),accountAuthInfo.getCode());
                            }
                        }else{
                            getView().onError(accountAuthInfo.getMsg(),accountAuthInfo.getCode());
                        }
                    }else{
                        getView().onError(accountAuthInfo.getMsg(),accountAuthInfo.getCode());
                    }
                }
            }
        });
    }

    public void checkCode(String opType) {
        model.confirmBoundAccount(new DialogObserver<CompSure>() {
            @Override
            protected void onSuccess(CompSure compSure) {
                // Only inner code 100000 reaches setSure. Any other code produces no view call.
                if(compSure.getData().getCode()==100000)
                    getView().setSure(compSure.getData().getMsg());
            }
        },opType);
    }
}
