/*
 * Drives the Dutch-auction screens against the stub server, signed in before each test. rows lays
 * out a list and reads each row's tv_domain in display order. It serves both the auction list and
 * the pay-result list, and a row index it returns is also the child index. One test buys a domain:
 * it selects it, confirms it, answers the optional operation check, reads the result screen, and
 * then reloads the list to see the domain gone. The other tests narrow the list through the drawer
 * and follow or unfollow a trade from its detail. The last test shows that a tap on follow for a
 * missing trade changes nothing.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.domain.HollandBidActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandBidSureActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandPayResultActivity;

/** Dutch auctions: list, pick, confirm and pay with the balance (HollandBidActivity from the home grid). */
@RunWith(RobolectricTestRunner.class)
public class DutchTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /**
     * Measures 1080 wide and up to 4000 high, so only rows that fit become children. Each child
     * must hold a tv_domain view, and the names come back in display order.
     */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_domain)).getText().toString());
        }
        return out;
    }

    private static HollandBidActivity openList() {
        HollandBidActivity holland = Robolectric.buildActivity(HollandBidActivity.class).setup().get();
        RecyclerView list = holland.findViewById(R.id.holland_list);
        // The list fills asynchronously, so callers get it only once at least one row has loaded.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return holland;
    }

    @Test
    public void boughtDomainLeavesTheList() {
        HollandBidActivity holland = openList();
        RecyclerView list = holland.findViewById(R.id.holland_list);
        // The index from rows is the child's index, because both come from the same layout pass.
        int row = rows(list).indexOf("dutchtwo.net");
        list.getChildAt(row).findViewById(R.id.cb_select).performClick();
        assertEquals("购买(1)", ((TextView) holland.findViewById(R.id.holland_btn_buy)).getText().toString());
        holland.findViewById(R.id.holland_btn_buy).performClick();
        Intent confirm = shadowOf(holland).getNextStartedActivity();
        assertEquals(HollandBidSureActivity.class.getName(), confirm.getComponent().getClassName());

        HollandBidSureActivity sure = Robolectric.buildActivity(HollandBidSureActivity.class, confirm).setup().get();
        TextView pay = sure.findViewById(R.id.btn_buy);
        // The confirmation page loads its items asynchronously, and the button shows their count
        // once they are in.
        AppTestSupport.waitFor(() -> pay.getText().toString().equals("结算(1)"));
        sure.findViewById(R.id.cb_xieyi).performClick();
        pay.performClick();
        // The operation check: with a mobile bound, the validation screen answers OK for request 9999.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(sure).getNextStartedActivity()) != null);
        // Any screen other than the result is the operation check. It is answered OK, and the
        // result screen is then awaited.
        if (!next[0].getComponent().getClassName().equals(HollandPayResultActivity.class.getName())) {
            shadowOf(sure).receiveResult(next[0], Activity.RESULT_OK, null);
            AppTestSupport.waitFor(() -> (next[0] = shadowOf(sure).getNextStartedActivity()) != null);
        }
        assertEquals(HollandPayResultActivity.class.getName(), next[0].getComponent().getClassName());
        HollandPayResultActivity result = Robolectric.buildActivity(HollandPayResultActivity.class, next[0]).setup().get();
        RecyclerView results = result.findViewById(R.id.recycler_view);
        // Called only to lay out the result list so that child 0 exists. The returned names are
        // not used.
        rows(results);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("dutchtwo.net", ((TextView) results.getChildAt(0).findViewById(R.id.tv_domain)).getText().toString());
        assertEquals("购买成功", ((TextView) results.getChildAt(0).findViewById(R.id.tv_result)).getText().toString());

        // A fresh list is fetched from the server, so the bought domain should be gone from it.
        HollandBidActivity again = openList();
        assertFalse(rows(again.findViewById(R.id.holland_list)).contains("dutchtwo.net"));
        assertTrue(rows(again.findViewById(R.id.holland_list)).contains("dutchone.com"));
    }

    /** The drawer reaches the list: 域名后缀 net keeps the .net names; 查看已关注, nothing followed, leaves the no-data note alone. */
    @Test
    public void drawerNarrowsTheList() {
        HollandBidActivity holland = openList();
        RecyclerView list = holland.findViewById(R.id.holland_list);
        // Expected rows: the ones shown now, kept in order, with all but the .net names removed.
        List<String> net = new ArrayList<>(rows(list));
        net.removeIf(domain -> !domain.endsWith(".net"));
        TaoTest.filter(holland, "域名后缀-", "net");
        // The filter must keep that same order, not only the same set.
        AppTestSupport.waitFor(() -> rows(list).equals(net));

        HollandBidActivity followed = openList();
        followed.findViewById(R.id.btn_search).performClick();
        ((RecyclerView) followed.findViewById(R.id.search_recycler)).scrollToPosition(followed.getSearchModels().size() - 1);
        // Lays out the whole window so the scrolled-to entry is really a child before the click.
        AppTestSupport.layOut(followed.getWindow().getDecorView());
        followed.findViewById(R.id.search_check).performClick();
        followed.getEnsureButton().performClick();
        AppTestSupport.waitFor(followed.findViewById(R.id.layout_nodata)::isShown);
        assertTrue(rows(followed.findViewById(R.id.holland_list)).isEmpty());
    }

    /** Following a Dutch auction from its detail raises its follower count; a second tap unfollows. */
    @Test
    public void followTogglesTheFollowerCount() {
        HollandDetailActivity detail = Robolectric.buildActivity(HollandDetailActivity.class, new Intent().putExtra("blid", "621")).setup().get();
        TextView care = detail.findViewById(R.id.tv_care);
        // The tag on tv_care is set once the detail has loaded, so a non-null tag means the count
        // can be read.
        AppTestSupport.waitFor(() -> care.getTag() != null);
        // The follower count is shown as a bare integer, and the toggles compare against it plus
        // one and then against it again.
        int before = Integer.parseInt(care.getText().toString());
        care.performClick();
        AppTestSupport.waitFor(() -> care.getText().toString().equals(String.valueOf(before + 1)));
        assertEquals("关注成功", MarketTestSupport.toast());
        // ButterKnife takes one click a frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second tap must bring the count back to the value read before the first tap.
        care.performClick();
        AppTestSupport.waitFor(() -> care.getText().toString().equals(String.valueOf(before)));
    }

    /** A trade that is gone shows its note; a tap on follow there does nothing. */
    @Test
    public void followOnAGoneTradeDoesNothing() {
        HollandDetailActivity detail = Robolectric.buildActivity(HollandDetailActivity.class, new Intent().putExtra("blid", "629")).setup().get();
        // The server answers 交易不存在 for trade 629, and this toast shows that the detail has
        // finished loading.
        AppTestSupport.waitFor(() -> MarketTestSupport.toast().equals("交易不存在"));
        TextView care = detail.findViewById(R.id.tv_care);
        // The tap's handler itself, past ButterKnife's one-click-a-frame gate.
        detail.onViewClicked(care);
        // The follower count was never filled in, and the tap leaves it empty.
        assertEquals("", care.getText().toString());
    }
}
