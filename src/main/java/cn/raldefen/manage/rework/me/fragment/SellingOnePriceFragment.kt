/*
 * Shows the seller's on-sale items as a paged list with keyword search, per-row and select-all
 * checkboxes, and batch actions to modify prices, set tags or take items off the market.
 * SellingPresenter.loadOnsale delivers each page to setOnsaleData. On page 1 that method clears
 * state, then it appends rows to dataList and refreshes the adapter. The adapter and every batch
 * action read the isChecked flag kept on each row bean in dataList. pageNum is shared state:
 * loadData and onRefresh reset it to 1, onLoadMore raises it, and onError lowers it after a failed
 * load-more. A batch take-off calls presenter.goOperateValidateFromFragment first; an activity
 * result with request code 9999 and RESULT_OK then runs presenter.underMarket, and
 * underMarketResult shows the outcome.
 */
package cn.raldefen.manage.rework.me.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.lib_common.widget.CheckTextView
import cn.raldefen.lib_common.widget.CustomEditText
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.user.shop.SalerDomianManageDetailActivity
import cn.raldefen.manage.activity.user.shop.SetDomainTagActivity
import cn.raldefen.manage.activity.user.shop.UnderMarketResultActivity
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.FragmentSellingBinding
import cn.raldefen.manage.model.user.mytrade.ModifyOnePriceModel
import cn.raldefen.manage.model.user.mytrade.SellerOnsale
import cn.raldefen.manage.mvp.mvpview.me.trade.SellingView
import cn.raldefen.manage.mvp.presenter.me.trade.SellingPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.domain.models.UnderMarketGo
import cn.raldefen.manage.rework.me.activities.mytrade.ModifyOnePriceActivity
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.ImageTextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.io.Serializable

/**
 * des:在售的一口价商品
 */
class SellingOnePriceFragment : BaseMVPLazyFragment2<SellingPresenter>(), SellingView {

    /**
     * Inflated on first access, which happens in initRootViewData when the binding is handed to
     * setViewBinding.
     */
    private val binding: FragmentSellingBinding by lazy { FragmentSellingBinding.inflate(layoutInflater) }
    /**
     * The same list instance is given to the adapter, so changes show after a notify call; the
     * checked state lives on the beans and is lost when page 1 clears the list.
     */
    private val dataList = mutableListOf<SellerOnsale.DataBean.ListBean>()
    private lateinit var adapter: BaseQuickAdapter<*, *>
    // "103"一口价
    private val transType: String by lazy { requireArguments().getString("TRANS_TYPE", "103") }
    private val domainType: String = "1" // "1" 在售
    private var pageNum = 1
    private var searchKeyword: String = ""
    private var hasMultiPack = false //在售列表中，如果存在"打包"域名，则需要在tip文本中加以说明
    /**
     * Enforced separately in openModifyPage, batchUnderMarket and openSetDomainTag.
     */
    private val maxSelectCount = 50 // 每次最多选择的域名

    companion object {
        /**
         * The type is stored under "TRANS_TYPE"; transType reads it with requireArguments, so a
         * fragment built without arguments throws on first use.
         */
        fun newInstance(transType: String): SellingOnePriceFragment {
            val fragment = SellingOnePriceFragment()
            val bundle = Bundle()
            bundle.putString("TRANS_TYPE", transType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Counts across all loaded pages, not just the visible rows.
     */
    private fun getCheckedCount(): Int {
        return this.dataList.count { it.isChecked }
    }

    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<SellerOnsale.DataBean.ListBean, BaseViewHolder>(R.layout.item_selling_one_price, dataList) {
            override fun convert(holder: BaseViewHolder, item: SellerOnsale.DataBean.ListBean) {
                val ivCheck = holder.getView<CheckTextView>(R.id.iv_check)
                val packageNum = item.num
                // Rows with num above 1 are packs and can't be selected; their flag is forced to
                // false on each bind, so select-all and the batch actions never include them.
                // toInt throws if num is not numeric.
                if (packageNum.toInt() > 1) {
                    ivCheck.isEnabled = false
                    item.isChecked = false
                } else {
                    ivCheck.isEnabled = true
                }
                ivCheck.setChecked(item.isChecked)
                // Unchecking always clears select-all. Checking sets it only when every loaded row
                // is checked: with 20 rows and 19 checked, checking the last one sets it. While
                // any pack row is loaded, this never happens.
                ivCheck.setOnClickListener {
                    if (ivCheck.isChecked()) {
                        ivCheck.toggle()
                        item.isChecked = false
                        binding.checkAllText.setChecked(false)
                    } else {
                        item.isChecked = true
                        ivCheck.toggle()
                        binding.checkAllText.setChecked(getCheckedCount() >= dataList.size) // 当选择项等于 数据数时，设置全选为勾选
                    }

                }

                val lock = item.lock
                var pack = item.num
                // The flag keeps the tip from being set again for each later pack row. Loading
                // page 1 clears the flag and hides the tip.
                if (pack.toInt() > 1 && !hasMultiPack) {
                    // 有"打包"存在时，显示 tip 信息
                    hasMultiPack = true
                    binding.tipText.visibility = View.VISIBLE
                }

                val appointerView = holder.getView<TextView>(R.id.tv_appoint_id)
                // The buyer line is hidden when appointBuyer is empty or "0".
                if (item.appointBuyer.isEmpty() || item.appointBuyer == "0") {
                    appointerView.visibility = View.GONE
                } else {
                    appointerView.visibility = View.VISIBLE
                    appointerView.text = StringBuilder("指定买家ID:").append(item.appointBuyer)
                }

                // num "0" counts as a single item. For num "0" the price shows as a whole amount
                // with "元"; for num "3" the level badge gets "3" and the price goes through
                // formatUnitPriceGrayHtml.
                if (pack == "0") pack = "1"
                val price = CommonFunction.formatDecimalSafe(item.bidPrice, 0)
                val domainView = holder.getView<ImageTextView>(R.id.tv_domain)
                domainView.text = item.domain
                val priceView = holder.getView<TextView>(R.id.tv_price)
                if (pack == "1") {
                    domainView.setLevel(item.level, lock, "")
                    priceView.text = "${CommonFunction.formatDecimalSafe(price, 0)}元 "
                } else {
                    domainView.setLevel(item.level, lock, pack)
                    priceView.text = CommonFunction.formatUnitPriceGrayHtml(price, pack)
                }

                // A debounced click opens the detail screen with request code 600, again mapping
                // num "0" to "1".
                holder.itemView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(){
                    override fun onDebouncingClick(v: View?) {
                        val intent = Intent(this@SellingOnePriceFragment.context, SalerDomianManageDetailActivity::class.java)
                        intent.putExtra("AuditListId", item.transId)
                        intent.putExtra("doaminType", domainType)
                        intent.putExtra("LockDay", item.lock)
                        intent.putExtra("PackNum", if (item.num == "0") "1" else item.num)
                        startActivityForResult(intent, 600)
                    }

                })
            }
        }

        // Shown only while isUseEmpty is on, which setOnsaleData switches on for an empty list.
        adapter.setEmptyView(R.layout.layout_nodatatip, binding.recyclerView)
    }

    /**
     * beforeGetData is paired with afterGetData in setOnsaleData or onError.
     */
    private fun loadData() {
        beforeGetData()
        pageNum = 1
        presenter.loadOnsale(transType, searchKeyword, pageNum)
    }

    /**
     * The first load happens only when the lazy fragment becomes active.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadData()
    }

    override fun initRootViewData() {
        setViewBinding(binding)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration())
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; onError lowers it again if this load
                // fails.
                ++pageNum
                presenter.loadOnsale(transType, searchKeyword, pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                presenter.loadOnsale(transType, searchKeyword, pageNum)
            }

        })

        initAdapter()
        binding.recyclerView.adapter = adapter

        // Clearing the field drops the keyword and reloads from page 1.
        binding.domainEditText.setOnClearListener(object : CustomEditText.OnClearListener {
            override fun onClearClick() {
                searchKeyword=""
                loadData()
            }

        })

        // Only the IME search action is consumed; every other action returns false and is left to
        // the default handling.
        binding.domainEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击键盘上的 “搜索” 按钮
                searchKeyword = binding.domainEditText.text.toString()
                loadData()
                binding.domainEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.checkAllText.setOnClickListener {
            // The view is toggled by hand first, then its new state is copied to every non-pack row
            // and the list is redrawn.
            binding.checkAllText.toggle()
            val isChecked = binding.checkAllText.isChecked()
            // Pack rows stay unchecked even when select-all is on.
            dataList.forEach { it.isChecked = isChecked && it.num.toInt() <= 1 }
            adapter.notifyDataSetChanged()
        }
        binding.tagButton.setOnClickListener { openSetDomainTag() }
        binding.removeButton.setOnClickListener { batchUnderMarket() }
        binding.modifyButton.run {
            // The modify button appears only for the "103" trade type.
            visibility = if (transType == "103") View.VISIBLE else View.GONE
            setOnClickListener { openModifyPage() }
        }

    }

    /**
     * An empty list always leaves select-all unchecked; otherwise it is checked only when checkNum
     * equals the number of loaded rows.
     */
    private fun updateSelectAllState(checkNum: Int) {
        val listIsEmpty = dataList.isEmpty()
        if (listIsEmpty) {
            binding.checkAllText.setChecked(false)
            return
        }
        binding.checkAllText.setChecked(checkNum == dataList.size)
    }

    /**
     * 修改域名
     */
    fun openModifyPage() {
        // Copies the price, domain, description and transId of each checked row into the model
        // passed to the modify screen.
        val selectDomains = mutableListOf<ModifyOnePriceModel>()
        dataList.filter { it.isChecked }
            .forEach {
                selectDomains.add(ModifyOnePriceModel().also { bean ->
                    bean.price = it.bidPrice
                    bean.domain = it.domain
                    bean.desc = it.desc
                    bean.transId = it.transId
                })
            }

        if (selectDomains.isEmpty()) {
            CommonFunction.showToast("请选择域名")
            return
        }

        if (selectDomains.size > maxSelectCount) {
            // 每次最多选择50个域名
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }

        // Only the first selected model gets hasOpen set.
        selectDomains[0]
            .apply {
                hasOpen = true
            }

        val intent = Intent(requireActivity(), ModifyOnePriceActivity::class.java)
        intent.putParcelableArrayListExtra("MODIFY_LIST", ArrayList(selectDomains))
        startActivity(intent)
    }

    /**
     * 批量下架
     */
    fun batchUnderMarket() {
        // Only the selection count is checked here; the take-off itself runs later from
        // onActivityResult.
        val underMarketSize = dataList.filter { it.isChecked }.size
        when {
            underMarketSize == 0 -> {
                CommonFunction.showToast("请选择域名")
                return
            }
            underMarketSize > maxSelectCount -> {
                CommonFunction.showToast("每次最多选择50个域名")
                return
            }
        }

        presenter.goOperateValidateFromFragment(UserInfo.TOKEN, "S100",
            "S100", "batchUnder",
            "1", "", false, this)
    }

    fun openSetDomainTag() {
        val selectDomainsBean = dataList.filter { it.isChecked }
        if (selectDomainsBean.isEmpty()) {
            CommonFunction.showToast("请选择域名")
            return
        }

        if (selectDomainsBean.size > maxSelectCount) {
            // 每次最多选择50个域名
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }

        // Joins the ids with commas, so ids a and b become "a,b".
        val transId = selectDomainsBean.joinToString(",") { it.transId }
        val intent = Intent(mContext, SetDomainTagActivity::class.java)
        intent.putExtra("Type", "SetBatchDomain")
        intent.putExtra("transType", domainType)
        intent.putExtra("list", ArrayList(selectDomainsBean))
        intent.putExtra("Id", transId)
        // Request code 1 is not handled in onActivityResult.
        startActivityForResult(intent, 1)
    }

    override fun createPresenter() = SellingPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with resultCode 600 returns early, before the request code is checked.
        if(resultCode==600)return
        // The whole dataList is passed, including unchecked rows.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            presenter.underMarket(domainType, dataList)
        }
    }


    override fun getmContext(): RxAppCompatActivity = mContext as RxAppCompatActivity

    /**
     * Each page of results arrives here; pageNum decides whether it replaces or extends the list.
     */
    override fun setOnsaleData(list: MutableList<SellerOnsale.DataBean.ListBean>, removeFlag: Boolean) {
        showContentView()
        afterGetData()
        this.afterGetData()
        showContentView()
        // Page 1 resets the list, the pack tip and the no-more-data flag, so a new search or
        // refresh starts clean.
        if (pageNum == 1) {
            dataList.clear()
            hasMultiPack = false
            binding.tipText.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }

        // A page is assumed to hold 20 rows: one returning 12 rows turns load-more off, while one
        // returning 20 leaves it on.
        if (list.size < 20)
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        else
            binding.refreshLayout.finishLoadMore()

        dataList.addAll(list)
        // New rows join with their own flags, so after a load-more select-all turns off unless
        // every row is checked.
        updateSelectAllState(getCheckedCount())
        adapter.notifyDataSetChanged()
        adapter.isUseEmpty(dataList.isEmpty())
        // Whether the remove button shows is decided by the flag passed with each page.
        binding.removeButton.visibility = if (removeFlag) View.VISIBLE else View.GONE

    }


    override fun onError(msg: String?, code: Int) {
        super.onError(msg, code)
        afterGetData()
        // A failed load-more lowers pageNum so the next attempt asks for the same page. If page 3
        // fails, pageNum goes back to 2 and the next onLoadMore requests 3 again.
        if (binding.refreshLayout.state == RefreshState.Loading && pageNum > 1) pageNum--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun doWhenNoOperate(tag: String?, token: String?) {

    }


    /**
     * Opens the result screen with the presenter's list, then reloads page 1, which clears every
     * selection.
     */
    override fun underMarketResult(data: MutableList<UnderMarketGo.DataBean>) {
        val intent = Intent(mContext, UnderMarketResultActivity::class.java)
        intent.putExtra("batchUnderMarketList", data as Serializable)
        startActivity(intent)
        loadData()
    }

}
