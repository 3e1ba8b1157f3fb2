/*
 * Opens the account-closing agreement from the safety settings and drives its tick box,
 * confirmation dialog and protected-operation check. Before each test, RxJava's computation
 * scheduler is replaced with a TestScheduler, so anything delayed on it waits until the test
 * advances the clock; @After restores the default handlers. One test reads the blocking reasons
 * from CloseFailureActivity, one drops the network after the check and expects the progress dialog
 * gone, and one leaves the agreement unticked.
 */
package cn.raldefen.manage.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.me.CloseFailureActivity;
import cn.raldefen.manage.mvp.ui.me.CloseProtocolActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SafeAndAuthActivity;

/** Close the account: the request passes the protected-operation check; what still blocks it is listed. */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {

    /** The result is polled every five seconds: the test moves that clock. */
    private final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn();
        VerifyTestSupport.loadPublicKey();
        // The handler hands back the same TestScheduler for every computation scheduler, so timers
        // and intervals on it only fire on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void reset() {
        // Without the reset, the replaced scheduler would stay in effect for later tests in the
        // same JVM.
        RxJavaPlugins.reset();
    }

    private static CloseProtocolActivity open() {
        SafeAndAuthActivity safe = Robolectric.buildActivity(SafeAndAuthActivity.class).setup().get();
        // The row opens the agreement once the overview has told that operation protection is set.
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(safe, R.id.saveandauth_tv_optip).equals("已设置"));
        safe.findViewById(R.id.rl_close_account).performClick();
        Intent next = AppTestSupport.nextStarted(safe);
        CloseProtocolActivity close = Robolectric.buildActivity(CloseProtocolActivity.class, next).setup().get();
        // The agreement text is loaded when it begins with its first numbered clause, "1、".
        AppTestSupport.waitFor(() -> VerifyTestSupport.text(close, R.id.tv_content).startsWith("1、"));
        return close;
    }

    @Test
    public void whatBlocksTheClosingIsListed() throws Exception {
        CloseProtocolActivity close = open();
        // tv_protocol ticks the agreement; without the tick, btn_close only shows a toast, as the
        // last test shows.
        close.findViewById(R.id.tv_protocol).performClick();
        close.findViewById(R.id.btn_close).performClick();
        VerifyTestSupport.clickInDialog("确认");
        VerifyTestSupport.passCheck(close);
        AppTestSupport.waitFor(() -> {
            // Each poll moves the clock by one five-second poll interval, so every round of
            // waiting gives the close-result poll one more chance to run.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            return close.isFinishing();
        });
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> {
            Intent next;
            // Several activities may have been started; the queue is drained and only the
            // CloseFailureActivity intent is kept, as getNextStartedActivity removes each intent
            // it returns.
            while ((next = shadowOf(close).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(CloseFailureActivity.class.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        Intent failed = started[0];
        CloseFailureActivity failure = Robolectric.buildActivity(CloseFailureActivity.class, failed).setup().get();
        LinearLayout tips = failure.findViewById(R.id.ll_fail_tip);
        // Two reasons are listed; the first must match the whole text "there are still N domains
        // in the account, transfer them out first", with N one or more digits.
        assertEquals(2, tips.getChildCount());
        assertTrue(((TextView) tips.getChildAt(0)).getText().toString().matches("账户中还有\\d+个域名，请先转出"));
    }

    @Test
    public void aFailedRequestClosesTheProgress() {
        CloseProtocolActivity close = open();
        close.findViewById(R.id.tv_protocol).performClick();
        close.findViewById(R.id.btn_close).performClick();
        VerifyTestSupport.clickInDialog("确认");
        org.robolectric.shadows.ShadowActivity.IntentForResult check =
                VerifyTestSupport.startedForResult(close, cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity.class);
        // The check is passed, then the connection drops before the request goes out.
        shadowOf(close.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(close).receiveResult(check.intent, android.app.Activity.RESULT_OK, new Intent());
        // Idling the main looper runs the failure path; the latest dialog, the progress dialog,
        // must then be hidden.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAgreementMustBeTicked() {
        CloseProtocolActivity close = open();
        close.findViewById(R.id.btn_close).performClick();
        // With the agreement unticked, the button only asks for the tick first, and the activity
        // stays open.
        assertEquals("请先勾选协议", VerifyTestSupport.toast());
        assertTrue(!close.isFinishing());
    }
}
