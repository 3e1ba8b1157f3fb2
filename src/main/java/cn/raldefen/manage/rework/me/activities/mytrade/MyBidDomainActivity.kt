/*
 * Hosts two MyBidDomainFragment pages, created with the arguments "1" and "2", in a ViewPager2
 * linked to a TabLayout whose labels come from tabTitles by position. onCreate sets the content
 * view from the lazily inflated binding, sets the title and calls initView once; the presenter
 * comes from createPresenter.
 */
package cn.raldefen.manage.rework.me.activities.mytrade

import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.user.mytrade.UserBidListResult
import cn.raldefen.manage.mvp.mvpview.me.trade.MyBidDomainView
import cn.raldefen.manage.mvp.presenter.me.trade.MyBidDomainPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.me.fragment.MyBidDomainFragment

import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我出价的域名
 */
class MyBidDomainActivity : BaseMVPActivity<MyBidDomainPresenter>(), MyBidDomainView {

    /** DataBinding */
    private val binding by lazy { ActivityBaseTabBinding.inflate(layoutInflater) }

    /** Tabs */
    private lateinit var adapter: FragmentStateAdapter

    /** Tab标题 */
    private val tabTitles = arrayOf("正在竞价", "竞价结束")

    /** Fragments */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /** UI&初始化 */
    private fun initView() {
        fragments.add(MyBidDomainFragment.newInstance("1"))
        fragments.add(MyBidDomainFragment.newInstance("2"))
        // Pages are served from the prebuilt fragments list, so fragments and tabTitles must stay
        // the same length; otherwise the mediator's label lookup indexes past tabTitles.
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount() = fragments.size
        }
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The first child of the TabLayout is taken as its strip of tab views. Giving it middle
        // dividers draws tab_divider between neighbouring tabs, inset 30 px at each end.
        val mLayout = binding.tabs.getChildAt(0) as LinearLayout
        mLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        mLayout.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_divider)
        mLayout.dividerPadding = 30
    }

    override fun createPresenter(): MyBidDomainPresenter = MyBidDomainPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        // 标题
        title = "我出价的域名"
        // 初始化
        initView()
    }

    /** 出价列表 */
    override fun setBidDomainList(userBidListResult: UserBidListResult) {
    }
}
