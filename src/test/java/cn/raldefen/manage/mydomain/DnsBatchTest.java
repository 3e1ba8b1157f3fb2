/*
 * Runs two flows from the domain list's batch menu. The first adds one record to the ticked
 * domains, then confirms it on one domain's record list. The second sets hello.cn's own DNS
 * servers from its detail screen, then resets it by batch to the registrar's servers. setUp seeds
 * the cached registrar servers before each test, and the reset case reads the first of them back.
 * listWithAllChecked is also used by DomainListTest and GroupTest.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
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
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.activity.user.mydomain.SetAnalysisBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetDNSActivity;
import cn.raldefen.manage.activity.user.mydomain.SetDNSBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetBatchResultActivity;
import cn.raldefen.manage.mvp.ui.me.domain.DomainAnalysisActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;

/** One DNS record for many domains, and DNS servers, started from the domain list's batch menu. */
@RunWith(RobolectricTestRunner.class)
public class DnsBatchTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void setUp() {
        Screens.setUp();
        // the registrar's own DNS servers, as the app's start (StartupLogic) caches them
        com.blankj.utilcode.util.SPUtils.getInstance("sp_name_dns").put("sp_key_dns", "[ns1.stubdns.test, ns2.stubdns.test]");
    }

    /** The domain list with every loaded domain ticked. */
    static GoDomainListActivity listWithAllChecked() {
        GoDomainListActivity list = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_domainList);
        // Waits for at least three loaded rows before check-all is clicked; the tests refer to the
        // three domains stubdemo.com, mydemo.net and hello.cn.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        list.findViewById(R.id.tv_check_all).performClick();
        return list;
    }

    @Test
    public void addRecordToManyDomains() {
        GoDomainListActivity list = listWithAllChecked();
        list.findViewById(R.id.mydomainBatch_more).performClick();
        // The batch actions live in a popup, so the menu button opens it and the item is then
        // clicked among the open windows.
        Screens.clickInWindows(R.id.popupwindow_mydomainbatch_jiexi);
        // This action passes through the protection check before it starts the batch screen, so
        // the started Intent is read only after it.
        Screens.passProtection(list);
        Intent batchIntent = Screens.next(list);
        SetAnalysisBatchActivity batch = Screens.launch(batchIntent);
        RecyclerView ok = batch.findViewById(R.id.domains);
        RecyclerView refused = batch.findViewById(R.id.canot_domain);
        // Only the accepted list's adapter is awaited; the refused list is read right after it.
        AppTestSupport.waitFor(() -> ok.getAdapter() != null);
        // mydemo.net uses another DNS: listed apart, not submitted
        assertNotNull(Screens.row(refused, "mydemo.net域名未使用本站DNS，无法解析"));
        assertNotNull(Screens.row(ok, "stubdemo.com"));

        ((EditText) batch.findViewById(R.id.setanalysis_edt_hostrecord)).setText("batch");
        ((EditText) batch.findViewById(R.id.setanalysis_edt_record)).setText("192.0.2.30");
        ((EditText) batch.findViewById(R.id.setanalysis_edt_ttl)).setText("600");
        // Submitting starts the result screen. The test checks only which screen opens, and then
        // confirms the record by reopening the records list.
        batch.findViewById(R.id.setanalysisibatch_btn_submit).performClick();
        assertEquals(SetBatchResultActivity.class.getName(), Screens.next(batch).getComponent().getClassName());

        // The records screen is opened directly with the Domain extra, the key that the other
        // screens also pass, instead of going through the detail screen.
        Intent records = new Intent().putExtra("Domain", "stubdemo.com");
        records.setClassName("cn.raldefen.manage", DomainAnalysisActivity.class.getName());
        DomainAnalysisActivity analysis = Screens.launch(records);
        RecyclerView recordRows = analysis.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> recordRows.getAdapter() != null);
        View added = Screens.row(recordRows, "192.0.2.30");
        assertNotNull(added);
    }

    /** The DNS servers screen of one domain, once it has loaded them. */
    private static SetDNSActivity dnsScreen(String domain) {
        Intent intent = new Intent().putExtra("Domain", domain);
        intent.setClassName("cn.raldefen.manage", SetDNSActivity.class.getName());
        SetDNSActivity screen = Screens.launch(intent);
        RecyclerView servers = screen.findViewById(R.id.rv_dns);
        AppTestSupport.waitFor(() -> servers.getAdapter() != null);
        return screen;
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 so its rows have child views, then reads the DNS
     * field of the child at index. The index must be within the laid-out rows.
     */
    private static String server(RecyclerView servers, int index) {
        servers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        servers.layout(0, 0, 1080, 1920);
        return ((EditText) servers.getChildAt(index).findViewById(R.id.edt_dns)).getText().toString();
    }

    @Test
    public void setOwnDnsServersThenBatchBackToDefault() {
        Intent detailIntent = new Intent().putExtra("Domain", "hello.cn");
        detailIntent.setClassName("cn.raldefen.manage", GoDomainManagerActivity.class.getName());
        GoDomainManagerActivity detail = Screens.launch(detailIntent);
        TextView status = detail.findViewById(R.id.domainmanage_tv_status);
        // The status text fills only after the detail has loaded, so the DNS entry is clicked
        // after that.
        AppTestSupport.waitFor(() -> status.getText().length() > 0);
        detail.findViewById(R.id.domainmanage_tr_setdns).performClick();
        Screens.passProtection(detail);
        SetDNSActivity single = Screens.launch(Screens.next(detail));
        RecyclerView servers = single.findViewById(R.id.rv_dns);
        AppTestSupport.waitFor(() -> servers.getAdapter() != null);
        ((RadioButton) single.findViewById(R.id.rb_other_dns)).performClick();
        Screens.typeInRow(servers, 0, R.id.edt_dns, "ns1.hello.test");
        Screens.typeInRow(servers, 1, R.id.edt_dns, "ns2.hello.test");
        single.findViewById(R.id.dns_checkBox).performClick();
        single.findViewById(R.id.setDNS_btn_submit).performClick();
        // The screen finishing marks the end of the submit; a new screen is then opened to read
        // what was saved.
        AppTestSupport.waitFor(single::isFinishing);

        // A freshly launched screen reloads the domain, so its radio state and rows show the saved
        // servers and not the old view.
        SetDNSActivity again = dnsScreen("hello.cn");
        assertTrue(((RadioButton) again.findViewById(R.id.rb_other_dns)).isChecked());
        assertEquals("ns2.hello.test", server(again.findViewById(R.id.rv_dns), 1));

        // batch: only hello.cn, back to this registrar's servers
        GoDomainListActivity list = listWithAllChecked();
        list.findViewById(R.id.mydomainBatch_more).performClick();
        Screens.clickInWindows(R.id.popupwindow_mydomainbatch_dns);
        // no second protection check within five minutes of the first
        SetDNSBatchActivity batch = Screens.launch(Screens.next(list));
        RecyclerView domains = batch.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> domains.getAdapter() != null);
        // Check-all ticked every domain, so clicking these two rows' check boxes toggles them off.
        for (String other : new String[]{"stubdemo.com", "mydemo.net"}) {
            Screens.row(domains, other).findViewById(R.id.check).performClick();
        }
        batch.findViewById(R.id.dns_checkBox).performClick();
        batch.findViewById(R.id.setDNSbatch_btn_submit).performClick();
        // Only the started screen is checked here; the effect is verified by reopening hello.cn's
        // DNS screen.
        assertEquals(SetBatchResultActivity.class.getName(), Screens.next(batch).getComponent().getClassName());

        SetDNSActivity reset = dnsScreen("hello.cn");
        assertTrue(((RadioButton) reset.findViewById(R.id.rb_default_dns)).isChecked());
        // Row 0 must show the first server seeded in setUp, ns1.stubdns.test.
        assertEquals("ns1.stubdns.test", server(reset.findViewById(R.id.rv_dns), 0));
    }
}
