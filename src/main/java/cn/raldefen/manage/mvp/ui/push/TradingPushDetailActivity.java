/*
 * Shows one push: its domains, price, remark, time, type, the other party's id and its status. It
 * offers refuse, receive or cancel, depending on the user's side and the status. initView reads
 * the intent and wires the buttons with every action area hidden. onResume calls loadDetail each
 * time the screen comes back, and the presenter answers through initDetail, which fills the fields
 * and shows the actions only for a waiting push. Refuse and cancel results come back in
 * cancelAndRefuse, which reloads on success. One loading dialog is shared by all presenter calls.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.ActivityTradingpushdetailBinding;
import cn.raldefen.manage.model.domain.SoldOutDomainModel;
import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.mvp.mvpview.push.DetailView;
import cn.raldefen.manage.mvp.presenter.push.PushDetailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.models.PushOperationModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ImageTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PUSH详情. "IsRecive" 1 is a push the user received: it can be refused here or received on
 * ReceiverPushActivity. Any other value is a push the user sent, which can be cancelled. A push
 * just sent may carry the domains taken off sale for it ("needSoldOut"), listed on
 * SoldOutDomainActivity.
 */
public class TradingPushDetailActivity extends BaseMVPActivity<PushDetailPresenter> implements DetailView {

    /**
     * PushStatus of a push that is still waiting for the receiver.
     */
    private static final int STATUS_WAITING = 0;

    private ActivityTradingpushdetailBinding binding;
    /**
     * One loading dialog, created in initView and passed to every presenter request.
     */
    private Dialog dialog;
    private String pushId;
    /**
     * Passed unchanged to the detail request and to ReceiverPushActivity.
     */
    private String receiveId;
    /**
     * True only for an "IsRecive" of exactly 1. A missing extra reads as 0 and is treated as a
     * sent push.
     */
    private boolean isReceived;
    /**
     * Null when the intent has no "needSoldOut" extra.
     */
    private ArrayList<SoldOutDomainModel> soldOutDomains;
    /**
     * Status labels, indexed in initDetail by PushStatus, with -1 mapped to entry 5.
     */
    private String[] pushTypes;

    private void initView() {
        pushId = getIntent().getStringExtra("PushId");
        receiveId = getIntent().getStringExtra("reciveId");
        isReceived = getIntent().getIntExtra("IsRecive", 0) == 1;
        soldOutDomains = (ArrayList<SoldOutDomainModel>) getIntent().getSerializableExtra("needSoldOut");
        pushTypes = getResources().getStringArray(R.array.push_types);
        // Created once; loadDetail shows it before the request, while refuse and cancel hand it to
        // the presenter without showing it here.
        dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        binding.domainList.setLayoutManager(new LinearLayoutManager(this));

        // Visible only with at least one taken-off domain: a null list and an empty list both hide
        // the entry.
        binding.soldOutDomain.setVisibility(soldOutDomains != null && !soldOutDomains.isEmpty() ? View.VISIBLE : View.GONE);
        binding.soldOutDomain.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(TradingPushDetailActivity.this, SoldOutDomainActivity.class);
                intent.putExtra("soldOutList", soldOutDomains);
                startActivity(intent);
            }
        });
        binding.refuse.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // The outcome comes back through cancelAndRefuse.
                presenter.refusePush(dialog, pushId);
            }
        });
        binding.receiver.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // Receiving is finished on the other screen, and onResume reloads this one when
                // the user comes back.
                Intent intent = new Intent(TradingPushDetailActivity.this, ReceiverPushActivity.class);
                intent.putExtra("PushId", pushId);
                intent.putExtra("reciveId", receiveId);
                startActivity(intent);
            }
        });
        binding.cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                presenter.cancelPush(dialog, pushId);
            }
        });
        // Template and agreement belong to receiving, which happens on ReceiverPushActivity.
        binding.tradingPushTemplelayout.setVisibility(View.GONE);
        binding.pushXieyiTab.setVisibility(View.GONE);
        binding.agreeRelative.setVisibility(View.GONE);
        // operateTab starts hidden and only initDetail can show it, so no action is offered before
        // the detail has loaded.
        binding.operateTab.setVisibility(View.GONE);
    }

    private void loadDetail() {
        dialog.show();
        // Runs from onResume on every return to the screen and after each successful refuse or
        // cancel.
        presenter.loadPushDetails(dialog, pushId, receiveId);
    }

    @Override
    public void initDetail(TradingPushDetailsModel tradingPushDetailsModel) {
        // Expects data, its lock info and its domain name list to be non-null. The count below
        // comes from the DomainName list, while the rows come from the lock info.
        final TradingPushDetailsModel.DataBean data = tradingPushDetailsModel.getData();
        final List<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean> lockInfo = data.getDomainNameLockInfo();
        binding.domainCount.setText("域名(" + data.getDomainName().size() + ")");
        // The first three domains are listed; with more, a tap opens all of them.
        binding.domainList.setAdapter(new CommonAdapter<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean>(this,
                R.layout.adapter_tradingpushdetailslist, lockInfo.size() > 3 ? lockInfo.subList(0, 3) : lockInfo) {
            @Override
            protected void convert(ViewHolder holder, TradingPushDetailsModel.DataBean.DomainNameLockInfoBean bean, int position, boolean flag) {
                ImageTextView domainView = (ImageTextView) holder.getView(R.id.pushDetails_tv_domianList);
                domainView.setText(bean.getDomain());
                domainView.setImageText(bean.getLockDay() + "");
                holder.setText(R.id.tv_enddate, DateUtils.formatTimestamp(bean.getExpDate(), "yyyy/MM/dd"));
                // Tests the full list, not the rows shown. With 5 domains, each of the 3 shown
                // rows opens PushMoreActivity with all 5. With 3 or fewer, no row is clickable.
                if (lockInfo.size() > 3) {
                    holder.setOnClickListener(R.id.ll_parent, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TradingPushDetailActivity.this, PushMoreActivity.class);
                            // The List is cast so it can go as a Serializable extra; this needs
                            // the runtime list to implement Serializable.
                            intent.putExtra("domains", (Serializable) lockInfo);
                            // isLock and the size are passed as strings, built by concatenation
                            // with an empty string.
                            intent.putExtra("isLock", "" + data.getIsLock());
                            intent.putExtra("title", "更多域名(" + lockInfo.size() + ")");
                            intent.putExtra("size", "" + lockInfo.size());
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // The price is turned into text and passed to formatDecimalSafe with 2 as the decimal
        // argument, then given the 元 suffix.
        binding.price.setText(CommonFunction.formatDecimalSafe("" + data.getPushPrice(), 2) + "元");
        binding.remark.setText(data.getContent());
        binding.date.setText(DateUtils.formatTimestamp(data.getCreateTime(), "yyyy/MM/dd HH:mm:ss"));
        // Only PushType 2 gets the not-withdrawable label; every other value, including missing or
        // unknown ones, shows as withdrawable.
        binding.pushType.setText(data.getPushType() == 2 ? "暂不提现预付款" : "可提现");
        // Each side sees the other party's id.
        if (isReceived) {
            binding.idType.setText("来源ID");
            binding.getId.setText("" + data.getSendId());
        } else {
            binding.idType.setText("接收ID");
            binding.getId.setText("" + data.getReceiveId());
        }
        // -1 is shown with entry 5 of push_types, as in the push list.
        int index = data.getPushStatus() == -1 ? 5 : data.getPushStatus();
        // Statuses below -1, or at or past the length of push_types, leave the status text
        // unchanged instead of throwing.
        if (index >= 0 && index < pushTypes.length) {
            binding.status.setText(pushTypes[index]);
        }

        // A waiting push can be refused or received by its receiver and cancelled by its sender.
        boolean waiting = data.getPushStatus() == STATUS_WAITING;
        // The tab decides whether any action shows at all; it is visible only while PushStatus is
        // 0.
        binding.operateTab.setVisibility(waiting ? View.VISIBLE : View.GONE);
        // Inside the tab, refuse and receive are for the receiver and cancel is for the sender, so
        // each side sees only its own actions.
        binding.refuse.setVisibility(isReceived ? View.VISIBLE : View.GONE);
        binding.receiver.setVisibility(isReceived ? View.VISIBLE : View.GONE);
        binding.cancel.setVisibility(isReceived ? View.GONE : View.VISIBLE);
    }

    @Override
    public void cancelAndRefuse(PushOperationModel pushOperationModel) {
        CommonFunction.showToast(pushOperationModel.getData().getMsgX());
        // The server's message is shown whatever the outcome; only a successful operation reloads,
        // which updates the status and hides the actions.
        if (pushOperationModel.getData().isStatus()) {
            loadDetail();
        }
    }

    /**
     * Left empty, so this callback has no effect on this screen.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    public PushDetailPresenter createPresenter() {
        return new PushDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradingpushdetailBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("PUSH详情");
        showBackButton(true);
        // No load here: onResume always follows onCreate and makes the first request, so initView
        // only prepares the screen.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from ReceiverPushActivity, so a received push shows its new status.
        loadDetail();
    }
}
