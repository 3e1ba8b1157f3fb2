/*
 * Drives MainActivity's tabs under Robolectric, against the started server, signed in before each
 * test. Most tests build the activity through main(), which waits for the home fragment's search
 * bar. They then switch tabs by clicking the radio buttons and catch the screen that opens through
 * DomainSearchTest.next. Touches are either DomainSearchTest helpers or raw MotionEvents sent to
 * the decor view after AppTestSupport.layOut. The news test drives NewsH5Activity's WebViewClient
 * by hand with CampaignTest.mainFrame requests. The grid test keeps its ActivityController so it
 * can pause and resume MainActivity and read the grid again.
 */
package cn.raldefen.manage.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.service.DomainSearchActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.ui.book.BookDomainActivity;
import cn.raldefen.manage.rework.discovery.ActionListActivity;
import cn.raldefen.manage.rework.domain.DomainGridModel;
import cn.raldefen.manage.rework.domain.DragGrid;
import cn.raldefen.manage.rework.domain.MoreActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.NewsH5Activity;
import cn.raldefen.manage.utils.CommonFunction;

/** The home tab, its shortcut grid, the mine tab and the discovery tab, as MainActivity shows them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Runs once before any test in the class, so all tests share one server.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Every test starts signed in, which the mine tab's account data relies on.
     */
    @Before
    public void signIn() {
        AppTestSupport.signIn();
    }

    /**
     * The top search view appears only once the home fragment is in place, so callers can look up
     * home-tab views right away.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.domainfragment_topsearch) != null);
        return main;
    }

    /**
     * Native graphics mode makes Robolectric decode real pixels, which Bitmap.sameAs needs to
     * compare the grid background against the PNG file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeTabShowsBannerTickerAndOpensSearch() {
        MainActivity main = main();
        // Both the banner and its notice ticker must be shown before the test goes on.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.banner).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.banner_notice).getVisibility() == View.VISIBLE);
        // The grid's labels are transparent: its words are in the server's picture behind it.
        View grid = main.findViewById(R.id.domain_grid_default);
        // The background can be set after the view exists, so the test waits until it is a
        // BitmapDrawable before comparing.
        AppTestSupport.waitFor(() -> grid.getBackground() instanceof BitmapDrawable);
        // Pixel-for-pixel comparison with the PNG at that path, which is resolved from the test's
        // working directory.
        assertTrue(((BitmapDrawable) grid.getBackground()).getBitmap().sameAs(BitmapFactory.decodeFile("stubs/server/files/home-middle.png")));
        // At 360x720 a finger drawn up the page scrolls the shortcut grid's last cell (更多) clear of the floating promotion.
        View promo = main.findViewById(R.id.main_promo);
        AppTestSupport.waitFor(() -> promo.getVisibility() == View.VISIBLE);
        View window = main.getWindow().getDecorView();
        // Views are laid out first, so the touch coordinates below land on real view bounds.
        AppTestSupport.layOut(window);
        long down = SystemClock.uptimeMillis();
        // Upward drag from (180,500). Eight MOVE events follow at y = 450, 400 … 100, each stamped
        // 500 - y ms after DOWN (50 ms up to 400 ms). UP comes at y = 100 after 400 ms: a 400 px
        // swipe in 400 ms.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 180, 500, 0));
        for (int y = 450; y >= 100; y -= 50) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 500 - y, MotionEvent.ACTION_MOVE, 180, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 180, 100, 0));
        ViewGroup shortcuts = main.findViewById(R.id.dragGridView);
        Rect more = new Rect(), over = new Rect();
        // The grid's last child is the 更多 cell. Its on-screen rect must not overlap the
        // promotion's rect once the scroll is done.
        shortcuts.getChildAt(shortcuts.getChildCount() - 1).getGlobalVisibleRect(more);
        promo.getGlobalVisibleRect(over);
        assertFalse(Rect.intersects(more, over));
        // tap resets the debounce switch and idles the looper for a second, so this click is not
        // dropped as a repeat.
        DomainSearchTest.tap(main.findViewById(R.id.domainfragment_topsearch));
        Intent next = DomainSearchTest.next(main);
        assertEquals(DomainSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newsLinkAfterAFailedOneShowsThePage() {
        // The URL only has to parse. Because it already has a query string, the later links append
        // &page=N.
        String list = "https://news.portal.example/category/list?cid=5";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsH5Activity.class).putExtra("url", list);
        NewsH5Activity page = Robolectric.buildActivity(NewsH5Activity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.news);
        WebViewClient client = shadowOf(web).getWebViewClient();
        View error = page.findViewById(R.id.base_lin_netstaterror);
        // false means the client leaves the WebView to load the link itself.
        assertFalse(client.shouldOverrideUrlLoading(web, CampaignTest.mainFrame(list + "&page=2")));
        client.onReceivedError(web, CampaignTest.mainFrame(list + "&page=2"), null);
        client.onPageFinished(web, list + "&page=2");
        // After intercept, error and finish for page 2, the error layout must be showing.
        assertEquals(View.VISIBLE, error.getVisibility());
        // Another link that loads clears the error layout, and back walks the page history again.
        assertFalse(client.shouldOverrideUrlLoading(web, CampaignTest.mainFrame(list + "&page=3")));
        client.onPageFinished(web, list + "&page=3");
        assertEquals(View.GONE, error.getVisibility());
        // The shadow keeps no history, so canGoBack is forced to true. Back must call goBack once
        // and must not finish the page.
        shadowOf(web).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void moreTileMovesToHomeGrid() {
        // The controller is kept so the test can later pause and resume MainActivity and read the
        // home grid again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.dragGridView) != null);
        DragGrid home = main.findViewById(R.id.dragGridView);
        // The home grid's last tile is the one that opens MoreActivity.
        int last = home.getAdapter().getCount() - 1;
        home.performItemClick(null, last, last);
        Intent moreIntent = DomainSearchTest.next(main);
        assertEquals(MoreActivity.class.getName(), moreIntent.getComponent().getClassName());

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, moreIntent).setup().get();
        DragGrid grid = more.findViewById(R.id.more_grid);
        // Taken before the move, so its name can be compared after the grids change.
        DomainGridModel tile = (DomainGridModel) grid.getAdapter().getItem(0);
        // A long press selects the tile, a tap on it moves it to the home grid.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        grid.performItemClick(null, 0, 0);
        // A different first tile afterwards shows the chosen tile has left the more grid.
        assertNotEquals(tile.getName(), ((DomainGridModel) grid.getAdapter().getItem(0)).getName());

        // After onPause and onResume, the home grid must list the moved tile just before 更多, which
        // stays last.
        controller.pause().resume();
        DragGrid reloaded = main.findViewById(R.id.dragGridView);
        int count = reloaded.getAdapter().getCount();
        assertEquals(tile.getName(), ((DomainGridModel) reloaded.getAdapter().getItem(count - 2)).getName());
        assertEquals("更多", ((DomainGridModel) reloaded.getAdapter().getItem(count - 1)).getName());
    }

    @Test
    public void mineTabShowsAccountFromServer() {
        MainActivity main = main();
        main.findViewById(R.id.main_radio_mine).performClick();
        // The mine fragment and its text can arrive after the click, so both the view and the
        // nickname are awaited.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.mine_tv_nickname) != null
                && ((TextView) main.findViewById(R.id.mine_tv_nickname)).getText().toString().equals("演示用户"));
        assertEquals("1000001", ((TextView) main.findViewById(R.id.mine_tv_userid)).getText().toString());
        // The domain count is read as filled in once it ends with the unit suffix, and the total
        // must no longer be the placeholder dashes.
        AppTestSupport.waitFor(() -> ((TextView) main.findViewById(R.id.mine_tv_mydomainnum)).getText().toString().endsWith("个"));
        assertNotEquals("——", ((TextView) main.findViewById(R.id.mine_tv_totalmoney)).getText().toString());
    }

    @Test
    public void discoveryTabListsCampaigns() {
        MainActivity main = main();
        main.findViewById(R.id.main_radio_discovery).performClick();
        // The discovery tab counts as loaded once its campaign image is visible.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.activity_image) != null
                && main.findViewById(R.id.activity_image).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.find_activity_tab).performClick();
        Intent next = DomainSearchTest.next(main);
        assertEquals(ActionListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Booking opens from the discovery tab even when the cached booking notice has another shape. */
    @Test
    public void discoveryTabOpensBookingWithOddNotice() {
        MainActivity main = main();
        main.findViewById(R.id.main_radio_discovery).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.trans_scheduledTab) != null);
        // The notice's data is an empty string where the code may expect something else. commit()
        // writes it synchronously, so it is in preferences before the tap.
        String notice = "{\"data\":\"\"}";
        CommonFunction.getPreferencesEditor().putString(AppConstants.offlineEntityKey, notice).commit();
        main.findViewById(R.id.trans_scheduledTab).performClick();
        Intent next = DomainSearchTest.next(main);
        assertEquals(BookDomainActivity.class.getName(), next.getComponent().getClassName());
        // Written again right before the booking screen is built, so that screen also starts from
        // this shape; it must not finish itself.
        CommonFunction.getPreferencesEditor().putString(AppConstants.offlineEntityKey, notice).commit();
        assertFalse(Robolectric.buildActivity(BookDomainActivity.class, next).setup().get().isFinishing());
    }
}
