/*
 * Shows a fixed-content dialog centred at 80% of the screen width, with height fitted to its
 * content. The contact button calls the optional listener and then dismisses, while the close icon
 * and cancel text only dismiss without notifying anyone.
 */
package cn.raldefen.manage.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogFeedbackFailBinding
import com.blankj.utilcode.util.ScreenUtils

class FeedBackFailDialog(context: Context, listener: onContactClickListener?) : Dialog(context, R.style.Dialog) {

    val binding by lazy { DialogFeedbackFailBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
        binding.contactButton.setOnClickListener {
            listener?.onClick()
            this.dismiss()
        }

        binding.closeIcon.setOnClickListener {
            this.dismiss()
        }
        binding.cancelText.setOnClickListener {
            this.dismiss()
        }

        // The width is 80% of the screen, for example 576 px on a 720 px wide screen.
        window?.let {
            val params = it.attributes
            val screenWidth = ScreenUtils.getScreenWidth()
            params.width = (screenWidth * 0.8).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    interface onContactClickListener {
        fun onClick()
    }
}
