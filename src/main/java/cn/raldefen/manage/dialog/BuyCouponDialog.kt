/*
 * Asks the user to confirm a coupon purchase, building one styled sentence from the item's total
 * price, package name and use count. Back presses and outside touches cannot cancel the dialog, so
 * it closes only through its buttons. Only the confirm button notifies the listener, and both
 * buttons dismiss.
 */
package cn.raldefen.manage.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogCouponBuyBinding
import cn.raldefen.manage.mvp.ui.coupon.CouponItemType
import com.blankj.utilcode.util.SpanUtils

@SuppressLint("SetTextI18n")
class BuyCouponDialog(context: Context, item: CouponItemType) : Dialog(context, R.style.Dialog) {

    private val binding by lazy { DialogCouponBuyBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)

        binding.negativeButton.setOnClickListener {
            this.dismiss()
        }
        binding.positiveButton.setOnClickListener {
            listener?.onPositiveClick()
            this.dismiss()
        }
        // An empty PackName falls back to ModuleSubject as the name shown to the user.
        val packageName = item.PackName.takeIf { it.isNotEmpty() } ?: item.ModuleSubject

        val builder = SpanUtils.with(binding.contentText)
        builder.append("您将花费 ")
        builder.append("${item.totalPrice}元 ")
        // SpanUtils styles the most recently appended span, so each colour call here tints only
        // the price or name text just before it.
        builder.setForegroundColor(Color.parseColor("#DC2626"))
        builder.append("购买 ")
        // A use count of 1 or less shows the bare name; for example, useCount 3 with name "X"
        // shows "X*3".
        if (item.useCount <= 1) {
            builder.append(packageName)
            builder.setForegroundColor(Color.parseColor("#DC2626"))
        } else {
            builder.append("${packageName}*${item.useCount}")
            builder.setForegroundColor(Color.parseColor("#DC2626"))
        }
        builder.append("，购买后不支持退换，请留意使用期限。点击【确认购买】继续支付，购买成功后即可生效。")
        // create() writes the assembled spans into contentText; without it, none of the appended
        // text appears.
        builder.create()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private var listener: DialogClickListener? = null

    fun withListener(listener: DialogClickListener): BuyCouponDialog {
        this.listener = listener
        return this
    }

    interface DialogClickListener {
        fun onPositiveClick()
    }
}
