/*
 * Drives the start from SplashActivity. On a first launch it shows an agreement dialog: agreeing
 * stores hasFirstShowPermissionDialog and starts MainActivity, whose pager holds four tabs in a
 * fixed order, while declining finishes the splash without storing the flag. With the flag already
 * stored, the auto-login tests check that a known token stays non-empty and signed in, and that an
 * unknown token is emptied while MainActivity still opens.
 */
package cn.raldefen.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.SplashActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.discovery.DiscoveryFragment;
import cn.raldefen.manage.rework.domain.DomainFragment;
import cn.raldefen.manage.rework.friend.MessageFragment;
import cn.raldefen.manage.rework.me.MineFragment;
import cn.raldefen.manage.utils.CommonFunction;

/** The start, from SplashActivity through the first-run agreement and auto-login to the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Test
    public void firstLaunchShowsAgreementAndAgreeingReachesTheFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog appears only after setup, so the test polls for it rather than reading it at
        // once.
        AppTestSupport.waitFor(() -> AppStart.agreementDialog(splash) != null);
        AppStart.agreementDialog(splash).getDialog().findViewById(R.id.tv_agree_goon).performClick();

        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flag is stored only on agreeing; the decline test checks that it stays false.
        assertTrue(CommonFunction.getPreferences().getBoolean(UserInfo.hasFirstShowPermissionDialog, false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        Class<?>[] tabs = {DomainFragment.class, MessageFragment.class, DiscoveryFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // instantiateItem gives the fragment for each position, and the exact class is
            // compared, so a subclass would fail.
            Object page = pager.getAdapter().instantiateItem(pager, i);
            assertEquals(tabs[i], page.getClass());
        }
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppStart.agreementDialog(splash) != null);
        AppStart.agreementDialog(splash).getDialog().findViewById(R.id.tv_decline).performClick();
        AppTestSupport.waitFor(splash::isFinishing);
        assertFalse(CommonFunction.getPreferences().getBoolean(UserInfo.hasFirstShowPermissionDialog, false));
    }

    @Test
    public void storedTokenIsRenewedByAutoLogin() {
        agreedBefore();
        // The agreement flag is set first, so the splash goes straight to auto-login with the
        // stored session.
        AppTestSupport.signIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(AppTestSupport.nextStarted(splash));
        assertFalse(UserInfo.TOKEN.isEmpty());
        assertTrue(UserInfo.getLoginStatus());
    }

    @Test
    public void unknownTokenIsClearedByAutoLogin() {
        agreedBefore();
        // A token the server does not know, stored as a finished login would store it.
        UserInfo.saveUserData("no-such-token", "86400", "1000001", "", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A refused token still leads to MainActivity, not to the login screen.
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(splash).getComponent().getClassName());
        assertEquals("", UserInfo.TOKEN);
    }

    private static void agreedBefore() {
        // commit writes synchronously, so the next SplashActivity already sees the flag.
        CommonFunction.getPreferencesEditor().putBoolean(UserInfo.hasFirstShowPermissionDialog, true).commit();
    }
}
