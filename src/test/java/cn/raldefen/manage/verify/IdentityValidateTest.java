/*
 * Tests real-name entries: the list reached from the security overview, the add form filled by
 * fill, and deleting an entry, all against the shared server. Before each test it signs in, loads
 * the public key and grants the camera permission that the photo steps in fill rely on. openList
 * returns once the list shows rows or its empty note, so callers can read either state right away.
 * fill stops before the SMS code, and each test then enters a right or wrong code and submits. The
 * full test counts rows first and expects one more after the add and one fewer after the delete.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.activities.setting.safe.AddIdentityValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.IdentityValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/** Real-name (ID card) entries: add one (photos, e-mail, SMS code, protected-operation check), see it under review, remove it. */
@RunWith(RobolectricTestRunner.class)
public class IdentityValidateTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
        // Granted before any screen starts, so the two camera steps in fill are not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static ActivityController<IdentityValidateActivity> openList() {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        safe.findViewById(R.id.saveandauth_rl_identityvalidate).performClick();
        ActivityController<IdentityValidateActivity> list =
                Robolectric.buildActivity(IdentityValidateActivity.class, shadowOf(safe).getNextStartedActivity()).setup();
        // An account with no entries has no rows, so a visible no-data note ends the wait too.
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(list.get(), R.id.recycler_view) > 0
                || list.get().findViewById(R.id.base_lin_nodatatip).isShown());
        return list;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the form up to (not including) the SMS code. */
    private static AddIdentityValidateActivity fill(IdentityValidateActivity list) {
        list.findViewById(R.id.base_btn_right).performClick();
        AddIdentityValidateActivity add = Robolectric.buildActivity(AddIdentityValidateActivity.class, AppTestSupport.nextStarted(list)).setup().get();
        // Waits until the count-down view can be found in the add screen, so its layout is in
        // place before any field is typed.
        AppTestSupport.waitFor(() -> add.findViewById(R.id.tv_count_down) != null);
        type(add, R.id.addidentityvalidate_ed_firstname, "王");
        type(add, R.id.addidentityvalidate_ed_lastname, "小明");
        type(add, R.id.addidentityvalidate_ed_identitycode, "11010519491231002X");
        // The confirmation field gets the same number as the first ID field.
        type(add, R.id.addidentityvalidate_ed_reidentitycode, "11010519491231002X");
        add.findViewById(R.id.addidentityvalidate_ed_area).performClick();
        // Result code 129 with the country, province and city extras takes the place of the area
        // screen's answer.
        VerifyTestSupport.pick(add, AreaCountryActivity.class, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        add.findViewById(R.id.addidentityvalidate_ed_street).performClick();
        VerifyTestSupport.pick(add, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "思明区").putExtra("street_key", "鹭江街道"));
        type(add, R.id.addidentityvalidate_ed_address, "鹭江道8号");
        add.findViewById(R.id.addidentityvalidate_iv_portrait).performClick();
        VerifyTestSupport.takePhoto(add);
        // Each photo's hint text hides once its picture is set. Waiting for that keeps the emblem
        // tap from starting before the portrait has been handled.
        AppTestSupport.waitFor(() -> !add.findViewById(R.id.tv_portrait).isShown());
        add.findViewById(R.id.addidentityvalidate_iv_national).performClick();
        VerifyTestSupport.takePhoto(add);
        AppTestSupport.waitFor(() -> !add.findViewById(R.id.tv_national).isShown());
        add.findViewById(R.id.addidentityvalidate_ed_time).performClick();
        // The expiry picker is confirmed with its initial value.
        VerifyTestSupport.confirmPicker(R.id.time_confirm);
        add.findViewById(R.id.addidentityvalidate_ed_email).performClick();
        // The e-mail picker is confirmed as it opens, and the wrong-code test asserts the address
        // it leaves in the field.
        VerifyTestSupport.confirmPicker(R.id.confirm);
        type(add, R.id.addidentityvalidate_ed_zipcode, "361000");
        type(add, R.id.addidentityvalidate_ed_tele, "13800000001");
        return add;
    }

    @Test
    public void anAddedEntryIsUnderReview() throws Exception {
        // Carol has no entry yet.
        UserInfo.saveUserData("stub-token-carol", "86400", "1000009", "carol@mail.test", "");
        ActivityController<IdentityValidateActivity> list = openList();
        View note = list.get().findViewById(R.id.base_lin_nodatatip);
        // The account saved above starts with no entries, so the note shows and before is expected
        // to be 0.
        assertTrue(note.isShown());
        int before = VerifyTestSupport.rows(list.get(), R.id.recycler_view);
        AddIdentityValidateActivity add = fill(list.get());
        add.findViewById(R.id.tv_count_down).performClick();
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().startsWith("验证码已发送"));
        type(add, R.id.edt_sms_code, VerifyTestSupport.sms("13800000001"));
        add.findViewById(R.id.addidenntiity_bt_submit).performClick();
        // This account's protected-operation check takes its own answer, password and phone
        // number, given to passCheck explicitly.
        VerifyTestSupport.passCheck(add, "杭州", "Carol@2024", "13800000003");
        AppTestSupport.waitFor(add::isFinishing);
        // RESULT_OK is what the add screen returns on a successful submit.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        list.pause().resume();
        // The count is relative to before rather than fixed, so the check holds however many rows
        // the list started with.
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(list.get(), R.id.recycler_view) == before + 1);
        // The first entry's row takes the note's place.
        AppTestSupport.layOut(list.get().getWindow().getDecorView());
        assertFalse(note.isShown());
        assertTrue(list.get().findViewById(R.id.recycler_view).getHeight() > 0);
        // The new entry is at index before, right after any rows that already existed.
        TextView status = VerifyTestSupport.row(list.get(), R.id.recycler_view, before).findViewById(R.id.tv_status);
        assertEquals("审核中", status.getText().toString());

        // An entry that is not bound can be removed again.
        VerifyTestSupport.row(list.get(), R.id.recycler_view, before).findViewById(R.id.delete).performClick();
        VerifyTestSupport.passCheck(list.get(), "杭州", "Carol@2024", "13800000003");
        // The delete passes the same account's check, and the row count returns to its starting
        // value.
        VerifyTestSupport.waitRunning(() -> VerifyTestSupport.rows(list.get(), R.id.recycler_view) == before);
    }

    @Test
    public void aWrongSmsCodeStopsTheSubmission() {
        AddIdentityValidateActivity add = fill(openList().get());
        // The field holds the signed-in account's address, which the e-mail picker left there in
        // fill.
        assertEquals("demo@mail.test", VerifyTestSupport.text(add, R.id.addidentityvalidate_ed_email));
        // No code was requested in this test, so this value cannot match a sent code.
        type(add, R.id.edt_sms_code, "000000");
        add.findViewById(R.id.addidenntiity_bt_submit).performClick();
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().equals("验证码错误"));
        // A wrong code leaves the form open with everything still filled in.
        assertTrue(!add.isFinishing());
        // A lowercase check letter is shown upper-cased.
        EditText id = add.findViewById(R.id.addidentityvalidate_ed_identitycode);
        id.setText("11010519491231002x");
        // Only the displayed form is upper-cased. The transformation method changes how the text
        // is drawn, so getText still returns the lowercase x.
        assertEquals("11010519491231002X", id.getTransformationMethod().getTransformation(id.getText(), id).toString());
    }
}
