package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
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
import cn.raldefen.manage.mvp.ui.me.MyAgentActivity;
import cn.raldefen.manage.rework.domain.activity.agentapply.AgentApplyActivity;

/** Ask the broker to buy a domain (AgentApplyActivity, opened from a premium domain's detail). */
@RunWith(RobolectricTestRunner.class)
public class AgentApplyTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    private static AgentApplyActivity open() {
        AgentApplyActivity apply = Robolectric.buildActivity(AgentApplyActivity.class, new Intent().putExtra("domainName", "tea.com")).setup().get();
        // The contact fields come from the account's base info.
        AppTestSupport.waitFor(() -> ((TextView) apply.findViewById(R.id.entrustagent_phoneNumberId)).getText().length() > 0);
        return apply;
    }

    @Test
    public void entrustIsSubmittedWithTheFeeAdded() {
        AgentApplyActivity apply = open();
        assertEquals("tea.com", ((TextView) apply.findViewById(R.id.entrustagent_domainId)).getText().toString());
        ((EditText) apply.findViewById(R.id.entrustagent_bidPriceId)).setText("3000");
        // Above 2000 the fee is 10% of the bid, paid by the buyer by default.
        assertEquals("300", ((TextView) apply.findViewById(R.id.entrustagent_tv_price)).getText().toString());
        assertEquals("3300", ((TextView) apply.findViewById(R.id.entrustagent_tv_needPay)).getText().toString());
        ((CheckBox) apply.findViewById(R.id.entrustagent_checkbox)).setChecked(true);
        apply.findViewById(R.id.entrustagent_submitBtnId).performClick();
        AppTestSupport.waitFor(() -> MarketTestSupport.toast().equals("提交成功"));
        // The submitted form is cleared for the next request.
        assertEquals("", ((TextView) apply.findViewById(R.id.entrustagent_domainId)).getText().toString());
        // It is followed among my broker orders (the first tab).
        RecyclerView orders = Robolectric.buildActivity(MyAgentActivity.class).setup().get().findViewById(R.id.rv_myAgent);
        AppTestSupport.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0);
        String row = MarketTestSupport.texts(BookingTest.row(orders, "tea.com"));
        // It waits for a broker, in the words of the seeded entrusts.
        assertTrue(row, row.contains("经纪代购") && row.contains("等待受理"));
    }

    @Test
    public void entrustWithoutABidIsRefused() {
        AgentApplyActivity apply = open();
        ((CheckBox) apply.findViewById(R.id.entrustagent_checkbox)).setChecked(true);
        apply.findViewById(R.id.entrustagent_submitBtnId).performClick();
        assertEquals("出价不能为空", MarketTestSupport.toast());
    }
}
