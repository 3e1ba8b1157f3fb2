/*
 * Drives the forgotten-password flow one screen at a time under Robolectric. Each step fills a
 * screen's fields and clicks its button, then takes the intent that screen recorded through
 * LoginTest.next and builds the next activity from it by hand. SMS codes are read back through
 * AccountTestSupport.code once the lookup stops returning the text "null". The first test ends by
 * logging in with the new password. The second test checks the refusals made on the screen itself
 * and those that come back from the server.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.activity.user.userinfo.IdentityVerificationActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.activity.user.userinfo.ProvingUserAccountActivity;
import cn.raldefen.manage.activity.user.userinfo.ResetPasswordActivity;

/** Recover a forgotten password: account + phone, SMS code + security answer, new password. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Runs before each test, so every flow starts with the key loaded again.
     */
    @Before
    public void key() throws Exception {
        AccountTestSupport.loadPublicKey();
    }

    private static ProvingUserAccountActivity openFromLogin() {
        LoginActivity login = LoginTest.open();
        AccountTestSupport.click(login.findViewById(R.id.login_forget_tv));
        // Robolectric only records the intent a click starts, so the next screen is built from
        // that recorded intent, and setup() takes it through create, start and resume.
        return Robolectric.buildActivity(ProvingUserAccountActivity.class, LoginTest.next(login)).setup().get();
    }

    private static IdentityVerificationActivity identify(ProvingUserAccountActivity proving, String account, String phone) {
        ((EditText) proving.findViewById(R.id.proving_id)).setText(account);
        ((EditText) proving.findViewById(R.id.proving_phone)).setText(phone);
        AccountTestSupport.click(proving.findViewById(R.id.proving_confirm));
        // LoginTest.next fails with the last toast in its message if no screen starts, so a
        // refused account and phone pair fails here.
        Intent next = LoginTest.next(proving);
        return Robolectric.buildActivity(IdentityVerificationActivity.class, next).setup().get();
    }

    @Test
    public void resetsThePasswordAndLogsInWithIt() {
        IdentityVerificationActivity identity = identify(openFromLogin(), "carol@mail.test", "13800000003");
        // The security question belongs to the account found by the e-mail and phone entered
        // above.
        assertEquals("您的出生地是？", ((TextView) identity.findViewById(R.id.tv_question)).getText().toString());
        AccountTestSupport.click(identity.findViewById(R.id.tv_getcode));
        // Polls until the server holds a code for this phone, and the same lookup then fills the
        // code field.
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("sms", "13800000003")));
        ((EditText) identity.findViewById(R.id.ed_answer)).setText("杭州");
        ((EditText) identity.findViewById(R.id.ed_code)).setText(AccountTestSupport.code("sms", "13800000003"));
        AccountTestSupport.click(identity.findViewById(R.id.btn_next));
        Intent next = LoginTest.next(identity);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        // The suffix is nanoTime modulo 100000, so 0 to 99999 with no leading zeros. For example,
        // a nanoTime ending in 123456789 gives Carol@56789, so each run sets a different password.
        String password = "Carol@" + System.nanoTime() % 100000;
        ((EditText) reset.findViewById(R.id.et_resetPassword)).setText(password);
        ((EditText) reset.findViewById(R.id.et_resetPasswordConfirm)).setText(password);
        AccountTestSupport.click(reset.findViewById(R.id.reset_confirm));
        AppTestSupport.waitFor(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // The reset account is logged in by its numeric id 1000009, so the e-mail above and that
        // id must name the same account.
        assertEquals(GesturePwdActivity.class.getName(), LoginTest.logIn("1000009", password).getComponent().getClassName());
    }

    @Test
    public void refusesAWrongPhoneOrAnswer() {
        ProvingUserAccountActivity proving = openFromLogin();
        AccountTestSupport.click(proving.findViewById(R.id.proving_confirm));
        // Asserted without waiting, because an empty id is refused on the click itself, before any
        // request.
        assertEquals("请输入EnameID或邮箱", AccountTestSupport.toast().trim());
        ((EditText) proving.findViewById(R.id.proving_id)).setText("1000009");
        ((EditText) proving.findViewById(R.id.proving_phone)).setText("13800000009");
        AccountTestSupport.click(proving.findViewById(R.id.proving_confirm));
        // The mismatch comes back from the server, so this waits for the toast instead of reading
        // it at once.
        LoginTest.waitToast("账号与手机号码不匹配");
        // The same screen is reused with the matching phone, since its earlier refusal started no
        // screen.
        IdentityVerificationActivity identity = identify(proving, "1000009", "13800000003");
        AccountTestSupport.click(identity.findViewById(R.id.tv_getcode));
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("sms", "13800000003")));
        ((EditText) identity.findViewById(R.id.ed_answer)).setText("上海");
        ((EditText) identity.findViewById(R.id.ed_code)).setText(AccountTestSupport.code("sms", "13800000003"));
        AccountTestSupport.click(identity.findViewById(R.id.btn_next));
        LoginTest.waitToast("密保答案错误");
        // Only the security answer is wrong here, and the refusal must keep the flow on this
        // screen.
        assertNull(shadowOf(identity).getNextStartedActivity());
    }
}
