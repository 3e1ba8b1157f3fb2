/*
 * Covers four account-change actions through CompanyVerifyModel: loading the verified-company
 * list, sending an apply-change email, submitting a real-name change, and uploading an auth image.
 * Each uses a DialogObserver and reports to AccountUpdateView. The image upload builds a multipart
 * part plus signed parameters before calling the model. The view receives the returned image data
 * with the local file.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import verify.CompanyVerifyModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AccountUpdateView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.me.models.SendApply;
import cn.raldefen.manage.rework.me.models.SubmitApply;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 1.加载认证公司列表
 * 2.提交认证心信息
 * 3.上传图片，生成图片id
 */

public class AccountUpdatePresenter extends ProtectPresenter<AccountUpdateView, CompanyVerifyModel> {
    @Override
    public CompanyVerifyModel createModel() {
        return new CompanyVerifyModel();
    }

    public void loadCompanies(){
        model.loadVerifyCompanyList(new DialogObserver<VerifyCompanyListEntity>() {
            @Override
            protected void onSuccess(VerifyCompanyListEntity companyListEntity) {
                // Four empty cases end in the same onError("无认证数据", -10000): null entity, null
                // data, null list and empty list. The view cannot tell "no companies" apart from a
                // malformed reply.
                if(companyListEntity!=null){
                    if(companyListEntity.getData()!=null){
                        if(companyListEntity.getData().getList()!=null){
                            if(companyListEntity.getData().getList().size()>0){
                                getView().getCompanysSuccess(companyListEntity.getData().getList());
                            }else{
                                getView().onError("无认证数据", -10000);
                            }
                        }else{
                            getView().onError("无认证数据", -10000);
                        }
                    }else{
                        getView().onError("无认证数据", -10000);
                    }
                }else{
                    getView().onError("无认证数据", -10000);
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                // The server code is replaced by -10000 while its message is kept. So a transport
                // failure shows the view the same code as an empty list.
                getView().onError(errorMsg, -10000);
            }
        });
    }

    public void sendApply(String email){
        model.sendApplyChange2(new DialogObserver<SendApply>() {
            @Override
            protected void onSuccess(SendApply sendApply) {
                // Success is the inner data code 100000. The error path, however, passes the outer
                // msg and code. There is no onFail, so failures use the default handling.
                if(sendApply.getData().getCode()==100000)
                    getView().sendSuccess();
                else
                    getView().onError(sendApply.getMsg(), sendApply.getCode());
            }
        },email);
    }

    /**
     * The four strings go to applyRealNameChange2 in this order. Unlike sendApply, network
     * failures are forwarded to the view with their code.
     */
    public void submitApply(String realName, String modifyFile, String realType, String operateType) {
        model.applyRealNameChange2(new DialogObserver<SubmitApply>() {
            @Override
            protected void onSuccess(SubmitApply submitApply) {
                if(submitApply.getData().getCode()==100000)
                    getView().submitSuccess();
                else
                    getView().onError(submitApply.getMsg(), submitApply.getCode());
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        },realName,modifyFile,realType,operateType);
    }

    public void uploadAuthImage(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBody);
        // The signed parameters are built from UserInfo.EnameId with type "3".
        // AddCompanyVdPresenter sends the same kind of upload with "2".
        Map<String, RequestBody> params = SignedRequestBodies.buildImageParams(UserInfo.EnameId, "3");
        model.uploadAuthImage(new DialogObserver<AuthImg>() {
            @Override
            protected void onSuccess(AuthImg authImg) {
                // The local file is returned alongside the message and data, so the view can pair
                // the server's answer with the image it picked.
                getView().uploadAuthSuccess(authImg.getMsg(),authImg.getData(),file);
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        },params,body);
    }

}
