/*
 * Drives company verification requests: fetching company types, saving a company record, and
 * uploading two kinds of images as multipart bodies. Every method subscribes the caller's
 * DialogObserver to a domain API call wrapped by the lifecycle transformer from the inherited
 * provider. Results and errors therefore arrive through that observer, since the methods return
 * nothing.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.me.models.CompanySave;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.rework.me.models.VerifyCompanyImg;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyInfoModel extends BaseModel {

    /**
     * Sends only the app key; no user token is attached to this lookup.
     */
    public void loadCompanyType(DialogObserver<CompanyType> observer) {
        DomainApiClient.getDomainApi()
                .getCompanyType(AppConstants.appKey)
                .compose(RxTransformers.<CompanyType>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void saveCompany(DialogObserver<CompanySave> observer,
                            String companyName, String identityname, String licenseImg, String license,
                            int licenseType, String email, String contactTelephone, String address,
                            Map<String, Object> optionalParams) {
        // The values go through in parameter order, with the token read from UserInfo.TOKEN at
        // call time. licenseType is the only int, and optionalParams rides last as the trailing
        // map.
        DomainApiClient.getDomainApi()
                .companySave(AppConstants.appKey, UserInfo.TOKEN,
                        companyName, identityname, licenseImg, license,
                        licenseType, email, contactTelephone, address, optionalParams)
                .compose(RxTransformers.<CompanySave>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadAuthImage(DialogObserver<AuthImg> observer,
                                Map<String, RequestBody> params, MultipartBody.Part file) {
        // Neither app key nor token is added here, so any such fields can only come through
        // params, which is passed with the file part unchanged.
        DomainApiClient.getDomainApi()
                .uploadAuthImg(params, file)
                .compose(RxTransformers.<AuthImg>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadVerifyCompanyImage(DialogObserver<VerifyCompanyImg> observer,
                                         Map<String, RequestBody> params, MultipartBody.Part file) {
        // Same shape as the auth image upload, but against the company image endpoint.
        DomainApiClient.getDomainApi()
                .verifyCompanyImg(params, file)
                .compose(RxTransformers.<VerifyCompanyImg>applyLifecycle(provider))
                .subscribe(observer);
    }
}
