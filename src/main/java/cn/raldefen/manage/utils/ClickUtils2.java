package cn.raldefen.manage.utils;

/**
 * Guards buttons against repeated taps across the whole app.
 */
public class ClickUtils2 {

    private static final long MIN_INTERVAL = 1000L;

    private static long lastClickTime;

    /**
     * True when the previous accepted click was less than a second ago; otherwise the click is
     * accepted and its time remembered.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
