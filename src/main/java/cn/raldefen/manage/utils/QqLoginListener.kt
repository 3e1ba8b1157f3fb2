/*
 * Handles the Tencent QQ login UI callbacks. A null or empty JSON result, an error and a cancel
 * each end in a toast. Only a non-empty JSONObject reaches onLoginData, which subclasses override
 * to receive the login data.
 */
package cn.raldefen.manage.utils

import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

open class QqLoginListener : DefaultUiListener() {
    override fun onComplete(o: Any?) {
        if (o == null) {
            CommonFunction.showToastText("登录失败")
            return
        }

        val json = o as JSONObject
        if (json.length() == 0) {
            CommonFunction.showToastText("登录失败")
            return
        }

        onLoginData(json)
    }

    protected open fun onLoginData(json: JSONObject) {
        // 子类复写此方法就可以获得json
    }

    override fun onError(uiError: UiError) {
        CommonFunction.showToastText(uiError.errorMessage)
    }

    override fun onCancel() {
        CommonFunction.showToastText("取消登录")
    }
}
