/*
 * Tests a local reminder set before an auction ends. Each test signs in and loads the bid tables.
 * `fromBidDetail` opens the auction detail for a trade id, waits for its end time, taps remind and
 * returns the started intent. The first test saves the reminder and checks that an alarm is
 * scheduled, that a second save of the same reminder is refused, and that deleting it from the
 * reminder list cancels the alarm. The second test builds the intent by hand with a past end time
 * and expects a refusal.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.buydomain.BidReminderListActivity;
import cn.raldefen.manage.activity.buydomain.BiddingReminderActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;

/** A local reminder before an auction ends, set from the bid detail, and the reminder list. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @BeforeClass
    public static void server() {
        // Started once for the class; both tests share it.
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        // Loading the tables after sign-in runs on every test, but the shared helper refetches the
        // bid-step list only while it is empty.
        MarketTestSupport.loadBidSteps();
    }

    /** The reminder screen as the auction detail opens it. */
    private static Intent fromBidDetail(String transId) {
        BidDetailActivity detail = Robolectric.buildActivity(BidDetailActivity.class, new Intent().putExtra("DomainId", transId)).setup().get();
        // The end-time label fills in asynchronously, and the remind tap needs the loaded auction.
        AppTestSupport.waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.tv_timeEnd_bid)).getText().length() > 0);
        detail.findViewById(R.id.itb_remind_bid).performClick();
        // The intent is only recorded, so the test builds the reminder screen from it and can
        // build it a second time.
        Intent remind = shadowOf(detail).getNextStartedActivity();
        assertEquals(BiddingReminderActivity.class.getName(), remind.getComponent().getClassName());
        return remind;
    }

    @Test
    public void reminderIsScheduledListedAndNotSetTwice() {
        Intent remind = fromBidDetail("611");
        // Built from the detail's intent exactly as the detail would open it.
        BiddingReminderActivity first = Robolectric.buildActivity(BiddingReminderActivity.class, remind).setup().get();
        first.findViewById(R.id.biddingReminder_saveBtnId).performClick();
        assertEquals("提醒设置成功", MarketTestSupport.toast());
        // A successful save closes the screen.
        assertTrue(first.isFinishing());
        AlarmManager alarms = (AlarmManager) first.getSystemService(Context.ALARM_SERVICE);
        // The save registered an alarm with the system alarm service.
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        // A second screen from the same intent is the same reminder, so its save is refused as a
        // duplicate.
        BiddingReminderActivity again = Robolectric.buildActivity(BiddingReminderActivity.class, remind).setup().get();
        again.findViewById(R.id.biddingReminder_saveBtnId).performClick();
        assertEquals("该提醒已设置，请勿重复设置", MarketTestSupport.toast());

        BidReminderListActivity list = Robolectric.buildActivity(BidReminderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.bid_reminder_recyclerview);
        // The list loads asynchronously; the adapter may be unset until it does.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Deleting the reminder cancels its alarm.
        BookingTest.row(rows, "taoshow.com").findViewById(R.id.delete).performClick();
        // No alarm is left after the delete, so the one this test scheduled was removed.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void reminderAfterTheEndIsRefused() {
        // The "endTime" value lies in the past and "domainId" is "0", so no detail screen is
        // involved.
        Intent remind = new Intent().putExtra("domainName", "late.com").putExtra("endTime", "2020-01-01 10:00")
                .putExtra("bidType", "1").putExtra("type", "3").putExtra("domainId", "0").putExtra("LockDay", "0").putExtra("transTypeStr", "竞价");
        BiddingReminderActivity late = Robolectric.buildActivity(BiddingReminderActivity.class, remind).setup().get();
        late.findViewById(R.id.biddingReminder_saveBtnId).performClick();
        // The save is refused with a toast because the reminder time has already passed.
        assertEquals("提醒时间已过，请重新设置", MarketTestSupport.toast());
    }
}
