/*
 * Shows the details of a finished price inquiry, identified by the "ReplyId" and "askType" extras.
 * init asks EndInquiryPresenter for the record and styles the history list. The presenter answers
 * through setEndInquiry, which fills the summary views from the record part and hands the chat
 * part to showChatData. The progress checkbox shows or hides that history list.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.me.trade.EndInquiryView;
import cn.raldefen.manage.mvp.presenter.me.trade.EndInquiryPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

/**
 * 询价交易详情--已结束询价
 */

public class EndInquiryActivity extends BaseMVPActivity<EndInquiryPresenter> implements EndInquiryView {

    @BindView(R.id.tv_domain_inquiry)
    ImageTextView tvDomainInquiry;
    @BindView(R.id.tv_regCom_inquiry)
    TextView tvRegComInquiry;
    @BindView(R.id.tv_seller_inquiry)
    TextView tvSellerInquiry;
    @BindView(R.id.tv_newReplay_inquiry)
    TextView tvNewReplayInquiry;
    @BindView(R.id.tv_buyer_inquiry)
    TextView tvBuyerInquiry;
    @BindView(R.id.tv_newRequest_inquiry)
    TextView tvNewRequestInquiry;
    @BindView(R.id.tv_currentStatus_inquiry)
    TextView tvCurrentStatusInquiry;
    @BindView(R.id.btn_refuse_inquiry)
    Button btnRefuseInquiry;
    @BindView(R.id.btn_agree_inquiry)
    Button btnAgreeInquiry;
    @BindView(R.id.lin_delay)
    LinearLayout linDelay;
    @BindView(R.id.tv_endTime_inquiry)
    TextView tvEndTimeInquiry;
    @BindView(R.id.cb_progress_inquiry)
    CheckBox cbProgressInquiry;
    @BindView(R.id.tab_trade_progress)
    TableRow tabTradeProgress;
    @BindView(R.id.rv_inquiry)
    RecyclerView rvInquiry;
    @BindView(R.id.lin_progress_inquiry)
    LinearLayout linProgressInquiry;
    /**
     * Both this field and askType are read from the launching intent and passed unchanged to the
     * presenter.
     */
    private String replyId;
    private String askType;

    @Override
    public EndInquiryPresenter createPresenter() {
        return new EndInquiryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_my_inquiry);
        showBackButton(true);
        setTitle("询价交易详情");
        init();
    }

    private void init() {
        askType = getIntent().getStringExtra("askType");
        replyId = getIntent().getStringExtra("ReplyId");
        // The loading dialog stays up until setEndInquiry dismisses it.
        showDialog();
        presenter.loadEndInquiry(replyId,askType);
        setupRecyclerView(rvInquiry);
        // Unchecking sets the list to GONE, so it takes no space in the layout.
        cbProgressInquiry.setOnCheckedChangeListener((buttonView, isChecked) -> toggleInquiryList(buttonView, isChecked));
    }

    private void toggleInquiryList(CompoundButton buttonView, boolean isChecked) {
        rvInquiry.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /* 设置recyclerView的样式 */
    public void setupRecyclerView(RecyclerView recyclerView) {
        // Only styles the list, as vertical with smooth scrollbars, auto-measuring and nested
        // scrolling. The adapter is attached later, in showChatData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Expects the reply to carry both record and chat data, because the nested getters are read
     * without checks. Prices get 元 appended, so a seller price of 500 shows "500元".
     */
    @Override
    public void setEndInquiry(ReplyInfoResult res) {
        dismissDialog();
        ReplyInfoResult.DataBeanX.DataBean.RecordDataBean recordData = res.getData().getData().getRecordData();
        List<ReplyInfoResult.DataBeanX.DataBean.ChatDataBean> chatData = res.getData().getData().getChatData();

        tvDomainInquiry.setText(recordData.getDomain());
        tvDomainInquiry.setLevel(recordData.getLevel(), "", "");
        tvBuyerInquiry.setText(recordData.getNickName());
        tvSellerInquiry.setText(recordData.getSellerStr());
        tvCurrentStatusInquiry.setText(recordData.getStatusCn());
        tvNewReplayInquiry.setText(recordData.getSellerPrice()+"元");
        tvNewRequestInquiry.setText(recordData.getBuyerPrice()+"元");
        tvEndTimeInquiry.setText(DateUtils.formatTimestamp(recordData.getEndTime(),"yyyy/MM/dd HH:mm:ss"));
        // Shown exactly as the record returns it.
        tvRegComInquiry.setText(recordData.getIsOur());
        showChatData(chatData);
    }

    private void showChatData(List<ReplyInfoResult.DataBeanX.DataBean.ChatDataBean> chatData) {
        // A new adapter is built for each reply and replaces any earlier one. Each row shows the
        // memo, the formatted creation time, the price and the user.
        CommonAdapter adapter = new CommonAdapter<ReplyInfoResult.DataBeanX.DataBean.ChatDataBean>(this, R.layout.adapter_askpriceprogresslist, chatData) {

            @Override
            protected void convert(ViewHolder holder, ReplyInfoResult.DataBeanX.DataBean.ChatDataBean chatDataBean, int position, boolean isScrolling) {
                holder.setText(R.id.askpriceprocess_tv_info, chatDataBean.getMemo());
                holder.setText(R.id.askpriceprocess_tv_date, DateUtils.formatTimestamp(chatDataBean.getCreateTime(),"yyyy/MM/dd HH:mm:ss"));
                // The label stays #333333, and the price with 元 is shown in #f15a4a. The &nbsp;
                // entities keep four spaces after 价格, which HTML would otherwise collapse.
                holder.setText(R.id.askpriceprocess_tv_price, Html.fromHtml("<font color='#333333'>价格&nbsp;&nbsp;&nbsp;&nbsp;</font><font color='#f15a4a'>"
                        + chatDataBean.getPrice() + "元</font>"));
                // Unlike the price line, the label and the user text share one #333333 span.
                holder.setText(R.id.askpriceprocess_tv_priceperson, Html.fromHtml("<font color='#333333'>用户&nbsp;&nbsp;&nbsp;&nbsp;"
                        + chatDataBean.getUserStr() + "</font>"));
            }
        };
        rvInquiry.setAdapter(adapter);
    }
}
