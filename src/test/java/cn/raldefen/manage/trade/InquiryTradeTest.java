/*
 * Follows inquiries through negotiation under Robolectric, from both sides. In one test the seller
 * answers the buyer's 800元 offer with 1000元; in the others the buyer accepts a counter-offer and
 * pays, or asks for more days to pay. Each test reaches its trade through negotiation, which goes
 * from the trades going on, through the inquiry tab and the listing's row, to the negotiation
 * screen. TradeListTest also calls negotiation to reach an inquiry before refusing it.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.me.trade.InquiryDelayActivity;
import cn.raldefen.manage.mvp.ui.me.trade.MyInquiryActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.TradeIndexActivity;
import cn.raldefen.manage.rework.me.fragment.TradeInquiryFragment;
import cn.raldefen.manage.rework.views.picker.WheelView;

/** Negotiate an inquiry: the seller counters the buyer's offer; the buyer accepts a counter-offer and pays, or asks for more days to pay. */
@RunWith(RobolectricTestRunner.class)
public class InquiryTradeTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        TradeUi.forgetTaps();
    }

    /** "Trades going on" for the role ("1" seller, "2" buyer), the inquiry tab, into the negotiation. */
    static MyInquiryActivity negotiation(String role, String domain) {
        // Status "1" asks for trades going on; the role extra picks which side's trades are
        // listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeIndexActivity.class).putExtra("role", role).putExtra("status", "1");
        TradeIndexActivity trades = Robolectric.buildActivity(TradeIndexActivity.class, intent).setup().get();
        ((TabLayout) trades.findViewById(R.id.tabs)).getTabAt(2).select();
        RecyclerView list = TradeUi.list(trades, TradeInquiryFragment.class, R.id.recycler_view);
        TradeUi.attachedRow(trades, list, domain).performClick();
        MyInquiryActivity inquiry = TradeUi.open(MyInquiryActivity.class, trades);
        // Waits until the negotiation screen shows the domain, so callers read its fields only
        // after the details have loaded.
        TradeUi.shownOnce(inquiry, domain);
        return inquiry;
    }

    @Test
    public void sellerCountersTheOffer() {
        MyInquiryActivity inquiry = negotiation("1", "sellask2.cn");
        assertEquals("800元", ((TextView) inquiry.findViewById(R.id.tv_newRequest_inquiry)).getText().toString());
        TradeUi.tap(inquiry.getWindow().getDecorView(), "回复报价");
        TradeUi.idle();
        // Pressing the reply button before any price is typed must only bring up the price prompt.
        inquiry.findViewById(R.id.btn_stop).performClick();
        TradeUi.toastShown("请输入价格");

        ((EditText) inquiry.findViewById(R.id.et_money_inquiry)).setText("1000");
        ((EditText) inquiry.findViewById(R.id.et_remark_inquiry)).setText("最低1000");
        TradeUi.idle();
        inquiry.findViewById(R.id.btn_stop).performClick();
        TradeUi.tap(TradeUi.dialog(), "确定");
        TradeUi.toastShown("报价成功");
        // A sent reply closes the negotiation screen; the test waits for that before reopening it.
        AppTestSupport.waitFor(inquiry::isFinishing);

        // Now the buyer's turn: the seller may only stop or lower the price.
        MyInquiryActivity again = negotiation("1", "sellask2.cn");
        String shown = TradeUi.shownOnce(again, "降低报价");
        assertEquals("1000元", ((TextView) again.findViewById(R.id.tv_newReplay_inquiry)).getText().toString());
        // The shown text is the assertion message, so a failure prints what the screen listed.
        assertTrue(shown, !shown.contains("同意报价"));
    }

    @Test
    public void buyerAcceptsTheCounterOfferAndPays() throws Exception {
        MyInquiryActivity inquiry = negotiation("2", "askalice.net");
        TradeUi.tap(inquiry.getWindow().getDecorView(), "同意还价");
        TradeUi.passProtect(inquiry);
        TradeUi.toastShown("付款成功");
        TradeUi.shownOnce(inquiry, "交易成功");
        String end = ((TextView) inquiry.findViewById(R.id.tv_endTime_inquiry)).getText().toString();
        // A trade that has ended shows its own end time; a text starting with 2099 would mean the
        // open deadline is still shown.
        assertTrue(end, !end.startsWith("2099"));
        // The domain is now the buyer's.
        assertTrue(TradeUi.get("/v50/domain/list?token=stub-token-demo&domain=askalice").toString().contains("askalice.net"));
    }

    @Test
    public void buyerAsksForADelay() throws Exception {
        MyInquiryActivity inquiry = negotiation("2", "askdelay.net");
        TradeUi.tap(inquiry.getWindow().getDecorView(), "申请延期");
        InquiryDelayActivity delay = TradeUi.open(InquiryDelayActivity.class, inquiry);
        TextView days = delay.findViewById(R.id.askpricedelay_tv_days);
        days.performClick();
        ((WheelView) TradeUi.popup().findViewById(R.id.id_province)).setCurrentItem(3);
        TradeUi.popup().findViewById(R.id.confirm).performClick();
        delay.findViewById(R.id.askpricedelay_bt_delay).performClick();
        TradeUi.passProtect(delay);
        TradeUi.toastShown("申请成功");
        // The seller is told of the days the buyer picked.
        assertEquals(days.getText().toString(), TradeUi.get("/v50/inquiry/replyinfo?token=stub-token-demo&rId=803")
                .getJSONObject("Data").getJSONObject("Data").getJSONObject("Delay").getString("Day") + "天");
    }
}
