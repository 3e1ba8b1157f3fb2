/*
 * Shows one domain price inquiry, either one the user sent (askType "2") or one the user received,
 * and lets the user act on it. onCreate reads askType and ReplyId from the intent, and initData
 * shows a loading dialog and asks the presenter for the reply info. setReplyInfo caches the
 * record, chat and delay fields, fills the summary views and the chat list, then picks a button
 * bar and labels from the status, askType and the author of the first chat entry. Each action
 * button carries a string tag that onViewClicked reads to open a reply or agent panel, show a
 * confirm dialog, or send an operation id to presenter.goOperateValidateWithTips. onBackPressed
 * closes an open panel before finishing, and it uses isCounterOffer to restore the bar the panel
 * hid.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.mvp.mvpview.me.trade.MyInquiryView;
import cn.raldefen.manage.mvp.presenter.me.trade.MyInquiryPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.MyAlertDialog;

import java.util.List;

public class MyInquiryActivity extends BaseMVPActivity<MyInquiryPresenter> implements MyInquiryView {

    /**
     * These values serve both as button tags and as the operation ids passed to checkOperation.
     */
    public static final String SELLER_STOP_TAG = "sellerStop";
    /**
     * BUYER_STOP_TAG and SELLER_STOP_TAG both lead to confirmStopTrade, which sends the tag
     * unchanged as the operation id.
     */
    public static final String BUYER_STOP_TAG = "buyerStop";
    public static final String DENY_TAG = "deny";
    public static final String BUYER_REPLY_TAG = "buyerReply";
    public static final String BUYER_DELAY_TAG = "buyerDelay";
    public static final String BUYER_PAY_TAG = "buyerPay";
    /**
     * REDUCE_BID_TAG and RAISE_BID_TAG only tag btn5, to choose which reply panel opens. They are
     * never sent to the presenter.
     */
    public static final String REDUCE_BID_TAG = "reduceBid";
    public static final String RAISE_BID_TAG = "raiseBid";
    /**
     * RENEW_PRICE_TAG and AGENT_TAG are used only as btnStop tags, to route its click to the price
     * reply or the agent transfer.
     */
    public static final String RENEW_PRICE_TAG = "renewPrice";
    public static final String SELLER_REPLY_TAG = "sellerReply";
    public static final String SELLER_AGREE_TAG = "sellerAgree";
    public static final String AGENT_TAG = "agent";
    /**
     * AGREE_DELAY_TAG and DENY_DELAY_TAG are sent by btn_agree_inquiry and btn_refuse_inquiry, and
     * they are also matched in onActivityResult.
     */
    public static final String AGREE_DELAY_TAG = "agreeDelay";
    public static final String DENY_DELAY_TAG = "denyDelay";

    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_4)
    Button btn4;
    @BindView(R.id.btn_5)
    Button btn5;
    @BindView(R.id.btn_stop)
    Button btnStop;
    @BindView(R.id.btn_refuse_inquiry)
    Button btnRefuseInquiry;
    @BindView(R.id.btn_agent_inquiry)
    Button btnAgentInquiry;
    @BindView(R.id.btn_agree_inquiry)
    Button btnAgreeInquiry;
    @BindView(R.id.cb_progress_inquiry)
    CheckBox cbProgressInquiry;
    @BindView(R.id.et_money_inquiry)
    EditText etMoneyInquiry;
    @BindView(R.id.et_remark_inquiry)
    EditText etRemarkInquiry;
    @BindView(R.id.et_agentRemark_inquiry)
    EditText etAgentRemarkInquiry;
    @BindView(R.id.iv_bt5_line)
    ImageView ivBt5Line;
    @BindView(R.id.lin_agent_inquiry)
    LinearLayout linAgentInquiry;
    @BindView(R.id.lin_delay)
    LinearLayout linDelay;
    @BindView(R.id.lin_oneBtn)
    LinearLayout linOneBtn;
    @BindView(R.id.lin_progress_inquiry)
    LinearLayout linProgressInquiry;
    @BindView(R.id.lin_reply)
    LinearLayout linReply;
    @BindView(R.id.lin_threeBtn)
    LinearLayout linThreeBtn;
    @BindView(R.id.lin_twoBtn)
    LinearLayout linTwoBtn;
    @BindView(R.id.ll_toAgent_inquiry)
    LinearLayout llToAgentInquiry;
    @BindView(R.id.rv_inquiry)
    RecyclerView rvInquiry;
    @BindView(R.id.tab_trade_progress)
    TableRow tabTradeProgress;
    @BindView(R.id.tv_agentPay_inquiry)
    TextView tvAgentPayInquiry;
    @BindView(R.id.tv_buyer_inquiry)
    TextView tvBuyerInquiry;
    @BindView(R.id.tv_currentStatus_inquiry)
    TextView tvCurrentStatusInquiry;
    @BindView(R.id.tv_domain_inquiry)
    TextView tvDomainInquiry;
    @BindView(R.id.tv_endTime_inquiry)
    TextView tvEndTimeInquiry;
    @BindView(R.id.tv_newReplay_inquiry)
    TextView tvNewReplayInquiry;
    @BindView(R.id.tv_newRequest_inquiry)
    TextView tvNewRequestInquiry;
    @BindView(R.id.tv_regCom_inquiry)
    TextView tvRegComInquiry;
    @BindView(R.id.tv_replyName)
    TextView tvReplyName;
    @BindView(R.id.tv_seller_inquiry)
    TextView tvSellerInquiry;
    /**
     * "2" selects the sent-inquiry side; other values take the received side. It is compared with
     * equals throughout, so the intent must supply it.
     */
    private String askType;
    /**
     * Index into the agencyPay array. It is package-private so the picker listeners can read and
     * write it.
     */
    int selectedPayIndex = 0;
    private boolean isDelay;
    /**
     * Comes from the "ReplyId" extra. It keys loadReplyInfo and the stop, end and refuse presenter
     * calls.
     */
    private String replyId;
    /**
     * 进入回复或转经纪界面时隐藏的按钮栏：
     * true 表示隐藏的是两按钮栏，false 表示隐藏的是三按钮栏，返回时据此恢复显示
     */
    public boolean isCounterOffer = false;
    /**
     * recordData through replyInfo are filled by bindReplyInfo on each load and stay null until
     * the first setReplyInfo.
     */
    private ReplyInfoResult.DataBeanX.DataBean.RecordDataBean recordData;
    private List<ReplyInfoResult.DataBeanX.DataBean.ChatDataBean> chatData;
    private String tid;
    private String rid;
    private String delayId;
    private int delayDay;
    private ReplyInfoResult replyInfo;

    /**
     * 隐藏 所有 按钮 根据 状态 来设置 按钮的显示
     */
    private void updateActionButtons(ReplyInfoResult t) {
        // Hides all four groups first, so a reload after a status change doesn't leave the
        // previous bar showing.
        linOneBtn.setVisibility(View.GONE);
        linTwoBtn.setVisibility(View.GONE);
        linThreeBtn.setVisibility(View.GONE);
        llToAgentInquiry.setVisibility(View.GONE);
        // Only statuses 2 and 1 get a bar. Any other status leaves every action group hidden.
        switch (recordData.getStatus()) {
            case 2:
                if (askType.equals("2")) {
                    // With no braces, the canApply branch runs only when buyerOrder is 0. A
                    // non-zero buyerOrder shows no buyer buttons.
                    if (recordData.getBuyerOrder() == 0)
                        if (t.getData().getData().isCanApply()) {
                            linThreeBtn.setVisibility(View.VISIBLE);
                            btn1.setText("终止交易");
                            btn1.setTag(BUYER_STOP_TAG);
                            btn2.setText("申请延期");
                            btn2.setTag(BUYER_DELAY_TAG);
                            btn3.setText("确认付款");
                            btn3.setTag(BUYER_PAY_TAG);
                        } else {
                            linTwoBtn.setVisibility(View.VISIBLE);
                            btn4.setText("终止交易");
                            btn4.setTag(BUYER_STOP_TAG);
                            btn5.setText("确认付款");
                            btn5.setTag(BUYER_PAY_TAG);
                        }
                } else {
                    // The seller at status 2 gets only the single stop button, which keeps its
                    // layout text.
                    linOneBtn.setVisibility(View.VISIBLE);
                    btnStop.setTag(SELLER_STOP_TAG);
                }

                break;
            case 1:
                if (askType.equals("2")) {
                    // Compares the current user with the author of chatData.get(0), so the chat
                    // list must not be empty. If they match, the user can only stop or raise.
                    // Otherwise the user can deny, reply or agree.
                    if (UserInfo.EnameId.equals(chatData.get(0).getUser())) {

                        linTwoBtn.setVisibility(View.VISIBLE);
                        btn4.setText("终止交易");
                        btn4.setTag(BUYER_STOP_TAG);
                        btn5.setText("提高出价");
                        btn5.setTag(RAISE_BID_TAG);

                    } else {
                        llToAgentInquiry.setVisibility(View.VISIBLE);
                        linThreeBtn.setVisibility(View.VISIBLE);
                        btn1.setText("拒绝询价");
                        btn1.setTag(DENY_TAG);
                        btn2.setText("回复还价");
                        btn2.setTag(BUYER_REPLY_TAG);
                        btn3.setText("同意还价");
                        // "Agree counter-offer" is tagged BUYER_PAY_TAG, so btn3 sends the same
                        // operation as confirming payment.
                        btn3.setTag(BUYER_PAY_TAG);
                    }

                } else {
                    // On the received side the to-agent row is shown whichever branch follows. On
                    // the sent side it appears only with the three-button bar.
                    llToAgentInquiry.setVisibility(View.VISIBLE);
                    if (UserInfo.EnameId.equals(chatData.get(0).getUser())) {
                        linTwoBtn.setVisibility(View.VISIBLE);
                        btn4.setText("终止交易");
                        btn4.setTag(SELLER_STOP_TAG);
                        btn5.setText("降低报价");
                        btn5.setTag(REDUCE_BID_TAG);
                    } else {
                        linThreeBtn.setVisibility(View.VISIBLE);
                        btn1.setText("拒绝询价");
                        btn1.setTag(DENY_TAG);
                        btn2.setText("回复报价");
                        btn2.setTag(SELLER_REPLY_TAG);
                        btn3.setText("同意报价");
                        btn3.setTag(SELLER_AGREE_TAG);
                    }

                }

                break;
        }
    }

    /**
     * 初始化转经纪人付款方式
     */
    private void setupAgentPayPicker() {
        // The array must have at least one entry. The default text is entry 0, and tag "1" equals
        // the tag AgentPayWheelListener stores for index 0.
        String[] agencyPay = getResources().getStringArray(R.array.agencyPay);
        tvAgentPayInquiry.setText(agencyPay[0]);
        tvAgentPayInquiry.setTag("1");
        tvAgentPayInquiry.setOnClickListener(new AgentPayClickListener(this, agencyPay));
    }

    /**
     * 绑定 ReplyInfoResult 数据
     *
     * @param t ReplyInfoResult
     */
    private void bindReplyInfo(ReplyInfoResult t) {
        // The whole result is kept for confirmAgreeSellerPrice and for the delay screen intent.
        replyInfo = t;
        recordData = t.getData().getData().getRecordData();
        // The delay object is read without a check, so the result must always carry one.
        ReplyInfoResult.DataBeanX.DataBean.DelayBean delay = t.getData().getData().getDelay();
        chatData = t.getData().getData().getChatData();
        tid = recordData.getTid();
        rid = recordData.getRid();
        delayId = delay.getID();
        delayDay = delay.getDay();
        isDelay = t.getData().getData().isDelay();
    }

    /**
     * The dialog arguments are unused. Only operateId varies; the other presenter arguments are
     * fixed values shared by every operation call here.
     */
    private void submitOperation(String operateId, DialogInterface dialogInterface, int i) {

        presenter.goOperateValidateWithTips(
                UserInfo.TOKEN,
                "S100",
                "S100",
                "Operateconfig",
                operateId,
                "",
                false);
    }

    private static void ignoreCancel(DialogInterface dialogInterface, int i) {
    }

    /**
     * Sends the entered price and remark as raw text. The btn_stop branch has already rejected an
     * empty price before this dialog could open.
     */
    private void submitPrice(DialogInterface dialogInterface, int i) {

        presenter.renewPrice(
                tid,
                rid,
                etMoneyInquiry.getText().toString(),
                etRemarkInquiry.getText().toString());
    }

    private static void ignoreCancelInquiry(DialogInterface dialogInterface, int i) {
    }

    private void agreeSellerPrice(DialogInterface dialogInterface, int i) {
        presenter.goOperateValidateWithTips(
                UserInfo.TOKEN,
                "S100",
                "S100",
                "Operateconfig",
                SELLER_AGREE_TAG,
                "",
                false);
    }

    private static void ignoreCancelAgree(DialogInterface dialogInterface, int i) {
    }

    /**
     * Checkbox listener set in initView. It shows the chat history list only while the box is
     * checked.
     */
    private void toggleProgressList(CompoundButton buttonView, boolean isChecked) {
        rvInquiry.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void submitStopInquiry(String tag, DialogInterface dialogInterface, int i) {
        presenter.goOperateValidateWithTips(
                UserInfo.TOKEN,
                "S100",
                "S100",
                "Operateconfig",
                tag,
                "",
                false);
    }

    private static void ignoreCancelStop(DialogInterface dialogInterface, int i) {
    }

    /**
     * 显示 回复最新还价 按钮逻辑
     */
    private void showCounterOfferView() {
        setTitle("回复还价");
        if (isCounterOffer) {
            linTwoBtn.setVisibility(View.GONE);
        } else {
            linThreeBtn.setVisibility(View.GONE);
        }
        btnAgentInquiry.setVisibility(View.GONE);
        linProgressInquiry.setVisibility(View.GONE);
        tvReplyName.setText("回复最新还价");
        linReply.setVisibility(View.VISIBLE);
        linOneBtn.setVisibility(View.VISIBLE);
        btnStop.setText("确定");
        btnStop.setTag(RENEW_PRICE_TAG);
    }

    /**
     * 显示 回复最新报价 按钮逻辑
     */
    private void showCounterPriceView() {
        setTitle("回复报价");
        if (isCounterOffer) {
            linTwoBtn.setVisibility(View.GONE);
        } else {
            linThreeBtn.setVisibility(View.GONE);
        }
        btnAgentInquiry.setVisibility(View.GONE);
        linProgressInquiry.setVisibility(View.GONE);
        linReply.setVisibility(View.VISIBLE);
        tvReplyName.setText("回复最新报价");
        linOneBtn.setVisibility(View.VISIBLE);
        btnStop.setText("确定");
        btnStop.setTag(RENEW_PRICE_TAG);
    }

    private void bindChatList(List<ReplyInfoResult.DataBeanX.DataBean.ChatDataBean> t) {
        // A new adapter is built on every load, so a reload replaces the list instead of appending
        // to it.
        CommonAdapter adapter = new CommonAdapter<ReplyInfoResult.DataBeanX.DataBean.ChatDataBean>(
                this, R.layout.adapter_askpriceprogresslist, t) {

            @Override
            protected void convert(ViewHolder holder, ReplyInfoResult.DataBeanX.DataBean.ChatDataBean bean,
                                   int holderPosition, boolean isScrolling) {
                holder.setText(R.id.askpriceprocess_tv_info, bean.getMemo());
                holder.setText(R.id.askpriceprocess_tv_date, DateUtils.formatTimestamp(
                        bean.getCreateTime(), "yyyy/MM/dd HH:mm:ss"));
                // Html.fromHtml colours the label grey and the price red. The price text is
                // inserted into the HTML without escaping.
                holder.setText(R.id.askpriceprocess_tv_price,
                        Html.fromHtml("<font color='#333333'>" +
                                "价格&nbsp;&nbsp;&nbsp;&nbsp;" +
                                "</font><font color='#f15a4a'>" +
                                bean.getPrice() + "元" + "</font>"));
                holder.setText(R.id.askpriceprocess_tv_priceperson,
                        Html.fromHtml("<font color='#333333'>" +
                                "用户&nbsp;&nbsp;&nbsp;&nbsp;" +
                                "</font><font color='#333333'>" +
                                bean.getUser() + "</font>"));
            }

        };

        rvInquiry.setAdapter(adapter);
    }

    private void initData() {
        // The loading dialog is dismissed in setReplyInfo. onRestart also calls this method, so
        // returning from another screen, such as the delay screen, reloads the data.
        super.showDialog();
        presenter.loadReplyInfo(replyId, askType);

    }

    private void initView() {

        askType = getIntent().getStringExtra("askType");
        replyId = getIntent().getStringExtra("ReplyId");
        // The title depends on askType: the sent-inquiry title for "2" and the received-inquiry
        // title otherwise. onBackPressed restores the same title.
        setTitle(askType.equals("2") ? "我询价的域名" : "我收到的询价");
        setupRecyclerView(rvInquiry);
        cbProgressInquiry.setOnCheckedChangeListener(this::toggleProgressList);
        setupAgentPayPicker();

    }

    /**
     * 设置终止交易金额并提示确认终止交易
     *
     * @param operateId 提交操作的 ID
     */
    private void confirmStopTrade(String operateId) {
        // The negative button ("continue") proceeds and the positive one ("cancel") does nothing.
        // Tapping outside can't dismiss the dialog.
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        String prefix = "终止交易需要扣除 " + "50元 ";
        String message = prefix + "违约金，是否继续？";
        SpannableString spannableString = new SpannableString(message);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(19, true);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f15a4a"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Index 9 is the length of the text before the amount. With the 13-character prefix, the
        // span covers characters 9 to 13, which is "50元 ".
        spannableString.setSpan(sizeSpan, 9, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 9, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 9, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle("注意")
                .setMessage(spannableString)
                .setCancelable(false)
                .setNegativeButton("继续", (dialogInterface, i) -> submitOperation(operateId, dialogInterface, i))
                .setPositiveButton("取消", (dialog, which) -> ignoreCancel(dialog, which))
                .create()
                .show();
    }

    /**
     * 提示确认对域名还价并提交
     */
    private void confirmPriceOffer() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        String prefix = "您确定对" + tvDomainInquiry.getText().toString() + "还价";
        String content = prefix + etMoneyInquiry.getText().toString() + "元 ";
        String message = content + "吗?";
        SpannableString spannableString = new SpannableString(message);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(19, true);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f15a4a"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The span covers the typed price plus "元 ". For domain "a.cn" and price "100", the prefix
        // has 10 characters and content has 15, so characters 10 to 15 are highlighted.
        spannableString.setSpan(sizeSpan, prefix.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, prefix.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, prefix.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(spannableString)
                .setPositiveButton("确定", (dialog, which) -> submitPrice(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> ignoreCancelInquiry(dialog, which))
                .create()
                .show();
    }

    /**
     * 提示确认同意买家出价
     */
    private void confirmAgreeSellerPrice() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        // Reads the buyer price from replyInfo, so this only works after a load. Index 5 used
        // below is the length of "买家出价 ", so the span covers the price and "元".
        String content = "买家出价 " + replyInfo.getData().getData().getRecordData().getBuyerPrice() + "元";
        String message = content + "，您是否同意该报价？";
        SpannableString spannableString = new SpannableString(message);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(19, true);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f15a4a"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(sizeSpan, 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle("提示")
                .setMessage(spannableString)
                .setCancelable(false)
                .setPositiveButton("同意", (dialogInterface, i) -> agreeSellerPrice(dialogInterface, i))
                .setNegativeButton("取消", (dialogInterface, i) -> ignoreCancelAgree(dialogInterface, i))
                .create().show();
    }

    /**
     * 设置竖向布局 RecyclerView
     *
     * @param rv RecyclerView
     */
    public void setupRecyclerView(RecyclerView rv) {
        // A vertical LinearLayoutManager. The list's visibility is driven by the progress
        // checkbox.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(true);
        rv.setLayoutManager(layoutManager);
    }

    /**
     * 弹窗提示终止询价
     *
     * @param operateId 提交操作的 ID
     */
    public void confirmTerminateInquiry(String operateId) {
        // As in confirmStopTrade, the negative button carries the action and the positive button
        // only cancels.
        new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否终止当前的询价交易？")
                .setCancelable(false)
                .setNegativeButton("终止询价", (dialogInterface, i) -> submitStopInquiry(operateId, dialogInterface, i))
                .setPositiveButton("取消", (dialog, which) -> ignoreCancelStop(dialog, which))
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. data must then be non-null with a "TAG" extra, because a null
        // string in a switch throws.
        if (resultCode == Activity.RESULT_OK) {

            String tag = data.getStringExtra("TAG");
            // Each known tag maps to one presenter call, and unknown tags are ignored. The delay
            // tags send rid with delayDay and delayId, and the stop and deny tags send replyId.
            switch (tag) {
                case DENY_DELAY_TAG:
                    presenter.stopTradeWithCode(rid, delayDay, delayId);
                    break;
                case AGREE_DELAY_TAG:
                    presenter.stopTrade(rid, delayDay, delayId);
                    break;
                case SELLER_AGREE_TAG:
                    presenter.stop(rid);
                    break;
                case BUYER_PAY_TAG:
                    presenter.refuseTrade(rid);
                    break;
                case SELLER_STOP_TAG:
                    presenter.cancelStop(replyId);
                    break;
                case BUYER_STOP_TAG:
                    presenter.endTrade(replyId);
                    break;
                case DENY_TAG:
                    presenter.refuse(replyId);
                    break;
            }


        }
    }

    @Override
    public void onBackPressed() {


        // The agent panel is checked first, then the reply panel, and back finishes only when
        // neither is open. Each branch re-shows the bar recorded in isCounterOffer.
        if (linAgentInquiry.getVisibility() == View.VISIBLE) {

            setTitle(askType.equals("2") ? "我询价的域名" : "我收到的询价");
            linAgentInquiry.setVisibility(View.GONE);
            linOneBtn.setVisibility(View.GONE);
            // The agent panel hid the to-agent row, so it is restored here. The reply branch below
            // restores btnAgentInquiry instead, because that is what the reply views hid.
            llToAgentInquiry.setVisibility(View.VISIBLE);
            linProgressInquiry.setVisibility(View.VISIBLE);
            if (isCounterOffer) {
                linTwoBtn.setVisibility(View.VISIBLE);
            } else {
                linThreeBtn.setVisibility(View.VISIBLE);
            }


        } else {
            if (linReply.getVisibility() == View.VISIBLE) {
                setTitle(askType.equals("2") ? "我询价的域名" : "我收到的询价");
                linReply.setVisibility(View.GONE);
                linOneBtn.setVisibility(View.GONE);
                btnAgentInquiry.setVisibility(View.VISIBLE);
                linProgressInquiry.setVisibility(View.VISIBLE);
                if (isCounterOffer) {
                    linTwoBtn.setVisibility(View.VISIBLE);
                } else {
                    linThreeBtn.setVisibility(View.VISIBLE);
                }


            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before initView, which reads the bound views and the intent.
        setLayoutWiewKnife(R.layout.activity_my_inquiry);
        showBackButton(true);
        initView();
        initData();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back from the background, so changes made on other
        // screens show up.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen when no login token is present.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            finish();
        }
    }

    @Override
    public MyInquiryPresenter createPresenter() {
        return new MyInquiryPresenter();
    }

    @OnClick({R.id.btn_refuse_inquiry, R.id.btn_stop, R.id.tab_trade_progress,
            R.id.btn_1, R.id.btn_2, R.id.btn_5, R.id.btn_3, R.id.btn_4,
            R.id.btn_agree_inquiry, R.id.btn_agent_inquiry})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // This does not toggle the checkbox. It applies the checkbox's current state to the
            // list, so it matches toggleProgressList.
            case R.id.tab_trade_progress:
                if (cbProgressInquiry.isChecked()) {
                    rvInquiry.setVisibility(View.VISIBLE);
                    cbProgressInquiry.setChecked(true);
                } else {
                    rvInquiry.setVisibility(View.GONE);
                    cbProgressInquiry.setChecked(false);
                }
                break;
            case R.id.btn_agree_inquiry:
                // Agreeing to a buyer's delay sends AGREE_DELAY_TAG through the same operation
                // check as the other actions.
                presenter.goOperateValidateWithTips(
                        UserInfo.TOKEN,
                        "S100",
                        "S100",
                        "Operateconfig",
                        AGREE_DELAY_TAG,
                        "",
                        false);
                break;
            case R.id.btn_agent_inquiry:
                btnStop.setText("确认");
                btnStop.setTag(AGENT_TAG);
                setTitle("转经纪交易");
                // Records which bar the panel hides so onBackPressed can restore it. If neither
                // bar is visible, isCounterOffer keeps its previous value.
                if (linTwoBtn.getVisibility() == View.VISIBLE) {
                    linTwoBtn.setVisibility(View.GONE);
                    isCounterOffer = true;
                }
                if (linThreeBtn.getVisibility() == View.VISIBLE) {
                    linThreeBtn.setVisibility(View.GONE);
                    isCounterOffer = false;
                }

                llToAgentInquiry.setVisibility(View.GONE);
                linProgressInquiry.setVisibility(View.GONE);
                linAgentInquiry.setVisibility(View.VISIBLE);
                linOneBtn.setVisibility(View.VISIBLE);
                btnStop.setText("确认");
                btnStop.setTag(AGENT_TAG);
                break;
            case R.id.btn_5:
                // btn5 sits in the two-button bar, so isCounterOffer is true on both reply paths.
                // Each tag test is separate, and only one can match.
                if (btn5.getTag().equals(RAISE_BID_TAG)) {
                    isCounterOffer = true;
                    showCounterOfferView();

                }


                if (btn5.getTag().equals(REDUCE_BID_TAG)) {
                    isCounterOffer = true;
                    showCounterPriceView();
                }
                if (btn5.getTag().equals(BUYER_PAY_TAG)) {
                    presenter.goOperateValidateWithTips(
                            UserInfo.TOKEN,
                            "S100",
                            "S100",
                            "Operateconfig",
                            BUYER_PAY_TAG,
                            "",
                            false);
                }
                break;
            case R.id.btn_4:
                // btn4 always carries a stop tag, buyer or seller, which is passed on unchanged as
                // the operation id.
                confirmStopTrade(btn4.getTag().toString());

                break;
            case R.id.btn_3:
                if (btn3.getTag().toString().equals(BUYER_PAY_TAG)) {
                    presenter.goOperateValidateWithTips(
                            UserInfo.TOKEN,
                            "S100",
                            "S100",
                            "Operateconfig",
                            BUYER_PAY_TAG,
                            "",
                            false);
                }
                if (btn3.getTag().equals(SELLER_AGREE_TAG)) {
                    confirmAgreeSellerPrice();
                }
                break;
            case R.id.btn_2:
                if (btn2.getTag().equals(BUYER_REPLY_TAG)) {
                    // btn2 sits in the three-button bar, so isCounterOffer is false.
                    isCounterOffer = false;
                    showCounterOfferView();

                }
                if (btn2.getTag().equals(SELLER_REPLY_TAG)) {
                    isCounterOffer = false;
                    showCounterPriceView();

                }

                if (btn2.getTag().equals(BUYER_DELAY_TAG)) {
                    // The delay screen gets the side and the full result. onRestart reloads the
                    // data when the user comes back.
                    Intent intent = new Intent(MyInquiryActivity.this, InquiryDelayActivity.class);
                    intent.putExtra("type", askType);
                    intent.putExtra("model", replyInfo);
                    startActivity(intent);
                }
                break;
            case R.id.btn_1:
                // btn1 is either deny, which uses the terminate-inquiry dialog, or buyer stop,
                // which uses the penalty dialog.
                if (btn1.getTag().equals(DENY_TAG)) {
                    confirmTerminateInquiry(DENY_TAG);
                }
                if (btn1.getTag().equals(BUYER_STOP_TAG)) {
                    confirmStopTrade(BUYER_STOP_TAG);
                }
                break;
            case R.id.btn_refuse_inquiry:
                presenter.goOperateValidateWithTips(
                        UserInfo.TOKEN,
                        "S100",
                        "S100",
                        "Operateconfig",
                        DENY_DELAY_TAG,
                        "",
                        false);
                break;
            case R.id.btn_stop:
                // The one button serves three roles chosen by its tag: seller stop, agent transfer
                // or price submission.
                if (btnStop.getTag().equals(SELLER_STOP_TAG)) {
                    confirmStopTrade(SELLER_STOP_TAG);
                }
                if (btnStop.getTag().equals(AGENT_TAG)) {
                    // The dialog shown here is dismissed in toAgentDone. The pay tag is the String
                    // "1" or an Integer index plus one, and toString yields digits either way.
                    showDialog();
                    presenter.toAgent(tid, tvAgentPayInquiry.getTag().toString(), etAgentRemarkInquiry.getText().toString());
                }
                if (btnStop.getTag().equals(RENEW_PRICE_TAG)) {
                    // An empty price only shows a toast and opens no dialog.
                    if (TextUtils.isEmpty(etMoneyInquiry.getText().toString())) {
                        cn.raldefen.manage.utils.CommonFunction.showToast("请输入价格");
                    } else {
                        confirmPriceOffer();
                    }
                }
        }

    }


    @Override
    public void renewPriceDone(DenyResult t) {
        // The server message is always shown. The screen closes only when the flag reports
        // success.
        cn.raldefen.manage.utils.CommonFunction.showToast(t.getData().getMsg());

        if (t.getData().isFlag()) {
            finish();
        }
    }

    @Override
    public void refuseDone(DenyResult t) {
        cn.raldefen.manage.utils.CommonFunction.showToast(t.getData().getMsg());
        // Unlike the other callbacks, success reloads the inquiry instead of finishing, so the new
        // status and buttons appear.
        if (t.getData().isFlag()) {
            presenter.loadReplyInfo(replyId, askType);
        }

    }

    @Override
    public void setReplyInfo(ReplyInfoResult t) {
        // Closes the loading dialog opened by initData. bindReplyInfo must run before the views
        // below, which read its cached fields.
        super.dismissDialog();
        bindReplyInfo(t);
        tvDomainInquiry.setText(recordData.getDomain());
        tvBuyerInquiry.setText(recordData.getNickName());
        tvSellerInquiry.setText(recordData.getSeller());
        // The delay text shows only on the received side ("1"). For example, isDelay with delayDay
        // 3 shows "买家延期3天" in orange and reveals linDelay; otherwise the status text is blue.
        tvCurrentStatusInquiry.setText(isDelay && askType.equals("1") ? ("买家延期" + delayDay + "天") : recordData.getStatusCn());
        tvCurrentStatusInquiry.setTextColor
                (isDelay && askType.equals("1") ?
                        getResources().getColor(R.color.mine_tv_organge) :
                        getResources().getColor(R.color.mine_tv_blue));
        linDelay.setVisibility(isDelay && askType.equals("1") ? View.VISIBLE : View.GONE);
        tvNewReplayInquiry.setText(recordData.getSellerPrice() + "元");
        tvNewRequestInquiry.setText(recordData.getBuyerPrice() + "元");
        tvEndTimeInquiry.setText(DateUtils.formatTimestamp(
                recordData.getEndTime(), "yyyy/MM/dd HH:mm:ss"));
        tvRegComInquiry.setText(recordData.getIsOur());
        bindChatList(chatData);
        // Runs last because it reads the recordData and chatData that bindReplyInfo cached.
        updateActionButtons(t);
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {

    }

    @Override
    public void stopDone(DenyResult t) {
        cn.raldefen.manage.utils.CommonFunction.showToast(t.getData().getMsg());
        if (t.getData().isFlag()) {
            finish();
        }

    }

    @Override
    public void toAgentDone(DenyResult t) {
        // Closes the dialog that the btn_stop agent branch opened before calling toAgent.
        super.dismissDialog();
        cn.raldefen.manage.utils.CommonFunction.showToast(t.getData().getMsg());
        if (t.getData().isFlag()) {
            finish();
        }

    }
}
