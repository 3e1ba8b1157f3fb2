package cn.raldefen.manage.verify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.app.UserInfo;

/** Helpers of the VERIFY tests: start-up state the app holds before these screens, the phone's inbox, reading the screen. */
final class VerifyTestSupport {

    private VerifyTestSupport() {
    }

    static JSONObject get(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("app.server").replaceAll("/?$", "") + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The RSA public key that MainActivity's start-up (ifup) stores before any of these screens opens. */
    static void loadPublicKey() throws Exception {
        if (UserInfo.RsaPublicKey.isEmpty()) {
            UserInfo.RsaPublicKey = get("/v50/other/ifup").getJSONObject("Data").getString("PublicKey");
        }
    }

    /** The last SMS code the stand-in sent to the mobile, as read on the phone. */
    static String sms(String mobile) throws Exception {
        return get("/stub/sms?mobile=" + mobile).getJSONObject("Data").getString("Code");
    }

    /** The text of the latest toast (ToastUtils shows it in a custom view). */
    static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the activity starts another one and returns its intent. */
    /** Clicks the view showing exactly this text in the latest dialog. */
    static void clickInDialog(String label) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), label);
        if (view == null) {
            throw new AssertionError("no '" + label + "' in the dialog");
        }
        view.performClick();
    }

    static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The photo-source sheet is showing: picks the camera, lets the camera stand-in take the picture
     * and hands its result back to the host.
     */
    static void takePhoto(Activity host) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        clickInDialog("相机拍照");
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        Activity shot = org.robolectric.Robolectric.buildActivity(cn.raldefen.lib_view.camera.CameraActivity.class, camera.intent).setup().get();
        find(shot.getWindow().getDecorView(), "拍照").performClick();
        shadowOf(host).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    /**
     * The host has opened the protected-operation check: answers what it shows (the seeded
     * question's answer, the login password, the SMS code from the phone), confirms and hands
     * the result back to the host.
     */
    static void passCheck(Activity host) throws Exception {
        passCheck(host, "李梅", "Demo@2024", "13800000001");
    }

    /** The same for another signed-in user: that user's answer, login password and bound mobile. */
    static void passCheck(Activity host, String answer, String password, String mobile) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                startedForResult(host, cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity.class);
        Activity check = org.robolectric.Robolectric.buildActivity(
                cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity.class, started.intent).setup().get();
        if (check.findViewById(cn.raldefen.manage.R.id.tab_answer).getVisibility() == View.VISIBLE) {
            ((android.widget.EditText) check.findViewById(cn.raldefen.manage.R.id.ed_answer)).setText(answer);
        }
        ((android.widget.EditText) check.findViewById(cn.raldefen.manage.R.id.ed_psw)).setText(password);
        if (check.findViewById(cn.raldefen.manage.R.id.tab_code).getVisibility() == View.VISIBLE) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            check.findViewById(cn.raldefen.manage.R.id.tv_getcode).performClick();
            AppTestSupport.waitFor(() -> !check.findViewById(cn.raldefen.manage.R.id.tv_getcode).isClickable());
            ((android.widget.EditText) check.findViewById(cn.raldefen.manage.R.id.ed_inputcode)).setText(sms(mobile));
        }
        // The buttons share one debounce window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        check.findViewById(cn.raldefen.manage.R.id.sure).performClick();
        AppTestSupport.waitFor(check::isFinishing);
        // Let the debounce window close before the looper is reset, or the next click is dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shadowOf(host).receiveResult(started.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
    }

    /** Waits until the screen is started for a result and returns its latest start (starts of other screens are passed over). */
    static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity host, Class<?> screen) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] found = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            while ((next = shadowOf(host).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Like AppTestSupport.waitFor, but lets the screen's clock run too (pull-to-refresh animations, delays). */
    static void waitRunning(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static int rows(Activity activity, int listId) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view, laid out. */
    static View row(Activity activity, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs what is due on the main looper (ButterKnife lets the next click through only then). */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Confirms the latest popup picker (wheel) on its current choice. */
    static void confirmPicker(int confirmId) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(confirmId).performClick();
        idle();
    }

    /** The host started the picker for a result: hands back what the picker would. */
    static void pick(Activity host, Class<?> picker, int resultCode, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = startedForResult(host, picker);
        shadowOf(host).receiveResult(started.intent, resultCode, data);
        idle();
    }

    /**
     * The photo-source sheet of a TakePhotoActivity screen is showing: picks the camera and acts
     * as the device's camera app, writing a picture to the place the screen asked for.
     */
    static void deviceCamera(Activity host) throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps the folders it was first asked about; each test has new ones.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        clickInDialog("相机拍照");
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        if (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            throw new AssertionError("not the camera: " + camera.intent);
        }
        android.net.Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(856, 540, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.LTGRAY);
        // The screen asked for a file in its picture folder, shared through its file provider.
        java.io.File dir = host.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        java.io.File file = new java.io.File(dir != null ? dir : host.getFilesDir(), out.getLastPathSegment());
        try (java.io.OutputStream stream = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** The device's task list shows the app on top, as Android 5 and later report it to the app. */
    static void appTaskOnTop() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new android.content.ComponentName(app.getPackageName(), "top");
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
    }
}
