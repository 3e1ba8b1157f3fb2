/*
 * Hosts two TradeOnePriceFragment pages in a ViewPager2 with matching tabs. Both pages are created
 * with this fragment's role and status and differ only by the codes "103" and "102". The host
 * makes no requests of its own: its TradingView callbacks are empty, and applyFilter only forwards
 * filters to both children. initRootViewData has to run before applyFilter, because it fills the
 * fragments list that applyFilter indexes.
 */
package cn.raldefen.manage.rework.me.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.user.mytrade.TradingBidModel
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel
import cn.raldefen.manage.mvp.mvpview.me.trade.TradingView
import cn.raldefen.manage.mvp.presenter.me.trade.TradingPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.models.SearchModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TradeOnePriceIndexFragment : BaseMVPLazyFragment2<TradingPresenter>(), TradingView {

    private val binding: ActivityBaseTabBinding by lazy {
        ActivityBaseTabBinding.inflate(layoutInflater)
    }

    /**
     * Matched by index to fragments: the first title goes with the "103" page, the second with the
     * "102" page.
     */
    private val tabTitles = arrayOf("普通一口价", "其他注册商一口价")

    private val fragments = mutableListOf<TradeOnePriceFragment>()
    val role by lazy {
        // requireArguments throws if the fragment was built without a bundle; a missing key yields
        // an empty string.
        requireArguments().getString(ROLE_KEY) ?: ""
    }
    val status by lazy {
        requireArguments().getString(STATUS_KEY) ?: ""
    }


    var page = 0

    companion object {
        const val STATUS_KEY = "status"
        const val ROLE_KEY = "role"

        fun newInstance(
            role: String, status: String
        ): TradeOnePriceIndexFragment {
            val fragment = TradeOnePriceIndexFragment()
            // 设置参数
            val bundle = Bundle()
            bundle.putString(STATUS_KEY, status)
            bundle.putString(ROLE_KEY, role)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun getmContext(): RxAppCompatActivity {
        // Throws ClassCastException if the host activity is not an RxAppCompatActivity.
        return requireActivity() as RxAppCompatActivity
    }

    override fun initRootViewData() {
        // 设置根视图
        setViewBinding(binding)
        fragments.add(
            TradeOnePriceFragment.newInstance("103", role, status)
        )
        fragments.add(
            TradeOnePriceFragment.newInstance("102", role, status)
        )
        // Returns the pre-built instances instead of creating fresh ones, so applyFilter reaches
        // the same objects that are shown.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // attach names each tab from its position through bindTab, keeping tab order equal to page
        // order.
        TabLayoutMediator(
            binding.tabs, binding.viewPager
        ) { tab, position ->
            bindTab(tab, position)
        }.attach()
    }

    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    override fun createPresenter(): TradingPresenter = TradingPresenter()

    fun applyFilter(tabTitles: List<SearchModel>) {
        // Both pages receive the same filter list, whichever tab is visible.
        fragments[0].onFiltersLoaded(tabTitles)
        fragments[1].onFiltersLoaded(tabTitles)
    }

    override fun initTrade(tradingBidModel: TradingBidModel) {
    }

    override fun initInquiry(model: TradingInquiryModel) {
    }
}
