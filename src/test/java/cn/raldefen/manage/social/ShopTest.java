/*
 * Drives the shop screens against the shared test server, signing in before each test and settling
 * the looper after it. One test goes from a listing's detail to its seller's shop, then checks the
 * auction tag's rows and the drawer filters, and opens the chat. Three tests follow and unfollow a
 * shop and a domain, checking the counts and lists each screen shows. One test checks that looking
 * up a user without a shop only shows a notice. Started intents are read from the launching
 * activity and built into the next activity, so each screen is opened the way the app opens it.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.market.TaoTest;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.me.MyAttentTransactionActivity;
import cn.raldefen.manage.mvp.ui.shop.AddStoreAttentionActivity;
import cn.raldefen.manage.mvp.ui.shop.MyAttentionActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.mvp.ui.shop.MyAttentStoreActivity;
import cn.raldefen.manage.register.DomainSearchTest;

/** Shops: a seller's shop page, following shops and the followed-shops list. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Once per class, before any sign-in.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /**
     * Runs the main looper one second ahead, so the click debounce left by this test is re-armed
     * before the next one.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    /** Presses the keyboard's action key, which a one-line field shows only when it names the action. */
    static void pressAction(EditText edit, int action) {
        // Only the action bits of imeOptions are compared, so other IME flags on the field do not
        // matter. A mismatch fails before any action is sent.
        assertEquals(action, edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals(0, edit.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // requestFocus only focuses the view inside its window. The shadow call below also marks
        // the window itself as focused.
        edit.requestFocus();
        // The keyboard types into the window that has the focus.
        ((ShadowViewRootImpl) Shadow.extract(edit.getViewRootImpl())).callWindowFocusChanged(true);
        // Sends the action straight to the field's editor-action handling, as pressing the key
        // would.
        edit.onEditorAction(action);
    }

    /** A listing's detail offers its seller's shop, whose page shows its listings by tag; "contact" opens the chat with the seller. */
    @Test
    public void visitShopAndContactSeller() {
        // The extras the detail screen reads: a listing id, an empty type and a LockDay of "0".
        Intent intent = new Intent().putExtra("DomainId", "706").putExtra("type", "").putExtra("LockDay", "0");
        BidDetailActivity detail = Robolectric.buildActivity(BidDetailActivity.class, intent).setup().get();
        // The shop block turns visible only once the detail has loaded, so the assertions below
        // wait on it.
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.rl_shop_bid).getVisibility() == View.VISIBLE);
        assertEquals("Alice的店", Screens.text(detail, R.id.tv_shop_bid));
        // A finger on the shop's name opens the shop, whose page shows the detail's 信用.
        NestedScrollView scroll = detail.findViewById(R.id.scroll_bid);
        AppTestSupport.layOut(scroll.getRootView());
        scroll.scrollTo(0, detail.findViewById(R.id.rl_shop_bid).getTop());
        DomainSearchTest.touch(detail.findViewById(R.id.tv_shop_bid));
        // The shop is built from the intent the detail started, so it gets the same extras the app
        // passes.
        Intent opened = AppTestSupport.nextStarted(detail);
        assertEquals(GoShopIndexActivity.class.getName(), opened.getComponent().getClassName());
        GoShopIndexActivity shop = Robolectric.buildActivity(GoShopIndexActivity.class, opened).setup().get();
        TabLayout tags = shop.findViewById(R.id.tag_layout);
        // Two tags must exist before tag 1, the auction tag, is read.
        AppTestSupport.waitFor(() -> tags.getTabCount() == 2);
        assertEquals("Alice的店", Screens.text(shop, R.id.shop_name));
        // The shop's credit must be the same text the detail showed for the seller.
        assertEquals(Screens.text(detail, R.id.bid_tv_seller_rate), Screens.text(shop, R.id.credit));
        assertEquals("竞价", Screens.text(tags.getTabAt(1).getCustomView(), R.id.tag_name));
        ViewPager pages = shop.findViewById(R.id.detail);
        // instantiateItem on the pager's adapter returns the fragment for position 1, the auction
        // tag, whose view holds the list.
        RecyclerView items = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.shop_list);
        // The tag's count is the row count in parentheses: four rows give "(4)".
        assertEquals("(" + items.getAdapter().getItemCount() + ")", Screens.text(tags.getTabAt(1).getCustomView(), R.id.tag_num));
        // The auction tag holds auctions only: each row shows its listing's bid count.
        List<String> counts = new ArrayList<>();
        // Each row is laid out and bound through Screens.row before its texts are read, and each
        // row must show its bid count.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = Screens.row(items, i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.bid_times).getVisibility());
            counts.add(Screens.text(row, R.id.shopindexgv_tv_domain) + " " + Screens.text(row, R.id.bid_times));
        }
        assertEquals(Arrays.asList("ibid.cn 2次", "stubbid.com 0次", "stubhot.com 1次", "taoshow.com 0次"), counts);
        // 筛选: 一口价 keeps the fixed-price rows, 价格从低到高 orders them, the suffix cn keeps the .cn ones.
        assertEquals(Arrays.asList("stubprice.com", "stubgold.cn", "taoshow.net", "taoshow.cn", "taoshow2.cn"), filter(shop, "交易类型-", "一口价"));
        // Drawer picks add up between calls. After 一口价 the five fixed-price rows are sorted by
        // price, and the cn pick then keeps the three .cn rows in that sorted order.
        assertEquals(Arrays.asList("taoshow2.cn", "taoshow.cn", "taoshow.net", "stubprice.com", "stubgold.cn"), filter(shop, "排序方式-", "价格从低到高"));
        assertEquals(Arrays.asList("taoshow2.cn", "taoshow.cn", "stubgold.cn"), filter(shop, "域名后缀-", "cn"));

        shop.findViewById(R.id.contact).performClick();
        Intent[] next = new Intent[1];
        // The chat may be started after an asynchronous step, so the next started intent is polled
        // for, and the array carries it out of the lambda.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), next[0].getComponent().getClassName());
        // The chat is opened with the seller's id as the enameId extra.
        assertEquals("1000002", next[0].getStringExtra("enameId"));
    }

    /** Picks a choice in the shop's drawer and searches; the domains of the rows under 店铺推荐 once the new result shows. */
    private static List<String> filter(GoShopIndexActivity shop, String row, String choice) {
        ViewPager pages = shop.findViewById(R.id.detail);
        // The current adapter is kept so the wait below can tell by identity when the search has
        // installed a new one.
        Object before = pages.getAdapter();
        TaoTest.filter(shop, row, choice);
        // Waits for a different adapter object. A search that kept the same adapter would make
        // this wait run until it gives up.
        AppTestSupport.waitFor(() -> pages.getAdapter() != before);
        // Position 0 of the pager is the 店铺推荐 tab, whose rows are read after each search.
        RecyclerView items = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.shop_list);
        List<String> domains = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) domains.add(Screens.text(Screens.row(items, i), R.id.shopindexgv_tv_domain));
        return domains;
    }

    /** Look a shop up by its id, follow it on its page, find it in the followed list, unfollow. */
    @Test
    public void followShopThenListIt() {
        AddStoreAttentionActivity add = Robolectric.buildActivity(AddStoreAttentionActivity.class).setup().get();
        EditText search = add.findViewById(R.id.search);
        search.setText("1000002");
        // The lookup runs only through the field's search action, which pressAction checks before
        // sending it.
        pressAction(search, EditorInfo.IME_ACTION_SEARCH);
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(add).getNextStartedActivity()) != null);
        assertEquals(GoShopIndexActivity.class.getName(), next[0].getComponent().getClassName());

        GoShopIndexActivity shop = Robolectric.buildActivity(GoShopIndexActivity.class, next[0]).setup().get();
        TextView follow = shop.findViewById(R.id.attenttion);
        // Before the click the shop is not followed. The label turns to 已关注 only after the follow
        // has gone through.
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppTestSupport.waitFor(() -> "已关注".contentEquals(follow.getText()));

        MyAttentStoreActivity list = Robolectric.buildActivity(MyAttentStoreActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.att_view);
        // The adapter can still be null before the followed list arrives, so it is null-checked
        // before its count is read.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The title carries the count in parentheses, matching the single row.
        assertEquals("关注的店铺(1)", ((TextView) list.findViewById(R.id.base_tv_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.search_nodata).getVisibility());
        View row = Screens.row(rows, 0);
        assertEquals("Alice的店", Screens.text(row, R.id.shop_name));
        row.findViewById(R.id.delete).performClick();
        AppTestSupport.waitFor(() -> "取消关注成功".equals(Screens.toast()));
    }

    /** My follows show their counts; the domains in trade list the followed one, which can be unfollowed. */
    @Test
    public void followedDomainsInTrade() {
        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // Screens.text joins the tile's texts with no separator, so the line break in "1\n交易中" is
        // part of the shown text itself.
        AppTestSupport.waitFor(() -> Screens.text(follows, R.id.trading).startsWith("1"));
        assertEquals("1\n交易中", Screens.text(follows, R.id.trading));
        follows.findViewById(R.id.trading).performClick();
        // Read without waiting: the click starts the list at once.
        Intent next = shadowOf(follows).getNextStartedActivity();
        assertEquals(MyAttentTransactionActivity.class.getName(), next.getComponent().getClassName());

        MyAttentTransactionActivity trading = Robolectric.buildActivity(MyAttentTransactionActivity.class, next).setup().get();
        RecyclerView rows = trading.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = Screens.row(rows, 0);
        assertEquals("stubgold.cn", Screens.text(row, R.id.tv_domain));
        row.findViewById(R.id.delete).performClick();
        // The row count dropping to zero marks the unfollow as done. Only then is the toast
        // checked.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("取消关注成功", Screens.toast());
    }

    /** A user who never opened a shop is not followed: the lookup stays on its screen with a notice. */
    @Test
    public void userWithoutOpenShopCannotBeVisited() {
        AddStoreAttentionActivity add = Robolectric.buildActivity(AddStoreAttentionActivity.class).setup().get();
        EditText search = add.findViewById(R.id.search);
        // This id belongs to a user who has no open shop.
        search.setText("1000013");
        pressAction(search, EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> "该用户未开启店铺".equals(Screens.toast()));
        // The lookup must not start any screen: the notice is all that happens.
        assertEquals(null, shadowOf(add).getNextStartedActivity());
    }
}
