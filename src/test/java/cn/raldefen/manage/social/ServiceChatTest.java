/*
 * Drives the customer-service chat screen against the server that AppTestSupport starts, with a
 * sign-in before each test and Screens.settle after it. The first test loads the emoticons, opens
 * the chat and waits for the menu row. It then picks the first menu answer and sends a typed
 * message and an emoticon. Each reply is checked in the adapter's data, not on screen. Finishing
 * the talk opens the dialog fragment tagged "appraise", and the test fills it in until the success
 * toast shows. The second test checks that a send before any talk only raises a toast.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.friend.adapter.ServiceChatWsAdapter;
import cn.raldefen.manage.rework.friend.models.ServiceItemModel;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.List;

/** Customer service over the websocket, and rating it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatTest {

    /**
     * Runs once for the whole class, before any test's sign-in, so every test in this class talks
     * to the same server.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /**
     * Runs the main looper one second ahead after each test, so the delayed task that re-arms the
     * click debounce has run and the next test's first click is not dropped.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Reads the adapter's data list rather than laid-out rows, so a message counts even if its row
     * was never bound. The match is on the whole content with equals, so a reply that only
     * contains text gives false, as does an empty list. The cast assumes the list's adapter is a
     * ServiceChatWsAdapter.
     */
    static boolean said(RecyclerView list, String text) {
        List<ServiceItemModel> items = ((ServiceChatWsAdapter) list.getAdapter()).getData();
        for (ServiceItemModel item : items) {
            if (text.equals(item.getContent())) {
                return true;
            }
        }
        return false;
    }

    /** Pick a menu answer, then write to the agent, an emoticon too; finishing the talk rates it. */
    @Test
    public void chatWithServiceAndRateIt() {
        // The emoticons as the app's start keeps them.
        ConfigLoader.fetchEmoContent();
        // Waits until the stored "EmoContent" preference is non-empty, so the fetch has finished
        // before the chat and its emoticon pager are built.
        AppTestSupport.waitFor(() -> !CommonFunction.getPreferences().getString("EmoContent", "").isEmpty());
        ServiceChatWsActivity chat = Robolectric.buildActivity(ServiceChatWsActivity.class).setup().get();
        RecyclerView talk = chat.findViewById(R.id.rv_talk);
        // Waits for at least two items, because the next line reads the nested menu list from row
        // 1.
        AppTestSupport.waitFor(() -> talk.getAdapter().getItemCount() >= 2);
        // Screens.row lays the list out first, so findViewHolderForAdapterPosition can find a
        // bound holder. A missing row gives null, and this line then throws.
        RecyclerView menu = Screens.row(talk, 1).findViewById(R.id.rv_list);
        Screens.row(menu, 0).performClick();
        AppTestSupport.waitFor(() -> said(talk, "在首页输入想要的域名，查询后加入购物车并支付即可完成注册。"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_bottom).getVisibility());

        ((EditText) chat.findViewById(R.id.et_customer_talk)).setText("我想转入域名");
        // The reply is expected as the fixed prefix 已收到您的消息： followed by the exact sent text, here
        // 已收到您的消息：我想转入域名.
        chat.findViewById(R.id.btn_send).performClick();
        AppTestSupport.waitFor(() -> said(talk, "已收到您的消息：我想转入域名"));
        chat.findViewById(R.id.iv_customer_emo).performClick();
        ViewPager faces = chat.findViewById(R.id.vp_customer_talk);
        // ViewPager creates its page views while it measures, so without this measure
        // getChildAt(0) would have no page to click.
        faces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        GridView page = (GridView) faces.getChildAt(0);
        // Clicks the first emoticon, passing a view made for position 0 with position 0 and id 0,
        // the arguments an item-click listener receives.
        page.performItemClick(page.getAdapter().getView(0, null, page), 0, 0);
        // Acknowledged by its name: a reply holding the label would show as a picture that can't load.
        AppTestSupport.waitFor(() -> said(talk, "已收到您的消息：微笑"));

        // The rating sheet appears only after the fragment transaction runs, so it is polled for.
        chat.findViewById(R.id.btn_finish).performClick();
        // A one-element array carries the found fragment out of the lambda, which may only capture
        // effectively final locals.
        DialogFragment[] sheet = new DialogFragment[1];
        // The wait needs both the fragment and its dialog, since the dialog is created after the
        // fragment is added.
        AppTestSupport.waitFor(() -> (sheet[0] = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("appraise")) != null
                && sheet[0].getDialog() != null);
        View form = sheet[0].getDialog().getWindow().getDecorView();
        // Picks an answer in each group of the form, then submits. The wait for 评价成功 makes the
        // toast the last step.
        form.findViewById(R.id.btn_resolved).performClick();
        form.findViewById(R.id.btn_excellent).performClick();
        form.findViewById(R.id.btn_appraise_submit).performClick();
        AppTestSupport.waitFor(() -> "评价成功".equals(Screens.toast()));
    }

    /** Before a talk has started nothing can be sent. */
    @Test
    public void nothingIsSentBeforeTheTalkStarts() {
        // No menu answer is picked here, so no talk has started when the send is tapped.
        ServiceChatWsActivity chat = Robolectric.buildActivity(ServiceChatWsActivity.class).setup().get();
        ((EditText) chat.findViewById(R.id.et_customer_talk)).setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        // The toast is read straight after the click with no wait, so the refusal must be raised
        // during the click itself.
        assertEquals("您还没有和客服代表会话不能发送消息", Screens.toast());
    }
}
