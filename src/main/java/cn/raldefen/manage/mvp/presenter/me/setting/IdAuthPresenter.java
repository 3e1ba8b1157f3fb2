/*
 * Serves the real-name authentication screen: sending and checking an SMS code, uploading an ID
 * image, submitting the identity record and loading the user's identities through two different
 * model queries. Each public method starts one model request, and its DialogObserver maps the
 * response to an IdAuthView callback. Business failures found inside a successful response, and
 * transport failures, both end in onError with a message and code. submitIdentity converts validTo
 * to seconds before sending, mapping the long-term option to a fixed date first.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.IdAuthView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.DateUtils2;
import verify.IdentityValidateModel;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：实名认证接口
 */

public class IdAuthPresenter extends ProtectPresenter<IdAuthView, IdentityValidateModel> {
    //验证码
    public void sendCaptcha(String token, String mobile) {
        // The token goes first and the mobile last, with the fixed "U208" and "verifySendCaptcha"
        // between them. The data flag picks getSmsSuccess or onError.
        model.sendMobile(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onSuccess(ResultReturnModel resultReturnModel) {
                if (getView() != null) {
                    if (resultReturnModel.getData().isFlag()) {
                        getView().getSmsSuccess(resultReturnModel.getData().getMsgX());
                    } else {
                        getView().onError(resultReturnModel.getData().getMsgX(), resultReturnModel.getData().getCodeX());
                    }
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, token, "U208", "verifySendCaptcha", mobile);
    }
    /**
     * validTo must be non-null because equals is called on it. Only validTo is converted;
     * validDate and the other fields are sent exactly as given.
     */
    public void submitIdentity(String name, String icard, String flag, String nation, String validDate, String issue, String codeX, String validTo, String mobile, String mCode, String email, Map<String, Object> parmars) {
        //判断选择的日期
        if (validTo.equals("长期有效")) {
            // Mapping the long-term option to a fixed date lets the next line parse it like any
            // date picked by the user.
            validTo = "2099-12-31";
        }
        // endValid2, the seconds value written as a decimal string, takes the place of validTo in
        // the request.
        String endValid2 = String.valueOf(DateUtils2.parseDateToSeconds(validTo));

        model.saveIdentityValidate3(new DialogObserver<AddIdentityValidateModel>() {
            @Override
            protected void onSuccess(AddIdentityValidateModel addIdentityValidateModel) {
                AddIdentityValidateModel.DataBean data = addIdentityValidateModel.getData();
                // The response is checked at two levels. Missing data reports the top-level msg
                // and code; data present with a false flag reports the data's own msgX and codeX;
                // only a true flag reaches submitSuccess.
                if (data != null) {
                    if (data.isFlag()) {
                        getView().submitSuccess(data);
                    } else {
                        getView().onError(data.getMsgX(), data.getCodeX());
                    }
                } else {
                    getView().onError(addIdentityValidateModel.getMsg(), addIdentityValidateModel.getCode());
                }

            }

            @Override
            protected void onFail(String errorMsg, int code) {

                getView().onError(errorMsg, code);
            }
        }, name, icard, flag, nation, validDate, issue, codeX,
                endValid2, mobile, mCode, email, parmars);
    }

    /**
     * 上传实名认证图片
     *
     * @param filePath 图片地址
     */
    public void uploadIdImage(String filePath, final int flag, String token) {
        final File file = new File(filePath);
        RequestBody requestBady = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part requestImg = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBady);
        model.uploadIdentityValidateImage3(new DialogObserver<UploadValidateImageModel>() {
            @Override
            protected void onSuccess(UploadValidateImageModel uploadValidateImageModels) {
                if (getView() != null) {
                    getView().upLoadIdImgSuccess(uploadValidateImageModels, file);
                }
            }

            @Override
            public void onComplete() {
                // Calling the base onComplete before upLoadIdImgComplete keeps the base handling,
                // which overriding would otherwise skip.
                super.onComplete();
                if (getView() != null) {
                    getView().upLoadIdImgComplete();
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {

                getView().onError(errorMsg, code);
            }
        }, token, requestImg);

    }
    public void checkSmsCode(String mobile, String smsCode, String mToken) {
        // Success means the data's codeX equals 100000. Any other value sends the data's message
        // and code to onError.
        model.checkSmsCode2(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onSuccess(ResultReturnModel resultReturnModel) {
                if (getView() != null) {
                    if (resultReturnModel.getData().getCodeX() == 100000) {
                        getView().getSmsCheckSuccess();
                    } else {
                        getView().onError(resultReturnModel.getData().getMsgX(), resultReturnModel.getData().getCodeX());
                    }
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, mobile, smsCode, mToken);
    }
    /**
     * Returns a new IdentityValidateModel, the type that the requests in this class call through
     * model.
     */
    @Override
    public IdentityValidateModel createModel() {
        return new IdentityValidateModel();
    }

    /**
     * 加载认证身份
     */

    public void loadIdentities(String mToken) {
        // Only a non-null, non-empty list is forwarded. Null data, a null list or an empty list
        // produce no view callback.
        model.loadIdentityList(new DialogObserver<VerifyIdentityEntity>() {

            @Override
            protected void onSuccess(VerifyIdentityEntity verifyIdentityEntity) {
                if (verifyIdentityEntity.getData() != null && verifyIdentityEntity.getData().getList() != null && !verifyIdentityEntity.getData().getList().isEmpty()) {
                    getView().getIdentitysSuccess(verifyIdentityEntity.getData().getList());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                // The base onFail runs first, then the view receives the message and code.
                super.onFail(errorMsg, code);
                getView().onError(errorMsg, code);
            }
        }, mToken);
    }

    /**
     * 获取认证列表
     */

    public void loadIdentityList(String mToken) {
        // Handled like loadIdentities but through the model's loadIdentityOver query. Both methods
        // deliver to getIdentitysSuccess, so the view receives the two results through the same
        // callback.
        model.loadIdentityOver(new DialogObserver<VerifyIdentityEntity>() {
            @Override
            protected void onSuccess(VerifyIdentityEntity verifyIdentityEntity) {
                if (verifyIdentityEntity.getData() != null && verifyIdentityEntity.getData().getList() != null && !verifyIdentityEntity.getData().getList().isEmpty()) {
                    getView().getIdentitysSuccess(verifyIdentityEntity.getData().getList());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                super.onFail(errorMsg, code);
                getView().onError(errorMsg, code);
            }
        }, mToken);
    }
}
