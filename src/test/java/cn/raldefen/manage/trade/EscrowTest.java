/*
 * Drives the broker and escrow order screens against the shared test server, with sign-in and
 * TradeUi.forgetTaps before each test. orders builds a fresh order list each time it is called, so
 * each check reads the list again after an action. One test goes from a list row to the order
 * detail and on to the confirm screen. One test cancels an unaccepted entrust, and one hands an
 * inquiry to a broker and then finds it in the list.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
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
import cn.raldefen.manage.activity.user.mytrade.EconomicTradeEnsureActivity;
import cn.raldefen.manage.mvp.ui.me.AgentDetailActivity;
import cn.raldefen.manage.mvp.ui.me.MyAgentActivity;
import cn.raldefen.manage.mvp.ui.me.trade.MyInquiryActivity;

/** Follow my broker/escrow orders: confirm one as the buyer, cancel one not yet accepted, hand an inquiry to a broker. */
@RunWith(RobolectricTestRunner.class)
public class EscrowTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        TradeUi.forgetTaps();
    }

    /**
     * Each call builds a new activity, so its list is loaded again rather than reused.
     */
    private static MyAgentActivity orders() {
        return Robolectric.buildActivity(MyAgentActivity.class).setup().get();
    }

    @Test
    public void buyerConfirmsTheBrokerDeal() {
        MyAgentActivity orders = orders();
        RecyclerView list = orders.findViewById(R.id.rv_myAgent);
        // The row is found by its domain text. A click on its item layout starts the detail, which
        // TradeUi.open then builds.
        TradeUi.attachedRow(orders, list, "escrowme.com").findViewById(R.id.ll_item_myAgent).performClick();
        AgentDetailActivity detail = TradeUi.open(AgentDetailActivity.class, orders);
        TradeUi.shownOnce(detail, "等待双方确认");
        // The broker's name and contact, not the requester's.
        assertEquals("李经纪", ((TextView) detail.findViewById(R.id.contact)).getText().toString());
        assertEquals("13900000088", ((TextView) detail.findViewById(R.id.mobile)).getText().toString());
        // Confirming from the detail starts the confirm screen built on the next line.
        detail.findViewById(R.id.ensure).performClick();

        EconomicTradeEnsureActivity ensure = TradeUi.open(EconomicTradeEnsureActivity.class, detail);
        TextView needPay = ensure.findViewById(R.id.needPay);
        // The amount arrives asynchronously, so its text is waited for before the exact value is
        // checked.
        AppTestSupport.waitFor(() -> needPay.getText().length() > 0);
        // Price and broker fee.
        assertEquals("330元", needPay.getText().toString());
        // Without the agreement ticked the confirm is refused. The box is then ticked and the
        // looper idled before the second tap.
        ensure.findViewById(R.id.ensure).performClick();
        TradeUi.toastShown("请先阅读并同意");
        ((CheckBox) ensure.findViewById(R.id.cb_agreement)).setChecked(true);
        TradeUi.idle();
        ensure.findViewById(R.id.ensure).performClick();
        TradeUi.toastShown("确认成功");
        // After the confirm succeeds, the screen finishes itself.
        AppTestSupport.waitFor(ensure::isFinishing);

        // A new list must show the order's new state.
        TradeUi.shownOnce(orders(), "买家已确认");
    }

    @Test
    public void cancelAnEntrustNotYetAccepted() {
        MyAgentActivity orders = orders();
        RecyclerView list = orders.findViewById(R.id.rv_myAgent);
        // The cancel button sits on the row itself, so no detail screen is opened.
        TradeUi.attachedRow(orders, list, "cancelme.com").findViewById(R.id.cancel_entrust).performClick();
        TradeUi.toastShown("取消委托成功");
        // A reloaded list shows the cancelled entrust as 委托失败.
        TradeUi.shownOnce(orders(), "委托失败");
    }

    @Test
    public void anInquiryHandedToABrokerWaitsToBeAccepted() {
        // Reuses InquiryTradeTest's helper to open the negotiation for this domain.
        MyInquiryActivity inquiry = InquiryTradeTest.negotiation("2", "askalice.net");
        inquiry.findViewById(R.id.btn_agent_inquiry).performClick();
        // Idles between the two taps, so the second button is ready when it is pressed.
        TradeUi.idle();
        inquiry.findViewById(R.id.btn_stop).performClick();
        TradeUi.toastShown("已提交经纪交易");
        MyAgentActivity orders = orders();
        // The handed-over inquiry appears as a new order in the broker list.
        View row = TradeUi.attachedRow(orders, orders.findViewById(R.id.rv_myAgent), "askalice.net");
        assertEquals("等待受理", ((TextView) row.findViewById(R.id.tv_status_myAgent)).getText().toString());
        // Its maker may take it back until a broker is named.
        assertEquals(View.VISIBLE, row.findViewById(R.id.cancel_entrust).getVisibility());
    }
}
