/*
 * Pays for won booking auctions as the signed-in user. open finds a domain's row in
 * MyBidderActivity, replays the recorded intent into BidderDetailActivity, and returns only once
 * the status reads 等待支付. In the payment test a coupon is bound on UseCouponBidActivity and its
 * result is handed back with receiveResult, which lowers the price. The payment is then confirmed
 * in a dialog, and an operation check screen, if one starts, is answered. The balance is checked
 * by opening a second won domain, so the value shown comes from a fresh load after the payment.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import cn.raldefen.manage.mvp.ui.book.BidderDetailActivity;
import cn.raldefen.manage.mvp.ui.book.MyBidderActivity;
import cn.raldefen.manage.mvp.ui.domain.UseCouponBidActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.domain.models.BidDomainModel;

/** Pay for a won booking auction (MyBidderActivity → BidderDetailActivity). */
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

    /**
     * Rows are awaited first because the list loads asynchronously. The clicked row only records
     * an intent, and the test builds the detail from it.
     */
    private static BidderDetailActivity open(String domain) {
        MyBidderActivity mine = Robolectric.buildActivity(MyBidderActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BookingTest.row(list, domain).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(BidderDetailActivity.class.getName(), open.getComponent().getClassName());
        BidderDetailActivity detail = Robolectric.buildActivity(BidderDetailActivity.class, open).setup().get();
        TextView status = detail.findViewById(R.id.status);
        // Waiting for 等待支付 ensures the detail has loaded before callers read prices or the
        // balance.
        AppTestSupport.waitFor(() -> status.getText().toString().equals("等待支付"));
        return detail;
    }

    /**
     * The balance text begins with a currency sign, as in "¥250.00", so callers drop its first
     * character with substring(1) before parsing.
     */
    private static String balance(BidderDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.balance_pay_price)).getText().toString();
    }

    /** A booking coupon code bound on the coupon page takes its money off the price paid. */
    @Test
    public void paymentMovesTheWinToTransfer() {
        BidderDetailActivity detail = open("bookwin.com");
        // The balance before payment, kept for the final difference.
        double before = Double.parseDouble(balance(detail).substring(1));
        detail.findViewById(R.id.cl_add_coupon).performClick();
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        // The recorded coupon intent is replayed, and it carries the domain being paid for.
        UseCouponBidActivity use = Robolectric.buildActivity(UseCouponBidActivity.class, coupon).setup().get();
        ((EditText) use.findViewById(R.id.edit_code)).setText("BOOK50");
        use.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.waitFor(() -> MarketTestSupport.toast().equals("BOOK50验证成功"));
        // The user had no booking coupon before: the verified code can still be confirmed.
        assertTrue(use.findViewById(R.id.tv_sure).isShown());
        use.findViewById(R.id.tv_sure).performClick();
        // The result code and intent are set only once the page finishes, so they are read after
        // this wait.
        AppTestSupport.waitFor(use::isFinishing);
        // Delivers the coupon page's result to the detail as its activity result, which is where
        // the coupon price gets applied.
        shadowOf(detail).receiveResult(coupon, shadowOf(use).getResultCode(), shadowOf(use).getResultIntent());
        assertEquals("¥250.00", ((TextView) detail.findViewById(R.id.pay_price)).getText().toString());
        // Reopened, the coupon page starts from the code just bound.
        detail.findViewById(R.id.tv_coupon_modify).performClick();
        // The domain parcel sent to the reopened coupon page carries the coupon code now bound.
        BidDomainModel reopened = shadowOf(detail).getNextStartedActivity().getParcelableExtra("domain");
        assertEquals("BOOK50", reopened.getCouponCode());
        // ButterKnife takes one click a frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        detail.findViewById(R.id.pay).performClick();
        MarketTestSupport.clickInDialog("确认付款");
        // A one-element array lets the lambda keep the intent it takes from the queue.
        Intent[] check = new Intent[1];
        TextView status = detail.findViewById(R.id.status);
        // Payment either starts an operation check screen or ends straight in 等待过户. The wait stops
        // on whichever comes first.
        AppTestSupport.waitFor(() -> (check[0] = shadowOf(detail).getNextStartedActivity()) != null || status.getText().toString().equals("等待过户"));
        if (check[0] != null) {
            // The operation check screen answers OK for request 9999.
            shadowOf(detail).receiveResult(check[0], Activity.RESULT_OK, null);
        }
        AppTestSupport.waitFor(() -> status.getText().toString().equals("等待过户"));
        // 250 paid: the 100 frozen deposit and 150 from the balance.
        assertEquals(before - 150, Double.parseDouble(balance(open("bookbig.com")).substring(1)), 0.001);
    }

    @Test
    public void notEnoughBalanceOffersATopUp() {
        BidderDetailActivity detail = open("bookbig.com");
        detail.findViewById(R.id.pay).performClick();
        // Choosing 去充值 in the dialog, instead of paying, starts DepositActivity.
        MarketTestSupport.clickInDialog("去充值");
        Intent deposit = shadowOf(detail).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), deposit.getComponent().getClassName());
    }
}
