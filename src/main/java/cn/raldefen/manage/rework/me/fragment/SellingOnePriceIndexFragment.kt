/*
 * Shows two SellingOnePriceFragment pages, created with the arguments "103" and "102", in a
 * ViewPager2 under a TabLayout. Both pages are built once in initRootViewData. The tab mediator
 * then gives each tab the title at the same index of tabTitles. The TradingView callbacks are
 * empty, so this fragment handles no trade data itself.
 */
package cn.raldefen.manage.rework.me.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.user.mytrade.TradingBidModel
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel
import cn.raldefen.manage.mvp.mvpview.me.trade.TradingView
import cn.raldefen.manage.mvp.presenter.me.trade.TradingPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class SellingOnePriceIndexFragment : BaseMVPLazyFragment2<TradingPresenter>(), TradingView {

    companion object {
        fun create() = SellingOnePriceIndexFragment()
    }

    private val binding: ActivityBaseTabBinding by lazy {
        ActivityBaseTabBinding.inflate(layoutInflater)
    }

    /**
     * The order must match pages: index 0 titles the "103" page and index 1 titles the "102" page,
     * because setTabTitle and the adapter use the same position.
     */
    private val tabTitles =
        arrayOf(
            "普通一口价",
            "其他注册商一口价"
        )

    /**
     * Filled only in initRootViewData, and the adapter's item count is its size, so two entries
     * give two tabs.
     */
    private val pages = ArrayList<SellingOnePriceFragment>()

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun getmContext(): RxAppCompatActivity {
        return requireActivity() as RxAppCompatActivity
    }

    override fun initRootViewData() {
        setViewBinding(binding)
        pages.add(
            SellingOnePriceFragment.newInstance("103")
        )

        pages.add(
            SellingOnePriceFragment.newInstance("102")
        )

        // createFragment hands back the stored instance instead of building a new one. The adapter
        // is owned by this fragment, which gives it this fragment's child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return pages[position]
            }

            override fun getItemCount(): Int = pages.size

        }

        // attach() must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()

    }

    override fun createPresenter(): TradingPresenter {
        return TradingPresenter()
    }

    override fun initTrade(tradingBidModel: TradingBidModel) {

    }

    override fun initInquiry(model: TradingInquiryModel) {

    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

}
