/*
 * Forwards EventBus log calls to Android's logcat under one fixed tag, turning java.util.logging
 * levels into logcat priorities; messages at Level.OFF are dropped.
 */
package logging;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class LogcatLogger implements Logger {

    private static final boolean androidAvailable;

    static {
        // Probes once, at class load, whether android.util.Log can be loaded; the log methods
        // below do not consult this flag.
        boolean temp;
        try {
            Class.forName("android.util.Log");
            temp = true;
        } catch (ClassNotFoundException e) {
            temp = false;
        }
        androidAvailable = temp;
    }

    /**
     * Returns {@code true} if {@link android.util.Log} is available.
     */
    public static boolean isAndroidAvailable() {
        return androidAvailable;
    }

    private final String tag;

    public LogcatLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Maps by intValue: FINER (400) and lower give VERBOSE, FINE (500) and CONFIG (700) give
     * DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) and above give
     * ERROR.
     */
    private int toAndroidPriority(Level level) {
        int value = level.intValue();
        if (value < 500) {
            return Log.VERBOSE;
        } else if (value < 800) {
            return Log.DEBUG;
        } else if (value < 900) {
            return Log.INFO;
        } else if (value < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public void log(Level level, String message) {
        if (level != Level.OFF) Log.println(toAndroidPriority(level), tag, message);
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF)
            Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(throwable));
    }
}
