/*
 * Tests the e-mail verification list and its add screen, reached from the security overview,
 * against the shared server with a sign-in before each test. openList builds the list from the
 * intent the overview started. openAdd first confirms that the right button really started the add
 * screen, and only then builds it. One test adds an address and makes the list reload, expecting a
 * second row in the pending state. The other expects a refused address to leave the add screen
 * open with an error toast.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.activities.setting.safe.AddEmailVlidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.EmailValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/** Verify e-mail addresses: add one (the verification mail goes out), see it pending. */
@RunWith(RobolectricTestRunner.class)
public class EmailValidateTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() {
        AppTestSupport.signIn();
    }

    private static AddEmailVlidateActivity openAdd(EmailValidateActivity emails) {
        emails.findViewById(R.id.base_btn_right).performClick();
        Intent add = AppTestSupport.nextStarted(emails);
        // Stops with a clear failure if the right button started some other screen, instead of
        // building the wrong activity from its intent.
        assertEquals(AddEmailVlidateActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(AddEmailVlidateActivity.class, add).setup().get();
    }

    private static ActivityController<EmailValidateActivity> openList() {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        safe.findViewById(R.id.saveandauth_rl_emailvalidate).performClick();
        return Robolectric.buildActivity(EmailValidateActivity.class, shadowOf(safe).getNextStartedActivity()).setup();
    }

    @Test
    public void anAddedAddressIsPendingUntilVerified() {
        // carol (1000009): the list holds her own address, so the screen stays open.
        UserInfo.saveUserData("stub-token-carol", "86400", "1000009", "carol@mail.test", "");
        ActivityController<EmailValidateActivity> list = openList();
        EmailValidateActivity emails = list.get();
        // The wait also ends if the list closes itself, so the assert below reports that case
        // directly rather than timing out.
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(emails, R.id.recycler_view) == 1 || emails.isFinishing());
        assertFalse(emails.isFinishing());
        // The first row must show the same address that was saved with the login data above.
        assertEquals("carol@mail.test", ((TextView) VerifyTestSupport.row(emails, R.id.recycler_view, 0).findViewById(R.id.tv_email)).getText().toString());

        AddEmailVlidateActivity add = openAdd(emails);
        ((EditText) add.findViewById(R.id.addemail_tv_emailaddress)).setText("work@mail.test");
        add.findViewById(R.id.addemail_btn).performClick();
        // The add screen closes once the mail has gone out, and the toast checked next names the
        // address it was sent to.
        AppTestSupport.waitFor(add::isFinishing);
        assertTrue(VerifyTestSupport.toast().contains("验证邮件已发送至work@mail.test"));

        // Pause and resume make the list fetch again, so the new address shows up as row 1 after
        // the original one.
        list.pause().resume();
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(emails, R.id.recycler_view) == 2);
        assertEquals("申请中", ((TextView) VerifyTestSupport.row(emails, R.id.recycler_view, 1).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aBlackListedAddressIsRefused() {
        EmailValidateActivity emails = openList().get();
        // At least one row is required, so the add button is pressed only after the list has
        // loaded.
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(emails, R.id.recycler_view) >= 1);
        AddEmailVlidateActivity add = openAdd(emails);
        ((EditText) add.findViewById(R.id.addemail_tv_emailaddress)).setText("x@tempmail.test");
        add.findViewById(R.id.addemail_btn).performClick();
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().equals("该邮箱不支持使用，请更换邮箱"));
        // A refused address does not close the add screen, so another one can be typed in.
        assertTrue(!add.isFinishing());
    }
}
