/*
 * Shows the user's items for sale in three tabs (bid, one-price and inquiry fragments) inside a
 * ViewPager2 tied to a TabLayout. onCreate sets the content view, the title and the tabs once,
 * opening on the page given by the "defaultIndex" extra. Each onResume asks the presenter for
 * counts. The presenter's onTransNum callback then rewrites the three tab labels, adding a smaller
 * count suffix where a count is positive.
 */
package cn.raldefen.manage.rework.me.activities.mytrade

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.user.mytrade.TransNum
import cn.raldefen.manage.mvp.mvpview.me.trade.TradeIndexView
import cn.raldefen.manage.mvp.presenter.me.trade.TradeIndexPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.me.fragment.SellingBidFragment
import cn.raldefen.manage.rework.me.fragment.SellingInquiryFragment
import cn.raldefen.manage.rework.me.fragment.SellingOnePriceIndexFragment

import com.google.android.material.tabs.TabLayoutMediator

/**
 * 正在出售的域名
 */
class SellingActivity : BaseMVPActivity<TradeIndexPresenter>(), TradeIndexView {

    /** DataBinding */
    private val binding by lazy { ActivityBaseTabBinding.inflate(layoutInflater) }

    /** Tabs */
    private lateinit var adapter: FragmentStateAdapter

    /** Tab标题 */
    private val tabTitles = arrayOf("竞价", "一口价", "询价")

    /** Tabs */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /** 默认选中Index */
    private val defaultIndex by lazy { intent.getIntExtra("defaultIndex", 0) }

    /** 加载Tabs */
    private fun initTabs() {
        fragments.add(SellingBidFragment.newInstance())
        fragments.add(SellingOnePriceIndexFragment.create())
        fragments.add(SellingInquiryFragment.newInstance())
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // Tabs
        binding.tabs.elevation = 0f
        // Tab elevation is set to zero and the binding's divider view is made visible here;
        // MyBidDomainActivity leaves both as the layout defines them.
        binding.divider.visibility = View.VISIBLE
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        val mLayout = binding.tabs.getChildAt(0) as LinearLayout
        mLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        mLayout.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_divider)
        mLayout.dividerPadding = 30
        // coerceAtMost caps the index at 2, so an extra of 5 selects the inquiry page and a
        // missing extra selects page 0. Setting currentItem after attach lets the mediator select
        // the matching tab.
        val selectIndex = defaultIndex.coerceAtMost(tabTitles.size - 1)
        binding.viewPager.currentItem = selectIndex
    }

    /** Tab标题 */
    private fun buildTabTitle(title: String, count: Int): SpannableString {
        // Example: title "竞价" with count 3 gives "竞价(3)", and the span from index 2 to 5 draws
        // "(3)" at 13 dp, since the true flag means device-independent pixels. A count of zero or
        // less gives the bare title, so a tab drops its suffix once its count falls to 0.
        return if (count > 0) {
            val text = "$title($count)"
            val spannable = SpannableString(text)
            val textSize = AbsoluteSizeSpan(13, true)
            spannable.setSpan(textSize, title.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable
        } else {
            SpannableString(title)
        }
    }

    override fun createPresenter(): TradeIndexPresenter = TradeIndexPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        // 标题
        title = "正在出售的域名"
        // Tabs
        initTabs()
    }

    override fun onResume() {
        super.onResume()
        // 数量
        presenter.loadTransNum("2", "1")
    }

    /** 交易数量 */
    override fun onTransNum(result: TransNum) {
        // getTabAt returns null for a missing position; the safe call then skips that label
        // instead of throwing.
        binding.tabs.getTabAt(0)?.text = buildTabTitle(tabTitles[0], result.data.bid)
        binding.tabs.getTabAt(1)?.text = buildTabTitle(tabTitles[1], result.data.buynow)
        binding.tabs.getTabAt(2)?.text = buildTabTitle(tabTitles[2], result.data.inquiry)
    }
}
