/*
 * Manages a seller's listings on sale under Robolectric. The tests check the tab counts against My
 * trades, change a one-price listing's price and description, take a listing off the market, and
 * set and cancel a shop tag. A listing taken off is then looked for among the listings waiting to
 * be relisted and among the ended trades. Most paths start from selling, which opens the screen
 * from My trades and selects the one-price tab. A listing is ticked through tick before the
 * fragment's modify, remove or tag button acts on it. The tag test makes its three calls in order,
 * because each depends on the tag state the previous one left.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.raldefen.manage.activity.user.shop.SalerDomianManageDetailActivity;
import cn.raldefen.manage.activity.user.shop.SetDomainTagActivity;
import cn.raldefen.manage.activity.user.shop.UnderMarketResultActivity;
import cn.raldefen.manage.mvp.ui.trade.EndTradedBidDetailActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.EndTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.ModifyOnePriceActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.ModifyOnePriceResultActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.SellingActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.UnderMarketActivity;
import cn.raldefen.manage.rework.me.fragment.SellingBidFragment;
import cn.raldefen.manage.rework.me.fragment.SellingOnePriceFragment;

/** Manage the domains on sale: change the one-price, take listings off the market (then among the ended ones). */
@RunWith(RobolectricTestRunner.class)
public class SellingTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        TradeUi.forgetTaps();
    }

    /** My trades → seller → "domains on sale", on the one-price tab. */
    private static SellingActivity selling() {
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        trades.findViewById(R.id.seller_onSalingDomain).performClick();
        SellingActivity selling = TradeUi.open(SellingActivity.class, trades);
        TabLayout tabs = selling.findViewById(R.id.tabs);
        // Tab index 1 is the one-price tab; index 0 is the auction tab.
        tabs.getTabAt(1).select();
        return selling;
    }

    /** Alice's listings, published and seeded in the market: a tab counts the rows it lists, My trades the tabs' sum. */
    @Test
    public void tabsCountTheListingsOnSale() {
        // Switches the signed-in user to Alice's token and id for this test only; every later test
        // signs in again before it runs.
        UserInfo.saveUserData("stub-token-alice", "86400", "1000002", "alice@mail.test", "");
        SellingActivity selling = selling();
        RecyclerView list = TradeUi.list(selling, SellingOnePriceFragment.class, R.id.recycler_view);
        // Waiting for a known row makes sure the list has loaded before its size is read.
        TradeUi.attachedRow(selling, list, "stubprice.com");
        int rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        TabLayout tabs = selling.findViewById(R.id.tabs);
        // The tab label must read 一口价(n), with n the row count, for example 一口价(3) for three rows.
        AppTestSupport.waitFor(() -> String.valueOf(tabs.getTabAt(1).getText()).equals("一口价(" + rows + ")"));
        int sum = 0;
        // Keeps only the label's digits, with a leading "0" so that a label without digits counts
        // as 0; for example 竞价(2) gives "02", which is 2.
        for (int i = 0; i < tabs.getTabCount(); i++) sum += Integer.parseInt("0" + String.valueOf(tabs.getTabAt(i).getText()).replaceAll("\\D", ""));
        // Prices are changed on the one-price tab only.
        tabs.getTabAt(0).select();
        TradeUi.list(selling, SellingBidFragment.class, R.id.recycler_view);
        // The bid tab's list is loaded first so that its fragment exists; its modify button must
        // then be hidden.
        assertFalse(TradeUi.find(selling.getSupportFragmentManager(), SellingBidFragment.class).getView().findViewById(R.id.btn_modify).isShown());
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        TextView onSale = trades.findViewById(R.id.seller_onsale);
        String counted = sum + "个";
        // My trades must show the summed tab counts, for example 5个 for tabs of 2 and 3.
        AppTestSupport.waitFor(() -> counted.equals(onSale.getText().toString()));
    }

    /**
     * Finds the listing's row once it is attached and clicks its check mark; the row is returned
     * to the caller.
     */
    private static View tick(SellingActivity selling, RecyclerView list, String domain) {
        View row = TradeUi.attachedRow(selling, list, domain);
        row.findViewById(R.id.iv_check).performClick();
        return row;
    }

    /** The listing's detail, opened from its row: the description (简介) or the state of its review. */
    private static String description(SellingActivity selling, String domain) {
        RecyclerView list = TradeUi.list(selling, SellingOnePriceFragment.class, R.id.recycler_view);
        TradeUi.forgetTaps();
        TradeUi.attachedRow(selling, list, domain).performClick();
        SalerDomianManageDetailActivity detail = TradeUi.open(SalerDomianManageDetailActivity.class, selling);
        TradeUi.shownOnce(detail, domain);
        StringBuilder shown = new StringBuilder();
        // Collects the texts under the description block, which holds either the description or
        // its review state.
        TradeUi.texts(detail.findViewById(R.id.rl_desc), shown);
        return shown.toString();
    }

    /** A new price and description; the description waits for review where the seed's had passed. */
    @Test
    public void changeTheOnePrice() throws Exception {
        SellingActivity selling = selling();
        String seeded = description(selling, "pricecut.cn");
        // The seeded description is on show: the block names 一口价 and says nothing of review.
        assertTrue(seeded, seeded.contains("一口价") && !seeded.contains("审核"));
        RecyclerView list = TradeUi.list(selling, SellingOnePriceFragment.class, R.id.recycler_view);
        tick(selling, list, "pricecut.cn");
        TradeUi.find(selling.getSupportFragmentManager(), SellingOnePriceFragment.class).getView().findViewById(R.id.btn_modify).performClick();

        ModifyOnePriceActivity modify = TradeUi.open(ModifyOnePriceActivity.class, selling);
        RecyclerView rows = modify.findViewById(R.id.recycler_view);
        View row = TradeUi.attachedRow(modify, rows, "pricecut.cn");
        EditText price = row.findViewById(R.id.edit_price);
        // The focus listener is fired with true before each field is typed, as a tap would do,
        // since the rows get no real focus.
        price.getOnFocusChangeListener().onFocusChange(price, true);
        price.setText("2600");
        EditText desc = row.findViewById(R.id.edit_desc);
        desc.getOnFocusChangeListener().onFocusChange(desc, true);
        desc.setText("降价出售");
        ((CheckBox) modify.findViewById(R.id.cb_clause)).setChecked(true);
        modify.findViewById(R.id.btn_submit).performClick();
        TradeUi.passProtect(modify);
        ModifyOnePriceResultActivity result = TradeUi.open(ModifyOnePriceResultActivity.class, modify);
        TradeUi.shownOnce(result, "修改成功");

        SellingActivity again = selling();
        // A newly opened selling screen must show the new 2600元 price.
        String shown = TradeUi.shownOnce(again, "pricecut.cn");
        assertTrue(shown, shown.contains("2600元"));
        String changed = description(again, "pricecut.cn");
        // The new description now shows as under review.
        assertTrue(changed, changed.contains("审核中"));
    }

    @Test
    public void takeOffTheMarket() throws Exception {
        SellingActivity selling = selling();
        RecyclerView list = TradeUi.list(selling, SellingOnePriceFragment.class, R.id.recycler_view);
        // Nothing ticked: nothing is taken off.
        TradeUi.find(selling.getSupportFragmentManager(), SellingOnePriceFragment.class).getView().findViewById(R.id.btn_remove).performClick();
        // Pressing remove with no row ticked only brings up the choose-a-domain toast.
        TradeUi.toastShown("请选择域名");

        tick(selling, list, "takeoff.cn");
        TradeUi.find(selling.getSupportFragmentManager(), SellingOnePriceFragment.class).getView().findViewById(R.id.btn_remove).performClick();
        TradeUi.passProtect(selling);
        UnderMarketResultActivity result = TradeUi.open(UnderMarketResultActivity.class, selling);
        String shown = TradeUi.shownOnce(result, "下架成功");
        // A row taken off offers no retry.
        assertFalse(shown, shown.contains("重试"));
        // The removed listing must leave the one-price list of the first selling screen.
        AppTestSupport.waitFor(() -> !TradeUi.screen(selling).contains("takeoff.cn"));
        // It now waits to be listed again.
        UnderMarketActivity waiting = Robolectric.buildActivity(UnderMarketActivity.class).setup().get();
        TradeUi.shownOnce(waiting, "takeoff.cn");
        // My trades → ended trades → one-price, 已下架: it ended now, taken off, and opens its ended detail.
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        trades.findViewById(R.id.seller_onOverDomain).performClick();
        EndTradeActivity ended = TradeUi.open(EndTradeActivity.class, trades);
        // The one-price list of ended trades is fetched before filtering, so that the filter acts
        // on it.
        RecyclerView onePrice = TradeUi.endedOnePrice(ended);
        BidTradeTest.filter(ended, "已下架");
        // Both conditions together show that the filter applied: stubdemo.com ended by running
        // out, not by being taken off.
        AppTestSupport.waitFor(() -> TradeUi.screen(ended).contains("takeoff.cn") && !TradeUi.screen(ended).contains("stubdemo.com"));
        View row = TradeUi.attachedRow(ended, onePrice, "takeoff.cn");
        assertEquals("已下架", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The row's inner layout takes the click that opens the ended detail.
        row.findViewById(R.id.tradingauction_adapter_lin).performClick();
        EndTradedBidDetailActivity detail = TradeUi.open(EndTradedBidDetailActivity.class, ended);
        TradeUi.shownOnce(detail, "takeoff.cn");
        assertEquals("已下架", ((TextView) detail.findViewById(R.id.status)).getText().toString());
    }

    /** "Domains on sale" → tick the listing → tag → pick the shop tag → set (1) or cancel (2); the batch result. */
    private static String tag(String domain, String tagName, int button) {
        SellingActivity selling = selling();
        RecyclerView list = TradeUi.list(selling, SellingOnePriceFragment.class, R.id.recycler_view);
        tick(selling, list, domain);
        TradeUi.find(selling.getSupportFragmentManager(), SellingOnePriceFragment.class).getView().findViewById(R.id.btn_tag).performClick();
        SetDomainTagActivity tags = TradeUi.open(SetDomainTagActivity.class, selling);
        // The tag row is found by its name in the tag screen's list.
        View row = TradeUi.attachedRow(tags, tags.findViewById(R.id.recycler_view), tagName);
        row.performClick();
        TradeUi.idle();
        ImageView mark = row.findViewById(R.id.iv_check);
        // Once the click has settled, the row's check mark must show with an image set.
        assertTrue(mark.isShown() && mark.getDrawable() != null);
        tags.findViewById(button).performClick();
        StringBuilder shown = new StringBuilder();
        // The buffer is cleared on each poll so that it holds only the latest dialog's texts; the
        // wait ends when the batch result names the domain.
        AppTestSupport.waitFor(() -> {
            shown.setLength(0);
            if (TradeUi.dialog() != null) TradeUi.texts(TradeUi.dialog(), shown);
            return shown.toString().contains(domain);
        });
        TradeUi.tap(TradeUi.dialog(), "确定");
        // The method returns only after the tag screen finishes, so the next call starts with that
        // screen closed.
        AppTestSupport.waitFor(tags::isFinishing);
        return shown.toString();
    }

    @Test
    public void tagListingsWithTheShopTags() {
        assertTrue(tag("pricecut.cn", "精品", R.id.btn_set_tag).contains("设置成功"));
        // The listing keeps the tag: setting it again fails, taking it off works.
        assertTrue(tag("pricecut.cn", "精品", R.id.btn_set_tag).contains("设置失败"));
        assertTrue(tag("pricecut.cn", "精品", R.id.btn_cancel_tag).contains("取消标签成功"));
    }
}
