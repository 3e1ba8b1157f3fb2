/*
 * Robolectric tests that drive the settings screens against a server started once for the class.
 * Every test signs in first, either through AccountTestSupport or through LoginTest.logIn, because
 * the sign-in state is static in UserInfo. A test builds SettingActivity or another screen, clicks
 * its views and follows the activity each click starts. It then checks texts, visibility, toasts,
 * the intents that were started, or what AccountTestSupport.get reads back from the server.
 * clickText clicks a view found by its text, and draw with touch feeds a single MotionEvent stroke
 * across the LockPatternView's 3x3 grid.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.me.NoTokenSettingActivity;
import cn.raldefen.manage.rework.me.activities.setting.AboutActivity;
import cn.raldefen.manage.rework.me.activities.setting.AccountAndSecurityActivity;
import cn.raldefen.manage.rework.me.activities.setting.NoticeActivity;
import cn.raldefen.manage.rework.me.activities.setting.PermissionActivity;
import cn.raldefen.manage.rework.me.activities.setting.SettingActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.LockPatternView;

/** Settings, about, permissions; notification settings; log out; the gesture password. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Cells are {row, column}: the whole top row, then the middle cell of the right column. That
     * is four cells, which passes the length check that rejects two.
     */
    private static final int[][] PATTERN = {{0, 0}, {0, 1}, {0, 2}, {1, 2}};
    /**
     * A different four-cell path: the bottom row, then the middle of the right column. It changes
     * the password, or fails the repeat check when drawn after PATTERN.
     */
    private static final int[][] OTHER = {{2, 0}, {2, 1}, {2, 2}, {1, 2}};

    @BeforeClass
    public static void server() {
        // Runs once before any test; tests later query this server with AccountTestSupport.get to
        // see what the screens saved.
        AppTestSupport.startServer();
    }

    private static SettingActivity settings() {
        // setup() runs create, start and resume and makes the activity visible, so its views can
        // be found and clicked at once.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void aboutShowsTheVersionAndThePermissions() {
        AccountTestSupport.signInCarol();
        SettingActivity settings = settings();
        AccountTestSupport.click(settings.findViewById(R.id.setting_ll_aboutEname));
        AboutActivity about = AccountTestSupport.follow(settings, AboutActivity.class);
        // Only the leading V is checked; the version number itself is not pinned.
        assertTrue(((TextView) about.findViewById(R.id.about_tv_version)).getText().toString().startsWith("V"));
        AccountTestSupport.click(about.findViewById(R.id.about_ll_permission));
        PermissionActivity permission = AccountTestSupport.follow(about, PermissionActivity.class);
        AccountTestSupport.click(permission.findViewById(R.id.btn_sure));
        Intent system = shadowOf(permission).getNextStartedActivity();
        // The sure button hands off to the system, so the test only checks the action of the next
        // started intent and never launches it.
        assertEquals(PermissionActivity.appDetailsAction, system.getAction());
        // Logged out, the settings screen offers "about" alone.
        NoTokenSettingActivity guest = Robolectric.buildActivity(NoTokenSettingActivity.class).setup().get();
        AccountTestSupport.click(guest.findViewById(R.id.ll_about_ename));
        AccountTestSupport.follow(guest, AboutActivity.class);
    }

    @Test
    public void noticeSwitchIsSavedAndShownAgain() {
        AccountTestSupport.signInCarol();
        SettingActivity settings = settings();
        AccountTestSupport.click(settings.findViewById(R.id.setting_ll_notice));
        NoticeActivity notice = AccountTestSupport.follow(settings, NoticeActivity.class);
        CheckBox system = notice.findViewById(R.id.notice_system);
        // The switch state arrives asynchronously; waiting for checked first means the click below
        // turns it off rather than on.
        AppTestSupport.waitFor(system::isChecked);
        // nothing sends or reads the activity reminder: no switch for it
        assertFalse(notice.findViewById(R.id.notice_action_reminder_cb).isShown());
        system.performClick();
        // Polls the saved settings until SysMsgFlag reads 0, which allows time for the save
        // request to complete.
        AppTestSupport.waitFor(() -> AccountTestSupport.get("v50/appmsg/setting?token=stub-token-carol").contains("\"SysMsgFlag\":0"));
        // A fresh screen loads the settings again. The detail switch turning checked marks the end
        // of that load, and from then on the system switch must read unchecked.
        NoticeActivity again = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        CheckBox detail = again.findViewById(R.id.notice_setDetailId);
        AppTestSupport.waitFor(detail::isChecked);
        assertFalse(((CheckBox) again.findViewById(R.id.notice_system)).isChecked());
    }

    @Test
    public void logsOut() throws Exception {
        AccountTestSupport.loadPublicKey();
        LoginTest.logIn("1000001", "Demo@2024");
        // Kept now because logging out empties UserInfo.TOKEN, and the old token is needed below
        // to ask the server about it.
        String token = UserInfo.TOKEN;
        SettingActivity settings = settings();
        AccountTestSupport.click(settings.findViewById(R.id.setting_bt_loginout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The logout button opens a sheet whose confirm entry is found by its text.
        clickText(sheet.getWindow().getDecorView(), "退出登录");
        assertEquals("", UserInfo.TOKEN);
        assertTrue(settings.isFinishing());
        // Code 10007 from memberinfo with the old token shows the server no longer accepts it;
        // polling allows the logout call to finish.
        AppTestSupport.waitFor(() -> AccountTestSupport.get("v50/user/memberinfo?token=" + token).contains("\"Code\":10007"));
    }

    @Test
    public void setsChangesAndTurnsOffTheGesturePassword() {
        AccountTestSupport.signInCarol();
        SettingActivity settings = settings();
        AccountTestSupport.click(settings.findViewById(R.id.setting_ll_safeAndAuth));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // A kept controller lets the security screen be paused and resumed later, and the screen
        // is built from the intent the click actually started.
        org.robolectric.android.controller.ActivityController<AccountAndSecurityActivity> controller =
                Robolectric.buildActivity(AccountAndSecurityActivity.class, next).setup();
        AccountAndSecurityActivity security = controller.get();
        // With no gesture password set yet, the change row is hidden.
        assertEquals(View.GONE, security.findViewById(R.id.accountandsecurity_rl_changegesture).getVisibility());
        AccountTestSupport.click(security.findViewById(R.id.accountandsecurity_tv_gesture));
        GesturePwdActivity set = AccountTestSupport.follow(security, GesturePwdActivity.class);
        // The lock asks for the pattern twice, and drawing the same path both times saves it.
        draw(set, PATTERN);
        draw(set, PATTERN);
        assertEquals("设置成功", AccountTestSupport.toast().trim());
        // After a pause and resume the change row is visible, so the screen picks up the new
        // password state when it resumes.
        controller.pause().resume();
        assertEquals(View.VISIBLE, security.findViewById(R.id.accountandsecurity_rl_changegesture).getVisibility());
        AccountTestSupport.click(security.findViewById(R.id.accountandsecurity_rl_changegesture));
        GesturePwdActivity change = AccountTestSupport.follow(security, GesturePwdActivity.class);
        draw(change, OTHER);
        draw(change, OTHER);
        assertEquals("修改成功", AccountTestSupport.toast().trim());
        // After the change a password is still stored, now OTHER.
        assertTrue(CommonFunction.hasPassword(security));
        // With a password set, tapping the gesture entry again turns it off straight away, with no
        // further screen: the row hides and the password is disabled.
        AccountTestSupport.click(security.findViewById(R.id.accountandsecurity_tv_gesture));
        assertEquals(View.GONE, security.findViewById(R.id.accountandsecurity_rl_changegesture).getVisibility());
        assertFalse(CommonFunction.isPasswordEnabled(security));
    }

    @Test
    public void gestureMustBeLongEnoughAndRepeated() {
        AccountTestSupport.signInCarol();
        GesturePwdActivity set = Robolectric.buildActivity(GesturePwdActivity.class).setup().get();
        TextView tip = set.findViewById(R.id.pwdprotect_text);
        // Two cells are under the four-cell minimum, so the tip shows the too-short message.
        draw(set, new int[][]{{0, 0}, {0, 1}});
        assertEquals("密码太短，最少4位，请重新输入", tip.getText().toString());
        draw(set, PATTERN);
        // A valid first pattern followed by a different second one fails the repeat check, so
        // nothing is stored.
        draw(set, OTHER);
        assertEquals("与上一次输入不一致，请重新输入", tip.getText().toString());
        assertFalse(CommonFunction.hasPassword(set));
    }

    /**
     * Walks the tree depth-first and clicks every TextView whose text equals text exactly; two
     * matches would both be clicked.
     */
    static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            // Climbs to the nearest ancestor with a click listener, because a row's listener may
            // sit on a container. It stops at the root if no ancestor has one.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Drags a finger through the given cells of the 3x3 grid. */
    static void draw(GesturePwdActivity lock, int[][] cells) {
        LockPatternView view = lock.findViewById(R.id.lpv_lock);
        // Cell size is a third of the width and is used for rows too, so the grid is taken as
        // square. For example, a 300 px view gives 100 px cells, and {1, 2} is touched at x 250, y
        // 150.
        float cell = view.getWidth() / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // The first cell sends DOWN and the rest send MOVE, all with the same down time, so
            // the view sees one stroke.
            touch(view, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, cells[i], cell);
        }
        // UP goes at the last cell to end the stroke.
        touch(view, down, MotionEvent.ACTION_UP, cells[cells.length - 1], cell);
        // The condition is already true, so waitFor returns at its first check.
        AppTestSupport.waitFor(() -> true);
    }

    private static void touch(LockPatternView view, long down, int action, int[] rowColumn, float cell) {
        // x comes from the column and y from the row, each at the cell centre: index times cell
        // plus half a cell. The final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                rowColumn[1] * cell + cell / 2, rowColumn[0] * cell + cell / 2, 0);
        view.dispatchTouchEvent(event);
        // Hands the obtained event back to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }
}
