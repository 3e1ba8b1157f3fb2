/*
 * Confirms that an account has been closed and returns to MainActivity, either when a countdown
 * ends or at once on any back action. initData starts the DateUtils2 countdown and keeps its
 * Disposable, which onDestroy disposes. goHome is the single exit, shared by the countdown end,
 * the title back button and the system back key. The DomainCheckView callback is left empty.
 */
package cn.raldefen.manage.mvp.ui.me

import android.content.Intent
import android.os.Bundle
import cn.raldefen.manage.activity.MainActivity
import cn.raldefen.manage.databinding.ActivityCloseSuccessBinding
import cn.raldefen.manage.mvp.mvpview.domain.DomainCheckView
import cn.raldefen.manage.mvp.presenter.domain.DomainCheckPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.utils.DateUtils2
import io.reactivex.disposables.Disposable

class CloseSuccessActivity : BaseMVPActivity<DomainCheckPresenter>(), DomainCheckView {

    private lateinit var binding: ActivityCloseSuccessBinding
    /**
     * Assigned in initData during onCreate and disposed in onDestroy, so onCreate must reach
     * initData before the screen can be destroyed.
     */
    private lateinit var countdown: Disposable

    private fun initView() {
        setTitle("账号注销")
        showBackButton(true)
    }

    private fun initData() {
        countdown = startCountdown()
    }

    private fun startCountdown(): Disposable {
        return DateUtils2.countdownSequence({
            // A nonzero tick n shows "ns" in the tip, so 3 gives "3s后将跳转首页". A tick of 0 leaves
            // through goHome.
            if (it != 0) {
                binding.tvSuccessTip.text = "${it}s后将跳转首页"
            } else {
                goHome()
            }
        }, 5)
    }

    private fun goHome() {
        val intent = Intent(this@CloseSuccessActivity, MainActivity::class.java)
        intent.putExtra("toActivity", "toActivity")
        startActivity(intent)
        finish()
    }

    /* -------------------------------------Presenter------------------------------------------- */
    override fun getWallStatus(status: Int) {}

    /* -------------------------------------View------------------------------------------- */
    override fun createPresenter(): DomainCheckPresenter = DomainCheckPresenter()

    /* -------------------------------------生命周期------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloseSuccessBinding.inflate(layoutInflater)
        setContentViewByBinding(binding.root)
        initView()
        initData()
    }

    override fun onBackButtonPress() {
        goHome()
    }

    /**
     * Both the system back key and the title back button go to MainActivity instead of the
     * previous screen.
     */
    override fun onBackPressed() {
        goHome()
    }

    override fun onDestroy() {
        countdown.dispose()
        super.onDestroy()
    }
}
