/*
 * Shows coupons on five tabs, either current or expired, chosen by a boolean intent extra.
 * onCreate sets the mode, then builds a ViewPager2 that makes one CouponFragment per tab, and asks
 * the presenter for counts. getCouponCount writes those counts into the shared tabs list and
 * relabels every tab. currentType must be settled before initView and initData, since both read
 * it. The right button opens a fresh instance of this screen in expired mode.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.discovery.UseCouponEntity
import cn.raldefen.manage.model.user.coupon.CouponCountResult
import cn.raldefen.manage.mvp.mvpview.domain.CouponListView
import cn.raldefen.manage.mvp.presenter.domain.CouponListPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.me.fragment.CouponFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CouponActivity : BaseMVPActivity<CouponListPresenter>(), CouponListView {
    private val binding by lazy {
        ActivityBaseTabBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: FragmentStateAdapter

    // Tab类型集合
    private val tabs = listOf(TabData("全部", "0", 0), TabData("注册", "1", 0), TabData("续费", "3", 0),
        TabData("转入", "2", 0), TabData("其他", "-1", 0)
    )

    // Fragment集合
    private val fragments = mutableListOf<CouponFragment>()

    private val defaultType = "1"
    private val expiredType = "4"
    /**
     * Starts as defaultType and is switched to expiredType only in expired mode; the same value
     * goes to the count request and to every fragment.
     */
    private var currentType = defaultType

    //从intent读取是否是过期优惠券
    private val expiredFlag: Boolean by lazy {
        intent.getBooleanExtra("EXPIRED_FLAG", false)
    }

    override fun createPresenter(): CouponListPresenter {
        return CouponListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)

        // This branch runs before initView and initData so that the adapter's fragments and the
        // count request see the final currentType.
        if (isExpired()) {
            title = "过期券"
            currentType = expiredType
        } else {
            setRightButtonName("过期券")
            title = "优惠券"
        }

        initView()
        initData()
    }

    private fun initData(){
        presenter.loadCouponCount(currentType, 5)

    }

    private fun initView() {
        adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                // Pages are created lazily by the adapter, and every call appends, so a page
                // created again is added to fragments again.
                return CouponFragment.newInstance(currentType, tabs[position].type).also {
                    fragments.add(it)
                }
            }
        }

        binding.viewPager.adapter = adapter

        binding.tabs.tabMode = TabLayout.MODE_FIXED
        (binding.tabs.getChildAt(0) as LinearLayout).apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(
                this@CouponActivity,
                R.drawable.tab_divider)
            dividerPadding = 30
        }

        // Labels start as "title(0)" until getCouponCount fills in counts.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabs.get(position).let {
                "${it.title}(${it.count})"
            }
        }.attach()
    }

    private fun isExpired(): Boolean {
        return expiredFlag
    }

    override fun initCouponList(model: UseCouponEntity) {

    }

    override fun getCouponCount(result: CouponCountResult) {
        val data = result.data
        // Result fields map to tabs by position, so data.reg = 3 turns tab 1 into "注册(3)". The
        // counts are stored in tabs so that labels the mediator builds later reuse them.
        tabs[0].count = data.total
        tabs[1].count = data.reg
        tabs[2].count = data.renew
        tabs[3].count = data.transIn
        tabs[4].count = data.other
        for (i in 0 until binding.tabs.tabCount) {
            // The !! assumes the TabLayout holds exactly as many tabs as the tabs list.
            binding.tabs.getTabAt(i)!!.let {
                it.text = tabs[i].let {
                    "${it.title}(${it.count})"
                }
            }
        }

        var noticeCount = data.notice
        if (!isExpired()) {
            if (noticeCount != 0) {
                // The header is shown only on the non-expired screen and only for a non-zero
                // notice count. The 'all' page is looked up by the adapter's tag for position 0,
                // and is skipped if it has not been added yet.
                (supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(0)) as? CouponFragment)?.showExpiringHeader(noticeCount)
            }
        }

    }

    override fun onRightButtonPress() {
        // A new activity is started rather than switching in place; it reads the flag and shows
        // the expired title without the right button.
        Intent(this, CouponActivity::class.java).let {
            it.putExtra("EXPIRED_FLAG", true)
            startActivity(it)

        }
    }

    //Tab页要展示的 数据类型
    data class TabData(var title: String, var type: String, var count: Int)
}
