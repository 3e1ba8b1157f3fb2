/*
 * Shows the user's on-sale domains as a searchable, paged list where rows can be checked and then
 * delisted or tagged as a batch. Every load goes through presenter.loadInquiryList and comes back
 * in getInquiryList, or in onError on failure. pageNum, loadingMore and the shared items list
 * carry paging state between these callbacks. Each row's checked flag lives on its bean in items,
 * and the select-all box is kept in step with it. A batch delist passes the presenter's validation
 * step first and is sent from onActivityResult, and underMarketResult then shows the outcome and
 * reloads page 1.
 */
package cn.raldefen.manage.rework.me.fragment

import android.app.Activity
import android.content.Intent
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
import cn.raldefen.manage.model.user.mytrade.SellerOnsale
import cn.raldefen.manage.mvp.mvpview.me.trade.SellingInquiryView
import cn.raldefen.manage.mvp.presenter.me.trade.SellingInquiryPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.domain.models.UnderMarketGo
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.ImageTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.io.Serializable

class SellingInquiryFragment : BaseMVPLazyFragment2<SellingInquiryPresenter>(), SellingInquiryView {
    override fun createPresenter(): SellingInquiryPresenter {
        return SellingInquiryPresenter();
    }

    /**
     * Upper limit on checked rows, used by both the batch-delist and the tagging checks.
     */
    private val maxSelectCount: Int = 20

    companion object {
        fun newInstance() = SellingInquiryFragment()
    }

    // viewBinding
    private val binding: FragmentSellingBinding by lazy { FragmentSellingBinding.inflate(layoutInflater) }
    /**
     * Sent with the detail screen, the tag screen and presenter.underMarket, so all three work on
     * the same trade type.
     */
    private val transType = "10"

    /**
     * One-based page index; getInquiryList replaces the list only when this is 1 and appends
     * otherwise.
     */
    private var pageNum = 1
    /**
     * Set only by onLoadMore, so onError can tell a failed next-page load from a failed refresh.
     */
    private var loadingMore = false
    /**
     * The adapter is given this same list, so click positions index straight into it.
     */
    private val items = mutableListOf<SellerOnsale.DataBean.ListBean>()
    private var searchKey: String = ""

    // 列表adapter
    private lateinit var adapter: BaseQuickAdapter<SellerOnsale.DataBean.ListBean, BaseViewHolder>

    /**
     * 列表数据配置
     */
    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<SellerOnsale.DataBean.ListBean, BaseViewHolder>(R.layout.item_selling_inquiry) {
            override fun convert(helper: BaseViewHolder, item: SellerOnsale.DataBean.ListBean) {
                // A count of "0" is treated as a single domain, so "0" and "1" both take the
                // single-price branch below.
                val packNum: String = if (item.num == "0") "1" else item.num
                val ivCheck: CheckTextView = helper.getView(R.id.iv_check)
                ivCheck.setChecked(item.isChecked)
                // Keeps the select-all box in step: unchecking any row clears it, and checking a
                // row sets it only when every row is now checked, e.g. 2 of 3 checked plus this
                // one gives 3 >= 3.
                ivCheck.setOnClickListener {
                    if (ivCheck.isChecked()) {
                        ivCheck.toggle()
                        item.isChecked = false
                        binding.checkAllText.setChecked(false)
                    } else {
                        item.isChecked = true
                        ivCheck.toggle()
                        binding.checkAllText.setChecked(countChecked() >= items.size)
                    }
                }
                val bidPrice: String = CommonFunction.formatDecimalSafe(item.bidPrice, 0)
                val tvDomain: ImageTextView = helper.getView(R.id.tv_domain)
                tvDomain.text = item.domain
                val tvPrice: TextView = helper.getView(R.id.tv_price)
                // A single domain shows its whole price with "元". A pack passes its count to
                // CommonFunction.formatUnitPriceGrayHtml and to the level badge.
                if (packNum == "1") {
                    tvDomain.setLevel(item.level, item.lock, "")
                    tvPrice.text = "${CommonFunction.formatDecimalSafe(bidPrice, 0)}元 "
                } else {
                    tvDomain.setLevel(item.level, item.lock, packNum)
                    tvPrice.text = CommonFunction.formatUnitPriceGrayHtml(bidPrice, packNum)
                }
            }
        }
        // Shown by the adapter when it has no rows.
        adapter.setEmptyView(R.layout.layout_nodatatip, binding.recyclerView)
        adapter.setOnItemClickListener { adapter, view, i ->
            // 进入域名详情
            val intent = Intent(context, SalerDomianManageDetailActivity::class.java)
            intent.putExtra("AuditListId", items[i].transId)
            intent.putExtra("doaminType", transType)
            intent.putExtra("LockDay", items[i].lock)
            // Same "0"-to-"1" rule as convert, so the detail screen gets the same pack count the
            // row shows.
            intent.putExtra("PackNum", if (items[i].num == "0") "1" else items[i].num)
            // onActivityResult reloads the list when this screen returns result code 600.
            startActivityForResult(intent, 600)
        }
    }


    /**
     * 列表刷新
     */
    private fun refreshData() {

        // Restarting at page 1 makes getInquiryList clear items before adding the new rows.
        beforeGetData()
        pageNum = 1
        presenter.loadInquiryList(searchKey, pageNum)
    }

    /**
     * 初始化事件
     */
    override fun initRootViewData() {

        setViewBinding(binding)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(DividerDecoration())
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新
                pageNum = 1
                presenter.loadInquiryList(searchKey, pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多
                loadingMore = true
                // Moved forward before the request; onError moves it back if this load fails.
                pageNum++
                presenter.loadInquiryList(searchKey, pageNum)
            }
        })
        binding.domainEditText.setOnClearListener(object : CustomEditText.OnClearListener {
            override fun onClearClick() {
                searchKey = ""
                refreshData()
            }
        })
        binding.domainEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search text is read only on the keyboard's search action, and returning true
                // marks the action as handled.
                searchKey = binding.domainEditText.text.toString()
                refreshData()
                binding.domainEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        initAdapter()
        binding.recyclerView.adapter = adapter
        binding.checkAllText.setOnClickListener {
            // 全选
            binding.checkAllText.toggle()
            val checked = binding.checkAllText.isChecked()
            items.forEach {
                it.isChecked = checked
            }
            adapter.notifyDataSetChanged()
        }
        binding.removeButton.setOnClickListener {
            // 下架
            submitBatchUnder()
        }
        binding.tagButton.setOnClickListener {
            openSetDomainTag()
        }
    }

    /**
     * 更新全选状态
     */
    private fun updateSelectAllState(checkNum: Int) {

        // An empty list would otherwise count as all checked, since 0 == 0.
        if (items.isEmpty()) {
            binding.checkAllText.setChecked(false)
        } else {
            binding.checkAllText.setChecked(checkNum == items.size)
        }
    }

    /**
     * 统计选中的数量
     */
    private fun countChecked(): Int {

        return items.count { it.isChecked }
    }


    /**
     * The batch delist itself runs from onActivityResult when request 9999 returns RESULT_OK,
     * using the rows that are still checked at that time.
     */
    fun submitBatchUnder() {
        val checkNum: Int = countChecked()
        // Nothing is sent when zero items are checked or more than maxSelectCount (20) are checked.
        if (checkNum == 0) {
            CommonFunction.showToast("请选择域名")
            return
        } else if (checkNum > maxSelectCount) {
            CommonFunction.showToast("每次最多选择20个域名")
            return
        }
        presenter.goOperateValidateFromFragment(UserInfo.TOKEN, "S100", "S100", "batchUnder", "1", "", false, this)
    }


    override fun lazyLoad() {
        super.lazyLoad()
        refreshData()
    }

    override fun getmContext(): RxAppCompatActivity {
        return mContext as RxAppCompatActivity

    }

    override fun getInquiryList(list: MutableList<SellerOnsale.DataBean.ListBean>, removeFlag: Boolean) {
        // 查询结果
        loadingMore = false
        afterGetData()
        showContentView()

        // A page-1 result drops the old rows and clears the no-more-data state set by an earlier
        // short page.
        if (pageNum == 1) {
            items.clear()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }
        // A page with fewer than 20 rows is taken as the last one; for example, 7 rows turn off
        // load-more, while 20 rows allow another load.
        if (list.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }

        items.addAll(list)
        // Gives the adapter the same list object that the click handlers read from.
        adapter.setNewData(items)
        // Rows added by load-more can make select-all wrong, so its state is worked out again
        // after every load.
        updateSelectAllState(countChecked())
        // The remove button is shown only when the server response sets removeFlag.
        binding.removeButton.visibility = if (removeFlag) View.VISIBLE else View.GONE
    }


    /**
     * 打开域名标签界面
     */
    fun openSetDomainTag() {
        val selectItems = items.filter { it.isChecked }
        if (selectItems.isEmpty()) {
            CommonFunction.showToast("请选择域名")
            return
        } else if (selectItems.size > maxSelectCount) {
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }
        // The checked rows' transIds are joined with commas, e.g. "a,b,c".
        val transIds = selectItems.joinToString(",") { it.transId }
        val intent = Intent(mContext, SetDomainTagActivity::class.java)
        intent.putExtra("Type", "SetBatchDomain")
        intent.putExtra("transType", transType)
        // Copied into an ArrayList so it can be put on the Intent as a Serializable extra.
        intent.putExtra("list", ArrayList(selectItems))
        intent.putExtra("Id", transIds)
        startActivity(intent)
    }


    override fun onError(msg: String, code: Int) {
        super.onError(msg, code)
        // Only a failed next-page load is rolled back: a failure on page 3 sets pageNum to 2, so
        // the next load-more asks for page 3 again.
        if (loadingMore && pageNum > 1) {
            pageNum--
        }
        loadingMore = false
        afterGetData()
        showErrorLayout(true)
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    override fun doWhenNoOperate(tag: String?, token: String?) {

    }

    override fun underMarketResult(data: MutableList<UnderMarketGo.DataBean>) {
        // 下架结果列表提示,并刷新数据
        val intent = Intent(mContext, UnderMarketResultActivity::class.java)
        // The list is cast to Serializable so it can be put on the Intent as a single extra.
        intent.putExtra("batchUnderMarketList", data as Serializable)
        startActivity(intent)
        // Reloads from page 1, so delisted domains leave the list.
        refreshData()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code of 600 causes a reload, whichever request it answers.
        if (resultCode == 600) {
            refreshData()
        } else if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            // The checked rows are read again at this point, so rows the user changed meanwhile
            // are sent as they are now.
            val selectItems = items.filter { it.isChecked }
            presenter.underMarket(transType, selectItems)
        }
    }


}
