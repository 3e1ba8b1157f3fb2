/*
 * Covers the booking home counts, the bookable list and its drawer filters, booking a domain
 * through EnsureBookActivity to BookResultActivity, the my-bookings list, and the booking
 * manager's counts and my running auctions. All of it runs against the stub server, which starts
 * once for the class, with a sign-in before each test. Started activities are only recorded by
 * Robolectric, so next awaits the recorded intent and the test builds the target activity from it.
 * The package-level helpers layout, row and myBids are also used by the other market tests to find
 * rows by their text.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.buydomain.BookResultActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.book.BookBidActivity;
import cn.raldefen.manage.mvp.ui.book.BookDomainActivity;
import cn.raldefen.manage.mvp.ui.book.BookListActivity;
import cn.raldefen.manage.mvp.ui.book.EnsureBookActivity;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingBidActivity;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingDomainActivity;
import cn.raldefen.manage.rework.me.activities.bookingmanager.BookingManagerActivity;

/** The booking home, booking an expiring domain with a deposit, and my bookings. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /**
     * A RecyclerView under Robolectric has no child views until it is measured and laid out. The
     * list is given an exact width of 1080 and up to 6000 of height, so only rows that fit in that
     * height become children that can be searched.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
    }

    /** The row of the list whose text holds the domain. */
    static View row(RecyclerView list, String domain) {
        // Only laid-out children are searched. A row matches when the domain is a substring of all
        // its text, and the first match wins.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MarketTestSupport.texts(list.getChildAt(i)).contains(domain)) return list.getChildAt(i);
        }
        // The failure message includes all the list's text, to show what was there instead.
        throw new AssertionError(domain + " not in " + MarketTestSupport.texts(list));
    }

    /**
     * Waits for the next started activity and returns its intent. The one-element array lets the
     * lambda keep the intent, because getNextStartedActivity takes it off Robolectric's queue.
     */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        try {
            AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            // When nothing starts, the latest toast is put in the message as a hint of why the
            // screen refused.
            throw new AssertionError("nothing started; toast: " + MarketTestSupport.toast());
        }
        return next[0];
    }

    @Test
    public void homeShowsCountsAndOpensTheLists() {
        BookDomainActivity home = Robolectric.buildActivity(BookDomainActivity.class).setup().get();
        TextView booked = home.findViewById(R.id.scheduleDomainCount);
        // The count label fills in after the home's request returns.
        AppTestSupport.waitFor(() -> booked.getText().length() > 0);
        // The row counts the list it opens.
        home.findViewById(R.id.scheduleDomain).performClick();
        BookListActivity bookable = Robolectric.buildActivity(BookListActivity.class, next(home)).setup().get();
        RecyclerView rows = bookable.findViewById(R.id.book_list);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The label is the size of the list it opens plus 个, so three loaded rows must read "3个".
        assertEquals(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() + "个", booked.getText().toString());
        // Lets ButterKnife accept the next click, since it takes one click a frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.scheduleDomain_scheduleDomesticId).performClick();
        Intent domestic = shadowOf(home).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), domestic.getComponent().getClassName());
        // A default of -1 makes a missing bookType extra fail the comparison.
        assertEquals(BookDomainActivity.BOOK_TYPE_DOMESTIC, domestic.getIntExtra("bookType", -1));
        // ButterKnife takes one click a frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.scheduleDomain_scheduleBiddingId).performClick();
        assertEquals(BookBidActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerNarrowsTheBookableDomains() {
        // Built without a bookType extra, so the default list shows the three seeded bookable
        // domains.
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.book_list)).getAdapter();
        AppTestSupport.waitFor(() -> rows.getData().size() == 3);
        // 域名后缀 cn lists booktwo.cn alone; leaving out "two" then leaves none, and the note shows.
        TaoTest.filter(list, "域名后缀-", "cn");
        AppTestSupport.waitFor(() -> rows.getData().size() == 1);
        // row throws unless booktwo.cn is among the laid-out rows, so this line is itself an
        // assertion.
        row(list.findViewById(R.id.book_list), "booktwo.cn");
        list.findViewById(R.id.btn_search).performClick();
        ((EditText) TaoTest.condition(list, "域名排除-").findViewById(R.id.input_domain)).setText("two");
        // Clicking ensure applies the drawer's choices.
        list.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> list.findViewById(R.id.layout_nodata).isShown());
        assertTrue(rows.getData().isEmpty());
        // 重置 picks each grid's first choice, 域名后缀's 不限: all three come back.
        list.findViewById(R.id.reset).performClick();
        list.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> rows.getData().size() == 3);
    }

    @Test
    public void bookingFreezesTheDepositAndJoinsMyBookings() {
        Intent intent = new Intent().putExtra("bookType", BookDomainActivity.BOOK_TYPE_DOMESTIC);
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.book_list);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Checking a row's box puts the count of selected domains on the submit button.
        row(rows, "booktwo.cn").findViewById(R.id.iv_check).performClick();
        assertEquals("立即预订(1)", ((TextView) list.findViewById(R.id.schedule_submit)).getText().toString());
        list.findViewById(R.id.schedule_submit).performClick();
        Intent ensureIntent = next(list);
        assertEquals(EnsureBookActivity.class.getName(), ensureIntent.getComponent().getClassName());
        // batchDomain carries the names of the selected domains to the confirmation page.
        assertEquals("booktwo.cn", ensureIntent.getStringExtra("batchDomain"));

        EnsureBookActivity ensure = Robolectric.buildActivity(EnsureBookActivity.class, ensureIntent).setup().get();
        TextView submit = ensure.findViewById(R.id.submit);
        // The cheapest channel is picked: its deposit of 50 is what will be frozen.
        AppTestSupport.waitFor(() -> submit.getText().toString().equals("结算(1)")
                && ((TextView) ensure.findViewById(R.id.frozen)).getText().toString().startsWith("¥50"));
        ensure.findViewById(R.id.check_box).performClick();
        // ButterKnife takes one click a frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        submit.performClick();
        Intent result = next(ensure);
        // Any screen other than the result is the operation check. It is answered OK, and the
        // result screen is then awaited.
        if (!result.getComponent().getClassName().equals(BookResultActivity.class.getName())) {
            // The operation check screen answers OK for request 9999.
            shadowOf(ensure).receiveResult(result, Activity.RESULT_OK, null);
            result = next(ensure);
        }
        assertEquals(BookResultActivity.class.getName(), result.getComponent().getClassName());
        BookResultActivity done = Robolectric.buildActivity(BookResultActivity.class, result).setup().get();
        // All the text in the window is read, so the check does not depend on which view shows the
        // domain or the count.
        String shown = MarketTestSupport.texts(done.getWindow().getDecorView());
        assertTrue(shown, shown.contains("booktwo.cn") && shown.contains("全部(1)"));

        // My bookings are fetched from the server, so the booking just made should appear here.
        MyGoBookingDomainActivity mine = Robolectric.buildActivity(MyGoBookingDomainActivity.class).setup().get();
        RecyclerView booked = mine.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> booked.getAdapter() != null && booked.getAdapter().getItemCount() > 0);
        row(booked, "booktwo.cn");
        // 预订成功 leaves out the booking 预订中: the note shows alone.
        TaoTest.filter(mine, "预订状态-", "预订成功");
        AppTestSupport.waitFor(() -> mine.findViewById(R.id.layout_nodata).isShown());
        assertEquals("暂无数据", ((TextView) mine.findViewById(R.id.nodata_text)).getText().toString());
        assertEquals(0, booked.getAdapter().getItemCount());
    }

    @Test
    public void managerCountsAndMyAuctions() {
        BookingManagerActivity manager = Robolectric.buildActivity(BookingManagerActivity.class).setup().get();
        TextView auctions = manager.findViewById(R.id.bookingmanager_tv_bidnum);
        TextView wins = manager.findViewById(R.id.bookingmanager_tv_domaintransfer);
        // Only the suffix is checked for the signed-in user, whose number depends on earlier bids.
        AppTestSupport.waitFor(() -> auctions.getText().toString().endsWith("个正在竞价"));
        assertEquals("2个", wins.getText().toString());

        // row asserts that bookhot.com is among the signed-in user's running booking auctions.
        row(myBids(), "bookhot.com");
        // 竞价结束 lists no running auction (its note shows), nor does 正在竞价 once the keyword is zzz.
        manager.findViewById(R.id.bookingmanager_tr_bookingbid).performClick();
        MyGoBookingBidActivity mine = Robolectric.buildActivity(MyGoBookingBidActivity.class, next(manager)).setup().get();
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        noRows(mine, 1);
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(0).view.performClick();
        mine.findViewById(R.id.btn_search).performClick();
        EditText keyword = TaoTest.condition(mine, "域名关键字-").findViewById(R.id.input_domain);
        // The keyword field is focused before its text is set, and the ensure button then applies
        // it.
        keyword.requestFocus();
        keyword.setText("zzz");
        mine.getEnsureButton().performClick();
        noRows(mine, 0);
        // Alice (1000002) bid on both running auctions, which her 正在竞价 counts.
        UserInfo.saveUserData("stub-token-alice", "86400", "1000002", "alice@mail.test", "");
        TextView hers = Robolectric.buildActivity(BookingManagerActivity.class).setup().get().findViewById(R.id.bookingmanager_tv_bidnum);
        AppTestSupport.waitFor(() -> hers.getText().toString().equals("2个正在竞价"));
    }

    /** Waits for the note of this tab's page of 我的预订竞价, which then lists no row. */
    private static void noRows(MyGoBookingBidActivity mine, int tab) {
        // Pages are found by the tag "f" plus the tab index. The page may not exist yet, so it is
        // awaited first.
        AppTestSupport.waitFor(() -> mine.getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        View page = mine.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
        AppTestSupport.waitFor(() -> page.findViewById(R.id.layout_nodata).isShown());
        assertEquals("暂无数据", ((TextView) page.findViewById(R.id.nodata_text)).getText().toString());
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        // Besides the shown note, the adapter's data must also be empty.
        assertTrue(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    /** The running booking auctions I take part in (MyGoBookingBidActivity's first tab). */
    static RecyclerView myBids() {
        // Each call builds a fresh activity, so the list reflects the server's current state, such
        // as a bid just made.
        MyGoBookingBidActivity mine = Robolectric.buildActivity(MyGoBookingBidActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        AppTestSupport.waitFor(() -> {
            // Every fragment is checked on each poll without breaking, so the last fragment with
            // rows is the one kept.
            for (androidx.fragment.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
                RecyclerView rows = f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
                if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) list[0] = rows;
            }
            return list[0] != null;
        });
        return list[0];
    }
}
