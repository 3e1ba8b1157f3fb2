/*
 * Backs the list of identity verifications: paging entries in, deleting one by its id, and
 * fetching the verification info. Each method sends one model request and maps the response to an
 * IdentityVdView callback, with data-level failures reported through delFail, getDataFail or
 * onError.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.mvp.mvpview.me.setting.IdentityVdView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import verify.IdentityListModel;

public class IdentityVerifyPresenter extends ProtectPresenter<IdentityVdView, IdentityListModel> {

    @Override
    public IdentityListModel createModel() {
        // Returns a new IdentityListModel, the type that the requests below call through model.
        return new IdentityListModel();
    }

    /**
     * 删除认证信息
     */
    public void deleteIdentity(int mIdentityId, final int pos) {
        // The identity id goes to the model and pos is held for delSuccess. A data codeX of 100000
        // counts as deleted; any other code calls delFail.
        model.deleteIdentityVerify(new DialogObserver<DeleteVerify>() {

            @Override
            protected void onSuccess(DeleteVerify deleteVerify) {
                if (deleteVerify.getData().getCodeX() == 100000) {
                    getView().delSuccess(pos);
                } else {
                    getView().delFail();
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, mIdentityId);
    }

    /**
     * 加载验证身份
     *
     */
    public void loadIdentityData(int page) {
        model.loadIdentityList(new DialogObserver<VerifyIdentityEntity>() {
            @Override
            protected void onSuccess(VerifyIdentityEntity verifyIdentityEntity) {
                // Missing data and a missing list both end in getDataFail, while an empty list
                // still goes to getDataSuccess.
                if (verifyIdentityEntity.getData() != null) {
                    VerifyIdentityEntity.DataBean data = verifyIdentityEntity.getData();
                    if (data.getList() != null) {
                        getView().getDataSuccess(data.getList());
                    } else {
                        getView().getDataFail();
                    }
                } else {
                    getView().getDataFail();
                }

            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, page);
    }

    public void checkVerified() {
        // Only onSuccess is overridden: non-null data goes to verifySuccess, and null data goes to
        // onError with the top-level msg and code. Transport failures fall to the observer's
        // inherited onFail.
        model.loadVerifyInfo(new DialogObserver<VerifyInfo>() {
            @Override
            protected void onSuccess(VerifyInfo verifyInfo) {
                if (verifyInfo.getData() != null) {
                    getView().verifySuccess(verifyInfo.getData());
                } else {
                    getView().onError(verifyInfo.getMsg(), verifyInfo.getCode());
                }
            }
        });
    }


}
