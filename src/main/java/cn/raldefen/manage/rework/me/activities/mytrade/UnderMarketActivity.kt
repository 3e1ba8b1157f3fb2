/*
 * Lists the user's domains that are waiting to be put on sale, page by page, in a pull-to-refresh
 * list. The user can check items to delete them in a batch or pass them to PublicTradeActivity for
 * publishing. Requests go through UnderMarketPresenter, and the replies arrive in setWaitSale,
 * delWaitSaleSuccess and onError, which all read the shared pageNum and domainList. The adapter is
 * built over domainList itself, so every change to that list is followed by a notify call. A wheel
 * dialog picks the trade-type filter code and reloads from page one, and domains whose transType
 * is "其他注册商一口价" are kept out of publishing.
 */
package cn.raldefen.manage.rework.me.activities.mytrade

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.lib_common.widget.CheckTextView
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.constant.PriceTypeMapper
import cn.raldefen.manage.databinding.ActivityUndermarketBinding
import cn.raldefen.manage.dialog.SingleWheelDialog
import cn.raldefen.manage.mvp.mvpview.me.trade.UnderMarketView
import cn.raldefen.manage.mvp.presenter.me.trade.UnderMarketPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.me.models.AuditListResult
import cn.raldefen.manage.rework.me.models.DelPreDomain
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel
import cn.raldefen.manage.rework.views.SwipeItemLayout
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.ImageTextView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 待上架
 */
@SuppressLint("NotifyDataSetChanged")
class UnderMarketActivity:BaseMVPActivity<UnderMarketPresenter>(),UnderMarketView {

    private val binding by lazy { ActivityUndermarketBinding.inflate(layoutInflater) }
    /**
     * Upper bound on checked domains for one batch delete or publish; both click handlers reject a
     * larger selection with a toast.
     */
    private val maxSelectCount = 50
    /**
     * Filter code sent with every load request; "0" matches wheel index 0 and is changed only by
     * the wheel listener.
     */
    private var transTypeCode: String = "0"

    /**
     * Wheel labels; onCenterButtonPress maps the selected index, not the text, to a code, so this
     * order must match that when block.
     */
    private val typeOptions = listOf("全部", "竞价", "普通一口价", "其他注册商一口价")

    private lateinit var adapter: BaseQuickAdapter<UnderMarketDomainModel, BaseViewHolder>
    /**
     * Set to 1 by refresh and initData, raised by load-more and lowered again in onError when a
     * load-more fails; setWaitSale uses the value 1 to replace the list instead of appending.
     */
    private var pageNum = 1
    /**
     * Backing list shared with the adapter; check state lives on the models, so it survives
     * rebinding and select-all reaches rows that are off screen.
     */
    private val domainList = mutableListOf<UnderMarketDomainModel>()
    private var wheelDialog:SingleWheelDialog?=null
    /**
     * initView runs before initData so the lateinit adapter is assigned before any load result
     * reaches adapter.notifyDataSetChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        setTitle(R.string.undermarket_title)
        showCenterButton(true)
        setCenterButtonIcon(R.drawable.button_center_down)
        initView()
        initData()
    }

    private fun initView(){
        binding.recyclerView.layoutManager= LinearLayoutManager(this)
        binding.recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        binding.recyclerView.addItemDecoration(DividerDecoration())
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onError rolls it back if this page fails.
                pageNum++
                presenter.loadWaitSale(transTypeCode,pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                presenter.loadWaitSale(transTypeCode,pageNum)
            }
        })
        // Must come before the adapter is attached on the next line, which reads the lateinit
        // field.
        initAdapter()
        binding.recyclerView.adapter=adapter
        binding.tvCheckAll.setOnClickListener { onSelectAllClick(it) }
        binding.btnDelete.setOnClickListener { onBatchDeleteClick(it) }
        binding.btnRelease.setOnClickListener { onPublishClick(it) }
    }

    private fun onSelectAllClick(view: View) {
        // Toggles first and then reads the new state, which is copied to every item in domainList.
        binding.tvCheckAll.toggle() // 切换选中状态
        val checked = binding.tvCheckAll.isChecked()
        domainList.forEach {
            it.isChecked = checked
        }
        adapter.notifyDataSetChanged()
    }
    private fun onBatchDeleteClick(view: View) {
        val selectedList = domainList.filter {
            it.isChecked
        }
        // A comma-joined list of checked domains; an empty string means nothing is checked.
        val str = selectedList.joinToString(",") {
            it.domain
        }
        if (str.isEmpty()) {
            CommonFunction.showToast("请选择域名")
            return
        }
        // countChecked equals selectedList.size here, so this is the same 50-item limit as in
        // onPublishClick.
        if (countChecked() > maxSelectCount) {
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }
        showDialog()
        // true marks a batch, so delWaitSaleSuccess shows one popup line per domain instead of a
        // toast.
        presenter.deleteWaitSale(str,true)
    }
    private fun onPublishClick(view: View) {

        var selected = domainList.filter {
            it.isChecked
        }
        if (selected.isEmpty()) {
            CommonFunction.showToast("请选择域名")
            return
        }
        if (selected.size > maxSelectCount) {
            CommonFunction.showToast("每次最多选择50个域名")
            return
        }
        // Example: A normal and B other-registrar gives hasOtherType and hasNormal both true,
        // selected becomes [A], domainStr is "A", and the mixed dialog opens.
        var hasOtherType = selected.any {
            it.transType == "其他注册商一口价"
        }
        var hasNormal = selected.any { it.transType != "其他注册商一口价" }
        if (hasOtherType && hasNormal) {
            selected = selected.filter { it.transType != "其他注册商一口价" }
        }
        val domainStr = selected.joinToString("\n") { it.domain }

        if (hasOtherType && !hasNormal) {
            // 纯「其他注册商一口价」
            showOtherTypeBlockedDialog()
        } else if (hasOtherType && hasNormal) {
            // 混合区块 — 其他注册商一口价 + 普通域名
            showMixedTypeDialog(selected, domainStr)
        } else {
            // 完全正常流转
            startPublish(selected, domainStr)
        }
    }

    /**
     * Select-all is shown as checked only when the list is non-empty and every item is checked,
     * e.g. 3 of 3; an empty list never shows it checked.
     */
    private fun syncSelectAll(checkNum:Int){
        binding.tvCheckAll.setChecked(domainList.isNotEmpty() && checkNum == domainList.size)
    }
    private fun startPublish(list:List<UnderMarketDomainModel>, domainStr:String){
        val intent = Intent(this, PublicTradeActivity::class.java).apply {
            // Wrapped in an ArrayList so putExtra takes it as a Serializable list.
            putExtra("publicModel", ArrayList(list))
            putExtra("domain", domainStr)
        }
        startActivity(intent)
    }


    /**
     * Shows the loading dialog and restarts from page 1; used at start, after a filter change and
     * after each delete.
     */
    private fun initData() {
        showDialog()
        pageNum=1
        presenter.loadWaitSale(transTypeCode,1)
    }

    private fun initAdapter(){
        // domainList itself is handed to the adapter, so later clear and addAll calls on it change
        // what the adapter shows.
        adapter = object :BaseQuickAdapter<UnderMarketDomainModel,BaseViewHolder>(R.layout.item_unmark_domain,domainList){

            override fun convert(
                helper: BaseViewHolder,
                item: UnderMarketDomainModel
            ) {
                val iv = helper.getView<CheckTextView>(R.id.iv_check)
                iv.setChecked(item.isChecked)
                // The listener is set again on every bind and reads the view's current state, and
                // item.isChecked is kept in step with the toggle.
                iv.setOnClickListener {
                    val checked=iv.isChecked()
                    if (checked){
                        iv.toggle() // 切换选中状态
                        item.isChecked = false
                        // Unchecking any row always clears select-all; checking sets it only when
                        // the checked count reaches the list size.
                        binding.tvCheckAll.setChecked(false)
                    }else {
                        item.isChecked = true
                        iv.toggle() // 切换选中状态
                        binding.tvCheckAll.setChecked(countChecked() >= domainList.size)
                    }
                }
                val tvDomain = helper.getView<ImageTextView>(R.id.tv_domain)
                tvDomain.text=item.domain
                tvDomain.setLevel(item.level,"","")
                helper.setText(R.id.tv_price,"${item.price}元")
                // Only "one_price" keys are split further: transTypeInt 23 gets the
                // other-registrar label and any other one-price code gets the normal label; other
                // types show transType.
                val code = PriceTypeMapper.toPriceKey(item.transTypeInt.toString())
                val tvType = helper.getView<TextView>(R.id.tv_type)
                if (code=="one_price") {
                    if (item.transTypeInt.toString()=="23"){
                        tvType.text = "其他注册商一口价:"
                    }else{
                        tvType.text = "普通一口价:"
                    }
                }else{
                    tvType.text = item.transType+":"
                }
                // Registers both views so their clicks reach the setOnItemChildClickListener
                // below.
                helper.addOnClickListener(R.id.btn_delete,R.id.cl_item)
            }

        }
        // i is used directly as an index into domainList.
        adapter.setOnItemChildClickListener{ adapter,view,i->
            when(view.id) {
                R.id.btn_delete->{
                    showDialog()
                    // false marks a single delete, answered with a toast of the first result
                    // message.
                    presenter.deleteWaitSale(domainList[i].domain,false)
                }
                R.id.cl_item -> {
                    // 其他注册商一口价 → 先弹窗提示，阻塞发布流程
                    if (domainList[i].transType == "其他注册商一口价") {
                        showOtherTypeBlockedDialog()
                    } else {
                        // The single-row path builds the same extras as startPublish, with a
                        // one-item list.
                        val intent = Intent(this, PublicTradeActivity::class.java)
                        intent.putExtra("domain", domainList[i].domain)
                        val modelList = ArrayList<UnderMarketDomainModel>()
                        modelList.add(domainList[i])
                        intent.putExtra("publicModel", modelList)
                        startActivity(intent)
                    }
                }

            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Closes the screen on resume whenever the stored token is empty.
        if (UserInfo.TOKEN.isEmpty()) finish()
    }

    override fun setWaitSale(list: List<UnderMarketDomainModel>) {
        dismissDialog()
        isShowNetStatErrorLayout(false)
        binding.waitLlOperation.visibility=View.VISIBLE
        // Page 1 replaces the list and resets the no-more-data flag that an earlier short page may
        // have set.
        if (pageNum == 1) {
            domainList.clear()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }
        // A page of fewer than 20 items ends paging; for example 7 items stop load-more, while 20
        // still allow it.
        if (list.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        domainList.addAll(list)
        // Appended items may be unchecked, so select-all is worked out again after every load.
        syncSelectAll(countChecked())
        setContentVisible(domainList.isNotEmpty())
        adapter.notifyDataSetChanged()
    }

    private fun countChecked(): Int = domainList.count { it.isChecked }

    private fun setContentVisible(isShow:Boolean){
        if (isShow) {
            binding.refreshLayout.visibility=View.VISIBLE
            binding.recyclerView.visibility=View.VISIBLE
            isShowNoDataLayout(false)
        }else{
            binding.refreshLayout.visibility=View.GONE
            binding.recyclerView.visibility=View.GONE
            isShowNoDataLayout(true)
        }
    }

    override fun onError(
        message: String?,
        id: Int
    ) {
        super.onError(message, id)
        dismissDialog()
        // Rolls back only a failed load-more, so the next attempt asks for the same page.
        if (binding.refreshLayout.state == RefreshState.Loading && pageNum > 1) pageNum--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // id 0 swaps in the network error layout and hides the operation bar; any other id only
        // shows a toast.
        if (id==0) {
            isShowNetStatErrorLayout(true)
            binding.waitLlOperation.visibility=View.GONE
        }else{
            CommonFunction.showToast(message)
        }
    }

    override fun createPresenter(): UnderMarketPresenter {
        return UnderMarketPresenter()
    }

    override fun onCenterButtonPress() {
        super.onCenterButtonPress()
        // The dialog is built once and reused, so its listener is attached only once.
        if (wheelDialog ==null){
            wheelDialog = SingleWheelDialog(this,typeOptions,"",0)
            wheelDialog!!.setOnSelectListener { _,index->
                when(index){
                    0->{
                        binding.btnRelease.visibility=View.VISIBLE
                        transTypeCode = "0"
                    }
                    1->{
                        binding.btnRelease.visibility=View.VISIBLE
                        transTypeCode = "4"
                    }
                    2->{
                        binding.btnRelease.visibility=View.VISIBLE
                        transTypeCode = "103"

                    }
                    3->{
                        // Index 3 hides the release button, since the app does not publish that
                        // trade type.
                        binding.btnRelease.visibility=View.GONE
                        transTypeCode = "102"
                    }
                }
                initData()
            }
        }
        wheelDialog?.show()
    }
    override fun initCancelSuccess(position: Int) {
        // 此页面暂不使用，保留空实现
    }

    /**
     * Batch results show one line per domain in a popup; a single delete reads only data[0].
     */
    override fun delWaitSaleSuccess(data: List<DelPreDomain.DataBean>, isBatch: Boolean) {
        dismissDialog()
        if (isBatch) {
            val msg = data.joinToString("\n") {
                "${it.domain} ${it.msg}"
            }
            XPopup.Builder(this)
                .maxHeight(ScreenUtils.getScreenHeight() / 2)
                .dismissOnTouchOutside(false)
                .asConfirm("批量操作", msg, null, "确定", { }, null, true, 0)
                .show()
        } else {
            CommonFunction.showToast(data[0].msg)
        }
        initData()
    }

    override fun initAuditList(auditListResult: AuditListResult?) {
    }

    // === 区块 1：纯「其他注册商一口价」阻断 ===
    private fun showOtherTypeBlockedDialog() {
        // One confirm button with no cancel, so the dialog only informs and publishing stops.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asConfirm("提示",
                "APP暂不支持域名发布其他注册商一口价，请前往PC端操作。",
                null, "确定",
                { }, null, true, 0)
            .show()
    }

    // === 区块 2：混合类型中间地带 ===
    private fun showMixedTypeDialog(finalList: List<UnderMarketDomainModel>, domainStr: String) {
        // "Continue" publishes only finalList, which onPublishClick has already cleared of
        // other-registrar domains.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asConfirm("提示",
                "您选择的域名中包含其他注册商一口价域名，该交易类型域名暂不支持在APP发布，请前往PC端操作。其他域名可继续发布。",
                "取消", "继续发布",
                { startPublish(finalList, domainStr) },
                { }, false, 0)
            .show()
    }

}
