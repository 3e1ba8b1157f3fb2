/*
 * Shows the city names passed in through the city_name string-array extra and returns the tapped
 * one to the caller. On a tap it builds a result intent holding that city plus the province name,
 * country name and country code it was started with. It then sets result code 130 and finishes;
 * AreaProvinceActivity waits for that code under request 131.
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

class AreaCityActivity : BaseActivity() {

    private val binding: ActivityAreacountryBinding by lazy {
        ActivityAreacountryBinding.inflate(layoutInflater)
    }
    private val adapter: AreaAdapter by lazy {
        AreaAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(binding.root)
        setTitle(R.string.areacountry_title)
        showBackButton(true)
        initView()
        initData()
    }

    private fun initData() {
        val strings = intent.getStringArrayExtra("city_name")
        adapter.setNewData(strings?.toMutableList())
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The city_name key carries a string array into this screen and a single string back
            // out.
            intent.putExtra("city_name", adapter.getItem(position))
            intent.putExtra("province_name", this.intent.getStringExtra("province_name"))
            intent.putExtra("country_name", this.intent.getStringExtra("country_name"))
            intent.putExtra("country_code", this.intent.getStringExtra("country_code"))
            // 130 is the code AreaProvinceActivity checks before relaying the result upward.
            setResult(130, intent)
            this.finish()
        }

        binding.recyclerView.addItemDecoration(DividerDecoration())
    }


    /**
     * Binds each city string straight into the row, whose root view in adapter_arealist must be a
     * TextView or the cast throws.
     */
    class AreaAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_arealist) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val itemView = holder.itemView as TextView
            itemView.text = item
        }
    }
}
