/*
 * Handles the Weibo SDK login callbacks. On success the token goes to handleAccessToken, an empty
 * hook that subclasses override. Cancel and errors only show a toast.
 */
package cn.raldefen.manage.utils

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError

open class WeiboAuthListener : WbAuthListener {

    override fun onComplete(token: Oauth2AccessToken) {

        this.handleAccessToken(token)

    }


    protected open fun handleAccessToken(values: Oauth2AccessToken) {
    }

    override fun onCancel() {
        CommonFunction.showToast("取消授权")
    }


    override fun onError(error: UiError) {

        CommonFunction.showToast("微博授权出错" + error.errorDetail)
    }
}
