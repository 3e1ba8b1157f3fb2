/*
 * Sends the final registration request without a token and subscribes the caller's observer after
 * applyLifecycle.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.domain.models.RegisterSetPsdResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.blankj.utilcode.util.NetworkUtils;

public class RegisterPasswordModel extends BaseModel{
    /**
     * psdStr and surePsdStr are both forwarded unchanged, so any check that they match belongs to
     * the caller. The identifier falls back to UserInfo.UUID when the "UUID" preference is unset,
     * and getIPAddress(true) asks for the IPv4 form of the local address.
     */
    public void completeRegister2(DialogObserver<RegisterSetPsdResult> observer, String phone, String psdStr,
                                  String surePsdStr, String email) {
        DomainApiClient.getDomainApi().completeRegister(AppConstants.appKey, phone, psdStr, surePsdStr, email,
                CommonFunction.getPreferences().getString("UUID", UserInfo.UUID), NetworkUtils.getIPAddress(true)).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
