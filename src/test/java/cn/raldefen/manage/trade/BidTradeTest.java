/*
 * Drives auction-trade screens against the shared test server, signing in and calling
 * TradeUi.forgetTaps before each test. open builds the trade detail for a role and auction id and
 * waits until the domain shows. Each action then goes through a click, TradeUi.passProtect and an
 * expected toast. The pay test also reads the account over the server's finance endpoints and uses
 * the ended-trades list with its filter drawer, driven by filter and pick. The last test runs the
 * ended-trade presenter on its own with a model whose level lookup returns an empty list.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.EndBidView;
import cn.raldefen.manage.mvp.presenter.trade.EndTradedBidPresenter;
import cn.raldefen.manage.mvp.ui.trade.EndTradedBidDetailActivity;
import cn.raldefen.manage.mvp.ui.trade.GoTradingBidDetailActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.EndTradeActivity;
import cn.raldefen.manage.rework.me.models.EndBidModel;
import io.reactivex.Observable;

/** Act on an auction trade: the buyer pays or asks for a delay, the seller confirms or answers a delay request. */
@RunWith(RobolectricTestRunner.class)
public class BidTradeTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        // Called after sign-in in every test, before any tap on a screen.
        TradeUi.forgetTaps();
    }

    /** The trade as the trade list opens it ("1" seller, "2" buyer). */
    private static GoTradingBidDetailActivity open(String trader, String transId, String domain) {
        // Builds the intent the trade list would send, carrying the trader role, the auction id
        // and a LockDay of "0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoTradingBidDetailActivity.class)
                .putExtra("Trader", trader).putExtra("AuctionId", transId).putExtra("LockDay", "0");
        GoTradingBidDetailActivity detail = Robolectric.buildActivity(GoTradingBidDetailActivity.class, intent).setup().get();
        // open returns only after TradeUi.shownOnce has accepted the domain on screen, so callers
        // act on a loaded trade.
        TradeUi.shownOnce(detail, domain);
        return detail;
    }

    @Test
    public void buyerPaysThenSellerConfirms() throws Exception {
        GoTradingBidDetailActivity buyer = open("2", "721", "bidwon.com");
        buyer.findViewById(R.id.bt_pay).performClick();
        // The protect step must pass before the payment result toast is checked.
        TradeUi.passProtect(buyer);
        TradeUi.toastShown("付款成功");
        TradeUi.shownOnce(buyer, "买家已确认");
        // The bid's 100元 deposit paid its part: it left 冻结 and 冻结资金, and 可用 paid the other 100元.
        JSONObject finance = TradeUi.get("/v50/finance/userinfo?token=stub-token-demo").getJSONObject("Data").getJSONObject("Data");
        // Exact amounts with a delta of 0: after paying, frozen money is 200 and usable money is
        // 1150.5.
        assertEquals(200, finance.getDouble("FreezeMoney"), 0);
        assertEquals(1150.5, finance.getDouble("UseMoney"), 0);
        // The paid trade's domain must no longer appear anywhere in the freeze list's JSON text.
        assertFalse(TradeUi.get("/v50/finance/freezelist?token=stub-token-demo").toString().contains("bidwon.com"));

        // The seller side uses another auction id, so it does not depend on the buyer's trade
        // above.
        GoTradingBidDetailActivity seller = open("1", "722", "bidsold.cn");
        seller.findViewById(R.id.suretrade).performClick();
        TradeUi.passProtect(seller);
        TradeUi.toastShown("交易完成");
        // The trade has ended: it is in the seller's list of ended trades.
        Intent ended = new Intent(RuntimeEnvironment.getApplication(), EndTradeActivity.class).putExtra("status", "4").putExtra("role", "1");
        // Opened with status "4" and role "1" as the seller's ended-trades list.
        EndTradeActivity list = Robolectric.buildActivity(EndTradeActivity.class, ended).setup().get();
        String shown = TradeUi.shownOnce(list, "bidsold.cn");
        // The screen text is the failure message, so a failed check shows what was on screen.
        assertTrue(shown, shown.contains("交易成功"));
        // The state filter takes the app's codes: a sale is no seller's default.
        filter(list, "卖家违约");
        // Waits for the row to vanish, because the filtered list reloads asynchronously.
        AppTestSupport.waitFor(() -> !TradeUi.screen(list).contains("bidsold.cn"));
        filter(list, "交易成功");
        // Picking 交易成功 brings the row back, which shows the filter's state code was applied.
        TradeUi.shownOnce(list, "bidsold.cn");
    }

    /** Picks the trade state (and the year, where one is given) in the ended list's filter drawer and applies it. */
    static void filter(EndTradeActivity list, String state, String... year) {
        // Opens the drawer, picks a state and then any given years, and applies. Called with no
        // year, only the state is picked.
        list.findViewById(R.id.btn_search).performClick();
        pick(list, "交易状态-", state);
        for (String y : year) pick(list, "年份-", y);
        list.getEnsureButton().performClick();
    }

    /**
     * Picks one choice under a titled row in the drawer's list of conditions.
     */
    static void pick(EndTradeActivity list, String row, String choice) {
        RecyclerView conditions = list.findViewById(R.id.search_recycler);
        View title = TradeUi.attachedRow(list, conditions, row);
        // The title is tapped only when the choice is not already shown in that row.
        if (TradeUi.withText(title, choice) == null) title.findViewById(R.id.title_layout).performClick();
        // Each poll lays the screen out again, so options revealed by the tap get attached views
        // before the search.
        AppTestSupport.waitFor(() -> {
            TradeUi.layout(list);
            return TradeUi.withText(conditions, choice) != null;
        });
        // Looked up again after the wait, since the lambda cannot hand back the view it found.
        TradeUi.withText(conditions, choice).performClick();
    }

    @Test
    public void sellerAnswersTheDelayAndCannotConfirmBeforePayment() throws Exception {
        GoTradingBidDetailActivity seller = open("1", "723", "biddelay.cn");
        // The trade must first show the buyer's pending three-day request.
        TradeUi.shownOnce(seller, "买家申请延期3天");
        seller.findViewById(R.id.suretrade).performClick();
        TradeUi.passProtect(seller);
        // Confirming before the buyer has paid is refused with this toast.
        TradeUi.toastShown("买家尚未付款");

        // Forgets the earlier taps before the second action on the same screen.
        TradeUi.forgetTaps();
        seller.findViewById(R.id.agree).performClick();
        TradeUi.passProtect(seller);
        TradeUi.toastShown("已同意延期");
        // Once the request is agreed, the delay notice must leave the screen.
        AppTestSupport.waitFor(() -> !TradeUi.screen(seller).contains("买家申请延期"));
    }

    @Test
    public void buyerAsksForADelay() throws Exception {
        GoTradingBidDetailActivity buyer = open("2", "721", "bidwon.com");
        buyer.findViewById(R.id.applydelay).performClick();
        // The days picker: the first entry, 1 day.
        TradeUi.popup().findViewById(R.id.confirm).performClick();
        // The days picker is confirmed with its first entry before the protect step.
        TradeUi.passProtect(buyer);
        TradeUi.toastShown("申请成功");
        // While the seller has not answered, the trade allows no second request.
        AppTestSupport.waitFor(() -> buyer.findViewById(R.id.applydelay).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void endedTradeDetailShowsADomainNoAccountHolds() {
        // An ended trade needs the Year extra besides the role, id and LockDay.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EndTradedBidDetailActivity.class)
                .putExtra("Trader", "2").putExtra("AuctionId", "401").putExtra("LockDay", "0").putExtra("Year", "2024");
        String shown = TradeUi.shownOnce(Robolectric.buildActivity(EndTradedBidDetailActivity.class, intent).setup().get(), "oldname.com");
        // The screen text serves as the failure message.
        assertTrue(shown, shown.contains("交易成功"));
    }

    /** An ended single-domain trade whose level lookup answers with no entry is still shown. */
    @Test
    public void endedTradeDetailWithoutALevelIsShown() {
        // A one-element array lets the anonymous view hand the loaded model back to the test.
        EndBidModel[] shown = {null};
        EndTradedBidPresenter presenter = new EndTradedBidPresenter() {
            @Override
            public TradeOrderModel createModel() {
                // Only the level lookup is replaced. It returns a LevelList with no entries.
                return new TradeOrderModel() {
                    @Override
                    public Observable<LevelList> observeDomainLevel(String domains) {
                        return Observable.just(new LevelList(java.util.List.of()));
                    }
                };
            }
        };
        // The presenter holds its view weakly; the test keeps it.
        EndBidView view = new EndBidView() {
            // Stores the model the presenter delivers; waitFor polls for it below.
            @Override public void initData(EndBidModel model) { shown[0] = model; }
            @Override public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getmContext() { return null; }
            @Override public void onError(String msg, int code) { }
        };
        // The second attach argument is null.
        presenter.attachView(view, null);
        presenter.loadEndBid("401", "2024");
        AppTestSupport.waitFor(() -> shown[0] != null);
        assertEquals("oldname.com", shown[0].getData().getData().getDomainname());
        // Keeps the view strongly reachable until after the wait and the assertion, so a
        // collection cannot clear the presenter's weak reference first.
        java.lang.ref.Reference.reachabilityFence(view);
    }
}
