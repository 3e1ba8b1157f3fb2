/*
 * Takes one DNS record and one URL forward through their life: each is added, edited, paused and
 * deleted. After every step a list screen is launched afresh, so each check reads the state
 * reloaded from the server. Editing reopens the add screen from a row, and its status text shows
 * whether the entry is 正常 or 暂停. The records and forwards helpers launch a domain's list and wait
 * for its adapter.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
import cn.raldefen.manage.activity.user.mydomain.AddDomainAnalyzeActivity;
import cn.raldefen.manage.activity.user.mydomain.AddURLActivity;
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.activity.user.mydomain.SetDomainAnalysisActivity;
import cn.raldefen.manage.mvp.ui.me.domain.DomainAnalysisActivity;
import cn.raldefen.manage.mvp.ui.me.domain.UrlListActivity;

/** The DNS records and the URL forwards of one domain: add, edit, pause, delete. */
@RunWith(RobolectricTestRunner.class)
public class DnsRecordTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() {
        Screens.setUp();
    }

    /**
     * Launches a domain's record list, waits for its adapter, and lays it out so that row lookups
     * find bound child views.
     */
    private static DomainAnalysisActivity records(String domain) {
        Intent intent = new Intent().putExtra("Domain", domain);
        intent.setClassName("cn.raldefen.manage", DomainAnalysisActivity.class.getName());
        DomainAnalysisActivity list = Screens.launch(intent);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        // measure(0, 0) passes UNSPECIFIED specs of size zero, because MeasureSpec encodes that
        // mode as 0. The list is measured before the fixed 1080 by 1920 layout.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list row showing this text, or null. */
    private static View row(DomainAnalysisActivity list, String text) {
        // Returns null when no row shows the text; the final delete check relies on this.
        return Screens.row(list.findViewById(R.id.recycler_view), text);
    }

    @Test
    public void addEditPauseDeleteRecord() {
        Intent detailIntent = new Intent().putExtra("Domain", "stubdemo.com");
        detailIntent.setClassName("cn.raldefen.manage", GoDomainManagerActivity.class.getName());
        GoDomainManagerActivity detail = Screens.launch(detailIntent);
        TextView status = detail.findViewById(R.id.domainmanage_tv_status);
        // The detail's status fills only after its load; the records entry is clicked after that,
        // behind the protection check.
        AppTestSupport.waitFor(() -> status.getText().length() > 0);
        detail.findViewById(R.id.domainmanage_tr_domainanalysze).performClick();
        Screens.passProtection(detail);
        SetDomainAnalysisActivity entry = Screens.launch(Screens.next(detail));
        entry.findViewById(R.id.set_anaylze).performClick();
        DomainAnalysisActivity list = Screens.launch(Screens.next(entry));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for at least two records, so the existing ones have loaded before one is added.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);

        // add
        list.findViewById(R.id.base_btn_right).performClick();
        AddDomainAnalyzeActivity add = Screens.launch(Screens.next(list));
        ((EditText) add.findViewById(R.id.hostname)).setText("api");
        ((EditText) add.findViewById(R.id.recordvalue)).setText("192.0.2.20");
        ((EditText) add.findViewById(R.id.ed_TTL)).setText("600");
        add.findViewById(R.id.analy_save).performClick();
        // The add screen finishing marks the save; the list is then relaunched rather than reused,
        // so it reloads.
        AppTestSupport.waitFor(add::isFinishing);

        // edit the new record: value, then pause it
        list = records("stubdemo.com");
        // The row is found by its host name api, which stays the same while the value changes
        // across edits.
        row(list, "api").performClick();
        AddDomainAnalyzeActivity edit = Screens.launch(Screens.next(list));
        // A newly added record starts in status 正常.
        assertEquals("正常", ((TextView) edit.findViewById(R.id.analy_status)).getText().toString());
        ((EditText) edit.findViewById(R.id.recordvalue)).setText("192.0.2.21");
        edit.findViewById(R.id.analy_update).performClick();
        AppTestSupport.waitFor(edit::isFinishing);

        list = records("stubdemo.com");
        // The reloaded list must show the edited value 192.0.2.21.
        assertNotNull(row(list, "192.0.2.21"));
        row(list, "api").performClick();
        AddDomainAnalyzeActivity pause = Screens.launch(Screens.next(list));
        // On a 正常 record this button pauses it; the next open checks that the status became 暂停.
        pause.findViewById(R.id.analy_operation).performClick();
        AppTestSupport.waitFor(pause::isFinishing);

        list = records("stubdemo.com");
        row(list, "api").performClick();
        AddDomainAnalyzeActivity delete = Screens.launch(Screens.next(list));
        assertEquals("暂停", ((TextView) delete.findViewById(R.id.analy_status)).getText().toString());
        delete.findViewById(R.id.analy_delete).performClick();
        AppTestSupport.waitFor(delete::isFinishing);

        // After delete, no row of a freshly loaded list shows api.
        assertNull(row(records("stubdemo.com"), "api"));
    }

    /**
     * Launches a fresh URL forward list for the domain and waits for its adapter, so it shows the
     * forwards as reloaded.
     */
    private static UrlListActivity forwards(String domain) {
        Intent intent = new Intent().putExtra("Domain", domain);
        intent.setClassName("cn.raldefen.manage", UrlListActivity.class.getName());
        UrlListActivity list = Screens.launch(intent);
        RecyclerView rows = list.findViewById(R.id.url_list);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        return list;
    }

    @Test
    public void addEditPauseDeleteUrlForward() {
        // This flow starts at the analysis entry screen instead of the domain detail, and calls no
        // protection check.
        Intent entryIntent = new Intent().putExtra("Domain", "hello.cn");
        entryIntent.setClassName("cn.raldefen.manage", SetDomainAnalysisActivity.class.getName());
        SetDomainAnalysisActivity entry = Screens.launch(entryIntent);
        entry.findViewById(R.id.set_url).performClick();
        UrlListActivity list = Screens.launch(Screens.next(entry));
        AppTestSupport.waitFor(() -> ((RecyclerView) list.findViewById(R.id.url_list)).getAdapter() != null);

        list.findViewById(R.id.base_btn_right).performClick();
        AddURLActivity add = Screens.launch(Screens.next(list));
        ((EditText) add.findViewById(R.id.domain_url)).setText("go");
        ((EditText) add.findViewById(R.id.url_value)).setText("http://example.test/");
        ((EditText) add.findViewById(R.id.url_forward)).setText("600");
        // On a new forward this button saves it; on an existing forward the same button pauses it,
        // as used further down.
        add.findViewById(R.id.operation_and_save).performClick();
        AppTestSupport.waitFor(add::isFinishing);

        UrlListActivity shown = forwards("hello.cn");
        // The list names a forward by its host joined to the domain: go with hello.cn gives
        // go.hello.cn.
        Screens.row(shown.findViewById(R.id.url_list), "go.hello.cn").performClick();
        AddURLActivity edit = Screens.launch(Screens.next(shown));
        assertEquals("正常", ((TextView) edit.findViewById(R.id.url_status)).getText().toString());
        ((EditText) edit.findViewById(R.id.url_value)).setText("http://example.test/new");
        // An edit is saved through save_and_cancel, not through the button used for add and pause.
        edit.findViewById(R.id.save_and_cancel).performClick();
        AppTestSupport.waitFor(edit::isFinishing);

        shown = forwards("hello.cn");
        // The reloaded list must show the new target URL.
        assertNotNull(Screens.row(shown.findViewById(R.id.url_list), "http://example.test/new"));
        Screens.row(shown.findViewById(R.id.url_list), "go.hello.cn").performClick();
        AddURLActivity pause = Screens.launch(Screens.next(shown));
        pause.findViewById(R.id.operation_and_save).performClick();
        AppTestSupport.waitFor(pause::isFinishing);

        shown = forwards("hello.cn");
        Screens.row(shown.findViewById(R.id.url_list), "go.hello.cn").performClick();
        AddURLActivity delete = Screens.launch(Screens.next(shown));
        // The pause step must have turned the status into 暂停 before the forward is deleted.
        assertEquals("暂停", ((TextView) delete.findViewById(R.id.url_status)).getText().toString());
        delete.findViewById(R.id.delete).performClick();
        AppTestSupport.waitFor(delete::isFinishing);

        // After delete, no row of a freshly loaded list shows go.hello.cn.
        assertNull(Screens.row(forwards("hello.cn").findViewById(R.id.url_list), "go.hello.cn"));
    }
}
