/*
 * Lets the user enter how many coupon uses to apply, showing the remaining count and a prefilled
 * value. Confirming checks the typed number in order against zero, the remaining uses and the
 * domain count. The first failed check shows a toast and keeps the dialog open. Only a number that
 * passes all three checks reaches the listener, after which the dialog dismisses.
 */
package cn.raldefen.manage.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogCouponCountBinding
import cn.raldefen.manage.utils.CommonFunction

@SuppressLint("SetTextI18n")
class CouponCountDialog(context: Context, maxCount: Int, maxDomain: Int) : Dialog(context, R.style.Dialog) {

    private val binding by lazy { DialogCouponCountBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
        binding.negativeButton.setOnClickListener {
            this.dismiss()
        }

        binding.positiveButton.setOnClickListener {
            val useCount = binding.countEdit.text.toString().trim()
            // Empty, zero or negative input is rejected before either upper limit is checked.
            if (useCount.isEmpty() || useCount.toInt() <= 0){
                CommonFunction.showToast("请输入优惠券使用次数")
                return@setOnClickListener
            }
            // For example, with maxCount 5 and maxDomain 3, typing 4 passes this check and is
            // stopped by the domain check below.
            if (useCount.toInt() > maxCount){
                CommonFunction.showToast("使用次数不能超过剩余次数")
                return@setOnClickListener
            }
            if (useCount.toInt() > maxDomain){
                CommonFunction.showToast("输入的次数多于当前域名个数")
                return@setOnClickListener
            }
            listener?.onPositiveClick(useCount.toInt())
            this.dismiss()
        }
        binding.availableText.text = "${maxCount}次"
        // This is prefilled with the smaller of maxCount and maxDomain, so confirming the
        // prefill stays within both limits.
        binding.countEdit.setText(minOf(maxCount, maxDomain).toString())
    }

    private var listener: DialogClickListener? = null

    fun withListener(listener: DialogClickListener): CouponCountDialog {
        this.listener = listener
        return this
    }

    interface DialogClickListener {
        fun onPositiveClick(useCount: Int)
    }
}
