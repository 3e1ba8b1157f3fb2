/*
 * Runs a camera code scanner and sends the user to the screen that matches the decoded text. Each
 * resume builds a new camera manager and opens the camera once a preview surface exists, either at
 * once or from the surfaceCreated callback. Opening the camera also creates the decode handler and
 * maps the on-screen crop box into camera pixels. The handler calls handleDecode, which routes on
 * the text and then finishes the activity. Pausing stops the handler, closes the camera and turns
 * the torch indicator off.
 */
package cn.raldefen.manage.scancode.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandDetailActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.rework.domain.TakeIdCardActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.scancode.camera.CameraManager;
import cn.raldefen.manage.scancode.utils.BeepManager;
import cn.raldefen.manage.scancode.utils.CaptureActivityHandler;
import cn.raldefen.manage.scancode.utils.InactivityTimer;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.UrlParams;

import com.google.zxing.Result;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Map;

/**
 * Scans a code with the camera and opens the screen that matches its content.
 */
public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

    private static final String TAG = CaptureActivity.class.getSimpleName();
    private SurfaceView surfaceView = null;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume reads it to choose between
     * opening the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Reset on every resume and cleared on pause, so while paused it is null and
     * restartPreviewAfterDelay does nothing.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private CameraManager cameraManager;
    private BeepManager beepManager;
    private RelativeLayout container;
    private RelativeLayout cropView;
    private ImageView scanLine;

    private ImageView lightButton;
    /**
     * Records only the last torch request; onPause resets it to false because the camera is closed
     * there.
     */
    private boolean torchOn = false;
    /**
     * Stays null until initCamera first calculates it; holds the crop box in camera coordinates.
     */
    private Rect framingRect = null;

    /**
     * Confirming or cancelling the dialog both finish the activity, so a failed camera open never
     * leaves a blank scanner on screen.
     */
    private void showCameraErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机打开出错，请确保授予APP相机权限后重试");
        builder.setPositiveButton("确定", (dialog, which) -> CaptureActivity.this.onCameraErrorConfirmed(dialog, which));
        builder.setOnCancelListener(dialog -> CaptureActivity.this.onCameraErrorCancelled(dialog));
        builder.show();

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Keeps the display awake while the preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setLayoutView(R.layout.activity_capture);
        setTitle(R.string.domain_scanCode);
        showBackButton(true);

        surfaceView = findViewById(R.id.capture_preview);
        container = findViewById(R.id.capture_container);
        cropView = findViewById(R.id.capture_crop_view);
        scanLine = findViewById(R.id.capture_scan_line);

        lightButton = findViewById(R.id.light_turn);
        lightButton.setOnClickListener(view -> CaptureActivity.this.toggleLight(view));

        // Created once here and shut down in onDestroy; onResume and onPause only pause and resume
        // it.
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // The line moves straight down from the top of its parent to 90% of the parent's height; x
        // stays at 0.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        // Each pass takes 4.5 seconds; a repeat count of -1 repeats forever, restarting from the
        // top each time.
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }

    /**
     * Looks up the status bar dimension through the platform's internal resource class by
     * reflection; any failure returns 0, so the crop offset then subtracts only the title height.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new manager is needed on each resume because onPause closed the previous one's driver.
        cameraManager = new CameraManager(getApplication());

        // Clearing the handler here makes initCamera build a fresh one for this resume.
        handler = null;

        // If the surface survived the pause, the camera opens now; otherwise surfaceCreated opens
        // it later.
        if (hasSurface) {
            initCamera(surfaceView.getHolder());
        } else {

            surfaceView.getHolder().addCallback(this);
        }

        inactivityTimer.onResume();

    }

    @Override
    protected void onPause() {
        // The decode handler is stopped before the camera driver is closed below.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        torchOn = false;
        lightButton.setBackgroundResource(R.drawable.light_turnoff);

        // The callback was only registered when no surface existed, so it is removed under the
        // same condition.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    /**
     * A code has been decoded: gives feedback and opens the screen that
     * matches its content.
     *
     * @param rawResult The contents of the barcode.
     * @param bundle    The extras
     */
    public void handleDecode(Result rawResult, Bundle bundle) {
        // Restarts the inactivity countdown and gives sound and vibration feedback before routing.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String result = rawResult.getText();
        CommonFunction.logMessage("扫码结果：" + result);

        // An empty result skips all routing but still reaches finish at the end.
        if (!result.equals("")) {
            try {
                // If decoding fails, the raw text is kept and routing continues with it.
                result = URLDecoder.decode(result, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The checks run in order and the first match wins, so text with both "userimage" and
            // "/shop/domain/" opens the friend screen.
            if (result.contains("userimage")) {
                // Keeps only what comes after "userimage": "a/userimage42"
                // becomes "42".
                String enameId = result.replaceAll(".*userimage(.*)", "$1");
                // The leading .* is greedy, so the split falls at the last "userimage":
                // "userimage1/userimage2" gives "2".
                Intent intentDetail = new Intent(this, MyFriendDetailActivity.class);
                intentDetail.putExtra("enameId", enameId);
                startActivity(intentDetail);
            } else if (result.contains("identityscancode")) {

                // A null map shows a retry toast; a map without the key passes a null id to the
                // next screen.
                Map<String, String> map = UrlParams.parseQuery(result);
                if (map != null) {
                    String enameId = map.get("identityscancode");

                    Intent intent = new Intent(this, TakeIdCardActivity.class);
                    intent.putExtra("enameId", enameId);
                    startActivity(intent);
                } else {
                    CommonFunction.showToast("获取信息失败，请尝试重新扫描");
                }

            } else if (result.contains("/shop/domain/")) {
                // The id is the last path segment; split drops trailing empty strings, so
                // "h/shop/domain/abc/" also gives "abc".
                String[] array = result.split("/");
                String enameId = array[array.length - 1];
                Intent intentDetail = new Intent(this, GoShopIndexActivity.class);
                intentDetail.putExtra("enameId", enameId);
                startActivity(intentDetail);

            } else {
                String newResult = null;
                if (result.contains("//")) {
                    newResult = result.replace("//", "/");
                } else {
                    newResult = result;
                }

                // The id is the text after the pattern up to the next slash:
                // "…/domain/auction/123/x" gives "123". A query is not stripped:
                // "…/auction/123?a=1" gives "123?a=1".
                if (newResult.contains("domain/auction/")) {
                    CommonFunction.recordEvent(this, "scanBid");

                    String con = "domain/auction/";
                    int index = newResult.indexOf(con);
                    String domainidstr = newResult.substring(index + con.length());
                    if (domainidstr.contains("/")) {
                        domainidstr = domainidstr.substring(0, domainidstr.indexOf("/"));
                    }

                    Intent intent = new Intent(this, BidDetailActivity.class);
                    intent.putExtra("DomainId", domainidstr);
                    startActivity(intent);
                } else if (newResult.contains("domain/buynow/")) {
                    // Same id extraction as the auction branch, but logs a different event and
                    // opens the fixed-price screen.
                    CommonFunction.recordEvent(this, "scanAprice");
                    String con = "domain/buynow/";
                    int index = newResult.indexOf(con);
                    String domainidstr = newResult.substring(index + con.length());
                    if (domainidstr.contains("/")) {
                        domainidstr = domainidstr.substring(0, domainidstr.indexOf("/"));
                    }

                    Intent intent = new Intent(this, ApriceDetailsActivity.class);
                    intent.putExtra("DomainId", domainidstr);
                    startActivity(intent);
                } else if (newResult.contains("inquiry/domain/")) {
                    // Same extraction again; the id goes to the inquiry detail screen under the
                    // same extra key.
                    String con = "inquiry/domain/";
                    int index = newResult.indexOf(con);
                    String domainidstr = newResult.substring(index + con.length());
                    if (domainidstr.contains("/")) {
                        domainidstr = domainidstr.substring(0, domainidstr.indexOf("/"));
                    }

                    Intent intent = new Intent(this, InquiryDetailActivity.class);
                    intent.putExtra("DomainId", domainidstr);
                    startActivity(intent);
                } else if (newResult.contains("auction/show?")) {

                    // The text after the question mark is taken up to the next slash.
                    String con = "auction/show?";
                    int index = newResult.indexOf(con);
                    String domainidstr = newResult.substring(index + con.length());
                    if (domainidstr.contains("/")) {
                        domainidstr = domainidstr.substring(0, domainidstr.indexOf("/"));
                    }
                    // Removes every "id=" occurrence: "auction/show?id=ex.com" gives "ex.com",
                    // which is passed as a domain name rather than an id.
                    if (con.equals("auction/show?") && domainidstr.contains("id=")) {
                        domainidstr = domainidstr.replace("id=", "");
                    }

                    Intent intent = new Intent(this, BookDetailActivity.class);
                    intent.putExtra("domainName", domainidstr);
                    startActivity(intent);
                } else if (newResult.contains("domain/closeout/")) {
                    // The extracted segment is passed under the "blid" key, unlike the other
                    // domain branches.
                    String con = "domain/closeout/";
                    int index = newResult.indexOf(con);
                    String domainidstr = newResult.substring(index + con.length());
                    if (domainidstr.contains("/")) {
                        domainidstr = domainidstr.substring(0, domainidstr.indexOf("/"));
                    }

                    Intent intent = new Intent(this, HollandDetailActivity.class);
                    intent.putExtra("blid", domainidstr);
                    startActivity(intent);
                } else {
                    // Any other text is opened with a VIEW intent. If no app can handle it,
                    // startActivity throws and a toast says the link cannot be opened.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(result);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        CommonFunction.showToast("非有效链接，无法打开。");
                    }
                }

            }
        }

        // Each launch handles a single scan; the activity closes after every outcome, including
        // empty text.
        finish();
    }

    /**
     * Called from onResume and from surfaceCreated; the isOpen check stops a second open when both
     * happen.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                // The handler is made once per resume. The crop box is calculated only after the
                // driver is open, because it needs the camera resolution.
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }

            /**
             * 相机尺寸调整
             */
            calculateFramingRect();

        } catch (IOException ioe) {

            // Open failures and runtime errors, including ones thrown while calculating the crop
            // box, all lead to the error dialog.
            showCameraErrorDialog();
        } catch (RuntimeException e) {

            showCameraErrorDialog();
        }
    }

    /**
     * Returns null until the camera has been opened at least once.
     */
    public Rect getFramingRect() {

        return framingRect;
    }

    /**
     * Scales the crop view's box from container pixels to camera pixels. Example: a container 720
     * px wide with a resolution y of 1080 maps cropLeft 120 to 120*1080/720 = 180. Multiplying
     * before dividing keeps the integer result exact to the pixel.
     */
    private void calculateFramingRect() {
        //计算相机预览后的长和宽
        int winCameraWidth = cameraManager.getCameraResolution().y;
        int winCameraHeight = cameraManager.getCameraResolution().x;

        //需要识别的区域
        int[] location = new int[2];
        cropView.getLocationInWindow(location);
        int cropLeft = location[0];
        // Subtracting the status bar and title heights turns the window y into an offset from the
        // container's top.
        int cropTop = location[1] - getStatusBarHeight() - getTitleLayoutHeight();

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();

        // A container width or height of 0 makes these divisions throw ArithmeticException, which
        // initCamera catches as a RuntimeException.
        int x = cropLeft * winCameraWidth / containerWidth;
        int y = cropTop * winCameraHeight / containerHeight;
        int width = cropWidth * winCameraWidth / containerWidth;
        int height = cropHeight * winCameraHeight / containerHeight;
        framingRect = new Rect(x, y, x + width, y + height);

    }

    /**
     * Null while the activity is paused.
     */
    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here, then initCamera throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Only the first creation after a destroy opens the camera.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated again.
        hasSurface = false;
    }

    /**
     * Posts a restart message to the decode handler; nothing is posted while the activity is
     * paused.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    private void onCameraErrorConfirmed(DialogInterface dialogInterface, int i) {

        finish();
    }

    private void onCameraErrorCancelled(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * Flips the torch and swaps the button icon to match.
     */
    private void toggleLight(View v) {
        if (torchOn) {
            torchOn = false;
            cameraManager.turnOffLight();
            lightButton.setBackgroundResource(R.drawable.light_turnoff);
        } else {
            torchOn = true;
            cameraManager.turnOnLight();
            lightButton.setBackgroundResource(R.drawable.light_turnon);
        }
    }

}
