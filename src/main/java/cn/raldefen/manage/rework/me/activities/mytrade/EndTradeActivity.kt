/*
 * Shows ended trades for one role in three ViewPager2 tabs: bid, fixed price and inquiry. Each tab
 * is backed by a fragment created from the role and status intent extras. Each tab also has its
 * own list of search filters, built from string-array resources the first time that tab is shown
 * and then passed to the base search panel through setSearchList. When the user searches, the
 * listener finds the fragment for the current page and hands it the filter models. initData2 must
 * run first, because it sets the content view and then builds the tabs.
 */
package cn.raldefen.manage.rework.me.activities.mytrade

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.mvp.presenter.me.trade.TradingPresenter
import cn.raldefen.manage.rework.base.SearchActivity
import cn.raldefen.manage.rework.base.models.SearchModel
import cn.raldefen.manage.rework.me.fragment.TradeBidFragment
import cn.raldefen.manage.rework.me.fragment.TradeInquiryFragment
import cn.raldefen.manage.rework.me.fragment.TradeOnePriceIndexFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/* ***************
description:交易结束 》 （竞价，一口价，询价）
******************/
class EndTradeActivity : SearchActivity<TradingPresenter>() {
    /**
     * Inflated on first access; initData2 passes its root to setContentViewByBinding before
     * initView touches the tabs and pager.
     */
    private val binding by lazy { ActivityBaseTabBinding.inflate(layoutInflater) }

    private lateinit var fragmentAdapter: FragmentStateAdapter
    /**
     * A missing intent extra becomes an empty string, and the value is forwarded unchanged to all
     * three fragments.
     */
    private val status by lazy { intent.getStringExtra("status") ?: "" }
    private val role by lazy { intent.getStringExtra("role") ?: "" } //1 卖方；2 买方
    /**
     * The index order must match the fragments list, since TabLayoutMediator labels tab i with
     * tabTitles[i].
     */
    private val tabTitles = arrayOf("竞价", "一口价", "询价")
    private val fragments = ArrayList<Fragment>()

    /**
     * Filled at most once by addBidModels; the isEmpty check in showTab keeps repeated tab
     * switches from appending duplicate filters.
     */
    private var bidModels = mutableListOf<SearchModel>()

    /**
     * Builds keyword, status grid and year filters. Each status option pairs nameArr[i] as its
     * label with typeArr[i] as its upload value, so both arrays must be non-empty and the type
     * array at least as long as the name array, or indexing throws.
     */
    private fun addBidModels() {
        val keywordModel = createInputModel(
            "域名关键字-", "关键字"
        )
        bidModels.add(keywordModel)

        val statusModel = createGridModel(
            "交易状态-", 3, true
        )
        val nameArr = resources.getStringArray(R.array.endstatus_bidandaprice)
        val typeArr = resources.getStringArray(R.array.endstatus_bidandaprice_type)
        val statusList = mutableListOf<SearchModel.ChildModel>()
        nameArr.forEachIndexed { index, s ->
            val model = SearchModel.ChildModel()
            model.tagId = typeArr[index]
            model.tagName = s
            statusList.add(model)
        }
        // The first status is preselected: it is checked, shown as the input text and used as the
        // default upload value.
        statusList[0].isCheck = true
        statusModel.inputName = statusList[0].tagName
        statusModel.childs = statusList
        statusModel.uploadValue = statusList[0].tagId
        bidModels.add(statusModel)

        val yearModel = createYearModel()
        bidModels.add(yearModel)
    }

    private var aPriceModels = mutableListOf<SearchModel>()

    private fun addAPriceModels() {
        val keywordModel = createInputModel(
            "域名关键字-", "关键字"
        )
        aPriceModels.add(keywordModel)
        val statusModel = createGridModel(
            "交易状态-", 3, true
        )
        val nameArr = resources.getStringArray(R.array.endstatus_aprice)
        val typeArr = resources.getStringArray(R.array.endstatus_aprice_type)
        val statusList = mutableListOf<SearchModel.ChildModel>()
        nameArr.forEachIndexed { index, s ->
            val model = SearchModel.ChildModel()
            model.tagId = typeArr[index]
            model.tagName = s
            statusList.add(model)
        }
        statusList[0].isCheck = true
        statusModel.inputName = statusList[0].tagName
        statusModel.childs = statusList
        statusModel.uploadValue = statusList[0].tagId

        aPriceModels.add(statusModel)
        val yearModel = createYearModel()
        aPriceModels.add(yearModel)
    }

    /**
     * Unlike the other two tabs, the inquiry filters have no year entry.
     */
    private var inquiryModels = mutableListOf<SearchModel>()
    private fun addInquiryModels() {
        val keywordModel = createInputModel(
            "域名关键字-", "关键字"
        )
        inquiryModels.add(keywordModel)
        val statusModel = createGridModel(
            "询价状态-", 3, true
        )
        val nameArr = resources.getStringArray(R.array.endstatus_inquiy)
        val typeArr = resources.getStringArray(R.array.endstatus_inquiytype)
        val statusList = mutableListOf<SearchModel.ChildModel>()
        nameArr.forEachIndexed { index, s ->
            val model = SearchModel.ChildModel()
            model.tagId = typeArr[index]
            model.tagName = s
            statusList.add(model)
        }
        statusList[0].isCheck = true
        statusModel.inputName = statusList[0].tagName
        statusModel.childs = statusList
        statusModel.uploadValue = statusList[0].tagId
        inquiryModels.add(statusModel)
    }

    private fun initView() {
        setTitle2("交易结束(" + (if (role == "2") "买家" else "卖家") + ")")

        // This order fixes the page positions that onSearch casts against: 0 is bid, 1 is fixed
        // price and 2 is inquiry.
        fragments.add(TradeBidFragment.newInstance(role, status))
        fragments.add(TradeOnePriceIndexFragment.newInstance(role, status))
        fragments.add(TradeInquiryFragment.newInstance(role, status))

        fragmentAdapter = object : FragmentStateAdapter(this) {
            // Returns the pre-built instance rather than creating a new one, so the list and the
            // adapter refer to the same fragments.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        binding.tabs.elevation = 0f
        binding.divider.isVisible = true
        binding.viewPager.apply {
            adapter = fragmentAdapter
        }
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = tabTitles[i]
        }.attach()

        // The first child of TabLayout is its internal tab strip; it is cast to LinearLayout so
        // dividers are drawn between tabs, with 30 pixels of padding.
        val layout = binding.tabs.getChildAt(0) as LinearLayout
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        layout.dividerDrawable = ContextCompat.getDrawable(this@EndTradeActivity, R.drawable.tab_divider)
        layout.dividerPadding = 30

        // Loads the first tab's filters directly, since the page-change listener below is
        // registered only afterwards.
        showTab(0)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showTab(position)
            }
        })
    }

    override fun createPresenter() = TradingPresenter()

    /**
     * Positions 0 and 1 select the bid and fixed-price filters; any other position, such as 2,
     * falls through to inquiry.
     */
    fun showTab(position: Int) {
        when (position) {
            0 -> {
                if (bidModels.isEmpty())
                    addBidModels()
                setSearchList(bidModels)
            }
            1 -> {
                if (aPriceModels.isEmpty())
                    addAPriceModels()
                setSearchList(aPriceModels)
            }
            else -> {
                if (inquiryModels.isEmpty())
                    addInquiryModels()
                setSearchList(inquiryModels)
            }
        }
    }

    override fun createListener(): SearchListener {
        return object : SearchListener {
            override fun onSearch(models: ArrayList<SearchModel>) {
                // FragmentStateAdapter tags its fragments with "f" plus the item id, which equals
                // the position here, so page 1 is found as "f1". The list entry is the fallback
                // when no fragment carries that tag.
                val fragment = supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
                    ?: fragments[binding.viewPager.currentItem]
                // Each cast relies on the page order set in initView; the filter method is named
                // differently on the bid fragment than on the other two.
                when (binding.viewPager.currentItem) {
                    0 -> (fragment as TradeBidFragment).applyFilters(models)
                    1 -> (fragment as TradeOnePriceIndexFragment).applyFilter(models)
                    else -> (fragment as TradeInquiryFragment).applyFilter(models)
                }
            }

            override fun onReset() {

            }
        }
    }

    override fun initData2() {
        // Must run before initView, which reads views from the binding.
        setContentViewByBinding(binding.root)
        initView()
    }

    override fun getmContext(): RxAppCompatActivity {
        return this
    }

    override fun onError(msg: String?, code: Int) {
    }
}
