/*
 * Shows ongoing trades for one role in bid, one-price and inquiry tabs, each fragment created with
 * the "role" and "status" extras (empty strings when absent). The title uses "买家" when role is "2"
 * and "卖家" otherwise. onCreate builds the tabs once and opens on the capped "defaultIndex" page.
 * Each onResume requests counts, with the role mapped to the presenter's first argument, and
 * onTransNum writes them into the tab labels with a smaller count suffix.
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
import cn.raldefen.manage.rework.me.fragment.TradeBidFragment
import cn.raldefen.manage.rework.me.fragment.TradeInquiryFragment
import cn.raldefen.manage.rework.me.fragment.TradeOnePriceIndexFragment

import com.google.android.material.tabs.TabLayoutMediator

/**
 * 交易列表
 */
class TradeIndexActivity : BaseMVPActivity<TradeIndexPresenter>(), TradeIndexView {

    /** DataBinding */
    private val binding by lazy { ActivityBaseTabBinding.inflate(layoutInflater) }

    /** Tabs */
    private lateinit var adapter: FragmentStateAdapter

    /** Tab标题 */
    private val tabTitles = arrayOf("竞价", "一口价", "询价")

    /** Tabs */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /** 买卖类型 买家：2 */
    private val role by lazy { intent.getStringExtra("role") ?: "" }

    /** 状态 */
    private val status by lazy { intent.getStringExtra("status") ?: "" }

    /** 默认选中Index */
    private val defaultIndex by lazy { intent.getIntExtra("defaultIndex", 0) }

    /** UI&初始化 */
    private fun initView() {
        // 标题
        title = "正在交易(${if (role == "2") "买家" else "卖家"})"
        // Tabs
        fragments.add(TradeBidFragment.newInstance(role, status))
        // role and status are read lazily from the intent on first use, during initView, so they
        // stay fixed for the activity's lifetime and reach all three pages unchanged.
        fragments.add(TradeOnePriceIndexFragment.newInstance(role, status))
        fragments.add(TradeInquiryFragment.newInstance(role, status))
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // Tabs
        binding.tabs.elevation = 0f
        // Like SellingActivity and unlike MyBidDomainActivity, this screen sets the tab elevation
        // to zero and shows the binding's divider view.
        binding.divider.visibility = View.VISIBLE
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        val mLayout = binding.tabs.getChildAt(0) as LinearLayout
        mLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        mLayout.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_divider)
        mLayout.dividerPadding = 30
        // 默认页
        val selectIndex = defaultIndex.coerceAtMost(tabTitles.size - 1)
        // The page is chosen after the adapter and mediator are attached and is capped at 2, so an
        // extra of 4 opens the inquiry tab and a missing extra opens the bid tab.
        binding.viewPager.currentItem = selectIndex
    }

    /** Tab标题 */
    private fun buildTabTitle(title: String, count: Int): SpannableString {
        // Example: "一口价" with count 12 becomes "一口价(12)", and the span from 3 to 7 draws "(12)" at
        // 13 dp; a count of 0 returns the plain label.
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
        // 初始化
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Role "2" sends "1" as the first argument, and every other role, including an empty one,
        // sends "2"; the second argument is always "2" on this screen.
        presenter.loadTransNum(if (this.role == "2") "1" else "2", "2")
    }

    /** 交易数量 */
    override fun onTransNum(result: TransNum) {
        // Indices 0 to 2 follow the fragment order in initView: bid goes to the bid tab, buynow to
        // the one-price tab and inquiry to the inquiry tab; a missing tab is skipped by the safe
        // call.
        binding.tabs.getTabAt(0)?.text = buildTabTitle(tabTitles[0], result.data.bid)
        binding.tabs.getTabAt(1)?.text = buildTabTitle(tabTitles[1], result.data.buynow)
        binding.tabs.getTabAt(2)?.text = buildTabTitle(tabTitles[2], result.data.inquiry)
    }
}
