/*
 * Walks the paid flows end to end under Robolectric, against the started server. The registration
 * flow runs from a precise search through the confirm screen with a coupon and a two-year term,
 * the agreement check, the protected-operation check and the result list. The renewal flow runs
 * from the expired list through the cart filter, the renew confirm screen and the order. Each
 * activity is built from the intent the previous one started, caught by DomainSearchTest.next.
 * Where a screen waits for an answer, the test delivers it with receiveResult. Both flows end
 * through passProtection and then check a later effect: a lower balance and the name reported
 * taken, or the new WHOIS expiry.
 */
package cn.raldefen.manage.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.contrarywind.view.WheelView;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.mvp.ui.domain.ConfirmOrderActivity;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRegisterActivity;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRenewActivity;
import cn.raldefen.manage.mvp.ui.domain.SoonExpireActivity;
import cn.raldefen.manage.mvp.ui.domain.UseCouponActivity;
import cn.raldefen.manage.rework.domain.activity.register.CartFilterActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.mvp.ui.domain.SearchResultActivity;
import cn.raldefen.manage.rework.domain.activity.register.RegisterResultActivity;

/** Register a free name from the search result, renew an expired one: confirm, pay from the balance. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDomainTest {

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Both flows pay from the signed-in account's balance.
     */
    @Before
    public void signIn() {
        AppTestSupport.signIn();
    }

    /**
     * Opens results for exactly the given name, with isPrecise true and stype 1 as extras.
     * setClassName names the screen by package and class, so the intent needs no Context.
     */
    static SearchResultActivity preciseSearch(String domain) {
        Intent intent = new Intent().putExtra("domains", domain).putExtra("isPrecise", true).putExtra("stype", 1);
        intent.setClassName("cn.raldefen.manage", SearchResultActivity.class.getName());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The select-all box existing and enabled is the test's sign that the results can be
        // picked.
        AppTestSupport.waitFor(() -> result.findViewById(R.id.cb_all) != null
                && result.findViewById(R.id.cb_all).isEnabled());
        return result;
    }

    /** With demo's 10-off register coupon on the name, two years: the coupon stays bound through the new price and is what the order saves. */
    @Test
    public void registerFreeDomainFromSearchResult() {
        SearchResultActivity result = preciseSearch("job39reg.com");
        // With a single name in the results, select-all picks just that name.
        result.findViewById(R.id.cb_all).performClick();
        DomainSearchTest.tap(result.findViewById(R.id.btn_register));
        Intent confirmIntent = DomainSearchTest.next(result);
        assertEquals(ConfirmRegisterActivity.class.getName(), confirmIntent.getComponent().getClassName());

        ConfirmRegisterActivity confirm = Robolectric.buildActivity(ConfirmRegisterActivity.class, confirmIntent).setup().get();
        // The submit label changes to 结算 once the order preview is ready, and only then is the
        // balance read.
        AppTestSupport.waitFor(() -> ((TextView) confirm.findViewById(R.id.btn_submit)).getText().toString().equals("结算"));
        // Parsed so the balance after paying can be computed. parseDouble throws if the text is
        // anything but a number.
        double balance = Double.parseDouble(((TextView) confirm.findViewById(R.id.tv_balance)).getText().toString());
        DomainSearchTest.tap(confirm.findViewById(R.id.tv_use_coupon));
        Intent useIntent = DomainSearchTest.next(confirm);
        UseCouponActivity use = Robolectric.buildActivity(UseCouponActivity.class, useIntent).setup().get();
        RecyclerView coupons = use.findViewById(R.id.recycler_view);
        // Exactly one usable coupon row is expected for this name.
        AppTestSupport.waitFor(() -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).performClick();
        DomainSearchTest.tap(use.findViewById(R.id.tv_sure));
        // The coupon screen finishes itself once the choice is confirmed.
        AppTestSupport.waitFor(use::isFinishing);
        // Robolectric passes no results between separately built activities, so RESULT_OK is
        // delivered to the confirm screen by hand, with no data intent.
        shadowOf(confirm).receiveResult(useIntent, Activity.RESULT_OK, null);
        RecyclerView cart = confirm.findViewById(R.id.recycler_view);
        // The first cart row's duration control opens a wheel dialog. Index 1 is its second entry,
        // the two-year term named in the test's description.
        cart.getChildAt(0).findViewById(R.id.cl_duration).performClick();
        Dialog years = ShadowDialog.getLatestDialog();
        ((WheelView) years.findViewById(R.id.wheel_view)).setCurrentItem(1);
        years.findViewById(R.id.tv_complete).performClick();
        TextView total = confirm.findViewById(R.id.tv_price);
        // The total carries the saving in brackets, which shows the coupon is still applied after
        // the term changed.
        AppTestSupport.waitFor(() -> total.getText().toString().equals("100.00元(已省10.0元)"));
        // The agreement box sits in the list's footer: scroll down to it.
        cart.scrollToPosition(cart.getAdapter().getItemCount() - 1);
        // The footer's checkbox exists only once the scroll has bound the last item.
        AppTestSupport.waitFor(() -> confirm.findViewById(R.id.cb_protocol) != null);
        // Without the agreement ticked, paying goes no further.
        DomainSearchTest.tap(confirm.findViewById(R.id.btn_submit));
        // tap idles the looper for a full second, so any screen started by the refused payment
        // would already be queued here.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        ((CheckBox) confirm.findViewById(R.id.cb_protocol)).setChecked(true);
        DomainSearchTest.tap(confirm.findViewById(R.id.btn_submit));
        // The checked payment must pass the protection screen before the result screen opens.
        Intent resultIntent = passProtection(confirm);
        assertEquals(RegisterResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        RegisterResultActivity done = Robolectric.buildActivity(RegisterResultActivity.class, resultIntent).setup().get();
        RecyclerView list = done.findViewById(R.id.recycler_view);
        // One registered name gives one result row.
        assertEquals(1, list.getAdapter().getItemCount());
        // A volume key is left to the system.
        assertFalse(done.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // 55 a year for two years, less the coupon's 10.
        ConfirmRegisterActivity after = Robolectric.buildActivity(ConfirmRegisterActivity.class, confirmIntent).setup().get();
        // A fresh confirm screen built from the same intent reads the balance again. %.2f formats
        // in the default locale; for example, a starting balance of 500.0 gives "400.00".
        String left = String.format("%.2f", balance - 100);
        AppTestSupport.waitFor(() -> ((TextView) after.findViewById(R.id.tv_balance)).getText().toString().equals(left));
        // The name is now taken: a new search no longer offers it.
        SearchResultActivity again = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(result.getIntent())).setup().get();
        // A copy of the first search's intent repeats the same precise search.
        AppTestSupport.waitFor(() -> again.findViewById(R.id.cb_all) != null);
        // The status text is filled in later, so non-empty text is awaited before it is compared.
        AppTestSupport.waitFor(() -> ((TextView) again.findViewById(R.id.tv_describe)) != null
                && ((TextView) again.findViewById(R.id.tv_describe)).getText().length() > 0);
        assertEquals("已被注册", ((TextView) again.findViewById(R.id.tv_describe)).getText().toString());
    }

    /** The protected-operation check answers the screen with the tag it was given. */
    private static Intent passProtection(Activity screen) {
        // Expects the protected-operation check to be the next screen. It is answered with
        // RESULT_OK and a "TAG" extra copied from the "tag" extra it was started with. The method
        // then returns whatever the screen starts next.
        Intent validate = DomainSearchTest.next(screen);
        assertEquals(GoOperateValidateActivity.class.getName(), validate.getComponent().getClassName());
        shadowOf(screen).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("TAG", validate.getStringExtra("tag")));
        return DomainSearchTest.next(screen);
    }

    @Test
    public void renewExpiredDomain() {
        // The list is opened with extstatus "0", and the test then looks for mydemo.net in it.
        Intent list = new Intent().putExtra("extstatus", "0");
        SoonExpireActivity expired = Robolectric.buildActivity(SoonExpireActivity.class, list).setup().get();
        RecyclerView rows = expired.findViewById(R.id.soonexpire_lv);
        // Only rows already laid out are searched. If several match, the last one wins.
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((ImageTextView) rows.getChildAt(i).findViewById(R.id.domainName)).getText().toString().equals("mydemo.net")) row = rows.getChildAt(i);
        }
        row.findViewById(R.id.exprire_select).performClick();
        expired.findViewById(R.id.soonexpire_bt_tocharge).performClick();
        Intent filterIntent = DomainSearchTest.next(expired);
        // The cart filter receives the picked name in the "domains" extra.
        assertEquals("mydemo.net", filterIntent.getStringExtra("domains"));

        CartFilterActivity filter = Robolectric.buildActivity(CartFilterActivity.class, filterIntent).setup().get();
        // Waits until the renewable list has its adapter, before going on to the cart.
        AppTestSupport.waitFor(() -> ((RecyclerView) filter.findViewById(R.id.can_renew)).getAdapter() != null);
        filter.findViewById(R.id.btn_cart).performClick();
        Intent renewIntent = DomainSearchTest.next(filter);
        assertEquals(ConfirmRenewActivity.class.getName(), renewIntent.getComponent().getClassName());

        ConfirmRenewActivity renew = Robolectric.buildActivity(ConfirmRenewActivity.class, renewIntent).setup().get();
        DomainSearchTest.tap(renew.findViewById(R.id.btn_submit));
        Intent orderIntent = DomainSearchTest.next(renew);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, orderIntent).setup().get();
        // As on the register screen, the 结算 label marks the order as ready.
        AppTestSupport.waitFor(() -> ((TextView) order.findViewById(R.id.btn_submit)).getText().toString().equals("结算"));
        RecyclerView orderList = order.findViewById(R.id.recycler_view);
        // Scrolls to the footer so the agreement checkbox gets bound.
        orderList.scrollToPosition(orderList.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> order.findViewById(R.id.cb_protocol) != null);
        ((CheckBox) order.findViewById(R.id.cb_protocol)).setChecked(true);
        DomainSearchTest.tap(order.findViewById(R.id.btn_submit));
        // Renewal goes through the same protected-operation check as registration.
        Intent resultIntent = passProtection(order);
        RegisterResultActivity done = Robolectric.buildActivity(RegisterResultActivity.class, resultIntent).setup().get();
        RecyclerView result = done.findViewById(R.id.recycler_view);
        // The result row is awaited, because the list fills after the screen is built.
        AppTestSupport.waitFor(() -> result.getChildCount() == 1);
        assertEquals("续费申请提交成功", ((TextView) result.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        // The WHOIS record now carries the expiry date one year on.
        WhoisActivity whois = Robolectric.buildActivity(WhoisActivity.class, new Intent().putExtra("domainName", "mydemo.net")).setup().get();
        // The WHOIS screen fills its expiry text later, so non-empty text is awaited first.
        AppTestSupport.waitFor(() -> ((TextView) whois.findViewById(R.id.whois_tv_register_timeout)).getText().length() > 0);
        assertEquals("2026-12-20", ((TextView) whois.findViewById(R.id.whois_tv_register_timeout)).getText().toString());
    }
}
