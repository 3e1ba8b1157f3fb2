/*
 * Lighter observer for BaseEntity responses, with no dialog and no error layout. onNext sends a
 * successful entity to handleData, code 10007 to a forced return to the login screen, and anything
 * else to showError, which shows a toast unless overridden. Offline subscriptions and all stream
 * errors also end in showError with status -10000.
 */
package cn.raldefen.manage.rework.retrofit.callback;

import android.app.Activity;
import android.content.Intent;

import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class EntityObserver<T extends BaseEntity> implements Observer<T> {

    protected abstract void handleData(T entity);

    protected void showError(String message, int errorCode) {
        ToastHelper.INSTANCE.showGrayToast(message);
    }

    @Override
    public void onNext(T entity) {
        // An entity counts as a success when its flag is the string "true" or its code is 10000.
        // getFlag() must not be null, because equals is called on it.
        if (entity.getFlag().equals("true") || entity.getCode() == 10000) {
            handleData(entity);
        } else if (entity.getCode() == 10007) {
            CommonFunction.showToast(entity.getMsg());
            CommonFunction.clearUserInfo();

            //跳转到登录页面
            Intent intent = new Intent(ENameApplication.getInstance().getCurrentActivity(), LoginActivity.class);
            intent.putExtra("isFromLogOut", true);
            ENameApplication.getInstance().getCurrentActivity().startActivity(intent);

            List<Activity> activityList = ENameApplication.getInstance().getActivityList();
            for (Activity activity : activityList) {
                activity.finish();
            }
        } else {
            showError(entity.getMsg(), entity.getCode());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The connectivity check goes through CommonFunction on the application context, not the
        // activity.
        if (!CommonFunction.isNetworkAvailable(ENameApplication.getInstance())) {
            d.dispose();
            showError("无网络连接", -10000);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every Throwable gets the same message, whatever its type.
        showError("网络请求失败", -10000);
    }

    @Override
    public void onComplete() {

    }

}
