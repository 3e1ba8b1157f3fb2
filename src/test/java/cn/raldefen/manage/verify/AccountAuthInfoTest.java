/*
 * Takes a signed-in personal account from the safety settings to its verification details, then on
 * to the upgrade form and back. Setup for each test signs in, loads the public key and puts the
 * app task on top, in that order. The details controller is kept so that, after the form finishes,
 * the same activity instance can be taken through its lifecycle again and read a second time.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountAuthInfoActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountUpdateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/** Verification details; a personal account files the change to its verified company (signed form, protected-operation check). */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthInfoTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
        VerifyTestSupport.appTaskOnTop();
    }

    @Test
    public void aPersonalAccountFilesTheUpgradeToItsCompany() throws Exception {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        safe.findViewById(R.id.saveandauth_rl_accountvalidate).performClick();
        // The details page is built from the intent that the settings row started, so it gets the
        // row's extras.
        ActivityController<AccountAuthInfoActivity> details =
                Robolectric.buildActivity(AccountAuthInfoActivity.class, shadowOf(safe).getNextStartedActivity()).setup();
        AccountAuthInfoActivity info = details.get();
        // The button text is set only after the details have loaded, so the type and name are read
        // only after it says to upgrade to a company account.
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(info, R.id.btn_Operate).equals("升级成企业账号"));
        assertEquals("个人账号", VerifyTestSupport.text(info, R.id.tv_account_type));
        assertEquals("张演示", VerifyTestSupport.text(info, R.id.tv_account_name));

        info.findViewById(R.id.btn_Operate).performClick();
        Intent next = AppTestSupport.nextStarted(info);
        AccountUpdateActivity update = Robolectric.buildActivity(AccountUpdateActivity.class, next).setup().get();
        // The form is used only once it shows the company the account is verified under.
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(update, R.id.tv_old_account_subject).equals("厦门演示科技有限公司"));
        update.findViewById(R.id.tv_upload_auth).performClick();
        // deviceCamera supplies the photo for the upload that tv_upload_auth started; the wait
        // that follows is for the "upload succeeded" toast.
        VerifyTestSupport.deviceCamera(update);
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().equals("上传成功"));
        // The main looper is idled after the upload so that work queued by it has run before the
        // submit tap.
        VerifyTestSupport.idle();
        update.findViewById(R.id.btn_update_level).performClick();
        VerifyTestSupport.passCheck(update);
        // The submission counts as finished only when the form closes, and the toast is read after
        // that.
        AppTestSupport.waitFor(update::isFinishing);
        assertEquals("提交成功，实名认证信息审核中，请耐心等候。", VerifyTestSupport.toast());

        // Back on the details: the change waits for review.
        details.pause().stop().restart().start().resume();
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(info, R.id.tv_account_status).equals("审核中"));
        assertEquals("厦门演示科技有限公司", VerifyTestSupport.text(info, R.id.tv_account_name));
        // After the filing, the details show the company name and the button offers contact with
        // support instead of the upgrade.
        assertEquals("联系客服", VerifyTestSupport.text(info, R.id.btn_Operate));
    }
}
