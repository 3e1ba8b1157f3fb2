/*
 * Drives the WHOIS privacy flow through the app's screens under Robolectric. A domain whose
 * privacy is off first leads to the privacy e-mail prompt, then to the e-mail picker and the
 * privacy template screen. After the template is submitted, the same detail row opens
 * SetPrivacyActivity instead, and submitting it turns the status on. Each screen is built from the
 * intent the previous one started, taken with Screens.next, so the screens run in the order a user
 * reaches them.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.activity.user.mydomain.PrivacyMsgActivity;
import cn.raldefen.manage.activity.user.mydomain.PrivacyTpActivity;
import cn.raldefen.manage.activity.user.mydomain.SetPrivacyActivity;
import cn.raldefen.manage.activity.user.mydomain.SetPrivacyEmailActivity;
import cn.raldefen.manage.activity.user.mydomain.SetPrivacyResultActivity;
import cn.raldefen.manage.activity.user.mydomain.ToSetPrivacyEmailActivity;

/** Set the privacy e-mail (first use), then turn WHOIS privacy on for a domain. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /**
     * Runs once before any test in the class, while Screens.setUp below signs in again before each
     * test.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void setUp() {
        Screens.setUp();
    }

    @Test
    public void setPrivacyEmailThenProtectDomain() {
        GoDomainManagerActivity detail = TemplateTest.detail("stubdemo.com");
        TextView status = detail.findViewById(R.id.domainmanage_tv_privacy_status);
        // The status must start as 未开启; the last assertion expects 已开启, so a domain already
        // protected fails here.
        assertEquals("未开启", status.getText().toString());
        detail.findViewById(R.id.domainmanage_tr_privacy).performClick();

        // no privacy e-mail yet
        ToSetPrivacyEmailActivity prompt = Screens.launch(Screens.next(detail));
        prompt.findViewById(R.id.btn_to_set).performClick();
        SetPrivacyEmailActivity email = Screens.launch(Screens.next(prompt));
        email.findViewById(R.id.btn_next).performClick();
        // Next without a chosen e-mail only shows this toast and starts no screen, so the
        // Screens.next below gets the intent started after the choice.
        Screens.waitForToast("请选择邮箱");
        email.findViewById(R.id.edt_toselect).performClick();
        // Entry 0 of the wheel is the address the realEmail extra is then checked against.
        Screens.pickInWheel(0);
        email.findViewById(R.id.btn_next).performClick();
        Intent tpIntent = Screens.next(email);
        assertEquals("demo@mail.test", tpIntent.getStringExtra("realEmail"));
        PrivacyTpActivity template = Screens.launch(tpIntent);
        template.findViewById(R.id.btn_commit).performClick();
        // Only the target class is checked; the message screen is never built, and the flow goes
        // on from a freshly loaded detail screen.
        assertEquals(PrivacyMsgActivity.class.getName(), Screens.next(template).getComponent().getClassName());

        // the privacy template is approved: protect the domain
        detail = TemplateTest.detail("stubdemo.com");
        detail.findViewById(R.id.domainmanage_tr_privacy).performClick();
        SetPrivacyActivity set = Screens.launch(Screens.next(detail));
        androidx.recyclerview.widget.RecyclerView rows = set.findViewById(R.id.privacydomain_rv);
        // the domain comes ticked from its detail screen
        assertTrue(((android.widget.CheckBox) Screens.row(rows, "stubdemo.com").findViewById(R.id.cb_privacy_select)).isChecked());
        // The agreement box must be ticked for submit; the domain's own row is already ticked, as
        // asserted above.
        set.findViewById(R.id.cb_xieyi).performClick();
        set.findViewById(R.id.btn_submit).performClick();
        SetPrivacyResultActivity result = Screens.launch(Screens.next(set));
        androidx.recyclerview.widget.RecyclerView results = result.findViewById(R.id.result_recyclerview);
        // One result row, matching the one ticked domain.
        assertEquals(1, results.getAdapter().getItemCount());
        // A new detail screen loads the status again, so this reads the stored state rather than
        // the old screen's text.
        assertEquals("已开启", ((TextView) TemplateTest.detail("stubdemo.com").findViewById(R.id.domainmanage_tv_privacy_status)).getText().toString());
    }
}
