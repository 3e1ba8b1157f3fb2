/*
 * Asks the model to check one domain and passes the returned status to the view's getWallStatus.
 */
package cn.raldefen.manage.mvp.presenter.domain

import cn.raldefen.manage.mvp.entity.DomainCheckEntity
import cn.raldefen.manage.mvp.mvpview.domain.DomainCheckView
import cn.raldefen.manage.mvp.presenter.BasePresenter
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver

class DomainCheckPresenter : BasePresenter<DomainCheckView, DomainCheckModel>() {
    override fun createModel() = DomainCheckModel()

    fun checkDomain(domain: String) {
        model.requestDomainCheck(object : EntityObserver<DomainCheckEntity>() {
            override fun showError(msg: String, code: Int) {
                super.showError(msg, code)
                // A failed request still reports a status to the view, the fixed value 3, after
                // the base observer's error handling has run.
                view?.getWallStatus(3)
            }

            override fun handleData(entity: DomainCheckEntity) {
                view?.getWallStatus(entity.data.status)
            }
        }, domain)
    }
}
