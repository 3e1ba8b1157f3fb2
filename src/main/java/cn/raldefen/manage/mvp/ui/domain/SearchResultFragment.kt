/*
 * Shows domain search results passed in through the fragment arguments and, in select mode, lets
 * the user tick registrable entries (code 100000) one by one or through a select-all box, then
 * asks the presenter for a template for the chosen domains. The adapter holds the selected set,
 * and the select-all box and register button are recomputed from it whenever a row or the box
 * changes. The presenter's answer arrives in haveTemplate: a ready template opens the confirm
 * screen, otherwise a dialog or toast is shown. Create the fragment through newInstance so the
 * arguments it reads exist.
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
class SearchResultFragment : BaseMVPFragment<SearchResultPresenter2>(), SearchResultFragmentView {

    private val binding by lazy { FragmentSearchResultBinding.inflate(layoutInflater) }
    /**
     * Read once, on first access; requireArguments throws if the fragment has no arguments.
     */
    private val selectMode: Boolean by lazy {  // 默认false，不显示复选框
        requireArguments().getBoolean(KEY_SELECT_MODE, false)
    }
    private lateinit var adapter: SearchResultAdapter
    private var results: ArrayList<SearchModel>? = null
    /**
     * refreshSelectAll compares the selection size with this count to decide whether the
     * select-all box shows as checked.
     */
    private var domainCount = 0  // 返回能注册的域名个数
    private var checkListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * The hosting context must be an RxAppCompatActivity, otherwise this cast throws.
     */
    override fun getmContext(): RxAppCompatActivity {
        return context as RxAppCompatActivity
    }

    override fun initRootViewData() {
        setViewBinding(binding)
        // A missing list argument becomes an empty list, so results is non-null from here on.
        results = requireArguments().getParcelableArrayList(KEY_RESULT_LIST) ?: ArrayList()
        initViews()
    }

    private fun initViews() {
        binding.bottomLayout.visibility = if (isSelectMode()) View.VISIBLE else View.GONE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        initAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerDecoration())

        if (isSelectMode()) {  // 如果是选择模式
            countDomains()  // 计算一下 可注册域名的个数
            binding.selectAllCheckBox.isEnabled = true
            // Checking adds only registrable domains not yet selected. With 5 registrable and 2
            // already chosen, 3 are added. Unchecking clears the whole selection, including rows
            // picked by hand.
            checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (results != null) {
                    if (isChecked) {  // 被选中时，全选剩下的可注册域名
                        val list = results?.filter { it.code == 100000 }?.map { it.domain }
                            ?.minus(adapter.selectedDomains) ?: emptyList()
                        adapter.selectedDomains.addAll(list)
                    } else {
                        adapter.selectedDomains.clear()
                    }
                }
                // Redraws every row so its checkbox follows the new selection, then updates the
                // button count.
                adapter.notifyDataSetChanged()
                updateRegisterButton()
            }
            binding.selectAllCheckBox.setOnCheckedChangeListener(checkListener)
        } else {
            binding.selectAllCheckBox.isEnabled = false
        }

        // ClickUtils drops rapid repeat taps. The checks run in order: empty selection first, then
        // a missing login token. Only then are the domains joined with commas, e.g. "a.com,b.cn",
        // and sent.
        binding.registerButton.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                when {
                    adapter.selectedDomains.isEmpty() -> {
                        CommonFunction.showToastResource(R.string.searchresult_choiceDomain)
                    }

                    UserInfo.TOKEN.isEmpty() -> {
                        // 检验未登录用户
                        CommonFunction.showToast("请先登录")
                    }

                    else -> {  // 点击立即注册
                        val domains = adapter.selectedDomains.joinToString(",")
                        // "1" is the same type value that haveTemplate later puts into the confirm
                        // intent.
                        presenter.loadTemplate("1", domains)
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        // Each row checkbox change calls back here, so the select-all box and the button stay in
        // step with the selection.
        adapter = SearchResultAdapter(results, object : SearchResultAdapter.OnItemCheckListener {
            override fun onCheckedChanged() {
                refreshSelectAll()
            }
        })
    }

    private fun refreshSelectAll() {
        // 如果不注销，在setChecked后，会执行 OnCheckedChangeListener.onCheckedChange()
        // 此时全选是后面行代码中的setChecked触发的，不应该触发onCheckedChange中的逻辑（会重复写入数据，影响实际选中的域名）
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)

        // Example: domainCount 3 with 3 selected shows the box checked, and 2 selected shows it
        // unchecked. With no registrable results, both sizes are 0, so the box shows as checked.
        binding.selectAllCheckBox.isChecked = adapter.selectedDomains.size == domainCount

        // 重新注册
        binding.selectAllCheckBox.setOnCheckedChangeListener(checkListener)
        updateRegisterButton()
    }

    private fun isSelectMode(): Boolean {
        return selectMode
    }

    private fun countDomains() {
        results?.let { list ->
            domainCount = list.count { it.code == 100000 }
        }
    }

    /**
     * With nothing selected the button is disabled and shows the plain label. Otherwise it shows
     * the count, e.g. "立即注册(2)".
     */
    private fun updateRegisterButton() {
        if (adapter.selectedDomains.isEmpty()) {
            binding.registerButton.isEnabled = false
            binding.registerButton.text = "立即注册"
        } else {
            binding.registerButton.isEnabled = true
            binding.registerButton.text = "立即注册(${adapter.selectedDomains.size})"
        }
    }

    override fun haveTemplate(model: QuickInsertModel, domains: String) {
        // Here 10000 means the request succeeded, unlike the 100000 row code used to mark
        // registrable results.
        if (model.code == 10000) {
            if (model.getData() == "true") { // 已通过快捷注册接口创建模板
                CommonFunction.recordEvent(requireContext(), "immRegister")
                val intentConfirm = Intent(requireContext(), ConfirmRegisterActivity::class.java)
                intentConfirm.putExtra("domains", domains)
                intentConfirm.putExtra("type", "1")
                startActivity(intentConfirm)
                // Finishing the host activity closes the search screen, so Back from the confirm
                // screen skips it.
                requireActivity().finish()
            } else {
                KeyboardUtils2.showNoTemplateDialog(requireContext())
            }
        } else {
            CommonFunction.showToast(model.msg)
        }
    }

    override fun createPresenter(): SearchResultPresenter2 {
        return SearchResultPresenter2()
    }

    companion object {
        /**
         * isSelectedMode defaults to false, which hides the bottom bar and disables select-all.
         */
        fun newInstance(list: ArrayList<SearchModel>, isSelectedMode: Boolean = false) : SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle()
            args.putParcelableArrayList(KEY_RESULT_LIST, list)
            args.putBoolean(KEY_SELECT_MODE, isSelectedMode)
            fragment.arguments = args
            return fragment
        }

        const val KEY_RESULT_LIST = "RESULT_LIST"
        const val KEY_SELECT_MODE = "SELECT_MODE"
    }

}
