/*
 * Checks the home screen's messages tab, which lists notice sources and conversations with a
 * preview and an unread count for each. The test first sends two chat messages as user 1000013,
 * then signs back in, opens MainActivity, switches to the tab and waits for MessageFragment's list
 * to show that conversation. rowTitled finds rows by their visible title, so the checks do not
 * depend on row order. Sign-in runs before each test and the screens are settled after it.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.rework.friend.MessageFragment;

/** The messages tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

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

    /**
     * Walks every adapter position and returns the first row whose title matches, or null if none
     * does or no row can be obtained; rows for which Screens.row gives null are skipped.
     */
    static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (row != null && title.equals(Screens.text(row, R.id.tilteName))) {
                return row;
            }
        }
        return null;
    }

    /** The messages tab lists the notice sources and the user who wrote to me, with their newest message and unread count; each row opens its screen. */
    @Test
    public void messagesTabOpensConversations() {
        // Sends the next messages as user 1000013, to account 1000001, nicknamed as the demo user.
        UserInfo.saveUserData("stub-token-dave", "86400", "1000013", "dave@mail.test", "");
        ActivityController<ChatActivity> daveController = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("enameId", "1000001").putExtra("nickname", "演示用户")).setup();
        ChatActivity dave = daveController.get();
        ((EditText) dave.findViewById(R.id.chat_input)).setText("在吗");
        dave.findViewById(R.id.send).performClick();
        RecyclerView daveChat = dave.findViewById(R.id.chat_content_view);
        // The adapter can be null at first; the check then waits for the sent message to reach
        // state "1" in ChatTest's terms.
        AppTestSupport.waitFor(() -> daveChat.getAdapter() != null && ChatTest.sentWithState(daveChat, "在吗", "1"));
        // Lets the first send finish before the second is typed, so each message is sent on its
        // own.
        Screens.settle();
        ((EditText) dave.findViewById(R.id.chat_input)).setText("还在吗");
        dave.findViewById(R.id.send).performClick();
        AppTestSupport.waitFor(() -> ChatTest.sentWithState(daveChat, "还在吗", "1"));
        // Dave's chat stops polling (its polls mark the signed-in user's messages read).
        daveController.pause().destroy();
        // Back to the default account, which receives the two messages.
        AppTestSupport.signIn();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The attention radio button switches the home screen to the messages tab.
        main.findViewById(R.id.main_radio_attention).performClick();
        // A one-element array lets the lambda below store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        // The fragment and its view may appear only after some polls, so the search is run again
        // on each poll until Dave's row exists.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null && list[0].getAdapter() != null && rowTitled(list[0], "Dave(1000013)") != null;
        });
        View system = rowTitled(list[0], "系统消息");
        assertNotNull(system);
        // The system row previews the newest notice; a conversation counts each unread message.
        assertEquals("账户安全提醒", Screens.text(system, R.id.server_content));
        // Both messages sent above are unread, so the conversation counts 2.
        assertEquals("2", Screens.text(rowTitled(list[0], "Dave(1000013)"), R.id.friendMessage_messageCountId));
        system.findViewById(R.id.friend_item).performClick();
        Intent notices = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), notices.getComponent().getClassName());
        // The system row opens the notice list with the same type extra that MessageListActivity
        // reads for system notices.
        assertEquals(MessageListActivity.TYPE_SYSTEM, notices.getIntExtra("operateid", 0));

        rowTitled(list[0], "Dave(1000013)").findViewById(R.id.friend_item).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation row opens the chat with the sender's id, 1000013.
        assertEquals("1000013", chat.getStringExtra("enameId"));
    }
}
