/*
 * Hands a push JSON to MyNotificationService under the "UmengMsg" extra, takes the single
 * notification it posts and fires its content or delete PendingIntent. A push with msgtype "12"
 * leads to SplashActivity with toActivity "system" and operateid 5, and MainActivity given those
 * extras starts MessageListActivity. Without msgtype the tap opens MainActivity directly. A
 * dismissal starts nothing, and recreating MainActivity after a routed start does not route a
 * second time.
 */
package cn.raldefen.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.SplashActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.service.MyNotificationService;
import cn.raldefen.manage.service.NotificationBroadcast;

/** A push message becomes a notification; its tap lands on the screen the message names. */
@RunWith(RobolectricTestRunner.class)
public class PushRouteTest {
    /**
     * The message's title, text and msgtype "12" are what the tests assert against; msg_id is only
     * carried along.
     */
    private static final String SYSTEM_NOTICE =
            "{\"msg_id\":\"m1\",\"body\":{\"title\":\"系统通知\",\"text\":\"维护公告\"},\"extra\":{\"msgtype\":\"12\"}}";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Test
    public void tappingASystemNoticeOpensTheMessageList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = postPush(app);
        assertEquals("系统通知", shadowOf(notification).getContentTitle().toString());

        // send fires the tap's PendingIntent as the system would on a tap.
        notification.contentIntent.send();
        AppTestSupport.waitFor(() -> true);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("system", splash.getStringExtra("toActivity"));
        // The JSON holds no 5, so operateid comes from the app's handling of this message.
        assertEquals(5, splash.getIntExtra("operateid", 0));

        // The splash screen hands its intent on to MainActivity, which routes "toActivity".
        splash.setClass(app, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, splash).setup().get();
        Intent target = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(5, target.getIntExtra("operateid", 0));
    }

    @Test
    public void tappingAPushWithoutTypeOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Renaming the key keeps the JSON valid but leaves it without a msgtype.
        postPush(app, SYSTEM_NOTICE.replace("\"msgtype\"", "\"other\"")).contentIntent.send();
        AppTestSupport.waitFor(() -> true);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // On this path the extra holds the literal text "toActivity", not a screen name.
        assertEquals("toActivity", main.getStringExtra("toActivity"));
    }

    @Test
    public void dismissingANotificationOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // deleteIntent is what fires when the notification is swiped away.
        postPush(app).deleteIntent.send();
        AppTestSupport.waitFor(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void turningTheScreenAfterARoutedStartOpensNothingAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, MainActivity.class).putExtra("toActivity", "system").putExtra("operateid", 5);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        Intent target = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), target.getComponent().getClassName());
        // recreate builds a new MainActivity from the same intent, as a rotation does, so the
        // extras are still present.
        main.recreate();
        // No second start shows that the routing extras are not acted on again after recreation.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    private static Notification postPush(Application app) {
        return postPush(app, SYSTEM_NOTICE);
    }

    private static Notification postPush(Application app, String message) {
        Intent push = new Intent(app, MyNotificationService.class).putExtra("UmengMsg", message);
        // create and then startCommand (flags 0, start id 1) run the service's start path with the
        // push intent.
        Robolectric.buildService(MyNotificationService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist, so get(0) below is this push.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
