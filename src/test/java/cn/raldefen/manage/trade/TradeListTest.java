/*
 * Checks My trades as seller and buyer under Robolectric against the seeded trades. The tests
 * cover the counts on My trades and on the tabs, opening a trade's detail, the empty relist
 * screen, and the ended trades filtered by state and year. Ended lists are filtered through
 * BidTradeTest.filter and BidTradeTest.pick. One test first refuses an inquiry through
 * InquiryTradeTest.negotiation and then looks for it among the ended inquiries. A filter is judged
 * to have applied when one domain shows and another disappears.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.me.trade.MyInquiryActivity;
import cn.raldefen.manage.mvp.ui.trade.GoTradingBidDetailActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.EndTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyBidDomainActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.TradeIndexActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.UnderMarketActivity;
import cn.raldefen.manage.rework.me.fragment.TradeBidFragment;
import cn.raldefen.manage.rework.me.fragment.TradeOnePriceFragment;
import cn.raldefen.manage.rework.me.fragment.TradeOnePriceIndexFragment;

/** My trades as seller or buyer: counts, the trades going on, into one trade, the ended ones by state. */
@RunWith(RobolectricTestRunner.class)
public class TradeListTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        TradeUi.forgetTaps();
    }

    @Test
    public void sellerAndBuyerTradesOpenTheirDetail() {
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        TextView waiting = trades.findViewById(R.id.seller_ontrading);
        // The seller's waiting count ends in 个等待操作 once loaded; the rest of the test starts only
        // after that.
        AppTestSupport.waitFor(() -> waiting.getText().toString().endsWith("个等待操作"));

        trades.findViewById(R.id.seller_onTradingDomain).performClick();
        TradeIndexActivity selling = TradeUi.open(TradeIndexActivity.class, trades);
        // The title bar tells which side the list shows.
        assertEquals("正在交易(卖家)", ((TextView) selling.findViewById(R.id.base_tv_title)).getText().toString());
        RecyclerView list = TradeUi.list(selling, TradeBidFragment.class, R.id.recycler_view);
        // The row's inner layout takes the click; the detail screen is not built, and the intent
        // that would start it is read below through TradeUi.next.
        TradeUi.attachedRow(selling, list, "biddelay.cn").findViewById(R.id.tradingauction_adapter_lin).performClick();
        // The tab counts the trades that its list shows.
        int rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        // The first tab must read 竞价(n), with n the rows in its list, for example 竞价(2) for two
        // rows.
        AppTestSupport.waitFor(() -> String.valueOf(((TabLayout) selling.findViewById(R.id.tabs))
                .getTabAt(0).getText()).equals("竞价(" + rows + ")"));
        Intent detail = TradeUi.next(selling);
        assertEquals(GoTradingBidDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives Trader "1" and the auction id 723 belonging to the clicked
        // biddelay.cn row.
        assertEquals("1", detail.getStringExtra("Trader"));
        assertEquals("723", detail.getStringExtra("AuctionId"));

        trades.findViewById(R.id.buyer_onTradingDomian).performClick();
        TradeIndexActivity buying = TradeUi.open(TradeIndexActivity.class, trades);
        assertEquals("正在交易(买家)", ((TextView) buying.findViewById(R.id.base_tv_title)).getText().toString());
        String shown = TradeUi.shownOnce(buying, "bidwon.com");
        // The buyer's list shows bidwon.com and not the seller's biddelay.cn.
        assertTrue(shown, !shown.contains("biddelay.cn"));
    }

    @Test
    public void eachSideCountsItsOwnLists() {
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        TextView bidding = trades.findViewById(R.id.buyer_offer), buying = trades.findViewById(R.id.buyer_onTrading);
        TextView waiting = trades.findViewById(R.id.seller_onWaitReSale);
        // Waits until both texts are filled before comparing them.
        AppTestSupport.waitFor(() -> bidding.getText().length() > 0 && waiting.getText().length() > 0);
        // Demo bids on ibid.cn; buying bidwon.com, a counter-offer on askalice.net and the agreed askdelay.net wait for him.
        assertEquals("1个正在竞价", bidding.getText().toString());
        assertEquals("3个等待操作", buying.getText().toString());
        trades.findViewById(R.id.seller_onWaitReSaleDomain).performClick();
        UnderMarketActivity relist = TradeUi.open(UnderMarketActivity.class, trades);
        RecyclerView list = relist.findViewById(R.id.recycler_view);
        TradeUi.attachedRow(relist, list, "waitsale.cn");
        // The relist count on My trades must equal the rows listed, for example 2个 for two rows.
        assertEquals(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() + "个", waiting.getText().toString());
    }

    @Test
    public void nothingToRelistLeavesSelectAllOff() {
        // Carol is signed in for this test only, and her relist list is expected to be empty.
        UserInfo.saveUserData("stub-token-carol", "86400", "1000009", "carol@mail.test", "");
        UnderMarketActivity relist = Robolectric.buildActivity(UnderMarketActivity.class).setup().get();
        // The list is hidden when there is nothing to show, so the wait ends on GONE; select-all
        // must stay unticked.
        AppTestSupport.waitFor(() -> relist.findViewById(R.id.recycler_view).getVisibility() == android.view.View.GONE);
        assertFalse(((cn.raldefen.lib_common.widget.CheckTextView) relist.findViewById(R.id.tv_check_all)).isChecked());
    }

    @Test
    public void endedTradesFilterAfterTheScreenIsRecreated() {
        // Opened directly with status "4" and role "1" rather than from My trades.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EndTradeActivity.class).putExtra("status", "4").putExtra("role", "1");
        org.robolectric.android.controller.ActivityController<EndTradeActivity> screen = Robolectric.buildActivity(EndTradeActivity.class, intent).setup();
        // The bid list loads once before the screen is recreated.
        TradeUi.list(screen.get(), TradeBidFragment.class, R.id.recycler_view);
        EndTradeActivity ended = screen.recreate().get();
        // After recreate, the filter must still apply when picking 流拍 and 2026年.
        BidTradeTest.filter(ended, "流拍", "2026年");
        AppTestSupport.waitFor(() -> TradeUi.screen(ended).contains("dropme.cn") && !TradeUi.screen(ended).contains("bidsold.cn"));
    }

    @Test
    public void listingsEndedWithoutASaleShowWhy() {
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        trades.findViewById(R.id.seller_onOverDomain).performClick();
        EndTradeActivity ended = TradeUi.open(EndTradeActivity.class, trades);
        // dropme.cn was seeded as ended in 2026: pick that year, whatever the clock reads.
        BidTradeTest.filter(ended, "流拍", "2026年");
        // dropme.cn shows and bidsold.cn does not, so the 流拍 filter took effect.
        AppTestSupport.waitFor(() -> TradeUi.screen(ended).contains("dropme.cn") && !TradeUi.screen(ended).contains("bidsold.cn"));
        String shown = TradeUi.shownOnce(ended, "dropme.cn");
        assertTrue(shown, shown.contains("流拍"));
        // 2013年之前 takes the years before too: old2012.cn was sold in 2012.
        BidTradeTest.filter(ended, "交易成功", "2013年之前");
        // Waits for old2012.cn to show under 交易成功 with the earliest year choice.
        TradeUi.shownOnce(ended, "old2012.cn");
        // One-price: stubdemo.com ran out unsold in 2026 (已过期), where waitsale.cn was taken off.
        TradeUi.forgetTaps();
        trades.findViewById(R.id.seller_onOverDomain).performClick();
        EndTradeActivity again = TradeUi.open(EndTradeActivity.class, trades);
        // The ended one-price list is fetched first, so that the filter below acts on it.
        RecyclerView onePrice = TradeUi.endedOnePrice(again);
        BidTradeTest.filter(again, "已过期", "2026年");
        AppTestSupport.waitFor(() -> TradeUi.screen(again).contains("stubdemo.com") && !TradeUi.screen(again).contains("waitsale.cn"));
        android.view.View row = TradeUi.attachedRow(again, onePrice, "stubdemo.com");
        // The row's own status must read 已过期, the state it was filtered by.
        assertEquals("已过期", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void endedInquiriesTakeTheDrawersState() throws Exception {
        // The seller refuses sellask2.cn: among the ended inquiries 交易成功 leaves it out, 已拒绝 shows it.
        MyInquiryActivity inquiry = InquiryTradeTest.negotiation("1", "sellask2.cn");
        TradeUi.tap(inquiry.getWindow().getDecorView(), "拒绝询价");
        // Refusing asks for confirmation; 终止询价 confirms it, and the protection check follows.
        TradeUi.tap(TradeUi.dialog(), "终止询价");
        TradeUi.passProtect(inquiry);
        TradeUi.toastShown("已拒绝询价");
        // The detail shows when it ended, not the old deadline.
        TradeUi.shownOnce(inquiry, "已拒绝询价");
        String end = ((TextView) inquiry.findViewById(R.id.tv_endTime_inquiry)).getText().toString();
        assertTrue(end, !end.startsWith("2099"));
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        trades.findViewById(R.id.seller_onOverDomain).performClick();
        EndTradeActivity ended = TradeUi.open(EndTradeActivity.class, trades);
        ((TabLayout) ended.findViewById(R.id.tabs)).getTabAt(2).select();
        TradeUi.shownOnce(ended, "sellask2.cn");
        for (String state : new String[]{"交易成功", "已拒绝"}) {
            ended.findViewById(R.id.btn_search).performClick();
            BidTradeTest.pick(ended, "询价状态-", state);
            ended.getEnsureButton().performClick();
            // After 交易成功 the test waits for sellask2.cn to leave the list; after 已拒绝, the check
            // below waits for the refusal text.
            if (state.equals("交易成功")) AppTestSupport.waitFor(() -> !TradeUi.screen(ended).contains("sellask2.cn"));
        }
        // The filtered list must show the refused inquiry's state.
        TradeUi.shownOnce(ended, "已拒绝询价");
    }

    @Test
    public void auctionsIBidOnShowWhetherILead() {
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        // Opens the auctions that the buyer bid on, from My trades.
        trades.findViewById(R.id.buyer_offerDomain).performClick();
        MyBidDomainActivity bids = TradeUi.open(MyBidDomainActivity.class, trades);
        String shown = TradeUi.shownOnce(bids, "ibid.cn");
        // The row must show 落后 and the 120元 price.
        assertTrue(shown, shown.contains("落后") && shown.contains("120元"));
    }

    @Test
    public void endedOnePriceTradesTakeTheFilterOnBothPages() {
        // Runs the same check on the seller's and on the buyer's ended trades.
        for (int side : new int[]{R.id.seller_onOverDomain, R.id.buyer_onoverDomain}) {
            MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
            trades.findViewById(side).performClick();
            EndTradeActivity ended = TradeUi.open(EndTradeActivity.class, trades);
            TradeUi.endedOnePrice(ended);
            // Applied unchanged while the page of the other registrars is not yet made.
            ended.findViewById(R.id.btn_search).performClick();
            // The filter is confirmed without changes before the second page exists.
            ended.getEnsureButton().performClick();
            android.view.View page = TradeUi.find(ended.getSupportFragmentManager(), TradeOnePriceIndexFragment.class).getView();
            ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
            AppTestSupport.waitFor(() -> {
                TradeUi.layout(ended);
                TradeOnePriceFragment shown = (TradeOnePriceFragment) TradeUi.find(ended.getSupportFragmentManager(), TradeOnePriceFragment.class);
                StringBuilder texts = new StringBuilder();
                if (shown != null && shown.getView() != null) TradeUi.texts(shown.getView(), texts);
                // The newly made page must carry trade type 102 and show its empty notice, so the
                // filter confirmed earlier reached it.
                return shown != null && shown.transType.equals("102") && texts.toString().contains("暂时没有相关数据");
            });
        }
    }
}
