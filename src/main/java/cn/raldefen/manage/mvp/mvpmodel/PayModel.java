/*
 * Drives account top-up and payment: creating an Alipay order and querying it, reading bank
 * settings and the user's finances, searching verification records, setting a remitter, and
 * starting UnionPay or WeChat payments. Every method builds one request with the current token,
 * composes the lifecycle transformer built from provider and hands results to the caller's
 * DialogObserver. Nothing is stored between calls, so any id a later call needs, such as the order
 * id for onAliPayQuery2, must be carried by the caller.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.AliPayOrderModel;
import cn.raldefen.manage.model.user.userinfo.BankConfResult;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.model.user.userinfo.UnionPayResult;
import cn.raldefen.manage.model.user.userinfo.VerifyListModel;
import cn.raldefen.manage.model.user.userinfo.WechatPayResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * @description 我的账户
 */
public class PayModel extends BaseModel {

    /**
     * price goes as a string, so its format is whatever the caller builds, and payType is an int
     * chosen by the caller; both follow the app key and token.
     */
    public void getAliPayOrder2(DialogObserver<AliPayOrderModel> observer, String price, int payType){
        DomainApiClient.getDomainApi().getAliPayOrder(AppConstants.appKey, UserInfo.TOKEN, price, payType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Only the token is sent; setRemitter2 returns the same BankConfResult type.
     */
    public void getBankConf2(DialogObserver<BankConfResult> observer){
        DomainApiClient.getDomainApi().getBankConf(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getUserFinance5(DialogObserver<FinanceInfoEntity> observer){
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN).compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void onAliPayQuery2(DialogObserver<AliPayOrderModel> observer, String orderId, String payYear){
        // payYear comes from the caller and is sent with the order id; this model does not
        // interpret it.
        DomainApiClient.getDomainApi().onAliPayQuery(AppConstants.appKey, UserInfo.TOKEN, orderId, payYear)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void onSearchVerify2(DialogObserver<VerifyListModel> observer, String searchCriteria){
        // searchCriteria is one string passed unchanged after the app key and token.
        DomainApiClient.getDomainApi().onSearchVerify(AppConstants.appKey, UserInfo.TOKEN, searchCriteria)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void setRemitter2(DialogObserver<BankConfResult> observer, String id, int opType){
        // id and opType are forwarded with no validation.
        DomainApiClient.getDomainApi().setRemitter(AppConstants.appKey, UserInfo.TOKEN, id, opType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Takes the same price and payType as getAliPayOrder2 but sends no app key, only the token.
     */
    public void unionPay2(DialogObserver<UnionPayResult> observer, String price, int payType){
        DomainApiClient.getDomainApi().unionPay(UserInfo.TOKEN, price, payType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Like unionPay2, this sends the token, price and payType with no app key.
     */
    public void wechatPay2(DialogObserver<WechatPayResult> observer, String price, int payType){
        DomainApiClient.getDomainApi().wechatPay(UserInfo.TOKEN, price, payType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
