/*
 * A static name with a getter and a setter; it reads as an empty string until the first set.
 */
package cn.raldefen.manage.app;

/**
 * Remembers which screen was created last.
 */
public class ActivityTracker {

    private static String currentActivityName = "";

    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    public static void setCurrentActivityName(String name) {
        currentActivityName = name;
    }
}
