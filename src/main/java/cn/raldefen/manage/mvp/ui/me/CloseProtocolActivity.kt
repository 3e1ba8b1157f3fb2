/*
 * Runs the account closing flow: the user must tick the agreement line before the close button
 * opens a confirmation dialog. Confirming hands off to the presenter's validation step. When
 * onActivityResult later receives request code 9999 with RESULT_OK, the presenter sends the close
 * request using the shared progress dialog. The presenter reports back through protocolString,
 * which fills in the terms requested in initData, and through closeAccountResult, which picks the
 * next screen by result code. The presenter's countdown is cancelled both when a result is handled
 * and in onDestroy.
 */
package cn.raldefen.manage.mvp.ui.me

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import cn.raldefen.manage.R
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityCloseProtocolBinding
import cn.raldefen.manage.mvp.entity.ReleaseAccount
import cn.raldefen.manage.mvp.mvpview.me.CloseAccountView
import cn.raldefen.manage.mvp.presenter.me.CloseAccountPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.agreement.AgreementItem
import cn.raldefen.manage.utils.agreement.AgreementUtils
import cn.raldefen.manage.views.MyAlertDialog
import com.google.gson.Gson

class CloseProtocolActivity : BaseMVPActivity<CloseAccountPresenter>(), CloseAccountView {

    private lateinit var binding: ActivityCloseProtocolBinding
    /**
     * These are lazily loaded tick icons. The setBounds calls in initView must run first, because
     * setCompoundDrawables draws with each drawable's existing bounds.
     */
    private val normalIcon: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.icon_order_xy_normal, null)
    }
    private val checkedIcon: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.icon_order_xy_click, null)
    }
    /**
     * Flipped by each tap on tvProtocol and read by the close button; the agreement starts
     * unticked.
     */
    private var isAgreeProtocol = false
    private lateinit var progressDialog: Dialog

    private fun initView() {
        setTitle("账号注销")
        showBackButton(true)
        initAgreement()
        normalIcon?.setBounds(0, 0, normalIcon!!.minimumWidth, normalIcon!!.minimumHeight)
        checkedIcon?.setBounds(0, 0, checkedIcon!!.minimumWidth, checkedIcon!!.minimumHeight)
        binding.tvProtocol.setOnClickListener {
            isAgreeProtocol = !isAgreeProtocol
            if (isAgreeProtocol) {
                binding.tvProtocol.setCompoundDrawables(checkedIcon, null, null, null)
            } else {
                binding.tvProtocol.setCompoundDrawables(normalIcon, null, null, null)
            }
        }
        binding.btnClose.setOnClickListener {
            if (isAgreeProtocol) {
                showConfirmDialog()
            } else {
                CommonFunction.showToastText("请先勾选协议")
            }
        }
        // Created once here and reused by onActivityResult and closeAccountResult, so both depend
        // on initView having already run in onCreate.
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    private fun initData() {
        presenter.loadProtocol()
    }

    private fun initAgreement() {
        val list = ArrayList<AgreementItem>()
        list.add(AgreementUtils.closeProtocolModel())
        binding.tvProtocol.text = "已阅读并同意《易名科技账号注销协议》"
        AgreementUtils.bindAgreements(this, binding.tvProtocol, list)
    }

    private fun showConfirmDialog() {
        val alertBuilder = MyAlertDialog.Builder(this)
        alertBuilder.setTitle("提示")
        alertBuilder.setMessage("账号一旦注销，将永久无法恢复。请谨慎操作！")
        // The click only starts the presenter's validation; the close request itself is sent only
        // from onActivityResult.
        alertBuilder.setPositiveButton("确认") { dialog, which ->
            presenter.goOperateValidateWithTips(UserInfo.TOKEN, "U404", "U404", "releaseAccountConfig", "", "releaseAccountConfig",
                false)
        }
        alertBuilder.setNegativeButton("取消", null)
        alertBuilder.create().show()
    }

    /* -------------------------------------Presenter------------------------------------------- */
    override fun protocolString(list: List<String>?) {
        // Each entry is numbered from 1 and followed by a newline, so ["a","b"] becomes
        // "1、a\n2、b\n". A null or empty list sets empty text.
        val sb = StringBuilder()
        if (!list.isNullOrEmpty()) {
            for ((position, s) in list.withIndex()) {
                sb.append("${position + 1}、$s")
                sb.append("\n")
            }
            sb.substring(0, sb.length - 2)
        }
        binding.tvContent.text = sb.toString()
    }

    override fun closeAccountResult(result: ReleaseAccount) {
        val intent = Intent()
        // Code 100000 clears stored user info and targets the success screen. Code 100046 targets
        // the failure screen and passes notMatCond as JSON. Any other code only shows the server
        // message and sets no target.
        when (result.data.code) {
            100000 -> {
                CommonFunction.clearUserInfo()
                intent.setClass(this@CloseProtocolActivity, CloseSuccessActivity::class.java)
            }
            // This code returns at once and skips the countdown cancel, dialog dismiss and finish,
            // so the screen stays open.
            100045 -> {
                return
            }
            100046 -> {
                intent.setClass(this@CloseProtocolActivity, CloseFailureActivity::class.java)
                intent.putExtra("arg1", Gson().toJson(result.data.notMatCond))
            }
            else -> {
                CommonFunction.showToastText(result.data.msg)
            }
        }
        presenter.cancelCountdown()
        progressDialog.dismiss()
        // Only navigate when a target screen was chosen above
        if (intent.component != null) {
            startActivity(intent)
        }
        // Every code except 100045 reaches this point, so the screen closes even when only a toast
        // was shown.
        finish()
    }

    override fun doWhenNoOperate(tag: String, token: String) {}

    /* -------------------------------------View------------------------------------------- */
    override fun createPresenter(): CloseAccountPresenter = CloseAccountPresenter()

    /* -------------------------------------生命周期------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloseProtocolBinding.inflate(layoutInflater)
        setContentViewByBinding(binding.root)
        initView()
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for request code 9999 triggers the close request; other results and
        // cancelled results are ignored.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            presenter.requestCloseAccount(progressDialog)
        }
    }

    /**
     * Stops the presenter's countdown whenever the screen is destroyed, including when no close
     * result ever arrived.
     */
    override fun onDestroy() {
        presenter.cancelCountdown()
        super.onDestroy()
    }
}
