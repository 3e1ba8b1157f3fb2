package cn.raldefen.manage.trade;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the SELL/TRADE tests: reading the screen, toasts and dialogs, and tapping by text. */
final class TradeUi {

    private TradeUi() {
    }

    /** The text of the latest toast (ToastUtils shows it in a custom view), or "". */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            StringBuilder out = new StringBuilder();
            texts(toast.getView(), out);
            return out.toString();
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView && !(((androidx.recyclerview.widget.RecyclerView) view).getAdapter()
                instanceof androidx.viewpager2.adapter.FragmentStateAdapter)) {
            rows((androidx.recyclerview.widget.RecyclerView) view, out);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Every row a list holds (bound the way the list binds them, whether or not it fits the screen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void rows(androidx.recyclerview.widget.RecyclerView list, StringBuilder out) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, out);
        }
    }

    /** All visible texts of the activity's window. */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Runs what the main looper holds now (ButterKnife's click debounce is lifted by a posted runnable). */
    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a toast holding the text. */
    static void toastShown(String text) {
        try {
            cn.raldefen.manage.AppTestSupport.waitFor(() -> toast().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("toast '" + text + "' not shown; last toast: " + toast(), e);
        }
    }

    /** Lays the activity's window out on a phone-sized screen (pagers then make their pages). */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The screen's texts once they hold the given text (laying the screen out while waiting). */
    static String shownOnce(Activity activity, String text) {
        String[] shown = new String[1];
        try {
            cn.raldefen.manage.AppTestSupport.waitFor(() -> {
                layout(activity);
                return (shown[0] = screen(activity)).contains(text);
            });
        } catch (AssertionError e) {
            StringBuilder frags = new StringBuilder();
            if (activity instanceof FragmentActivity) fragments(((FragmentActivity) activity).getSupportFragmentManager(), frags, "");
            throw new AssertionError("'" + text + "' not shown in:\n" + shown[0] + "\ntoast: " + toast() + "\nfragments:\n" + frags, e);
        }
        return shown[0];
    }

    static void fragments(androidx.fragment.app.FragmentManager manager, StringBuilder out, String indent) {
        for (Fragment f : manager.getFragments()) {
            out.append(indent).append(f.getClass().getSimpleName()).append(' ').append(f.getLifecycle().getCurrentState())
                    .append(" view=").append(f.getView() != null && f.getView().isShown()).append('\n');
            if (f.getView() != null) lists(f.getView(), out, indent + "  ");
            fragments(f.getChildFragmentManager(), out, indent + "  ");
        }
    }

    static void lists(View v, StringBuilder out, String indent) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) v;
            out.append(indent).append("RV ").append(v.getWidth()).append('x').append(v.getHeight()).append(" items=")
                    .append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()).append(" children=").append(rv.getChildCount()).append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out, indent);
    }

    /** The row of the list (laid out on the activity's screen) that shows the text. */
    static View attachedRow(Activity activity, androidx.recyclerview.widget.RecyclerView list, String text) {
        View[] row = new View[1];
        try {
            cn.raldefen.manage.AppTestSupport.waitFor(() -> {
                layout(activity);
                for (int i = 0; i < list.getChildCount(); i++) {
                    StringBuilder out = new StringBuilder();
                    texts(list.getChildAt(i), out);
                    if (out.toString().contains(text)) {
                        row[0] = list.getChildAt(i);
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row with '" + text + "' in:\n" + screen(activity) + "\ntoast: " + toast(), e);
        }
        return row[0];
    }

    /** The list of the fragment of that type the activity shows (pages of pagers included). */
    static androidx.recyclerview.widget.RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, int listId) {
        Fragment[] found = new Fragment[1];
        cn.raldefen.manage.AppTestSupport.waitFor(() -> {
            layout(activity);
            return (found[0] = find(activity.getSupportFragmentManager(), type)) != null && found[0].getView() != null;
        });
        return found[0].getView().findViewById(listId);
    }

    /** Ended trades' one-price tab: its list once the first load has come (a year's footer, where nothing else). */
    static androidx.recyclerview.widget.RecyclerView endedOnePrice(cn.raldefen.manage.rework.me.activities.mytrade.EndTradeActivity ended) {
        ((com.google.android.material.tabs.TabLayout) ended.findViewById(cn.raldefen.manage.R.id.tabs)).getTabAt(1).view.performClick();
        androidx.recyclerview.widget.RecyclerView list = list(ended, cn.raldefen.manage.rework.me.fragment.TradeOnePriceFragment.class,
                cn.raldefen.manage.R.id.recycler_view);
        cn.raldefen.manage.AppTestSupport.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    static Fragment find(androidx.fragment.app.FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The latest shown dialog's window, or null. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The shown dialog fragment (TDialog) of the activity, or null. */
    static View dialogFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The first visible view under root whose text is exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Forgets the app's last accepted tap (ClickUtils2 keeps it in a static, timed by the wall
     * clock), so that a deliberate second tap is not taken for a double tap without a real wait;
     * likewise the global debounce of the utility library's click listener.
     */
    static void forgetTaps() {
        try {
            java.lang.reflect.Field last = cn.raldefen.manage.utils.ClickUtils2.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            // The library's global debounce is turned on again by a posted runnable, which a test
            // that ends within the second leaves unrun.
            java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the one-second debounce window of the app's buttons (on the main looper's clock) pass. */
    static void debounce() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static org.json.JSONObject get(String path) throws Exception {
        try (java.io.InputStream in = new java.net.URL(System.getProperty("app.server").replaceAll("/?$", "") + path).openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** Waits until the activity starts another one and returns its intent. */
    static android.content.Intent next(Activity activity) {
        android.content.Intent[] next = new android.content.Intent[1];
        cn.raldefen.manage.AppTestSupport.waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen that the activity started (its intent as the activity made it). */
    static <T extends Activity> T open(Class<T> type, Activity from) {
        android.content.Intent intent = next(from);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Passes the protected-operation check the activity has just asked for: the
     * verification screen it opened is answered as the demo user would (security answer and login
     * password when asked, the SMS code from the phone when asked) and its result handed back.
     */
    static void passProtect(Activity host) throws Exception {
        if (cn.raldefen.manage.app.UserInfo.RsaPublicKey.isEmpty()) {
            cn.raldefen.manage.app.UserInfo.RsaPublicKey = get("/v50/other/ifup").getJSONObject("Data").getString("PublicKey");
        }
        forgetTaps();
        android.content.Intent check = next(host);
        org.junit.Assert.assertEquals(cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity.class.getName(),
                check.getComponent().getClassName());
        Activity validate = org.robolectric.Robolectric.buildActivity(cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity.class, check).setup().get();
        if (validate.findViewById(cn.raldefen.manage.R.id.tab_answer).isShown()) {
            ((android.widget.EditText) validate.findViewById(cn.raldefen.manage.R.id.ed_answer)).setText("李梅");
        }
        if (validate.findViewById(cn.raldefen.manage.R.id.tab_psw).isShown()) {
            ((android.widget.EditText) validate.findViewById(cn.raldefen.manage.R.id.ed_psw)).setText("Demo@2024");
        }
        if (validate.findViewById(cn.raldefen.manage.R.id.tab_code).isShown()) {
            View getCode = validate.findViewById(cn.raldefen.manage.R.id.tv_getcode);
            getCode.performClick();
            try {
                cn.raldefen.manage.AppTestSupport.waitFor(() -> !getCode.isClickable());
            } catch (AssertionError e) {
                throw new AssertionError("no code sent: " + toast(), e);
            }
            String mobile = get("/v50/user/protectdata?token=" + cn.raldefen.manage.app.UserInfo.TOKEN + "&identifier=T201&lanVersion=1")
                    .getJSONObject("Data").getJSONObject("Data").getString("Mobile");
            String code = get("/stub/sms?mobile=" + mobile).getJSONObject("Data").getString("Code");
            ((android.widget.EditText) validate.findViewById(cn.raldefen.manage.R.id.ed_inputcode)).setText(code);
        }
        forgetTaps();
        debounce();
        validate.findViewById(cn.raldefen.manage.R.id.sure).performClick();
        try {
            cn.raldefen.manage.AppTestSupport.waitFor(validate::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("verification not passed: " + toast() + " / " + screen(validate), e);
        }
        org.junit.Assert.assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(validate).getResultCode());
        org.robolectric.Shadows.shadowOf(host).receiveResult(check, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(validate).getResultIntent());
    }

    /** The latest popup window's content (WheelViewBuild shows its wheel in one). */
    static View popup() {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    /** Taps the view with this text under root; fails when there is none. */
    static void tap(View root, String text) {
        TextView view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text '" + text + "'");
        }
        view.performClick();
    }
}
