/*
 * Tests changing the bound mobile number from the security overview against the shared server.
 * open builds the mobile screen from the intent the overview started for a result, and returns
 * once the masked number shown matches the expected one. The main test passes the
 * protected-operation check, enters a new number, gets a code sent to it and submits. It then
 * opens the screen again to see the new masked number. The other test builds the edit screen
 * directly with type set to update, and submits a code that was never sent.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.me.activities.setting.safe.EditMobileBidActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.MobileBidActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/** Change the bound mobile (protected operation, SMS code to the new number). */
@RunWith(RobolectricTestRunner.class)
public class MobileBidTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
    }

    private static MobileBidActivity open(String shown) {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        safe.findViewById(R.id.saveandauth_rl_mobilebid).performClick();
        // startedForResult supplies the intent the overview row started for a result, checked
        // against MobileBidActivity.
        MobileBidActivity bid = Robolectric.buildActivity(MobileBidActivity.class, VerifyTestSupport.startedForResult(safe, MobileBidActivity.class).intent).setup().get();
        // The number is shown masked, with the first three and last four digits kept: 13800000001
        // appears as 138****0001.
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(bid, R.id.mobilebid_tv_mobile).equals(shown));
        return bid;
    }

    @Test
    public void theBoundMobileIsChanged() throws Exception {
        MobileBidActivity bid = open("138****0001");
        bid.findViewById(R.id.base_btn_right).performClick();
        // The edit screen is started only after the check passes, so nextStarted below finds its
        // intent.
        VerifyTestSupport.passCheck(bid);
        EditMobileBidActivity edit = Robolectric.buildActivity(EditMobileBidActivity.class, AppTestSupport.nextStarted(bid)).setup().get();
        ((EditText) edit.findViewById(R.id.editmobilebid_ed_mobiel)).setText("13900000009");
        edit.findViewById(R.id.editmobilebid_bt_getvailidatecode).performClick();
        // The toast masks the new number the same way the screen does: 13900000009 becomes
        // 139****0009.
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().equals("验证码已发送至139****0009"));
        ((EditText) edit.findViewById(R.id.editmobilebid_ed_validatecode)).setText(VerifyTestSupport.sms("13900000009"));
        edit.findViewById(R.id.editmobilebid_bt_submit).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals("绑定成功", VerifyTestSupport.toast());
        // Opening the screen again shows the change was kept, because the wait now needs
        // 139****0009.
        open("139****0009");
    }

    @Test
    public void aWrongCodeIsRefused() {
        // Built straight from an intent with type set to update, skipping the overview and the
        // protected-operation check.
        EditMobileBidActivity edit = Robolectric.buildActivity(EditMobileBidActivity.class,
                new android.content.Intent().putExtra("type", "update")).setup().get();
        ((EditText) edit.findViewById(R.id.editmobilebid_ed_mobiel)).setText("13900000008");
        ((EditText) edit.findViewById(R.id.editmobilebid_ed_validatecode)).setText("000000");
        edit.findViewById(R.id.editmobilebid_bt_submit).performClick();
        // No code was sent to this number, so any code is refused.
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().equals("验证码错误"));
        // Clearing the code leaves the number's clear icon alone.
        edit.findViewById(R.id.editmobilebid_iv_inputcode).performClick();
        // Tapping the code's clear icon leaves the phone field's clear icon visible.
        assertEquals(android.view.View.VISIBLE, edit.findViewById(R.id.editmobilebid_iv_inputphone).getVisibility());
    }
}
