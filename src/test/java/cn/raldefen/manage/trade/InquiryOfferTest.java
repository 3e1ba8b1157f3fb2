/*
 * Checks, under Robolectric, the buyer's offer on an inquiry listing: a confirmed offer raises the
 * shown offer count by one, the screen asks nothing without the agreement and refuses a blank
 * price, and an offer under the seller's minimum comes back refused. The helpers run in the order
 * the screen needs: open waits for listing "503" to load, agree ticks the agreement through its
 * dialog, and offer types a price, presses the offer button and confirms. A last test compares the
 * trade-type mapping before and after the table is fetched.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.constant.PriceTypeMapper;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.views.ImageTextView;

/** Make an offer on an inquiry listing. */
@RunWith(RobolectricTestRunner.class)
public class InquiryOfferTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        TradeUi.forgetTaps();
    }

    private InquiryDetailActivity open(String transId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("DomainId", transId);
        InquiryDetailActivity activity = Robolectric.buildActivity(InquiryDetailActivity.class, intent).setup().get();
        ImageTextView domain = activity.findViewById(R.id.tv_domain_inquiry);
        // The domain view filling in is taken as the sign that the listing has loaded; reading the
        // count or clicking before that would race the load.
        AppTestSupport.waitFor(() -> domain.getText().length() > 0);
        return activity;
    }

    /** Ticks the agreement box, which opens the trade agreement; "continue" leaves it ticked. */
    private void agree(InquiryDetailActivity activity) {
        activity.findViewById(R.id.cb_agreement_inquiry).performClick();
        // The click opens the agreement as a dialog fragment, so its continue button can be
        // clicked only once that fragment exists.
        AppTestSupport.waitFor(() -> TradeUi.dialogFragment(activity) != null);
        TradeUi.dialogFragment(activity).findViewById(R.id.tv_trade_agree_goon).performClick();
        // The box counts as ticked only after continue is pressed; offer depends on this, because
        // with the box unticked the offer button asks nothing.
        AppTestSupport.waitFor(() -> ((CheckBox) activity.findViewById(R.id.cb_agreement_inquiry)).isChecked());
    }

    private void offer(InquiryDetailActivity activity, String price) {
        TradeUi.forgetTaps();
        ((EditText) activity.findViewById(R.id.edt_bottom_inquiry)).setText(price);
        activity.findViewById(R.id.btn_immediately_inquiry).performClick();
        AppTestSupport.waitFor(() -> TradeUi.dialog() != null);
        // Confirms the question that the offer button raises; only then does the price go out, and
        // its success or refusal toast follows.
        TradeUi.tap(TradeUi.dialog(), "确定");
    }

    @Test
    public void offerIsSentAndCounted() {
        InquiryDetailActivity activity = open("503");
        TextView times = activity.findViewById(R.id.tv_times_inquiry);
        // The count must be a plain integer; if it reads 4 here, the test waits for 5 after the
        // offer.
        int before = Integer.parseInt(times.getText().toString());
        agree(activity);
        offer(activity, "800");
        TradeUi.toastShown("报价成功");
        AppTestSupport.waitFor(() -> times.getText().toString().equals(String.valueOf(before + 1)));
    }

    @Test
    public void offerChecks() {
        InquiryDetailActivity activity = open("503");
        // Without the agreement ticked, nothing is asked.
        ((EditText) activity.findViewById(R.id.edt_bottom_inquiry)).setText("800");
        activity.findViewById(R.id.btn_immediately_inquiry).performClick();
        assertNull(TradeUi.dialog());
        agree(activity);
        // An empty price is refused on the screen.
        ((EditText) activity.findViewById(R.id.edt_bottom_inquiry)).setText(" ");
        TradeUi.forgetTaps();
        activity.findViewById(R.id.btn_immediately_inquiry).performClick();
        TradeUi.toastShown("请输入价格");
        // An offer below the seller's minimum comes back refused.
        offer(activity, "100");
        TradeUi.toastShown("最低价");
    }

    /** The trade-type table loaded at start opens each listing kind as the built-in table does (inquiry, Dutch, easy sale). */
    @Test
    public void loadedTradeTypesMatchTheBuiltInTable() {
        // The cached table is removed first, so the mapping read on the next lines is the built-in
        // one, and a non-empty value afterwards can only come from the fetch.
        CommonFunction.getPreferencesEditor().remove(AppConstants.transConfKey).commit();
        String[] codes = {"1", "4", "5", "7", "10", "16"};
        String[] builtIn = new String[codes.length];
        for (int i = 0; i < codes.length; i++) builtIn[i] = PriceTypeMapper.toPriceKey(codes[i]);
        ConfigLoader.fetchTransType();
        AppTestSupport.waitFor(() -> !CommonFunction.getPreferences().getString(AppConstants.transConfKey, "").isEmpty());
        for (int i = 0; i < codes.length; i++) assertEquals(codes[i], builtIn[i], PriceTypeMapper.toPriceKey(codes[i]));
    }
}
