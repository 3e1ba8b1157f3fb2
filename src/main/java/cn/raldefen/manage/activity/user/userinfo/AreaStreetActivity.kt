/*
 * Shows a list of street names handed in by the caller and returns the tapped one. The street list
 * and the town name arrive as intent extras, and the adapter shows one row per street. A row tap
 * puts the street and the unchanged town into a RESULT_OK intent and closes the screen. initView
 * runs before initData so the adapter is attached to the list when its data is set.
 */
package cn.raldefen.manage.activity.user.userinfo

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.BaseActivity
import cn.raldefen.manage.databinding.ActivityAreacountryBinding
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AreaStreetActivity : BaseActivity() {
    private val binding by lazy {
        ActivityAreacountryBinding.inflate(layoutInflater)
    }

    private val adapter by lazy { TownAdapter() }

    /**
     * Null when the caller sent no "street" extra; the extra is read once, on first use.
     */
    private val streets: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("street")
    }

    private val town: String? by lazy {
        intent.getStringExtra("town")
    }

    private fun initData() {
        adapter.setNewData(streets)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, index ->
            val data = Intent()
            // The lambda's own adapter parameter hides the field, so this.adapter is named to read
            // the tapped street by its position.
            data.putExtra("street_key", this.adapter.getItem(index))
            // The town is echoed back so the caller gets both keys from this one result.
            data.putExtra("town_key", town)
            setResult(RESULT_OK, data)
            finish()
        }
        binding.recyclerView.addItemDecoration(DividerDecoration())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(binding.root)
        setTitle("选择街道")
        showBackButton(true)
        initView()
        initData()
    }


    class TownAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_arealist) {
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as TextView).text = item
        }
    }
}
