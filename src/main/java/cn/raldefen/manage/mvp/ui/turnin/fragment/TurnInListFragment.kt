/*
 * Shows a paged, pull-to-refresh list of transfer-in domains loaded through the presenter. page is
 * shared by the refresh and load-more listeners, onResume, onError and initList. The callers set
 * it, fetchPage requests it, and initList uses it to decide whether to replace or append rows in
 * domains, the list the adapter renders. Tapping a row opens the detail screen with that row's
 * item. The check and template callbacks of the shared view interface do nothing here.
 */
package cn.raldefen.manage.mvp.ui.turnin.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseListBinding
import cn.raldefen.manage.model.user.mydomain.TurnCheckModel
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel
import cn.raldefen.manage.mvp.mvpview.turnid.TurnInView
import cn.raldefen.manage.mvp.presenter.turnin.TurnInPresenter
import cn.raldefen.manage.mvp.ui.turnin.TurnInDomainDetailActivity
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.domain.models.QuickInsertModel
import cn.raldefen.manage.views.ImageTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TurnInListFragment : BaseMVPLazyFragment2<TurnInPresenter>(), TurnInView {

    /**
     * One-based; 1 makes initList replace the rows, and higher values make it append.
     */
    private var page: Int = 1
    private val binding by lazy { ActivityBaseListBinding.inflate(layoutInflater) }
    private lateinit var mAdapter: BaseQuickAdapter<TurnDomainModel.DataBeanX.DataBean, BaseViewHolder>
    /**
     * Passed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced by a new list.
     */
    private val domains = arrayListOf<TurnDomainModel.DataBeanX.DataBean>()
    private fun initView() {
        // Load-more increments page before the request, and onError takes it back if the request
        // fails.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                fetchPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                fetchPage()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(DividerDecoration())
        initAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            openDetail(adapter, view, position)
        }
    }

    private fun initAdapter() {
        // Each row gets the domain name, level and status text, and its status colour is chosen
        // from transferStatus.
        mAdapter = object : BaseQuickAdapter<TurnDomainModel.DataBeanX.DataBean, BaseViewHolder>(R.layout.adapter_turnoutdomainlist, domains) {
            override fun convert(holder: BaseViewHolder, item: TurnDomainModel.DataBeanX.DataBean) {
                var domain = holder.getView<ImageTextView>(R.id.tuendomain_tv_domain)
                domain.setText(item.domainName)
                domain.setLevel(item.level, "", "")
                var status = holder.getView<TextView>(R.id.tuendomain_tv_status)
                // Non-negative codes without a case, such as 0, 5, 6 or 8, fall to the grey
                // default. Negative codes outside -1 to -9 match no branch and set no colour.
                if (item.transferStatus >= 0) {
                    when (item.transferStatus) {
                        1 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        2 -> status.setTextColor(Color.parseColor("#333333"))
                        3 -> status.setTextColor(Color.parseColor("#333333"))
                        4 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        7 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        else -> status.setTextColor(Color.parseColor("#999999"))
                    }
                } else {
                    when (item.transferStatus) {
                        -1 -> status.setTextColor(Color.parseColor("#ffb514"))
                        -2 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        -3 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        -4 -> status.setTextColor(Color.parseColor("#ffb514"))
                        -5 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        -6 -> status.setTextColor(Color.parseColor("#ffb514"))
                        -7 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        -8 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                        -9 -> status.setTextColor(Color.parseColor("#ff4f5a"))
                    }
                }
                status.setText(item.transferStatusName)


            }

        }

    }

    /**
     * position indexes domains directly; that is the adapter's own data list, so rows and items
     * stay in step.
     */
    private fun openDetail(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        Intent(requireActivity(), TurnInDomainDetailActivity::class.java).also {
            it.putExtra("model", domains[position])
            startActivity(it)
        }
    }

    override fun getmContext(): RxAppCompatActivity {
        return context as RxAppCompatActivity
    }

    override fun check(model: TurnCheckModel?) {

    }

    /**
     * Receives each page result. On page 1 the old rows are dropped, and the refresh and no-more
     * states are reset before the new rows are appended.
     */
    override fun initList(model: TurnDomainModel) {
        afterGetData()
        showContentView()
        if (page == 1) {

            domains.clear()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        }
        var list = model.data.data
        // Fewer than 20 rows is taken as the last page. For example, 13 rows ends load-more with
        // no more data, while exactly 20 leaves it open, so the next request may return an empty
        // page.
        if (list.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
        domains.addAll(list)
        // The empty tip appears only when no rows are loaded at all.
        if (domains.isEmpty()) {
            mAdapter.notifyDataSetChanged()
            showNoDataMessage("暂时没有相关数据")
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initRootViewData() {
        setViewBinding(binding)
        initView()

    }

    /**
     * Runs on every resume, including a return from the detail screen, and reloads from the
     * first page.
     */
    override fun onResume() {
        super.onResume()
        beforeGetData()
        page = 1
        fetchPage()
    }

    override fun showErrorLayout() {
    }

    override fun onError(err: String?, api: Int) {
        super.onError(err, api)
        // A failed load-more steps back to the page that did not arrive, so it is asked for again.
        if (binding.refreshLayout.state == RefreshState.Loading && page > 1) page--
        binding.refreshLayout.finishLoadMore()
    }

    override fun haveTemplate(model: QuickInsertModel?, checkModel: TurnCheckModel?) {

    }

    /**
     * The only place list requests are made; it reads page at call time, so callers must set it
     * first.
     */
    private fun fetchPage() {
        presenter.loadDomains(page)
    }

    override fun createPresenter(): TurnInPresenter {
        return TurnInPresenter()
    }
}
