/*
 * Tests the screen that uploads both sides of an ID card for the entry id in its intent, against
 * the shared server without a sign-in step. Each side is photographed, and that side's hint text
 * turning INVISIBLE marks its photo as set. With both sides set, submitting finishes the screen
 * with a toast that sends the user back to the web page. With only the portrait side set,
 * submitting is refused at once with a toast.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.TakeIdCardActivity;

/** Upload the two ID-card photos a web page asked for by QR code ("identityscancode"). */
@RunWith(RobolectricTestRunner.class)
public class TakeIdCardTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    private static TakeIdCardActivity open() {
        // What CaptureActivity hands on for "...?identityscancode=1000002".
        Intent intent = new Intent().putExtra("enameId", "1000002");
        return Robolectric.buildActivity(TakeIdCardActivity.class, intent).setup().get();
    }

    @Test
    public void bothSidesAreUploadedAndHandedToTheWebPage() {
        TakeIdCardActivity take = open();
        take.findViewById(R.id.takeIdCard_iv_portrait).performClick();
        VerifyTestSupport.takePhoto(take);
        // This screen hides the hint as INVISIBLE rather than GONE, so the wait checks for that
        // exact value.
        AppTestSupport.waitFor(() -> take.findViewById(R.id.takeIdCard_tv_portrait).getVisibility() == View.INVISIBLE);
        take.findViewById(R.id.takeIdCard_iv_national).performClick();
        VerifyTestSupport.takePhoto(take);
        AppTestSupport.waitFor(() -> take.findViewById(R.id.takeIdCard_tv_national).getVisibility() == View.INVISIBLE);

        take.findViewById(R.id.takeIdCard_bt_submit).performClick();
        AppTestSupport.waitFor(take::isFinishing);
        // The toast text doubles as the assert message, so a failure shows what was actually
        // displayed.
        assertTrue(VerifyTestSupport.toast(), VerifyTestSupport.toast().contains("请在网页上继续认证"));
    }

    @Test
    public void submittingWithoutTheEmblemSideIsRefused() {
        TakeIdCardActivity take = open();
        take.findViewById(R.id.takeIdCard_iv_portrait).performClick();
        VerifyTestSupport.takePhoto(take);
        AppTestSupport.waitFor(() -> take.findViewById(R.id.takeIdCard_tv_portrait).getVisibility() == View.INVISIBLE);
        take.findViewById(R.id.takeIdCard_bt_submit).performClick();
        // Asserted right after the click with no wait, so the missing emblem side is refused
        // before any request is made; trim drops surrounding whitespace.
        assertEquals("请上传身份证国徽页图片", VerifyTestSupport.toast().trim());
    }
}
