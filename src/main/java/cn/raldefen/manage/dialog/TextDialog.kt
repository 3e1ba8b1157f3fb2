/*
 * Shows a two-button text dialog whose title, message, alignment and button labels are set through
 * chained setters that each return the same dialog. Either button first passes the clicked view to
 * the optional SimpleDialogClickListener and then dismisses, so callers do not close it
 * themselves.
 */
package cn.raldefen.manage.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogTextBinding
import cn.raldefen.manage.listener.SimpleDialogClickListener

class TextDialog(context: Context) : Dialog(context, R.style.Dialog) {

    val binding: DialogTextBinding by lazy { DialogTextBinding.inflate(LayoutInflater.from(context)) }

    init {
        // Reading binding here inflates the lazy layout, so the setters below always write to
        // views already shown in the dialog.
        setContentView(binding.root)
        binding.btnNegative.setOnClickListener { v ->
            clickListener?.onNegativeClick(v)
            dismiss()
        }
        binding.btnPositive.setOnClickListener { v ->
            clickListener?.onPositiveClick(v)
            dismiss()
        }
    }

    var clickListener: SimpleDialogClickListener? = null

    fun withClickListener(listener: SimpleDialogClickListener):TextDialog{
        this.clickListener = listener
        return this
    }

    /**
     * Takes a CharSequence so styled text can be shown, while setMessageText takes a plain String.
     */
    fun setMessage(message: CharSequence):TextDialog {
        binding.tvMessage.text = message
        return this
    }

    fun setMessageText(message:String):TextDialog {
        binding.tvMessage.text = message
        return this
    }

    fun setGravity(gravity:Int):TextDialog {
        binding.tvMessage.gravity = gravity
        return this
    }

    fun setNegativeText(content:String):TextDialog {
        binding.btnNegative.text = content
        return this
    }

    fun setPositiveText(content:String):TextDialog {
        binding.btnPositive.text = content
        return this
    }

    fun setTitle(title:String):TextDialog {
        binding.tvTitle.text = title
        return this
    }

}
