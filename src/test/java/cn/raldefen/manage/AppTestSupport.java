package cn.raldefen.manage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Starts the stand-in server once and points the app at it; waits on the main looper. */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in server (once per JVM) unless app.server already names one. */
    public static synchronized void startServer() {
        if (server != null || System.getProperty("app.server") != null) {
            return;
        }
        System.setProperty("stub.quiet", "true");
        try {
            server = StubServer.start(0, 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.server", server.httpUrl());
        System.setProperty("app.whois", "127.0.0.1:" + server.whoisPort());
    }

    /** Signs in as the stand-in's seeded user "demo" (its token is valid from the server's start). */
    public static void signIn() {
        cn.raldefen.manage.app.UserInfo.saveUserData("stub-token-demo", "86400", "1000001", "demo@mail.test", "");
    }

    /**
     * The device as Android 5 and later report it to the app: the task list shows only the app's
     * own task, and its process has the given importance (IMPORTANCE_FOREGROUND while one of its
     * screens shows, IMPORTANCE_CACHED once the user pressed home).
     */
    public static void ownTaskAndProcess(int importance) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new android.content.ComponentName(app.getPackageName(), "top");
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), new String[] {app.getPackageName()});
        process.importance = importance;
        org.robolectric.shadows.ShadowActivityManager device =
                shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        device.setTasks(java.util.Collections.singletonList(task));
        device.setProcesses(java.util.Collections.singletonList(process));
    }

    /** Waits until the activity has started another screen and returns that screen's intent. */
    public static android.content.Intent nextStarted(android.app.Activity activity) {
        android.content.Intent[] next = new android.content.Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Prints the visible texts of the activity's window and saves it, laid out at 360x720, as
     * target/screenshots/NAME.png (the test class runs in GraphicsMode NATIVE).
     */
    public static void screenshot(android.app.Activity activity, String name) throws java.io.IOException {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** The same for any window's root view, a dialog's for instance. */
    public static void screenshot(android.view.View root, String name) throws java.io.IOException {
        StringBuilder texts = new StringBuilder();
        AppStart.collectTexts(root, texts);
        System.out.println("Screen " + name + ":\n" + texts);
        layOut(root);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(360, 720, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File out = new java.io.File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(out)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** Lays the window's root view out on a 360x720 screen. */
    public static void layOut(android.view.View root) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(360, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 720);
    }

    /**
     * Runs the main looper until the condition holds, up to thirty seconds; the looper's clock moves
     * on with real time, so delayed tasks (countdowns, timeouts) run too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
