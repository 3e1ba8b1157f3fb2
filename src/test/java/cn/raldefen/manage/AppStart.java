/*
 * Runs the app start under Robolectric. The class hook starts the local server once. The test then
 * builds SplashActivity, waits for its agreement dialog and taps agree. It builds MainActivity
 * from the intent Splash started, lets the looper run for three seconds and saves a screenshot.
 * collectTexts is the text walk that the screenshot helper prints.
 */
package cn.raldefen.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.SplashActivity;

/**
 * The start command (./start.sh runs it by name): the app from SplashActivity through the
 * first-run agreement to MainActivity; prints the visible texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs once before the test, so app.server and app.whois are set as system properties before
     * the first activity is built.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // waitFor advances the main looper in 20 ms steps until a dialog with a live Dialog shows
        // up, and throws AssertionError after thirty seconds.
        AppTestSupport.waitFor(() -> agreementDialog(splash) != null);
        agreementDialog(splash).getDialog().findViewById(R.id.tv_agree_goon).performClick();
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals. getNextStartedActivity removes the intent it returns, so that
        // result must be kept.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Robolectric does not launch the started screen by itself; building MainActivity from
        // Splash's intent gives it the same extras.
        Activity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The home tab's pictures (the grid's, the banner's) come in after the screen: let them.
        long settled = System.currentTimeMillis() + 3000;
        // settled is fixed before the lambda, so the wait ends about three seconds of wall time
        // later while the looper keeps running.
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        AppTestSupport.screenshot(main, "start");
    }

    /**
     * A DialogFragment whose dialog is not yet created is skipped, so the result is either null or
     * a fragment whose getDialog() is non-null.
     */
    public static DialogFragment agreementDialog(SplashActivity splash) {
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Walks depth first in child order. A view that is not VISIBLE cuts off its whole subtree.
     * Each TextView with text, buttons included, adds one line indented by two spaces.
     */
    static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
