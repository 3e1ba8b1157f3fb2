package cn.raldefen.manage.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.app.UserInfo;

/** Helpers of the ACCOUNT tests: the start-up state the app holds before these screens, and reading the screen. */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** The RSA public key that MainActivity's start-up (ifup) stores before any login screen opens. */
    static void loadPublicKey() throws Exception {
        if (UserInfo.RsaPublicKey.isEmpty()) {
            UserInfo.RsaPublicKey = new JSONObject(get("v50/other/ifup")).getJSONObject("Data").getString("PublicKey");
        }
    }

    /** Signs in as the stand-in's user "carol" (EnameId 1000009, token "stub-token-carol"), whom these tests change. */
    static void signInCarol() {
        UserInfo.saveUserData("stub-token-carol", "86400", "1000009", "carol@mail.test", "");
    }

    /** Signs in as the stand-in's user "wendy" (EnameId 1000020, token "stub-token-wendy"), whose money the wallet tests move. */
    static void signInWendy() {
        UserInfo.saveUserData("stub-token-wendy", "86400", "1000020", "wendy@mail.test", "");
    }

    /** The country / province / city lists that MainActivity's start-up caches for the address pickers. */
    static void cacheCityData() throws Exception {
        String data = new JSONObject(get("v50/template/countryprovincecity")).getJSONObject("Data").toString();
        com.blankj.utilcode.util.SPUtils.getInstance("sp_name_address").put("sp_key_address", data);
        // blankj's SPUtils keeps the preferences of the first test that used it; the bank screen's
        // city picker reads those of the running application.
        com.luck.picture.lib.tools.SPUtils.getInstance("sp_name_address").put("sp_key_address", data);
    }

    /** Waits until the activity finishes; on timeout tells the last toast. */
    static void waitFinished(Activity activity) {
        try {
            AppTestSupport.waitFor(activity::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " still open; last toast: " + toast(), e);
        }
    }

    /** Taps "confirm" on the picker popup shown last. */
    static void confirmPopup() {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(cn.raldefen.manage.R.id.confirm).performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** Lays out a list so its rows exist, and gives the row at the position. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the given one started last, created and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        android.content.Intent[] started = new android.content.Intent[1];
        try {
            AppTestSupport.waitFor(() -> (started[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            // reported below
        }
        android.content.Intent next = started[0];
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but was " + next + "; last toast: " + toast());
        }
        return org.robolectric.Robolectric.buildActivity(type, next).setup().get();
    }

    /** GET on the stand-in server, the body as text. */
    static String get(String path) {
        try (InputStream in = new URL(System.getProperty("app.server").replaceAll("/?$", "/") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The last code the stand-in sent to a phone, an e-mail address, drew for an image code or
     * shows in an account's authenticator (as a person reads it).
     */
    static String code(String kind, String key) {
        try {
            return code(new JSONObject(get("stub/" + kind + "?" + (kind.equals("captcha") ? "key" : kind.equals("sms") ? "mobile" : kind.equals("mfa") ? "account" : "email")
                + "=" + java.net.URLEncoder.encode(key, "UTF-8"))).get("Data"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String code(Object data) throws Exception {
        return data instanceof JSONObject ? ((JSONObject) data).getString("Code") : String.valueOf(data);
    }

    private static long lastClick;

    /**
     * Clicks a view as a person would: not within the one-second guard (on the wall clock) of the
     * app's click listeners.
     */
    static void click(View view) {
        long wait = lastClick + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            AppTestSupport.waitFor(() -> System.currentTimeMillis() >= lastClick + 1050);
        }
        view.performClick();
        lastClick = System.currentTimeMillis();
        // Debouncing listeners turn clicks back on a second later (looper time).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** The text of the latest toast (ToastUtils shows it in a custom view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
        }
        if (toast.getView() != null) {
            StringBuilder out = new StringBuilder();
            texts(toast.getView(), out);
            return out.toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** All visible texts of the activity's window. */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The shown dialog fragment (TDialog) of the activity, or null. */
    static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
