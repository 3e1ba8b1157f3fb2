/*
 * Shows a two-button prompt whose title, HTML-formatted message, tip and button labels are filled
 * in through chainable setters that each return the same dialog. Each button first passes the
 * clicked view to the optional listener and then dismisses. The listener can be set through
 * withListener or the public listener field, and whichever is set when the click happens is the
 * one called.
 */
package cn.raldefen.manage.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogBookTipBinding
import cn.raldefen.manage.listener.SimpleDialogClickListener

class BookAlertDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * Inflated on first access, which happens in init through setContentView, so every setter
     * below writes into views that are already attached to the dialog.
     */
    val binding by lazy { DialogBookTipBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)

        binding.negativeButton.setOnClickListener {
            listener?.onNegativeClick(it)
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            listener?.onPositiveClick(it)
            dismiss()
        }
    }

    var listener: SimpleDialogClickListener? = null

    fun withListener(listener: SimpleDialogClickListener): BookAlertDialog {
        this.listener = listener
        return this
    }

    fun withTitle(title: String): BookAlertDialog {
        binding.titleText.text = title
        return this
    }

    fun withMessage(message: String): BookAlertDialog {
        binding.tvMessage.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        return this
    }

    fun getMessageView(): TextView {
        return binding.tvMessage
    }

    fun withTip(content: String): BookAlertDialog {
        binding.tipText.text = content
        return this
    }

    fun withPositiveText(content: String): BookAlertDialog {
        binding.positiveButton.text = content
        return this
    }

    fun withNegativeText(content: String): BookAlertDialog {
        binding.negativeButton.text = content
        return this
    }

}
