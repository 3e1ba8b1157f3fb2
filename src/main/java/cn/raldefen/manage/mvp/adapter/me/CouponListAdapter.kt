/*
 * Binds each coupon into an item_coupon row of the list. convert fills the expiry time, code,
 * remaining uses and description, and puts in the price text from buildPriceSpan. It then picks
 * the background, the status icon and the text colors from promoStatus. Rows are recycled, so each
 * handled status sets every one of these views again. A status outside the handled values leaves
 * the styling a recycled row already had.
 */
package cn.raldefen.manage.mvp.adapter.me

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import cn.raldefen.manage.R
import cn.raldefen.manage.model.discovery.UseCouponEntity
import cn.raldefen.manage.utils.DateUtils2
import cn.raldefen.manage.rework.util.DateUtils

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 优惠券列表
 */
class CouponListAdapter(data: List<UseCouponEntity.DataBeanX.DataBean>) :
    BaseQuickAdapter<UseCouponEntity.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_coupon, data) {
    /**
     * These are the promoStatus values convert checks. A value of 4 or any other unlisted number
     * is not styled.
     */
    companion object {
        private const val STATUS_AVAILABLE = 1
        private const val STATUS_USED = 2
        private const val STATUS_DISABLED = 3
        private const val STATUS_EXPIRED = 5
    }

    override fun convert(holder: BaseViewHolder, item: UseCouponEntity.DataBeanX.DataBean) {
        // 价格
        val tvPrice: TextView = holder.getView(R.id.tv_price)
        // 到期时间
        holder.setText(R.id.tv_time, "到期时间：${DateUtils.formatTimestamp(item.useEndDate, "yyyy/MM/dd HH:mm:ss")}")
        // 优惠券码
        holder.setText(R.id.tv_code, item.promoCode)
        // 可用/次数
        holder.setText(R.id.tv_count, "可用/次数：${item.canUserTimes}")
        // 描述
        holder.setText(R.id.tv_desc, item.desc)

        // 优惠券价格
        val builder = buildPriceSpan(item.money, item.moneyType)
        tvPrice.text = builder

        // Used and disabled coupons share one gray style and differ only in the icon. Expired
        // coupons keep the red price on their own background.
        when (item.promoStatus) {
            // 未使用
            STATUS_AVAILABLE -> {
                holder.setBackgroundRes(R.id.cl_bg, R.drawable.coupon_bg2)
                holder.setVisible(R.id.iv_status, false)
                holder.setTextColor(R.id.tv_code, mContext.getColor(R.color.primary_gray))
                tvPrice.setTextColor(Color.parseColor("#FF6669"))
            }
            STATUS_USED, STATUS_DISABLED -> {
                holder.setBackgroundRes(R.id.cl_bg, R.drawable.coupon_bg1)
                holder.setVisible(R.id.iv_status, true)
                holder.setBackgroundRes(R.id.iv_status, if (item.promoStatus == STATUS_USED) R.drawable.icon_coupon_used else R.drawable.icon_coupon_disable)
                holder.setTextColor(R.id.tv_code, mContext.getColor(R.color.text_level3))
                tvPrice.setTextColor(mContext.getColor(R.color.text_level3))
            }
            STATUS_EXPIRED -> {
                holder.setBackgroundRes(R.id.cl_bg, R.drawable.coupon_expire_bg)
                holder.setVisible(R.id.iv_status, true)
                holder.setBackgroundRes(R.id.iv_status, R.drawable.icon_coupon_expire)
                holder.setTextColor(R.id.tv_code, mContext.getColor(R.color.primary_gray))
                tvPrice.setTextColor(Color.parseColor("#FF6669"))
            }
        }
    }

    /**
     * Builds the discount text and enlarges the amount part of it to 30dp. start skips the prefix,
     * and end drops the trailing unit. For type 1 with money "50", the text is "立减50元" (length 5),
     * so the span covers indices 2 to 3, the "50".
     */
    private fun buildPriceSpan(money: String, moneyType: Int): SpannableString {
        val discount: String
        val start: Int

        when (moneyType) {
            1 -> {
                discount = "立减${money}元"
                start = 2
            }

            2 -> {
                discount = "变更为${money}元"
                start = 3
            }

            3 -> {
                // money must parse as a number, or toFloat throws NumberFormatException. For
                // example, "0.85" becomes 85.0, and the text is "立减85%".
                val number = money.toFloat() * 100.0f
                discount = "立减${number.toInt()}%"
                start = 2
            }

            else -> {
                discount = ""
                start = 2
            }
        }

        // An unknown moneyType gives an empty string, so end is -1 and no span is set. The end >
        // start check also skips a span on text that is too short.
        val end = discount.length - 1
        val build = SpannableString(discount)
        if (end > start) {
            build.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(30f)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return build
    }
}
