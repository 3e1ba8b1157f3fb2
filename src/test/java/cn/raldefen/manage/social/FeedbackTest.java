/*
 * Robolectric tests of feedback tickets and the FAQ. They fill in FeedBackActivity, follow a
 * ticket through its list and detail pages, open FAQ answers in a popup, and call the API directly
 * to create and read a ticket. The server is started once for the class, a user is signed in
 * before each test, and Screens.settle runs after each. Views are read through Screens.row and
 * Screens.text, and toasts through Screens.toast. ShadowLooper.idleMainLooper advances the main
 * looper by a second before clicks that would otherwise fall inside the debounce window.
 */
package cn.raldefen.manage.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.friend.activity.enameadvice.EnameAdviceDetailsActivity;
import cn.raldefen.manage.rework.friend.activity.enameadvice.EnameAdviceListActivity;
import cn.raldefen.manage.rework.friend.activity.enameadvice.FeedBackActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity;
import cn.raldefen.manage.rework.friend.models.CustomerQuestionModel;
import cn.raldefen.manage.rework.views.DetialPopuwindowBuilder;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.rework.retrofit.DomainAPI;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;

import java.util.concurrent.TimeUnit;

/** Feedback tickets and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Runs once before the class's tests, so every form and list below talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Runs before each test, so tickets are sent and listed as the signed-in user.
     */
    @Before
    public void login() {
        AppTestSupport.signIn();
    }

    /**
     * Runs after every test, passed or failed.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    /** Send a ticket of a chosen type; it is listed as being handled, and can be closed from its page. */
    @Test
    public void sendFeedbackAndCloseIt() {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Opens the type chooser; the wait below is for its dialog to show.
        form.findViewById(R.id.ll_advice_type).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Picks row 1 of the dialog's list, and the form's tv_advice_type must then show that
        // type's label.
        Screens.row(types, 1).performClick();
        assertEquals("域名交易", Screens.text(form, R.id.tv_advice_type));
        ((EditText) form.findViewById(R.id.et_advice_title)).setText("出价未生效");
        ((EditText) form.findViewById(R.id.et_advice_desp)).setText("竞价时出价后页面没有更新");
        // Debounced clicks are taken again a second after the last one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.btn_sure).performClick();
        // The success toast confirms the server accepted the ticket.
        AppTestSupport.waitFor(() -> "提交成功，我们会尽快处理".equals(Screens.toast()));
        // An empty title after success shows that the form was reset.
        assertEquals("", ((EditText) form.findViewById(R.id.et_advice_title)).getText().toString());

        // A fresh list activity, where the new ticket is expected at row 0.
        EnameAdviceListActivity mine = Robolectric.buildActivity(EnameAdviceListActivity.class).setup().get();
        RecyclerView tickets = mine.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() > 0);
        View ticket = Screens.row(tickets, 0);
        assertEquals("出价未生效", Screens.text(ticket, R.id.tv_title));
        assertEquals("正在处理", Screens.text(ticket, R.id.tv_status));
        // Advances the clock again so the row click is not swallowed by the debounce.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ticket.performClick();

        // AppTestSupport.nextStarted(mine) gives the intent the row click started, so the detail
        // page is built with the extras the list passed.
        EnameAdviceDetailsActivity page = Robolectric.buildActivity(EnameAdviceDetailsActivity.class,
                AppTestSupport.nextStarted(mine)).setup().get();
        RecyclerView thread = page.findViewById(R.id.rv_advice);
        // Row 0 of the thread holds the ticket's own status and title.
        AppTestSupport.waitFor(() -> "正在处理".equals(Screens.text(Screens.row(thread, 0), R.id.tv_status_value)));
        assertEquals("出价未生效", Screens.text(Screens.row(thread, 0), R.id.tv_title_value));
        // btn_is_ok closes the ticket, and row 0's status must then change to the closed text.
        page.findViewById(R.id.btn_is_ok).performClick();
        AppTestSupport.waitFor(() -> "结贴".equals(Screens.text(Screens.row(thread, 0), R.id.tv_status_value)));
    }

    /** The common questions are listed, a question's answer shows over the list; the service chat is one tap away. */
    @Test
    public void readCommonQuestions() {
        EnameQuestionActivity faq = Robolectric.buildActivity(EnameQuestionActivity.class).setup().get();
        RecyclerView questions = faq.findViewById(R.id.recycler_view);
        // The server's FAQ has exactly 3 questions.
        AppTestSupport.waitFor(() -> questions.getAdapter().getItemCount() == 3);
        assertEquals("如何续费域名？", Screens.text(Screens.row(questions, 0), R.id.tv_question));
        // Its answer opens in a panel of its own at the foot of the screen, over the dimmed list.
        Screens.row(questions, 0).performClick();
        // The answer shows in a PopupWindow, read as the latest one from the application's shadow.
        View answer = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // Laying the content out gives the panel real bounds, so getTop and getBottom are
        // meaningful.
        AppTestSupport.layOut(answer);
        View panel = answer.findViewById(R.id.detatil_content);
        assertEquals("如何续费域名？", Screens.text(panel, R.id.detatil_title));
        // The panel must have a background, start below the top, and end at 720 pixels, so it sits
        // at the foot of the laid-out content.
        assertTrue(panel.getBackground() != null && panel.getTop() > 0 && panel.getBottom() == 720);
        panel.findViewById(R.id.detail_close).performClick();
        // The service-chat button is tapped after the answer panel is closed.
        faq.findViewById(R.id.find_customer).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(faq).getNextStartedActivity();
        assertEquals(ServiceChatWsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An answer ending in a line break opens too: its link becomes the button, the rest the note. */
    @Test
    public void answerEndingInLineBreakOpens() {
        EnameQuestionActivity faq = Robolectric.buildActivity(EnameQuestionActivity.class).setup().get();
        // A question built locally rather than loaded from the server, so its content can end in
        // "\n".
        CustomerQuestionModel.DataBeanX.DataBean question = new CustomerQuestionModel.DataBeanX.DataBean();
        question.setTitle("如何联系人工客服？");
        question.setContent("点击<a href=\"https://help.support.example/talk/index?openChat=true\">在线客服</a>即可与客服对话。\n");
        // Builds and shows the popup directly, anchored to the question list.
        new DetialPopuwindowBuilder(question, faq, faq.findViewById(R.id.recycler_view)).show();
        View answer = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // The text before the anchor goes to detail_operate, and the anchor's text becomes the
        // label of btn_operation.
        assertEquals("点击", Screens.text(answer, R.id.detail_operate));
        assertEquals("在线客服", Screens.text(answer, R.id.btn_operation));
    }

    /** A ticket without a type is not sent. */
    @Test
    public void feedbackNeedsAType() {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_advice_title)).setText("标题");
        ((EditText) form.findViewById(R.id.et_advice_desp)).setText("内容");
        // The first click after setup is taken, so no looper idling is needed here.
        form.findViewById(R.id.btn_sure).performClick();
        // The toast is read right after the click with no wait, so the check runs before any
        // request.
        assertEquals("请选择问题类型", Screens.toast());
    }

    /** A ticket edited without a new picture keeps the pictures it was sent with. */
    @Test
    public void editedFeedbackKeepsItsPictures() {
        DomainAPI api = DomainApiClient.getDomainApi();
        // Creates a ticket through the API with one picture, whose address is the "app.server"
        // system property followed by "files/p1.png". blockingFirst waits for the reply.
        api.postAddtopic("stub-token-demo", "2", "截图", "见附图", "1", System.getProperty("app.server") + "files/p1.png", "", "").blockingFirst();
        // Entry 0 of page 1 (page size 20) is taken as the ticket just created, and its Id becomes
        // a String by appending "".
        String id = api.apptopiclist("stub-token-demo", "1", 1, 20).blockingFirst().getData().getList().get(0).Id + "";
        // The edit flag and the topic id open the form on that existing ticket.
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, new Intent()
                .putExtra(FeedBackActivity.EXTRA_IS_EDIT, true).putExtra(FeedBackActivity.EXTRA_TOPIC_ID, id)).setup().get();
        // Once the title reads back, the ticket has been loaded into the form.
        AppTestSupport.waitFor(() -> "截图".equals(((EditText) form.findViewById(R.id.et_advice_title)).getText().toString()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Submits without touching the pictures.
        form.findViewById(R.id.btn_sure).performClick();
        // The form finishes once the edit is saved.
        AppTestSupport.waitFor(form::isFinishing);
        // Exactly one image afterwards means the original picture was kept, neither dropped nor
        // added twice.
        assertEquals(1, api.topicinfo("stub-token-demo", id).blockingFirst().getData().getInfo().getImages().size());
    }
}
