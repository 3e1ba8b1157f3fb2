/*
 * Handles the remark word-check response for CanPushFragment: a flagged remark is cleared with an
 * error toast and the push stops; otherwise submission continues through triggerSubmit.
 */
package cn.raldefen.manage.mvp.ui.push.fragment

import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.model.user.WordCheckResult
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver
import cn.raldefen.manage.utils.CommonFunction

class WordCheckCallback(private val fragment: CanPushFragment) :
    DialogObserver<WordCheckResult>() {
    override fun onSuccess(model: WordCheckResult) {
        if (model.data.isFlag) {
            CanPushFragment.getBindingOf(fragment).remarkEdit.setText("")
            CommonFunction.showToast(AppConstants.inputErrorMessage)
        } else {
            CanPushFragment.triggerSubmit(fragment)
        }
    }
}
