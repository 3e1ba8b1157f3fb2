/*
 * Exercises the login screen under Robolectric: password login, the agreement dialog, remembered
 * ids, field checks, the image code after wrong passwords, the SMS and MFA security checks, QQ
 * binding and the third-party buttons. Its package-private helpers open, fill and submit the
 * screen, accept the agreement and collect the next intent, and the other account tests chain them
 * to reach later screens. Screens that a click starts are only recorded, so each test builds the
 * next activity from the intent that next returns. Where a screen returns a result, the test hands
 * it back with receiveResult. Several asserts read static UserInfo fields that the login leaves
 * set.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.activity.user.userinfo.BindActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.activity.user.userinfo.SafetyVerifyActivity;
import cn.raldefen.manage.app.UserInfo;

/** Log in with account + RSA-encrypted password (+ image code); the login security check; QQ / Weibo. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void key() throws Exception {
        AccountTestSupport.loadPublicKey();
    }

    static LoginActivity open() {
        // Every test opens the screen with this extra set to false.
        Intent intent = new Intent().putExtra("haveMainActivityBackground", false);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the id and password, ticks the agreement box and taps "log in". */
    static void type(LoginActivity login, String id, String password) {
        ((EditText) login.findViewById(R.id.login_edt_id)).setText(id);
        ((EditText) login.findViewById(R.id.login_edt_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_cb_protocol)).setChecked(true);
        // The box is ticked on every call, so a test that wants it unticked must clear it after
        // type and click again.
        AccountTestSupport.click(login.findViewById(R.id.login_bn_login));
    }

    /** The first login under an id shows the usage agreement; agreeing goes on with the login. */
    static void agree(LoginActivity login) {
        // The dialog appears only after the login request answers, so this polls, and the wait
        // fails if it never appears.
        AppTestSupport.waitFor(() -> AccountTestSupport.dialog(login) != null);
        AccountTestSupport.dialog(login).getDialog().findViewById(R.id.tv_agree_goon).performClick();
    }

    static Intent next(Activity activity) {
        // The one-element array lets the lambda store what it polled, since a captured local must
        // be effectively final. Each poll pops the next recorded intent.
        Intent[] next = new Intent[1];
        try {
            AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            // Without this the failure would only say the wait timed out, whereas the last toast
            // shows what the screen reported.
            throw new AssertionError("no screen started; last toast: " + AccountTestSupport.toast(), e);
        }
        return next[0];
    }

    static void waitToast(String text) {
        // Polls until the trimmed toast text equals the expected one. The wrong-password loop
        // resets toasts first, so this cannot match the text left by an earlier try.
        AppTestSupport.waitFor(() -> text.equals(AccountTestSupport.toast().trim()));
    }

    /** Logs in as demo; with no gesture password stored for the id yet, the gesture screen asks for one. */
    static Intent logIn(String id, String password) {
        LoginActivity login = open();
        type(login, id, password);
        agree(login);
        // Returns the intent the login started after the agreement, which the callers here expect
        // to be the gesture screen.
        return next(login);
    }

    @Test
    public void logsInAndAsksForAGesturePassword() {
        Intent next = logIn("1000001", "Demo@2024");
        assertEquals(GesturePwdActivity.class.getName(), next.getComponent().getClassName());
        // fromId 1 is the value the login passes to the gesture screen.
        assertEquals(1, next.getIntExtra("fromId", 0));
        // UserInfo is static, so these values stay set after the test ends.
        assertEquals("1000001", UserInfo.EnameId);
        assertFalse(UserInfo.TOKEN.isEmpty());
    }

    /** The remembered ids drop down under the id field; each row's delete shows within the list. */
    @Test
    public void rememberedIdsEachShowTheirDelete() {
        // Two ids are stored first so that the list has a second row to check.
        cn.raldefen.manage.utils.CommonFunction.saveUserIdTimestamp(RuntimeEnvironment.getApplication(), "1000001");
        cn.raldefen.manage.utils.CommonFunction.saveUserIdTimestamp(RuntimeEnvironment.getApplication(), "1000002");
        LoginActivity login = open();
        login.findViewById(R.id.login_id_row).performClick();
        RecyclerView list = login.findViewById(R.id.login_id_listviewew);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        // findViewByPosition returns null for a row that is not laid out, so null means the second
        // row fell outside the list.
        View second = list.getLayoutManager().findViewByPosition(1);
        assertNotNull("the second row lies below the list", second);
        View delete = second.findViewById(R.id.login_userid_clear);
        Rect place = new Rect();
        delete.getDrawingRect(place);
        // Maps the delete icon's drawing rect into the list's coordinates, and its bottom must not
        // pass the list height. For example, a bottom of 130 in a list 120 high means the icon is
        // cut off.
        list.offsetDescendantRectToMyCoords(delete, place);
        assertTrue(place.bottom + " > " + list.getHeight(), place.bottom <= list.getHeight());
        int ids = list.getAdapter().getItemCount();
        delete.performClick();
        // Clicking delete removes exactly one remembered id from the adapter.
        assertEquals(ids - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void checksTheFieldsBeforeAsking() {
        LoginActivity login = open();
        type(login, "", "");
        // Empty fields give this toast at once, without a request.
        assertEquals(login.getString(R.string.error_username_password_null), AccountTestSupport.toast().trim());
        type(login, "demo", "Demo@2024");
        // Also read at once, so the id demo is refused on the client before any request.
        assertEquals(login.getString(R.string.login_error), AccountTestSupport.toast().trim());
        ((CheckBox) login.findViewById(R.id.login_cb_protocol)).setChecked(false);
        AccountTestSupport.click(login.findViewById(R.id.login_bn_login));
        // With the protocol box cleared, the click is refused even though both fields are filled.
        assertEquals("请先勾选协议", AccountTestSupport.toast().trim());
    }

    @Test
    public void wrongPasswordsThenTheImageCode() throws Exception {
        LoginActivity login = open();
        String id = "demo@mail.test";
        type(login, id, "wrong");
        // Only the first login under this id shows the agreement, and the retries below go
        // straight to the request.
        agree(login);
        waitToast("用户名或密码错误");
        for (int i = 0; i < 2; i++) {
            // Clears the toasts shown so far, so the wait below can only be met by this try's own
            // refusal.
            ShadowToast.reset();
            type(login, id, "wrong");
            waitToast("用户名或密码错误");
        }
        // The third wrong password in a row: the stand-in asks for the image code.
        type(login, id, "Demo@2024");
        // Three wrong passwords have been sent, one before the loop and two in it. This waits both
        // for the code row and for a captcha stored under this id, which is read back below.
        AppTestSupport.waitFor(() -> login.findViewById(R.id.login_valicode_lin).getVisibility() == View.VISIBLE
                && AccountTestSupport.code("captcha", id) != null && !"null".equals(AccountTestSupport.code("captcha", id)));
        type(login, id, "Demo@2024");
        // With the row shown and its field empty, the login is refused on the click.
        assertEquals("请输入验证码", AccountTestSupport.toast().trim());
        ((EditText) login.findViewById(R.id.login_imgvalicode_ed)).setText("0000");
        type(login, id, "Demo@2024");
        // A wrong image code reaches the server and comes back refused.
        waitToast("验证码错误");
        ((EditText) login.findViewById(R.id.login_imgvalicode_ed)).setText(AccountTestSupport.code("captcha", id));
        type(login, id, "Demo@2024");
        // The right password with the drawn code starts the gesture screen, and no agreement
        // dialog shows because this id already passed it above.
        assertEquals(GesturePwdActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** A new device of an account with the remote-login alert on passes an SMS code first. */
    @Test
    public void newDevicePassesTheSmsCheck() throws Exception {
        LoginActivity login = open();
        type(login, "1000002", "Alice@2024");
        agree(login);
        // This account does not go straight to the gesture screen, because the login first starts
        // the security check.
        Intent verify = next(login);
        assertEquals(SafetyVerifyActivity.class.getName(), verify.getComponent().getClassName());
        SafetyVerifyActivity safety = Robolectric.buildActivity(SafetyVerifyActivity.class, verify).setup().get();
        AccountTestSupport.click(safety.findViewById(R.id.tv_send_sms));
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("sms", "13800000002")));
        // The SMS page's fields are searched from the root view of the window that holds the send
        // link.
        View phonePage = safety.findViewById(R.id.tv_send_sms).getRootView();
        ((EditText) phonePage.findViewById(R.id.edit_sms_code)).setText(AccountTestSupport.code("sms", "13800000002"));
        AccountTestSupport.click(phonePage.findViewById(R.id.btn_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(safety).getResultCode());
        // Robolectric does not pass results between activities by itself, so the security screen's
        // result intent is handed to the login screen here, which then finishes the login.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, shadowOf(safety).getResultIntent());
        assertEquals(GesturePwdActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("1000002", UserInfo.EnameId);
    }

    @Test
    public void securityCheckRefusesAnEmptyOrWrongCode() throws Exception {
        LoginActivity login = open();
        type(login, "1000002", "Alice@2024");
        agree(login);
        Intent verify = next(login);
        SafetyVerifyActivity safety = Robolectric.buildActivity(SafetyVerifyActivity.class, verify).setup().get();
        View phonePage = safety.findViewById(R.id.tv_send_sms).getRootView();
        // Submitting with no code entered is refused on the click.
        AccountTestSupport.click(phonePage.findViewById(R.id.btn_submit));
        assertEquals("请输入验证码", AccountTestSupport.toast().trim());
        ((EditText) phonePage.findViewById(R.id.edit_sms_code)).setText("000000");
        AccountTestSupport.click(phonePage.findViewById(R.id.btn_submit));
        // The result is delivered as OK even though the code is wrong, and the refusal then shows
        // as a toast on the login screen.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, shadowOf(safety).getResultIntent());
        waitToast("验证码错误");
        // The wrong code must leave the login without a next screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** An account with MFA on passes the code its authenticator shows, on the MFA page. */
    @Test
    public void mfaAccountPassesItsAuthenticatorCode() {
        LoginActivity login = open();
        type(login, "1000021", "Erin@2024");
        agree(login);
        Intent verify = next(login);
        // isAuth 1 selects the MFA check.
        assertEquals(1, verify.getIntExtra("isAuth", 0));
        SafetyVerifyActivity safety = Robolectric.buildActivity(SafetyVerifyActivity.class, verify).setup().get();
        // Walks up from the MFA field to the page directly inside the ViewPager. That way the
        // search for btn_submit finds this page's button and not another page's button with the
        // same id.
        View page = safety.findViewById(R.id.edit_mfa_code);
        while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (View) page.getParent();
        ((EditText) page.findViewById(R.id.edit_mfa_code)).setText(AccountTestSupport.code("mfa", "1000021"));
        AccountTestSupport.click(page.findViewById(R.id.btn_submit));
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, shadowOf(safety).getResultIntent());
        assertEquals(GesturePwdActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("1000021", UserInfo.EnameId);
    }

    /**
     * A QQ ID bound to no account (as the QQ SDK hands it over) is bound to one by its
     * password, and then logs that account in.
     */
    @Test
    public void bindsAQqIdToAnAccountAndLogsIn() {
        LoginActivity login = open();
        // What the QQ SDK's user-info callback stores and starts (LoginActivity.fetchQqUserInfo).
        cn.raldefen.manage.utils.CommonFunction.getPreferencesEditor().putString("openid", "qq-open-7")
                .putString("thirdType", "1").putString("unionId", "qq-union-7").commit();
        // The presenter is called directly with the ids stored above, taking the place of the QQ
        // SDK's callback.
        login.presenter.loginThirdPartyWithVerification("qq-open-7", "qq-union-7", "1", "", "QQ用户", 0, "");
        Intent bind = next(login);
        assertEquals(BindActivity.class.getName(), bind.getComponent().getClassName());
        BindActivity screen = Robolectric.buildActivity(BindActivity.class, bind).setup().get();
        ((EditText) screen.findViewById(R.id.enameId)).setText("1000001");
        ((EditText) screen.findViewById(R.id.password)).setText("Demo@2024");
        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        AccountTestSupport.click(screen.findViewById(R.id.login));
        // The bind screen must finish before its result intent is read.
        AccountTestSupport.waitFinished(screen);
        shadowOf(login).receiveResult(bind, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // After binding, the login goes on under 1000001 and shows the agreement before the
        // gesture screen.
        agree(login);
        assertEquals(GesturePwdActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("1000001", UserInfo.EnameId);
    }

    /** QQ and Weibo hand the login to their apps; the stand-ins answer "not installed". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qqAndWeiboAreNotInstalled() {
        LoginActivity login = open();
        // At 360x720 the word 新浪微博 lies within its control.
        View sina = login.findViewById(R.id.iv_sina);
        // The class runs this test in native graphics mode, so layout measures the real text.
        // Laying out the root gives every view its size before the widths are compared.
        AppTestSupport.layOut(sina.getRootView());
        // The label is the second child of the icon's parent.
        View word = ((ViewGroup) sina.getParent()).getChildAt(1);
        // The label must be no wider than the icon. For example, a 48 px label under a 48 px icon
        // passes, but a 52 px one fails.
        assertTrue(word.getWidth() + " > " + sina.getWidth(), word.getWidth() <= sina.getWidth());
        ((CheckBox) login.findViewById(R.id.login_cb_protocol)).setChecked(true);
        // Neither app is installed here, so both buttons answer with a toast and start nothing.
        AccountTestSupport.click(login.findViewById(R.id.iv_qq));
        assertEquals("您未安装QQ", AccountTestSupport.toast().trim());
        AccountTestSupport.click(login.findViewById(R.id.iv_sina));
        assertEquals("微博授权出错未安装微博", AccountTestSupport.toast().trim());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
