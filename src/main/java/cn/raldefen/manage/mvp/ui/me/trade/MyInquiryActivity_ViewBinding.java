/*
 * Connects MyInquiryActivity's view fields to views found by id in a given root view, and sends
 * clicks from ten of them to target.onViewClicked. The constructor looks up each view and casts it
 * to the field's type, failing with a message that names the field if the id is absent or the type
 * differs. Each clickable view is also kept in a private field of this class. unbind can then
 * detach its listener after nulling the activity's fields. unbind is meant to run once: a second
 * call throws IllegalStateException because target is already null.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

/**
 * 我的询价的
 */
public class MyInquiryActivity_ViewBinding implements Unbinder {
    private MyInquiryActivity target;

    /**
     * The ten private View fields (refuse, agree, trade progress, stop, btn1 to btn5, agent) exist
     * only so unbind can clear their listeners. The target's own fields are set to null before
     * those listeners are removed.
     */
    private View viewRefuseInquiry;

    private View viewAgreeInquiry;

    private View viewTradeProgress;

    private View viewBtn1;

    private View viewStop;

    private View viewBtn2;

    private View viewBtn3;

    private View viewBtn4;

    private View viewBtn5;

    private View viewAgentInquiry;

    /**
     * With no root given, lookups start from the window's decor view, so the activity's content
     * must already be set when this runs.
     */
    @UiThread
    public MyInquiryActivity_ViewBinding(MyInquiryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws immediately if its id is missing from source, so the layout must contain
     * every id listed here. Field assignments and listeners are set in one pass, and order among
     * them does not matter.
     */
    @UiThread
    public MyInquiryActivity_ViewBinding(final MyInquiryActivity target, View source) {
        this.target = target;

        // This is a reused temporary that holds each clickable view between lookup, cast, storing
        // and listener setup.
        View view;
        // findRequiredViewAsType combines lookup and cast. The quoted text only shapes the error
        // message when the id is missing or the view is not a TextView.
        target.tvDomainInquiry = Utils.findRequiredViewAsType(source, R.id.tv_domain_inquiry, "field 'tvDomainInquiry'", TextView.class);
        target.tvRegComInquiry = Utils.findRequiredViewAsType(source, R.id.tv_regCom_inquiry, "field 'tvRegComInquiry'", TextView.class);
        target.tvSellerInquiry = Utils.findRequiredViewAsType(source, R.id.tv_seller_inquiry, "field 'tvSellerInquiry'", TextView.class);
        target.tvNewReplayInquiry = Utils.findRequiredViewAsType(source, R.id.tv_newReplay_inquiry, "field 'tvNewReplayInquiry'", TextView.class);
        target.tvBuyerInquiry = Utils.findRequiredViewAsType(source, R.id.tv_buyer_inquiry, "field 'tvBuyerInquiry'", TextView.class);
        target.tvNewRequestInquiry = Utils.findRequiredViewAsType(source, R.id.tv_newRequest_inquiry, "field 'tvNewRequestInquiry'", TextView.class);
        target.tvCurrentStatusInquiry = Utils.findRequiredViewAsType(source, R.id.tv_currentStatus_inquiry, "field 'tvCurrentStatusInquiry'", TextView.class);
        // Clickable views are looked up once as a plain View and then cast. The same object is
        // both stored on the target and kept in the private field for unbind.
        view = Utils.findRequiredView(source, R.id.btn_refuse_inquiry, "field 'btnRefuseInquiry' and method 'onViewClicked'");
        target.btnRefuseInquiry = Utils.castView(view, R.id.btn_refuse_inquiry, "field 'btnRefuseInquiry'", Button.class);
        viewRefuseInquiry = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every
        // handler passes the clicked view, so the single onViewClicked method tells the ten views
        // apart by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree_inquiry, "field 'btnAgreeInquiry' and method 'onViewClicked'");
        target.btnAgreeInquiry = Utils.castView(view, R.id.btn_agree_inquiry, "field 'btnAgreeInquiry'", Button.class);
        viewAgreeInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Layout containers, text and edit fields here are bound without listeners, so only the
        // ten views with a stored View field react to clicks through this class.
        target.linDelay = Utils.findRequiredViewAsType(source, R.id.lin_delay, "field 'linDelay'", LinearLayout.class);
        target.tvEndTimeInquiry = Utils.findRequiredViewAsType(source, R.id.tv_endTime_inquiry, "field 'tvEndTimeInquiry'", TextView.class);
        target.cbProgressInquiry = Utils.findRequiredViewAsType(source, R.id.cb_progress_inquiry, "field 'cbProgressInquiry'", CheckBox.class);
        // A TableRow is made clickable the same way as the buttons, with its listener going to the
        // same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tab_trade_progress, "field 'tabTradeProgress' and method 'onViewClicked'");
        target.tabTradeProgress = Utils.castView(view, R.id.tab_trade_progress, "field 'tabTradeProgress'", TableRow.class);
        viewTradeProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RecyclerView is only bound here; any adapter or layout manager has to be set by the
        // activity after binding.
        target.rvInquiry = Utils.findRequiredViewAsType(source, R.id.rv_inquiry, "field 'rvInquiry'", RecyclerView.class);
        target.linProgressInquiry = Utils.findRequiredViewAsType(source, R.id.lin_progress_inquiry, "field 'linProgressInquiry'", LinearLayout.class);
        target.ivBt5Line = Utils.findRequiredViewAsType(source, R.id.iv_bt5_line, "field 'ivBt5Line'", ImageView.class);
        target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_replyName, "field 'tvReplyName'", TextView.class);
        target.etMoneyInquiry = Utils.findRequiredViewAsType(source, R.id.et_money_inquiry, "field 'etMoneyInquiry'", EditText.class);
        target.etRemarkInquiry = Utils.findRequiredViewAsType(source, R.id.et_remark_inquiry, "field 'etRemarkInquiry'", EditText.class);
        target.linReply = Utils.findRequiredViewAsType(source, R.id.lin_reply, "field 'linReply'", LinearLayout.class);
        target.tvAgentPayInquiry = Utils.findRequiredViewAsType(source, R.id.tv_agentPay_inquiry, "field 'tvAgentPayInquiry'", TextView.class);
        target.etAgentRemarkInquiry = Utils.findRequiredViewAsType(source, R.id.et_agentRemark_inquiry, "field 'etAgentRemarkInquiry'", EditText.class);
        target.linAgentInquiry = Utils.findRequiredViewAsType(source, R.id.lin_agent_inquiry, "field 'linAgentInquiry'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_stop, "field 'btnStop' and method 'onViewClicked'");
        target.btnStop = Utils.castView(view, R.id.btn_stop, "field 'btnStop'", Button.class);
        viewStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linOneBtn = Utils.findRequiredViewAsType(source, R.id.lin_oneBtn, "field 'linOneBtn'", LinearLayout.class);
        target.linTwoBtn = Utils.findRequiredViewAsType(source, R.id.lin_twoBtn, "field 'linTwoBtn'", LinearLayout.class);
        target.linThreeBtn = Utils.findRequiredViewAsType(source, R.id.lin_threeBtn, "field 'linThreeBtn'", LinearLayout.class);
        // btn1 to btn5 follow the same pattern as above, each keeping its own private field so its
        // listener can be removed individually.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", Button.class);
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", Button.class);
        viewBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", Button.class);
        viewBtn5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llToAgentInquiry = Utils.findRequiredViewAsType(source, R.id.ll_toAgent_inquiry, "field 'llToAgentInquiry'", LinearLayout.class);
        // The agent button is the last view given a listener, completing the ten that unbind later
        // detaches.
        view = Utils.findRequiredView(source, R.id.btn_agent_inquiry, "field 'btnAgentInquiry' and method 'onViewClicked'");
        target.btnAgentInquiry = Utils.castView(view, R.id.btn_agent_inquiry, "field 'btnAgentInquiry'", Button.class);
        viewAgentInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInquiryActivity target = this.target;
        // The null target serves as the "already unbound" marker, so a second call fails here
        // instead of dereferencing nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first releases the activity from this binder even if a later step
        // throws.
        this.target = null;

        // The activity's fields are nulled so it no longer holds the views. Code that reads them
        // after unbind gets null.
        target.tvDomainInquiry = null;
        target.tvRegComInquiry = null;
        target.tvSellerInquiry = null;
        target.tvNewReplayInquiry = null;
        target.tvBuyerInquiry = null;
        target.tvNewRequestInquiry = null;
        target.tvCurrentStatusInquiry = null;
        target.btnRefuseInquiry = null;
        target.btnAgreeInquiry = null;
        target.linDelay = null;
        target.tvEndTimeInquiry = null;
        target.cbProgressInquiry = null;
        target.tabTradeProgress = null;
        target.rvInquiry = null;
        target.linProgressInquiry = null;
        target.ivBt5Line = null;
        target.tvReplyName = null;
        target.etMoneyInquiry = null;
        target.etRemarkInquiry = null;
        target.linReply = null;
        target.tvAgentPayInquiry = null;
        target.etAgentRemarkInquiry = null;
        target.linAgentInquiry = null;
        target.btnStop = null;
        target.linOneBtn = null;
        target.linTwoBtn = null;
        target.linThreeBtn = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.llToAgentInquiry = null;
        target.btnAgentInquiry = null;

        // Removing each listener breaks the view-to-listener-to-target link. The stored View is
        // then dropped so this object holds no views.
        viewRefuseInquiry.setOnClickListener(null);
        viewRefuseInquiry = null;
        viewAgreeInquiry.setOnClickListener(null);
        viewAgreeInquiry = null;
        viewTradeProgress.setOnClickListener(null);
        viewTradeProgress = null;
        viewStop.setOnClickListener(null);
        viewStop = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
        viewBtn4.setOnClickListener(null);
        viewBtn4 = null;
        viewBtn5.setOnClickListener(null);
        viewBtn5 = null;
        viewAgentInquiry.setOnClickListener(null);
        viewAgentInquiry = null;
    }
}
