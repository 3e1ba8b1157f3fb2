/*
 * Shows a two-button notice with a title, a message parsed from HTML, a tip line and custom button
 * labels, each set through a setter that returns the same dialog for chaining. Both buttons hand
 * the clicked view to the optional listener before dismissing. Whatever listener is assigned at
 * click time, through withListener or the public field, receives the call.
 */
package cn.raldefen.manage.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogDnsTipBinding
import cn.raldefen.manage.listener.SimpleDialogClickListener

class DNSTipDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * Inflated lazily, but the first access in init via setContentView creates it at construction,
     * so later setters update the visible views.
     */
    val binding by lazy { DialogDnsTipBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)

        binding.btnNegative.setOnClickListener {
            listener?.onNegativeClick(it)
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            listener?.onPositiveClick(it)
            dismiss()
        }
    }

    var listener: SimpleDialogClickListener? = null

    fun withListener(listener: SimpleDialogClickListener): DNSTipDialog {
        this.listener = listener
        return this
    }

    fun withTitle(title: String): DNSTipDialog {
        binding.titleText.text = title
        return this
    }

    fun withMessage(message: String): DNSTipDialog {
        binding.tvMessage.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        return this
    }

    fun getMessageView(): TextView {
        return binding.tvMessage
    }

    fun withTip(content: String): DNSTipDialog {
        binding.tipText.text = content
        return this
    }

    fun withPositiveText(content: String): DNSTipDialog {
        binding.btnPositive.text = content
        return this
    }

    fun withNegativeText(content: String): DNSTipDialog {
        binding.btnNegative.text = content
        return this
    }

}
