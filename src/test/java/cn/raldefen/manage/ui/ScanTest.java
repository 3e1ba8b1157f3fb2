/*
 * Tests of the code scanner along two paths. In the camera path, showCode or showPicture writes a
 * PNG and points CameraManager.FRAME_PROPERTY at it, startScanner builds CaptureActivity and
 * signals that its preview surface exists, and scanUntil advances the main looper's clock until
 * the scanner reacts. In the direct path, decoded hands a result to handleDecode on a scanner
 * whose camera never started and returns the intent it launched, or null. The frame property is
 * process-wide, so it is cleared after every test. Native graphics mode makes the bitmaps drawn
 * and compressed here hold real pixels.
 */
package cn.raldefen.manage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandDetailActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.rework.domain.DomainFragment;
import cn.raldefen.manage.rework.domain.TakeIdCardActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.scancode.activity.CaptureActivity;
import cn.raldefen.manage.scancode.camera.CameraManager;

/** Scanning a code with the camera (stand-in frame source) opens the screen that matches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @After
    public void noFrame() {
        // Without this, a later test that sets no frame would still have its scanner read the
        // previous test's picture.
        System.clearProperty(CameraManager.FRAME_PROPERTY);
    }

    /** Puts a picture of a QR code holding text in front of the stand-in camera. */
    private static void showCode(String text) throws Exception {
        // The writer scales the code to the requested 300 by 300 size, so the matrix has one entry
        // per pixel of the bitmap below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Each set module becomes a black pixel and each unset one a white pixel, giving a
                // plain black-on-white code for the decoder.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        showPicture(bitmap);
    }

    private static void showPicture(Bitmap bitmap) throws Exception {
        // The temporary file is removed when the JVM exits; PNG is lossless, so the quality
        // argument of 100 has no effect.
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CameraManager.FRAME_PROPERTY, file.getPath());
    }

    /** Starts the scanner as the system does once its preview surface exists. */
    private static CaptureActivity startScanner(Intent intent) {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        // Setting up the activity posts work to the main looper; 100 ms of looper time lets it run
        // before the surface is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SurfaceView preview = capture.findViewById(R.id.capture_preview);
        SurfaceHolder holder = preview.getHolder();
        // Robolectric's holder never reports a surface by itself, so each registered callback is
        // told by hand. The list is copied first so that a callback adding or removing callbacks
        // does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return capture;
    }

    /** Lets preview frames run (the clock moves on frame by frame) until the condition holds. */
    private static void scanUntil(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            // Each attempt moves the main looper's clock on by 100 ms and runs what fell due, then
            // checks the condition; waitFor repeats attempts until it holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Only the activity's top-level fragments are searched, not child fragment managers; the first
     * instance of the type wins.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Home tab "+" → scan; the camera permission is granted in the system dialog; the
     * scanner reads a friend's card code and opens the friend card, which loads that user.
     */
    @Test
    public void scanFriendCodeFromHomeMenuOpensFriendCard() throws Exception {
        AppTestSupport.signIn();
        MainActivity main = UpdateTest.startMain();
        View home = fragment(main, DomainFragment.class).getView();
        home.findViewById(R.id.domain_fragment_add).performClick();
        // Tapping "+" shows a popup window, and its scan entry is tapped from the latest popup's
        // content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.domain_tr_scan).performClick();

        String[] camera = {Manifest.permission.CAMERA};
        // The scan entry must have asked for the camera permission. The grant is made in the
        // shadow application and the result delivered by hand, because Robolectric does not answer
        // the request itself.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        main.onRequestPermissionsResult(13, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The frame is set before the scanner starts so that the first preview frames already
        // carry this code.
        showCode("userimage1000002");
        CaptureActivity capture = startScanner(scan);
        // The scanner finishes once it has decoded a code and started the matching screen.
        scanUntil(capture::isFinishing);
        Intent card = shadowOf(capture).getNextStartedActivity();
        assertEquals(MyFriendDetailActivity.class.getName(), card.getComponent().getClassName());

        Activity friend = Robolectric.buildActivity(MyFriendDetailActivity.class, card).setup().get();
        TextView id = friend.findViewById(R.id.enameId);
        // The card fills its id field only after loading that user from the server, so the test
        // waits for the id read from the code.
        AppTestSupport.waitFor(() -> id.getText().toString().contains("1000002"));
    }

    /** A scanner whose camera has not started: codes are handed to it as the decoder would. */
    private static CaptureActivity scanner() {
        // No surface is ever reported here, so the camera stays closed and nothing reads frames.
        return Robolectric.buildActivity(CaptureActivity.class).setup().get();
    }

    private static Intent decoded(String text) {
        CaptureActivity capture = scanner();
        // The result carries only the text and format, with no raw bytes and no result points; the
        // second argument is passed as null.
        capture.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        assertTrue(capture.isFinishing());
        // Returns null when handling started nothing, which codesThatOpenNothingAreReported relies
        // on.
        return shadowOf(capture).getNextStartedActivity();
    }

    private static void assertOpens(String text, Class<?> screen, String extra, String value) {
        Intent intent = decoded(text);
        // The scanned text is used as the assertion message so that a failure names the code that
        // went wrong.
        assertEquals(text, screen.getName(), intent.getComponent().getClassName());
        assertEquals(text, value, intent.getStringExtra(extra));
    }

    /** The latest toast's text (the app's toasts carry their own view). */
    private static String toast() {
        // Idling first lets a toast that handleDecode posted actually be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView());
    }

    /**
     * A TextView gives its own text, a ViewGroup the texts of its children joined with no
     * separator, and any other view an empty string; unlike TradeUi.texts, hidden views are
     * included.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Each kind of code opens its screen with the id read from the code; any other link opens the browser. */
    @Test
    public void codesOpenTheirScreens() {
        // Each code carries its id either in the query or in the path; for example,
        // /domain/auction/123/detail opens BidDetailActivity with DomainId "123".
        assertOpens("https://www.site.test/verify?t=1&identityscancode=1000001", TakeIdCardActivity.class, "enameId", "1000001");
        assertOpens("https://www.site.test/userimage1000002", MyFriendDetailActivity.class, "enameId", "1000002");
        assertOpens("https://www.site.test/shop/domain/1000002/", GoShopIndexActivity.class, "enameId", "1000002");
        assertOpens("https://www.site.test/domain/auction/123/detail", BidDetailActivity.class, "DomainId", "123");
        assertOpens("https://www.site.test/domain/buynow/456", ApriceDetailsActivity.class, "DomainId", "456");
        assertOpens("https://www.site.test/inquiry/domain/789", InquiryDetailActivity.class, "DomainId", "789");
        assertOpens("https://www.site.test/auction/show?id=abc.com", BookDetailActivity.class, "domainName", "abc.com");
        assertOpens("https://www.site.test/domain/closeout/55", HollandDetailActivity.class, "blid", "55");

        Intent browser = decoded("https://www.site.test/help%3Fpage%3D2");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The percent-escapes are decoded before the link is opened: %3F becomes "?" and %3D
        // becomes "=", giving help?page=2.
        assertEquals("https://www.site.test/help?page=2", browser.getDataString());
    }

    /** An ID-card code without its query, or text no app can open, opens nothing and says so. */
    @Test
    public void codesThatOpenNothingAreReported() {
        // The ID-card path without the query that carries the id starts nothing and shows the
        // failure toast instead.
        assertNull(decoded("https://www.site.test/identityscancode"));
        assertEquals("获取信息失败，请尝试重新扫描", toast());

        // With activity checking on, an intent that no activity resolves fails as on a device
        // instead of being recorded as started, which is why plain text such as "hello" opens
        // nothing here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(decoded("hello"));
        assertEquals("非有效链接，无法打开。", toast());
    }

    /** A picture without a code keeps the scanner looking; it neither opens a screen nor closes. */
    @Test
    public void frameWithoutCodeKeepsScanning() throws Exception {
        // An all-white picture holds no code, so the decoder finds nothing in any frame.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        showPicture(blank);
        CaptureActivity capture = startScanner(new Intent());
        // Reporting the surface in startScanner is what opened the camera here.
        assertTrue(capture.getCameraManager().isOpen());
        // Ten steps give the scanner one second of looper time; the sleep gives the decode thread
        // wall-clock time, since it runs outside the main looper.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // the decode thread reads the frame meanwhile
        }
        assertFalse(capture.isFinishing());
        assertNull(shadowOf(capture).getNextStartedActivity());
    }

    /** The light goes out when the scanner is left, so one tap after coming back turns it on. */
    @Test
    public void lightIsOffAfterComingBack() {
        // The controller is kept so the activity can be paused and resumed afterwards.
        ActivityController<CaptureActivity> scanner = Robolectric.buildActivity(CaptureActivity.class).setup();
        View light = scanner.get().findViewById(R.id.light_turn);
        light.performClick();
        scanner.pause().resume();
        light.performClick();
        // The first tap turns the light on, and pausing turns it off. The second tap therefore
        // turns it on again and sets light_turnon; had the pause left it on, the second tap would
        // have turned it off.
        assertEquals(R.drawable.light_turnon, shadowOf(light.getBackground()).getCreatedFromResId());
    }

    /** A camera that cannot open shows the error dialog, and confirming it closes the scanner. */
    @Test
    public void cameraThatCannotOpenClosesTheScanner() {
        // The property names a file that does not exist, so the camera cannot open.
        System.setProperty(CameraManager.FRAME_PROPERTY, new File("no-such-frame.png").getAbsolutePath());
        CaptureActivity capture = startScanner(new Intent());
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler finish the activity before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(capture.isFinishing());
    }
}
