package cn.raldefen.manage.rework.tools;

import android.view.View;

/**
 * A click listener that ignores a second click arriving within MIN_INTERVAL ms of the last one it
 * handled, so a double tap does not run an action twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000L;

    private long lastClickTime;

    public abstract void singleClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            singleClick(v);
        }
    }
}
