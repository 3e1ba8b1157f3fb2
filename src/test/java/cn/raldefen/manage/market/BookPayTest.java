package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import cn.raldefen.manage.mvp.ui.book.BidderDetailActivity;
import cn.raldefen.manage.mvp.ui.book.MyBidderActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;

/** J66: pay for a won booking auction (MyBidderActivity → BidderDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class BookPayTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    private static BidderDetailActivity open(String domain) {
        MyBidderActivity mine = Robolectric.buildActivity(MyBidderActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BookingTest.row(list, domain).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(BidderDetailActivity.class.getName(), open.getComponent().getClassName());
        BidderDetailActivity detail = Robolectric.buildActivity(BidderDetailActivity.class, open).setup().get();
        TextView status = detail.findViewById(R.id.status);
        AppTestSupport.waitFor(() -> status.getText().toString().equals("等待支付"));
        return detail;
    }

    @Test
    public void paymentMovesTheWinToTransfer() {
        BidderDetailActivity detail = open("bookwin.com");
        detail.findViewById(R.id.pay).performClick();
        MarketTestSupport.clickInDialog("确认付款");
        Intent[] check = new Intent[1];
        TextView status = detail.findViewById(R.id.status);
        AppTestSupport.waitFor(() -> (check[0] = shadowOf(detail).getNextStartedActivity()) != null || status.getText().toString().equals("等待过户"));
        if (check[0] != null) {
            // The operation check screen answers OK for request 9999.
            shadowOf(detail).receiveResult(check[0], Activity.RESULT_OK, null);
        }
        AppTestSupport.waitFor(() -> status.getText().toString().equals("等待过户"));
    }

    @Test
    public void notEnoughBalanceOffersATopUp() {
        BidderDetailActivity detail = open("bookbig.com");
        detail.findViewById(R.id.pay).performClick();
        MarketTestSupport.clickInDialog("去充值");
        Intent deposit = shadowOf(detail).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), deposit.getComponent().getClassName());
    }
}
