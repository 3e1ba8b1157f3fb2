/*
 * Drives the company verification screens through Robolectric against a server started once for
 * the class, with a fresh sign-in and public key before each test. One test saves the add screen's
 * instance state and destroys it, empties the global token, then rebuilds the screen from the
 * saved bundle, expecting the token back and the screen still open. The other test goes from the
 * security overview to the company list, fills and submits the add form, and then makes the list
 * reload. It checks the new second row's status, deletes that row, and expects the list to return
 * to one row.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AddCompanyValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.CompanyValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/** Company entries: add one (licence photo, type, e-mail, SMS code, protected-operation check), see it pending, remove it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyValidateTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so every sign-in and request in these tests goes
        // to the same server.
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
    }

    /**
     * Sets the text on the view with that id, which must be an EditText in the activity's layout;
     * otherwise the cast throws ClassCastException, or setText throws NullPointerException when
     * the id is absent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The add screen comes back after the system killed the app, so the app's global login token is empty. */
    @Test
    public void theAddScreenRestoredAfterProcessDeathKeepsTheLogin() {
        VerifyTestSupport.appTaskOnTop();
        ActivityController<AddCompanyValidateActivity> first = Robolectric.buildActivity(AddCompanyValidateActivity.class).setup();
        // The first instance's startup dialog must close before its state is saved, so the bundle
        // reflects a settled screen.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        android.os.Bundle saved = new android.os.Bundle();
        // Pause, save, stop and destroy run in the order the system uses, so saved holds what the
        // activity wrote in onSaveInstanceState.
        first.pause().saveInstanceState(saved).stop().destroy();
        // Emptying the global token copies what a killed process leaves behind; after this only
        // the saved bundle can bring the token back.
        cn.raldefen.manage.app.UserInfo.TOKEN = "";
        AddCompanyValidateActivity add = Robolectric.buildActivity(AddCompanyValidateActivity.class).setup(saved).get();
        // Either outcome ends the wait: the dialog closing, or the screen finishing for lack of a
        // login. The two asserts then tell which one happened.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() || add.isFinishing());
        assertEquals("stub-token-demo", cn.raldefen.manage.app.UserInfo.TOKEN);
        assertFalse(add.isFinishing());
    }

    @Test
    public void anAddedCompanyIsPending() throws Exception {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        safe.findViewById(R.id.saveandauth_rl_companyvalidate).performClick();
        // The list is built from the intent that the overview row's click started, so it receives
        // whatever extras the overview passes along.
        ActivityController<CompanyValidateActivity> list =
                Robolectric.buildActivity(CompanyValidateActivity.class, shadowOf(safe).getNextStartedActivity()).setup();
        CompanyValidateActivity companies = list.get();
        // The signed-in account starts with exactly one company entry, and the later counts are
        // measured against it.
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(companies, R.id.recycler_view) == 1);

        companies.findViewById(R.id.base_btn_right).performClick();
        AddCompanyValidateActivity add = Robolectric.buildActivity(AddCompanyValidateActivity.class, AppTestSupport.nextStarted(companies)).setup().get();
        AppTestSupport.waitFor(() -> true);
        type(add, R.id.addcompanyvalidate_ed_companyname, "厦门新禾网络有限公司");
        add.findViewById(R.id.addcompanyvalidate_img).performClick();
        VerifyTestSupport.deviceCamera(add);
        // The placeholder image goes to GONE once the camera result has been handled, and that
        // marks the licence photo as attached.
        AppTestSupport.waitFor(() -> add.findViewById(R.id.addcompanyvalidate_img).getVisibility() == View.GONE);
        add.findViewById(R.id.img_paper_select).performClick();
        VerifyTestSupport.idle();
        // Confirms the paper-type dialog without moving it, so the selection asserted next is the
        // dialog's initial one.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("组织机构代码证", VerifyTestSupport.text(add, R.id.tv_paper_type));
        type(add, R.id.addcompanyvalidate_ed_lisencecode, "91350200MA39876543");
        add.findViewById(R.id.tv_company_expdate).performClick();
        VerifyTestSupport.confirmPicker(R.id.time_confirm);
        type(add, R.id.edit_user_name, "王小明");
        // The e-mail field opens a picker rather than taking typed text, and the picker is
        // confirmed as it stands.
        add.findViewById(R.id.ed_email_company).performClick();
        VerifyTestSupport.confirmPicker(R.id.confirm);
        add.findViewById(R.id.ed_city_company).performClick();
        // Feeds the form result code 129 with the country, province and city extras, as the area
        // screen would return them.
        VerifyTestSupport.pick(add, AreaCountryActivity.class, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        add.findViewById(R.id.ed_street_company).performClick();
        VerifyTestSupport.pick(add, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "思明区").putExtra("street_key", "鹭江街道"));
        type(add, R.id.ed_address, "鹭江道8号");
        type(add, R.id.addidentityvalidate_ed_zipcode, "361000");
        add.findViewById(R.id.rb_phone).performClick();
        type(add, R.id.addidentityvalidate_ed_tele, "13800000001");
        // The code is requested only after the phone radio button and the number are set. The
        // toast confirms the send before sms fetches the code for that number.
        add.findViewById(R.id.tv_count_down).performClick();
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().startsWith("验证码已发送"));
        type(add, R.id.edt_sms_code, VerifyTestSupport.sms("13800000001"));
        add.findViewById(R.id.addcompany_bt_submit).performClick();
        // The submit goes through the protected-operation check, which must pass before the add
        // screen finishes.
        VerifyTestSupport.passCheck(add);
        AppTestSupport.waitFor(add::isFinishing);
        assertEquals("提交成功，请等待审核", VerifyTestSupport.toast());

        // Pausing and resuming the list makes it load again, so the entry just submitted can
        // appear.
        list.pause().resume();
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(companies, R.id.recycler_view) == 2);
        // The new entry is the second row, at index 1, after the seeded one.
        TextView status = VerifyTestSupport.row(companies, R.id.recycler_view, 1).findViewById(R.id.tv_status);
        assertEquals("申请中", status.getText().toString());

        // An entry that is not bound can be removed again.
        VerifyTestSupport.row(companies, R.id.recycler_view, 1).findViewById(R.id.delete).performClick();
        // The delete also needs the protected-operation check, and afterwards the count drops back
        // to the one seeded row.
        VerifyTestSupport.passCheck(companies);
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(companies, R.id.recycler_view) == 1);
        assertEquals("删除成功", VerifyTestSupport.toast());
    }
}
