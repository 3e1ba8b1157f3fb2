/*
 * Shows the reasons an account closure was refused and offers a way back to the main screen.
 * onCreate inflates the binding before initView and initData because both read it. initData
 * decodes the JSON string list in the "arg1" extra with Gson and adds one tip TextView per entry
 * to llFailTip. The home button opens MainActivity with the "toActivity" extra and finishes this
 * screen. The DomainCheckView callback is left empty.
 */
package cn.raldefen.manage.mvp.ui.me

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.MainActivity
import cn.raldefen.manage.databinding.ActivityCloseFailureBinding
import cn.raldefen.manage.mvp.mvpview.domain.DomainCheckView
import cn.raldefen.manage.mvp.presenter.domain.DomainCheckPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CloseFailureActivity : BaseMVPActivity<DomainCheckPresenter>(), DomainCheckView {

    private lateinit var binding: ActivityCloseFailureBinding

    private fun initView() {
        binding.btnToHome.setOnClickListener {
            // The same "toActivity" extra is sent by CloseSuccessActivity when it returns home,
            // and finish() keeps back navigation from reopening this screen.
            val intent = Intent(this@CloseFailureActivity, MainActivity::class.java)
            intent.putExtra("toActivity", "toActivity")
            startActivity(intent)
            finish()
        }
    }

    private fun initData() {
        // The extra holds a JSON array of strings, which CloseProtocolActivity writes from
        // notMatCond when the close result reports unmet conditions.
        val tips: List<String> = Gson().fromJson(intent.getStringExtra("arg1"), object: TypeToken<List<String>>() {}.type)
        if (tips.isNotEmpty()) {
            for ((position, tip) in tips.withIndex()) {
                val failView = layoutInflater.inflate(R.layout.item_close_fail, null)
                val tvFailTip = failView.findViewById<TextView>(R.id.tv_fail_tip)!!
                tvFailTip.text = tip
                // Only tips after the first get a 20 px top margin, so with three tips the first
                // sits flush and the second and third each sit 20 px below the one above.
                if (position != 0) {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 20, 0, 0)
                    tvFailTip.layoutParams = layoutParams
                }
                binding.llFailTip.addView(tvFailTip)
            }
        }
    }

    /* -------------------------------------Presenter------------------------------------------- */
    override fun getWallStatus(status: Int) {}

    /* -------------------------------------View------------------------------------------- */
    override fun createPresenter(): DomainCheckPresenter = DomainCheckPresenter()

    /* -------------------------------------生命周期------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloseFailureBinding.inflate(layoutInflater)
        setContentViewByBinding(binding.root)
        hideTitleLayout()
        initView()
        initData()
    }
}
