/*
 * Binds a third-party identity (openId and thirdType) to the account that the account name and
 * password identify, by calling AccountModel2.thirdBind2 with a DialogObserver callback. On each
 * successful response the returned message is toasted, and the view hears of it only for one
 * result code.
 */
package cn.raldefen.manage.mvp.presenter;

import cn.raldefen.manage.mvp.mvpmodel.AccountModel2;
import cn.raldefen.manage.mvp.mvpview.BindView;
import cn.raldefen.manage.rework.domain.models.BindAuthModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

public class BindAuthPresenter extends BasePresenter<BindView, AccountModel2> {
    @Override
    public AccountModel2 createModel() {
        return new AccountModel2();
    }

    public void bindAuth(String account, String password, String openId, String thirdType) {
        model.thirdBind2(new DialogObserver<BindAuthModel>() {
            @Override
            protected void onSuccess(BindAuthModel bindAuthModel) {
                CommonFunction.showToast(bindAuthModel.getData().getMsg());
                // bindSuccess is reached only when the code equals 100000. Any other code still
                // shows the message toast but leaves the view untouched.
                if (bindAuthModel.getData().getCode() == 100000) {
                    getView().bindSuccess(bindAuthModel);
                }
            }
        }, account, password, openId, thirdType);
    }
}
