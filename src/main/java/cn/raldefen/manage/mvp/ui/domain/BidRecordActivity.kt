/*
 * Shows the bid records of one record id, taken from the intent, as a paged list with
 * pull-to-refresh and load-more. onCreate sets up the list and refresh listeners, then asks the
 * presenter for page 1. Replies come back through setBidRecord or onError. pageNum is the shared
 * state: refresh sets it to 1, load-more raises it before the request, and setBidRecord reads it
 * to decide whether to replace or append rows. Rows live in bidRecords, the same list the adapter
 * was built on, so changing that list and notifying the adapter redraws the screen.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityBidRecordBinding
import cn.raldefen.manage.model.user.mytrade.BidRecordResult.DataBean.ListBean
import cn.raldefen.manage.mvp.mvpview.domain.BidRecordView
import cn.raldefen.manage.mvp.presenter.domain.BidRecordPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.utils.DateUtils2
import cn.raldefen.manage.rework.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BidRecordActivity : BaseMVPActivity<BidRecordPresenter>(),BidRecordView{
    private val binding by lazy { ActivityBidRecordBinding.inflate(layoutInflater) }
    /**
     * Handed to the adapter by reference, so setBidRecord clears and appends to this list instead
     * of replacing it.
     */
    private val bidRecords = mutableListOf<ListBean>()
    private val recordId by lazy { intent.getStringExtra("id") }
    private lateinit var adapter : BaseQuickAdapter<ListBean, BaseViewHolder>
    private var pageNum = 1
    /**
     * Compared with each row's nickname so the current user's bids read "我的出价"; it falls back to
     * an empty string so it is never null.
     */
    private var userNickName: String? = ""

    private fun initData() {
        showDialog()
        pageNum = 1
        presenter.loadBidRecord(recordId,pageNum)
    }

    private fun initView() {
        title = intent.getStringExtra("domainname")
        userNickName = intent.getStringExtra("userNickName") ?: ""
        binding.recyclerView.addItemDecoration(DividerDecoration())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the reply is appended; onError steps it back if
                // this load fails.
                pageNum++
                presenter.loadBidRecord(recordId,pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the reply drop old rows and reset the no-more-data
                // state.
                pageNum = 1
                presenter.loadBidRecord(recordId,pageNum)
            }
        })
        // adapter is lateinit, so it must be built before it is assigned on the next line.
        initAdapter()
        binding.recyclerView.adapter = adapter
    }

    fun initAdapter() {
        adapter = object : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_bid_record,bidRecords){
            override fun convert(helper: BaseViewHolder, item: ListBean) {
                helper.getView<TextView>(R.id.tv_user_id).apply {
                    val nickName = item.nickname
                    // A row counts as the user's own if its nickname matches either
                    // UserInfo.EnameId or the nickname from the intent.
                    text = if (nickName == UserInfo.EnameId || nickName == userNickName) {
                        "我的出价"
                    } else {
                        nickName
                    }
                }
                helper.getView<TextView>(R.id.tv_status).apply {
                    val status = item.displaystatuscn
                    text = status
                    // Only the status "领先" is drawn in primary blue; any other status, including
                    // null, is gray.
                    setTextColor(if ("领先" == status) {
                        this@BidRecordActivity.resources.getColor(R.color.primary_blue,null)
                    } else {
                        this@BidRecordActivity.resources.getColor(R.color.textcolor_gray9,null)
                    })
                }
                helper.setText(R.id.tv_price,"${item.bidprice}元")
                // The agent tag is visible only when isagentprice is 1.
                helper.setGone(R.id.tv_agent,item.isagentprice == 1)
                // The timestamp is shown on two lines, with the date above the time.
                helper.setText(R.id.tv_time,
                    DateUtils.formatTimestamp(item.biddate.toString(),"yyyy-MM-dd\nHH:mm:ss"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        initView()
        initData()
    }

    override fun createPresenter() = BidRecordPresenter()

    override fun setBidRecord(list: MutableList<ListBean>) {
        dismissDialog()
        // On the first page, old rows are dropped, the refresh animation ends and load-more is
        // enabled again.
        if (pageNum == 1) {
            bidRecords.clear()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }
        // A page with fewer than 20 rows is taken as the last one. For example, 7 rows stop
        // load-more, while 20 rows allow another request.
        if (list.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        bidRecords.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onError(meg: String?, api: Int) {
        super.onError(meg, api)
        // A failed load-more steps back to the page that did not arrive, so it is asked for again.
        if (binding.refreshLayout.state == RefreshState.Loading && pageNum > 1) pageNum--
        binding.refreshLayout.finishLoadMore()
    }
}
