/*
 * Shows a verification code image decoded from Base64 text and collects the code the user reads
 * from it. The first image comes from the constructor argument when that is non-empty. Tapping the
 * image or the retry text requests a fresh image over the network and replaces the picture when
 * the request succeeds. Submitting a non-empty entry passes it to the listener and dismisses,
 * while an empty entry shows an inline error and leaves the dialog open.
 */
package cn.raldefen.manage.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.DialogFeedbackCodeBinding
import cn.raldefen.manage.rework.friend.models.FeedBackCheckModel
import cn.raldefen.manage.rework.retrofit.DomainApiClient
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver
import cn.raldefen.manage.utils.ImageLoadUtils
import com.blankj.utilcode.util.ScreenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedBackCodeDialog(context: Context, imgData: String, listener: OnNextClickListener?) : Dialog(context, R.style.Dialog) {

    val binding by lazy { DialogFeedbackCodeBinding.inflate(LayoutInflater.from(context)) }

    interface OnNextClickListener {
        fun onClick(code: String)
    }

    init {
        setContentView(binding.root)
        // Sizes the window to 80% of the screen width, for example 864 px on a 1080 px screen,
        // with height fitted to content and centred.
        window?.let {
            val params = it.attributes
            val screenWidth = ScreenUtils.getScreenWidth()
            params.width = (screenWidth * 0.8).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        binding.closeIcon.setOnClickListener {
            this.dismiss()
        }
        binding.cancelText.setOnClickListener {
            this.dismiss()
        }
        binding.retryText.setOnClickListener {
            fetchFeedBackCode()
        }
        binding.codeImage.setOnClickListener {
            fetchFeedBackCode()
        }
        binding.nextButton.setOnClickListener {
            val content = binding.smsEdit.text.toString().trim()
            if (content.isEmpty()) {
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = "请输入有效的验证码"
                return@setOnClickListener
            }
            // Clears any error shown by an earlier empty submission before the code is handed on.
            binding.errorText.visibility = View.GONE
            listener?.onClick(content)
            this.dismiss()
        }
        if (imgData.isNotEmpty()) {
            showQrCode(imgData)
        }
    }

    fun fetchFeedBackCode() {
        // Sends the token when one is set, otherwise the UUID. The request runs on the IO
        // scheduler and the result is delivered on the main thread, where the image view can be
        // updated.
        DomainApiClient.getDomainApi().getFeedBackCode(if (TextUtils.isEmpty(UserInfo.TOKEN)) UserInfo.UUID else UserInfo.TOKEN, "kefuTopic")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : EnameResultObserver<FeedBackCheckModel>(null) {
                override fun onSuccess(result: FeedBackCheckModel) {
                    showQrCode(result.ImgData)
                }
            })
    }

    fun showQrCode(stringData: String) {
        val bitmap = ImageLoadUtils.decodeBase64ToBitmap(stringData)
        binding.codeImage.setImageBitmap(bitmap)
    }
}
