/*
 * Shows the seller's on-sale listings of one fixed trade type in a paged, searchable list where
 * single domains can be checked for batch tagging or batch removal from the market. The search
 * keyword and page number live in fields, and the refresh layout, the search box and lazyLoad all
 * load through SellingPresenter.loadOnsale. setOnsaleData merges each response into items, the
 * list the adapter renders. Check state is stored on each row object, so the select-all box, the
 * row checkboxes, startSetDomainTag and submitUnderMarket all read the same items. After an OK
 * result for request 9999, underMarket is called, and underMarketResult opens the result screen
 * and reloads page 1.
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
import cn.raldefen.manage.mvp.mvpview.me.trade.SellingView
import cn.raldefen.manage.mvp.presenter.me.trade.SellingPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.domain.models.UnderMarketGo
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

class SellingBidFragment : BaseMVPLazyFragment2<SellingPresenter>(), SellingView {

    /**
     * Inflated on first access from the fragment's layoutInflater, so initRootViewData and every
     * later callback share this one binding instance.
     */
    private val binding: FragmentSellingBinding by lazy {
        FragmentSellingBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: BaseQuickAdapter<*, *>
    /**
     * Handed to the adapter in initAdapter and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private val items = mutableListOf<SellerOnsale.DataBean.ListBean>()

    /**
     * Fixed trade type sent with every load, the removal call, and the detail and tag screens.
     */
    private val transType = "4"
    /**
     * Page index starting at 1; onLoadMore increments it before the request and onError may roll
     * it back.
     */
    private var page = 1
    private var keyword = ""
    /**
     * Both batch actions check against this limit, but their toast text hard-codes 50, so the two
     * must be changed together.
     */
    private var maxSelectCount: Int = 50

    private var batchHintShown = false

    companion object {
        fun newInstance(): SellingBidFragment {
            return SellingBidFragment()
        }
    }

    override fun createPresenter(): SellingPresenter {
        return SellingPresenter()
    }

    override fun getmContext(): RxAppCompatActivity {
        return mContext as RxAppCompatActivity
    }

    /**
     * The first load waits for lazyLoad instead of running in initRootViewData.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadFirstPage()
    }

    override fun initRootViewData() {

        setViewBinding(binding)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(DividerDecoration())

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Unlike loadFirstPage, pull-to-refresh does not call beforeGetData, so the
                // layout's own refresh header is the only loading feedback.
                page = 1
                presenter.loadOnsale(transType, keyword, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; if it fails while the layout is still
                // Loading, onError decrements it so the next load-more retries the same page.
                page++
                presenter.loadOnsale(transType, keyword, page)
            }
        })
        initAdapter()
        binding.recyclerView.adapter = adapter

        binding.domainEditText.setOnClearListener(object : CustomEditText.OnClearListener {
            override fun onClearClick() {
                keyword = ""
                loadFirstPage()
            }
        })
        // Only the IME search action runs a search; returning false for other actions leaves them
        // to the editor's default handling.
        binding.domainEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword changes only here and on clear, so refresh and load-more reuse the
                // last submitted search even if the box text was edited since.
                keyword = binding.domainEditText.text.toString()
                loadFirstPage()
                binding.domainEditText.clearFocus()
                true
            } else {
                false
            }
        }

        binding.checkAllText.setOnClickListener {
            // The box is flipped by hand first, and its new state is then read back to decide what
            // every row gets.
            binding.checkAllText.toggle()
            val checked = binding.checkAllText.isChecked()
            // This sets every row except packed ones, which stay unchecked.
            items.forEach { it.isChecked = checked && it.num.toInt() <= 1 }
            adapter.notifyDataSetChanged()
        }
        binding.tagButton.setOnClickListener {
            startSetDomainTag()
        }
        binding.removeButton.setOnClickListener {
            submitUnderMarket()
        }
    }

    override fun setOnsaleData(list: List<SellerOnsale.DataBean.ListBean>, removeFlag: Boolean) {
        showContentView()
        afterGetData()
        afterGetData()
        showContentView()
        // Page 1 replaces the list and resets the batch tip flag and the no-more-data state; later
        // pages are appended.
        if (page == 1) {
            items.clear()
            batchHintShown = false
            binding.tipText.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }
        // A short page ends paging: 20 rows keep load-more enabled, while 7 rows mark no more
        // data.
        if (list.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        items.addAll(list)
        // Recomputed after appending, so a fully checked list followed by a page of unchecked rows
        // turns select-all off.
        updateSelectAll(countChecked())
        adapter.notifyDataSetChanged()
        adapter.isUseEmpty(items.isEmpty())
        // Each response overwrites whether the remove button is offered.
        binding.removeButton.visibility = if (removeFlag) View.VISIBLE else View.GONE
    }

    override fun onError(msg: String?, code: Int) {
        super.onError(msg, code)
        afterGetData()
        // Only a failed load-more rolls back the page; a failed refresh leaves it at 1.
        if (binding.refreshLayout.state == RefreshState.Loading && page > 1) page--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun doWhenNoOperate(tag: String?, token: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 600 is ignored; otherwise only an OK result for request 9999 calls
        // underMarket, which receives the whole items list.
        if (resultCode != 600) {
            if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
                presenter.underMarket(transType, items)
            }
        }
    }

    override fun underMarketResult(data: List<UnderMarketGo.DataBean>) {
        val intent = Intent(mContext, UnderMarketResultActivity::class.java)
        // The cast needs the runtime list to be Serializable; any other list type throws
        // ClassCastException here.
        intent.putExtra("batchUnderMarketList", data as Serializable)
        startActivity(intent)
        loadFirstPage()
    }

    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<SellerOnsale.DataBean.ListBean, BaseViewHolder>(
            R.layout.item_selling_bind, items
        ) {
            override fun convert(helper: BaseViewHolder, item: SellerOnsale.DataBean.ListBean) {
                // 绑定复选框逻辑，打包域名不可勾选
                val checkBox = helper.getView<CheckTextView>(R.id.iv_check)
                // Packed rows are disabled and unchecked on every bind, so a check set earlier,
                // such as by select-all, never stays on a packed row; num must be numeric or toInt
                // throws.
                if (item.num.toInt() > 1) {
                    checkBox.isEnabled = false
                    item.isChecked = false
                } else {
                    checkBox.isEnabled = true
                }
                checkBox.setChecked(item.isChecked)
                // The state is read before it changes: unchecking turns select-all off at once,
                // while checking recomputes it, e.g. checking the last of 5 rows gives 5 >= 5 and
                // turns select-all on.
                checkBox.setOnClickListener {
                    val checked = checkBox.isChecked()
                    if (checked) {
                        checkBox.toggle()
                        item.isChecked = false
                        binding.checkAllText.setChecked(false)
                    } else {
                        item.isChecked = true
                        checkBox.toggle()
                        binding.checkAllText.setChecked(countChecked() >= items.size)
                    }
                }

                // 绑定域名Lock信息
                val totalNum = item.num

                // The batch tip is shown at most once per load; loading page 1 clears the flag and hides it.
                if (totalNum.toInt() > 1 && !batchHintShown) {
                    batchHintShown = true
                    binding.tipText.visibility = View.VISIBLE
                }

                // A count of "0" is treated as a single domain. For example, "0" and "1" both give
                // no count badge and a plain price such as 120元, while "3" shows the count and
                // uses CommonFunction.formatUnitPriceGrayHtml.
                val dnum = if (totalNum == "0") "1" else totalNum

                // Whole-number bid price, used only when the row has a buyer.
                val intprice = CommonFunction.formatDecimalSafe(item.bidPrice, 0)

                val domain = helper.getView<ImageTextView>(R.id.tv_domain)
                domain.setText(item.domain)
                // setLevel gets an empty count for single domains and the count string for packs.
                if (dnum == "1") {
                    domain.setLevel(item.level, item.lock, "")
                } else {
                    domain.setLevel(item.level, item.lock, dnum)
                }

                // 设置剩余时间
                helper.setText(R.id.tv_time, item.leftTime)

                val view = helper.getView<TextView>(R.id.tv_price)
                // With buyer 0 the price cell shows a grey "-" instead of the bid.
                if (item.buyer == 0) {
                    view.setTextColor(
                        resources.getColor(
                            R.color.textcolor_gray3, null
                        )
                    )
                    view.text = "-"
                } else {
                    view.setTextColor(
                        resources.getColor(
                            R.color.color_organe, null
                        )
                    )
                    view.text =
                        if (dnum == "1") (intprice.toString() + "元") else (CommonFunction.formatUnitPriceGrayHtml(
                            intprice, dnum
                        ))
                }

                // Debounced so a quick double tap opens the detail screen only once; it is started
                // with request code 600.
                helper.itemView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                    override fun onDebouncingClick(v: View?) {
                        val activity = Intent(
                            this@SellingBidFragment.context, SalerDomianManageDetailActivity::class.java
                        )
                        activity.putExtra("AuditListId", item.transId)
                        activity.putExtra("doaminType", transType)
                        activity.putExtra("LockDay", item.lock)
                        // PackNum repeats the mapping of "0" to "1" used for dnum.
                        activity.putExtra("PackNum", if (item.num == "0") "1" else item.num)
                        startActivityForResult(activity, 600)
                    }
                })
            }
        }
        // setOnsaleData toggles isUseEmpty, so this view shows only when the list holds no rows.
        adapter.setEmptyView(R.layout.layout_nodatatip, binding.recyclerView)
    }

    /**
     * 获取第一页数据
     */
    private fun loadFirstPage() {
        // Loading feedback starts before page is reset, and the request passes 1 explicitly,
        // matching page.
        beforeGetData()
        page = 1
        presenter.loadOnsale(transType, keyword, 1)
    }

    /**
     * 更新全选复选框
     * 参数 arr 是勾选的数量
     */
    private fun updateSelectAll(arr: Int) {
        // With 0 items, arr == items.size would be 0 == 0 and check the box, so an empty list
        // forces it off.
        if (items.isEmpty()) {
            binding.checkAllText.setChecked(false)
        } else {
            binding.checkAllText.setChecked(arr == items.size)
        }
    }

    /**
     * 获取勾选数量
     */
    private fun countChecked(): Int {
        return items.count { it.isChecked }
    }

    /**
     * 提交下架（勾选域名）
     */
    fun submitUnderMarket() {
        // 勾选域名大于50不允许操作
        val arr = countChecked()
        // Same bounds as startSetDomainTag: 0 selected or 51 selected are refused with a toast,
        // while 50 is allowed.
        if (arr == 0) {
            CommonFunction.showToast("请选择域名")
            return
        }
        if (arr > maxSelectCount) {
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }
        // No removal is sent here; underMarket is only called from onActivityResult after an OK
        // result for request 9999.
        presenter.goOperateValidateFromFragment(
            UserInfo.TOKEN,
            "S100",
            "S100",
            "batchUnder",
            "1",
            "",
            false,
            this
        )
    }

    /**
     * 启动标签设置页面
     */
    fun startSetDomainTag() {
        val selectedShops = items.filter { it.isChecked }
        // Copied into an ArrayList so the selection can go through putExtra's Serializable
        // overload below.
        val selectedShopList = ArrayList<SellerOnsale.DataBean.ListBean>(selectedShops)
        if (selectedShopList.isEmpty()) {
            CommonFunction.showToast("请选择域名");
            return
        }
        if (selectedShopList.size > maxSelectCount) {
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }
        // Selected transaction ids joined with commas, e.g. ids 101 and 205 give "101,205".
        val ids = selectedShopList.joinToString(",") { it.transId }
        val intent = Intent(mContext, SetDomainTagActivity::class.java)
        intent.putExtra("Type", "SetBatchDomain")
        intent.putExtra("transType", transType)
        intent.putExtra("list", selectedShopList)
        intent.putExtra("Id", ids)
        // onActivityResult takes no action for request 1, so the list is not reloaded on return
        // from the tag screen.
        startActivityForResult(intent, 1)
    }
}
