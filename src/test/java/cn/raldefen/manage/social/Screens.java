package cn.raldefen.manage.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import cn.raldefen.manage.views.ImageTextView;

/** Reading the screen in the social tests: toast texts (plain or custom-view toasts) and laid-out list rows. */
final class Screens {

    private Screens() {
    }

    /** The latest toast's text, whether the toast is plain or carries its own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            StringBuilder out = new StringBuilder();
            texts(toast.getView(), out);
            return out.toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof ImageTextView) {
            out.append(((ImageTextView) view).getText());
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lays the list out on a phone-sized screen and returns its row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text shown by the view with that id (the texts of its subtree for a compound view). */
    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        StringBuilder out = new StringBuilder();
        texts(root.findViewById(id), out);
        return out.toString();
    }

    /** The view under root whose own text is exactly text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button with that text in the dialog shown last. */
    static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View button = withText(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the latest dialog");
        }
        button.performClick();
    }

    /**
     * Runs the main looper a second ahead, so that the delayed tasks a test leaves behind run: the
     * global one-second click debounce of ClickUtils (a static flag) is re-armed by such a task.
     */
    static void settle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
