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

/** J26 first-time authentication after login, personal ID page: photos, address, SMS code, protected-operation check. */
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
        VerifyTestSupport.idle();
        return auth;
    }

    private static void photo(AccountAuthActivity auth, int id, int hint) {
        auth.findViewById(id).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera =
                VerifyTestSupport.startedForResult(auth, cn.raldefen.lib_view.camera.CameraActivity.class);
        Activity shot = Robolectric.buildActivity(cn.raldefen.lib_view.camera.CameraActivity.class, camera.intent).setup().get();
        VerifyTestSupport.find(shot.getWindow().getDecorView(), "拍照").performClick();
        shadowOf(auth).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        AppTestSupport.waitFor(() -> auth.findViewById(hint).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void thePersonalAuthenticationIsSubmitted() throws Exception {
        AccountAuthActivity auth = open();
        type(auth, R.id.addidentityvalidate_ed_firstname, "李");
        type(auth, R.id.addidentityvalidate_ed_lastname, "新禾");
        type(auth, R.id.addidentityvalidate_ed_identitycode, "350203199202021235");
        type(auth, R.id.addidentityvalidate_ed_reidentitycode, "350203199202021235");
        auth.findViewById(R.id.addidentityvalidate_ed_area).performClick();
        VerifyTestSupport.pick(auth, AreaCountryActivity.class, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        auth.findViewById(R.id.ed_street).performClick();
        VerifyTestSupport.pick(auth, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "湖里区").putExtra("street_key", "殿前街道"));
        type(auth, R.id.addidentityvalidate_ed_address, "兴隆路18号");
        photo(auth, R.id.addidentityvalidate_iv_portrait, R.id.tv_portrait);
        photo(auth, R.id.addidentityvalidate_iv_national, R.id.tv_national);
        auth.findViewById(R.id.addidentityvalidate_ed_time).performClick();
        VerifyTestSupport.confirmPicker(R.id.time_confirm);
        type(auth, R.id.addidentityvalidate_ed_zipcode, "361000");
        type(auth, R.id.addidentityvalidate_ed_tele, "13800000001");
        auth.findViewById(R.id.tv_count_down).performClick();
        AppTestSupport.waitFor(() -> VerifyTestSupport.toast().startsWith("验证码已发送"));
        type(auth, R.id.edt_sms_code, VerifyTestSupport.sms("13800000001"));
        auth.findViewById(R.id.addidenntiity_bt_submit).performClick();
        VerifyTestSupport.passCheck(auth);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_idfailed_tip) != null);
        String tip = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_idfailed_tip)).getText().toString();
        assertTrue(tip, tip.startsWith("提交成功"));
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
        VerifyTestSupport.pick(auth, AreaTownActivity.class, Activity.RESULT_OK, new Intent().putExtra("town_key", "湖里区").putExtra("street_key", ""));
        type(auth, R.id.addidentityvalidate_ed_address, "18 Xinglong Rd");
        auth.findViewById(R.id.addidenntiity_bt_submit).performClick();
        assertTrue(VerifyTestSupport.toast().equals("请输入正确的联系地址"));
    }
}
