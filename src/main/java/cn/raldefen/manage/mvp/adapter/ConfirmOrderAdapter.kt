/*
 * Binds each RegisterDomainDetailModel in the order-confirmation list into one item_confirm_order
 * row. For each row, convert picks a group header from shopType and then chooses one price
 * display: a top-discount strikethrough, a coupon strikethrough, or none. It also computes the
 * payable amount that matches the chosen display. The two private helpers give convert the default
 * payable amount and the coupon tip text. Taps on the delete and coupon views are registered here
 * and passed to the adapter's child-click listener.
 */
package cn.raldefen.manage.mvp.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.raldefen.manage.R
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.ImageTextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 确认下单-域名 列表
 */
class ConfirmOrderAdapter(val type: String) : BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder>(R.layout.item_confirm_order) {
    /** 计算预估list金额(不小于0) */
    private fun calcPayableAmount(item: RegisterDomainDetailModel): Double {
        // The coupon is subtracted once from the whole-term total, and the result is clamped at
        // zero. For example, year 2, price 30 and couponMoney 70 give 60 - 70 = -10, which is
        // shown as 0.0.
        return ((item.year * item.price) - item.couponMoney).coerceAtLeast(0.0)
    }

    /** 构建优惠券提示文案 */
    private fun buildCouponTip(item: RegisterDomainDetailModel): String {
        // Type 1 states the amount taken off. Types 2 and 3 state the per-year price minus
        // couponMoney, not multiplied by year. Any other type gives an empty tip.
        return when (item.couponMoneyType) {
            1 -> "优惠券有效，价格减${item.couponMoney}元"
            2, 3 -> "优惠券有效，价格变更为${item.price - item.couponMoney}元"
            else -> ""
        }
    }

    override fun convert(helper: BaseViewHolder, item: RegisterDomainDetailModel) {
        val title = helper.getView<TextView>(R.id.tv_title)
        // A header appears on the first row and wherever shopType differs from the previous row,
        // so each contiguous run of one shopType shares one header. Only types 3 and 14 have
        // header text. Every branch sets visibility because recycled rows keep the state of their
        // previous binding.
        if (helper.layoutPosition == 0) {
            when (item.shopType) {
                3 -> {
                    title.visibility = View.VISIBLE
                    title.text = "易名域名"
                }
                14 -> {
                    title.visibility = View.VISIBLE
                    title.text = "转接口"
                }
                else -> title.visibility = View.GONE
            }
        } else {
            if (data[helper.layoutPosition - 1].shopType != item.shopType) {
                title.visibility = View.VISIBLE
                when (item.shopType) {
                    3 -> title.text = "易名域名"
                    14 -> title.text = "转接口"
                    else -> title.visibility = View.GONE
                }
            } else {
                title.visibility = View.GONE
            }
        }
        // setGone shows the type label when isFree is true and removes it otherwise.
        helper.setGone(R.id.tv_domain_type, item.isFree)

        val tvDomain = helper.getView<ImageTextView>(R.id.tv_domain)
        tvDomain.setText(item.domain)
        tvDomain.setLevel(item.level, "", "")
        val tvOriginPrice = helper.getView<TextView>(R.id.tv_origin_price)
        val tvDesc = helper.getView<TextView>(R.id.tv_gem_tip)
        val tvUninDiscount = helper.getView<TextView>(R.id.tv_no_discount)
        val topDiscount = item.topDiscount
        // vsp 为 "0" 且 code 为 100000 时域名显示红色，否则蓝色
        if (item.vsp == "0" && item.code == 100000) {
            tvDomain.setTextColor(-959926)
        } else {
            tvDomain.setTextColor(-16680720)
        }
        // This is the default payable amount. The top-discount branch below replaces it, so a row
        // with a top discount ignores couponMoney.
        var discountPrice: Double = calcPayableAmount(item)
        if (item.level > 0 && topDiscount > 0) {
            SpanUtils.with(tvOriginPrice)
                    .append("${item.originPrice}元").setStrikethrough()
                    .create()
            tvDesc.setText("珍品域名活动已优惠${topDiscount}元")
            // Because coerceAtLeast takes an integer zero, this is integer arithmetic until the
            // Double conversion. For example, year 1, originPrice 200 and topDiscount 50 give
            // 150.0, and a discount larger than the total gives 0.0.
            discountPrice = ((item.year * item.originPrice) - topDiscount).coerceAtLeast(0).toDouble()
            tvOriginPrice.visibility = View.VISIBLE
            tvDesc.visibility = View.VISIBLE
        } else if (item.isShowCoupons && item.isBindCoupon) {
            val no = CommonFunction.formatDecimal(item.year * item.price, 2)
            SpanUtils.with(tvOriginPrice)
                    .append("${no}元").setStrikethrough()
                    .create()
            tvOriginPrice.visibility = View.VISIBLE
            tvDesc.visibility = View.GONE
        } else {
            tvOriginPrice.visibility = View.GONE
            tvDesc.visibility = View.GONE
        }
        // 优惠券
        helper.getView<View>(R.id.cl_add_coupon).visibility = if (item.isShowCoupons) View.VISIBLE else View.GONE
        // This container shows only when isShowCoupons and isBindCoupon are both true, which is
        // when its text is written.
        helper.getView<View>(R.id.cl_coupon_tip).visibility = if (item.isShowCoupons && item.isBindCoupon) View.VISIBLE else View.GONE
        if (item.isShowCoupons) {
            if (item.isBindCoupon) {
                helper.setText(R.id.tv_coupon_tip, buildCouponTip(item))
            }
        }

        // The remark is shown only when there is no positive top discount, so it never appears
        // beside the top-discount note.
        if (item.topDiscount <= 0 && !TextUtils.isEmpty(item.topRemark)) {
            tvUninDiscount.visibility = View.VISIBLE
            tvUninDiscount.text = item.topRemark
        } else {
            tvUninDiscount.visibility = View.GONE
        }

        helper.setText(R.id.tv_unit_price, CommonFunction.formatDecimal(item.price, 2) + "元")
        // This is printed with Double.toString rather than formatDecimal, so 150 appears as 150.0.
        helper.setText(R.id.tv_discount_price, discountPrice.toString() + "元")
        helper.setText(R.id.tv_duration, item.year.toString() + "年")
        val template = helper.getView<TextView>(R.id.tv_template)
        template.setBackgroundResource(R.drawable.textcolor_white)
        template.text = item.channelName
        // These child views report taps through the adapter's item-child click listener, which
        // identifies the item by row position.
        helper.addOnClickListener(R.id.iv_domain_delete, R.id.cl_add_coupon, R.id.iv_coupon_delete, R.id.tv_coupon_modify)
    }
}
