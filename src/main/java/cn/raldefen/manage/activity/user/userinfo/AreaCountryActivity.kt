/*
 * Lists the countries from the address data cached as JSON in SharedPreferences and starts the
 * next step of the area picker for the tapped one. China, code CN, opens AreaProvinceActivity, and
 * every other code opens ExtraProvinceCityActivity. Both are started under request 132 with the
 * country name and code as extras. When the child returns result code 133, its intent is passed up
 * unchanged with code 129 and this screen finishes, closing the whole chain back to whoever
 * started it.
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
import cn.raldefen.manage.model.user.userinfo.CountryModel
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AreaCountryActivity : BaseActivity() {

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
        // When the cached JSON yields no model, a toast is shown instead and the list stays empty.
        val model = GsonUtils.fromJson(
            SPUtils.getInstance(CommonConstant.SpNames.NAME_ADDRESS).getString(CommonConstant.SpKeys.KEY_ADDRESS),
            CityModel::class.java
        )
        if (model == null) {
            ToastHelper.showGrayToast("没有地址数据，请重启app获取地址数据")
        } else {
            adapter.setNewData(model.countryCodeList)
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val dataList = adapter.data
            // The code check is an exact, case-sensitive string compare, so only "CN" takes the
            // province route.
            val intent = if (dataList[position].code == "CN") {
                Intent(this, AreaProvinceActivity::class.java)
            } else {
                Intent(this, ExtraProvinceCityActivity::class.java)
            }
            intent.putExtra("country_name", dataList[position].name)
            intent.putExtra("country_code", dataList[position].code)
            startActivityForResult(intent, 132)
        }

        binding.recyclerView.addItemDecoration(DividerDecoration())
    }

    /**
     * Any other request or result code, including a child closed with back, leaves this screen
     * open so another country can be chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 132 && resultCode == 133) {
            setResult(129, data)
            this.finish()
        }
    }


    class AreaAdapter :
        BaseQuickAdapter<CountryModel, BaseViewHolder>(R.layout.adapter_arealist) {
        override fun convert(holder: BaseViewHolder, item: CountryModel) {
            val itemView = holder.itemView as TextView
            itemView.text = item.name
        }
    }
}
