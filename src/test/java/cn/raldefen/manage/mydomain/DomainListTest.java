/*
 * Checks the domain list and one domain's detail. The list is searched by text, filtered by an
 * expiry range given as Intent extras, and filtered by suffix from the search drawer. A row's
 * detail must match that row, and auto-renew is switched and then confirmed by reloading. Renewal
 * is started both from the detail and from the batch bar, and the extras of each started Intent
 * are checked.
 */
package cn.raldefen.manage.mydomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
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
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRenewActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.rework.domain.activity.register.CartFilterActivity;
import cn.raldefen.manage.views.ImageTextView;

/** My domain list and search; one domain's details and auto-renew. */
@RunWith(RobolectricTestRunner.class)
public class DomainListTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() {
        Screens.setUp();
    }

    @Test
    public void listAndSearchMyDomains() {
        GoDomainListActivity activity = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_domainList);
        // At least three domains must load before searching, so the drop to one row below shows
        // that the search took effect.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 3);

        EditText search = activity.findViewById(R.id.ed_search);
        search.requestFocus();
        search.setText("hello");
        // Enter is dispatched after the text is set, with focus on the field, to run the search;
        // the list must then shrink to one row.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measure and layout give the list child views, so getChildAt(0) returns the single result
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ImageTextView name = list.getChildAt(0).findViewById(R.id.tv_domain);
        assertEquals("hello.cn", name.getText().toString());
    }

    /** The expiry range (as the Mine tab's "expiring soon" sends it) and the drawer's suffix filter. */
    @Test
    public void filtersByExpiryAndSuffix() {
        // The range and order are passed as extras, the way the Mine tab sends them. stubdemo.com
        // is expected inside 2026-01-01 to 2026-12-31 and hello.cn outside it.
        Intent range = new Intent().putExtra("startExtTime", "2026-01-01").putExtra("endExtTime", "2026-12-31").putExtra("order", 3);
        range.setClassName("cn.raldefen.manage", GoDomainListActivity.class.getName());
        GoDomainListActivity activity = Screens.launch(range);
        RecyclerView list = activity.findViewById(R.id.rv_domainList);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Screens.row(list, "stubdemo.com") != null);
        assertEquals(null, Screens.row(list, "hello.cn"));

        GoDomainListActivity all = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        RecyclerView rows = all.findViewById(R.id.rv_domainList);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        // btn_search opens the condition drawer; the suffix condition is expanded by its title,
        // and then its options are awaited.
        all.findViewById(R.id.btn_search).performClick();
        RecyclerView conditions = all.findViewById(R.id.search_recycler);
        Screens.row(conditions, "域名后缀-").findViewById(R.id.title_layout).performClick();
        AppTestSupport.waitFor(() -> Screens.row(conditions, "net") != null);
        Screens.find(Screens.row(conditions, "net"), "net").performClick();
        // Confirming with net selected must leave one row, mydemo.net.
        all.getEnsureButton().performClick();
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // expired in 2025: its status says so
        assertTrue(Screens.find(Screens.row(rows, "mydemo.net"), "已过期") != null);
    }

    @Test
    public void detailShowsDomainAndSwitchesAutoRenew() {
        GoDomainListActivity list = Robolectric.buildActivity(GoDomainListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_domainList);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The first row is clicked and its name is compared with the Domain extra, so the test
        // does not depend on which domain sorts first.
        rows.getChildAt(0).performClick();
        Intent intent = Screens.next(list);
        assertEquals(((ImageTextView) rows.getChildAt(0).findViewById(R.id.tv_domain)).getText().toString(), intent.getStringExtra("Domain"));

        GoDomainManagerActivity detail = Screens.launch(intent);
        TextView status = detail.findViewById(R.id.domainmanage_tv_status);
        AppTestSupport.waitFor(() -> status.getText().length() > 0);
        // The detail's status must equal the status text of the same row in the list.
        assertEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString(), status.getText().toString());
        // 注册机构: the registrar the domain is held at.
        assertEquals("Stub Registrar", ((TextView) detail.findViewById(R.id.domainmanage_tv_channel)).getText().toString());
        CheckBox autoRenew = detail.findViewById(R.id.domainmanage_cb_autorenew);
        boolean wasOn = autoRenew.isChecked();

        // Clicking the box asks for confirmation; 是 confirms it, and the wait covers the round
        // trip before the box flips.
        autoRenew.performClick();
        Screens.clickInDialog("是");
        AppTestSupport.waitFor(() -> autoRenew.isChecked() != wasOn);

        // Launching again from the same Intent reloads the domain, so the flipped box shows that
        // the change was saved.
        GoDomainManagerActivity again = Screens.launch(intent);
        TextView againStatus = again.findViewById(R.id.domainmanage_tv_status);
        AppTestSupport.waitFor(() -> againStatus.getText().length() > 0);
        assertEquals(!wasOn, ((CheckBox) again.findViewById(R.id.domainmanage_cb_autorenew)).isChecked());
    }

    /** Renewal starts here and goes on through the register part's confirm screens. */
    @Test
    public void renewFromDetailAndFromList() {
        Intent detailIntent = new Intent().putExtra("Domain", "stubdemo.com");
        detailIntent.setClassName("cn.raldefen.manage", GoDomainManagerActivity.class.getName());
        GoDomainManagerActivity detail = Screens.launch(detailIntent);
        TextView status = detail.findViewById(R.id.domainmanage_tv_status);
        AppTestSupport.waitFor(() -> status.getText().length() > 0);
        detail.findViewById(R.id.domainmanage_rl_tocharge).performClick();
        Intent renew = Screens.next(detail);
        assertEquals(ConfirmRenewActivity.class.getName(), renew.getComponent().getClassName());
        // Renewal from the detail starts ConfirmRenewActivity with type "3" and a serialized price
        // model whose first temp entry is this domain.
        assertEquals("3", renew.getStringExtra("type"));
        CartPriceModel price = (CartPriceModel) renew.getSerializableExtra("cartPriceModel");
        assertEquals("stubdemo.com", price.getData().getTempList().get(0).getDomain());

        // With all domains ticked, batch renew goes to the cart filter. The domains and levels
        // extras are strings, and levels must map hello.cn to 0.
        GoDomainListActivity list = DnsBatchTest.listWithAllChecked();
        list.findViewById(R.id.mydomainbatch_charge).performClick();
        Intent cart = Screens.next(list);
        assertEquals(CartFilterActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getStringExtra("domains").contains("hello.cn"));
        assertTrue(cart.getStringExtra("levels").contains("\"hello.cn\":0"));
    }
}
