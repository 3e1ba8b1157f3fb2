/*
 * Tests pushing domains between accounts: sending a push with a price, receiving one, and the
 * checks the push form makes before sending. PushActivity shows CanPushFragment only after a
 * layout pass, so the tests size the window and search for the fragment on every poll. Sending and
 * receiving both go through an operation-validation screen, which passValidation answers with a
 * success result. Sign-in runs before each test and the screens are settled after it.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.mvp.ui.push.MyPushActivity;
import cn.raldefen.manage.mvp.ui.push.PushActivity;
import cn.raldefen.manage.mvp.ui.push.PushDomainActivity;
import cn.raldefen.manage.mvp.ui.push.ReceiverPushActivity;
import cn.raldefen.manage.mvp.ui.push.TradingPushDetailActivity;
import cn.raldefen.manage.mvp.ui.push.fragment.CanPushFragment;

/** Pushing domains to another user, and the pushes I sent and received. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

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
     * Measures and lays out the window at exactly 1080 by 1920, which gives its views a real size;
     * the tests call it on each poll until CanPushFragment has a view.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first fragment of the given type that already has a view, or null, so a caller
     * can keep polling until one is ready.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The operation-protection screen (another part's) answers OK for the request it was started with. */
    static void passValidation(Activity activity) {
        // The next started screen must be the validation screen, and it is answered with
        // RESULT_OK.
        Intent validate = AppTestSupport.nextStarted(activity);
        assertEquals(GoOperateValidateActivity.class.getName(), validate.getComponent().getClassName());
        // The request's "tag" extra is returned under the key "TAG", so the caller can match the
        // result to the request it made.
        shadowOf(activity).receiveResult(validate, Activity.RESULT_OK,
                new Intent().putExtra("TAG", validate.getStringExtra("tag")));
    }

    /** Push a domain to another user with an asked price; the push is then waiting in my sent list. */
    @Test
    public void pushDomainToAnotherUser() {
        PushDomainActivity start = Robolectric.buildActivity(PushDomainActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.domain)).setText("hello.cn");
        start.findViewById(R.id.submit).performClick();
        Intent next = AppTestSupport.nextStarted(start);
        assertEquals(PushActivity.class.getName(), next.getComponent().getClassName());
        // The entered domain is handed on in the domains extra; several domains go in one string
        // separated by commas, as pushChecksDomainsAndReceiver does.
        assertEquals("hello.cn", next.getStringExtra("domains"));

        PushActivity push = Robolectric.buildActivity(PushActivity.class, next).setup().get();
        CanPushFragment[] form = new CanPushFragment[1];
        AppTestSupport.waitFor(() -> {
            layout(push);
            // The assignment stores the fragment for use after the wait and also gives the null
            // check.
            return (form[0] = fragment(push, CanPushFragment.class)) != null;
        });
        View page = form[0].getView();
        // Exactly the one domain entered is listed as pushable.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The list is full, so no empty tip beside it.
        assertEquals(View.GONE, page.findViewById(R.id.layout_empty).getVisibility());
        ((EditText) page.findViewById(R.id.edt_friend_id)).setText("1000002");
        ((EditText) page.findViewById(R.id.edt_money)).setText("88");
        ((EditText) page.findViewById(R.id.edt_remark)).setText("");
        ((CheckBox) page.findViewById(R.id.cb_xieyi)).setChecked(true);
        page.findViewById(R.id.submit).performClick();
        // Submitting opens validation first; only after a successful result does the push screen
        // go on to the detail screen.
        passValidation(push);

        Intent detail = AppTestSupport.nextStarted(push);
        assertEquals(TradingPushDetailActivity.class.getName(), detail.getComponent().getClassName());
        TradingPushDetailActivity sent = Robolectric.buildActivity(TradingPushDetailActivity.class, detail).setup().get();
        // A new push waits for the receiver, and the price is shown with two decimals and a
        // currency suffix, so 88 becomes "88.00元".
        AppTestSupport.waitFor(() -> "等待接收".equals(Screens.text(sent, R.id.status)));
        assertEquals("1000002", Screens.text(sent, R.id.get_id));
        assertEquals("88.00元", Screens.text(sent, R.id.price));
    }

    /** A push I received is listed, opened and received with my template; the list then shows it received. */
    @Test
    public void receivePush() {
        MyPushActivity mine = Robolectric.buildActivity(MyPushActivity.class).setup().get();
        // The pager's adapter is asked for page 0's fragment so its list can be reached without
        // switching tabs.
        RecyclerView received = ((Fragment) ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.push_content))
                .getAdapter().instantiateItem(mine.findViewById(R.id.push_content), 0)).getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> received.getAdapter().getItemCount() > 0);
        // The empty tip sits in the list's grandparent and stays hidden while rows exist.
        assertEquals(View.GONE, ((View) received.getParent().getParent()).findViewById(R.id.layout_empty).getVisibility());
        // The push to check is in the last row.
        View row = Screens.row(received, received.getAdapter().getItemCount() - 1);
        assertEquals("alicebuy.com", Screens.text(row, R.id.tv_domain));
        row.performClick();
        Intent detail = AppTestSupport.nextStarted(mine);

        TradingPushDetailActivity push = Robolectric.buildActivity(TradingPushDetailActivity.class, detail).setup().get();
        // The receive button becomes visible only after the push has loaded and can be received by
        // this user.
        AppTestSupport.waitFor(() -> push.findViewById(R.id.receiver).getVisibility() == View.VISIBLE);
        push.findViewById(R.id.receiver).performClick();
        ReceiverPushActivity receive = Robolectric.buildActivity(ReceiverPushActivity.class, AppTestSupport.nextStarted(push)).setup().get();
        // The receive form is ready once its default template name has loaded.
        AppTestSupport.waitFor(() -> "演示用户".equals(Screens.text(receive, R.id.choice_template)));
        ((CheckBox) receive.findViewById(R.id.check_box)).setChecked(true);
        receive.findViewById(R.id.receiver).performClick();
        passValidation(receive);
        AppTestSupport.waitFor(receive::isFinishing);
        assertEquals("接收成功", Screens.toast());

        // The detail screen is closed before the list is built again.
        push.finish();
        MyPushActivity again = Robolectric.buildActivity(MyPushActivity.class).setup().get();
        RecyclerView list = ((Fragment) ((androidx.viewpager.widget.ViewPager) again.findViewById(R.id.push_content))
                .getAdapter().instantiateItem(again.findViewById(R.id.push_content), 0)).getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Reopening the list makes it reload, and the last row now shows the push as received.
        assertEquals("已接收", Screens.text(Screens.row(list, list.getAdapter().getItemCount() - 1), R.id.tv_status));
    }

    /** A domain not in my account lands in the not-pushable tab; the form refuses my own id as receiver. */
    @Test
    public void pushChecksDomainsAndReceiver() {
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                new Intent().putExtra("domains", "stubdemo.com,notmine.com")).setup().get();
        CanPushFragment[] form = new CanPushFragment[1];
        AppTestSupport.waitFor(() -> {
            layout(push);
            return (form[0] = fragment(push, CanPushFragment.class)) != null;
        });
        TabLayout tabs = push.findViewById(R.id.tabs);
        assertEquals("可以PUSH的域名(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("不可以PUSH的域名(1)", tabs.getTabAt(1).getText().toString());
        View page = form[0].getView();
        ((EditText) page.findViewById(R.id.edt_friend_id)).setText("1000001");
        ((EditText) page.findViewById(R.id.edt_money)).setText("10");
        ((CheckBox) page.findViewById(R.id.cb_xieyi)).setChecked(true);
        page.findViewById(R.id.submit).performClick();
        assertEquals("对方AcmeID不能是自己", Screens.toast());
        // The refusal is shown as a toast and nothing is started, not even the validation screen.
        assertEquals(null, shadowOf(push).getNextStartedActivity());
    }
}
