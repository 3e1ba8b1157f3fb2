package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.rework.friend.adapter.ChatAdapter;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Chatting with a friend (J85). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    static Intent chatWithAlice() {
        return new Intent().putExtra("enameId", "1000002").putExtra("nickname", "Alice").putExtra("avatar", "");
    }

    /** J85: the conversation's history loads; a text I send is stored and comes back in the next history. */
    @Test
    public void sendTextToFriend() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chatWithAlice()).setup();
        ChatActivity chat = controller.get();
        RecyclerView messages = chat.findViewById(R.id.chat_content_view);
        AppTestSupport.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        int before = messages.getAdapter().getItemCount();
        ((EditText) chat.findViewById(R.id.chat_input)).setText("还在出售，8800元");
        chat.findViewById(R.id.send).performClick();
        AppTestSupport.waitFor(() -> messages.getAdapter().getItemCount() == before + 1
                && "1".equals(newest(messages).getIsSend()));
        controller.pause();

        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chatWithAlice()).setup().get();
        RecyclerView history = again.findViewById(R.id.chat_content_view);
        AppTestSupport.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == before + 1);
        // The app sends text URL-encoded and decodes it for display.
        assertEquals("还在出售，8800元", URLDecoder.decode(newest(history).getContent(), StandardCharsets.UTF_8));
    }

    /** The list holds the newest message first. */
    static cn.raldefen.manage.rework.friend.models.GoFriendMsgModel.DataBeanX.DataBean newest(RecyclerView list) {
        return ((ChatAdapter) list.getAdapter()).getDatas().get(0);
    }
}
