/*
 * Backs the screen that edits a domain contact template: it loads the template, the lists of
 * verified enterprises, identities and emails, searches verify records, sends an SMS captcha,
 * checks a blacklist and submits the edit. A country list read from SharedPreferences while the
 * model is created is later used by convertAddress to turn a country code into a display name.
 * Each request hands its result to the view through a matching setter; most callbacks check
 * getView() for null first. Failures of the load methods are shown with code -10000 followed by a
 * retry prompt.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoModel;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.model.user.userinfo.CityModel;
import cn.raldefen.manage.model.user.userinfo.CountryModel;
import cn.raldefen.manage.model.user.userinfo.VerifyListModel;
import cn.raldefen.manage.mvp.mvpview.domain.TemplateModifyView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.TemplateApiModel;

/**
 * 模板修改界面
 */

public class TemplateModifyPresenter extends BasePresenter<TemplateModifyView, TemplateApiModel> {

    /**
     * 所有国家
     */
    List<CountryModel> countryList;

    /**
     * Besides creating the model, this parses the stored address JSON into CityModel and keeps its
     * country code list for convertAddress.
     */
    @Override
    public TemplateApiModel createModel() {
        SPUtils instance = SPUtils.getInstance(CommonConstant.SpNames.NAME_ADDRESS);
        String strAddress = instance.getString(CommonConstant.SpKeys.KEY_ADDRESS);
        CityModel cityModels = GsonUtils.fromJson(strAddress, CityModel.class);
        countryList = cityModels.getCountryCodeList();
        return new TemplateApiModel();
    }

    /**
     * The template's countryName field holds a country code, matched case-insensitively against
     * the stored list; e.g. "cn" matches code "CN" and its name is used. With no match or no list,
     * country stays "" and the area text is only province plus city. The area text is pushed to
     * the view as a side effect, and the returned AreaModel carries both the code and the resolved
     * name.
     */
    public AreaModel convertAddress(TemplateInfoModel templateInfoModelData) {
        AreaModel areaModel = new AreaModel();

        String country = "";
        if (countryList != null && !countryList.isEmpty()) {
            for (CountryModel countryModel : countryList) {
                if (countryModel.getCode().equalsIgnoreCase(templateInfoModelData.getCountryName())) {
                    country = countryModel.getName();
                    break;
                }
            }
        }
        getView().setArea(String.format("%s%s%s", country,
                templateInfoModelData.getProvince(),
                templateInfoModelData.getCity()));

        areaModel.setCity(templateInfoModelData.getCity());
        areaModel.setCountryCode(templateInfoModelData.getCountryName());
        areaModel.setCity(templateInfoModelData.getCity());
        areaModel.setCountryName(country);
        areaModel.setProvince(templateInfoModelData.getProvince());
        return areaModel;
    }

    /**
     * Builds two parallel lists where index i in each belongs to the same company; the current
     * names passed in are handed back unchanged so the view can show them alongside the choices.
     */
    public void loadEnterprises(final String companyName, final String enCompanyName) {
        model.getVerifyCompanyList(new DialogObserver<VerifyCompanyListEntity>() {
            @Override
            protected void onSuccess(VerifyCompanyListEntity verifyCompanyListEntity) {
                List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> list = verifyCompanyListEntity.getData().getList();
                List<String> chineseNames = new ArrayList<>();
                List<String> englishNames = new ArrayList<>();
                for (VerifyCompanyListEntity.DataBean.VerifyCompanyList bean : list) {
                    chineseNames.add(bean.getCompanyName());
                    englishNames.add(bean.getEnCompanyName());
                }
                if (getView() != null) {
                    getView().setEnterprise(companyName, enCompanyName, chineseNames, englishNames);
                }
            }

            @Override
            protected void onFail(String error, int type) {
                if (getView() != null) {
                    getView().onError(error, -10000);
                    getView().showRetry();
                }
            }
        });
    }

    /**
     * Collects identity names in server order and passes the current identity through for the
     * view.
     */
    public void loadIdentities(final String identityName) {
        model.getVerifyIdentityList(new DialogObserver<VerifyIdentityEntity>() {
            @Override
            protected void onSuccess(VerifyIdentityEntity verifyIdentityEntity) {
                List<VerifyIdentityEntity.DataBean.ListBean> list = verifyIdentityEntity.getData().getList();
                List<String> identities = new ArrayList<>();
                for (VerifyIdentityEntity.DataBean.ListBean bean : list) {
                    identities.add(bean.getName());
                }
                if (getView() != null) {
                    getView().setIdentify(identityName, identities);
                }
            }

            @Override
            protected void onFail(String error, int type) {
                if (getView() != null) {
                    getView().onError(error, -10000);
                    getView().showRetry();
                }
            }
        });
    }

    /**
     * Only the nested template data reaches the view; failures show an error and a retry option.
     */
    public void loadTemplate(String templateId) {
        model.getTemplateInfo(new DialogObserver<TemplateInfoEntity>() {

            @Override
            protected void onSuccess(TemplateInfoEntity infoEntity) {
                if (getView() != null) {
                    getView().setTemplate(infoEntity.getData().getData());
                }
            }

            @Override
            protected void onFail(String error, int type) {
                if (getView() != null) {
                    getView().onError(error, -10000);
                    getView().showRetry();
                }
            }
        }, templateId);

    }

    /**
     * Collects the verified email addresses and passes the current email through unchanged.
     */
    public void loadEmails(final String email) {
        model.getVerifyEmailList(new DialogObserver<VerifyEmailListEntity>() {
            @Override
            protected void onSuccess(VerifyEmailListEntity emailListEntity) {
                List<VerifyEmailListEntity.DataBean.VerifyEmailModel> list = emailListEntity.getData().getList();
                List<String> emails = new ArrayList<>();
                for (VerifyEmailListEntity.DataBean.VerifyEmailModel bean : list) {
                    emails.add(bean.getEmail());
                }
                if (getView() != null) {
                    getView().setEmail(email, emails);
                }
            }

            @Override
            protected void onFail(String error, int type) {
                if (getView() != null) {
                    getView().onError(error, -10000);
                    getView().showRetry();
                }
            }
        });
    }

    /**
     * The map is forwarded to the model as is, and the observer gets null as its constructor
     * argument.
     */
    public void checkBlack(Map<String, Object> map) {
        model.checkBlack(new EnameResultObserver<Boolean>(null) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                if (getView() != null) {
                    getView().getCheckBlack(aBoolean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Requires the view's context to be a BaseMVPActivity, since it is cast directly
                // to close the dialog.
                if (getView() != null) ((BaseMVPActivity) getView().getmContext()).dismissDialog();
            }
        }, map);
    }

    public void searchVerifyList(final String modifyKey) {
        // A null or empty key skips the request and clears the view's results by passing null.
        if (TextUtils.isEmpty(modifyKey)) {
            if (getView() != null) {
                getView().searchVerify(null);
            }
        } else {
            model.searchVerifyList(new DialogObserver<VerifyListModel>() {
                @Override
                protected void onSuccess(VerifyListModel verifyListModel) {
                    if (getView() != null) {
                        getView().searchVerify(verifyListModel.getData());
                    }
                }

                @Override
                protected void onFail(String error, int type) {
                    getView().onError(error, type);
                }
            }, modifyKey);
        }
    }

    public void sendSmsCaptcha(String phoneNumber) {
        // The response flag decides the outcome: true shows the server message as success, false
        // shows that message with the server's own code.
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
            protected void onFail(String error, int type) {
                getView().onError(error, type);
            }
        }, null, "U208", "verifySendCaptcha", phoneNumber);

    }

    /**
     * Sends every field as one form map; the keys are lower case except templateId and
     * captchaCode. The app key and token are read from global state at call time, so the token
     * must already be set.
     */
    public void updateTemplate(String templateType, String companyName, String email, String userName,
                               String identityName, String street, String enStreet, String enOrg, String country,
                               String province, String city, String postCode, String phone, String fax,
                               String templateId, String captchaCode) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("appkey", AppConstants.appKey);
        parms.put("token", UserInfo.TOKEN);
        parms.put("templatetype", templateType);
        parms.put("companyname", companyName);
        parms.put("email", email);
        parms.put("username", userName);
        parms.put("identityname", identityName);
        parms.put("street", street);
        parms.put("enstreet", enStreet);
        parms.put("enorg", enOrg);
        parms.put("country", country);
        parms.put("province", province);
        parms.put("city", city);
        parms.put("postcode", postCode);
        parms.put("phone", phone);
        parms.put("fax", fax);
        parms.put("templateId", templateId);
        parms.put("captchaCode", captchaCode);


        model.editTemplate(new DialogObserver<EditTemplateEntity>() {
            @Override
            protected void onSuccess(EditTemplateEntity entity) {
                if (getView() != null) {
                    getView().updateSuccess(entity);
                }
            }

            @Override
            protected void onFail(String error, int type) {
                // Any failure is shown with code -10000, whatever type the server reported.
                getView().onError(error, -10000);
            }
        }, parms);
    }
}
