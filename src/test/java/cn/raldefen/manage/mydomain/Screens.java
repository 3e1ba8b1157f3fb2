package cn.raldefen.manage.mydomain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;

/** Small helpers for this part's tests: the next started screen, dialog buttons, visible texts. */
final class Screens {

    private Screens() {
    }

    /**
     * Signs in and clears state the app keeps in statics between tests: the operation-protection
     * pass of an earlier test.
     */
    static void setUp() {
        AppTestSupport.signIn();
        cn.raldefen.manage.app.AppConstants.analysisCheckTime = 0;
        cn.raldefen.manage.app.AppConstants.dnsCheckTime = 0;
    }

    /** Waits for the activity to start another one and returns that intent. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the screen the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The operation-protection check answered OK: asserts the activity asked for
     * GoOperateValidateActivity and hands it the result that screen gives on success.
     */
    static void passProtection(Activity activity) {
        Intent validate = next(activity);
        org.junit.Assert.assertEquals(GoOperateValidateActivity.class.getName(), validate.getComponent().getClassName());
        shadowOf(activity).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("TAG", validate.getStringExtra("tag")));
    }

    /** Clicks the button with this text in the newest dialog, once it is showing. */
    static void clickInDialog(String text) {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    /** Clicks the view with this id in whichever window shows it (a popup or dialog above the screen). */
    static void clickInWindows(int id) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View view = windows.getRootView(name).findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no window shows view " + id);
    }

    /** Turns the wheel of the picker now shown to the index-th entry and confirms it. */
    static void pickInWheel(int index) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View wheel = windows.getRootView(name).findViewById(cn.raldefen.manage.R.id.id_province);
            if (wheel != null && wheel.isShown()) {
                ((cn.raldefen.manage.rework.views.picker.WheelView) wheel).setCurrentItem(index);
                windows.getRootView(name).findViewById(cn.raldefen.manage.R.id.confirm).performClick();
                // lets ButterKnife's one-click-per-frame guard open again
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no picker shown");
    }

    /** The first visible TextView under root whose text is exactly text. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item view of the RecyclerView row that shows this text, or null. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View view = find(list, text);
        while (view != null && view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types into the field of the index-th row of a list, with the focus on it as a user's tap gives. */
    static void typeInRow(androidx.recyclerview.widget.RecyclerView list, int index, int fieldId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.widget.EditText field = list.getChildAt(index).findViewById(fieldId);
        field.requestFocus();
        field.setText(text);
    }

    /** The last SMS code the stand-in sent to this mobile (its outbox stands in for the phone). */
    static String smsTo(String mobile) throws java.io.IOException {
        String base = System.getProperty("app.server");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(base + (base.endsWith("/") ? "" : "/") + "stub/sms?mobile=" + mobile).build();
        String[] body = new String[1];
        AppTestSupport.waitFor(() -> {
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
                body[0] = response.body().string();
            } catch (java.io.IOException e) {
                return false;
            }
            return body[0].contains("\"Code\"");
        });
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(body[0]).getAsJsonObject().getAsJsonObject("Data");
        return data.get("Code").getAsString();
    }

    /** Waits for a toast with this text (plain, or in the custom view utilcode's toasts use). */
    static void waitForToast(String text) {
        try {
            waitForToastOnce(text);
        } catch (AssertionError e) {
            android.widget.Toast toast = ShadowToast.getLatestToast();
            StringBuilder shown = new StringBuilder();
            texts(toast == null ? null : toast.getView(), shown);
            throw new AssertionError("no toast \"" + text + "\"; last: " + ShadowToast.getTextOfLatestToast() + " " + shown);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void waitForToastOnce(String text) {
        AppTestSupport.waitFor(() -> {
            android.widget.Toast toast = ShadowToast.getLatestToast();
            if (toast == null) {
                return false;
            }
            return text.equals(ShadowToast.getTextOfLatestToast())
                    || (toast.getView() != null && find(toast.getView(), text) != null);
        });
    }
}
