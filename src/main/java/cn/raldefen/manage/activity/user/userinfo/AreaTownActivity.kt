/*
 * Lets the user pick a district or county for a given province and city, then optionally a street.
 * TownLogic loads the districts into the adapter using the token, province and city extras.
 * Tapping a district asks TownLogic for that district's streets. With none, the district is
 * returned at once with an empty street. Otherwise AreaStreetActivity is launched and its
 * RESULT_OK intent is passed back unchanged, so either way the result carries street_key and
 * town_key.
 */
package cn.raldefen.manage.activity.user.userinfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.BaseActivity
import cn.raldefen.manage.databinding.ActivityAreacountryBinding
import cn.raldefen.manage.logic.user.userinfo.TownLogic
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.TextView

class AreaTownActivity : BaseActivity() {
    private val binding by lazy {
        ActivityAreacountryBinding.inflate(layoutInflater)
    }

    private val adapter by lazy { TownAdapter() }

    private val logic by lazy { TownLogic(this) }

    private val province: String? by lazy {
        intent.getStringExtra("province")
    }

    private val city: String? by lazy {
        intent.getStringExtra("city")
    }

    private val token: String? by lazy {
        intent.getStringExtra("token")
    }

    private fun initData() {
        logic.loadTowns(token, adapter, province, city)
    }

    private fun initView() {
        // Pass the street selection straight back to the caller
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Any other result code, such as the user backing out of the street list,
                    // leaves this screen open for another choice.
                    setResult(RESULT_OK, result.data)
                    finish()
                }
            }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, index ->
            val town = this.adapter.getItem(index)
            val streets = logic.getTowns(town)
            // An empty string, not a missing extra, marks that there is no street, so both keys
            // are always present in the result.
            if (streets.isNullOrEmpty()) {
                val data = Intent()
                data.putExtra("street_key", "")
                data.putExtra("town_key", town)
                setResult(RESULT_OK, data)
                finish()
            } else {
                val intent = Intent(this, AreaStreetActivity::class.java)
                // The street list is passed as an ArrayList extra, the type AreaStreetActivity
                // reads back under the "street" key.
                intent.putStringArrayListExtra("street", streets as ArrayList<String>)
                intent.putExtra("town", town)
                launcher.launch(intent)
            }
        }
        binding.recyclerView.addItemDecoration(DividerDecoration())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(binding.root)
        setTitle("选择区/县")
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
