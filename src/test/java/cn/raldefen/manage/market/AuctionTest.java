package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.buydomain.TheRateOfIncreaseActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

/** Bid in an auction (BidDetailActivity, opened from the Tao list with the trade id). */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        MarketTestSupport.loadBidSteps();
    }

    private static BidDetailActivity open(String transId) {
        Intent intent = new Intent().putExtra("DomainId", transId).putExtra("type", "").putExtra("LockDay", "0");
        BidDetailActivity detail = Robolectric.buildActivity(BidDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> text(detail, R.id.tv_domain_bid).length() > 0);
        return detail;
    }

    private static String text(BidDetailActivity detail, int id) {
        android.view.View view = detail.findViewById(id);
        return (view instanceof ImageTextView ? ((ImageTextView) view).getText() : ((TextView) view).getText()).toString();
    }

    @Test
    public void bidMakesTheUserLead() {
        BidDetailActivity detail = open("601");
        assertEquals("stubbid.com", text(detail, R.id.tv_domain_bid));
        // Not the seller's own domain: no "own domain" notice under the bid button.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.ll_own_bid).getVisibility());
        assertEquals("100", text(detail, R.id.tv_currentPrice_bid));
        ((EditText) detail.findViewById(R.id.edit_add_bid)).setText("120");
        // The freeze table the app loaded at start: 0-1000 freezes 50.
        assertEquals("将冻结保证金50元", text(detail, R.id.tv_deposit_bid));
        detail.findViewById(R.id.btn_immediately_bid).performClick();
        MarketTestSupport.clickInDialog("确定");
        AppTestSupport.waitFor(() -> text(detail, R.id.tv_currentPrice_bid).equals("120"));
        assertEquals("我的出价", text(detail, R.id.tv_currentLead));
        assertEquals("1", text(detail, R.id.tv_times_bid));
    }

    /** The bid button refuses an empty amount and one below the next step, without asking the server. */
    @Test
    public void bidBelowTheNextStepIsRefused() {
        BidDetailActivity detail = open("605");
        EditText amount = detail.findViewById(R.id.edit_add_bid);
        // Someone bid 500 already: the field is prefilled with the next step (500 + 20).
        assertEquals("520", amount.getText().toString());
        amount.setText("");
        detail.findViewById(R.id.btn_immediately_bid).performClick();
        assertEquals("请输入价格", MarketTestSupport.toast());
        // A lone decimal point, as typed on the way to "0.5", is no amount either.
        amount.setText(".");
        detail.findViewById(R.id.btn_immediately_bid).performClick();
        assertEquals("请输入价格", MarketTestSupport.toast());
        amount.setText("510");
        detail.findViewById(R.id.btn_immediately_bid).performClick();
        assertEquals("您的出价小于最低出价", MarketTestSupport.toast());
        // No confirmation was asked, so nothing was sent.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof MyAlertDialog);
    }

    /** The step row opens the table of bid steps the app loaded at start. */
    @Test
    public void stepTableListsTheBands() {
        BidDetailActivity detail = open("611");
        detail.findViewById(R.id.ll_increase_bid).performClick();
        Intent steps = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(TheRateOfIncreaseActivity.class.getName(), steps.getComponent().getClassName());
        TheRateOfIncreaseActivity table = Robolectric.buildActivity(TheRateOfIncreaseActivity.class, steps).setup().get();
        android.widget.ListView rows = table.findViewById(R.id.theRateOfIncrease_list);
        assertEquals(4, rows.getAdapter().getCount());
        android.view.View last = rows.getAdapter().getView(3, null, rows);
        String text = MarketTestSupport.texts(last);
        assertTrue(text, text.contains("10000") && text.contains("500"));
    }
}
