/*
 * Shows the per-domain outcome of a one-price change, passed in through the intent under
 * "RESULT_LIST". onCreate inflates the binding, sets up the RecyclerView and both buttons, then
 * builds the adapter and finally loads the list into it. Each row shows the domain and its
 * message: blue only when the message is exactly "修改成功", red otherwise. One button just closes the
 * screen; the other opens GoDomainListActivity and then closes this one.
 */
package cn.raldefen.manage.rework.me.activities.mytrade

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.activity.BaseActivity
import cn.raldefen.manage.databinding.ActivityModifyOnepriceResultBinding
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ModifyOnePriceResultActivity : BaseActivity() {

    /** DataBinding */
    private lateinit var binding: ActivityModifyOnepriceResultBinding

    /** Adapter */
    private lateinit var resultAdapter: BaseQuickAdapter<ModifyOnePriceResult.OnePriceResult, BaseViewHolder>

    /** 数据 */
    private val results = mutableListOf<ModifyOnePriceResult.OnePriceResult>()

    /** 列表 */
    private fun initAdapter() {
        // Each row binds one OnePriceResult to item_modify_oneprice_result. The adapter must exist
        // before initData runs, because initData calls setNewData on it.
        resultAdapter = object : BaseQuickAdapter<ModifyOnePriceResult.OnePriceResult, BaseViewHolder>(R.layout.item_modify_oneprice_result) {
            override fun convert(helper: BaseViewHolder, item: ModifyOnePriceResult.OnePriceResult) {
                helper.getView<TextView>(R.id.tv_domain).text = item.domain
                val tvResult = helper.getView<TextView>(R.id.tv_result)
                tvResult.text = item.msg
                // The colour comes from an exact string match: "修改成功" gives primary_blue, and any
                // other text, including an empty message, gives primary_red.
                if (item.msg == "修改成功") {
                    tvResult.setTextColor(this@ModifyOnePriceResultActivity.resources.getColor(R.color.primary_blue, null))
                } else {
                    tvResult.setTextColor(this@ModifyOnePriceResultActivity.resources.getColor(R.color.primary_red, null))
                }
            }
        }
        binding.recyclerView.adapter = resultAdapter
    }

    /** 数据 */
    private fun initData() {
        // If the extra is missing this returns null and the list stays empty; the caller must
        // store Parcelable OnePriceResult entries under this key.
        val resultList = intent.getParcelableArrayListExtra<ModifyOnePriceResult.OnePriceResult>("RESULT_LIST")
        if (null != resultList) {
            results.addAll(resultList)
            resultAdapter.setNewData(results)
        }
    }

    /** UI及交互 */
    private fun initView() {
        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerDecoration())
        binding.recyclerView.setHasFixedSize(true)
        // 按钮
        binding.btnOneprice.setOnClickListener { closeOnClick(this, it) }
        binding.btnMyDomain.setOnClickListener { openDomainListOnClick(this, it) }
    }

    /** create */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 标题
        title = "修改一口价结果"
        // DataBinding
        binding = ActivityModifyOnepriceResultBinding.inflate(layoutInflater)
        // binding is assigned before initView, initAdapter and initData, which all read it;
        // reading the lateinit property any earlier would throw.
        setContentViewByBinding(binding.root)
        // 初始化
        initView()
        // Adapter
        initAdapter()
        // 数据
        initData()
    }

    companion object {
        /** 关闭当前 */
        private fun closeOnClick(activity: ModifyOnePriceResultActivity, view: View) {
            activity.finish()
        }

        /** 打开域名列表 */
        private fun openDomainListOnClick(activity: ModifyOnePriceResultActivity, view: View) {
            // The domain list is started before finish(), so this result screen leaves the back
            // stack and pressing Back from the list does not return here.
            activity.startActivity(Intent(activity, GoDomainListActivity::class.java))
            activity.finish()
        }
    }
}
