/*
 * Backs the list of company verifications: loading a page of entries, checking whether another may
 * be added, and deleting one. Each call sends one model request whose observer turns the response
 * into a CompanyVdView callback, and transport failures go to onError.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpview.me.setting.CompanyVdView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import verify.VerifyInfoModel;

public class CompanyVerifyPresenter extends ProtectPresenter<CompanyVdView, VerifyInfoModel> {

    @Override
    public VerifyInfoModel createModel() {
        return new VerifyInfoModel();
    }

    /**
     * pageNum is forwarded unchanged. A non-null list is delivered together with the data's count,
     * and a null list becomes getCompanysFail carrying the top-level message.
     */
    public void loadCompanies(int pageNum) {
        model.loadVerifyCompanyList(new DialogObserver<VerifyCompanyListEntity>() {

            @Override
            protected void onSuccess(VerifyCompanyListEntity verifyCompanyListEntity) {
                if (verifyCompanyListEntity.getData().getList() != null) {
                    getView().getCompanysSuccess(verifyCompanyListEntity.getData().getList(), verifyCompanyListEntity.getData().getCount());
                } else {
                    getView().getCompanysFail(verifyCompanyListEntity.getMsg());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, pageNum);
    }


    /**
     * 检查是否可以添加企业验证
     */

    public void checkCanAdd() {
        // canAdd receives the data as it is. Null data reports the top-level msg and code instead.
        model.loadVerifyInfo(new DialogObserver<VerifyInfo>() {
            @Override
            protected void onSuccess(VerifyInfo verifyInfo) {
                if (verifyInfo.getData() != null) {
                    getView().canAdd(verifyInfo.getData());
                } else {
                    getView().onError(verifyInfo.getMsg(), verifyInfo.getCode());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        });
    }
    /**
     * 删除企业验证项
     */
    public void deleteCompany(String mToken, final int pos) {
        // Only the token reaches the model; pos stays in the observer so delSuccess can report
        // which position was removed. A data codeX other than 100000 calls delFail, which receives
        // no message.
        model.deleteVerify2(new DialogObserver<DeleteVerify>() {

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
        }, mToken);

    }

}
