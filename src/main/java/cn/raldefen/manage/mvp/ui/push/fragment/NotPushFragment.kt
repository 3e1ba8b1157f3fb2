/*
 * Shows a read-only list of domain entries, each rendered as a blue domain name followed by its
 * message. newInstance stores the list in the fragment arguments. When the base class calls
 * initRootViewData, it configures the RecyclerView, builds an adapter over domainList, and then
 * calls loadPushList. loadPushList copies the arguments into domainList and notifies the adapter,
 * or shows the empty layout if the list has no entries. Refresh and load-more are turned off, so
 * the list never changes after setup.
 */
package cn.raldefen.manage.mvp.ui.push.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.LayoutRecyclerviewBinding
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel
import cn.raldefen.manage.mvp.presenter.me.trade.SellingPresenter
import cn.raldefen.manage.rework.base.BaseMVPFragment
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter
import cn.raldefen.manage.rework.base.recylerview.ViewHolder

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import java.io.Serializable

@SuppressLint("NotifyDataSetChanged")
class NotPushFragment : BaseMVPFragment<SellingPresenter>() {
    private var adapter: CommonAdapter<PushDomainFilterModel.DataBean>? = null

    /**
     * The binding is inflated on first access, so setViewBinding and every later use share the
     * same view tree.
     */
    private val bindingLazy = lazy {
        LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    private val binding: LayoutRecyclerviewBinding
        get() = bindingLazy.value

    // 域名list
    private val listLazy = lazy {
        arrayListOf<PushDomainFilterModel.DataBean>()
    }

    private val domainList: ArrayList<PushDomainFilterModel.DataBean>
        get() = listLazy.value

    companion object {
        fun newInstance(model: List<PushDomainFilterModel.DataBean>): NotPushFragment {
            val args = Bundle().apply {
                // The `as Serializable` cast throws ClassCastException unless the list's runtime
                // class is serializable, such as an ArrayList.
                putSerializable("PUSH_LIST", model as Serializable)
            }
            return NotPushFragment().apply {
                arguments = args
            }
        }
    }

    // 初始化适配器
    private fun initAdapter() {
        // The adapter is backed by domainList itself, so loadPushList only needs to fill that list
        // and notify for rows to appear.
        adapter = object : CommonAdapter<PushDomainFilterModel.DataBean>(
            activity,
            R.layout.item_not_push,
            domainList
        ) {
            override fun convert(
                holder: ViewHolder,
                dataBean: PushDomainFilterModel.DataBean,
                position: Int,
                isScrolling: Boolean
            ) {
                // Each "%s" becomes a space, and the result is written back into the bean, so
                // "a%sb" is stored as "a b" and later binds skip the replace.
                if (dataBean.msgX.contains("%s")) {
                    dataBean.msgX = dataBean.msgX.replace("%s", " ")
                }
                val mTvTip = holder.getView<TextView>(R.id.tv_domain_tip)
                // The domain is wrapped in a font tag and joined to the message with a full-width
                // colon, then the whole string is parsed as HTML.
                val str = "<font color='#0178f0'>" + dataBean.domain + "</font>：" + dataBean.msgX
                mTvTip.text = Html.fromHtml(str)
            }
        }
    }

    // 加载不支持推送域名
    private fun loadPushList() {
        // If there are no arguments or no "PUSH_LIST" entry, nothing happens: no rows are added
        // and the empty layout stays hidden.
        val resultList = arguments?.getSerializable("PUSH_LIST")
        if (resultList != null) {
            val list = resultList as List<PushDomainFilterModel.DataBean>
            if (list.isEmpty()) {
                // An empty list only reveals the empty layout and leaves domainList untouched.
                binding.layoutEmpty.root.visibility = View.VISIBLE
            } else {
                // Clearing first keeps a repeated call from duplicating rows.
                domainList.clear()
                domainList.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The cast throws ClassCastException if mContext is not an RxAppCompatActivity.
     */
    override fun getmContext(): RxAppCompatActivity {
        return mContext as RxAppCompatActivity
    }

    override fun initRootViewData() {
        setViewBinding(binding)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        initAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )
        // This runs after the adapter is created and attached, so notifyDataSetChanged reaches a
        // live adapter instead of hitting the null-safe no-op.
        loadPushList()
    }

    override fun createPresenter(): SellingPresenter {
        return SellingPresenter()
    }
}
