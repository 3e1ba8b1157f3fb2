/*
 * Binds each pushable domain to a row: name and level in an ImageTextView, the checkbox reset to
 * unchecked, and a refund note when the domain carries a discount.
 */
package cn.raldefen.manage.mvp.ui.push.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.raldefen.manage.R
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter
import cn.raldefen.manage.rework.base.recylerview.ViewHolder
import cn.raldefen.manage.views.ImageTextView

class PushDomainAdapter(
    activity: FragmentActivity?,
    mDataList: ArrayList<PushDomainFilterModel.DataBean>
) : CommonAdapter<PushDomainFilterModel.DataBean>(
    activity,
    R.layout.adapter_confirmycompany,
    mDataList
) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: ViewHolder,
        dataBean: PushDomainFilterModel.DataBean,
        position: Int,
        isScrolling: Boolean
    ) {
        val mDomainNameId =
            holder.getView<View>(R.id.adapter_publicconfirm_domainNameId) as ImageTextView
        // Reset on every bind, so a recycled row never shows a previous check state.
        holder.setChecked(R.id.adapter_publicconfirm_checkBoxId, false)

        mDomainNameId.setText(dataBean.domain)

        mDomainNameId.setLevel(dataBean.level)

        val tvTip = holder.getView<View>(R.id.tv_tip) as TextView
        // Visibility is set in both branches because rows are recycled. Example: topDiscount 30
        // shows the note with 30, and 0 hides it. isStatus is not checked here.
        if (dataBean.topDiscount > 0) {
            tvTip.visibility = View.VISIBLE
            tvTip.text = "需退还已优惠金额${dataBean.topDiscount}元"
        } else {
            tvTip.visibility = View.GONE
        }

    }

}
