/*
 * Shows a paged coupon list for one status flag and use type, both taken from fragment arguments
 * that newInstance writes. lazyLoad starts the first request. A pull-to-refresh sets page to 1 and
 * a load-more raises it, and both call the presenter with the loading dialog, use type, status
 * flag and page. Results come back through initCouponList, which fills the coupons list the
 * adapter shares and closes the refresh or load-more indicator. The callbacks use the binding,
 * dialog and adapter that initRootViewData creates.
 */
package cn.raldefen.manage.rework.me.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.ActivityBaseListBinding
import cn.raldefen.manage.model.discovery.UseCouponEntity
import cn.raldefen.manage.model.user.coupon.CouponCountResult
import cn.raldefen.manage.mvp.adapter.me.CouponListAdapter
import cn.raldefen.manage.mvp.mvpview.domain.CouponListView
import cn.raldefen.manage.mvp.presenter.domain.CouponListPresenter
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.utils.CommonFunction

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class CouponFragment : BaseMVPLazyFragment2<CouponListPresenter>(),CouponListView {

    /**
     * Set in initRootViewData and cleared in onDestroyView, so requiredBinding throws if it is
     * read outside that span.
     */
    private var binding : ActivityBaseListBinding? = null

    /**
     * Read on first use; requireArguments throws when the fragment has no arguments, and the value
     * is null if the key was never put.
     */
    private val statusFlag by lazy { requireArguments().getString("STATUS_FLAG") }

    private val useType by lazy { requireArguments().getString("USE_TYPE") }

    /**
     * This same list instance is handed to the adapter, so changing it and notifying the adapter
     * updates the screen.
     */
    private val coupons = mutableListOf<UseCouponEntity.DataBeanX.DataBean>()

    private lateinit var adapter: CouponListAdapter

    /**
     * 1-based page sent with each request; refresh resets it to 1, load-more adds one, and onError
     * can step it back.
     */
    private var page = 1

    private var loadingDialog : Dialog? = null

    private val requiredBinding get() = binding!!

    companion object CouponFragmentFactory {
        /**
         * The keys here must match the ones the lazy fields read.
         */
        fun newInstance(statusFlag: String, userType: String): CouponFragment {
            val fragment = CouponFragment()
            val bundle = Bundle()
            bundle.putString("STATUS_FLAG", statusFlag)
            bundle.putString("USE_TYPE", userType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun fetchCoupons(){

        presenter.loadCouponList(loadingDialog,useType,statusFlag,page)

    }

    override fun lazyLoad() {
        fetchCoupons()
    }

    override fun getmContext(): RxAppCompatActivity {
        return context as RxAppCompatActivity
    }

    override fun createPresenter(): CouponListPresenter  = CouponListPresenter()

    override fun initCouponList(model: UseCouponEntity) {

        afterGetData()

        // Page 1 comes from a first load or a refresh, so old items are dropped instead of
        // appended to.
        if (page == 1){
            coupons.clear()
            requiredBinding.refreshLayout.finishRefresh()
            requiredBinding.refreshLayout.resetNoMoreData()
        }

        val data = model.data.data

        // A short page is taken as the last one: 7 items shows the no-more-data footer, while 20
        // items keeps load-more enabled.
        if (data.size <20)
            requiredBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        else
            requiredBinding.refreshLayout.finishLoadMore()

        coupons.addAll(data)

        // Both branches notify the adapter; an empty result also shows the no-data message.
        if (coupons.isEmpty()){
            adapter.notifyDataSetChanged()
            showNoDataMessage("暂时没有相关数据")
        }else{
            adapter.notifyDataSetChanged()
        }

    }

    override fun initRootViewData() {
        binding = ActivityBaseListBinding.inflate(layoutInflater)


        setViewBinding(requiredBinding)

        initView()

    }

    fun initView(){
        // Created once here and passed to the presenter on every fetch.
        loadingDialog = CommonFunction.createLoadingDialogWithId(activity,R.string.loading)

        requiredBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                fetchCoupons()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                fetchCoupons()
            }

        })
        requiredBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        requiredBinding.recyclerView.setHasFixedSize(true)
        // Space decoration without padding on the outer edges.
        requiredBinding.recyclerView.addItemDecoration(SpaceDecoration().also {
            it.setPaddingEdgeSide(false)
        })
        adapter = CouponListAdapter(coupons)
        requiredBinding.recyclerView.adapter = adapter

    }

    override fun getCouponCount(countResult: CouponCountResult) {

    }

    override fun onError(msg: String?, code: Int) {
        super.onError(msg, code)
        // A failed load-more steps back to the page that did not arrive, so it is asked for again.
        if (binding?.refreshLayout?.state == RefreshState.Loading && page > 1) page--
        binding?.refreshLayout?.finishLoadMore()
    }

    /**
     * Dropping the binding releases the destroyed view; initRootViewData inflates a new one when
     * the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null){
            binding = null
        }
    }

    /**
     * 提示header
     */
    fun showExpiringHeader(count: Int) {
        // Inflated with no parent and added to the adapter as a header above the coupon rows,
        // showing the given count in its tip text.
        val header = layoutInflater.inflate(R.layout.item_header_coupon,null)
        header.findViewById<TextView>(R.id.tv_tip).text = "您有${count}张优惠券即将失效"
        adapter.addHeaderView(header)
    }
}
