/*
 * Tests the profile screens reached from settings: changing the nickname, uploading an avatar from
 * the gallery, and showing the user's own QR card. Each test opens the profile through the
 * settings screen and drives the screen under test. It then checks the static UserInfo fields, the
 * member record fetched from the server with the signed-in token, or files written on the device.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.me.UserInfoActivity;
import cn.raldefen.manage.rework.me.activities.setting.SettingActivity;
import cn.raldefen.manage.rework.me.activities.setting.info.MyTwoDimensionActivity;
import cn.raldefen.manage.rework.me.activities.setting.info.NickNameActivity;

/** The profile: avatar from the gallery, nickname, own QR card. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void carol() {
        // Runs before each test, and the token that member uses belongs to this account.
        AccountTestSupport.signInCarol();
    }

    private static UserInfoActivity profile() {
        SettingActivity settings = org.robolectric.Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountTestSupport.click(settings.findViewById(R.id.setting_ll_baseInfo));
        return AccountTestSupport.follow(settings, UserInfoActivity.class);
    }

    /**
     * Parses the member record and returns the given key from the Data object nested inside Data.
     * getString throws when the key is absent, which fails the test.
     */
    private static String member(String key) throws Exception {
        return new org.json.JSONObject(AccountTestSupport.get("v50/user/memberinfo?token=stub-token-carol"))
                .getJSONObject("Data").getJSONObject("Data").getString(key);
    }

    @Test
    public void changesTheNickname() throws Exception {
        UserInfoActivity profile = profile();
        // The account opened here has id 1000009.
        assertEquals("1000009", ((TextView) profile.findViewById(R.id.enameId)).getText().toString());
        AccountTestSupport.click(profile.findViewById(R.id.userinfo_rl_nickname));
        NickNameActivity nick = AccountTestSupport.follow(profile, NickNameActivity.class);
        ((EditText) nick.findViewById(R.id.nickname)).setText("  ");
        // Two spaces count as empty, so the name is trimmed before the check, and the toast shows
        // at once.
        AccountTestSupport.click(nick.findViewById(R.id.save));
        assertEquals("昵称不能为空！", AccountTestSupport.toast().trim());
        ((EditText) nick.findViewById(R.id.nickname)).setText("小卡");
        AccountTestSupport.click(nick.findViewById(R.id.save));
        // Waits until the save has answered and the screen has closed before reading the result.
        AppTestSupport.waitFor(nick::isFinishing);
        assertEquals("小卡", UserInfo.NickName);
        // Both the in-memory UserInfo and the server's record must carry the new name.
        assertEquals("小卡", member("NickName"));
    }

    @Test
    public void uploadsAnAvatarFromTheGallery() throws Exception {
        // Granted up front so the gallery path goes ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // ImageIO runs on the host JVM here. A new 300x200 RGB image is all black, which is enough
        // to upload.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        UserInfoActivity profile = profile();
        AccountTestSupport.click(profile.findViewById(R.id.userinfo_rl_image));
        // The avatar row opens a dialog, and the gallery option is picked by its text.
        SettingTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图库中选择");
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Replies to the picker with the file's Uri, as a gallery would, since no real picker
        // runs.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The avatar URL changes only after the upload answers, so this polls.
        AppTestSupport.waitFor(() -> UserInfo.UserAvatar.contains("/files/"));
        assertEquals(UserInfo.UserAvatar, member("Avatar"));
        // Keeps the path from files/ onwards and fetches it from the server to check that the file
        // is stored. For example, an avatar path ending in /files/a.png becomes files/a.png.
        assertTrue(AccountTestSupport.get(UserInfo.UserAvatar.substring(UserInfo.UserAvatar.indexOf("files/"))).length() > 0);
    }

    @Test
    public void showsTheOwnQrCard() {
        UserInfoActivity profile = profile();
        AccountTestSupport.click(profile.findViewById(R.id.two_dimession));
        MyTwoDimensionActivity card = AccountTestSupport.follow(profile, MyTwoDimensionActivity.class);
        assertEquals("1000009", ((TextView) card.findViewById(R.id.two_tv_userid)).getText().toString());
        ImageView qr = card.findViewById(R.id.two_myeweima);
        // The QR drawable is set after the screen starts, so this polls.
        AppTestSupport.waitFor(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
        // The card also writes the QR code as 1000009.png in the app's external pictures
        // directory, and that file must not be empty.
        assertTrue(new File(card.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "1000009.png").length() > 0);
    }
}
