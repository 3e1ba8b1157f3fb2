package model;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

/**
 * 上架确认：检查域名能否以该交易类型上架，以及修改一口价
 */
public class PublicConfirmModel extends BaseModel {

    /**
     * domains is the list typed on the confirm screen and transType the chosen trade type.
     */
    public void checkPublishDomain(String domains, String transType, DialogObserver<PublishDomainCheck> observer) {
        DomainApiClient.getDomainApi().publishDomainsCheck(AppConstants.appKey, UserInfo.TOKEN, domains, transType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * The map holds the changed prices and is sent as the form, next to appkey and token.
     */
    public void modifyOnePrice(Map<String, Object> params, EnameResultObserver<ModifyOnePriceResult> observer) {
        DomainApiClient.getDomainApi().modifyDomain(AppConstants.appKey, UserInfo.TOKEN, params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
