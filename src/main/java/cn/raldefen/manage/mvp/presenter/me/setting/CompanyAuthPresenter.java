/*
 * Drives the company-certification form: uploading a company image with signed user parameters,
 * loading the company types, sending and checking an SMS code, and saving the company record. Each
 * method issues one model request with an anonymous DialogObserver. In the success callbacks, a
 * status inside the response chooses between a view success method and onError; depending on the
 * method, that status is a top-level code, a data flag or a data codeX. Transport failures go
 * straight to onError, and the class keeps no fields of its own.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import cn.raldefen.manage.mvp.mvpview.me.setting.CompanyAuthView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.CompanySave;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.me.models.VerifyCompanyImg;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import verify.CompanyRegistrationModel;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：企业认证相关接口
 */

public class CompanyAuthPresenter extends ProtectPresenter<CompanyAuthView, CompanyRegistrationModel> {

    /**
     * 上传公司认证图片
     *
     * @param file 图片文件
     */
    public void uploadCompanyImage(final File file, String token) {
        //2.创建requestBady
        RequestBody requestBady = RequestBody.create(MediaType.parse("image/*"), file);
        //3.定义请求参数
        MultipartBody.Part requestImg = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBady);

        // The signed parameters come from the user token and are sent as a map beside the
        // multipart image part named "uploadImg".
        Map<String, RequestBody> requestMap = SignedRequestBodies.buildUserParams(token);
        model.uploadVerifyCompanyImage(new DialogObserver<VerifyCompanyImg>() {
            @Override
            protected void onSuccess(VerifyCompanyImg verifyCompanyImg) {
                // Only a top-level code of 10000 reaches uploadImgSuccess, which receives the
                // message, the same File and the data. Any other code produces no view callback.
                if (verifyCompanyImg.getCode() == 10000) {
                    getView().uploadImgSuccess(verifyCompanyImg.getMsg(), file, verifyCompanyImg.getData());
                }

            }

            @Override
            protected void onFail(String errorMsg, int code) {
                // The base onFail runs before the view is told, so its own failure handling still
                // takes place.
                super.onFail(errorMsg, code);
                getView().onError(errorMsg, code);
            }
        }, requestMap, requestImg);

    }
    /**
     * The arguments reach the model in the order mobile, smsCode, token. Success means the data's
     * codeX equals 100000; any other value sends the data's message and code to onError.
     */
    public void checkSmsCode(String mobile, String smsCode, String mToken) {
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
     * Returns a new CompanyRegistrationModel, the type that the requests in this class call
     * through model.
     */
    @Override
    public CompanyRegistrationModel createModel() {
        return new CompanyRegistrationModel();
    }

    /**
     * 获取公司类型
     */
    public void loadCompanyTypes() {
        model.loadCompanyType(new DialogObserver<CompanyType>() {
            @Override
            protected void onSuccess(CompanyType companyType) {

                // The data must be present and flagged true. Otherwise the top-level msg and code,
                // not the data's, are reported.
                if (companyType.getData() != null && companyType.getData().isFlag()) {
                    getView().getCpTypeSuccess(companyType);
                } else {
                    getView().onError(companyType.getMsg(), companyType.getCode());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void sendCaptcha(String token, String mobile) {
        // The token goes first and the mobile last, with the fixed "U208" and "verifySendCaptcha"
        // between them. The data flag then picks getSmsSuccess or onError.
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
     * 保存企业验证信息
     */
    public void submitCompany(String token, String companyName, String identityname, String licenseImg,
                              String businessLicense, int companyType, String dnsEmail, String authImg, String address,
                              Map<String, Object> params) {

        // All form fields, companyType as an int and the extra params map are passed through
        // unchanged. The response data's flag decides between submitSuccess with its message and
        // onError with its message and code.
        model.saveCompany(new DialogObserver<CompanySave>() {

            @Override
            protected void onSuccess(CompanySave companySave) {
                if (companySave.getData().isFlag()) {
                    getView().submitSuccess(companySave.getData().getMsgX());
                } else {
                    getView().onError(companySave.getData().getMsgX(), companySave.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, token, companyName, identityname,
                licenseImg, businessLicense, companyType,
                dnsEmail, authImg, address, params);
    }


}
