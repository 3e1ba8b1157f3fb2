package cn.raldefen.manage.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.DomainApiModel;
import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.service.DomainSearchActivity;
import cn.raldefen.manage.model.domain.SearchResultModel;
import cn.raldefen.manage.mvp.mvpview.domain.SearchResultView;
import cn.raldefen.manage.mvp.presenter.domain.SearchResultPresenter;
import cn.raldefen.manage.mvp.ui.domain.SearchResultActivity;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.views.FlowTagLayout;
import io.reactivex.Observable;

/** Search a name from the home search page, see which suffixes are free, taken or on sale. */
@RunWith(RobolectricTestRunner.class)
public class DomainSearchTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    static Intent next(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A click on a debounced view: utilcode lets the next click through only after a second, so
     * the main looper's clock is moved on by that much. Its switch is static: a test that ended
     * within that second (its looper is dropped) leaves it off, so it is put back on first.
     */
    static void tap(android.view.View view) {
        press(view::performClick);
    }

    /** A finger on the middle of the view on a 360x720 screen: the touch goes to whatever control lies under it there. */
    public static void touch(View view) {
        AppTestSupport.layOut(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        press(() -> {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        });
    }

    /** The first shown view under root that holds the text. */
    static View word(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static void press(Runnable click) {
        try {
            java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        click.run();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static List<String> tabs(SearchResultActivity result) {
        TabLayout tabs = result.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    @Test
    public void searchSplitsSuffixesIntoTabs() {
        DomainSearchActivity search = Robolectric.buildActivity(DomainSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_domain)).setText("taoshow");
        tap(search.findViewById(R.id.tv_search));
        Intent intent = next(search);
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> tabs(result).size() > 1);
        // taoshow.com, .net and .cn are on the market; the other five suffixes are free.
        assertEquals(List.of("全部", "交易中(3)", "未注册(5)"), tabs(result));

        // The search is kept in the history, shown the next time the page opens.
        DomainSearchActivity reopened = Robolectric.buildActivity(DomainSearchActivity.class).setup().get();
        FlowTagLayout history = reopened.findViewById(R.id.ftl_domainSearch_searchHistory);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.ll_domainSearch_searchHistory).getVisibility());
        assertEquals("taoshow", ((TextView) history.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());

        // A tap on the word 清空 clears the history once confirmed.
        touch(word((View) reopened.findViewById(R.id.tv_domainSearch_searchHistory_title).getParent(), "清空"));
        word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        assertEquals(View.GONE, reopened.findViewById(R.id.ll_domainSearch_searchHistory).getVisibility());
    }

    /** A query lost on the way (no connection) is skipped: the other names are checked and the search still ends. */
    @Test
    public void failedQueryStillEndsTheSearch() {
        List<String> checked = new ArrayList<>();
        boolean[] completed = {false};
        SearchResultPresenter presenter = new SearchResultPresenter() {
            @Override
            public DomainApiModel createModel() {
                return new DomainApiModel() {
                    @Override
                    public Observable<SearchResultModel> queryDomain(String domains, int stype) {
                        return domains.equals("taoshow.net") ? Observable.error(new java.net.ConnectException()) : super.queryDomain(domains, stype);
                    }
                };
            }
        };
        // The presenter holds its view weakly; the test keeps it.
        SearchResultView view = new SearchResultView() {
            @Override public void checkCompleted() { completed[0] = true; }
            @Override public void checkDomains(List<SearchResultModel.DataBean> items) { items.forEach(i -> checked.add(i.getDomain())); }
            @Override public void haveTemplate(QuickInsertModel result) { }
            @Override public void initError(String message, String type) { }
            @Override public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getmContext() { return null; }
            @Override public void onError(String msg, int code) { }
        };
        presenter.attachView(view, null);
        presenter.search(new ArrayList<>(List.of("taoshow.net", "taoshow.com")), 1);
        AppTestSupport.waitFor(() -> completed[0]);
        assertEquals(List.of("taoshow.com"), checked);
        java.lang.ref.Reference.reachabilityFence(view);
    }

    @Test
    public void sensitiveWordIsRefused() {
        DomainSearchActivity search = Robolectric.buildActivity(DomainSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.edit_domain);
        input.setText("mybadword");
        tap(search.findViewById(R.id.tv_search));
        AppTestSupport.waitFor(() -> input.getText().length() == 0);
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
