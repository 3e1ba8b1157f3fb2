/*
 * Binds each search result row in a RecyclerView list, choosing the row's look and its action from
 * the item's numeric code: 0 shows a spinning loader, 100000 allows selection and shows a yearly
 * price, 100027 shows a sale or booking action plus a whois link, and any other code shows the
 * item's message. Selected domains live in selectedDomains, which the hosting fragment reads and
 * edits directly. Each checkbox change is reported through OnItemCheckListener. Once
 * isQueryTimeout is set, rows still at code 0 are rewritten to a failed state the next time they
 * are bound. Taps on the action text are routed by the string tag stored on that view during
 * binding.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import cn.raldefen.manage.R
import cn.raldefen.manage.constant.PriceTypeMapper
import cn.raldefen.manage.model.domain.SearchModel
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity
import cn.raldefen.manage.mvp.ui.book.BookListActivity
import cn.raldefen.manage.rework.domain.activity.agentapply.AgentApplyActivity
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity
import cn.raldefen.manage.utils.CommonFunction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

@SuppressLint("SetTextI18n")
class SearchResultAdapter(resultList: ArrayList<SearchModel>?, private val onItemCheckListener: OnItemCheckListener) : BaseQuickAdapter<SearchModel, BaseViewHolder>(R.layout.item_result, resultList) {

    /**
     * Holds domain strings rather than positions, so a selection survives row recycling and
     * rebinding, and a domain checked twice is stored once. convert reads it to restore each
     * checkbox, and the fragment adds to it or clears it for select-all.
     */
    val selectedDomains = HashSet<String>()
    /**
     * 是否请求超时
     */
    var isQueryTimeout = false

    /**
     * Runs on every bind, including when a view is recycled for another item, so any view property
     * changed in one branch is set again in the others. Listeners are replaced on each bind so
     * that they capture the current item.
     */
    override fun convert(helper: BaseViewHolder, item: SearchModel) {
        item.run {
            val tvDomain = helper.getView<TextView>(R.id.tv_domain)
            val ivLoading = helper.getView<ImageView>(R.id.iv_loading)
            val cbView = helper.getView<CheckBox>(R.id.cb_view)
            val tvDescribe = helper.getView<TextView>(R.id.tv_describe)
            val tvPrice = helper.getView<TextView>(R.id.tv_price)
            val tvOperate = helper.getView<TextView>(R.id.tv_operate)
            val tvWhois = helper.getView<TextView>(R.id.tv_whois)
            //旋转动画
            (ivLoading.getTag(R.id.iv_loading) as? ObjectAnimator)?.cancel()
            // One full turn every 1200 ms at constant speed, repeating until a later bind cancels
            // it.
            val ivLoadingAnim = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f).apply {
                duration = 1200
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            ivLoading.setTag(R.id.iv_loading, ivLoadingAnim)
            tvDomain.text = item.domain
            // The listener is detached before isChecked is restored from selectedDomains.
            // Otherwise the old listener, bound to the previous item, would add or remove that
            // item's domain and notify the fragment.
            cbView.setOnCheckedChangeListener(null)
            cbView.isChecked=selectedDomains.contains(item.domain)
            // The change is written into the item itself, so later binds keep the failed state.
            // For example, an item still at code 0 after a timeout becomes code -1 and falls to
            // the final branch, which shows the timeout message.
            if (isQueryTimeout && item.code==0){
                item.code=-1
                item.msg="请求超时，查询失败"
            }

            when (item.code) {
                //加载中
                0 -> {
                    ivLoadingAnim.start()
                    ivLoading.visibility = View.VISIBLE
                    // Disabled while loading, so no domain can be selected before its status is
                    // known.
                    cbView.isEnabled = false
                    tvDescribe.text = ""
                    tvDescribe.visibility = View.GONE
                    tvPrice.visibility = View.GONE
                    tvOperate.visibility = View.GONE
                    tvWhois.visibility = View.GONE
                }
                //未注册
                100000 -> {
                    ivLoadingAnim.cancel()
                    ivLoading.visibility = View.GONE
                    cbView.isChecked=selectedDomains.contains(item.domain)
                    // Only this branch enables the checkbox, which matches the fragment counting
                    // only code-100000 items as registrable.
                    cbView.isEnabled = true
                    tvDescribe.text = "未注册"
                    tvDescribe.visibility = View.VISIBLE
                    tvDescribe.setTextColor(mContext.resources.getColor(R.color.text_green, null))
                    tvOperate.visibility = View.GONE
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.text = "${item.price}元/年"
                    tvWhois.visibility = View.GONE
                }
                //已注册
                100027 -> {
                    ivLoadingAnim.cancel()
                    ivLoading.visibility = View.GONE
                    cbView.isEnabled = false
                    tvOperate.visibility = View.VISIBLE
                    tvWhois.visibility = View.VISIBLE
                    tvDescribe.visibility = View.VISIBLE
                    // Reached when transType is 90. The action opens the booking list and the
                    // description shows transTypeCn in green.
                    if ((item.auditListId.isNotEmpty() || item.transType != 0) && item.transType == 90) {
                        tvOperate.text = "立即预订"
                        tvDescribe.text = item.transTypeCn
                        tvPrice.visibility = View.GONE
                        tvDescribe.setTextColor(mContext.resources.getColor(R.color.text_green, null))
                        tvOperate.tag = "book"
                    } else if (item.auditListId.isEmpty() || item.transTypeCn.contains("询价")) {
                        tvDescribe.text = item.msg
                        tvOperate.text = "委托购买"
                        tvPrice.visibility = View.GONE
                        tvDescribe.setTextColor(mContext.resources.getColor(R.color.textcolor_gray9, null))
                        tvOperate.tag = "agent"
                    } else {
                        // The remaining registered items show bidPrice, and the action depends on
                        // the key PriceTypeMapper returns for transType.
                        tvDescribe.text = item.transTypeCn
                        tvDescribe.setTextColor(mContext.resources.getColor(R.color.primary_red, null))
                        tvPrice.visibility = View.VISIBLE
                        tvPrice.text = "${item.bidPrice}元"
                        val type = PriceTypeMapper.toPriceKey(item.transType.toString())
                        if (type == "one_price") {
                            tvOperate.text = "立即购买"
                            tvOperate.tag = "buy"
                        } else if (type == "holland_price") {
                            tvOperate.text = "立即购买"
                            tvOperate.tag = "bid"
                        } else {
                            tvOperate.text = "立即出价"
                            tvOperate.tag = "bid"
                        }
                    }
                }
                //其他错误状态
                else -> {
                    ivLoadingAnim.cancel()
                    ivLoading.visibility = View.GONE
                    cbView.isEnabled = false
                    tvDescribe.text = item.msg
                    tvDescribe.visibility = View.VISIBLE
                    tvDescribe.setTextColor(mContext.resources.getColor(R.color.textcolor_gray9, null))
                    tvPrice.visibility = View.GONE
                    tvOperate.visibility = View.GONE
                    tvWhois.visibility = View.GONE
                }
            }
            // The tag read here is set in the code-100000027 branch, the only branch that shows
            // this view. A tag value not listed below, or a price key not matched in the bid case,
            // makes the tap do nothing.
            tvOperate.setOnClickListener { v ->
                when (v.tag as String) {
                    "bid" -> {
                        CommonFunction.recordEvent(mContext,"searchResultImmBid")
                        // The key is looked up again from transType at tap time, so one bid tag
                        // can lead to several screens. Items whose key is one_price are tagged buy
                        // at bind time, and the buy case opens the same screen as this one_price
                        // arm.
                        val type = PriceTypeMapper.toPriceKey(item.transType.toString())
                        when (type) {
                            "one_price" -> {
                                //一口价 立即购买
                                val intent = Intent(mContext, ApriceDetailsActivity::class.java)
                                intent.putExtra("DomainId", item.auditListId)
                                mContext.startActivity(intent)
                            }
                            "bid_price" -> {
                                //竞价
                                val intent = Intent(mContext, BidDetailActivity::class.java)
                                intent.putExtra("type", "")
                                intent.putExtra("DomainId", item.auditListId)
                                mContext.startActivity(intent)
                            }
                            "book_price" -> {
                                val intent = Intent(mContext, BookDetailActivity::class.java)
                                intent.putExtra("domainName",item.domain)
                                mContext.startActivity(intent)
                            }
                            "inquiry_price" -> {
                                //询价
                                val intent = Intent(mContext, InquiryDetailActivity::class.java)
                                intent.putExtra("DomainId", item.auditListId)
                                mContext.startActivity(intent)
                            }
                            "holland_price" -> {
                                val intent = Intent(mContext, HollandDetailActivity::class.java)
                                intent.putExtra("blid", item.auditListId)
                                mContext.startActivity(intent)
                            }
                        }
                    }
                    "buy" -> {
                        CommonFunction.recordEvent(mContext,"searchResultImmBuy")
                        val intent = Intent(mContext, ApriceDetailsActivity::class.java)
                        intent.putExtra("DomainId", item.auditListId)
                        mContext.startActivity(intent)
                    }
                    "book" -> {
                        val intent = Intent(mContext, BookListActivity::class.java)
                        intent.putExtra("keyword",item.domain)
                        mContext.startActivity(intent)
                    }
                    "agent" -> {
                        CommonFunction.recordEvent(mContext,"agentToBuy")
                        val intent = Intent(mContext, AgentApplyActivity::class.java)
                        intent.putExtra("domainName",item.domain)
                        mContext.startActivity(intent)
                    }
                }
            }
            tvWhois.setOnClickListener {
                val intent = Intent(mContext, WhoisActivity::class.java)
                intent.putExtra("domainName", item.domain)
                mContext.startActivity(intent)
            }

            // Attached last, after the checked state is restored, so during binding only user taps
            // reach it. Each change is reported so the fragment can update its select-all box and
            // register button.
            cbView.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedDomains.add(item.domain)
                } else {
                    selectedDomains.remove(item.domain)
                }
                onItemCheckListener.onCheckedChanged()
            }
        }
    }

    /**
     * Called after selectedDomains has already been updated for the tapped row.
     */
    interface OnItemCheckListener {
        fun onCheckedChanged()
    }
}
