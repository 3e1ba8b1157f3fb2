/*
 * Checks the privacy screen against the server by opening it from settings, flipping both switches
 * and confirming each change in the member record fetched with the signed-in token. It then opens
 * a fresh screen to see the saved values and follows its tab to the blacklist.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.friend.BlackListActivity;
import cn.raldefen.manage.mvp.ui.me.PrivacyActivity;
import cn.raldefen.manage.rework.me.activities.setting.SettingActivity;

/** Privacy switches and the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void carol() {
        // Runs before each test, so each test starts signed in as the account that the token below
        // belongs to.
        AccountTestSupport.signInCarol();
    }

    @Test
    public void savesTheSwitchesAndShowsTheBlacklist() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountTestSupport.click(settings.findViewById(R.id.setting_ll_privacyId));
        PrivacyActivity privacy = AccountTestSupport.follow(settings, PrivacyActivity.class);
        CheckBox addFriend = privacy.findViewById(R.id.privacy_setAddFriendId);
        CheckBox sendMessage = privacy.findViewById(R.id.privacy_setSendMessageId);
        // Seeded: messages from strangers allowed (1), friend requests need a check (1 = checked).
        AppTestSupport.waitFor(addFriend::isChecked);
        // This switch starts unchecked at ReMessSet 1, and the click must store 2.
        sendMessage.performClick();
        AppTestSupport.waitFor(() -> AccountTestSupport.get("v50/user/memberinfo?token=stub-token-carol").contains("\"ReMessSet\":2"));
        // The friend-request switch works the other way: it is checked at 1, and the click
        // unchecks it and stores 2.
        addFriend.performClick();
        AppTestSupport.waitFor(() -> AccountTestSupport.get("v50/user/memberinfo?token=stub-token-carol").contains("\"AddFriendSet\":2"));
        // A new screen loads both values again, so 2 shows as checked for messages but unchecked
        // for friend requests.
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CheckBox sendAgain = again.findViewById(R.id.privacy_setSendMessageId);
        AppTestSupport.waitFor(sendAgain::isChecked);
        assertEquals(false, ((CheckBox) again.findViewById(R.id.privacy_setAddFriendId)).isChecked());

        AccountTestSupport.click(again.findViewById(R.id.black_tab));
        BlackListActivity black = AccountTestSupport.follow(again, BlackListActivity.class);
        // The list fills only after its request answers, so the item count is polled.
        RecyclerView list = black.findViewById(R.id.recycler_view);
        // The "non-friends" heading and alice.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
