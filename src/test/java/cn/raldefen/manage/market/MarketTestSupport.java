/*
 * Static helpers for the market tests. They load the bid-step and deposit config that the bidding
 * screens read, read the latest toast, and find or click views by their exact text inside dialogs.
 * Readers idle the main looper first, so posted UI work has run before anything is inspected.
 * `find` and `texts` walk a view tree depth first, parent before children.
 */
package cn.raldefen.manage.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.utils.CommonFunction;

/** Reads toasts and dialogs of the market screens. */
final class MarketTestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private MarketTestSupport() {
    }

    /** The bid-step and deposit tables the app loads at start (MainActivity's StartupLogic). */
    static void loadBidSteps() {
        // The bid-step list is static and outlives a test, so it is fetched only when absent or
        // empty; later tests reuse it.
        if (UserInfo.addpriceList == null || UserInfo.addpriceList.isEmpty()) {
            ConfigLoader.fetchJiaConfig();
            AppTestSupport.waitFor(() -> UserInfo.addpriceList != null && !UserInfo.addpriceList.isEmpty());
        }
        // The deposit config is fetched every time, and the wait ends only when its preference
        // holds a non-empty value.
        ConfigLoader.fetchFreezeConfig();
        AppTestSupport.waitFor(() -> !CommonFunction.getPreferences().getString(AppConstants.bondPriceKey, "").isEmpty());
    }

    /** The text of the latest toast ("" when none). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        // A toast with a custom view yields all of that view's texts joined together; a plain
        // toast yields its text.
        if (toast.getView() != null) return texts(toast.getView());
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the view showing exactly this text in the latest dialog. */
    static void clickInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        // The failure message includes the dialog's texts and the latest toast, which shows
        // whether an error toast replaced the expected dialog.
        if (button == null) throw new AssertionError("no '" + text + "' in dialog: " + texts(dialog.getWindow().getDecorView()) + "; toast: " + toast());
        button.performClick();
    }

    static View find(View view, String text) {
        // The match is exact equality, not contains, and the first match in pre-order wins; null
        // means no view matched.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Texts are joined with no separator, so buttons "确定" and "取消" read as "确定取消".
        if (view instanceof TextView) out.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
