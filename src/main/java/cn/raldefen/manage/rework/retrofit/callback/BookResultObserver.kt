/*
 * Handles the result of an RxJava request that returns a BaseBookModel, with an optional progress
 * dialog tied to the request. onSubscribe keeps the Disposable and shows the dialog. Cancelling
 * the dialog disposes that subscription through the listener set in init. onNext sends a
 * successful result to the subclass's onSuccess, code 10007 to a logout, and anything else to a
 * gray toast of msg. An error dismisses the dialog and shows a fixed server-error message.
 */
package cn.raldefen.manage.rework.retrofit.callback

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent

import cn.raldefen.manage.activity.user.userinfo.LoginActivity
import cn.raldefen.manage.app.ENameApplication
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.rework.retrofit.entity.BaseBookModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.ToastHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BookResultObserver<T>(private val dialog: Dialog?) : Observer<BaseBookModel<T>> {

    private var disposable: Disposable? = null

    /**
     * Disposing stops any further callbacks for this request. The dialog argument is not used.
     */
    private fun cancelRequest(observer: BookResultObserver<T>, di: DialogInterface) {
        observer.disposable?.dispose()
    }

    protected fun showMessage(msg: String) {
        ToastHelper.showGrayToast(msg)
    }

    override fun onNext(result: BaseBookModel<T>) {
        // Either flag equal to the string "true" or code 10000 is enough for success. Because flag
        // is checked first, a result with flag "true" still succeeds even if its code is 10007.
        if(result.flag == "true" || result.code == 10000){
            onSuccess(result.data)
        }else if(result.code == 10007) {
            // Session no longer valid: clear the user and return to the login screen
            CommonFunction.showToast(result.msg)
            CommonFunction.clearUserInfo()
            val intent = Intent(ENameApplication.getInstance().currentActivity, LoginActivity::class.java)
            intent.putExtra("isFromLogOut", true)
            ENameApplication.getInstance().currentActivity.startActivity(intent)
            for (activity in ENameApplication.getInstance().activityList) {
                activity.finish()
            }
        }else{
            showMessage(result.msg)
        }
    }

    override fun onComplete() {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }



    override fun onSubscribe(d: Disposable) {
        disposable = d
        // The dialog appears when the request starts, and onComplete or onError dismisses it.
        dialog?.show()
    }

    /**
     * The exception type is not inspected here. Every failure gets the same message, and the stack
     * trace goes to standard error.
     */
    override fun onError(e: Throwable) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        showMessage("服务器异常,请稍后重试")
        e.printStackTrace()
    }

    protected abstract fun onSuccess(data: T)

    /**
     * Set at construction so a user cancel of the dialog disposes the request. A cancel before
     * onSubscribe has stored the Disposable finds nothing to dispose.
     */
    init{
        dialog?.setOnCancelListener { di -> cancelRequest(this@BookResultObserver, di) }
    }
}
