/*
 * Shows a list of search results with per-row selection, a select-all box and a register button,
 * all driven by the adapter's shared selectedDomains set. The list arrives through the fragment
 * arguments, built by newInstance and read in initRootViewData before initViews sets up the
 * adapter and listeners. refreshList only rebinds rows. checkCompleted also counts registrable
 * items, enables select-all and marks still-loading rows as timed out. Registration goes through
 * the presenter, whose answer comes back in haveTemplate.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.KeyboardUtils2
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.FragmentSearchResultBinding
import cn.raldefen.manage.model.domain.SearchModel
import cn.raldefen.manage.mvp.mvpview.domain.SearchResultFragmentView
import cn.raldefen.manage.mvp.presenter.domain.SearchResultPresenter2
import cn.raldefen.manage.rework.base.BaseMVPFragment
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.domain.models.QuickInsertModel
import cn.raldefen.manage.utils.CommonFunction
import com.blankj.utilcode.util.ClickUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class SearchResultAllFragment : BaseMVPFragment<SearchResultPresenter2>(), SearchResultFragmentView {
    private lateinit var adapter: SearchResultAdapter
    private var resultList: ArrayList<SearchModel>? = null
    /**
     * Number of items with code 100000. It stays 0 until checkCompleted computes it, and
     * updateSelectAllState compares the selection size against it.
     */
    private var registrableCount=0
    /**
     * Kept so updateSelectAllState can detach and reattach the same listener around its own
     * changes to the box.
     */
    private var selectAllListener: CompoundButton.OnCheckedChangeListener?=null

    override fun getmContext(): RxAppCompatActivity {
        return context as RxAppCompatActivity
    }
    companion object {
        fun newInstance(list: ArrayList<SearchModel>): SearchResultAllFragment {
            val fragment = SearchResultAllFragment()
            val bundle = Bundle()
            // The key must match the one read in initRootViewData.
            bundle.putParcelableArrayList("RESULT_LIST", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initAdapter() {
        adapter = SearchResultAdapter(resultList,object :SearchResultAdapter.OnItemCheckListener{
            override fun onCheckedChanged() {
                updateSelectAllState()
            }
        })
    }

    private fun initViews() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        initAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerDecoration())
        // Stays disabled until checkCompleted finds at least one registrable item.
        binding.selectAllCheckBox.isEnabled = false
        selectAllListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (resultList != null){
                if (isChecked) {
                    //不需要判断查询结果是否超时
                    val domainStringList = resultList!!.filter { it.code == 100000 }.map { it.domain }
                    adapter.selectedDomains.addAll(domainStringList + adapter.selectedDomains)
                } else {
                    adapter.selectedDomains.clear()
                }
            }
            // Rebinds every row so that each checkbox reflects the new set.
            adapter.notifyDataSetChanged()
            updateRegisterButton()
        }
        binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
        // Debounced so that repeated taps do not send repeated template requests. An empty
        // selection or a missing token stops before the request. Domains are sent comma-joined,
        // for example a.com,b.cn.
        binding.registerButton.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (adapter.selectedDomains.isEmpty()) {
                    CommonFunction.showToastResource(R.string.searchresult_choiceDomain)
                    return
                }
                if (UserInfo.TOKEN.isEmpty()) {
                    CommonFunction.showToast("请先登录")
                    return
                }
                presenter.loadTemplate("1", adapter.selectedDomains.joinToString(","))
            }

        })
    }

    private fun updateSelectAllState() {
        //总数与已选择数量相等，则全选
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)
        if (adapter.selectedDomains.size==registrableCount){
            binding.selectAllCheckBox.isChecked=true
        }else{
            binding.selectAllCheckBox.isChecked=false
        }
        binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
        updateRegisterButton()
    }

    private fun countRegistrable() {
        //统计可注册的域名数量
        if (resultList != null){
            registrableCount=resultList!!.count { it.code==100000 }
        }
    }

    private fun updateRegisterButton() {
        //更新注册按钮状态和数量
        if (adapter.selectedDomains.isEmpty()){
            binding.registerButton.isEnabled=false
            binding.registerButton.text="立即注册"
        }else{
            binding.registerButton.isEnabled=true
            // For example, two selected domains give 立即注册(2).
            binding.registerButton.text="立即注册(${adapter.selectedDomains.size})"
        }
    }


    /**
     * Inflated on first access, which initRootViewData triggers before any view is used.
     */
    private val binding by lazy { FragmentSearchResultBinding.inflate(layoutInflater) }
    override fun initRootViewData() {
        setViewBinding(binding)
        // A missing argument falls back to an empty list.
        resultList = requireArguments().getParcelableArrayList("RESULT_LIST") ?: ArrayList()
        initViews()
    }

    override fun createPresenter(): SearchResultPresenter2 {
        return SearchResultPresenter2()
    }

    fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    /**
     * The count is taken before the timeout flag is set. Setting isQueryTimeout and rebinding
     * turns every item still at code 0 into a failed row. Those rows were never code 100000, so
     * the count is unaffected.
     */
    fun checkCompleted() {
        countRegistrable()
        binding.selectAllCheckBox.isEnabled = registrableCount>0
        //超时状态为true, 用于区分是否超时
        adapter.isQueryTimeout=true
        adapter.notifyDataSetChanged()
    }

    override fun haveTemplate(model: QuickInsertModel, domains: String) {
        // Only code 10000 with data "true" goes on to ConfirmRegisterActivity, passing the domains
        // and type "1". Any other data value shows the no-template dialog, and any other code
        // shows the server message.
        if (model.code == 10000) {
            if (model.data == "true") {
                CommonFunction.recordEvent(requireContext(),"immRegister")
                val intent = Intent(requireContext(), ConfirmRegisterActivity::class.java)
                intent.putExtra("domains", domains)
                intent.putExtra("type", "1")
                startActivity(intent)
            } else {
                KeyboardUtils2.showNoTemplateDialog(requireContext())
            }
        } else {
            CommonFunction.showToast(model.msg)
        }
    }
}
