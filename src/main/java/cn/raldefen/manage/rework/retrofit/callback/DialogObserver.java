/*
 * Base RxJava observer for requests that return DomainBaseEntity responses. It shows an optional
 * Dialog on subscribe and closes it on the first result or error, then turns the response code or
 * the thrown error into a call to onSuccess or onFail. When built with an activity and a tag,
 * failures also switch on the network error layout of a BaseActivity or SearchBaseActivity, and a
 * later response switches it off again. onSubscribe has to run first, because it stores the
 * Disposable that dialog cancellation and the offline check depend on. Subclasses supply onSuccess
 * and may override onFail, closeRefresh and showErrorLayout.
 */
package cn.raldefen.manage.rework.retrofit.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.SearchBaseActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

public abstract class DialogObserver<T extends DomainBaseEntity> implements Observer<T> {
    private Dialog mDialog;
    private Activity mActivity;
    private boolean isShowErrorLayout = false;
    /**
     * Tag values. Only NORMAL lets showErrorState turn the activity's error layout on; UP and DOWN
     * only reach the showErrorLayout hook.
     */
    public static int NORMAL = 0;

    public static int UP = 1;

    public static int DOWN = 2;
    private int tag = NORMAL;
    private Disposable mDisposable;

    /**
     * Hook called from hideLoading, so it runs after every response, after every error and after
     * an offline subscribe.
     */
    public void closeRefresh() {

    }

    public DialogObserver(Dialog dialog) {
        mDialog = dialog;
    }

    public DialogObserver() {
    }


    public DialogObserver(Activity activity, Dialog dialog) {
        mDialog = dialog;
        mActivity = activity;
    }

    /**
     * Constructors that take a tag also turn on error-layout handling. Constructors without a tag
     * leave it off.
     */
    public DialogObserver(Activity activity, int tag) {
        mActivity = activity;
        isShowErrorLayout = true;
        this.tag = tag;
    }


    public DialogObserver(Activity activity, Dialog dialog, int tag) {
        mActivity = activity;
        isShowErrorLayout = true;
        mDialog = dialog;
        this.tag = tag;
        // Cancelling the dialog disposes the request. This uses the Disposable that onSubscribe
        // stored.
        mDialog.setOnCancelListener(dialog1 -> onDialogCancel(dialog1));
    }

    private void hideLoading() {
        closeRefresh();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void onDialogCancel(DialogInterface dialog) {
        mDisposable.dispose();
    }

    protected void showErrorLayout() {

    }

    private void showErrorState() {
        showErrorLayout();
        // The hook above runs for every tag. The activity layout is only shown for NORMAL.
        // hideErrorState below has no tag check.
        if (isShowErrorLayout && tag == NORMAL) {
            if (mActivity instanceof SearchBaseActivity) {
                ((SearchBaseActivity) mActivity).isShowNetStatErrorLayout(true);
            }
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).isShowNetStatErrorLayout(true);
            }
        }
    }

    private void hideErrorState() {
        if (isShowErrorLayout) {
            if (mActivity instanceof SearchBaseActivity) {
                ((SearchBaseActivity) mActivity).isShowNetStatErrorLayout(false);
            }
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).isShowNetStatErrorLayout(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        showErrorState();
        // All four branches report status -10000. The offline case in onSubscribe reports 0
        // instead.
        if (e instanceof ConnectException) {
            onFail("网络异常，请检查您的网络!", -10000);
        } else if (e instanceof SocketTimeoutException) {
            onFail("请求超时，请稍后重试!", -10000);
        } else if (e instanceof JsonSyntaxException) {
            onFail("Json解析异常", -10000);
        } else {
            onFail("服务器异常,请稍后重试!", -10000);
        }
    }

    /**
     * 网络请求失败 回调 ，请重新父类实现此方法
     */
    protected void onFail(String message, int status) {
        ToastHelper.INSTANCE.showGrayToast(message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        // When offline, the request is disposed before it starts and the method returns before the
        // dialog is shown.
        if (!NetworkUtils.isConnected()) {
            mDisposable.dispose();
            onFail("网络异常，请检查您的网络!", 0);
            showErrorState();
            hideLoading();
            return;
        }

        // Checking isShowing keeps a dialog that is already open from being shown again.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Every response clears the error layout and the loading state, even one whose code is
        // then treated as a failure.
        hideErrorState();
        hideLoading();

        if (t.getCode() == 10000) {
            onSuccess(t);
        } else if (t.getCode() == 10007) {
            CommonFunction.showToast(t.getMsg());
            CommonFunction.clearUserInfo();

            //跳转到登录页面
            Intent intent = new Intent(ENameApplication.getInstance().getCurrentActivity(), LoginActivity.class);
            intent.putExtra("isFromLogOut", true);
            ENameApplication.getInstance().getCurrentActivity().startActivity(intent);

            List<Activity> activityList = ENameApplication.getInstance().getActivityList();
            for (Activity activity : activityList) {
                activity.finish();
            }
        } else if (t.getCode() == 10011) {
            //记录本地与服务器的时间差（秒）
            UserInfo.DIFFERENT_TIME = (System.currentTimeMillis() / 1000 - t.getTime());
            CommonFunction.getPreferencesEditor().putLong("differentTime", UserInfo.DIFFERENT_TIME).commit();
            onFail(t.getMsg(), t.getCode());
        } else {
            onFail(t.getMsg(), t.getCode());
        }
    }

    /**
     * 网络请求数据成功 回调 ，请重新父类实现此方法
     */
    protected abstract void onSuccess(T data);

    /**
     * Dialog and error-layout cleanup happens only in onNext and onError.
     */
    @Override
    public void onComplete() {

    }
}
