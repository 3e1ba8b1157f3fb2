/*
 * Loads the verification list for a domain through PayModel and passes its data to the view's
 * setResult.
 */
package cn.raldefen.manage.mvp.presenter.me

import cn.raldefen.manage.model.user.userinfo.VerifyListModel
import cn.raldefen.manage.mvp.mvpmodel.PayModel
import cn.raldefen.manage.mvp.mvpview.me.SelectRemitterView
import cn.raldefen.manage.mvp.presenter.BasePresenter
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver

class SelectRemitterPresenter : BasePresenter<SelectRemitterView, PayModel>() {
    override fun createModel() = PayModel()

    fun loadVerifyList(domain: String) {
        model.onSearchVerify2(object : DialogObserver<VerifyListModel>() {
            override fun onSuccess(entity: VerifyListModel) {
                view?.setResult(entity.data)
            }

            // After the base observer's failure handling, the message and code also go to the
            // view's onError.
            override fun onFail(msg: String, code: Int) {
                super.onFail(msg, code)
                view?.onError(msg, code)
            }
        }, domain)
    }
}
