/*
 * Drives an add-company verification form through CompanyInfoModel and reports each result to
 * AddCompanyVdView. It loads company types, checks a blacklist, sends and checks an SMS code,
 * uploads images and saves the company. Success tests differ by call: a data flag, inner code
 * 100000, or outer code 10000. The code does not enforce any order between these calls; each
 * request stands alone.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import android.widget.ImageView;
import android.widget.TextView;

import cn.raldefen.manage.app.UserInfo;
import verify.CompanyInfoModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AddCompanyVdView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.me.models.CompanySave;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.me.models.VerifyCompanyImg;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.DateUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加认证企业mvp presenter
 */

public class AddCompanyVdPresenter extends ProtectPresenter<AddCompanyVdView, CompanyInfoModel> {

    @Override
    public CompanyInfoModel createModel() {
        return new CompanyInfoModel();
    }

    /**
     * The certificate fields, including expiryDate, go to saveCompany as positional arguments.
     * authCode, mobile and a validity timestamp are packed into the map instead, under postCode,
     * phone and expDate.
     */
    public void saveCompany(String companyName, String legalPerson, String juridicalNumber,
                            String juridicalAddress,int certType, String certNumber,
                            String expiryDate,String contactName, String authCode,String mobile,String orgCode) {
        Map<String,Object> map=new HashMap<>();
        map.put("postCode", authCode);
        map.put("phone", mobile);
        String validDate="";
        // The expDate value comes from orgCode, not from expiryDate. The literal "长期有效" becomes
        // "2099-12-31"; any other orgCode is used as the date string itself. For example, "长期有效"
        // becomes "2099-12-31", which parseDateToSeconds turns into seconds and String.valueOf
        // turns into decimal text.
        if(orgCode.equals("长期有效")){
            validDate="2099-12-31";
        }else{
            validDate=orgCode;
        }
        long lon=DateUtils2.parseDateToSeconds(validDate);
        String target=String.valueOf(lon);
        map.put("expDate",target);
        model.saveCompany(new DialogObserver<CompanySave>() {
            @Override
            protected void onSuccess(CompanySave cp) {
                // The data flag decides the outcome. On failure, both the message and the code
                // come from the inner data.
                if(cp.getData().isFlag()){
                    getView().submitSuccess(cp.getData().getMsgX());
                }else{
                    getView().onError(cp.getData().getMsgX(),cp.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg,code);
            }
        },companyName, legalPerson, juridicalNumber, juridicalAddress, certType, certNumber, expiryDate,contactName,map);
    }

    public void uploadAuthImageForCompany(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBody);
        // Same upload as AccountUpdatePresenter, except the image params carry type "2".
        Map<String, RequestBody> params = SignedRequestBodies.buildImageParams(UserInfo.EnameId, "2");
        model.uploadAuthImage(new DialogObserver<AuthImg>() {
            @Override
            protected void onSuccess(AuthImg authImg) {
                getView().uploadAuthSuccess(authImg.getMsg(),authImg.getData(),file);
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        },params, body);
    }

    public void uploadCompanyImage(File file, ImageView iv, TextView contentTv) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBody);
        // The params come from buildUserParams without a type value, and the request goes to
        // uploadVerifyCompanyImage instead of uploadAuthImage.
        Map<String, RequestBody> params = SignedRequestBodies.buildUserParams(UserInfo.EnameId);
        model.uploadVerifyCompanyImage(new DialogObserver<VerifyCompanyImg>() {
            @Override
            protected void onSuccess(VerifyCompanyImg verifyCompanyImg) {
                // Only outer code 10000 reaches uploadImgSuccess. Any other code produces no view
                // call.
                if(verifyCompanyImg.getCode()==10000){
                    getView().uploadImgSuccess(verifyCompanyImg.getMsg(),file,verifyCompanyImg.getData());
                }
            }
            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg,code);
            }
        },params, body);
    }

    public void checkSmsCode(String phone, String code) {
        // The first argument after the observer is null, followed by phone and code in that order.
        model.checkSmsCode2(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onFail(String message, int code) {
                getView().onError(message,code);
            }

            @Override
            protected void onSuccess(ResultReturnModel returnModel) {
                // onSuccess does nothing when getView() returns null. If a view is present, inner
                // code 100000 means the code was accepted; anything else forwards the inner
                // message and code.
                if(getView()!=null){
                    if(returnModel.getData().getCodeX()==100000){
                        getView().getSmsCheckSuccess();
                    }else{
                        getView().onError(returnModel.getData().getMsgX(),returnModel.getData().getCodeX());
                    }
                }
            }
        },null,phone,code);
    }

    public void loadCompanyTypes() {
        model.loadCompanyType(new DialogObserver<CompanyType>() {
            @Override
            protected void onSuccess(CompanyType cp) {
                // A null data object or a false flag both send the outer msg and code to onError.
                if(cp.getData()!=null&&cp.getData().isFlag()){
                    getView().getCpTypeSuccess(cp);
                }else{
                    getView().onError(cp.getMsg(),cp.getCode());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg,code);
            }
        });
    }

    public void checkBlack(Map<String, Object> params) {
        // An EnameResultObserver built with null is used here instead of a DialogObserver. Its
        // onSuccess receives a Boolean.
        model.checkBlack(new EnameResultObserver<Boolean>(null){
            @Override
            protected void onSuccess(Boolean flag) {
                if(getView()!=null){
                    // The "type" entry of the same params map is cast to Integer and returned with
                    // the flag, so the view knows which check answered. A value of any other type
                    // makes the cast throw ClassCastException.
                    getView().getCheckBlack(flag,(Integer)params.get("type"));
                }
            }
        },params);
    }

    public void sendSmsCode(String mobile) {
        // sendMobile receives null, "U208", "verifySendCaptcha" and then the mobile number, in
        // that order.
        model.sendMobile(new DialogObserver<ResultReturnModel>() {

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message,code);
            }

            @Override
            protected void onSuccess(ResultReturnModel returnModel) {
                if(getView()!=null){
                    // The inner flag decides the outcome. On success, the inner message is what
                    // the view shows, not the number.
                    if(returnModel.getData().isFlag()){
                        getView().getSmsSuccess(returnModel.getData().getMsgX());
                    }else{
                        getView().onError(returnModel.getData().getMsgX(),returnModel.getData().getCodeX());
                    }
                }
            }
        },null,"U208","verifySendCaptcha",mobile);
    }
}
