/*
 * Checks the notice list and the announcement list against the server's stored data, building each
 * screen with Robolectric and then the screen its first row opens. The system-notice test relies
 * on exactly two notices, the newest first and unread, and checks that a click marks the row read
 * in place. The announcement test carries the row's title through to the detail page. Sign-in runs
 * before each test and the screens are settled after it.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.friend.AnnouncementActivity;
import cn.raldefen.manage.mvp.ui.message.MessageDetailsActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.AnnounceDetailActivity;

/** Notices by type and announcements. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    /** System notices are listed newest first; opening one shows it and marks it read. */
    @Test
    public void readSystemNotice() {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("operateid", MessageListActivity.TYPE_SYSTEM)).setup().get();
        RecyclerView rows = list.findViewById(R.id.message);
        // The server holds two system notices, so the count must be exactly 2 once loading is
        // done.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        View first = Screens.row(rows, 0);
        assertEquals("账户安全提醒", Screens.text(first, R.id.title));
        assertEquals("未读", Screens.text(first, R.id.is_read));
        first.performClick();
        Intent detail = AppTestSupport.nextStarted(list);
        assertEquals(MessageDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The extra named msgId carries the notice's body text, so it is compared with the full
        // message.
        assertEquals("您的账户于今日在新设备登录，如非本人操作请及时修改密码。", detail.getStringExtra("msgId"));
        // Row 0 is read again after the click and already shows as read, so the list updates
        // without being reopened.
        assertEquals("已读", Screens.text(Screens.row(rows, 0), R.id.is_read));
        // Building the details screen with the started intent checks that it sets up from that
        // extra without failing.
        Robolectric.buildActivity(MessageDetailsActivity.class, detail).setup();
    }

    /** Announcements are listed; one opens in the announcement page under its title. */
    @Test
    public void readAnnouncement() {
        AnnouncementActivity list = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View first = Screens.row(rows, 0);
        String title = Screens.text(first, R.id.tv_title);
        first.performClick();
        // Taken straight from the shadow, since the click starts only this one activity.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnounceDetailActivity.class.getName(), detail.getComponent().getClassName());
        AnnounceDetailActivity page = Robolectric.buildActivity(AnnounceDetailActivity.class, detail).setup().get();
        // The detail page takes its title bar from the row it was opened from.
        assertEquals(title, Screens.text(page, R.id.base_tv_title));
    }
}
