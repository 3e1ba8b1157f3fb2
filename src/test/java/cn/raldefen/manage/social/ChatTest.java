/*
 * Robolectric tests of the friend chat screen. Each test opens ChatActivity with a friend's
 * "enameId", "nickname" and "avatar" extras and waits for the history to reach the RecyclerView's
 * ChatAdapter. It then sends a text, a picture or an emoticon and checks the stored message.
 * Messages are read from ChatAdapter.getDatas(): newest() takes entry 0, and sentWithState()
 * matches any entry by its URL-decoded content and isSend state. Tests that re-open a conversation
 * pause the first controller and build a second activity for the same friend. The blacklist test
 * switches the signed-in user with UserInfo.saveUserData and restores the block setting in a
 * finally block.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.friend.FriendSetActivity;
import cn.raldefen.manage.rework.friend.adapter.ChatAdapter;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.utils.CommonFunction;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Chatting with a friend. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Runs once before the class's tests, so every conversation below has a server behind it.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Runs before each test, so each ChatActivity starts with the default signed-in user.
     */
    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * The friend's id is passed as a String, with an empty avatar. Several tests use this, and
     * switchesFromAnEmptyConversation uses it as the target of newIntent.
     */
    static Intent chatWithAlice() {
        return new Intent().putExtra("enameId", "1000002").putExtra("nickname", "Alice").putExtra("avatar", "");
    }

    /** The conversation's history loads; a text I send is stored and comes back in the next history. */
    @Test
    public void sendTextToFriend() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chatWithAlice()).setup();
        ChatActivity chat = controller.get();
        RecyclerView messages = chat.findViewById(R.id.chat_content_view);
        // The condition needs a non-null adapter and at least one message, so "before" counts the
        // loaded history rather than an empty list.
        AppTestSupport.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        // Example: if 4 messages are loaded, "before" is 4, and the send counts as done once there
        // are 5 and the newest has isSend "1".
        int before = messages.getAdapter().getItemCount();
        ((EditText) chat.findViewById(R.id.chat_input)).setText("还在出售，8800元");
        chat.findViewById(R.id.send).performClick();
        // Both conditions must hold together: the list has grown by exactly one, and entry 0 is
        // marked "1".
        AppTestSupport.waitFor(() -> messages.getAdapter().getItemCount() == before + 1
                && "1".equals(newest(messages).getIsSend()));
        // The first screen is paused before the same conversation is opened in a new activity.
        controller.pause();

        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chatWithAlice()).setup().get();
        RecyclerView history = again.findViewById(R.id.chat_content_view);
        // Exactly before + 1 messages in the re-opened list means the text was stored once:
        // neither lost nor duplicated.
        AppTestSupport.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == before + 1);
        // The app sends text URL-encoded and decodes it for display.
        assertEquals("还在出售，8800元", URLDecoder.decode(newest(history).getContent(), StandardCharsets.UTF_8));
    }

    /** A text with angle brackets and an ampersand shows as typed in the conversation. */
    @Test
    public void sentTextShowsAsTyped() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWithAlice()).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_content_view);
        AppTestSupport.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("<stubdemo.com> & 8800元");
        chat.findViewById(R.id.send).performClick();
        // sentWithState scans every message, so it finds the text wherever it sits in the list.
        AppTestSupport.waitFor(() -> sentWithState(messages, "<stubdemo.com> & 8800元", "1"));
        ChatAdapter adapter = (ChatAdapter) messages.getAdapter();
        // A fresh holder is built with position 0's view type and bound directly, so the rendered
        // text is read without relying on the RecyclerView's laid-out children.
        cn.raldefen.manage.rework.base.recylerview.ViewHolder sent = adapter.createViewHolder(messages, adapter.getItemViewType(0));
        adapter.bindViewHolder(sent, 0);
        // Exact equality means the angle brackets and the ampersand must neither be dropped nor
        // shown as escape sequences.
        assertEquals("<stubdemo.com> & 8800元", ((android.widget.TextView) sent.itemView.findViewById(R.id.message)).getText().toString());
    }

    /**
     * A picture I send is kept by the server; the message carries its address. The emoticons'
     * pictures show in the panel, and the one I send shows in the conversation.
     */
    @Test
    public void sendPictureToFriend() throws java.io.IOException {
        // A conversation of its own, so that the text test's newest message stays its own.
        Intent chatWithCarol = new Intent().putExtra("enameId", "1000009").putExtra("nickname", "Carol").putExtra("avatar", "");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chatWithCarol).setup();
        ChatActivity chat = controller.get();
        RecyclerView messages = chat.findViewById(R.id.chat_content_view);
        // The test writes a real 8 by 8 ARGB PNG into the cache directory, because sendImage takes
        // a File.
        java.io.File picture = new java.io.File(chat.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calls the presenter directly with Carol's id, skipping any picture chooser.
        chat.presenter.sendImage("1000009", picture);
        // isSend "1" on the newest message marks the picture message as sent.
        AppTestSupport.waitFor(() -> messages.getAdapter() != null && "1".equals(newest(messages).getIsSend()));
        controller.pause();

        // The "EmoContent" preference must be non-empty before the conversation is re-opened, so
        // the emoticon panel has data to show.
        AppTestSupport.waitFor(() -> !CommonFunction.getPreferences().getString("EmoContent", "").isEmpty());
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chatWithCarol).setup().get();
        RecyclerView history = again.findViewById(R.id.chat_content_view);
        // A newest message whose content contains "/files/" shows that the message carries the
        // address the server gave the picture.
        AppTestSupport.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0
                && newest(history).getContent().contains("/files/"));

        // The panel's emoticons, its pages made when the pager is measured.
        again.findViewById(R.id.express).performClick();
        ViewPager pager = again.findViewById(R.id.viewPager);
        // Exact 1080 by 540 specs give the pager a definite size for this measure pass.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        // Child 0 is the first page's GridView, and its adapter's view 0 is the first emoticon.
        GridView page = (GridView) pager.getChildAt(0);
        View smile = page.getAdapter().getView(0, null, page);
        // The emoticon's picture loads asynchronously, so the click waits until the image has a
        // drawable.
        AppTestSupport.waitFor(() -> ((ImageView) smile.findViewById(R.id.iv_talk_emo)).getDrawable() != null);
        page.performItemClick(smile, 0, 0);
        // The decoded content must be exactly "[#em-smile]" and marked sent, so the click sent
        // that emoticon's code.
        AppTestSupport.waitFor(() -> "[#em-smile]".equals(URLDecoder.decode(newest(history).getContent(), StandardCharsets.UTF_8)) && "1".equals(newest(history).getIsSend()));
        ChatAdapter adapter = (ChatAdapter) history.getAdapter();
        cn.raldefen.manage.rework.base.recylerview.ViewHolder sent = adapter.createViewHolder(history, adapter.getItemViewType(0));
        adapter.bindViewHolder(sent, 0);
        // For this view type, R.id.message is an ImageView. In the text test the same id is a
        // TextView, so the id's view class depends on the message type.
        AppTestSupport.waitFor(() -> ((ImageView) sent.itemView.findViewById(R.id.message)).getDrawable() != null);
    }

    /** An emoticon from a friend that this device does not have yet still shows its row. */
    @Test
    public void receivedUnknownEmoticonShows() {
        // Sends "[#em-new#]" to id "1000001" through the API with Wendy's token, outside any
        // screen. blockingFirst holds the test until the reply arrives.
        DomainApiClient.getDomainApi().sendMsg("android", "stub-token-wendy", "1000001", "", "[#em-new#]", 5, "0", "").blockingFirst();
        Intent chatWithWendy = new Intent().putExtra("enameId", "1000020").putExtra("nickname", "Wendy").putExtra("avatar", "");
        RecyclerView messages = Robolectric.buildActivity(ChatActivity.class, chatWithWendy).setup().get().findViewById(R.id.chat_content_view);
        AppTestSupport.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        ChatAdapter adapter = (ChatAdapter) messages.getAdapter();
        // There is no assertion: the test passes as long as creating and binding the row throws
        // nothing.
        adapter.bindViewHolder(adapter.createViewHolder(messages, adapter.getItemViewType(0)), 0);
    }

    /** A conversation with no history yet switches to a friend's conversation, whose history shows. */
    @Test
    public void switchesFromAnEmptyConversation() {
        Intent chatWithErin = new Intent().putExtra("enameId", "1000021").putExtra("nickname", "Erin").putExtra("avatar", "");
        // Erin's conversation has no history, so the list starts empty.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chatWithErin).setup();
        RecyclerView messages = controller.get().findViewById(R.id.chat_content_view);
        // newIntent delivers Alice's extras to the same activity. The wait reads the RecyclerView
        // found before the switch, so that list must show Alice's history.
        controller.newIntent(chatWithAlice());
        AppTestSupport.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
    }

    /**
     * Returns true if any message's decoded content equals text and its isSend equals isSend; for
     * example, "3" is the state the blacklist test looks for.
     */
    static boolean sentWithState(RecyclerView list, String text, String isSend) {
        for (GoFriendMsgModel.DataBeanX.DataBean m : ((ChatAdapter) list.getAdapter()).getDatas()) {
            // Contents are compared after URL-decoding because sent text is stored encoded, as the
            // comment in sendTextToFriend notes.
            if (text.equals(URLDecoder.decode(m.getContent(), StandardCharsets.UTF_8)) && isSend.equals(m.getIsSend())) {
                return true;
            }
        }
        return false;
    }

    /** The list holds the newest message first. */
    static GoFriendMsgModel.DataBeanX.DataBean newest(RecyclerView list) {
        // get(0) needs at least one message in the adapter.
        return ((ChatAdapter) list.getAdapter()).getDatas().get(0);
    }

    /** A message to someone who blacklisted me is marked as refused. */
    @Test
    public void blacklistedSenderIsRefused() {
        // Makes Dave (id 1000013) the signed-in user by saving his token directly.
        UserInfo.saveUserData("stub-token-dave", "86400", "1000013", "dave@mail.test", "");
        // Dave opens the settings for user 1000001 with "black" 1 and toggles the blacklist check,
        // then confirms in the dialog.
        FriendSetActivity daveSet = Robolectric.buildActivity(FriendSetActivity.class,
                new Intent().putExtra("enameId", 1000001).putExtra("is_friend", 2).putExtra("black", 1)).setup().get();
        daveSet.findViewById(R.id.black_check).performClick();
        Screens.clickInDialog(daveSet.getString(R.string.submit));
        // The wait ends once the latest dialog has closed.
        AppTestSupport.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The finally block undoes the block even if the send check fails or times out, so later
        // tests are not refused.
        try {
            // Back to the default user, who now messages Dave.
            AppTestSupport.signIn();
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                    new Intent().putExtra("enameId", "1000013").putExtra("nickname", "Dave")).setup().get();
            RecyclerView messages = chat.findViewById(R.id.chat_content_view);
            ((EditText) chat.findViewById(R.id.chat_input)).setText("你好");
            chat.findViewById(R.id.send).performClick();
            // Sending to Dave must leave the message in state "3".
            AppTestSupport.waitFor(() -> messages.getAdapter() != null && sentWithState(messages, "你好", "3"));
        } finally {
            // Dave signs in again and opens the settings with "black" 2, then toggles the check
            // back; this time there is no confirming dialog click.
            UserInfo.saveUserData("stub-token-dave", "86400", "1000013", "dave@mail.test", "");
            FriendSetActivity undo = Robolectric.buildActivity(FriendSetActivity.class,
                    new Intent().putExtra("enameId", 1000001).putExtra("is_friend", 2).putExtra("black", 2)).setup().get();
            undo.findViewById(R.id.black_check).performClick();
            AppTestSupport.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            // Signs the default user back in for whatever runs next.
            AppTestSupport.signIn();
        }
    }
}
