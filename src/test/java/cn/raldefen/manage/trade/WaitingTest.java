/*
 * Tests of two seller lists reached from MyTradeActivity, run against the test server that is
 * started once for the class. Each test signs in and clears the app's remembered taps first. It
 * then opens the list through fromMyTrades and finds rows by domain text. Results are checked by
 * waiting for toasts and on-screen text, because the screens load their data asynchronously. The
 * second test then opens the waiting list afresh to see a withdrawn listing arrive there.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.List;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.UnderMarketActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.WaitReviewDomainActivity;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;

/** Domains waiting to be listed again, and listings waiting for review. */
@RunWith(RobolectricTestRunner.class)
public class WaitingTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        // Clearing the remembered tap time and re-enabling the library's debounce keeps the first
        // tap of this test from being taken as a double tap of a tap made by an earlier test.
        TradeUi.forgetTaps();
    }

    /**
     * row is a view id on MyTradeActivity, not a list position; TradeUi.open waits for the intent
     * that tap started, asserts it targets type and builds that activity from it.
     */
    private static <T extends android.app.Activity> T fromMyTrades(Class<T> type, int row) {
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        trades.findViewById(row).performClick();
        return TradeUi.open(type, trades);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void relistOrDeleteAWaitingDomain() {
        UnderMarketActivity waiting = fromMyTrades(UnderMarketActivity.class, R.id.seller_onWaitReSaleDomain);
        RecyclerView list = waiting.findViewById(R.id.recycler_view);
        // attachedRow lays the screen out and polls until a child of the list shows the text, so
        // the click goes to a bound, attached row rather than one that is not on screen yet.
        TradeUi.attachedRow(waiting, list, "waitsale.cn").findViewById(R.id.cl_item).performClick();
        Intent relist = TradeUi.next(waiting);
        assertEquals(PublicTradeActivity.class.getName(), relist.getComponent().getClassName());
        assertEquals("waitsale.cn", relist.getStringExtra("domain"));
        // The model travels as a serialized list; only its first element is checked, and the cast
        // is unchecked, hence the suppression on the method.
        List<UnderMarketDomainModel> model = (List<UnderMarketDomainModel>) relist.getSerializableExtra("publicModel");
        assertEquals("1500", model.get(0).getPrice());

        // The toast alone does not show the row has gone, so the screen is polled until no text
        // mentions the domain.
        TradeUi.attachedRow(waiting, list, "dropme.cn").findViewById(R.id.btn_delete).performClick();
        TradeUi.toastShown("删除成功");
        AppTestSupport.waitFor(() -> !TradeUi.screen(waiting).contains("dropme.cn"));
    }

    @Test
    public void withdrawAListingUnderReview() {
        WaitReviewDomainActivity review = fromMyTrades(WaitReviewDomainActivity.class, R.id.seller_onWaitCheckDomian);
        RecyclerView list = review.findViewById(R.id.recycler_view);
        View row = TradeUi.attachedRow(review, list, "review.cn");
        assertTrue(TradeUi.screen(review).contains("等待审核"));
        // Before cancelling, the row is confirmed to be shown with the waiting-for-review status.
        row.findViewById(R.id.delete).performClick();
        TradeUi.toastShown("取消成功");
        // The row stays, its status now "cancelled".
        AppTestSupport.waitFor(() -> TradeUi.screen(review).contains("取消审核"));
        // Withdrawn, it waits to be listed again.
        UnderMarketActivity waiting = Robolectric.buildActivity(UnderMarketActivity.class).setup().get();
        // A fresh activity loads its list from the server, so shownOnce keeps laying it out until
        // the withdrawn domain appears.
        TradeUi.shownOnce(waiting, "review.cn");
    }
}
