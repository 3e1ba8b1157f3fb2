/*
 * View contract for closing an account: it receives the status result of a close request and the
 * protocol text, which may be null.
 */
package cn.raldefen.manage.mvp.mvpview.me

import cn.raldefen.manage.mvp.entity.ReleaseAccount
import cn.raldefen.manage.mvp.mvpview.ProtectView

interface CloseAccountView : ProtectView {
    //请求状态
    fun closeAccountResult(entity: ReleaseAccount)

    //请求合同
    fun protocolString(data: List<String>?)

}
