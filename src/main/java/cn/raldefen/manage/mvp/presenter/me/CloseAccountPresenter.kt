/*
 * Drives account closing: a status check comes first, then a close request repeated while a
 * countdown runs, plus loading of the protocol text. requestCloseAccount shows the dialog and
 * calls startCountdown only when the result code is 100000. startCountdown stores the disposable
 * from model.interval so that cancelCountdown can stop it. Each close result reaches the view
 * through CloseAccountCallback.
 */
package cn.raldefen.manage.mvp.presenter.me

import android.app.Dialog
import android.util.Log
import cn.raldefen.manage.mvp.entity.CloseProtocolEntity
import cn.raldefen.manage.mvp.entity.ReleaseAccount
import cn.raldefen.manage.mvp.mvpview.me.CloseAccountView
import cn.raldefen.manage.mvp.presenter.ProtectPresenter
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver
import cn.raldefen.manage.utils.CommonFunction
import io.reactivex.disposables.Disposable

class CloseAccountPresenter : ProtectPresenter<CloseAccountView, CloseAccountModel>() {
    /**
     * Holds the running countdown; it stays null until startCountdown is first called.
     */
    private var disposable: Disposable? = null
    //剩余重试次数
    var remainingRetries = 6

    override fun createModel() = CloseAccountModel()

    fun requestCloseAccount(dialog: Dialog) {
        dialog.show()
        model.checkAccountStatus(object : DialogObserver<ReleaseAccount>() {
            override fun onSuccess(entity: ReleaseAccount) {
                if (entity.data.code == 100000) {
                    startCountdown(dialog)
                } else {
                    CommonFunction.showToast(entity.data.msg)
                    dialog.dismiss()
                }
            }

            override fun onFail(message: String, status: Int) {
                super.onFail(message, status)
                dialog.dismiss()
            }
        })
    }

    fun startCountdown(dialog: Dialog) {
        // Reset so that a second countdown gets the full six attempts again.
        remainingRetries = 6
        disposable = model.interval {
            remainingRetries -= 1
            //发起注销请求
            model.closeAccount(CloseAccountCallback(this))
            // The request is sent before this check, so starting at 6 it goes out six times; on
            // the sixth run the count reaches 0, the dialog closes, a timeout toast shows and the
            // countdown stops.
            if (remainingRetries <= 0) {
                dialog.dismiss()
                CommonFunction.showToast("请求超时")
                cancelCountdown()
            }
        }
    }

    fun cancelCountdown() {
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    fun loadProtocol() {
        model.getCloseProtocol(object : DialogObserver<CloseProtocolEntity>() {
            override fun onSuccess(entity: CloseProtocolEntity) {
                view?.protocolString(entity.data)
            }
        })
    }

    class CloseAccountCallback(private val presenter: CloseAccountPresenter) : DialogObserver<ReleaseAccount>() {
        override fun onSuccess(entity: ReleaseAccount) {
            Log.e("onReleaseResult", "==" + presenter.remainingRetries)
            presenter.view?.closeAccountResult(entity)
        }

    }
}
