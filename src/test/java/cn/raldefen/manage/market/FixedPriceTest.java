/*
 * Drives the fixed-price purchase screen under Robolectric against a local server that is started
 * once for the class, with a sign-in before each test and a one-second pause after each. `open`
 * builds the detail activity for a trade id and returns once its price text is filled in. `agree`
 * ticks the agreement through its dialog. Both tests then tap the pay button and answer the
 * confirm dialog. The first follows a finished purchase into the domain list and the domain's
 * management screen; the second takes the top-up branch and checks the amount handed to the
 * deposit screen.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;

/** Buy a fixed-price domain with the balance (ApriceDetailsActivity, opened from the Tao list), then manage it. */
@RunWith(RobolectricTestRunner.class)
public class FixedPriceTest {

    /**
     * Runs once for the class, so every test here talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        // Each test starts signed in, before any screen is built.
        AppTestSupport.signIn();
    }

    /** The buy path passes the app's one-second guard against double taps (ClickUtils2): one buy a second. */
    @org.junit.After
    public void pause() throws InterruptedException {
        // Sleeping the test thread lets real time pass between one test's pay tap and the next
        // test's pay tap.
        Thread.sleep(1000);
    }

    private static ApriceDetailsActivity open(String transId) {
        // The trade id travels under the "DomainId" key, with "LockDay" fixed at "0".
        Intent intent = new Intent().putExtra("DomainId", transId).putExtra("LockDay", "0");
        ApriceDetailsActivity detail = Robolectric.buildActivity(ApriceDetailsActivity.class, intent).setup().get();
        // The price arrives asynchronously, so an empty price text means the detail has not loaded
        // yet; every later step needs it loaded.
        AppTestSupport.waitFor(() -> price(detail).length() > 0);
        return detail;
    }

    private static String price(ApriceDetailsActivity detail) {
        return ((TextView) detail.findViewById(R.id.apricedetails_tv_price)).getText().toString();
    }

    /** Ticks the agreement box: the tap opens the agreement, whose agree button ticks it. */
    private static void agree(ApriceDetailsActivity detail) {
        detail.findViewById(R.id.apricedetails_checkBoxId_xieyi).performClick();
        // Idling the main looper shows the agreement dialog first; without it getLatestDialog
        // could return an earlier dialog or none.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_trade_agree_goon).performClick();
    }

    /** The bought domain is then the buyer's to manage: at this registrar, under his template, DNS allowed. */
    @Test
    public void buyWithTheBalanceEndsTheTrade() {
        ApriceDetailsActivity detail = open("612");
        // Trade 612 is seeded at 260, shown with the 元 suffix.
        assertEquals("260元", price(detail));
        // Not the seller's own domain: no "own domain" notice under the buy button.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.ll_own_aprice).getVisibility());
        agree(detail);
        detail.findViewById(R.id.apriceDetails_btn_immediatelyPay).performClick();
        // Pay first raises a MyAlertDialog to confirm; waiting for that type skips the agreement
        // dialog that is still the latest one until then.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.raldefen.manage.views.MyAlertDialog);
        MarketTestSupport.clickInDialog("确定");
        TextView left = detail.findViewById(R.id.apriceDetails_tv_lefttime);
        // The remaining-time label turning to "交易结束" marks the trade as closed, and only after
        // that is the success toast checked.
        AppTestSupport.waitFor(() -> left.getText().toString().equals("交易结束"));
        assertEquals("购买成功", MarketTestSupport.toast());

        GoDomainListActivity list = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_domainList);
        // Waiting for more than one row proves the full list has loaded, so the later drop to
        // exactly one row can only come from the search.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 1);
        EditText search = list.findViewById(R.id.ed_search);
        search.requestFocus();
        search.setText("taoshow.net");
        // Enter on the focused search field submits the keyword.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // Measuring and laying out makes the RecyclerView bind its rows; without this
        // getChildAt(0) would be null.
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        // The row tap only records the intent it starts; the management screen is built from that
        // intent.
        GoDomainManagerActivity mine = Robolectric.buildActivity(GoDomainManagerActivity.class, AppTestSupport.nextStarted(list)).setup().get();
        TextView status = mine.findViewById(R.id.domainmanage_tv_status);
        // A non-empty status marks the management details as loaded.
        AppTestSupport.waitFor(() -> status.getText().length() > 0);
        assertEquals("Stub Registrar", ((TextView) mine.findViewById(R.id.domainmanage_tv_channel)).getText().toString());
        assertEquals("演示用户", ((TextView) mine.findViewById(R.id.domainmanage_tv_model)).getText().toString());
        assertEquals("演示用户", ((TextView) mine.findViewById(R.id.domainmanage_tv_connecter)).getText().toString());
        String registered = ((TextView) mine.findViewById(R.id.domainmanage_tv_registtime)).getText().toString();
        // Both strings are zero-padded yyyy-MM-dd, so string order is date order, and below today
        // means registered before today (for example "2016-03-01" < today). The message shows the
        // actual date when the check fails.
        assertTrue(registered, registered.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())) < 0);
        mine.findViewById(R.id.domainmanage_tr_domainanalysze).performClick();
        // The DNS row leads to the operation-validation screen rather than straight to DNS
        // editing.
        assertEquals(GoOperateValidateActivity.class.getName(), AppTestSupport.nextStarted(mine).getComponent().getClassName());
    }

    @Test
    public void notEnoughBalanceOffersATopUp() {
        // Trade 603 costs more than the signed-in balance, so pay offers a top-up.
        ApriceDetailsActivity detail = open("603");
        agree(detail);
        detail.findViewById(R.id.apriceDetails_btn_immediatelyPay).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof cn.raldefen.manage.views.MyAlertDialog);
        MarketTestSupport.clickInDialog("去充值");
        // The started intent is only recorded; the deposit screen is never built.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), next.getComponent().getClassName());
        // The top-up asked for is the shortfall: the price less the balance.
        double shortfall = Double.parseDouble(next.getStringExtra("money"));
        // The bounds are loose: the amount must be positive and under 5000, without pinning the
        // exact balance.
        assertTrue(shortfall > 0 && shortfall < 5000);
    }
}
