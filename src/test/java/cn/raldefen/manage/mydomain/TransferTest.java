/*
 * Drives domain transfers through the app's screens. Transfer out: two domains are entered, the
 * filter screen splits them, protection is passed, and the record of hello.cn is then confirmed
 * and cancelled from its detail screen. Each status is read from a freshly built
 * TurnDomainActivity. Transfer in: the form's checks are hit one by one and the request is paid
 * for. Then a refused request is resubmitted with a new password and a waiting one is cancelled,
 * each state read from the transfer-in list tab.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.TurnDomainActivity;
import cn.raldefen.manage.activity.user.mydomain.TurnOutDetailActivity;
import cn.raldefen.manage.activity.user.mydomain.TurnOutFilterActivity;
import cn.raldefen.manage.activity.user.mydomain.TurnResultActivity;
import cn.raldefen.manage.mvp.ui.domain.ConfirmTransferActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.turnin.TurnInActivity;
import cn.raldefen.manage.mvp.ui.turnin.TurnInDomainDetailActivity;
import cn.raldefen.manage.mvp.ui.turnin.TurnInReAddActivity;
import cn.raldefen.manage.rework.domain.activity.register.RegisterResultActivity;

/** Transfer a domain out; transfer one in. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void setUp() {
        Screens.setUp();
    }

    /** The transfer-out screen with its record list loaded; returns the row of the domain. */
    private static android.view.View outRecord(TurnDomainActivity screen, String domain) {
        // The record list may be missing or have no adapter right after setup; Screens.row then
        // lays it out and climbs from the matching text to the row view.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.content) != null
                && ((RecyclerView) screen.findViewById(R.id.content)).getAdapter() != null);
        return Screens.row(screen.findViewById(R.id.content), domain);
    }

    @Test
    public void transferOutThenConfirmAndCancel() {
        GoDomainListActivity list = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        list.findViewById(R.id.mydomain_turnoutdomain).performClick();
        TurnDomainActivity out = Screens.launch(Screens.next(list));
        // The form's views exist only after a while, so the submit button is awaited before
        // anything is clicked.
        AppTestSupport.waitFor(() -> out.findViewById(R.id.turn_submit) != null);
        EditText domains = out.findViewById(R.id.email_edittext);
        // The agreement is ticked first, so the empty domain field alone causes the 请输入域名 toast.
        out.findViewById(R.id.turn_checkBox).performClick();
        out.findViewById(R.id.turn_submit).performClick();
        Screens.waitForToast("请输入域名");
        // One domain per line: two domains go to the filter.
        domains.setText("hello.cn\nmydemo.net");
        out.findViewById(R.id.turn_submit).performClick();

        TurnOutFilterActivity filter = Screens.launch(Screens.next(out));
        // mydemo.net carries the 60-day transfer lock
        assertEquals("不能转出的域名(1)", ((TextView) filter.findViewById(R.id.no_turn_text)).getText().toString());
        // One domain refused and one allowed, together the two entered.
        assertEquals("可以转出的域名(1)", ((TextView) filter.findViewById(R.id.turn_text)).getText().toString());
        filter.findViewById(R.id.turn_checkBox).performClick();
        filter.findViewById(R.id.getTurnSecrity).performClick();
        // Screens.passProtection asserts the protection screen was requested and answers it with
        // RESULT_OK; only then does the filter start TurnResultActivity.
        Screens.passProtection(filter);
        assertEquals(TurnResultActivity.class.getName(), Screens.next(filter).getComponent().getClassName());

        // A fresh screen for each status check: 待确认 after the request, 转出中 after confirming, 已取消
        // after cancelling.
        TurnDomainActivity again = Robolectric.buildActivity(TurnDomainActivity.class).setup().get();
        android.view.View record = outRecord(again, "hello.cn");
        assertNotNull(Screens.find(record, "待确认"));
        record.performClick();
        TurnOutDetailActivity detail = Screens.launch(Screens.next(again));
        // turoutdetail_bt_1 moves the record from 待确认 to 转出中, as the next check shows.
        detail.findViewById(R.id.turoutdetail_bt_1).performClick();
        AppTestSupport.waitFor(detail::isFinishing);

        again = Robolectric.buildActivity(TurnDomainActivity.class).setup().get();
        record = outRecord(again, "hello.cn");
        assertNotNull(Screens.find(record, "转出中"));
        record.performClick();
        TurnOutDetailActivity cancel = Screens.launch(Screens.next(again));
        // turoutdetail_bt_2 moves the record to 已取消.
        cancel.findViewById(R.id.turoutdetail_bt_2).performClick();
        AppTestSupport.waitFor(cancel::isFinishing);

        again = Robolectric.buildActivity(TurnDomainActivity.class).setup().get();
        assertNotNull(Screens.find(outRecord(again, "hello.cn"), "已取消"));
    }

    /** The transfer-in list tab, once loaded. */
    private static RecyclerView inRecords(TurnInActivity screen) {
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 holds the list; it counts as loaded once its RecyclerView exists, has an adapter
        // and at least one row.
        AppTestSupport.waitFor(() -> {
            RecyclerView rows = screen.findViewById(R.id.recycler_view);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        // Looked up again, since the view found inside the lambda is not kept.
        return screen.findViewById(R.id.recycler_view);
    }

    @Test
    public void transferInThenManageRequests() {
        GoDomainListActivity list = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        list.findViewById(R.id.mydomain_turnindomain).performClick();
        TurnInActivity in = Screens.launch(Screens.next(list));
        // The form's views exist only after a while, so the submit button is awaited first.
        AppTestSupport.waitFor(() -> in.findViewById(R.id.turndomain_bt_submit) != null);
        ((EditText) in.findViewById(R.id.turndomain_ed_domain)).setText("newname.com");
        in.findViewById(R.id.turndomain_bt_submit).performClick();
        // A domain without a transfer password is refused with this toast.
        Screens.waitForToast("请输入转入密码");
        ((EditText) in.findViewById(R.id.turndomain_ed_pwd)).setText("Xy78zw90");
        // the lock choice shows once the fragment's watcher sees a domain; chosen up front, it holds whenever that is
        in.findViewById(R.id.prevent_noset_id).performClick();
        // Ticks the agreement, so the later refusals come only from the domain suffix.
        in.findViewById(R.id.check).performClick();
        // the submit button takes one tap a second; a suffix not sold here is refused as registration refuses it
        ((EditText) in.findViewById(R.id.turndomain_ed_domain)).setText("newname.org");
        // Two idle seconds pass more than the one-second limit, so the next tap is taken.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        in.findViewById(R.id.turndomain_bt_submit).performClick();
        // newname.org is refused by its suffix before any screen starts.
        Screens.waitForToast("暂不支持该后缀");
        ((EditText) in.findViewById(R.id.turndomain_ed_domain)).setText("newname.com");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        in.findViewById(R.id.turndomain_bt_submit).performClick();
        // The confirm intent carries domain and password as typed, in the domains and passwords
        // extras.
        android.content.Intent confirm = Screens.next(in);
        assertEquals(ConfirmTransferActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("newname.com", confirm.getStringExtra("domains"));
        assertEquals("Xy78zw90", confirm.getStringExtra("passwords"));
        // paid at the transfer price: the request joins the transfer-in list
        ConfirmTransferActivity pay = Screens.launch(confirm);
        TextView total = pay.findViewById(R.id.tv_price);
        // The total starts with 65.00 once the cart is priced.
        AppTestSupport.waitFor(() -> total.getText().toString().startsWith("65.00"));
        Screens.row(pay.findViewById(R.id.recycler_view), "newname.com"); // lays the cart out, its agreement footer too
        ((android.widget.CheckBox) pay.findViewById(R.id.cb_protocol)).setChecked(true);
        // Two seconds are idled again before the pay button is tapped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        pay.findViewById(R.id.btn_submit).performClick();
        Screens.passProtection(pay);
        // After protection is answered, payment leads to RegisterResultActivity.
        assertEquals(RegisterResultActivity.class.getName(), Screens.next(pay).getComponent().getClassName());

        // a request refused for its transfer password: new password, submitted again
        Screens.row(inRecords(in), "movein.com").performClick();
        // movein.com is a request already in the list, not the one just paid for.
        TurnInDomainDetailActivity detail = Screens.launch(Screens.next(in));
        // turnin_bt_1 leads to the re-add screen, whose password field comes filled in.
        detail.findViewById(R.id.turnin_bt_1).performClick();
        TurnInReAddActivity again = Screens.launch(Screens.next(detail));
        EditText password = again.findViewById(R.id.turndomain_ed_pwd);
        // The old password appearing marks the re-add screen as loaded.
        AppTestSupport.waitFor(() -> password.getText().length() > 0);
        password.setText("Right123");
        again.findViewById(R.id.check).performClick();
        again.findViewById(R.id.turndomain_bt_submit).performClick();
        AppTestSupport.waitFor(again::isFinishing);

        // a request waiting for its mail: cancelled
        TurnInActivity shown = Robolectric.buildActivity(TurnInActivity.class).setup().get();
        RecyclerView rows = inRecords(shown);
        // Both the resubmitted and the newly paid request now show 等待转入.
        assertNotNull(Screens.find(Screens.row(rows, "movein.com"), "等待转入"));
        assertNotNull(Screens.find(Screens.row(rows, "newname.com"), "等待转入"));
        Screens.row(rows, "comein.net").performClick();
        TurnInDomainDetailActivity waiting = Screens.launch(Screens.next(shown));
        // turnin_bt_2 cancels the waiting request for comein.net.
        waiting.findViewById(R.id.turnin_bt_2).performClick();
        AppTestSupport.waitFor(waiting::isFinishing);
        // A freshly built list shows comein.net as 已取消.
        assertNotNull(Screens.find(Screens.row(inRecords(Robolectric.buildActivity(TurnInActivity.class).setup().get()), "comein.net"), "已取消"));
    }
}
