package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.app.CartHolder;
import cn.raldefen.manage.mvp.ui.coupon.BuyCouponActivity;
import cn.raldefen.manage.mvp.ui.domain.CouponActivity;
import cn.raldefen.manage.mvp.ui.domain.UseCouponActivity;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.me.fragment.CouponFragment;

/** Coupons: my coupons, buying coupon packages, redeeming a code at checkout. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    /** The main screen's promo (the campaign runs) opens the coupon packages; buying one is placed and reported unpaid (this stand-in takes no payment). */
    @Test
    public void buyCouponPackageIsLeftUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View promo = main.findViewById(R.id.main_promo);
        AppTestSupport.waitFor(() -> promo.getVisibility() == View.VISIBLE);
        promo.performClick();
        Intent packages = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyCouponActivity.class.getName(), packages.getComponent().getClassName());
        BuyCouponActivity buy = Robolectric.buildActivity(BuyCouponActivity.class, packages).setup().get();
        RecyclerView packs = buy.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> packs.getAdapter().getItemCount() >= 2);
        // The campaign's picture heads the packages.
        ImageView top = (ImageView) ((ViewGroup) Screens.row(packs, 0)).getChildAt(0);
        AppTestSupport.waitFor(() -> top.getDrawable() != null);
        View pack = Screens.row(packs, 1);
        pack.findViewById(R.id.btn_buy).performClick();
        // A dialog of the main screen may still be up: wait for the purchase's.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        PushTest.passValidation(buy);
        AppTestSupport.waitFor(() -> !Screens.text(buy, R.id.tv_result).isEmpty());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.cl_result).getVisibility());
        assertEquals("订单未支付，请完成支付后再领取优惠券", Screens.text(buy, R.id.tv_result));

        buy.findViewById(R.id.btn_coupon_list).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    /** My coupons are counted by use and listed; a code typed at checkout is verified (on the keyboard's action key) and bound to the order's domain. */
    @Test
    public void listCouponsAndRedeemCodeAtCheckout() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TabLayout tabs = coupons.findViewById(R.id.tabs);
        AppTestSupport.waitFor(() -> "全部(1)".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals("注册(1)", tabs.getTabAt(1).getText().toString());
        CouponFragment[] all = new CouponFragment[1];
        AppTestSupport.waitFor(() -> {
            PushTest.layout(coupons);
            all[0] = PushTest.fragment(coupons, CouponFragment.class);
            return all[0] != null && ((RecyclerView) all[0].getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1;
        });

        RegisterDomainDetailModel item = cartItem("brandnew.com");
        UseCouponActivity use = useCoupon();
        RecyclerView list = use.findViewById(R.id.recycler_view);
        EditText code = use.findViewById(R.id.edit_code);
        code.setText("NEWREG20");
        // The keyboard's action key redeems the code.
        ShopTest.pressAction(code, EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("NEWREG20验证成功", Screens.toast());
        use.findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitFor(use::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(use).getResultCode());
        assertTrue(item.isBindCoupon());
        assertEquals("NEWREG20", item.getCouponCode());
        assertEquals(20.0, item.getCouponMoney(), 0.001);
    }

    /** A one-year registration of the domain, alone in the cart, that may take a coupon. */
    private static RegisterDomainDetailModel cartItem(String domain) {
        RegisterDomainDetailModel item = new RegisterDomainDetailModel();
        item.setDomain(domain);
        item.setProductType(1);
        item.setYear(1);
        item.setPrice(35);
        item.setShowCoupons(true);
        CartHolder.cartModels = new ArrayList<>();
        CartHolder.cartModels.add(item);
        return item;
    }

    /** The coupon page for a registration, once it lists the user's one coupon. */
    private static UseCouponActivity useCoupon() {
        UseCouponActivity use = Robolectric.buildActivity(UseCouponActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        RecyclerView list = use.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        return use;
    }

    /** A code that does not exist is refused and adds nothing to the list. */
    @Test
    public void unknownCouponCodeIsRefused() {
        RegisterDomainDetailModel item = cartItem("brandnew.net");
        UseCouponActivity use = useCoupon();
        RecyclerView list = use.findViewById(R.id.recycler_view);
        ((EditText) use.findViewById(R.id.edit_code)).setText("NOSUCHCODE");
        use.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.waitFor(() -> "NOSUCHCODE 优惠券不存在".equals(Screens.toast()));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
