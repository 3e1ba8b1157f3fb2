/*
 * Shows a list of common questions fetched from the domain API and routes the user to other
 * screens. onCreate creates the loading dialog, then initView builds an adapter over the shared
 * questions list, then initData fills that list and notifies the adapter. Refresh repeats the
 * fetch after a short delay. handleRedirect maps a fixed set of URLs to in-app screens, mostly
 * recording an analytics event first. setPendingAction stores a URL and title that onRestart
 * replays once a login token exists, then clears.
 */
package cn.raldefen.manage.rework.friend.activity.enameservice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingDomainActivity;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateCreateActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.friend.activity.enameadvice.FeedBackActivity;
import cn.raldefen.manage.rework.friend.models.CustomerQuestionModel;
import cn.raldefen.manage.rework.me.activities.account.WithDrawActivity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.DetialPopuwindowBuilder;
import cn.raldefen.manage.utils.CommonFunction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EnameQuestionActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter is built over this same list instance, so results are copied in with clear and
     * addAll rather than by assigning a new list.
     */
    private final List<CustomerQuestionModel.DataBeanX.DataBean> questions = new ArrayList<>();
    private BaseQuickAdapter<CustomerQuestionModel.DataBeanX.DataBean, BaseViewHolder> adapter;

    /**
     * Needs loadingDialog and adapter to be assigned first, because the observer is handed the
     * dialog and onSuccess calls notifyDataSetChanged. onCreate keeps that order. The lifecycle
     * transformer ties the subscription to this activity.
     */
    private void initData() {
        DomainApiClient.getDomainApi()
                .getTopic(AppConstants.appKey)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<CustomerQuestionModel>(loadingDialog) {
                    @Override
                    protected void onSuccess(CustomerQuestionModel customerQuestionModel) {
                        // A successful response hides any network error layout left by an earlier
                        // failure.
                        isShowNetStatErrorLayout(false);
                        if (customerQuestionModel.getData() != null) {
                            List<CustomerQuestionModel.DataBeanX.DataBean> data = customerQuestionModel.getData().getData();
                            // An empty result keeps the previous questions, so a refresh that
                            // returns zero items still shows the old rows.
                            if (!data.isEmpty()) {
                                questions.clear();
                                questions.addAll(data);
                            }

                            // The adapter is notified even when the list was not changed.
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    protected void showErrorLayout() {
                        super.showErrorLayout();
                        // Shows the network error layout in addition to the observer's own error
                        // handling.
                        isShowNetStatErrorLayout(true);
                    }
                });
    }

    /**
     * Sets up a vertical list with dividers and an adapter that draws each question's title into
     * item_question.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<CustomerQuestionModel.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_question, questions) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, CustomerQuestionModel.DataBeanX.DataBean dataBean) {
                baseViewHolder.setText(R.id.tv_question, dataBean.getTitle());
            }
        };
        // The click position indexes the questions list directly, because the adapter displays
        // that list unchanged.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            onQuestionClicked(adapter, view, i);
        });
        recyclerView.setAdapter(adapter);
    }

    private Dialog loadingDialog;

    /**
     * Opens a detail popup for the tapped question, anchored on the list. The popup's call action
     * is routed to showCallDialog.
     */
    private void onQuestionClicked(BaseQuickAdapter adapter, View view, int i) {
        CustomerQuestionModel.DataBeanX.DataBean dataBean = questions.get(i);
        DetialPopuwindowBuilder builder = new DetialPopuwindowBuilder(dataBean, this, recyclerView);
        builder.setCall(this::showCallDialog);
        builder.show();
    }


    @Override
    protected void Refresh() {
        super.Refresh();
        // The dialog appears at once, and the fetch is posted 500 ms later on the RecyclerView's
        // message queue.
        loadingDialog.show();
        recyclerView.postDelayed(() -> {
            initData();
        }, 500);
    }

    @OnClick(R.id.find_customer)
    public void onViewClicked() {
        startActivity(new Intent(this, ServiceChatWsActivity.class));
    }

    @OnClick(R.id.btn_topic)
    public void gotoTopic() {
        // An empty token means no one is logged in, so the login screen opens instead of feedback.
        if (UserInfo.TOKEN.isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, FeedBackActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView touches recyclerView.
        setLayoutWiewKnife(R.layout.activity_enamequestion);
        setTitle("常见问题");
        loadingDialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
        initView();
        initData();
    }

    /**
     * pendingUrl and pendingText are set by setPendingAction and consumed by onRestart.
     */
    private String pendingUrl;
    private String pendingText;

    /**
     * url must not be null, because a switch on a null String throws NullPointerException. A URL
     * matching no case does nothing.
     */
    public void handleRedirect(String url, String title) {
        switch (url) {
            case "http://www.portal.example/manage/domainlist":
                // The title keyword picks which event is recorded. A title matching neither
                // keyword records nothing but still opens the domain list.
                if (title.contains("续费")) {
                    CommonFunction.recordEvent(this, "customerRenew");
                } else if (title.contains("发布")) {
                    CommonFunction.recordEvent(this, "customerPublic");
                }

                Intent intent1 = new Intent(this, GoDomainListActivity.class);
                // Only this branch adds FLAG_ACTIVITY_NEW_TASK.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case "http://qz.booking.example/book/mybooked":
                CommonFunction.recordEvent(this, "customerBookResult");
                startActivity(new Intent(this, MyGoBookingDomainActivity.class));

                break;
            case "http://www.portal.example/withdrawal/applywithdrawal":
                CommonFunction.recordEvent(this, "customerWithDraw");
                Intent intent = new Intent(this, WithDrawActivity.class);
                startActivity(intent);//跳转提现界面
                break;
            case "http://www.portal.example/template/chinatemp":
                CommonFunction.recordEvent(this, "customerAddModel");
                Intent templateIntent = new Intent(this, TemplateCreateActivity.class);
                startActivity(templateIntent);
                break;
            // The chat URL reuses the customer-service button handler and records no event.
            case "https://help.support.example/talk/index?openChat=true":
                onViewClicked();
                break;
        }
    }


    /**
     * Passing a null URL clears the pending action, because onRestart skips empty URLs.
     */
    public void setPendingAction(String pendingUrl, String pendingTitle) {
        this.pendingUrl = pendingUrl;
        this.pendingText = pendingTitle;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //重新登录后，检查是否要执行跳转
        if (!TextUtils.isEmpty(UserInfo.TOKEN) && !TextUtils.isEmpty(pendingUrl)) {
            handleRedirect(pendingUrl, pendingText);
            // Clearing the action means each pending redirect runs only once, and later restarts
            // skip it.
            setPendingAction(null, "");
        }
    }


}
