package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;

/** J56: buy a fixed-price domain with the balance (ApriceDetailsActivity, opened from the Tao list). */
@RunWith(RobolectricTestRunner.class)
public class FixedPriceTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /** The buy path passes the app's one-second guard against double taps (ClickUtils2): one buy a second. */
    @org.junit.After
    public void pause() throws InterruptedException {
        Thread.sleep(1000);
    }

    private static ApriceDetailsActivity open(String transId) {
        Intent intent = new Intent().putExtra("DomainId", transId).putExtra("LockDay", "0");
        ApriceDetailsActivity detail = Robolectric.buildActivity(ApriceDetailsActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> price(detail).length() > 0);
        return detail;
    }

    private static String price(ApriceDetailsActivity detail) {
        return ((TextView) detail.findViewById(R.id.apricedetails_tv_price)).getText().toString();
    }

    /** Ticks the agreement box: the tap opens the agreement, whose agree button ticks it. */
    private static void agree(ApriceDetailsActivity detail) {
        detail.findViewById(R.id.apricedetails_checkBoxId_xieyi).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_trade_agree_goon).performClick();
    }

    @Test
    public void buyWithTheBalanceEndsTheTrade() {
        ApriceDetailsActivity detail = open("602");
        assertEquals("300元", price(detail));
        // Not the seller's own domain: no "own domain" notice under the buy button.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.ll_own_aprice).getVisibility());
        agree(detail);
        detail.findViewById(R.id.apriceDetails_btn_immediatelyPay).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.raldefen.manage.views.MyAlertDialog);
        MarketTestSupport.clickInDialog("确定");
        TextView left = detail.findViewById(R.id.apriceDetails_tv_lefttime);
        AppTestSupport.waitFor(() -> left.getText().toString().equals("交易结束"));
        assertEquals("购买成功", MarketTestSupport.toast());
    }

    @Test
    public void notEnoughBalanceOffersATopUp() {
        ApriceDetailsActivity detail = open("603");
        agree(detail);
        detail.findViewById(R.id.apriceDetails_btn_immediatelyPay).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.raldefen.manage.views.MyAlertDialog);
        MarketTestSupport.clickInDialog("去充值");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), next.getComponent().getClassName());
        // The top-up asked for is the shortfall: the price less the balance.
        double shortfall = Double.parseDouble(next.getStringExtra("money"));
        assertTrue(shortfall > 0 && shortfall < 5000);
    }
}
