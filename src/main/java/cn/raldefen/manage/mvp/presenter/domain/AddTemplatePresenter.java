/*
 * Supports the domain contact-template form. It loads the verified companies, identities and
 * emails the user can pick from, searches verification records, checks a blacklist, sends an SMS
 * captcha and saves the template. Each public method makes one model call and routes the callback
 * into AddTemplateView, in most success paths only after checking the view is still attached.
 * submitTemplate builds the whole request map itself, adding the app key and the token held in
 * static UserInfo state at call time.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.text.TextUtils;

import api.TemplateApiModel;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.VerifyListModel;
import cn.raldefen.manage.mvp.mvpview.domain.AddTemplateView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTemplatePresenter extends BasePresenter<AddTemplateView,TemplateApiModel> {

    @Override
    public TemplateApiModel createModel() {
        return new TemplateApiModel();
    }

    /**
     * 获取已认证通过的企业信息
     */
    public void loadEnterprises(){
        // The company list from the response is passed through as is, with no filtering or
        // copying.
        model.getVerifyCompanyList(new DialogObserver<VerifyCompanyListEntity>() {
            @Override
            protected void onSuccess(VerifyCompanyListEntity verifyCompanyListEntity) {
                List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> data = verifyCompanyListEntity.getData().getList();
                if (getView()!=null){
                    getView().setEnterprise(data);
                }
            }

            @Override
            protected void onFail(String msg, int errorType) {
                // Failures reach the view with the fixed code -10000 rather than the errorType
                // received.
                getView().onError(msg,-10000);
            }
        });
    }

    /**
     * 获取身份证认证通过的信息
     */
    public void loadIdentities(){
        model.getVerifyIdentityList(new DialogObserver<VerifyIdentityEntity>() {
            @Override
            protected void onSuccess(VerifyIdentityEntity verifyIdentityEntity) {
                List<VerifyIdentityEntity.DataBean.ListBean> list = verifyIdentityEntity.getData().getList();
                if (getView()!=null){
                    getView().setIdentify(list);
                }
            }

            @Override
            protected void onFail(String msg, int errorType) {
                getView().onError(msg,-10000);
            }
        });
    }

    /**
     * 获取邮箱
     */
    public void loadEmails(){
        model.getVerifyEmailList(new DialogObserver<VerifyEmailListEntity>() {
            @Override
            protected void onSuccess(VerifyEmailListEntity verifyEmailListEntity) {
                List<VerifyEmailListEntity.DataBean.VerifyEmailModel> data = verifyEmailListEntity.getData().getList();
                // Only the email strings are kept, in response order, so the view gets a plain
                // list of strings. An empty response list gives an empty list.
                List<String> emails = new ArrayList<>();
                for (VerifyEmailListEntity.DataBean.VerifyEmailModel s:data){
                    emails.add(s.getEmail());
                }

                if (getView()!=null){
                    getView().setEmail(emails);
                }
            }

            @Override
            protected void onFail(String msg, int errorType) {
                getView().onError(msg,-10000);
            }
        });
    }

    public void checkBlack(Map<String,Object> params){
        // The observer is built with null. On error the default handling runs first, and then the
        // hosting activity's loading dialog is dismissed. This requires getmContext() to return a
        // BaseMVPActivity, or the cast throws ClassCastException.
        model.checkBlack(new EnameResultObserver<Boolean>(null) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                if (getView()!=null){
                    getView().getCheckBlack(aBoolean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (getView()!=null) ((BaseMVPActivity) getView().getmContext()).dismissDialog();
            }
        },params);
    }

    /**
     * 按关键字搜索认证信息，关键字为空时清空结果
     */
    public void searchVerify2(String searchKey){
        // TextUtils.isEmpty treats null and "" alike, and in that case no request is made and the
        // view receives null.
        if (TextUtils.isEmpty(searchKey)){
            if (getView()!=null){
                getView().searchVerify(null);
            }
        }else {
            model.searchVerifyList(new DialogObserver<VerifyListModel>() {
                @Override
                protected void onSuccess(VerifyListModel verifyListModel) {
                    if (getView()!=null){
                        getView().searchVerify(verifyListModel.getData());
                    }
                }

                @Override
                protected void onFail(String msg, int errorType) {
                    // Unlike the loaders above, search failures pass the received errorType
                    // through.
                    getView().onError(msg,errorType);
                }
            },searchKey);
        }
    }

    /**
     * 发送验证码
     */
    public void sendSmsCaptcha(String pid){
        model.sendMobile(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onFail(String msg, int errorType) {
                getView().onError(msg,errorType);
            }

            @Override
            protected void onSuccess(ResultReturnModel entity) {
                if (getView()!=null){
                    // A successful call can still carry a business failure. The flag in the data
                    // decides whether its message goes to getSmsSuccess, or goes to onError
                    // together with its code.
                    if (entity.getData().isFlag()){
                        getView().getSmsSuccess(entity.getData().getMsgX());
                    }else {
                        getView().onError(entity.getData().getMsgX(),entity.getData().getCodeX());
                    }
                }
            }
        },null,"U208","verifySendCaptcha",pid);
    }

    /**
     * <p>开始修改模板信息</p>
     */
    public void submitTemplate(int templatetype,String companyname,String email,String username,String identityname,String street,
                               String enstreet,String enorg,String country,String province,String city,String postcode,
                               String phone,String fax,String captchaCode,String district,String town,String enDistrict,String enTown){
        // Every field is put even when null or empty, except captchaCode, which is added only when
        // non-empty. templatetype is stored as a boxed Integer, not a string.
        Map<String, Object> param = new HashMap<String, Object>();

        if(!TextUtils.isEmpty(captchaCode)){
            param.put("captchaCode", captchaCode);
        }

        param.put("templatetype", templatetype);
        param.put("companyname", companyname);
        param.put("email", email);
        param.put("username", username);
        param.put("identityname", identityname);
        param.put("street", street);
        param.put("enstreet", enstreet);
        param.put("enorg", enorg);
        param.put("country", country);
        param.put("province", province);
        param.put("city", city);
        param.put("postcode", postcode);
        param.put("phone", phone);
        param.put("fax", fax);
        param.put("enDistrict", enDistrict);
        param.put("enTown", enTown);
        param.put("district", district);
        param.put("town", town);
        // The app key and token are read when submitTemplate runs, so they reflect whatever
        // UserInfo.TOKEN holds at that moment.
        param.put("appkey", AppConstants.appKey);
        param.put("token", UserInfo.TOKEN);

        model.saveTemplate(new DialogObserver<EditTemplateEntity>() {
            @Override
            protected void onSuccess(EditTemplateEntity editTemplateEntity) {
                if (getView()!=null){
                    getView().submitSuccess(editTemplateEntity);
                }
            }

            @Override
            protected void onFail(String msg, int errorType) {
                if (getView()!=null){
                    getView().onError(msg,-10000);
                }
            }
        },param);
    }
}
