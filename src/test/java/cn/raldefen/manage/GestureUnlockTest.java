/*
 * Checks the gesture lock screen against a pattern that is saved before each test. Drawing the
 * saved pattern starts MainActivity and finishes the lock. A wrong pattern starts nothing and
 * shows how many tries are left, and five wrong ones start LoginActivity with the token and the
 * saved pattern emptied. The home tests show that stopping a screen while the process reports
 * foreground importance leaves UserInfo.isOpenLock off, that stopping it as cached turns it on,
 * and that moving lastStopTime 90 s back makes the return start GesturePwdActivity. draw turns
 * row/column pairs into touches at cell centres of the LockPatternView.
 */
package cn.raldefen.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.SearchBaseActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.activities.setting.SettingActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PatternStore;
import cn.raldefen.manage.views.LockPatternView;
import cn.raldefen.manage.views.LockPatternView.Cell;

/** Unlocking with the stored gesture pattern (GesturePwdActivity, PatternStore). */
@RunWith(RobolectricTestRunner.class)
public class GestureUnlockTest {
    /** The stored pattern: the top row, then down the right column (cells 0, 1, 2, 5). */
    private static final int[][] STORED = {{0, 0}, {0, 1}, {0, 2}, {1, 2}};
    /**
     * Bottom row left to right, then up to the middle right (cells 6, 7, 8, 5 in the numbering
     * above); it ends on the same cell as STORED but differs everywhere else.
     */
    private static final int[][] WRONG = {{2, 0}, {2, 1}, {2, 2}, {1, 2}};

    @BeforeClass
    public static void server() {
        // One server serves every test of the class, so it is started once rather than before each
        // test.
        AppTestSupport.startServer();
    }

    @Before
    public void storedPattern() {
        // Each test starts from a signed-in session, so a wrong-pattern logout has a token to
        // clear.
        AppTestSupport.signIn();
        // commit writes the auto-login flag synchronously, before any lock screen is built.
        CommonFunction.getPreferencesEditor().putBoolean(AppConstants.isAutoLoginKey, true).commit();
        // The saved cells must be the cells of STORED in the same order, or the "right" drawing
        // would be refused.
        new PatternStore(RuntimeEnvironment.getApplication()).savePattern(Arrays.asList(
                Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(1, 2)));
    }

    @Test
    public void rightPatternContinuesToMain() {
        GesturePwdActivity lock = launch();
        // Four cells, one down and three moves, then an up that ends the gesture.
        draw(lock, STORED);
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPatternIsRefusedAndCounted() {
        GesturePwdActivity lock = launch();
        draw(lock, WRONG);
        assertNull(shadowOf(lock).getNextStartedActivity());
        // One wrong try leaves four of five; the fifth wrong try in fiveWrongPatternsLogOut is the
        // one that logs out.
        assertEquals("密码错误，还可以再输入4次", ((TextView) lock.findViewById(R.id.pwdprotect_text)).getText().toString());
    }

    @Test
    public void fiveWrongPatternsLogOut() {
        GesturePwdActivity lock = launch();
        for (int i = 0; i < 5; i++) {
            draw(lock, WRONG);
        }
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logging out empties the in-memory token rather than setting it to null.
        assertEquals("", UserInfo.TOKEN);
        // A new PatternStore reads the stored pattern again, so the empty string shows it was
        // removed from storage and not only from the lock screen.
        assertEquals("", new PatternStore(lock).loadPattern());
    }

    @Test
    public void homeOnASettingsScreenLocksTheAppOnReturn() {
        assertHomeLocks(Robolectric.buildActivity(SettingActivity.class).setup());
    }

    @Test
    public void homeOnTheAccountSafetyScreenLocksTheAppOnReturn() {
        assertHomeLocks(Robolectric.buildActivity(SafeAndAuthActivity.class).setup());
    }

    @Test
    public void homeOnASearchScreenLocksTheAppOnReturn() {
        assertHomeLocks(Robolectric.buildActivity(SearchBaseActivity.class).setup());
    }

    /**
     * Opening another of the app's screens leaves the lock off; pressing home arms it, and coming
     * back after 90 s shows it.
     */
    private static void assertHomeLocks(ActivityController<?> screen) {
        // With the process reported as foreground, the stop counts as a move to another of the
        // app's own screens.
        AppTestSupport.ownTaskAndProcess(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        screen.pause().stop();
        assertFalse(UserInfo.isOpenLock);
        screen.restart().resume();
        // Reporting the process as cached makes the next stop count as leaving the app.
        AppTestSupport.ownTaskAndProcess(RunningAppProcessInfo.IMPORTANCE_CACHED);
        screen.pause().stop();
        assertTrue(UserInfo.isOpenLock);
        // Moves the recorded stop 90 000 ms into the past, so the return looks as if it came 90 s
        // after leaving.
        AppConstants.lastStopTime -= 90_000;
        screen.restart().resume();
        assertEquals(GesturePwdActivity.class.getName(), AppTestSupport.nextStarted(screen.get()).getComponent().getClassName());
    }

    private static GesturePwdActivity launch() {
        // The lock screen is started with a fromId extra of 666, as the tests' starting point.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GesturePwdActivity.class).putExtra("fromId", 666);
        return Robolectric.buildActivity(GesturePwdActivity.class, intent).setup().get();
    }

    /** Drags a finger through the given cells of the 3x3 grid. */
    private static void draw(GesturePwdActivity lock, int[][] cells) {
        LockPatternView view = lock.findViewById(R.id.lpv_lock);
        // One third of the square view per cell: a 900 px view gives 300 px cells.
        float cell = view.getWidth() / 3f;
        // Every event of one gesture shares this down time, as MotionEvent expects within a single
        // touch sequence.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(view, down, action, cells[i], cell);
        }
        // The up event repeats the last cell's position, so the finger lifts where the pattern
        // ends.
        touch(view, down, MotionEvent.ACTION_UP, cells[cells.length - 1], cell);
        AppTestSupport.waitFor(() -> true);
    }

    private static void touch(LockPatternView view, long down, int action, int[] rowColumn, float cell) {
        // Column gives x and row gives y, each at the cell's centre: with 300 px cells, cell (1,
        // 2) is touched at x = 750, y = 450.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                rowColumn[1] * cell + cell / 2, rowColumn[0] * cell + cell / 2, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool after dispatch, so the view must not keep it.
        event.recycle();
    }
}
