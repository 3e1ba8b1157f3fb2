/*
 * Binds each RegisterDomainDetailModel in the renewal list into an item_confirm_renew row showing
 * domain, level, channel, duration and prices, with no coupon or discount handling. Rows are
 * grouped under shopType headers in the same way as the order list. Only deletion and duration
 * taps are passed on to the host.
 */
package cn.raldefen.manage.mvp.adapter

import android.view.View
import android.widget.TextView

import cn.raldefen.manage.R
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.ImageTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 续费-域名列表
 */
class ConfirmRenewAdapter : BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder>(R.layout.item_confirm_renew) {
    override fun convert(helper: BaseViewHolder, item: RegisterDomainDetailModel) {
        val title = helper.getView<TextView>(R.id.tv_title)
        // The first row, and any row whose shopType differs from the row before it, may show a
        // header. Only types 3 and 14 have header text; other types hide it. Contiguous rows of
        // one type share a single header.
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
        // The type label is shown only when isFree is true.
        helper.setGone(R.id.tv_domain_type, item.isFree)

        val tvDomain = helper.getView<ImageTextView>(R.id.tv_domain)

        tvDomain.setText(item.domain)
        tvDomain.setLevel(item.level, "", "")
        // vsp 为 "0" 且 code 为 100000 时域名显示红色，否则蓝色
        if (item.vsp == "0" && item.code == 100000) {
            tvDomain.setTextColor(-959926)
        } else {
            tvDomain.setTextColor(-16680720)
        }

        val tvUnitPrice = helper.getView<TextView>(R.id.tv_unit_price)
        val tvDiscountPrice = helper.getView<TextView>(R.id.tv_discount_price)
        val tvTemplate = helper.getView<TextView>(R.id.tv_template)

        tvUnitPrice.text = CommonFunction.formatDecimal(item.price, 2) + "元"
        // The total is plain year × price with no coupon subtraction. For example, 3 years at 55
        // gives 165, formatted to two places.
        tvDiscountPrice.text = CommonFunction.formatDecimal(item.year * item.price, 2) + "元"

        tvTemplate.text = item.channelName
        helper.getView<TextView>(R.id.tv_duration).text = item.year.toString() + "年"

        // Only delete and duration are clickable here, so the template text is display-only.
        helper.addOnClickListener(R.id.iv_domain_delete, R.id.cl_duration)
    }
}
