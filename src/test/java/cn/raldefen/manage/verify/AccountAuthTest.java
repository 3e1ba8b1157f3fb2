/*
 * Fills AccountAuthActivity as it is opened after a login that asks for authentication, then
 * submits it. The personal test types its fields, delivers area and street results with pick,
 * takes two photos through CameraActivity, confirms a date, asks for an SMS code and passes the
 * protected-operation check; assertSubmitted then waits for the result dialog. The company tests
 * switch to the company tab and work on the CompanyFragment's view, which companyPage finds in the
 * fragment manager. One test checks the address rule, another that a photo still arrives after the
 * activity is rebuilt.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountAuthActivity;

/**
 * First-time authentication after login, personal ID page: photos, address, SMS code, protected-operation check;
 * the company page, for an account whose only e-mail is its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
        // CAMERA is granted before any activity is built, so every photo tap in these tests runs
        // with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** What LoginActivity.openAccountAuth hands on after a login that asks for authentication. */
    private static AccountAuthActivity open() {
        Intent intent = new Intent().putExtra("firstAuth", true).putExtra("enameId", "1000001")
                .putExtra("token", "stub-token-demo").putExtra("email", "demo@mail.test");
        AccountAuthActivity auth = Robolectric.buildActivity(AccountAuthActivity.class, intent).setup().get();
        // Idling after setup runs whatever the activity posted to the main looper, so the fields
        // are typed into a page that has finished starting.
        VerifyTestSupport.idle();
        return auth;
    }

    private static void photo(AccountAuthActivity auth, int id, int hint) {
        auth.findViewById(id).performClick();
        // The tap on the photo field should have started CameraActivity for a result; its intent
        // is kept to build that activity and to route its answer back.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera =
                VerifyTestSupport.startedForResult(auth, cn.raldefen.lib_view.camera.CameraActivity.class);
        Activity shot = Robolectric.buildActivity(cn.raldefen.lib_view.camera.CameraActivity.class, camera.intent).setup().get();
        // The capture control is found by its visible text "拍照" (take photo) within the camera's
        // decor view.
        VerifyTestSupport.find(shot.getWindow().getDecorView(), "拍照").performClick();
        // Passing the request intent back to receiveResult lets Robolectric match the answer to
        // the original request code, so the page handles it as a camera result.
        shadowOf(auth).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // The field's hint turns INVISIBLE once the photo is in place, which is the signal the
        // test waits for.
        AppTestSupport.waitFor(() -> auth.findViewById(hint).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void thePersonalAuthenticationIsSubmitted() throws Exception {
        AccountAuthActivity auth = open();
        type(auth, R.id.addidentityvalidate_ed_firstname, "李");
        type(auth, R.id.addidentityvalidate_ed_lastname, "新禾");
        type(auth, R.id.addidentityvalidate_ed_identitycode, "350203199202021235");
        // The ID number goes into both the number field and its repeat field, with the same value
        // in each.
        type(auth, R.id.addidentityvalidate_ed_reidentitycode, "350203199202021235");
        auth.findViewById(R.id.addidentityvalidate_ed_area).performClick();
        // The country picker's answer is delivered with result code 129 rather than RESULT_OK;
        // pick passes on whatever code it is given.
        VerifyTestSupport.pick(auth, AreaCountryActivity.class, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        auth.findViewById(R.id.ed_street).performClick();
        VerifyTestSupport.pick(auth, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "湖里区").putExtra("street_key", "殿前街道"));
        type(auth, R.id.addidentityvalidate_ed_address, "兴隆路18号");
        photo(auth, R.id.addidentityvalidate_iv_portrait, R.id.tv_portrait);
        photo(auth, R.id.addidentityvalidate_iv_national, R.id.tv_national);
        auth.findViewById(R.id.addidentityvalidate_ed_time).performClick();
        // The time field opens a picker, and confirmPicker taps its confirm button without
        // changing the chosen value.
        VerifyTestSupport.confirmPicker(R.id.time_confirm);
        type(auth, R.id.addidentityvalidate_ed_zipcode, "361000");
        type(auth, R.id.addidentityvalidate_ed_tele, "13800000001");
        auth.findViewById(R.id.tv_count_down).performClick();
        // The SMS code is asked for only after the page reports it as sent; sms then reads back
        // the code issued for that same phone number.
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().startsWith("验证码已发送"));
        type(auth, R.id.edt_sms_code, VerifyTestSupport.sms("13800000001"));
        auth.findViewById(R.id.addidenntiity_bt_submit).performClick();
        // Submit starts the protected-operation check, and passCheck answers it before the result
        // dialog is awaited.
        VerifyTestSupport.passCheck(auth);
        assertSubmitted();
    }

    @Test
    public void anAddressMustStartInChinese() {
        AccountAuthActivity auth = open();
        type(auth, R.id.addidentityvalidate_ed_firstname, "李");
        type(auth, R.id.addidentityvalidate_ed_lastname, "新禾");
        type(auth, R.id.addidentityvalidate_ed_identitycode, "350203199202021235");
        type(auth, R.id.addidentityvalidate_ed_reidentitycode, "350203199202021235");
        auth.findViewById(R.id.addidentityvalidate_ed_area).performClick();
        VerifyTestSupport.pick(auth, AreaCountryActivity.class, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        auth.findViewById(R.id.ed_street).performClick();
        // The street is left empty here because only the address rule is meant to fail.
        VerifyTestSupport.pick(auth, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "湖里区").putExtra("street_key", ""));
        type(auth, R.id.addidentityvalidate_ed_address, "18 Xinglong Rd");
        auth.findViewById(R.id.addidenntiity_bt_submit).performClick();
        // The toast asks for a correct contact address and comes with no photos, date or SMS code
        // supplied, so the address is checked before those fields.
        assertTrue(VerifyTestSupport.toast().equals("请输入正确的联系地址"));
    }

    /** The result dialog that a submission shows says it was submitted. */
    private static void assertSubmitted() {
        // Requiring tv_idfailed_tip inside a showing dialog keeps other dialogs, such as the
        // pickers, from ending the wait.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_idfailed_tip) != null);
        String tip = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_idfailed_tip)).getText().toString();
        // Passing tip as the message puts the actual dialog text into the failure report.
        assertTrue(tip, tip.startsWith("提交成功"));
    }

    /**
     * This overload takes a View because the company fields belong to the fragment's view, not to
     * the activity's own layout.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Taps 企业认证 and returns the company page the pager shows. */
    private static View companyPage(AccountAuthActivity auth) {
        auth.findViewById(R.id.rb_comany).performClick();
        VerifyTestSupport.idle();
        View page = null;
        // The loop keeps the last CompanyFragment it meets; with none, page stays null and the
        // caller's findViewById throws.
        for (androidx.fragment.app.Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.raldefen.manage.rework.me.fragment.CompanyFragment) page = f.getView();
        }
        return page;
    }

    /** The screen is rebuilt (rotation) before the company page's licence photo is taken. */
    @Test
    public void aPhotoTakenAfterRotationReachesTheShownCompanyPage() throws Exception {
        Intent intent = new Intent().putExtra("firstAuth", true).putExtra("enameId", "1000001")
                .putExtra("token", "stub-token-demo").putExtra("email", "demo@mail.test");
        VerifyTestSupport.appTaskOnTop();
        // recreate() right after setup rebuilds the activity as a rotation would, and get() then
        // returns the new instance that the rest of the test uses.
        AccountAuthActivity auth = Robolectric.buildActivity(AccountAuthActivity.class, intent).setup().recreate().get();
        VerifyTestSupport.idle();
        // The company page is looked up only after the rebuild, so it is the fragment the new
        // activity shows.
        View company = companyPage(auth);
        company.findViewById(R.id.img_id).performClick();
        VerifyTestSupport.deviceCamera(auth);
        // The licence image placeholder going GONE shows that the camera result reached that shown
        // fragment.
        AppTestSupport.waitFor(() -> company.findViewById(R.id.addcompanyvalidate_img).getVisibility() == View.GONE);
    }

    @Test
    public void theCompanyAuthenticationTakesTheAccountsOwnEmail() throws Exception {
        // The second account's data is saved before the activity is built, and the intent's extras
        // match it, so the page works for that account.
        cn.raldefen.manage.app.UserInfo.saveUserData("stub-token-carol", "86400", "1000009", "carol@mail.test", "");
        Intent intent = new Intent().putExtra("firstAuth", true).putExtra("enameId", "1000009")
                .putExtra("token", "stub-token-carol").putExtra("email", "carol@mail.test");
        AccountAuthActivity auth = Robolectric.buildActivity(AccountAuthActivity.class, intent).setup().get();
        VerifyTestSupport.idle();
        View company = companyPage(auth);
        type(company, R.id.addcompanyvalidate_ed_companyname, "杭州新禾网络有限公司");
        company.findViewById(R.id.img_id).performClick();
        VerifyTestSupport.deviceCamera(auth);
        AppTestSupport.waitFor(() -> company.findViewById(R.id.addcompanyvalidate_img).getVisibility() == View.GONE);
        company.findViewById(R.id.img_paper_select).performClick();
        VerifyTestSupport.idle();
        // The paper-type selector opens a dialog, and its confirm button takes the selection it
        // offers.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        type(company, R.id.addcompanyvalidate_ed_lisencecode, "91330100MA27654321");
        type(company, R.id.edit_company_user_name, "陈卡萝");
        company.findViewById(R.id.ed_city_company).performClick();
        VerifyTestSupport.pick(auth, AreaCountryActivity.class, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "浙江").putExtra("city_name", "杭州"));
        company.findViewById(R.id.ed_street_company).performClick();
        VerifyTestSupport.pick(auth, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "西湖区").putExtra("street_key", "北山街道"));
        type(company, R.id.ed_address, "北山路1号");
        type(company, R.id.addidentityvalidate_ed_zipcode, "310000");
        // Contact by phone is chosen before the phone number is typed and the code is requested.
        company.findViewById(R.id.rb_phone).performClick();
        type(company, R.id.addidentityvalidate_ed_tele, "13800000003");
        company.findViewById(R.id.tv_count_down).performClick();
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().startsWith("验证码已发送"));
        type(company, R.id.edt_sms_code, VerifyTestSupport.sms("13800000003"));
        company.findViewById(R.id.addcompany_bt_submit).performClick();
        // This passCheck overload is given the answers that this account's check needs.
        VerifyTestSupport.passCheck(auth, "杭州", "Carol@2024", "13800000003");
        assertSubmitted();
    }
}
