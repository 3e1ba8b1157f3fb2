/*
 * Drives the friend screens end to end against the test server, building each activity with
 * Robolectric and handing it the intent the previous screen started. The first test sends a friend
 * request, signs in as the receiver with UserInfo.saveUserData to accept it, then signs back in to
 * check the friend count. The second test edits a remark, blacklists a friend and removes him
 * again, and the third opens a user id that has no account. Each test depends on server data and
 * on signIn running before it; after each test the screens are settled and the sign-in is
 * restored.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.friend.AddMyFriendActivity;
import cn.raldefen.manage.mvp.ui.friend.BlackListActivity;
import cn.raldefen.manage.mvp.ui.friend.FriendSetActivity;
import cn.raldefen.manage.mvp.ui.friend.FriendVerificationActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.friend.NewFriendActivity;
import cn.raldefen.manage.mvp.ui.friend.SetRemarkActivity;

/** Friends: finding and adding one, handling the request, managing a friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    @BeforeClass
    public static void server() {
        // The server is started once for the whole class, before any test's signIn needs it.
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        // Each test starts from the account that signIn sets up, even when an earlier test
        // switched users.
        AppTestSupport.signIn();
    }

    @After
    public void backToDemo() {
        // Settles the screens first, so work still running from the test does not reach the next
        // test under the wrong user.
        Screens.settle();
        // Restores the signed-in account, which addFriendAndHaveItAccepted changes through
        // saveUserData.
        AppTestSupport.signIn();
    }

    /**
     * Returns the intent the given activity started most recently, so a test can build the next
     * screen from it.
     */
    static Intent next(Activity activity) {
        return AppTestSupport.nextStarted(activity);
    }

    /** My QR code is drawn; find a user by id and ask to be friends; he accepts in his new-friends list; my friend list then holds him. */
    @Test
    public void addFriendAndHaveItAccepted() {
        AddMyFriendActivity add = Robolectric.buildActivity(AddMyFriendActivity.class).setup().get();
        add.findViewById(R.id.myCode).performClick();
        // The code opens in a popup window, so its image view is found in Robolectric's latest
        // popup rather than in the activity.
        ImageView code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.two_myeweima);
        // The image is set after the click returns, so the test polls until a drawable appears
        // instead of checking it once.
        AppTestSupport.waitFor(() -> code.getDrawable() != null);
        EditText id = add.findViewById(R.id.addMyFriend_editTextId);
        id.setText("1000013");
        // The search is started by the keyboard search action, not by a button, so the editor
        // action is sent directly.
        ShopTest.pressAction(id, EditorInfo.IME_ACTION_SEARCH);
        MyFriendDetailActivity detail = Robolectric.buildActivity(MyFriendDetailActivity.class, next(add)).setup().get();
        // Waits until the detail screen has loaded the user and labels its right button with the
        // add-friend text; clicking it earlier would do something else.
        AppTestSupport.waitFor(() -> "添加为朋友".equals(Screens.text(detail, R.id.right)));
        detail.findViewById(R.id.right).performClick();
        Intent verify = next(detail);
        assertEquals(FriendVerificationActivity.class.getName(), verify.getComponent().getClassName());
        FriendVerificationActivity ask = Robolectric.buildActivity(FriendVerificationActivity.class, verify).setup().get();
        EditText message = ask.findViewById(R.id.send);
        message.setText("我是演示用户，想和你交个朋友");
        ShopTest.pressAction(message, EditorInfo.IME_ACTION_SEND);
        // A sent request closes the verification screen, so isFinishing is how success shows.
        AppTestSupport.waitFor(ask::isFinishing);

        // Switches the session to user 1000013, the id searched above, so the new-friends list is
        // his.
        UserInfo.saveUserData("stub-token-dave", "86400", "1000013", "dave@mail.test", "");
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        RecyclerView rows = requests.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        View row = Screens.row(rows, 0);
        // The first row holds the exact message typed above, which ties the request to this test's
        // send.
        assertEquals("我是演示用户，想和你交个朋友", Screens.text(row, R.id.tv_message));
        row.findViewById(R.id.btn_accept).performClick();
        // Accepting opens the new friend's detail screen.
        assertEquals(MyFriendDetailActivity.class.getName(), next(requests).getComponent().getClassName());

        // Back to the requesting account, so the friend list counted below is the one the request
        // came from.
        AppTestSupport.signIn();
        MyFriendActivity friends = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        // The title carries the friend count, so the test polls until it reaches 2.
        AppTestSupport.waitFor(() -> "朋友(2)".equals(Screens.text(friends, R.id.base_tv_title)));
    }

    /** Set a friend's remark, put him on the blacklist and take him off again. */
    @Test
    public void remarkAndBlacklistFriend() {
        MyFriendDetailActivity detail = Robolectric.buildActivity(MyFriendDetailActivity.class,
                new Intent().putExtra("enameId", "1000002")).setup().get();
        // The right button becomes visible only once the friend's details have loaded.
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.right).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.base_btn_right).performClick();
        Intent setIntent = next(detail);
        FriendSetActivity set = Robolectric.buildActivity(FriendSetActivity.class, setIntent).setup().get();
        set.findViewById(R.id.set_remark).performClick();
        Intent remarkIntent = next(set);
        SetRemarkActivity remark = Robolectric.buildActivity(SetRemarkActivity.class, remarkIntent).setup().get();
        ((EditText) remark.findViewById(R.id.setremark_edittext)).setText("老朋友Alice");
        remark.findViewById(R.id.base_btn_right).performClick();
        AppTestSupport.waitFor(remark::isFinishing);
        // Robolectric does not pass a result between activities that were built separately, so the
        // remark screen's result code and intent are delivered to the settings screen by hand.
        shadowOf(set).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("老朋友Alice", Screens.text(set, R.id.friend_set_remark));

        set.findViewById(R.id.black_check).performClick();
        // Blacklisting needs confirmation in a dialog whose button text comes from the submit
        // string resource.
        Screens.clickInDialog(set.getString(R.string.submit));
        // Both the switch label and a closed dialog are required, so the server call has finished
        // before the blacklist is opened.
        AppTestSupport.waitFor(() -> "开".equals(Screens.text(set, R.id.black_text)) && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        BlackListActivity blacks = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = blacks.findViewById(R.id.recycler_view);
        // The adapter can still be null when the list first lays out, so it is checked before its
        // count.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        MyFriendDetailActivity again = Robolectric.buildActivity(MyFriendDetailActivity.class,
                new Intent().putExtra("enameId", "1000002")).setup().get();
        // A fresh detail screen for the same friend now offers removal from the blacklist and
        // shows the saved remark, so both changes were kept by the server.
        AppTestSupport.waitFor(() -> "移出黑名单".equals(Screens.text(again, R.id.right)));
        assertEquals("老朋友Alice", Screens.text(again, R.id.remark));
        again.findViewById(R.id.right).performClick();
        // After removal the right button changes back to its send-message label.
        AppTestSupport.waitFor(() -> "发消息".equals(Screens.text(again, R.id.right)));
    }

    /** An id that belongs to nobody closes the detail screen with the server's notice. */
    @Test
    public void unknownUserIsReported() {
        MyFriendDetailActivity detail = Robolectric.buildActivity(MyFriendDetailActivity.class,
                new Intent().putExtra("enameId", "9999999")).setup().get();
        // A user id that does not exist makes the detail screen finish by itself, and the server's
        // message appears as a toast.
        AppTestSupport.waitFor(detail::isFinishing);
        assertEquals("用户不存在", Screens.toast());
    }
}
