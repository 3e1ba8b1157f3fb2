/*
 * Handles the add-identity screen. Each public method starts one asynchronous request on the model
 * and passes an anonymous observer that routes the result back to the AddIdentVdView. Results that
 * succeed go to a callback for that screen, and failures go to onError with a message and a code.
 * The requests cover a blacklist check, the verification emails and the identity review status,
 * sending and checking an SMS code, uploading ID and auth images as multipart parts, and
 * submitting the identity form. Before the form is submitted, its expiry date is converted to
 * seconds. The class has no fields of its own, so nothing is carried from one call to the next
 * except the inherited view and model.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AddIdentVdView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.DateUtils2;
import verify.IdentityVerifyModel;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddIdentityPresenter extends ProtectPresenter<AddIdentVdView, IdentityVerifyModel> {

    /**
     * Returns a new IdentityVerifyModel, the type that every request below calls through the
     * inherited model field.
     */
    @Override
    public IdentityVerifyModel createModel() {
        return new IdentityVerifyModel();
    }
    /**
     * Passes params to the model unchanged and reads its "type" entry back on success, so params
     * must hold an Integer under "type"; a value of another type throws ClassCastException at the
     * cast. Only onSuccess is overridden, and the observer is built with a null argument.
     */
    public void checkBlack(Map<String, Object> params){
        model.checkBlack(new EnameResultObserver<Boolean>(null) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                if (getView() != null) {
                    getView().getCheckBlack(aBoolean, (Integer) params.get("type"));
                }
            }
        }, params);
    }
    /**
     * 加载验证邮箱
     */
    public void loadEmails(String mToken) {
        // Only a non-null list reaches getEmailsSuccess. A null list produces no view callback,
        // while an empty list is still passed on.
        model.loadVerifyEmailList(new DialogObserver<VerifyEmailListEntity>() {

            @Override
            protected void onSuccess(VerifyEmailListEntity verifyEmailListEntities) {
                if (verifyEmailListEntities != null && verifyEmailListEntities.getData().getList() != null) {
                    getView().getEmailsSuccess(verifyEmailListEntities.getData().getList());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, mToken);
    }

    /**
     * 检查实名认证审核状态
     */
    public void loadIdStatus(String idNumber, String token) {
        // 未传证件号时查询类型为 1
        int type;
        // TextUtils.isEmpty treats both null and "" as empty. For example, null gives type 0→1
        // while "A123" gives type 0, and idNumber itself is still sent as given in both cases.
        if (TextUtils.isEmpty(idNumber)) {
            type = 1;
        } else {
            type = 0;
        }
        model.loadIdentityList(new DialogObserver<VerifyIdentityEntity>() {

            @Override
            protected void onSuccess(VerifyIdentityEntity verifyIdentityEntity) {
                VerifyIdentityEntity.DataBean data = verifyIdentityEntity.getData();
                // A response whose data is null produces no view callback at all.
                if (data != null) {
                    getView().getIdStatusSuccess(data);
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, type, idNumber, token);
    }
    //验证码
    public void sendCaptcha(String token) {
        // The model receives null first and the token last, with the two fixed strings "U208" and
        // "verifySendCaptcha" passed between them.
        model.sendMobile(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onSuccess(ResultReturnModel resultReturnModel) {
                if (getView() != null) {
                    // A transport-level success can still be a business failure. The data flag
                    // decides whether the message goes to getSmsSuccess or, together with the
                    // data's code, to onError.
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
        }, null, "U208", "verifySendCaptcha", token);
    }

    /**
     * expDate must be non-null, because equals is called on it. Only expDate is converted to
     * seconds; the other values are sent exactly as given.
     */
    public void submitIdentity(String firstName, String lastName, String idCard, String idCard2, String frontImgAddress, String backImgAddress, String address, String expDate, String email, String selectImgAddress, String token, Map<String, Object> params) {
        //判断选择的日期
        if (expDate.equals("长期有效")) {
            // Mapping the long-term option to a fixed date lets the next line parse it like any
            // date picked by the user.
            expDate = "2099-12-31";
        }
        // The request carries expDate2, not expDate: the seconds value from DateUtils2 is sent as
        // its decimal string.
        String expDate2 = String.valueOf(DateUtils2.parseDateToSeconds(expDate));
        model.saveIdentityValidate2(new DialogObserver<AddIdentityValidateModel>() {
            @Override
            protected void onSuccess(AddIdentityValidateModel addIdentityValidateModel) {
                AddIdentityValidateModel.DataBean data = addIdentityValidateModel.getData();
                // When data is missing, the top-level msg and code are reported instead of the
                // data's own fields.
                if (data != null) {
                    getView().submitSuccess(data);
                } else {
                    getView().onError(addIdentityValidateModel.getMsg(), addIdentityValidateModel.getCode());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, firstName, lastName, idCard, idCard2, frontImgAddress, backImgAddress, address, expDate2, email, selectImgAddress, token, params);
    }



    /**
     * 上传实名认证图片
     *
     * @param filePath 图片地址
     */
    public void uploadIdImage(String filePath, final int flag, String token) {    //1.创建file
        final File file = new File(filePath);
        //2.创建requestBady
        RequestBody requestBady = RequestBody.create(MediaType.parse("image/*"), file);
        //3.定义请求参数
        final MultipartBody.Part requestImg = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBady);
        model.uploadIdentityValidateImage2(new DialogObserver<UploadValidateImageModel>() {
            @Override
            protected void onSuccess(UploadValidateImageModel uploadValidateImageModels) {
                if (getView() != null) {
                    getView().upLoadIdImgSuccess(uploadValidateImageModels, file);
                }
            }

            @Override
            public void onComplete() {
                // Calling the base onComplete before notifying the view keeps the base handling,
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
    /**
     * Success is judged by the data's codeX being 100000, not by a flag as in sendCaptcha. Any
     * other code goes to onError with the data's message. null is passed to the model ahead of
     * mobile and smsCode.
     */
    public void checkSmsCode(String mobile, String smsCode) {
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
        }, null, mobile, smsCode);
    }

    /**
     * 上传认证图片
     *
     * @param file 图片文件
     */
    public void uploadAuthImage(final File file) {
        //2.创建requestBady
        RequestBody requestBady = RequestBody.create(MediaType.parse("image/*"), file);
        //3.定义请求参数
        MultipartBody.Part requestImg = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBady);

        // The signed parameters are built from the static UserInfo.EnameId and the fixed "1"; this
        // method takes no token. They are sent as a map beside the image part.
        Map<String, RequestBody> requestMap = SignedRequestBodies.buildImageParams(UserInfo.EnameId, "1");
        model.uploadAuthImage(new DialogObserver<AuthImg>() {
            @Override
            protected void onSuccess(AuthImg authImg) {
                if (getView() != null) {
                    // The view receives the response's msg and data together with the File that
                    // was uploaded.
                    getView().uploadAuthSuccess(authImg.getMsg(), authImg.getData(), file);
                }

            }

            @Override
            protected void onFail(String errorMsg, int code) {
                if (getView() != null) {
                    getView().onError(errorMsg, code);
                }
            }
        }, requestMap, requestImg);

    }
}
