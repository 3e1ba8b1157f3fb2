package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.BuyDomainActivity;
import cn.raldefen.manage.mvp.ui.domain.TaoActivity;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.rework.views.picker.WheelView;

/** Browse domains for sale with filters (BuyDomainActivity → TaoActivity). */
@RunWith(RobolectricTestRunner.class)
public class TaoTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    @Test
    public void keywordSearchListsMatchingDomains() {
        BuyDomainActivity buy = Robolectric.buildActivity(BuyDomainActivity.class).setup().get();
        ((EditText) buy.findViewById(R.id.buydomian_edt_keyword)).setText("taoshow");
        buy.findViewById(R.id.ensure).performClick();
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(buy).getNextStartedActivity()) != null);
        assertEquals(TaoActivity.class.getName(), next[0].getComponent().getClassName());
        TaoActivity tao = Robolectric.buildActivity(TaoActivity.class, next[0]).setup().get();
        AppTestSupport.waitFor(() -> domains(tao).size() > 0);
        // One tab per trade type found, with its count; the first tab lists its domains.
        assertEquals(List.of("竞价(1)", "一口价(3)"), tabs(tao));
        assertEquals(List.of("taoshow.com"), domains(tao));
        // A listing opens its detail screen by trade id: an auction opens the bid detail.
        RecyclerView list = lists(tao).get(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(tao).getNextStartedActivity();
        assertEquals(BidDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("611", detail.getStringExtra("DomainId"));

        // The filter drawer: no category chosen shows 不限; 纯字母 leaves taoshow2.cn out, and so does
        // a typed word to leave out once the category is 不限 again.
        tao.findViewById(R.id.btn_search).performClick();
        assertEquals("不限", ((TextView) condition(tao, "域名分类-").findViewById(R.id.title_content)).getText().toString());
        pick(tao, "域名分类-", "纯字母");
        tao.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> tabs(tao).equals(List.of("竞价(1)", "一口价(2)")));
        filter(tao, "域名分类-", "不限");
        AppTestSupport.waitFor(() -> tabs(tao).equals(List.of("竞价(1)", "一口价(3)")));
        tao.findViewById(R.id.btn_search).performClick();
        EditText skip = condition(tao, "域名排除-").findViewById(R.id.input_domain);
        skip.requestFocus();
        skip.setText("show2");
        tao.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> tabs(tao).equals(List.of("竞价(1)", "一口价(2)")));
        // 域名后缀 sends each suffix as its code: cn leaves the .cn name only.
        filter(tao, "域名后缀-", "cn");
        AppTestSupport.waitFor(() -> domains(tao).equals(List.of("taoshow.cn")));
        tao.findViewById(R.id.btn_search).performClick();
        pick(tao, "域名后缀-", "不限");
        // 注册时间 stepped back to 2016年之前 leaves taoshow.com (2016) and taoshow.cn (2012), not the undated taoshow.net;
        // 7天内到期 then leaves taoshow.cn, seeded to expire five days after the stand-in starts.
        for (int n = 0; n < 30 && !((TextView) condition(tao, "注册时间-").findViewById(R.id.title_content)).getText().toString().equals("2016年之前"); n++) {
            condition(tao, "注册时间-").findViewById(R.id.cl_minus).performClick();
        }
        tao.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> tabs(tao).equals(List.of("竞价(1)", "一口价(1)")));
        filter(tao, "到期时间-", "7天内到期");
        AppTestSupport.waitFor(() -> domains(tao).equals(List.of("taoshow.cn")));
        // 3天内到期 leaves none: the screen's note (the view after search_content; the pages hold notes of their own) lies
        // over the whole content area, so no tab or row of the search before shows; 不限 then finds listings and hides it.
        filter(tao, "到期时间-", "3天内到期");
        View content = tao.findViewById(R.id.search_content);
        View note = ((ViewGroup) content.getParent()).getChildAt(((ViewGroup) content.getParent()).indexOfChild(content) + 1);
        assertEquals(R.id.layout_nodata, note.getId());
        AppTestSupport.waitFor(note::isShown);
        assertEquals("暂时没有相关数据", ((TextView) note.findViewById(R.id.nodata_text)).getText().toString());
        AppTestSupport.layOut(tao.getWindow().getDecorView());
        Rect shown = new Rect(), rows = new Rect();
        note.getGlobalVisibleRect(shown);
        content.getGlobalVisibleRect(rows);
        assertTrue(shown + " covers " + rows, shown.contains(rows));
        filter(tao, "到期时间-", "不限");
        AppTestSupport.waitFor(() -> !note.isShown());
        assertEquals(List.of("竞价(1)", "一口价(1)"), tabs(tao));
    }

    /** Searching with no word and nothing ticked lists the domains of the three trade types the screen offers. */
    @Test
    public void searchWithNothingChosenListsDomains() {
        BuyDomainActivity buy = Robolectric.buildActivity(BuyDomainActivity.class).setup().get();
        buy.findViewById(R.id.ensure).performClick();
        TaoActivity tao = Robolectric.buildActivity(TaoActivity.class, AppTestSupport.nextStarted(buy)).setup().get();
        AppTestSupport.waitFor(() -> domains(tao).size() > 0);
    }

    /** A category picked after one with a fourth-level group sends none (the stand-in's categories have none, so the key is set as such a pick leaves it). */
    @Test
    public void categoryWithoutFourthLevelSendsNoFourthGroup() {
        BuyDomainActivity buy = Robolectric.buildActivity(BuyDomainActivity.class).setup().get();
        AppConstants.classifyGroupFourKey = 5;
        buy.findViewById(R.id.domain_sort).performClick();
        View picker = shadowOf(buy.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(1);
        picker.findViewById(R.id.confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        buy.findViewById(R.id.ensure).performClick();
        assertEquals(0, AppTestSupport.nextStarted(buy).getIntExtra("groupfour", -1));
    }

    /** The home grid's 一口价: the 当前价格 tab lists the rows by the price shown, lowest first; 1元起竞 lists the auction starting at 1 only. */
    @Test
    @SuppressWarnings("unchecked")
    public void homeGridSortsByPriceAndListsOneYuanAuctions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.domain_grid_default) != null);
        GridView grid = main.findViewById(R.id.domain_grid_default);
        grid.performItemClick(null, 0, 0);
        TaoActivity fixed = Robolectric.buildActivity(TaoActivity.class, AppTestSupport.nextStarted(main)).setup().get();
        AppTestSupport.waitFor(() -> domains(fixed).size() > 0);
        ((TabLayout) fixed.findViewById(R.id.tao_simple_tabLayout)).getTabAt(1).select();
        BaseQuickAdapter<TaoDataModel.DataBean.ListBean, ?> byPrice = (BaseQuickAdapter<TaoDataModel.DataBean.ListBean, ?>) lists(fixed).get(1).getAdapter();
        AppTestSupport.waitFor(() -> byPrice.getItemCount() > 0);
        List<Double> prices = new ArrayList<>();
        for (TaoDataModel.DataBean.ListBean row : byPrice.getData()) prices.add(Double.valueOf(row.getAvgPrice()));
        List<Double> sorted = new ArrayList<>(prices);
        sorted.sort(null);
        assertEquals(sorted, prices);

        grid.performItemClick(null, 3, 3);
        TaoActivity one = Robolectric.buildActivity(TaoActivity.class, AppTestSupport.nextStarted(main)).setup().get();
        AppTestSupport.waitFor(() -> domains(one).size() > 0);
        assertEquals(List.of("startone.cn"), domains(one));
    }

    /** The drawer's row of this title, scrolled into view and opened as a tap on its title does. */
    static View condition(SearchActivity<?> tao, String title) {
        RecyclerView conditions = tao.findViewById(R.id.search_recycler);
        int at = 0;
        while (!tao.getSearchModels().get(at).titleName.equals(title)) at++;
        conditions.scrollToPosition(at);
        AppTestSupport.layOut(tao.getWindow().getDecorView());
        if (!tao.getSearchModels().get(at).closeSpan) {
            conditions.getLayoutManager().findViewByPosition(at).findViewById(R.id.title_layout).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            AppTestSupport.layOut(tao.getWindow().getDecorView());
        }
        return conditions.getLayoutManager().findViewByPosition(at);
    }

    /** Taps one of the choices of a row of the drawer. */
    static void pick(SearchActivity<?> tao, String title, String choice) {
        MarketTestSupport.find(condition(tao, title).findViewById(R.id.search_view), choice).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the drawer, picks one choice of a row and searches again. */
    public static void filter(SearchActivity<?> tao, String title, String choice) {
        tao.findViewById(R.id.btn_search).performClick();
        pick(tao, title, choice);
        tao.getEnsureButton().performClick();
    }

    /** The result tabs: each trade type found with its count. */
    static List<String> tabs(TaoActivity tao) {
        TabLayout tabs = tao.findViewById(R.id.tao_multiple_tablayout);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            labels.add(((TextView) tab.findViewById(R.id.tag_name)).getText() + "" + ((TextView) tab.findViewById(R.id.tag_num)).getText());
        }
        return labels;
    }

    /** A saved quick search is listed in the quick-search popup and reopens the search with its filters. */
    @Test
    public void quickSearchIsSavedAndReopened() {
        BuyDomainActivity buy = Robolectric.buildActivity(BuyDomainActivity.class).setup().get();
        ((EditText) buy.findViewById(R.id.buydomian_edt_keyword)).setText("stubgold");
        buy.findViewById(R.id.set_tao).performClick();
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.settingView_editText)).setText("金米");
        MarketTestSupport.clickInDialog("保存");
        AppTestSupport.waitFor(() -> MarketTestSupport.toast().equals("添加成功"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        buy.findViewById(R.id.quick_tao).performClick();
        AppTestSupport.waitFor(() -> shadowOf(buy.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(buy.getApplication()).getLatestPopupWindow().getContentView();
        View tag = MarketTestSupport.find(popup, "金米");
        ((View) tag.getParent()).performClick();
        Intent search = shadowOf(buy).getNextStartedActivity();
        assertEquals(TaoActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("stubgold", search.getStringExtra("keyword"));
    }

    /** The result lists of the pages loaded so far. */
    static List<RecyclerView> lists(TaoActivity tao) {
        List<RecyclerView> out = new ArrayList<>();
        for (Fragment f : tao.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter() != null) out.add(list);
        }
        return out;
    }

    /** The domains the result pages show. */
    @SuppressWarnings("unchecked")
    static List<String> domains(TaoActivity tao) {
        List<String> out = new ArrayList<>();
        for (RecyclerView list : lists(tao)) {
            BaseQuickAdapter<TaoDataModel.DataBean.ListBean, ?> adapter = (BaseQuickAdapter<TaoDataModel.DataBean.ListBean, ?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getItem(i).getDomain());
        }
        return out;
    }
}
