/*
 * Binds each RegisterDomainDetailModel in the registration list into an item_confirm_register row
 * showing a template picker, duration, prices and coupon state. convert fills the row from the
 * model, using the two private helpers for the payable amount and the coupon tip. It registers
 * tappable child views so the host can change duration, template or coupon, or remove the domain.
 * Unlike the order list, it has no shopType headers and no top-discount handling.
 */
package cn.raldefen.manage.mvp.adapter

import android.annotation.SuppressLint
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
 * 注册-域名列表
 */
class ConfirmRegisterAdapter : BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder>(R.layout.item_confirm_register) {
    /** 计算预估list金额 */
    private fun calcPayableAmount(item: RegisterDomainDetailModel): Double {
        // There is no clamp here. For example, year 1, price 30 and couponMoney 50 give -20.0,
        // which convert prints as is.
        return (item.year * item.price) - item.couponMoney
    }

    /** 构建优惠券提示文案 */
    private fun buildCouponTip(item: RegisterDomainDetailModel): String {
        return when (item.couponMoneyType) {
            1 -> "优惠券有效，价格减${item.couponMoney}元"
            // The tip rules match the order list: types 2 and 3 show price minus couponMoney per
            // year, and other types give an empty string.
            2, 3 -> "优惠券有效，价格变更为${item.price - item.couponMoney}元"
            else -> ""
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RegisterDomainDetailModel) {
        helper.setGone(R.id.tv_domain_type, item.isFree)

        val tvDomain = helper.getView<ImageTextView>(R.id.tv_domain)
        tvDomain.setText(item.domain)
        tvDomain.setLevel(item.level, "", "")

        val tvTemplate = helper.getView<TextView>(R.id.tv_template)
        val list = item.templateList
        // setVisible keeps the arrow's space when it is hidden, so the row layout does not shift
        // when the template list is empty.
        helper.setVisible(R.id.iv_template_arrow, list.isNotEmpty())
        // An empty templateUserName shows the prompt in the lighter gray. Both branches set the
        // color so a recycled row does not keep the other state's color.
        if (item.templateUserName.isEmpty()) {
            tvTemplate.text = "请选择模板"
            tvTemplate.setTextColor(mContext.getColor(R.color.textcolor_gray9))
        } else {
            tvTemplate.text = item.templateUserName
            tvTemplate.setTextColor(mContext.getColor(R.color.textcolor_gray3))
        }

        helper.setText(R.id.tv_duration, item.year.toString() + "年")
        helper.getView<TextView>(R.id.tv_unit_price).text = CommonFunction.formatDecimalSafe(item.price.toString(), 2) + "元"
        // This is printed with Double.toString, so the number of decimal places can differ from
        // the two used for the unit price.
        helper.setText(R.id.tv_discount_price, calcPayableAmount(item).toString() + "元")

        val tvOriginPrice = helper.getView<TextView>(R.id.tv_origin_price)
        // The struck-through total, year × price, appears only when a coupon is bound, as the
        // before-coupon figure.
        if (item.isShowCoupons && item.isBindCoupon) {
            tvOriginPrice.visibility = View.VISIBLE
            val no = CommonFunction.formatDecimal(item.year * item.price, 2)
            SpanUtils.with(tvOriginPrice)
                    .append("${no}元").setStrikethrough()
                    .create()
        } else {
            tvOriginPrice.visibility = View.GONE
        }
        // 优惠券
        helper.getView<View>(R.id.cl_add_coupon).visibility = if (item.isShowCoupons) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.cl_coupon_tip).visibility = if (item.isShowCoupons && item.isBindCoupon) View.VISIBLE else View.GONE
        if (item.isShowCoupons) {
            if (item.isBindCoupon) {
                helper.setText(R.id.tv_coupon_tip, buildCouponTip(item))
            }
        }
        // cl_duration and cl_template are clickable here, unlike in the order list, so the host
        // can edit the years and template for each row.
        helper.addOnClickListener(R.id.cl_add_coupon, R.id.iv_coupon_delete, R.id.tv_coupon_modify, R.id.iv_domain_delete, R.id.cl_duration, R.id.cl_template)
    }
}
