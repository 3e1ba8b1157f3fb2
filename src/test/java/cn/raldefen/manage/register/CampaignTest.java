/*
 * Drives the campaign list, the campaign detail web page, the help page and the share panel under
 * Robolectric, against the server that AppTestSupport starts, and signs in before each test. Three
 * tests begin with openFirstCampaign, which waits for the two-row list, checks that the ended row
 * opens nothing, and returns the intent that the running row starts. The web tests call the
 * WebViewClient's callbacks by hand, in the order a real load reports them, using requests built
 * by mainFrame, which HomeTabsTest also uses. The refusal toast is read by walking the toast's
 * view tree.
 */
package cn.raldefen.manage.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.Html5WebActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.discovery.ActivitierPaiDetailsActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.discovery.ActionListActivity;
import cn.raldefen.manage.rework.domain.DomainGridModel;
import cn.raldefen.manage.rework.domain.DragGrid;

/** The campaign list, the campaign's web page, sharing it (refused: no WeChat here). */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

    /**
     * Runs once for the class, before any test, so every test here shares the one server that
     * AppTestSupport starts.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Each test starts signed in, which the campaign page needs in order to take the login-link
     * path checked below.
     */
    @Before
    public void signIn() {
        AppTestSupport.signIn();
    }

    /**
     * Opens the campaign list and returns the intent that the running campaign starts. Asserting
     * that the ended row queued nothing leaves Robolectric's queue of started activities empty, so
     * the intent that next() pulls afterwards can only come from the first row.
     */
    private static Intent openFirstCampaign() {
        ActionListActivity list = Robolectric.buildActivity(ActionListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Children can only be counted once an adapter is set, and waiting for exactly two rows
        // makes indexes 0 and 1 below point at real rows.
        AppTestSupport.waitFor(() -> recycler.getAdapter() != null && recycler.getChildCount() == 2);
        // The ended campaign (listed last) opens nothing.
        recycler.getChildAt(1).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        recycler.getChildAt(0).performClick();
        // next() polls until a started activity is queued, so an asynchronous start after the
        // click is waited for, not assumed.
        return DomainSearchTest.next(list);
    }

    @Test
    public void campaignListOpensRunningCampaign() {
        Intent detail = openFirstCampaign();
        // The detail screen is matched by class name, and the campaign's title travels in the
        // "title" extra.
        assertEquals(ActivitierPaiDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("新用户注册优惠", detail.getStringExtra("title"));
    }

    @Test
    public void campaignPageLoadsThroughLoginLink() {
        Intent detail = openFirstCampaign();
        // The page is built from the exact intent the list produced, so it reads the same "url"
        // and "title" extras.
        ActivitierPaiDetailsActivity page = Robolectric.buildActivity(ActivitierPaiDetailsActivity.class, detail).setup().get();
        WebView web = page.findViewById(R.id.hthm5_wv);
        String url = detail.getStringExtra("url");
        // Signed in, the page goes through the activity login link carrying the token.
        assertEquals(AppConstants.huodongLoginUrl + URLEncoder.encode(url) + "&token=" + UserInfo.TOKEN
                + "&enameid=" + UserInfo.EnameId + "&appkey=" + AppConstants.appKey, shadowOf(web).getLastLoadedUrl());
        // The header shows the same title that the list test found in the intent's "title" extra.
        assertEquals("新用户注册优惠", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void helpTileOpensHelpPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Until the home fragment has added the shortcut grid to the view tree, findViewById
        // returns null.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.dragGridView) != null);
        DragGrid grid = main.findViewById(R.id.dragGridView);
        // Stays -1 when no tile has that name. When two tiles match, the later index wins, because
        // the loop does not stop at a match.
        int help = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((DomainGridModel) grid.getAdapter().getItem(i)).getName().equals("帮助中心")) help = i;
        }
        // The tile's index serves as both the position and the item id.
        grid.performItemClick(null, help, help);
        Intent intent = DomainSearchTest.next(main);
        assertEquals(Html5WebActivity.class.getName(), intent.getComponent().getClassName());
        Html5WebActivity page = Robolectric.buildActivity(Html5WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.hthm5_wv);
        // The shadow records the last URL handed to the WebView, and it must be the help constant
        // with nothing appended.
        assertEquals(AppConstants.helpFaqUrl, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void helpPageLinkAfterAFailedOneShowsThePage() {
        // Builds the help page directly from a "URL" extra (upper case, unlike the campaign's
        // "url"), so the grid is skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html5WebActivity.class).putExtra("URL", AppConstants.helpFaqUrl);
        Html5WebActivity page = Robolectric.buildActivity(Html5WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.hthm5_wv);
        // Robolectric's WebView loads nothing and fires no callbacks itself, so the client's
        // callbacks are driven by hand.
        WebViewClient client = shadowOf(web).getWebViewClient();
        View error = page.findViewById(R.id.base_lin_netstaterror);
        // A failed navigation is replayed as intercept, then error, then finish; the null argument
        // stands for no error details.
        client.shouldOverrideUrlLoading(web, mainFrame(AppConstants.helpFaqUrl + "#gone"));
        client.onReceivedError(web, mainFrame(AppConstants.helpFaqUrl + "#gone"), null);
        client.onPageFinished(web, AppConstants.helpFaqUrl + "#gone");
        // The error layout must be showing once the failed page has finished.
        assertEquals(View.VISIBLE, error.getVisibility());
        // Another link that loads clears the error layout, and back walks the page history again.
        client.shouldOverrideUrlLoading(web, mainFrame(AppConstants.helpFaqUrl + "#next"));
        client.onPageFinished(web, AppConstants.helpFaqUrl + "#next");
        assertEquals(View.GONE, error.getVisibility());
        // The shadow has no real history, so canGoBack is forced to true. Back must then call
        // goBack exactly once and leave the activity running instead of finishing it.
        shadowOf(web).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    /**
     * Builds a GET request for the main frame, marked as coming from a user gesture, not a
     * redirect, and carrying no headers. HomeTabsTest reuses it for the news page.
     */
    static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void shareToWeChatIsRefusedWithoutTheApp() {
        Intent detail = openFirstCampaign();
        ActivitierPaiDetailsActivity page = Robolectric.buildActivity(ActivitierPaiDetailsActivity.class, detail).setup().get();
        page.findViewById(R.id.btn_rightImage).performClick();
        // The right-hand header button shows the share panel as a PopupWindow, fetched from the
        // application shadow as the latest one shown.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        panel.getContentView().findViewById(R.id.share_weicchat_friend).performClick();
        // Waits until any toast exists, because the click's effect can arrive later on the looper.
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未安装微信", toastText(ShadowToast.getLatestToast().getView()));
    }

    /**
     * Depth-first search for the first non-empty TextView text. A TextView with empty text yields
     * "", and the search moves on to its siblings. For a layout holding an ImageView and then a
     * TextView showing "x", the ImageView gives "" and "x" is returned. Any other view, including
     * null, yields "".
     */
    private static String toastText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = toastText(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) return text;
            }
        }
        return "";
    }
}
