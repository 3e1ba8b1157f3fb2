/*
 * Exercises registrant templates through the app's screens: changing the template of one domain
 * from its detail screen, changing it for several domains from the domain list, listing templates
 * and choosing the default, editing a company template and creating a personal one. A click starts
 * an intent, Screens.next collects it and Screens.launch builds that activity; pickers that are
 * not driven are answered with receiveResult. Each change is checked by building the screen again,
 * so the check reads what was saved, not what the sending screen shows. The detail helper is also
 * used by PrivacyTest.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.ChangeModelActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.mydomain.DefaultModelActivity;
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.activity.user.mydomain.SetBatchResultActivity;
import cn.raldefen.manage.activity.user.mydomain.SetModelBatchActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateCreateActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateManageActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateModifyActivity;

/** Change the registrant template of one or many domains; manage the templates. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

    /**
     * Template names as wheels and lists show them; in both change tests the wheel index equals
     * the index here, since pickInWheel(other) is checked against TEMPLATES[other] and
     * pickInWheel(1) against TEMPLATES[1].
     */
    private static final String[] TEMPLATES = {"演示用户", "演示公司"};

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void setUp() {
        Screens.setUp();
    }

    /** The detail screen of a domain, once loaded. */
    static GoDomainManagerActivity detail(String domain) {
        // The domain travels in the Domain extra; setClassName is needed because Screens.launch
        // loads the class named by the intent's component.
        Intent intent = new Intent().putExtra("Domain", domain);
        intent.setClassName("cn.raldefen.manage", GoDomainManagerActivity.class.getName());
        GoDomainManagerActivity detail = Screens.launch(intent);
        TextView status = detail.findViewById(R.id.domainmanage_tv_status);
        // The status text stays empty until the domain's data arrives, so a non-empty status marks
        // the screen as loaded.
        AppTestSupport.waitFor(() -> status.getText().length() > 0);
        return detail;
    }

    private static String template(GoDomainManagerActivity detail) {
        // The registrant template name the detail screen shows.
        return ((TextView) detail.findViewById(R.id.domainmanage_tv_model)).getText().toString();
    }

    @Test
    public void changeTemplateOfOneDomain() {
        GoDomainManagerActivity detail = detail("stubdemo.com");
        String current = template(detail);
        // other is the index of the template the domain does not use: with current 演示用户 it is 1,
        // with anything else 0.
        int other = current.equals(TEMPLATES[0]) ? 1 : 0;
        detail.findViewById(R.id.domainmanage_tr_changemodel).performClick();
        ChangeModelActivity change = Screens.launch(Screens.next(detail));
        TextView picked = change.findViewById(R.id.changemodel_tv_model);

        // agreement not ticked
        change.findViewById(R.id.changemodel_bt_submit).performClick();
        // Submitting without the agreement tick is refused with the agree_check toast.
        Screens.waitForToast(change.getString(R.string.agree_check));
        change.findViewById(R.id.changemodel_checkbox).performClick();
        // the template the domain already uses
        picked.performClick();
        // 1 - other is the index of the template in use; choosing it gives the changemodel_useing
        // toast and the screen stays open.
        Screens.pickInWheel(1 - other);
        change.findViewById(R.id.changemodel_bt_submit).performClick();
        Screens.waitForToast(change.getString(R.string.changemodel_useing));
        assertFalse(change.isFinishing());

        picked.performClick();
        // Choosing the other template closes the screen on submit, and a new detail screen then
        // shows TEMPLATES[other].
        Screens.pickInWheel(other);
        change.findViewById(R.id.changemodel_bt_submit).performClick();
        AppTestSupport.waitFor(change::isFinishing);
        assertEquals(TEMPLATES[other], template(detail("stubdemo.com")));
    }

    @Test
    public void changeTemplateOfManyDomains() {
        // Starts from the domain list with all rows ticked, as DnsBatchTest.listWithAllChecked
        // returns it.
        GoDomainListActivity list = DnsBatchTest.listWithAllChecked();
        list.findViewById(R.id.mydomainBatch_more).performClick();
        // The batch menu is a popup window outside the activity's view tree, so the entry is found
        // through clickInWindows.
        Screens.clickInWindows(R.id.popupwindow_mydomainbatch_model);
        SetModelBatchActivity batch = Screens.launch(Screens.next(list));
        TextView picked = batch.findViewById(R.id.setmodel_tv_cn);
        // The picker label becomes visible only once the screen's data has loaded.
        AppTestSupport.waitFor(() -> picked.isShown());
        // a lock choice is asked for first
        batch.findViewById(R.id.setmodel_btn_submit).performClick();
        // With no lock choice made, submit is refused with the prevent_set_warn toast.
        Screens.waitForToast(batch.getString(R.string.prevent_set_warn));
        batch.findViewById(R.id.prevent_noset_id).performClick();
        batch.findViewById(R.id.changemodel_checkbox).performClick();
        // every row starts ticked, as it would be sent; untick one
        CheckTextView box = Screens.row(batch.findViewById(R.id.setmodelbatch_list_cn), "sellask.com").findViewById(R.id.checkbox);
        // Rows arrive ticked; clicking unticks sellask.com so it keeps its old template.
        assertTrue(box.isChecked());
        box.performClick();
        picked.performClick();
        // Entry 1 is TEMPLATES[1], the name the check on hello.cn expects.
        Screens.pickInWheel(1);
        batch.findViewById(R.id.setmodel_btn_submit).performClick();
        // Only the result screen's class is checked; the effect is read from the detail screens
        // below.
        assertEquals(SetBatchResultActivity.class.getName(), Screens.next(batch).getComponent().getClassName());
        assertEquals(TEMPLATES[1], template(detail("hello.cn")));
        // sellask.com was left out and still holds TEMPLATES[0].
        assertEquals(TEMPLATES[0], template(detail("sellask.com")));
        // the template list counts the domains each template now holds
        TemplateManageActivity manage = org.robolectric.Robolectric.buildActivity(TemplateManageActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = manage.findViewById(R.id.rv_template);
        // Both templates must be listed before rows are looked up by name.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // The counts in parentheses: six domains now on TEMPLATES[1], and one on TEMPLATES[0], the
        // unticked sellask.com.
        assertEquals("(6)", ((TextView) Screens.row(rows, TEMPLATES[1]).findViewById(R.id.tv_template_count)).getText().toString());
        assertEquals("(1)", ((TextView) Screens.row(rows, TEMPLATES[0]).findViewById(R.id.tv_template_count)).getText().toString());
    }

    @Test
    public void listTemplatesAndSetTheDefault() {
        TemplateManageActivity manage = org.robolectric.Robolectric.buildActivity(TemplateManageActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = manage.findViewById(R.id.rv_template);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // Clicking the row of TEMPLATES[1] opens TemplateModifyActivity with ModelId 2.
        Screens.row(rows, TEMPLATES[1]).findViewById(R.id.cl_item).performClick();
        Intent open = Screens.next(manage);
        assertEquals(TemplateModifyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("ModelId"));

        // The right image button opens a popup holding the default-template entry.
        manage.findViewById(R.id.base_btn_rightImage).performClick();
        Screens.clickInWindows(R.id.tr_setDefaultModel);
        DefaultModelActivity defaults = Screens.launch(Screens.next(manage));
        TextView register = defaults.findViewById(R.id.setdefult_register_ch);
        // A non-null tag on the register field is taken as the sign the screen has loaded.
        AppTestSupport.waitFor(() -> register.getTag() != null);
        register.performClick();
        // entry 0 is the "请选择" placeholder
        Screens.pickInWheel(2);
        defaults.findViewById(R.id.setdefalut_bt_submit).performClick();
        AppTestSupport.waitFor(defaults::isFinishing);

        // A second DefaultModelActivity is built so the default is read back after saving, not
        // from the first screen's own state.
        DefaultModelActivity again = org.robolectric.Robolectric.buildActivity(DefaultModelActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.setdefult_register_ch);
        AppTestSupport.waitFor(() -> shown.getTag() != null);
        assertEquals(TEMPLATES[1], shown.getText().toString());
    }

    @Test
    public void modifyCompanyTemplate() {
        // the address data the app's start caches (StartupLogic) for the area names
        com.blankj.utilcode.util.SPUtils.getInstance("sp_name_address").put("sp_key_address", com.blankj.utilcode.util.GsonUtils.toJson(
                cn.raldefen.manage.rework.retrofit.DomainApiClient.getDomainApi().getCityData(cn.raldefen.manage.app.AppConstants.appKey,
                        cn.raldefen.manage.app.UserInfo.TOKEN).blockingFirst().getData()));
        // open("2") asserts the row it clicks carries ModelId 2 and waits until name and company
        // are filled in.
        TemplateModifyActivity modify = open("2");
        modify.findViewById(R.id.tv_TemplateArea).performClick();
        Intent area = Screens.next(modify);
        assertEquals(AreaCountryActivity.class.getName(), area.getComponent().getClassName());
        // The area screen is not driven; its answer, code 129 with country, province and city
        // extras, is delivered directly.
        org.robolectric.Shadows.shadowOf(modify).receiveResult(area, 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        ((EditText) modify.findViewById(R.id.et_templateAddressCn)).setText("软件园三期A座");
        ((EditText) modify.findViewById(R.id.et_templateZip)).setText("");
        // With the zip code emptied, confirm is refused with the zip-code toast and the screen
        // stays open.
        modify.findViewById(R.id.btn_templateConfirmModify).performClick();
        Screens.waitForToast("请输入邮政编码");
        ((EditText) modify.findViewById(R.id.et_templateZip)).setText("361009");
        modify.findViewById(R.id.btn_templateConfirmModify).performClick();
        // The screen closes once a six-digit zip code is given.
        AppTestSupport.waitFor(modify::isFinishing);

        // A fresh modify screen shows the saved zip code.
        assertEquals("361009", ((EditText) open("2").findViewById(R.id.et_templateZip)).getText().toString());
    }

    @Test
    public void createPersonalTemplate() throws Exception {
        // 1000020 has no template yet
        UserInfo.saveUserData("stub-token-wendy", "86400", "1000020", "wendy@mail.test", "");
        // The controller is kept so this same screen can be paused and resumed after the template
        // is created.
        ActivityController<TemplateManageActivity> controller = Robolectric.buildActivity(TemplateManageActivity.class).setup();
        TemplateManageActivity manage = controller.get();
        View note = manage.findViewById(R.id.base_lin_nodatatip);
        // With no template, the list shows the no-data note.
        AppTestSupport.waitFor(note::isShown);
        manage.findViewById(R.id.base_btn_rightImage).performClick();
        Screens.clickInWindows(R.id.tr_addModel);
        TemplateCreateActivity create = Screens.launch(Screens.next(manage));
        TextView holder = create.findViewById(R.id.addchnmodel_tv_username);
        // the verified identity comes preselected
        AppTestSupport.waitFor(() -> holder.getText().length() > 0);
        ((EditText) create.findViewById(R.id.addchnmodel_ed_modelname)).setText("新建个人模板");

        // The area and street screens below are not driven; their results are handed back with
        // receiveResult.
        create.findViewById(R.id.addchnmodel_tv_area).performClick();
        org.robolectric.Shadows.shadowOf(create).receiveResult(Screens.next(create), 129, new Intent().putExtra("country_code", "CN")
                .putExtra("country_name", "中国").putExtra("province_name", "福建").putExtra("city_name", "厦门"));
        create.findViewById(R.id.addchnmodel_tv_street).performClick();
        // The street screen answers with RESULT_OK and the town and street extras.
        org.robolectric.Shadows.shadowOf(create).receiveResult(Screens.next(create), android.app.Activity.RESULT_OK,
                new Intent().putExtra("town_key", "思明区").putExtra("street_key", "鹭江街道"));
        ((EditText) create.findViewById(R.id.addchnmodel_ed_address)).setText("软件园二期");
        ((EditText) create.findViewById(R.id.addchnmodel_ed_zipcode)).setText("361000");
        ((EditText) create.findViewById(R.id.addchnmodel_ed_tele)).setText("13800000001");
        create.findViewById(R.id.adddomisticmodel_bt_submit).performClick();
        // The first submit, without an SMS code, is refused with this toast.
        Screens.waitForToast("请输入验证码");

        // Idling the main looper lets ButterKnife's one-click-per-frame guard open again, so the
        // count-down tap is not dropped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        create.findViewById(R.id.tv_count_down).performClick();
        // smsTo polls the server's SMS outbox until a code for this number appears.
        String code = Screens.smsTo("13800000001");
        ((EditText) create.findViewById(R.id.edt_sms_code)).setText(code);
        // Idled again so the second submit tap is taken.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        create.findViewById(R.id.adddomisticmodel_bt_submit).performClick();
        AppTestSupport.waitFor(create::isFinishing);

        // back on 模板管理, the first template shows in place of the note
        controller.pause().resume();
        // After pause and resume, the list is awaited to hold exactly one row, the new template.
        androidx.recyclerview.widget.RecyclerView rows = manage.findViewById(R.id.rv_template);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        org.junit.Assert.assertNotNull(Screens.row(rows, "新建个人模板"));
        assertFalse(note.isShown());
    }

    /** The modify screen of a template, reached from the template list, once loaded. */
    private static TemplateModifyActivity open(String templateId) {
        // Always clicks the row of TEMPLATES[1]; templateId is only compared with the ModelId
        // extra of the intent that click starts.
        TemplateManageActivity manage = org.robolectric.Robolectric.buildActivity(TemplateManageActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = manage.findViewById(R.id.rv_template);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        Screens.row(rows, TEMPLATES[1]).findViewById(R.id.cl_item).performClick();
        Intent intent = Screens.next(manage);
        assertEquals(templateId, intent.getStringExtra("ModelId"));
        TemplateModifyActivity modify = Screens.launch(intent);
        EditText name = modify.findViewById(R.id.et_templateName);
        // Both the name and the company field must be filled before the screen counts as loaded.
        AppTestSupport.waitFor(() -> name.getText().length() > 0
                && ((TextView) modify.findViewById(R.id.tv_templateEnterprise_modify_cn)).getText().length() > 0);
        return modify;
    }
}
