/*
 * Builds the settings home screen from a view binding and acts as the click handler that routes by
 * view id. Most ids open another activity. The logout id instead shows a one-item action sheet.
 * Choosing that item calls CommonFunction.logout() and then closes this screen.
 */
package cn.raldefen.manage.rework.me.activities.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.BaseActivity
import cn.raldefen.manage.databinding.ActivitySettingBinding
import cn.raldefen.manage.mvp.ui.me.PrivacyActivity
import cn.raldefen.manage.mvp.ui.me.UserInfoActivity
import cn.raldefen.manage.rework.friend.activity.enameadvice.FeedBackActivity
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.ActionSheetDialog

/**
 * @description: 设置首页
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lazy, so inflation waits until onCreate first reads binding, when layoutInflater is
     * available; later reads reuse the same instance.
     */
    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(
            layoutInflater,
        )
    }

    /**
     * The sheet holds a single red item; cancelling by back or by tapping outside dismisses it
     * without logging out.
     */
    private fun showLogoutDialog() {
        ActionSheetDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "退出登录",
                ActionSheetDialog.SheetItemColor.Red,
            ) { which: Int ->
                onLogoutSelected(this, which)
            }
            .show()
    }

    /**
     * The which index is ignored because the sheet has only one item, so any selection means
     * logout; logout runs before finish so the session is cleared before this screen closes.
     */
    private fun onLogoutSelected(activity: SettingActivity, @Suppress("UNUSED_PARAMETER") which: Int) {
        CommonFunction.logout()
        activity.finish()
    }

    /**
     * Ids not listed fall into the empty else branch and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_ll_baseInfo -> startActivity(Intent(this, UserInfoActivity::class.java))// 基本信息
            R.id.setting_ll_accountandsafe -> startActivity(Intent(this, SafeAndAuthActivity::class.java))// 账户与安全
            R.id.setting_ll_notice -> startActivity(Intent(this, NoticeActivity::class.java))// 消息通知
            R.id.setting_ll_feedback -> startActivity(Intent(this, FeedBackActivity::class.java))// 反馈意见
            R.id.setting_ll_question -> startActivity(Intent(this, EnameQuestionActivity::class.java))// 问答
            R.id.setting_ll_aboutEname -> startActivity(Intent(this, AboutActivity::class.java))// 关于
            R.id.setting_ll_safeAndAuth -> startActivity(Intent(this, AccountAndSecurityActivity::class.java))// 账户与安全
            R.id.setting_ll_privacyId -> startActivity(Intent(this, PrivacyActivity::class.java))// 隐私管理
            R.id.setting_bt_loginout -> showLogoutDialog()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here triggers the lazy inflation, so the layout exists before the
        // title and back button are set.
        setContentViewByBinding(binding.root)
        setTitle(R.string.setting_title)
        showBackButton(true)
    }
}
