/*
 * Expands the typed domain lines into full domain names, searches them in comma-joined batches of
 * five through the presenter, and shows the results on tabbed pages. initView builds one
 * SearchModel per name in allList and the batch strings, and initData, posted to run after it,
 * starts the search. Results passed to checkDomains are merged into the matching models in
 * allList, and the first page is refreshed. checkCompleted then sorts the models into category
 * lists by searchType and appends one page and tab per non-empty list. The fragments and tabs
 * lists stay aligned by index, with the all-results page always at index 0.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.raldefen.manage.R
import cn.raldefen.manage.constant.PriceTypeMapper
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.domain.SearchModel
import cn.raldefen.manage.model.domain.SearchResultModel
import cn.raldefen.manage.mvp.mvpview.domain.SearchResultView
import cn.raldefen.manage.mvp.presenter.domain.SearchResultPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.domain.models.QuickInsertModel
import cn.raldefen.manage.utils.CommonFunction
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.stream.Collectors
import java.util.stream.Stream

class SearchResultActivity : BaseMVPActivity<SearchResultPresenter>(), SearchResultView{
    /**
     * 数据视图绑定
     */
    private val binding by lazy {
        ActivityBaseTabBinding.inflate(layoutInflater)
    }

    /**
     * 数据视图适配器
     */
    private lateinit var viewPagerAdapter: FragmentStateAdapter

    /**
     * 选项卡
     */
    private val tabs = mutableListOf<TabData>(TabData("全部", 0))

    /**
     * Fragment列表
     */
    val fragments = mutableListOf<Fragment>()

    /**
     * 待搜索的域名分批
     */
    private var batchedDomains = ArrayList<String>()

    /**
     * 所有数据
     */
    private val allList = ArrayList<SearchModel>()

    /**
     * 交易域名集合
     */
    private val tradingList = ArrayList<SearchModel>()

    /**
     * 预订域名集合
     */
    private val bookingList = ArrayList<SearchModel>()

    /**
     * 已注册域名集合
     */
    private val registeredList = ArrayList<SearchModel>()

    /**
     * 未注册域名集合
     */
    private val unregisteredList = ArrayList<SearchModel>()

    /**
     * 一口价域名集合
     */
    private val onePriceList = ArrayList<SearchModel>()

    /**
     * 竞价域名集合
     */
    private val competitivePriceList = ArrayList<SearchModel>()


    /**
     * 是否是精确搜索
     */
    private val isPrecise: Boolean by lazy {
        // Read lazily on first use; when true, checkCompleted skips classification and no extra
        // tabs are ever built.
        intent.getBooleanExtra("isPrecise", false)
    }

    /**
     * 搜索类型
     */
    private val searchType: Int by lazy {
        // Defaults to 1; the values 1, 2 and 3 select both the sorting in classifyResults and the
        // tabs built in checkCompleted, and any other value adds no tabs.
        intent.getIntExtra("stype", 1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        // initView must run first because it fills allList and batchedDomains, which initData
        // reads.
        initView()
        // The pages read the results, so the search starts once the pager has laid out its first page.
        binding.viewPager.post { initData() }
    }


    override fun onDestroy() {
        // The running search is cancelled before the superclass teardown.
        presenter.cancelSearch()
        super.onDestroy()
    }

    override fun createPresenter(): SearchResultPresenter {
        return SearchResultPresenter()
    }

    private fun initData() {
        CommonFunction.recordEvent(this, "searchInterface")
        // Empty when no line produced a domain, e.g. the input "abc" with no suffix extra yields
        // no names and so no batches.
        if (batchedDomains.isEmpty()) {
            CommonFunction.showToastText("搜索的域名和后缀不能为空")
            finish()
            return
        }
        // Each batch is one string such as "a.com,b.com", and answers come back through
        // checkDomains and checkCompleted.
        presenter.search(batchedDomains, searchType)
    }

    private fun initView() {
        setTitle(R.string.searchresult_title)
        showBackButton(true)
        val domains = intent.getStringExtra("domains")
        if (domains.isNullOrEmpty()) {
            CommonFunction.showToastText("搜索的域名不能为空")
            finish()
            return
        }

        val suffix = intent.getStringExtra("suffix")
        // 多域名查询
        val strings = domains.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        // Null when the extra is absent; each suffix is appended as written, so ".com" turns "abc"
        // into "abc.com".
        val suffixes = suffix?.split(",")
        // Lines ["abc", "foo.com"] with suffix ".com,.cn" give ["abc.com", "abc.cn", "foo.com"];
        // distinct drops repeats and keeps first-seen order.
        val domainSuffix: List<String> = strings.stream().flatMap { domain ->
            when {
                // 传递的参数包含点号，则说明是完整域名，否则进行后缀拼接
                domain.contains(".") -> {
                    Stream.of(domain)
                }
                !suffixes.isNullOrEmpty() -> {
                    suffixes.stream().map { s: String -> domain + s }
                }
                else -> {
                    Stream.empty()
                }
            }
        }.distinct().collect(Collectors.toList())
        domainSuffix.forEach {
            val model = SearchModel()
            model.domain = it
            //初始状态码
            model.code = 0
            allList.add(model)

        }

        // Precise searches show only the all-results page, so the tab strip is hidden from the
        // start.
        if (isPrecise) {
            binding.tabs.visibility = View.GONE
        }
        // 将域名组按照每 5 个分隔
        val batchSize = 5
        // Twelve names become three batches of 5, 5 and 2 names, each joined by commas.
        batchedDomains = domainSuffix.chunked(batchSize).map { it.joinToString(",") } as ArrayList<String>

        // Page 0 is always this fragment, and checkDomains and checkCompleted cast fragments[0] to
        // it.
        fragments.add(SearchResultAllFragment.newInstance(allList))

        // Pages are served straight from fragments, so fragments and tabs must grow together in
        // the same order for titles to match pages.
        viewPagerAdapter = object : FragmentStateAdapter(this@SearchResultActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size

            }
        }
        binding.viewPager.adapter = viewPagerAdapter
        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // The mediator calls bindTabTitle for each position and rebuilds the tabs when the adapter
        // reports changes, which is how the tabs added in checkCompleted appear.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, i -> bindTabTitle(tab, i) }.attach()
    }

    /**
     * 添加议价交易（一口价、竞价）
     */
    private fun addPriceTransaction(data: SearchModel): Boolean {
        // Only code 100027 with either an auditListId or a nonzero transType qualifies; the
        // transType, as a string, is mapped to a price key that picks the list, and an unmapped
        // key returns false without adding.
        return when {
            (data.code == 100027 && (data.auditListId.isNotEmpty() || data.transType != 0)) -> {
                when (PriceTypeMapper.toPriceKey(data.transType.toString())) {
                    "book_price",
                    "bid_price",
                    "holland_price" ->
                        competitivePriceList.add(data)
                    "one_price" -> onePriceList.add(data)
                    else -> return false
                }
                true
            }

            else -> false
        }
    }


    /**
     * 添加有预订交易
     */
    private fun addBookingTransaction(data: SearchModel): Boolean {
        return when {
            (data.code == 100027 && (data.auditListId.isNotEmpty() || data.transType != 0) && data.transType == 90) -> {
                bookingList.add(data)
                true
            }
            else -> false
        }
    }

    /**
     * 分类、分组搜索结果
     */
    private fun classifyResults() {
        // An explicit iterator is needed because type 3 removes items while looping, and removing
        // inside a for-each would throw ConcurrentModificationException.
        val iterator = allList.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            when (searchType) {
                /*** 有交易 **/
                1 -> {
                    // Booking is tried first, then trading, and only models in neither are tried
                    // for registration; e.g. code 100027 with transType 90 goes to booking and is
                    // never counted as registered.
                    if (!addBookingTransaction(it) && !addTradingModel(it)) {
                        classifyRegistration(it)
                    }
                }
                /*** 有注册 **/
                2 -> classifyRegistration(it)
                /*** 精准议价 **/
                3 -> {
                    // Models that are not price transactions leave allList itself, so the
                    // emptiness check in checkCompleted then means none qualified.
                    if (!addPriceTransaction(it)) iterator.remove()
                }
            }

        }
    }

    /**
     * 加已注册、未注册
     */
    private fun classifyRegistration(data: SearchModel): Boolean {
        return when {
            // Code 100000 is checked before isSuccess, so such a model is unregistered whatever
            // isSuccess says; models matching neither, including those still at code 0, stay only
            // in allList.
            data.code == 100000 -> {
                unregisteredList.add(data)
                true
            }
            data.isSuccess() -> {
                registeredList.add(data)
                true
            }
            else -> false
        }
    }


    /**
     * 添加交易
     */
    private fun addTradingModel(data: SearchModel): Boolean {
        return when {
            (data.code == 100027 && (data.auditListId.isNotEmpty() || data.transType != 0) && data.transType != 90) -> {
                tradingList.add(data)
                true
            }
            else -> false
        }
    }

    /**
     * number is the count shown in the tab title, and the all-results tab keeps 0.
     */
    data class TabData(var title: String, var number: Int)

    private fun bindTabTitle(tab: TabLayout.Tab, i: Int) {
        /**
         * TabData("交易中", 3) shows "交易中(3)", while a count of 0 shows the bare title.
         */
        if (tabs[i].number > 0) {
            tab.text = tabs[i].title + "(" + tabs[i].number + ")"
        } else {
            tab.text = tabs[i].title
        }
    }


    /**
     * 检查域名
     */
    override  fun checkDomains(models: List<SearchResultModel.DataBean>) {
        // Results without a domain are dropped, and if two results share a domain, associateBy
        // keeps the last one.
        val list = models.filter { it.domain != null }
        val map = list.associateBy { it.domain!! }
        //这里是解析搜索结果回调数据
        allList.forEach {
            // The lookup lowercases the model's domain but not the result keys, so "ABC.com"
            // matches a result keyed "abc.com"; models absent from this call's results keep their
            // current fields.
            val result = map[it.domain.lowercase()]
            if (result != null) {
                it.price = result.price
                it.code = result.codeX
                it.msg = result.msgX
                // The transaction fields come from the result's recommend part, and these are what
                // the classification methods read.
                it.transTypeCn = result.recommend.transTypeCn
                it.transType = result.recommend.transType
                it.code2 = result.recommend.codeX
                //域名交易唯一标识
                it.auditListId = result.recommend.auditListId
                //出价
                it.bidPrice = result.recommend.bidPrice
            }
        }

        (fragments[0] as SearchResultAllFragment).refreshList()
    }

    override fun checkCompleted() {
        // Precise mode neither classifies nor adds tabs; for type 3 the no-data layout appears
        // only when no model passes the code-100027 gate used by addPriceTransaction.
        if (isPrecise) {
            when (searchType) {
                3 -> {
                    if (!allList.stream().anyMatch { it.code == 100027 && (it.auditListId.isNotEmpty() || it.transType != 0) }) {
                        binding.tabs.visibility = View.GONE
                        isShowNoDataLayout(true)
                    }
                }
            }
        } else {
            // Classification runs here, once the search reports completion, and fills the category
            // lists read below.
            classifyResults()
            // 根据不同的searchType创建不同的搜索类型
            when (searchType) {
                /*** 有交易 **/
                1 -> {
                    // A page and tab are added only for non-empty lists, and the order of these
                    // blocks sets the tab order.
                    if (tradingList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(tradingList,false))
                        tabs.add(TabData("交易中", tradingList.size))
                    }
                    if (bookingList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(bookingList,false))
                        tabs.add(TabData("预订中", bookingList.size))
                    }
                    if (unregisteredList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(unregisteredList,true))
                        tabs.add(TabData("未注册", unregisteredList.size))
                    }
                    if (registeredList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(registeredList,false))
                        tabs.add(TabData("已注册", registeredList.size))
                    }

                }
                /*** 有注册 **/
                2 -> {
                    if (unregisteredList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(unregisteredList,true))
                        tabs.add(TabData("未注册", unregisteredList.size))
                    }
                    if (registeredList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(registeredList,false))
                        tabs.add(TabData("已注册", registeredList.size))
                    }
                }
                /*** 精准议价 **/
                3 -> {
                    if (onePriceList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(onePriceList,false))
                        tabs.add(TabData("一口价", onePriceList.size))
                    }
                    if (competitivePriceList.isNotEmpty()) {
                        fragments.add(SearchResultFragment.newInstance(competitivePriceList,false))
                        tabs.add(TabData("竞价", competitivePriceList.size))
                    }
                }
            }
            // This can happen in type 3 when classifyResults removed every model.
            if (allList.isEmpty()) {
                binding.tabs.visibility = View.GONE
                isShowNoDataLayout(true)
            } else {
                // Position 0 is the all-results page already shown, so new pages start at 1; with
                // two extra tabs, tabs.size is 3 and positions 1 and 2 are inserted.
                viewPagerAdapter.notifyItemRangeInserted(1, tabs.size - 1)
                // A limit equal to the tab count keeps every page alive when it is offscreen.
                binding.viewPager.offscreenPageLimit = tabs.size
            }
        }
        (fragments[0] as SearchResultAllFragment).checkCompleted()
    }

    override fun haveTemplate(model: QuickInsertModel?) {
    }

    /**
     * The error is ignored here, so the model keeps whatever code it already had.
     */
    override fun initError(domain: String?, errorMsg: String?) {

    }
}
