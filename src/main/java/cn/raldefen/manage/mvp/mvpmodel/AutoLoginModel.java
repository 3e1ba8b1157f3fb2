/*
 * Sends the automatic-login request with the caller's username, password value, device id and
 * device type. It adds the push agent's registration id, fetched from the application instance at
 * call time, and delivers the result only to the subscribed observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.model.user.AutoLoginResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import com.umeng.message.PushAgent;

public class AutoLoginModel extends BaseModel {

    public void autoLogin(DialogObserver<AutoLoginResult> observer, String username, String beforeMD5PassWord, String imei, int deviceType) {
        // getRegistrationId is called on every login, so the id sent is whatever the push agent
        // holds at that moment.
        DomainApiClient.getDomainApi().autoLoginAd(username, beforeMD5PassWord,
                imei, PushAgent.getInstance(ENameApplication.getInstance()).getRegistrationId(), deviceType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
