/*
 * Tests the security-question screens against the shared server, with a sign-in and the public key
 * loaded before each test. rows reads the adapter's item count, and the tests wait on it after
 * each round trip to the server. Adding and deleting both go through the protected-operation
 * check. In the last two tests the check screen is driven by hand, with the main looper moved on a
 * second between clicks so the shared debounce does not swallow them. The last test switches to
 * another account whose check continues to the phone-code screen.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.activity.user.userinfo.GoPhoneVerifityActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SetUseProtectionActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.UseProtectionActivity;
import cn.raldefen.manage.rework.views.picker.WheelView;

/**
 * Security questions: add one after the protected-operation check, remove it again; a wrong answer fails the check;
 * a user whose operations are confirmed by SMS goes on to the phone screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UseProtectionTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
    }

    private static int rows(UseProtectionActivity screen) {
        RecyclerView list = screen.findViewById(R.id.useprotect_rv);
        // Returns 0 while no adapter is attached, so waiting on the count cannot throw before the
        // first load arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aQuestionIsAddedAndRemoved() throws Exception {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        safe.findViewById(R.id.saveandauth_rl_useprotect).performClick();
        Intent open = shadowOf(safe).getNextStartedActivity();
        UseProtectionActivity screen = Robolectric.buildActivity(UseProtectionActivity.class, open).setup().get();
        // The signed-in account starts with one question.
        AppTestSupport.waitFor(() -> rows(screen) == 1);

        screen.findViewById(R.id.base_btn_right).performClick();
        VerifyTestSupport.passCheck(screen);
        // The editor is started for a result, and its intent is kept so the result can be fed back
        // to the list below.
        ShadowActivity.IntentForResult editor = VerifyTestSupport.startedForResult(screen, SetUseProtectionActivity.class);
        SetUseProtectionActivity set = Robolectric.buildActivity(SetUseProtectionActivity.class, editor.intent).setup().get();
        set.findViewById(R.id.setprotect_tv_question).performClick();
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) wheel.getContentView().findViewById(R.id.id_province)).setCurrentItem(4);
        wheel.getContentView().findViewById(R.id.confirm).performClick();
        assertEquals("您的出生地是？", VerifyTestSupport.text(set, R.id.setprotect_tv_question));
        ((EditText) set.findViewById(R.id.setprotect_ed_answer)).setText("厦门");
        set.findViewById(R.id.addopp_bt_set).performClick();
        AppTestSupport.waitFor(set::isFinishing);
        // Robolectric does not pass results between separately built activities, so the editor's
        // result code and intent are handed to the list here, after which it shows two rows.
        shadowOf(screen).receiveResult(editor.intent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        AppTestSupport.waitFor(() -> rows(screen) == 2);

        RecyclerView list = screen.findViewById(R.id.useprotect_rv);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the question just added, after the seeded one.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        VerifyTestSupport.passCheck(screen);
        AppTestSupport.waitFor(() -> rows(screen) == 1);
        assertEquals("删除成功", VerifyTestSupport.toast());
    }

    @Test
    public void anOwnQuestionMustNotBeEmpty() {
        // Built with no intent, straight on the editor, because the check fails before any request
        // is made.
        SetUseProtectionActivity set = Robolectric.buildActivity(SetUseProtectionActivity.class).setup().get();
        set.findViewById(R.id.setprotect_tv_question).performClick();
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) wheel.getContentView().findViewById(R.id.id_province)).setCurrentItem(0);
        wheel.getContentView().findViewById(R.id.confirm).performClick();
        ((EditText) set.findViewById(R.id.setprotect_ed_answer)).setText("厦门");
        set.findViewById(R.id.addopp_bt_set).performClick();
        // Asserted immediately after the click, with no wait on the server.
        assertEquals("输入内容不能为空", VerifyTestSupport.toast());
    }

    @Test
    public void aWrongAnswerKeepsTheOperationLocked() throws Exception {
        UseProtectionActivity screen = Robolectric.buildActivity(UseProtectionActivity.class).setup().get();
        AppTestSupport.waitFor(() -> rows(screen) >= 1);
        screen.findViewById(R.id.base_btn_right).performClick();
        ShadowActivity.IntentForResult started = VerifyTestSupport.startedForResult(screen, GoOperateValidateActivity.class);
        GoOperateValidateActivity check = Robolectric.buildActivity(GoOperateValidateActivity.class, started.intent).setup().get();
        ((EditText) check.findViewById(R.id.ed_answer)).setText("王芳");
        ((EditText) check.findViewById(R.id.ed_psw)).setText("Demo@2024");
        // Moves the main looper on a second so the first click falls outside the debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        check.findViewById(R.id.tv_getcode).performClick();
        // The code button stops being clickable once the send has begun, which is taken as the
        // sign that a code went out.
        AppTestSupport.waitFor(() -> !check.findViewById(R.id.tv_getcode).isClickable());
        ((EditText) check.findViewById(R.id.ed_inputcode)).setText(VerifyTestSupport.sms("13800000001"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        check.findViewById(R.id.sure).performClick();
        // The check is answered with a wrong answer, so the server refuses it and the screen shows
        // this toast.
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().equals("密保答案错误"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A failed check leaves the screen open and the operation locked.
        assertEquals(false, check.isFinishing());
    }

    @Test
    public void anSmsConfirmedUserGoesOnToThePhoneScreen() throws Exception {
        // Switches to an account whose check goes on to a phone-code screen instead of asking for
        // an SMS code here.
        cn.raldefen.manage.app.UserInfo.saveUserData("stub-token-sam", "86400", "1000017", "sam@mail.test", "");
        UseProtectionActivity screen = Robolectric.buildActivity(UseProtectionActivity.class).setup().get();
        AppTestSupport.waitFor(() -> rows(screen) == 1);
        screen.findViewById(R.id.base_btn_right).performClick();
        ShadowActivity.IntentForResult started = VerifyTestSupport.startedForResult(screen, GoOperateValidateActivity.class);
        GoOperateValidateActivity check = Robolectric.buildActivity(GoOperateValidateActivity.class, started.intent).setup().get();
        ((EditText) check.findViewById(R.id.ed_answer)).setText("泉州");
        ((EditText) check.findViewById(R.id.ed_psw)).setText("Sam@2024");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No code is requested: this account's check moves from answer and password straight on to
        // the phone screen.
        check.findViewById(R.id.sure).performClick();
        // A one-element array lets the lambda store the intent it finds.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> {
            Intent intent;
            // Drains all intents started so far on each poll and keeps the phone screen's one,
            // since other screens may be started first.
            while ((intent = shadowOf(check).getNextStartedActivity()) != null) {
                if (intent.getComponent().getClassName().equals(GoPhoneVerifityActivity.class.getName())) {
                    next[0] = intent;
                }
            }
            return next[0] != null;
        });
        GoPhoneVerifityActivity phone = Robolectric.buildActivity(GoPhoneVerifityActivity.class, next[0]).setup().get();
        // The phone screen shows this account's number masked: 13800000017 appears as 138****0017.
        assertEquals("138****0017", VerifyTestSupport.text(phone, R.id.phone_tv_phonenumber));
        ((EditText) phone.findViewById(R.id.phone_edt_number)).setText(VerifyTestSupport.sms("13800000017"));
        phone.findViewById(R.id.phoneVerification_btn_submit).performClick();
        AppTestSupport.waitFor(phone::isFinishing);
        assertEquals("验证成功", VerifyTestSupport.toast());
        // Let the debounce window close before the looper is reset, or the next test's clicks are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
