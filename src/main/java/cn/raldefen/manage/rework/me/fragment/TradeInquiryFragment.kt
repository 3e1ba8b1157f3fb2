/*
 * Shows a paged, pull-to-refresh list of trade inquiries for one role and status. The data is
 * fetched through TradingPresenter and comes back through the TradingView callbacks.
 * initRootViewData fills the shared params map and wires the refresh layout and adapter, and
 * lazyLoad then calls loadData, which picks buyer or seller from the role. initInquiry replaces
 * the rows on page 1 and appends them on later pages, while onError rolls the page back. Tapping a
 * row opens a detail screen, chosen by status, with the role and that row's replyId.
 */
package cn.raldefen.manage.rework.me.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityBaseListBinding
import cn.raldefen.manage.model.user.mytrade.TradingAskPriceModel
import cn.raldefen.manage.model.user.mytrade.TradingBidModel
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel
import cn.raldefen.manage.mvp.mvpview.me.trade.TradingView
import cn.raldefen.manage.mvp.presenter.me.trade.TradingPresenter
import cn.raldefen.manage.mvp.ui.me.trade.EndInquiryActivity
import cn.raldefen.manage.mvp.ui.me.trade.MyInquiryActivity
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.models.SearchModel
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.views.ImageTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TradeInquiryFragment : BaseMVPLazyFragment2<TradingPresenter>(), TradingView {

    /**
     * Assigned in initRootViewData; initInquiry and onError both use it, so they rely on that
     * setup having run first.
     */
    private lateinit var inquiryAdapter: BaseQuickAdapter<TradingAskPriceModel, BaseViewHolder>

    private val binding: ActivityBaseListBinding by lazy {
        ActivityBaseListBinding.inflate(layoutInflater)
    }
    private val role: String by lazy {
        // Falls back to "2" when the argument is absent; loadData maps "2" to buyer and any other
        // value to seller.
        arguments?.getString("ROLE") ?: "2"
    }
    private val status: String by lazy {
        // Seeds params["status"] until applyFilter overwrites it, and "4" makes openReply open
        // EndInquiryActivity.
        arguments?.getString("STATUS") ?: "1"
    }
    /**
     * One-based page counter; page and params["page"] must be changed together, since the request
     * only reads the map.
     */
    private var page = 1

    /**
     * This same list instance is handed to the adapter, so clear/addAll plus notifyDataSetChanged
     * is how rows update.
     */
    private val inquiries = mutableListOf<TradingAskPriceModel>()
    private val params = mutableMapOf<String, Any>()


    companion object {
        fun newInstance(role: String, status: String): TradeInquiryFragment {
            val fragment = TradeInquiryFragment()
            val args = Bundle()
            args.putString("ROLE", role)
            args.putString("STATUS", status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyLoad() {
        loadData()
    }

    override fun initInquiry(model: TradingInquiryModel) {
        afterGetData()
        // Page 1 means a refresh: old rows are dropped and a previous no-more-data state is reset.
        if (page == 1) {
            inquiries.clear()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }
        val result = model.data.list
        // A short page marks the end, matching the size of 20 sent in params; e.g. 13 rows on page
        // 3 disables load-more, while exactly 20 leaves it on.
        if (result.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        inquiries.addAll(result)
        // Can only be empty here when page 1 returned no rows.
        if (inquiries.isEmpty()) {
            showNoDataMessage("暂时没有相关数据")
        } else {
            showContentView()
        }
        inquiryAdapter.notifyDataSetChanged()
    }

    override fun getmContext(): RxAppCompatActivity? = null

    override fun createPresenter(): TradingPresenter = TradingPresenter()

    override fun initRootViewData() {
        params["token"] = UserInfo.TOKEN
        params["page"] = page
        params["size"] = 20
        params["status"] = status
        // 设置根视图
        setViewBinding(binding)
        // 设置RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(DividerDecoration())
            // 设置RefreshLayout
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    params["page"] = page
                    loadData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    params["page"] = page
                    loadData()
                }
            })
        }
        // The adapter gets the role for its ID label and shares the inquiries list.
        inquiryAdapter = InquiryAdapter(role, inquiries)
        binding.recyclerView.adapter = inquiryAdapter
        inquiryAdapter.setOnItemClickListener { adapter, view, position ->
            openReply(adapter, view, position)
        }
    }

    fun loadData() {
        beforeGetData()
        // Role "2" queries as buyer, anything else as seller.
        val askType = if (role == "2") "buyer" else "seller"
        presenter.loadInquiry(askType, params)
    }

    override fun onError(msg: String?, code: Int) {
        super.onError(msg, code)
        afterGetData()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        inquiryAdapter.loadMoreComplete()
        // E.g. a failed load-more from 2 to 3 sets page back to 2; params["page"] stays 3 until
        // the next onLoadMore or onRefresh rewrites it.
        if (page > 1) page--
    }

    fun applyFilter(tabTitles: List<SearchModel>) {
        // Expects at least two entries, domain at index 0 and status at index 1; autoRefresh then
        // goes through onRefresh, resetting to page 1.
        params["domain"] = tabTitles[0].uploadValue
        params["status"] = tabTitles[1].uploadValue
        binding.refreshLayout.autoRefresh()
    }

    private fun openReply(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the argument status, not a status set by applyFilter.
        val intent = if (status == "4") {
            Intent(mContext, EndInquiryActivity::class.java)
        } else { // 其他状态
            Intent(mContext, MyInquiryActivity::class.java)
        }
        intent.putExtra("askType", role)
        intent.putExtra(
            "ReplyId", inquiries[position].replyId
        )
        mContext.startActivity(intent)
    }

    class InquiryAdapter(private val role: String, list: List<TradingAskPriceModel>) :
        BaseQuickAdapter<TradingAskPriceModel, BaseViewHolder>(R.layout.item_trade_inquiry, list) {
        override fun convert(helper: BaseViewHolder, item: TradingAskPriceModel) {
            // 设置域名
            val tvDomain = helper.getView<ImageTextView>(R.id.tv_domain)
            tvDomain.setText(item.domain)
            tvDomain.setLevel(item.level, "", "")
            helper.setText(R.id.tv_price, "${item.buyerPrice}/${item.sellerPrice}")
            // Buyers see the seller's ID; any other role sees the buyer's nickname.
            if (role == "2")
                helper.setText(R.id.tv_user_id, "卖家ID:" + item.sellerStr)
            else
                helper.setText(R.id.tv_user_id, "买家ID:" + item.nickName)
            helper.setText(R.id.tv_status, item.replyStatusMsg)
        }
    }

    override fun initTrade(tradingBidModel: TradingBidModel?) {
    }
}
