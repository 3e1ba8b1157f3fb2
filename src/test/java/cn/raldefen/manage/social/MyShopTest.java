/*
 * Tests a seller managing their own shop against the test server: editing its settings, and
 * adding, reordering and deleting its tags. MyShopActivity and ShopTagManageActivity are kept
 * through their controllers, and a pause and resume makes them load again after a child screen has
 * saved. The logo upload is driven by a PNG written to the cache directory and handed back as the
 * gallery's result. The tag test sets a baseline of one tag, so each count after it is taken
 * relative to that baseline.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.shop.AddorEditeTagActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.mvp.ui.shop.MyShopActivity;
import cn.raldefen.manage.mvp.ui.shop.ShopSettingActivity;
import cn.raldefen.manage.mvp.ui.shop.ShopTagDetailActivity;
import cn.raldefen.manage.mvp.ui.shop.ShopTagManageActivity;

/** Running my own shop: its card and counts, its settings and its tags. */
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

    @After
    public void settle() {
        Screens.settle();
    }

    /** Change the shop's announcement and upload a logo in its settings; my shop then shows the new settings. */
    @Test
    public void changeShopSettings() throws Exception {
        // The controller is kept so the screen can be paused and resumed later, which makes it
        // reload the saved settings.
        ActivityController<MyShopActivity> controller = Robolectric.buildActivity(MyShopActivity.class).setup();
        MyShopActivity myShop = controller.get();
        // The shop name appears once the shop card has loaded, so the settings button is pressed
        // only after that.
        AppTestSupport.waitFor(() -> "演示米铺".equals(Screens.text(myShop, R.id.shop_name)));
        myShop.findViewById(R.id.shop_setting).performClick();
        Intent next = shadowOf(myShop).getNextStartedActivity();
        assertEquals(ShopSettingActivity.class.getName(), next.getComponent().getClassName());

        ShopSettingActivity settings = Robolectric.buildActivity(ShopSettingActivity.class, next).setup().get();
        EditText announce = settings.findViewById(R.id.shop_announce);
        // The settings form opens with the current announcement filled in.
        assertEquals("好米常有", announce.getText().toString());
        announce.setText("新米上架");
        // a new logo from the gallery is uploaded at once and saved with the settings
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // A real 120 by 120 PNG is written so the returned URI points at a file that can be read
        // and uploaded.
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", logo);
        settings.findViewById(R.id.logo).performClick();
        Screens.clickInDialog("图库中选择");
        // The gallery picker is never shown; its request intent is taken from the shadow and
        // answered with the file URI.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        // The private avatarUrl field is read by reflection; once it is set, the upload has
        // finished and its address will be saved with the form.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(settings, "avatarUrl") != null);
        settings.findViewById(R.id.save).performClick();
        // Saving asks for confirmation, and the success toast appears after the screen finishes.
        Screens.clickInDialog("确定");
        AppTestSupport.waitFor(settings::isFinishing);
        assertEquals("保存成功", Screens.toast());

        // Pausing and resuming makes MyShopActivity load the shop again, and the test then waits
        // for its loading dialog to close.
        controller.pause().resume();
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        myShop.findViewById(R.id.top_info).performClick();
        // The shop's public page is opened from the card, and it shows the announcement that was
        // just saved.
        GoShopIndexActivity shop = Robolectric.buildActivity(GoShopIndexActivity.class, shadowOf(myShop).getNextStartedActivity()).setup().get();
        assertEquals("新米上架", Screens.text(shop, R.id.announce));
    }

    /** Add a tag to my shop, find it in the tag list, open it and delete it. */
    @Test
    public void addAndDeleteShopTag() throws Exception {
        MyShopActivity myShop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        myShop.findViewById(R.id.tag_setting).performClick();
        Intent manageIntent = shadowOf(myShop).getNextStartedActivity();
        ActivityController<ShopTagManageActivity> manageController = Robolectric.buildActivity(ShopTagManageActivity.class, manageIntent).setup();
        ShopTagManageActivity manage = manageController.get();
        RecyclerView tags = manage.findViewById(R.id.tag_list);
        // The server starts with one tag, so before is 1 and later counts are taken from it.
        AppTestSupport.waitFor(() -> tags.getAdapter().getItemCount() == 1);
        int before = tags.getAdapter().getItemCount();

        manage.findViewById(R.id.base_btn_right).performClick();
        AddorEditeTagActivity add = Robolectric.buildActivity(AddorEditeTagActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.tag_name)).setText("新品");
        ((CompoundButton) add.findViewById(R.id.show)).setChecked(true);
        add.findViewById(R.id.save).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        // Pausing and resuming reloads the list, which picks up the tag saved on the child screen.
        manageController.pause().resume();
        AppTestSupport.waitFor(() -> tags.getAdapter().getItemCount() == before + 1);
        // A tag moved in sort mode goes back to its place when sorting is cancelled unsaved.
        String first = Screens.text(Screens.row(tags, 0), R.id.tag_name);
        manage.findViewById(R.id.btn_sort).performClick();
        // The private moveTag moves row 0 to position before, the end of the list, just as a drag
        // would.
        ReflectionHelpers.callInstanceMethod(manage, "moveTag",
                ReflectionHelpers.ClassParameter.from(int.class, 0), ReflectionHelpers.ClassParameter.from(int.class, before));
        // Waits one second before sort mode is left.
        Thread.sleep(1000);
        manage.findViewById(R.id.btn_sort).performClick();
        // Leaving sort mode without saving puts the first tag back at row 0.
        AppTestSupport.waitFor(() -> first.equals(Screens.text(Screens.row(tags, 0), R.id.tag_name)));
        // The new tag sits at index before, right after the tags that were there, and shows as
        // visible because its show switch was checked.
        View added = Screens.row(tags, before);
        assertEquals("新品", Screens.text(added, R.id.tag_name));
        assertEquals("显示", Screens.text(added, R.id.is_show));

        added.performClick();
        ShopTagDetailActivity detail = Robolectric.buildActivity(ShopTagDetailActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.delete).performClick();
        // Deleting needs confirmation in a dialog; the detail screen then finishes, and reloading
        // the list brings the count back to before.
        Screens.clickInDialog("删除");
        AppTestSupport.waitFor(detail::isFinishing);
        manageController.pause().resume();
        AppTestSupport.waitFor(() -> tags.getAdapter().getItemCount() == before);
    }
}
