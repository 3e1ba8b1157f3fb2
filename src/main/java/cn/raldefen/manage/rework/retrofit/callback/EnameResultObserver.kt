/*
 * Handles responses wrapped in BaseEnameModel for RxJava requests, processing common codes before
 * handing Data to the subclass's onSuccess. As a DisposableObserver it owns its subscription, and
 * cancelling the dialog disposes it through the listener set in init. The dialog is never shown
 * here, so the caller must show it. onComplete and onError only dismiss it if it is showing.
 * Network failures are turned into specific toast messages.
 */
package cn.raldefen.manage.rework.retrofit.callback

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent

import cn.raldefen.manage.activity.user.userinfo.LoginActivity
import cn.raldefen.manage.app.ENameApplication
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.rework.retrofit.entity.BaseEnameModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.ToastHelper

import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Dispatches on result.Code. 10000 is success, 10007 logs out, 10011 resyncs the clock offset, and
 * other codes only show msg.
 */
abstract class EnameResultObserver<T>(private val dialog: Dialog?) : DisposableObserver<BaseEnameModel<T>>() {

    private var disposable: Disposable? = null

    /**
     * Calls DisposableObserver's own dispose, which ends this subscription. The dialog argument is
     * not used.
     */
    private fun cancelRequest(observer: EnameResultObserver<T>, di: DialogInterface) {
        observer.dispose()
    }

    protected fun showMessage(msg: String) {
        ToastHelper.showGrayToast(msg)
    }

    override fun onNext(result: BaseEnameModel<T>) {
        when (result.Code) {
            10000 -> onSuccess(result.Data)
            10007 -> {
                // Session no longer valid: clear the user and return to the login screen
                CommonFunction.showToast(result.Msg)
                CommonFunction.clearUserInfo()
                val intent = Intent(ENameApplication.getInstance().currentActivity, LoginActivity::class.java)
                intent.putExtra("isFromLogOut", true)
                ENameApplication.getInstance().currentActivity.startActivity(intent)
                for (activity in ENameApplication.getInstance().activityList) {
                    activity.finish()
                }
            }
            10011 -> {
                // Store the offset between the local clock and the server time
                UserInfo.DIFFERENT_TIME = System.currentTimeMillis()/1000 - result.Time
                // commit writes synchronously under the key differentTime, so the offset survives
                // a restart.
                CommonFunction.getPreferencesEditor().putLong("differentTime", UserInfo.DIFFERENT_TIME).commit()
                showMessage(result.Msg)
            }
            else -> showMessage(result.Msg)
        }
    }

    override fun onComplete() {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onError(throwable: Throwable) {
        // ConnectException and SocketTimeoutException get their own network messages. Every other
        // throwable gets the generic server message.
        val errMsg = when(throwable){
            is ConnectException -> "网络异常，请检查您的网络!"
            is SocketTimeoutException -> "请求超时，请检查您的网络!"
            else -> "服务器异常,请稍后重试!"
        }
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        showMessage(errMsg)
    }

    protected abstract fun onSuccess(data: T)

    /**
     * Registered once per observer. Cancelling the dialog after the request has finished is
     * harmless, since it only disposes again.
     */
    init{
        dialog?.setOnCancelListener { di -> cancelRequest(this@EnameResultObserver, di) }
    }
}
