/*
 * Puts hello.cn into a group through the domain list's batch menu, then finds it with the list's
 * group filter. The action first must refuse with a toast when no domain is ticked. On the batch
 * screen, submitting with no row ticked must start nothing. The last part checks that the default
 * group filter shows its own members and not every domain.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.SetGroupBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetGroupResultActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;

/** Put domains into a group from the list's batch menu; the list's group filter then finds them. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void setUp() {
        Screens.setUp();
    }

    @Test
    public void groupDomainsThenFilterByGroup() {
        // a batch action needs ticked domains
        GoDomainListActivity none = org.robolectric.Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ((RecyclerView) none.findViewById(R.id.rv_domainList)).getAdapter().getItemCount() >= 3);
        none.findViewById(R.id.mydomainBatch_more).performClick();
        Screens.clickInWindows(R.id.popupwindow_mydomainbatch_group);
        // With nothing ticked, the action stops at this toast instead of opening the batch screen.
        Screens.waitForToast("请选择需要设置分组的域名");

        GoDomainListActivity list = DnsBatchTest.listWithAllChecked();
        list.findViewById(R.id.mydomainBatch_more).performClick();
        Screens.clickInWindows(R.id.popupwindow_mydomainbatch_group);
        SetGroupBatchActivity batch = Screens.launch(Screens.next(list));
        RecyclerView domains = batch.findViewById(R.id.recycler_view);
        android.widget.TextView group = batch.findViewById(R.id.setGroupbatch_tv_groupName);
        // Waits until a group name has loaded into the picker text before anything is clicked.
        AppTestSupport.waitFor(() -> group.getText().length() > 0);

        // nothing ticked on this screen yet
        batch.findViewById(R.id.setGroupbatch_btn_submit).performClick();
        // No activity starts, so the submit is held back while no row on this screen is ticked.
        assertNull(org.robolectric.Shadows.shadowOf(batch).getNextStartedActivity());

        Screens.row(domains, "hello.cn").findViewById(R.id.checkbox).performClick();
        group.performClick();
        // Picks the wheel item at position 2, which the next line expects to be 待售.
        Screens.pickInWheel(2);
        assertEquals("待售", group.getText().toString());
        batch.findViewById(R.id.setGroupbatch_btn_submit).performClick();
        Intent result = Screens.next(batch);
        SetGroupResultActivity shown = Screens.launch(result);
        assertNotNull(Screens.row(shown.findViewById(R.id.result), "设置成功"));

        // the list, filtered by group 待售
        GoDomainListActivity filtered = org.robolectric.Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        RecyclerView rows = filtered.findViewById(R.id.rv_domainList);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        filtered.findViewById(R.id.btn_search).performClick();
        RecyclerView conditions = filtered.findViewById(R.id.search_recycler);
        Screens.row(conditions, "域名分组-").findViewById(R.id.title_layout).performClick();
        Screens.find(Screens.row(conditions, "域名分组-"), "待售").performClick();
        filtered.findViewById(R.id.ensure).performClick();
        // Fewer than three rows means the filter has applied; hello.cn must remain and
        // stubdemo.com must be gone.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() < 3);
        assertNotNull(Screens.row(rows, "hello.cn"));
        assertNull(Screens.row(rows, "stubdemo.com"));

        // the default group is a group of its own, not "all"
        filtered.findViewById(R.id.btn_search).performClick();
        // The condition list found earlier is reused after the drawer reopens, and 默认分组 is clicked
        // inside the group condition's row.
        Screens.find(Screens.row(conditions, "域名分组-"), "默认分组").performClick();
        filtered.findViewById(R.id.ensure).performClick();
        // Waits for sellfix.com, a default-group domain, then checks that stubdemo.com is still
        // absent, so the filter is not showing every domain.
        AppTestSupport.waitFor(() -> Screens.row(rows, "sellfix.com") != null);
        assertNull(Screens.row(rows, "stubdemo.com"));
    }
}
