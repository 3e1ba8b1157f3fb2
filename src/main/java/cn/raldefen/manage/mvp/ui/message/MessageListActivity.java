/*
 * Lists one category of notifications, chosen by the "operateid" extra, and opens the matching
 * screen for a tapped item. onCreate sends a user without a token to login first. getData then
 * sets the title, clears that category's unread counter and asks the presenter for the first page.
 * The presenter calls back into initMessageView with each page, operate after mark-all-read,
 * initDetail after an item's detail loads, and isFinish after a trade status check. A tap
 * therefore flows from item click to detail, optionally to a status check, and then to navigation.
 * The page counter and the messages list are shared by the initial load, refresh and load-more.
 */
package cn.raldefen.manage.mvp.ui.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierPaiDetailsActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.message.MessageListView;
import cn.raldefen.manage.mvp.presenter.message.MessagePresenter;
import cn.raldefen.manage.mvp.ui.domain.SoonExpireActivity;
import cn.raldefen.manage.mvp.ui.me.AgentDetailActivity;
import cn.raldefen.manage.mvp.ui.me.trade.EndInquiryActivity;
import cn.raldefen.manage.mvp.ui.me.trade.MyInquiryActivity;
import cn.raldefen.manage.mvp.ui.push.TradingPushDetailActivity;
import cn.raldefen.manage.mvp.ui.trade.EndTradedBidDetailActivity;
import cn.raldefen.manage.mvp.ui.trade.GoTradingBidDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.TransFinishModel;
import cn.raldefen.manage.rework.friend.activity.enameadvice.EnameAdviceDetailsActivity;
import cn.raldefen.manage.rework.friend.models.MessageDetailModel;
import cn.raldefen.manage.rework.friend.models.MessageListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;
import cn.raldefen.manage.views.MyCommonAdapter;

import app.database.FriendMessageDao;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseMVPActivity<MessagePresenter> implements MessageListView, OnRefreshListener {

    @BindView(R.id.message)
    RecyclerView message;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Built on the first non-empty page and reused afterwards. It wraps the same messages list, so
     * later pages only need a notify.
     */
    private MyCommonAdapter adapter;
    /**
     * The next page to request. It is reset to 1 for a fresh load and incremented after each
     * non-empty page, so load-more asks for the page after the last one shown.
     */
    private int page = 1;
    private final int pageSize = 20;

    /**
     * 消息类型 1:域名操作通知 2:域名到期提醒 3:知产顾问服务通知 4:域名预订通知 5:系统消息
     */
    public static final int TYPE_OPERATE = 1;
    public static final int TYPE_EXPIRE = 2;
    public static final int TYPE_SERVICE = 3;
    public static final int TYPE_BOOKING = 4;
    public static final int TYPE_SYSTEM = 5;

    /**
     * The message category from the launching intent, one of the TYPE_ constants. It selects the
     * title, the unread counter, the row layout and the type sent to the presenter.
     */
    private int operateId;
    private Dialog loadingDialog;
    private List<MessageListModel.DataBeanX.DataBean> messages;
    /**
     * The year taken from the tapped message's nowTime parameter, held until isFinish passes it to
     * the ended-auction screen. It is empty when the message has no such value.
     */
    private String year = "";

    /**
     * 从Intent中获取数据
     */
    private void getData() {
        loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        // Defaults to TYPE_OPERATE when the extra is absent. A value outside 1 to 5 sets no title
        // and clears no counter, but still loads with that type.
        operateId = getIntent().getIntExtra("operateid", TYPE_OPERATE);
        message.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(this);
        // The refresh layout handles only pull-to-refresh; paging is driven by the adapter's
        // load-more listener instead.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        switch (operateId) {
            case TYPE_OPERATE:
                setRightButtonName("一键已读");
                setTitle("域名操作通知");
                // Each category clears its own unread counter key. The expiry list is the only
                // category without a mark-all-read button.
                FriendMessageDao.clearCountForFriend("6");
                break;
            case TYPE_EXPIRE:
                setTitle("域名到期提醒");
                FriendMessageDao.clearCountForFriend("2");
                break;
            case TYPE_SERVICE:
                setRightButtonName("一键已读");
                setTitle("知产顾问服务通知");
                FriendMessageDao.clearCountForFriend("8");
                break;
            case TYPE_BOOKING:
                setRightButtonName("一键已读");
                setTitle("域名预订通知");
                FriendMessageDao.clearCountForFriend("11");
                break;
            case TYPE_SYSTEM:
                setRightButtonName("一键已读");
                setTitle("系统消息");
                FriendMessageDao.clearCountForFriend("5");
                break;
        }
        loadingDialog.show();
        presenter.loadMessageList(loadingDialog, page, pageSize, operateId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录成功加载数据
        if (requestCode == 11 && resultCode == 2000) {
            // Request 11 is the login screen started from onCreate. Result code 2000 closes this
            // list, and any other result from that request calls getData.
            finish();
        } else if (requestCode == 11) {
            getData();
        }
    }

    @Override
    protected void Refresh() {
        // Unlike onRefresh, this keeps the current page value, and the request is sent 500 ms
        // after the loading dialog appears.
        super.Refresh();
        loadingDialog.show();
        message.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadMessageList(loadingDialog, page, pageSize, operateId);
            }
        }, 500);
    }

    private void onExpireItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(MessageListActivity.this, SoonExpireActivity.class);
        // Positions index messages directly, which works because the adapter was built over that
        // same list.
        MessageListModel.DataBeanX.DataBean dataBean = messages.get(position);
        intent.putExtra("extstatus", dataBean.getExtStatus() + "");
        startActivity(intent);
    }

    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            loadingDialog.show();
            // Cleared first, so a year from an earlier tap never carries over to this message's
            // detail.
            year = "";
            String paramsCode = messages.get(position).getParamsCode();
            JSONObject jsonObject = new JSONObject(paramsCode);
            if (jsonObject.has("nowTime")){
                String nowTime = jsonObject.getString("nowTime");
                if (!nowTime.isEmpty()){
                    // For a nowTime in year-month-day form, this keeps the part before the first
                    // hyphen; a value with no hyphen is kept whole.
                    year = nowTime.split("-")[0];
                }
            }
            presenter.loadMessageDetail(loadingDialog, messages.get(position).getMessageId(), position);
        } catch (JSONException e) {
            // Unparsable parameters do not block the tap: the detail still loads, with year left
            // empty.
            presenter.loadMessageDetail(loadingDialog, messages.get(position).getMessageId(), position);
        }
    }


    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    /**
     * 网络错误
     */
    @Override
    public void showErrorLayout() {
        // 关闭上拉刷新和加载更多
        KeyboardUtils2.finishRefresh(refresh, adapter);
        isShowNetStatErrorLayout(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_message_list);
        // Without a token, login comes first, and data loads only after it returns through
        // onActivityResult.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            startActivityForResult(new Intent(MessageListActivity.this, LoginActivity.class), 11);
        } else getData();
    }

    private void requestLoadMore() {
        onLoadMore();
    }

    @Override
    public void onError(String error, int errorCode) {
        super.onError(error, errorCode);
        // Ends the refresh and load-more animations so the list is not left spinning after a
        // failed request.
        KeyboardUtils2.finishRefresh(refresh, adapter);
    }

    /**
     * 上啦加载更多
     */
    public void onLoadMore() {
        // page already points past the last page shown, because initMessageView incremented it.
        presenter.loadMessageList(loadingDialog, page, pageSize, operateId);

    }

    /**
     * 下啦刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes initMessageView clear the old rows before adding the fresh first
        // page.
        page = 1;
        presenter.loadMessageList(loadingDialog, 1, pageSize, operateId);
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // The prompt names the current screen title, which getData set from the category.
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("您确认将" + getTitleTextView().getText().toString() + "全部设为已读？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        loadingDialog.show();
                        presenter.loadOperation(loadingDialog, operateId);
                    }


                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 一键已读的接口
     */
    @Override
    public void operate(OperationModel model) {
        // flag arrives as a string, and only the exact text "true" counts as success. On success
        // the list reloads from page 1 so every row shows its new read state.
        if (model.getData().getFlag().equals("true")) {//刷新界面
            CommonFunction.showToastText("操作成功");
            page = 1;
            loadingDialog.show();
            presenter.loadMessageList(loadingDialog, page, pageSize, operateId);
        } else {
            CommonFunction.showToastText("操作失败");
        }
    }

    /**
     * 动态设置消息列表的布局
     */
    @Override
    public void initMessageView(MessageListModel messageListModel) {
        isShowNetStatErrorLayout(false);
        // A null or empty data list is treated as no further results, not as an error.
        if (messageListModel.getData() != null && messageListModel.getData().getData() != null && messageListModel.getData().getData().size() > 0) {
            if (messages == null) {
                messages = new ArrayList<>();
            }
            // A first page replaces all rows, while later pages are appended below the existing
            // ones.
            if (page == 1) {
                messages.clear();
            }
            messages.addAll(messageListModel.getData().getData());
            page++;
            isShowNoDataLayout(false);
            // The row layout and click handler are fixed when the adapter is first built, based on
            // the category at that moment.
            if (adapter == null) {
                switch (operateId) {
                    case TYPE_EXPIRE:
                        (adapter = new MyCommonAdapter<MessageListModel.DataBeanX.DataBean>(MessageListActivity.this, R.layout.adapter_domainexpirationreminderlist, messages) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder holder, MessageListModel.DataBeanX.DataBean dataBean) {
                                holder.setText(R.id.update_time, dataBean.getSendTime());
                                // Every expiry row shares one title, built from two string
                                // resources around the user's EnameId. Only the time and the HTML
                                // content differ per row.
                                holder.setText(R.id.title, CommonFunction.getResourceString(R.string.domainReminder_description1) + UserInfo.EnameId + CommonFunction.getResourceString(R.string.domainReminder_description2));
                                holder.setText(R.id.content, Html.fromHtml(dataBean.getContent()));
                            }
                        }).setOnItemClickListener((adapter, view, position) -> onExpireItemClick(adapter, view, position));
                        break;
                    default:
                        (adapter = new MyCommonAdapter<MessageListModel.DataBeanX.DataBean>(MessageListActivity.this, R.layout.adapter_systemmessagelist, messages) {

                            @Override
                            protected void convert(@NonNull BaseViewHolder holder, MessageListModel.DataBeanX.DataBean dataBean) {
                                holder.setText(R.id.update_time, dataBean.getSendTime());
                                holder.setText(R.id.title, dataBean.getTitle());
                                TextView isread = (TextView) holder.getView(R.id.is_read);
                                //(v:0 未读  v:1 已读)
                                switch (dataBean.getStatus()) {
                                    // Status 1 shows read; every other value, including unknown
                                    // ones, shows unread.
                                    case 1:
                                        isread.setText("已读");
                                        isread.setBackgroundResource(R.drawable.bg_message_read);
                                        break;
                                    default:
                                        isread.setText("未读");
                                        isread.setBackgroundResource(R.drawable.bg_message_unread);
                                }


                            }
                        }).setOnItemClickListener((adapter, view, position) -> onMessageItemClick(adapter, view, position));
                        break;

                }

                // Load-more requests the next page through onLoadMore and is only active while the
                // last page was full.
                adapter.setOnLoadMoreListener(() -> requestLoadMore(), message);
                message.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            KeyboardUtils2.finishRefresh(refresh, adapter);
            // A page of 20 or more rows keeps load-more on. For example, 20 rows and then 7 rows
            // leave page at 3, and load-more turns off after the second batch.
            adapter.setEnableLoadMore(messageListModel.getData().getData().size() >= pageSize);
        } else {
            // An empty first page shows the no-data layout and hides mark-all-read. An empty later
            // page only stops the loading indicator.
            if (page == 1) {//说明没有数据了
                isShowNoDataLayout(true);
                showRightButton(false);
            } else {
                KeyboardUtils2.finishRefresh(refresh, adapter);
            }
        }
    }

    /**
     * 修改消息状态为已读
     */
    @Override
    public void initDetail(MessageDetailModel messageDetailModel, int position) {
        // Only code 100000 counts as success. Otherwise the server message is shown and the row
        // keeps its current state.
        if (messageDetailModel.getData().getCodeX() == 100000) {
            // The row is marked read locally before navigating, without reloading the list.
            messages.get(position).setStatus(1);
            adapter.notifyItemChanged(position);
            // typeFlag picks the target: 0 is plain HTML, 5 an account report, 3 an agent, 4 a
            // trading push and 6 an advice topic. Any other value goes through a trade status
            // check first.
            if (messageDetailModel.getData().getData().getTypeFlag() == 0) {//跳转新webView
                Intent intent = new Intent(MessageListActivity.this, MessageDetailsActivity.class);
                // Empty content falls back to the title, which is then passed as the body markup
                // for the detail screen.
                if (TextUtils.isEmpty(messageDetailModel.getData().getData().getContent())) {
                    intent.putExtra("msgId", messageDetailModel.getData().getData().getTitle());
                } else {
                    intent.putExtra("msgId", messageDetailModel.getData().getData().getContent());
                }
                startActivity(intent);
            } else if (messageDetailModel.getData().getData().getTypeFlag() == 5) {
                CommonFunction.recordEvent(MessageListActivity.this, "system_report_click");
                String title = "账户报告";
                try {
                    JSONObject jsonObject = new JSONObject(messageDetailModel.getData().getData().getParamsCode());
                    String date = jsonObject.optString("date");
                    // The report title is prefixed with the date parameter. If the JSON fails to
                    // parse, the plain title stays; a missing date gives an empty prefix.
                    title = date + "账户报告";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(MessageListActivity.this, ActivitierPaiDetailsActivity.class);
                intent.putExtra("url", messageDetailModel.getData().getData().getContent());
                intent.putExtra("title", title);
                startActivity(intent);
            } else if (messageDetailModel.getData().getData().getTypeFlag() == 3) {
                Intent intent = new Intent(MessageListActivity.this, AgentDetailActivity.class);
                intent.putExtra("EcoId", messageDetailModel.getData().getData().getTransId());
                startActivity(intent);
            } else if (messageDetailModel.getData().getData().getTypeFlag() == 4) {
                Intent intent = new Intent(MessageListActivity.this, TradingPushDetailActivity.class);
                intent.putExtra("PushId", messageDetailModel.getData().getData().getTransId());
                // A buyer receives the push as themselves. Otherwise the receiver id comes from
                // receiveId in the parameters, and if that is missing the extra is left unset.
                if (messageDetailModel.getData().getData().getRole().equals("buyer")) {
                    intent.putExtra("IsRecive", 1);
                    intent.putExtra("reciveId", UserInfo.EnameId);
                } else {
                    intent.putExtra("IsRecive", 0);
                    try {
                        JSONObject jsonObject = new JSONObject(messageDetailModel.getData().getData().getParamsCode());
                        String receiveId = jsonObject.getString("receiveId");
                        intent.putExtra("reciveId", receiveId);
                    } catch (JSONException e) {
                    }
                }
                startActivity(intent);
            } else if (messageDetailModel.getData().getData().getTypeFlag() == 6) {
                String advice_url = "";
                try {
                    JSONObject jsonObject = new JSONObject(messageDetailModel.getData().getData().getParamsCode());
                    advice_url = jsonObject.getString("url");
                } catch (JSONException e) {
                }
                if (!TextUtils.isEmpty(advice_url)){
                    if (advice_url.contains("/")){
                        // The topic id is the text after the last slash, so a/b/123 gives 123. An
                        // empty URL or one without a slash opens nothing.
                        String topic_id = advice_url.substring(advice_url.lastIndexOf("/") + 1);
                        Intent intent = new Intent(MessageListActivity.this, EnameAdviceDetailsActivity.class);
                        intent.putExtra("topic_id", topic_id);
                        startActivity(intent);
                    }
                }


            } else {//去做判断
                loadingDialog.show();
                // The trade's current state decides which screen opens, so navigation waits for
                // isFinish.
                presenter.checkTransFinish(loadingDialog, messageDetailModel.getData().getData().getTransId(), messageDetailModel.getData().getData().getTypeFlag(), messageDetailModel.getData().getData().getRole());
            }
        } else {
            CommonFunction.showToastText(messageDetailModel.getData().getMsgX());
        }
    }

    /**
     * 判断是否终止，然后跳转对应页面
     */
    @Override
    public void isFinish(TransFinishModel transFinishModel, String transId, int typeFlag, String role) {
        // isData true means the trade has ended. Ongoing trades open the live auction or inquiry
        // screens, and ended trades open the closed screens; ended auctions also receive the year
        // from the tapped message. typeFlag values other than 1 and 2 open nothing.
        if (!transFinishModel.isData()) {
            if (typeFlag == 1) {//跳转拍卖详情页
                Intent intent = new Intent(MessageListActivity.this, GoTradingBidDetailActivity.class);
                // Buyer maps to "2" and any other role to "1". All four branches below use the
                // same rule.
                if (role.equals("buyer")) {
                    intent.putExtra("Trader", "2");
                } else {
                    intent.putExtra("Trader", "1");
                }
                intent.putExtra("AuctionId", transId);
                startActivity(intent);
            } else if (typeFlag == 2) {//咨询详情页
                Intent intent = new Intent(MessageListActivity.this, MyInquiryActivity.class);
                if (role.equals("buyer")) {
                    intent.putExtra("askType", "2");
                } else {
                    intent.putExtra("askType", "1");
                }
                intent.putExtra("ReplyId", transId);
                startActivity(intent);
            }
        } else {//已终止
            if (typeFlag == 1) {//跳转拍卖详情页
                Intent intent = new Intent(MessageListActivity.this, EndTradedBidDetailActivity.class);
                if (role.equals("buyer")) {
                    intent.putExtra("Trader", "2");
                } else {
                    intent.putExtra("Trader", "1");
                }
                intent.putExtra("Year",year);
                intent.putExtra("AuctionId", transId);
                startActivity(intent);
            } else if (typeFlag == 2) {//咨询详情页
                Intent intent = new Intent(MessageListActivity.this, EndInquiryActivity.class);
                if (role.equals("buyer")) {
                    intent.putExtra("askType", "2");
                } else {
                    intent.putExtra("askType", "1");
                }
                intent.putExtra("ReplyId", transId);
                startActivity(intent);
            }
        }
    }
}
