/*
 * Collects a free-text province and city for a country chosen earlier, and returns them together
 * with that country's name and code. The country name is shown from the incoming intent, and the
 * submit button checks both fields before it builds the result.
 */
package cn.raldefen.manage.activity.user.userinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.BaseActivity
import cn.raldefen.manage.databinding.ActivityPriovincecityBinding
import cn.raldefen.manage.rework.tools.SingleClickListener
import cn.raldefen.manage.utils.CommonFunction

class ExtraProvinceCityActivity:BaseActivity() {
    val binding by lazy {
        ActivityPriovincecityBinding.inflate(layoutInflater)
    }

    private fun initView() {
        binding.countryText.text = intent.getStringExtra("country_name")
        binding.submitButton.setOnClickListener(object : SingleClickListener() {
            override fun singleClick(v: View) {
                // Trimming means that input made only of spaces counts as empty.
                val prov  = binding.provinceInput.text.trim().toString()
                val city = binding.cityInput.text.trim().toString()
                if (prov.isNotEmpty() && city.isNotEmpty()){
                    val intent  = Intent()
                    // getIntent() is called explicitly because the local intent hides the
                    // activity's own intent.
                    intent.putExtra("country_name",getIntent().getStringExtra("country_name"))
                    intent.putExtra("country_code",getIntent().getStringExtra("country_code"))
                    intent.putExtra("city_name",city)
                    intent.putExtra("province_name",prov)
                    // The result code is 133 rather than RESULT_OK, so the caller must check for
                    // that value.
                    setResult(133,intent)
                    finish()
                } else {
                    CommonFunction.showToastText("省份或城市不能为空")
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(binding.root)
        setTitle(R.string.areacountry_title)
        showBackButton(true)
        initView()
    }
}
