/*
 * Shows the user's domain bids for one type as a paged list with pull-to-refresh and load-more.
 * The type comes from the arguments under TYPE_KEY and defaults to "1". initRootViewData wires the
 * recycler view, the refresh listener and the adapter, and lazyLoad starts the first request.
 * loadBids calls beforeGetData and asks the presenter for the current page. setBidDomainList
 * replaces or appends rows, and onError steps the page back and closes both indicators. Tapping a
 * row opens BidDetailActivity for that bid.
 */
package cn.raldefen.manage.rework.me.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseListBinding
import cn.raldefen.manage.model.user.mytrade.UserBidListResult
import cn.raldefen.manage.mvp.mvpview.me.trade.MyBidDomainView
import cn.raldefen.manage.mvp.presenter.me.trade.MyBidDomainPresenter
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.DateUtils2
import cn.raldefen.manage.views.ImageTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * 个人中心 我的域名交易
 */
class MyBidDomainFragment : BaseMVPLazyFragment2<MyBidDomainPresenter>(), MyBidDomainView {

    /**
     * Inflated on first access, which is initRootViewData, and the same instance is used by every
     * later callback.
     */
    private val binding by lazy { ActivityBaseListBinding.inflate(layoutInflater) }

    /**
     * getString with a default gives "1" when the key is absent; requireArguments still throws if
     * there are no arguments at all.
     */
    private val typeArg by lazy { requireArguments().getString(TYPE_KEY, "1") }

    private var page = 1

    /**
     * Backs the adapter, and the click handler reads it by row position, so it must stay in the
     * same order as the displayed rows.
     */
    private val bidList = mutableListOf<UserBidListResult.DataBean.ListBean>()

    /**
     * One helper is shared by every row for the countdown text.
     */
    private val countdownHelper by lazy { DateUtils2() }

    /**
     * 创建列表adapter
     */
    private fun setupAdapter() {
        // Built over bidList, so rows appear once the list changes and the adapter is notified.
        adapter = object : BaseQuickAdapter<UserBidListResult.DataBean.ListBean, BaseViewHolder>(
            R.layout.item_my_bid_domain,
            bidList
        ) {
            override fun convert(
                helper: BaseViewHolder,
                item: UserBidListResult.DataBean.ListBean
            ) {
                // The bid count drives both the level label and the choice of price format below.
                val domainnum = item.domainnum

                helper.getView<ImageTextView>(R.id.tv_domain)
                    .also { it1 -> it1.text = item.domain; it1.setLevel(item.level, "", domainnum.toString()) }
                // A single domain shows the plain price with the yuan suffix. Any other count goes
                // through formatUnitPriceGrayHtml together with domainnum.
                helper.setText(
                    R.id.tv_price,
                    if (domainnum == 1) "${item.nowprice}元" else CommonFunction.formatUnitPriceGrayHtml(
                        "${item.nowprice}",
                        "$domainnum"
                    )
                )


                val time: TextView = helper.getView(R.id.tv_time)
                // The current time is passed in whole seconds, so 5,000 ms becomes 5, alongside
                // the item's endtime.
                countdownHelper.setDiffText(time, item.endtime, System.currentTimeMillis() / 1000)
                val status: TextView = helper.getView(R.id.tv_status)
                // A flag of 1 shows the leading label and lead background; every other value shows
                // the behind label and background.
                status.text = if (item.flag == 1) "领先" else "落后"
                status.setBackgroundResource(if (item.flag == 1) R.drawable.lead_bg else R.drawable.behind_bg)
            }

        }
        // The position indexes bidList directly; the detail screen gets the bid's tid and a fixed
        // type of "3".
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), BidDetailActivity::class.java)
            intent.putExtra("DomainId", bidList[position].tid)
            intent.putExtra("type", "3")
            startActivity(intent)
        }
    }

    /**
     * Assigned in setupAdapter; any use before initRootViewData runs throws.
     */
    private lateinit var adapter: BaseQuickAdapter<UserBidListResult.DataBean.ListBean, BaseViewHolder>


    override fun lazyLoad() {
        loadBids()
    }

    override fun initRootViewData() {
        setViewBinding(binding)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerDecoration())

        // Refresh restarts at page 1 and load-more requests the next page, and both go through
        // loadBids.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadBids()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadBids()
            }

        })
        setupAdapter()
        binding.recyclerView.adapter = adapter
    }

    override fun onError(msg: String, code: Int) {
        afterGetData()
        super.onError(msg, code)
        // A failed load-more leaves the page counter on the page that did not arrive.
        if (page > 1) page--
        binding.refreshLayout.finishRefresh()
        // Both indicators are closed because the failed request may have come from either a
        // refresh or a load-more.
        binding.refreshLayout.finishLoadMore()
    }


    override fun createPresenter(): MyBidDomainPresenter = MyBidDomainPresenter()

    @SuppressLint("NotifyDataSetChanged")
    override fun setBidDomainList(list: UserBidListResult) {
        afterGetData()
        afterGetData()
        // Page 1 clears the old rows and re-enables load-more before the new data is added.
        if (page == 1) {
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finishRefresh()
            bidList.clear()
        }
        // Fewer than 20 rows marks the end: 12 rows shows no-more-data, while 20 rows leaves
        // load-more active.
        if (list.data.list.size < 20)
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        else
            binding.refreshLayout.finishLoadMore()
        bidList.addAll(list.data.list)
        adapter.notifyDataSetChanged()
        // An empty list after appending means there is nothing to show at all, so the no-data
        // message appears.
        if (bidList.isEmpty()) {
            showNoDataMessage("暂时没有相关数据")
        } else {
            afterGetData()
        }
    }

    /**
     * beforeGetData runs before each request, and the result and error callbacks each call
     * afterGetData.
     */
    fun loadBids() {
        beforeGetData()
        presenter.loadBidDomainList(typeArg, page)
    }

    override fun getmContext(): RxAppCompatActivity? {
        return null
    }

    companion object MyBidDomainFragmentFactory {

        /**
         * Shared by newInstance when writing the argument and by typeArg when reading it.
         */
        const val TYPE_KEY = "type"

        fun newInstance(type: String): MyBidDomainFragment {
            val fragment = MyBidDomainFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }


    }
}
