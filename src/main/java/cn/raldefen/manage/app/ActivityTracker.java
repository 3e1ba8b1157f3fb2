package cn.raldefen.manage.app;

/**
 * Remembers which screen was created last, and names this app's package so the lock logic can
 * tell whether another app came to the front.
 */
public class ActivityTracker {

    /**
     * This app's package name.
     */
    public static final String appPackageName = "cn.raldefen.manage";

    private static String currentActivityName = "";

    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    public static void setCurrentActivityName(String name) {
        currentActivityName = name;
    }
}
