/*
 * Backs company registration with four requests: listing verified companies, loading company
 * types, saving a company, and uploading a company image. The list and save calls take the token
 * from the caller instead of reading UserInfo.TOKEN, so the caller decides which session signs
 * them. Results reach the supplied DialogObserver after the lifecycle transformer.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.CompanySave;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.rework.me.models.VerifyCompanyImg;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyRegistrationModel extends BaseModel {

    public void loadCompanyVerifyList(DialogObserver<VerifyCompanyListEntity> observer, String token) {
        // The int 3 and the strings "1" and "20" are fixed, so only the token changes between
        // calls. VerifyInfoModel sends its page number where "1" sits here.
        DomainApiClient.getDomainApi()
                .getVerifyCompanyList(AppConstants.appKey, token, 3, "1", "20")
                .compose(RxTransformers.<VerifyCompanyListEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadCompanyType(DialogObserver<CompanyType> observer) {
        // Needs only the app key, and is the same request that CompanyInfoModel makes.
        DomainApiClient.getDomainApi()
                .getCompanyType(AppConstants.appKey)
                .compose(RxTransformers.<CompanyType>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void saveCompany(DialogObserver<CompanySave> observer,
                            String token, String companyName, String identityname, String licenseImg,
                            String businessLicense, int companyType, String dnsEmail,
                            String authImg, String address, Map<String, Object> params) {
        // Arguments pass in parameter order after the app key and caller token. businessLicense,
        // companyType, dnsEmail and authImg fill the slots where CompanyInfoModel passes license,
        // licenseType, email and contactTelephone.
        DomainApiClient.getDomainApi()
                .companySave(AppConstants.appKey, token, companyName, identityname, licenseImg,
                        businessLicense, companyType, dnsEmail, authImg, address, params)
                .compose(RxTransformers.<CompanySave>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadVerifyCompanyImage(DialogObserver<VerifyCompanyImg> observer,
                                         Map<String, RequestBody> params, MultipartBody.Part file) {
        // params and file go through untouched, without an app key or token.
        DomainApiClient.getDomainApi()
                .verifyCompanyImg(params, file)
                .compose(RxTransformers.<VerifyCompanyImg>applyLifecycle(provider))
                .subscribe(observer);
    }
}
