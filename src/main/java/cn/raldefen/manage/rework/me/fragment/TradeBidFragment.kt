/*
 * Shows a paged list of bid records with pull-to-refresh and load-more. The role and status
 * arguments decide which request is sent: status "4" calls submitBid with the two filters and the
 * year, and other statuses call loadBidList. Results come back through initTrade, which replaces
 * the list on page 1 and appends to it on later pages. onError winds back the page counter.
 * applyFilters stores new filter values and starts a refresh from page 1.
 */
package cn.raldefen.manage.rework.me.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar

import cn.raldefen.manage.databinding.ActivityBaseListBinding
import cn.raldefen.manage.model.user.mytrade.TradingAuctionModel
import cn.raldefen.manage.model.user.mytrade.TradingBidModel
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel
import cn.raldefen.manage.mvp.mvpview.me.trade.TradingView
import cn.raldefen.manage.mvp.presenter.me.trade.TradingPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.models.SearchModel
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.me.adapters.TradingBidApriceAdapter

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TradeBidFragment : BaseMVPLazyFragment2<TradingPresenter>(), TradingView {

    companion object {
        const val STATUS_KEY = "status"
        const val ROLE_KEY = "role"

        /**
         * Both values travel as strings in the argument bundle, and roleArgument and
         * statusArgument read them back lazily.
         */
        @JvmStatic
        fun newInstance(role: String, status: String): TradeBidFragment {
            val fragment = TradeBidFragment()
            val bundle = Bundle()
            bundle.putString(STATUS_KEY, status)
            bundle.putString(ROLE_KEY, role)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by lazy {
        ActivityBaseListBinding.inflate(layoutInflater)
    }

    /**
     * requireArguments throws if the fragment was made without arguments, and the value is null
     * when the key is absent.
     */
    private val roleArgument: String? by lazy {
        requireArguments().getString(ROLE_KEY)
    }

    private val statusArgument: String? by lazy {
        requireArguments().getString(STATUS_KEY)
    }

    private lateinit var bidAdapter: TradingBidApriceAdapter
    /**
     * The page number starts at 1. It is reset to 1 on refresh, raised by load-more and lowered
     * again on error.
     */
    private var page = 1
    /**
     * The same list is passed to bidAdapter, so changes here show after notifyDataSetChanged.
     */
    private val auctions = mutableListOf<TradingAuctionModel>()
    private var firstFilter = ""
    private var secondFilter = ""
    private var currentYear = ""

    override fun lazyLoad() {
        fetchBids()
    }

    private fun fetchBids() {
        beforeGetData()
        if (getStatus() == "4") {
            // Role "2" maps to "buyer", and any other value, null included, maps to "seller".
            val roleParam = if (getRole() == "2") "buyer" else "seller"
            presenter.submitBid(
                roleParam,
                firstFilter,
                secondFilter,
                "4",
                page,
                currentYear,
            )
        } else {
            val role = if (getRole() == "2") "buyer" else "seller"
            presenter.loadBidList(
                role,
                "4",
                page,
            )
        }
    }


    override fun initRootViewData() {
        setViewBinding(binding)

        // Held as text because it is sent as a request filter and copied into the footer row.
        currentYear = "${Calendar.getInstance().get(Calendar.YEAR)}"
        firstFilter = ""
        secondFilter = "0"

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.addItemDecoration(
            DividerDecoration()
        )

        // Paging is driven by the adapter's load-more listener instead.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // Page 1 makes initTrade clear the old rows before adding the new ones.
            page = 1
            fetchBids()
        }

        bidAdapter = TradingBidApriceAdapter(
            mContext,
            auctions,
            getRole(),
            getStatus(),
        )

        bidAdapter.setRole("4")
        binding.recyclerView.adapter = bidAdapter
        bidAdapter.setOnLoadMoreListener({
            page++
            fetchBids()
        }, binding.recyclerView)

    }

    override fun initTrade(tradingBidModel: TradingBidModel) {
        showErrorLayout(false)

        // A page-1 response ends the refresh spinner and replaces the list, while later pages only
        // close the load-more state and append.
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
            auctions.clear()
        } else {
            bidAdapter.loadMoreComplete()
        }

        auctions.addAll(
            tradingBidModel.data.list
        )

        // Emptiness is checked after merging, so a later page with no rows still keeps the earlier
        // content on screen.
        if (auctions.isEmpty()) {
            showNoDataMessage("暂时没有相关数据")
        } else {
            showContentView()
        }

        bidAdapter.notifyDataSetChanged()

        // A short page is the last one
        if (tradingBidModel.data?.list?.size?.compareTo(20) == -1) {
            // For status "4", the end of paging is marked by adding a row with itemType 2 that
            // carries the year, and load-more is switched off. Other statuses use the adapter's
            // end state instead.
            if (getStatus() == "4") {
                val model = TradingAuctionModel()
                model.itemType = 2
                model.currentYear = currentYear
                auctions.add(
                    model
                )
                bidAdapter.notifyDataSetChanged()
                bidAdapter.setEnableLoadMore(false)
            } else {
                bidAdapter.loadMoreEnd(false)
            }
        } else {
            bidAdapter.setEnableLoadMore(true)
        }
    }

    override fun onError(msg: String?, code: Int) {
        super.onError(msg, code)
        showErrorLayout(true)
        binding.refreshLayout.finishRefresh()
        bidAdapter.loadMoreComplete()
        // This undoes the load-more increment so the next attempt asks for the same page, and page
        // 1 is never taken below 1.
        if (page > 1) page--
    }

    override fun createPresenter(): TradingPresenter {
        return TradingPresenter()
    }


    override fun getmContext(): RxAppCompatActivity? {
        return null
    }

    override fun initInquiry(model: TradingInquiryModel) {}

    fun getStatus(): String? {
        return statusArgument
    }

    fun getRole(): String? {
        return roleArgument
    }

    /**
     * The list must hold at least three entries in this order (first filter, second filter, year),
     * or indexing throws.
     */
    fun applyFilters(filterList: List<SearchModel>) {
        firstFilter = filterList[0].uploadValue
        secondFilter = filterList[1].uploadValue
        currentYear = filterList[2].uploadValue
        // Triggers the refresh listener, which resets page to 1 and refetches with the new
        // filters.
        binding.refreshLayout.autoRefresh()
    }


}
