/*
 * Walks through registration one screen at a time. The get-code screen first sends the phone with
 * the image code, then takes the SMS code and an e-mail. The password screen sets a password, and
 * the last screen shows the new id and drives e-mail activation. Image codes are read back under
 * the device UUID stored in preferences, and SMS codes under the phone number. The last test
 * builds the password screen straight from an intent carrying the phone and e-mail.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.activity.user.userinfo.RegisterAccountGetCodeActivity;
import cn.raldefen.manage.activity.user.userinfo.RegisterAccountSetPasswordActivity;
import cn.raldefen.manage.activity.user.userinfo.RegisterAccountSuccessfulActivity;
import cn.raldefen.manage.utils.CommonFunction;

/** Register a new account: phone + image code, SMS code + e-mail, password, the new ID. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void key() throws Exception {
        // Runs before each test, as in the other account tests.
        AccountTestSupport.loadPublicKey();
    }

    /** The register screen, opened from the login screen's "register" link. */
    private static RegisterAccountGetCodeActivity openFromLogin() {
        LoginActivity login = LoginTest.open();
        AccountTestSupport.click(login.findViewById(R.id.login_regist_tv));
        Intent next = LoginTest.next(login);
        // The register link must open the get-code screen itself.
        assertEquals(RegisterAccountGetCodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterAccountGetCodeActivity.class, next).setup().get();
    }

    private static String device() {
        // The image code is stored under this UUID, and an unset preference gives the empty
        // string.
        return CommonFunction.getPreferences().getString("UUID", "");
    }

    /** Phone number and the image code as drawn, then "get code". */
    private static void askForCode(RegisterAccountGetCodeActivity screen, String phone, String imageCode) {
        ((EditText) screen.findViewById(R.id.registerAccount_inputPhoneNumberId)).setText(phone);
        ((EditText) screen.findViewById(R.id.edit_code)).setText(imageCode);
        // The countdown text view is the control that asks for the code.
        AccountTestSupport.click(screen.findViewById(R.id.registerAccount_tv_lefttime));
    }

    private static void submitCode(RegisterAccountGetCodeActivity screen, String code, String email) {
        ((EditText) screen.findViewById(R.id.registerAccount_inputVerificationCodeId)).setText(code);
        ((EditText) screen.findViewById(R.id.registerAccount_inputemail)).setText(email);
        ((CheckBox) screen.findViewById(R.id.registerAccount_checkBoxId)).setChecked(true);
        AccountTestSupport.click(screen.findViewById(R.id.registerAccount_submitVerificationBtnId));
    }

    private static String drawnCode() {
        // Polls until the server has drawn an image code for this device, then reads it.
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("captcha", device())));
        return AccountTestSupport.code("captcha", device());
    }

    @Test
    public void registersANewAccount() throws Exception {
        RegisterAccountGetCodeActivity screen = openFromLogin();
        askForCode(screen, "13900000011", drawnCode());
        // An SMS code exists only once the image code has been accepted.
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("sms", "13900000011")));
        submitCode(screen, AccountTestSupport.code("sms", "13900000011"), "new11@mail.test");
        Intent next = LoginTest.next(screen);
        // The password screen receives the phone as an extra.
        assertEquals("13900000011", next.getStringExtra("Phone"));
        RegisterAccountSetPasswordActivity password = Robolectric.buildActivity(RegisterAccountSetPasswordActivity.class, next).setup().get();
        ((EditText) password.findViewById(R.id.registerAccount_setPasswordId)).setText("New@20245");
        ((EditText) password.findViewById(R.id.registerAccount_ensurePasswordId)).setText("New@20245");
        // New@20245 is nine characters, inside the 8 to 32 range checked in the last test.
        AccountTestSupport.click(password.findViewById(R.id.registerAccount_completeBtnId));
        next = LoginTest.next(password);
        RegisterAccountSuccessfulActivity done = Robolectric.buildActivity(RegisterAccountSuccessfulActivity.class, next).setup().get();
        // The new id is read now, before the e-mail steps, and checked at the end.
        String enameId = ((TextView) done.findViewById(R.id.registerAccount_enameIDId)).getText().toString();
        assertEquals("new11@mail.test", ((TextView) done.findViewById(R.id.registerAccount_email)).getText().toString());
        // The new account logs in with its password; its e-mail still waits for activation: the
        // mail is sent again, and opening its link activates the e-mail and the verification button.
        AccountTestSupport.click(done.findViewById(R.id.check_email_activited));
        AppTestSupport.waitFor(() -> AccountTestSupport.dialog(done) != null);
        // Confirming the dialog sends the activation mail again.
        AccountTestSupport.dialog(done).getDialog().findViewById(R.id.positive).performClick();
        AppTestSupport.waitFor(() -> AccountTestSupport.toast().contains("验证邮件已发送"));
        // This server endpoint returns the link sent to this address.
        String link = new JSONObject(AccountTestSupport.get("stub/verifymail?email=new11@mail.test")).getJSONObject("Data").getString("Link");
        AccountTestSupport.get(link.replaceAll("^https?://[^/]+/", ""));
        // Activation alone does not change the screen, so its button stays unclickable until the
        // check is clicked again.
        assertFalse(done.findViewById(R.id.registerAccount_safetyCertificationBtnId).isClickable());
        AccountTestSupport.click(done.findViewById(R.id.check_email_activited));
        AppTestSupport.waitFor(() -> done.findViewById(R.id.registerAccount_safetyCertificationBtnId).isClickable());
        // New ids are seven digits, such as 1000042.
        assertTrue(enameId.matches("\\d{7}"));
    }

    @Test
    public void refusesAWrongImageOrSmsCode() {
        RegisterAccountGetCodeActivity screen = openFromLogin();
        String drawn = drawnCode();
        // Picks a code certain to differ from the drawn one: 1001 if 1000 was drawn, otherwise
        // 1000.
        askForCode(screen, "13900000012", drawn.equals("1000") ? "1001" : "1000");
        LoginTest.waitToast("图形验证码错误");
        // The current image code is read again for the second try.
        askForCode(screen, "13900000012", drawnCode());
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("sms", "13900000012")));
        // Five digits are refused on the click before any request, as the immediate assert shows.
        submitCode(screen, "12345", "new12@mail.test");
        assertEquals("请输入正确的验证码", AccountTestSupport.toast().trim());
        String sent = AccountTestSupport.code("sms", "13900000012");
        // Likewise a six-digit code certain to differ from the one sent, which the server refuses.
        submitCode(screen, sent.equals("000000") ? "000001" : "000000", "new12@mail.test");
        LoginTest.waitToast("验证码错误");
    }

    @Test
    public void passwordMustBeLongEnoughAndRepeated() {
        // Builds the password screen directly with the extras the get-code screen passes, skipping
        // the SMS steps.
        Intent intent = new Intent().putExtra("Phone", "13900000013").putExtra("email", "new13@mail.test");
        RegisterAccountSetPasswordActivity password = Robolectric.buildActivity(RegisterAccountSetPasswordActivity.class, intent).setup().get();
        ((EditText) password.findViewById(R.id.registerAccount_setPasswordId)).setText("Ab@1");
        // Ab@1 has four characters, below the minimum of eight, so the length check fires before
        // the empty confirm field matters.
        AccountTestSupport.click(password.findViewById(R.id.registerAccount_completeBtnId));
        assertEquals("密码长度为8~32个字符", AccountTestSupport.toast().trim());
        ((EditText) password.findViewById(R.id.registerAccount_setPasswordId)).setText("Abcd@1234");
        ((EditText) password.findViewById(R.id.registerAccount_ensurePasswordId)).setText("Abcd@1235");
        // Both passwords are nine characters and differ only in the last one, so only the match
        // check fails.
        AccountTestSupport.click(password.findViewById(R.id.registerAccount_completeBtnId));
        assertEquals("密码不一致，请重新输入", AccountTestSupport.toast().trim());
    }
}
