package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/**
 * Account and security overview with the remote-login alert switch, and the protected
 * operation check that turning the alert off goes through. The seed has the alert on; the tests
 * run in name order (first_, then_): turning it off, then on again.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SafeAndAuthTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
    }

    private static SafeAndAuthActivity open(String switchText) {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        // The statuses and the alert switch come from two answers.
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(safe, R.id.ex_status_check_text).equals(switchText)
                && !VerifyTestSupport.text(safe, R.id.saveandauth_tv_optip).isEmpty());
        return safe;
    }

    @Test
    public void first_turningTheAlertOffPassesTheProtectedOperationCheck() throws Exception {
        SafeAndAuthActivity safe = open("开启");
        safe.findViewById(R.id.ex_status_check).performClick();
        Intent check = AppTestSupport.nextStarted(safe);
        assertEquals(GoOperateValidateActivity.class.getName(), check.getComponent().getClassName());

        GoOperateValidateActivity validate = Robolectric.buildActivity(GoOperateValidateActivity.class, check).setup().get();
        assertEquals("您母亲的姓名是？", VerifyTestSupport.text(validate, R.id.tv_question));
        ((EditText) validate.findViewById(R.id.ed_answer)).setText("李梅");
        ((EditText) validate.findViewById(R.id.ed_psw)).setText("Demo@2024");
        validate.findViewById(R.id.tv_getcode).performClick();
        AppTestSupport.waitFor(() -> !validate.findViewById(R.id.tv_getcode).isClickable());
        ((EditText) validate.findViewById(R.id.ed_inputcode)).setText(VerifyTestSupport.sms("13800000001"));
        // The buttons share one debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        validate.findViewById(R.id.sure).performClick();
        AppTestSupport.waitFor(validate::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(validate).getResultCode());

        shadowOf(safe).receiveResult(check, Activity.RESULT_OK, shadowOf(validate).getResultIntent());
        assertEquals("关闭", VerifyTestSupport.text(safe, R.id.ex_status_check_text));
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The stand-in kept it: the screen opened again shows the alert off.
        open("关闭");
    }

    @Test
    public void then_overviewShowsTheStatusesAndTheAlertTurnsOn() {
        SafeAndAuthActivity safe = open("关闭");
        assertEquals("已设置", VerifyTestSupport.text(safe, R.id.saveandauth_tv_optip));
        assertEquals("已绑定", VerifyTestSupport.text(safe, R.id.saveandauth_tv_bidmobiletip));
        // Demo's identity is verified and bound.
        assertEquals("已认证(已绑定)", VerifyTestSupport.text(safe, R.id.saveandauth_tv_accountverifytip));
        safe.findViewById(R.id.ex_status_check).performClick();
        assertEquals("开启", VerifyTestSupport.text(safe, R.id.ex_status_check_text));
        // The loading dialog closes when the stand-in has answered.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        open("开启");
    }
}
