/*
 * Runs the booking-auction flow against the stub server that is started once for the class. The
 * list lives in a BookBidFragment inside BookBidActivity, so list and domains search the fragments
 * on every call, and each wait polls them until rows appear, change order or vanish. A tab
 * switches the sort, TaoTest's drawer helpers filter, and a clicked row yields the intent that the
 * test replays into BookDetailActivity. There the bid is confirmed through a BookAlertDialog. The
 * steps must run in this order, because the later check through BookingTest.myBids reads the lead
 * that this bid creates.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BookBiddingDomainModel;
import cn.raldefen.manage.mvp.ui.book.BookBidActivity;
import cn.raldefen.manage.mvp.ui.book.BookBidFragment;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;

/** Bid in the auction of a booked domain (BookBidActivity → BookDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class BookAuctionTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /**
     * Returns the first BookBidFragment whose recycler view holds at least one row, or null. An
     * empty adapter also counts as null, so while data loads, and after a filter that leaves
     * nothing, callers get null back.
     */
    private static RecyclerView list(BookBidActivity bids) {
        for (Fragment f : bids.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookBidFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) return list;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> domains(BookBidActivity bids) {
        List<String> out = new ArrayList<>();
        RecyclerView rows = list(bids);
        // When list returns null the loop condition fails at once and an empty list comes back,
        // which is how a filter that leaves no auction reads as isEmpty.
        for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
            // The unchecked cast assumes the adapter is a BaseQuickAdapter of
            // BookBiddingDomainModel. The names come out in adapter order, which is the sort order
            // the tests compare.
            out.add(((BaseQuickAdapter<BookBiddingDomainModel, ?>) rows.getAdapter()).getItem(i).getDomain());
        }
        return out;
    }

    @Test
    public void bookerBidsAndLeads() {
        BookBidActivity bids = Robolectric.buildActivity(BookBidActivity.class).setup().get();
        // setup only starts the fragment's request, so the test waits until some fragment has
        // rows.
        AppTestSupport.waitFor(() -> list(bids) != null);
        // Two tabs: 按剩余时间 lists the auction that ends first first, 按当前价格 the cheaper first.
        TabLayout tabs = bids.findViewById(R.id.tag_layout);
        assertEquals(List.of("按剩余时间", "按当前价格"), List.of(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        assertEquals(List.of("bookzen.com", "bookhot.com"), domains(bids));
        // Clicking the tab's view triggers a reload, so the new order is awaited and not read at
        // once.
        tabs.getTabAt(1).view.performClick();
        AppTestSupport.waitFor(() -> domains(bids).equals(List.of("bookhot.com", "bookzen.com")));
        // 域名后缀 net leaves neither .com auction; com lists both again.
        TaoTest.filter(bids, "域名后缀-", "net");
        AppTestSupport.waitFor(() -> domains(bids).isEmpty());
        TaoTest.filter(bids, "域名后缀-", "com");
        AppTestSupport.waitFor(() -> domains(bids).equals(List.of("bookhot.com", "bookzen.com")));
        // row lays out the list and finds the child by its text. Robolectric only records the
        // started intent, so the detail activity is then built by hand from that intent.
        BookingTest.row(list(bids), "bookhot.com").performClick();
        Intent open = shadowOf(bids).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), open.getComponent().getClassName());
        // The trade id of bookhot.com in the seeded data.
        assertEquals("801", open.getStringExtra("DomainId"));

        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, open).setup().get();
        EditText price = detail.findViewById(R.id.edit_price);
        TextView lead = detail.findViewById(R.id.tv_currentLead_book);
        // The detail fills the price field once its data loads. An empty field means the page is
        // still loading.
        AppTestSupport.waitFor(() -> price.getText().length() > 0);
        // The field is filled with the lowest bid: the current price plus one step.
        String next = price.getText().toString();
        ((CheckBox) detail.findViewById(R.id.cb_agreement_book)).setChecked(true);
        detail.findViewById(R.id.btn_immediately_book).performClick();
        // The confirmation dialog comes up asynchronously. Its positive button sends the bid.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.raldefen.manage.dialog.BookAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        AppTestSupport.waitFor(() -> lead.getText().toString().equals("我的出价"));
        // After the bid the current price equals the amount that was prefilled, with 元 added, for
        // example "520" becomes "520元".
        assertEquals(next + "元", ((TextView) detail.findViewById(R.id.tv_currentPrice_book)).getText().toString());
        // Runs the work queued on the main looper so the toast posted after the bid is shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前领先，您的出价为¥" + next + ",您当前未设置代理价", MarketTestSupport.toast());
        // My booking bids show the lead.
        assertEquals("领先", ((TextView) BookingTest.row(BookingTest.myBids(), "bookhot.com").findViewById(R.id.tv_bid_status)).getText().toString());
        // Opened again (with the classes the first visit fetched), 二级分类 3字母 under 纯字母 leaves neither seven-letter name.
        BookBidActivity again = Robolectric.buildActivity(BookBidActivity.class).setup().get();
        AppTestSupport.waitFor(() -> list(again) != null);
        // The second visit reuses the classes fetched on the first, so the 纯字母 grid is there to
        // pick from before the ensure button applies the filter.
        again.findViewById(R.id.btn_search).performClick();
        TaoTest.pick(again, "域名分类-", "纯字母");
        TaoTest.pick(again, "二级分类-", "3字母");
        again.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> domains(again).isEmpty());
    }
}
