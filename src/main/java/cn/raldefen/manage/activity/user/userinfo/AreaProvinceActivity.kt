/*
 * Lists provinces from the cached address data and, together with AreaCityActivity, narrows a
 * country choice down to a province and city. A province with cities opens AreaCityActivity under
 * request 131; one without cities returns at once with an empty city name. Both paths end with
 * result code 133, carrying city_name, province_name, country_name and country_code. The last two
 * are forwarded from the extras this screen was started with, and AreaCountryActivity expects the
 * result under request 132.
 */
package cn.raldefen.manage.activity.user.userinfo

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.BaseActivity
import cn.raldefen.manage.constant.CommonConstant
import cn.raldefen.manage.databinding.ActivityAreacountryBinding
import cn.raldefen.manage.model.user.userinfo.CityModel
import cn.raldefen.manage.model.user.userinfo.ProvinceList
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AreaProvinceActivity : BaseActivity() {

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
        val model = GsonUtils.fromJson(
            SPUtils.getInstance(CommonConstant.SpNames.NAME_ADDRESS).getString(CommonConstant.SpKeys.KEY_ADDRESS),
            CityModel::class.java
        )
        if (model == null) {
            ToastHelper.showGrayToast("没有地址数据，请重启app获取地址数据")
        } else {
            // Only the province list of the cached model is used; the country extras passed in do
            // not filter it.
            adapter.setNewData(model.provinceCityList)
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            item as ProvinceList
            // AreaCityActivity reads city_name back with getStringArrayExtra, so cityList has to
            // travel as a String array for the list there to fill.
            if (item.cityList.isNotEmpty()) {
                val intent = Intent(this, AreaCityActivity::class.java)
                intent.putExtra("city_name", item.cityList)
                intent.putExtra("province_name", item.name)
                intent.putExtra("country_name", this.intent.getStringExtra("country_name"))
                intent.putExtra("country_code", this.intent.getStringExtra("country_code"))
                startActivityForResult(intent, 131)
            } else {
                val intent = Intent()
                // An empty string, not a missing extra, marks a province without cities, so
                // readers of the result get "" rather than null.
                intent.putExtra("city_name", "")
                intent.putExtra("province_name", item.name)
                intent.putExtra("country_name", this.intent.getStringExtra("country_name"))
                intent.putExtra("country_code", this.intent.getStringExtra("country_code"))
                setResult(133, intent)
                this.finish()
            }
        }

        binding.recyclerView.addItemDecoration(DividerDecoration())
    }


    class AreaAdapter :
        BaseQuickAdapter<ProvinceList, BaseViewHolder>(R.layout.adapter_arealist) {
        override fun convert(holder: BaseViewHolder, item: ProvinceList) {
            val itemView = holder.itemView as TextView
            itemView.text = item.name
        }
    }

    /**
     * Relays the city result as 133 with the city screen's intent unchanged, so this screen's
     * caller sees the same extras on both paths. A back press from the city list leaves this list
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 131 && resultCode == 130) {
            setResult(133, data)
            this.finish()
        }
    }
}
