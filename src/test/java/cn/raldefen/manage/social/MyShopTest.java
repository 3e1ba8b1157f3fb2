package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.mvp.ui.shop.MyShopActivity;
import cn.raldefen.manage.mvp.ui.shop.ShopSettingActivity;

/** Running my own shop: its card and counts, its settings (J77). */
@RunWith(RobolectricTestRunner.class)
public class MyShopTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /** J77: change the shop's announcement in its settings; my shop then shows the new settings. */
    @Test
    public void changeShopSettings() {
        ActivityController<MyShopActivity> controller = Robolectric.buildActivity(MyShopActivity.class).setup();
        MyShopActivity myShop = controller.get();
        AppTestSupport.waitFor(() -> "演示米铺".equals(Screens.text(myShop, R.id.shop_name)));
        assertEquals("0", Screens.text(myShop, R.id.tv_bid));
        myShop.findViewById(R.id.shop_setting).performClick();
        Intent next = shadowOf(myShop).getNextStartedActivity();
        assertEquals(ShopSettingActivity.class.getName(), next.getComponent().getClassName());

        ShopSettingActivity settings = Robolectric.buildActivity(ShopSettingActivity.class, next).setup().get();
        EditText announce = settings.findViewById(R.id.shop_announce);
        assertEquals("好米常有", announce.getText().toString());
        announce.setText("新米上架");
        settings.findViewById(R.id.save).performClick();
        Screens.clickInDialog("确定");
        AppTestSupport.waitFor(settings::isFinishing);
        assertEquals("保存成功", Screens.toast());

        controller.pause().resume();
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        myShop.findViewById(R.id.top_info).performClick();
        GoShopIndexActivity shop = Robolectric.buildActivity(GoShopIndexActivity.class, shadowOf(myShop).getNextStartedActivity()).setup().get();
        assertEquals("新米上架", Screens.text(shop, R.id.announce));
    }
}
