/*
 * Shows an escrow trade's price breakdown to either the buyer or the seller and submits that
 * party's confirmation. getData reads the escrow id and role from the intent, sets role-specific
 * texts and asks the presenter for the confirm info. That info arrives in setConfirmInfo, which
 * fills the views, domains and totalPrice. Pressing confirm needs the agreement box ticked: a
 * seller's confirmation goes straight to the presenter, while a buyer's first triggers a balance
 * lookup answered by setEnableMoney or getEnableMoneyFail. confirmSuccess closes the screen only
 * when the returned result reports success.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.escrowagent.EscrowConfirmEntity;
import cn.raldefen.manage.model.user.mytrade.EconSureDetailModel;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.EcoTradeEnsureView;
import cn.raldefen.manage.mvp.presenter.me.escrowagent.EscrowConfirmPresenter;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.mvp.ui.me.escrowagent.MoreDomainActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 中介交易确认（买家/卖家）
 */

public class EconomicTradeEnsureActivity extends BaseMVPActivity<EscrowConfirmPresenter> implements EcoTradeEnsureView {

    @BindView(R.id.ensure)
    Button ensure;
    @BindView(R.id.domain_three)
    ThreeTextLinearLayout threeDomain;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.agentPrice)
    TextView agentPrice;
    @BindView(R.id.otherCost)
    TextView otherCost;
    @BindView(R.id.needPay)
    TextView needPay;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_pay_receive)
    TextView tvPayReceive;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    /**
     * Both fee rows are hidden by setConfirmInfo when their amount text is empty or exactly "0".
     */
    @BindView(R.id.tb_agentPrice)
    TableRow tbAgentPrice;
    @BindView(R.id.tb_otherCost)
    TableRow tbOtherCost;

    /**
     * Set only in setConfirmInfo from the server total, so it stays 0 until the confirm info has
     * loaded; it is both the amount compared with the balance and the base of the top-up amount.
     */
    private int totalPrice;
    /**
     * Null until setConfirmInfo runs; it is handed to MoreDomainActivity when the domain strip is
     * tapped.
     */
    private List<String> domains;
    /**
     * 1 for buyer and 0 for seller, the same encoding the presenter's loadConfirmInfo receives.
     */
    private int isBuyer;//是不是买家
    private String escrowId;
    private int userType;

    /**
     * Must run after the layout is bound in onCreate, because it writes to the bound button and
     * text views before starting the load.
     */
    private void getData() {
        escrowId = getIntent().getStringExtra("eid");
        userType = getIntent().getIntExtra("userType", 0);

        // Only userType 1 means buyer; a missing extra defaults to 0 and so opens the seller flow.
        isBuyer = userType == 1 ? 1 : 0;
        setupAgreementText();
        ensure.setText(isBuyer == 1 ? "买家确认" : "卖家确认");
        tvPayReceive.setText(isBuyer == 1 ? "您需支付" : "您将收到");


        // The loading dialog shown here is dismissed in setConfirmInfo once the info arrives.
        showDialog();
        presenter.loadConfirmInfo(escrowId, isBuyer); // 1 买家 0 卖家
    }

    /**
     * 设置协议文本（买家/卖家不同）
     */
    private void setupAgreementText() {
        // Both roles get the same two clickable agreement links; the seller text adds a sentence
        // about the registrant change and closing the transfer lock.
        if (isBuyer == 1) {
            SpanUtils.with(tvAgreement)
                    .append("我已阅读并同意")
                    .append("《星河网络域名交易服务协议》")
                    .setClickSpan(getColor(R.color.primary_blue), false, new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Opens the agreement in ActivitierDetailsActivity, which receives the
                            // page address and its title as the "url" and "title" extras.
                            Intent mIntent = new Intent(EconomicTradeEnsureActivity.this, ActivitierDetailsActivity.class);
                            mIntent.putExtra("url", "http://help.tradeservice.example/faq/148");
                            mIntent.putExtra("title", "星河网络域名交易服务协议");
                            startActivity(mIntent);
                        }
                    })
                    .append("和")
                    .append("《域名信息修改服务条款》")
                    .setClickSpan(getColor(R.color.primary_blue), false, new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            Intent mIntent = new Intent(EconomicTradeEnsureActivity.this, ActivitierDetailsActivity.class);
                            mIntent.putExtra("url", "https://help.tradeservice.example/faq/247");
                            mIntent.putExtra("title", "域名信息修改服务条款");
                            startActivity(mIntent);
                        }
                    }).append("。")
                    .create();
        } else {
            SpanUtils.with(tvAgreement)
                    .append("我已阅读并同意")
                    .append("《星河网络域名交易服务协议》")
                    .setClickSpan(getColor(R.color.primary_blue), false, new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            Intent mIntent = new Intent(EconomicTradeEnsureActivity.this, ActivitierDetailsActivity.class);
                            mIntent.putExtra("url", "http://help.tradeservice.example/faq/148");
                            mIntent.putExtra("title", "星河网络域名交易服务协议");
                            startActivity(mIntent);
                        }
                    })
                    .append("和")
                    .append("《域名信息修改服务条款》")
                    .setClickSpan(getColor(R.color.primary_blue), false, new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            Intent mIntent = new Intent(EconomicTradeEnsureActivity.this, ActivitierDetailsActivity.class);
                            mIntent.putExtra("url", "https://help.tradeservice.example/faq/247");
                            mIntent.putExtra("title", "域名信息修改服务条款");
                            startActivity(mIntent);
                        }
                    })
                    .append("，同意域名交易成功后注册信息将发生变更，")
                    .append("并确认关闭“域名信息修改成功后的60天内禁止转移注册商锁定”。")
                    .setForegroundColor(Color.parseColor("#fe4040"))
                    .create();
        }
    }

    /**
     * Sends the shortfall as text. For example, a total of 500 and a balance of 120.5 give
     * "379.5". The dialog's button index is not used.
     */
    private void goToDeposit(double enableMoney, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent mIntent = new Intent(EconomicTradeEnsureActivity.this, DepositActivity.class);
        mIntent.putExtra("money", String.valueOf(totalPrice - enableMoney));
        startActivity(mIntent);
    }

    @Override
    public EscrowConfirmPresenter createPresenter() {
        return new EscrowConfirmPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_economictradeensure);
        showBackButton(true);
        setTitle(R.string.economictradesure_title);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token means the user is no longer logged in, so the screen closes on return
        // instead of acting without a session.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }

    @OnClick({R.id.domain_three, R.id.ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.domain_three:
                // The strip decides for itself whether it is tappable; only then is the full list
                // opened.
                if (threeDomain.canClick()) {
                    CommonFunction.recordEvent(this, "agent_more_domain");
                    Intent intent = new Intent(this, MoreDomainActivity.class);
                    // The cast requires setConfirmInfo to have stored an ArrayList here.
                    intent.putStringArrayListExtra("domains", (ArrayList<String>) domains);
                    startActivity(intent);
                }
                break;
            case R.id.ensure:
                // Without the agreement ticked, only a toast is shown and no request is sent.
                if (!cbAgreement.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                } else {
                    showDialog();
                    // The seller confirms right away. The buyer's balance is checked first, and
                    // the flow continues in setEnableMoney or getEnableMoneyFail.
                    if (isBuyer != 1) {
                        presenter.confirmEscrowDeal(escrowId);
                    } else {
                        presenter.loadEnableMoney();
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void setConfirmInfo(EconSureDetailModel model) {
        dismissDialog();
        // The same nested data object supplies the domains and every amount below.
        EconSureDetailModel.DataBeanX.DataBean data = model.getData().getData();
        domains = model.getData().getData().getDomainArr();
        threeDomain.setDomains(domains);

        price.setText(data.getFinalPrice() + "元");
        String agent_cost = String.valueOf(data.getAgentcyPrice());
        // String.valueOf never yields an empty string for a number, so in practice the row hides
        // only when the text is exactly "0".
        tbAgentPrice.setVisibility(TextUtils.isEmpty(agent_cost) || agent_cost.equals("0") ? View.GONE : View.VISIBLE);
        agentPrice.setText(agent_cost + "元");
        String other_cost = String.valueOf(data.getOtherPrice());
        tbOtherCost.setVisibility(TextUtils.isEmpty(other_cost) || other_cost.equals("0") ? View.GONE : View.VISIBLE);
        otherCost.setText(data.getOtherPrice() + "元");

        needPay.setText(data.getTotal() + "元");
        // Stored so that setEnableMoney and goToDeposit can compare the total with the balance and
        // work out any shortfall.
        totalPrice = data.getTotal();
    }


    @Override
    public void setEnableMoney(double enableMoney) {
        // Example: a total of 500 against a balance of 499.99 opens the top-up dialog, while a
        // balance of 500 goes on to confirm.
        if (totalPrice > enableMoney) {
            dismissDialog();
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setMessage("您当前可用余额不足，请前往充值");
            builder.setTitle("提示");
            builder.setPositiveButton("去充值", (dialog, which) -> goToDeposit(enableMoney, dialog, which));
            builder.setNegativeButton("取消", null);
            builder.create().show();
        } else {
            // The loading dialog stays up here and is dismissed in confirmSuccess.
            presenter.queryEscrowConfirm(escrowId);
        }
    }

    @Override
    public void confirmSuccess(EscrowConfirmEntity.DataBean data) {
        dismissDialog();
        CommonFunction.showToast(data.getMsg());
        // The message is shown whatever the outcome, but the event is recorded and the screen
        // closed only when the code flag is true.
        if (data.isCode()) {
            CommonFunction.recordEvent(this, isBuyer == 1 ? "agent_buyer_confirm" : "agent_seller_confirm");
            finish();
        }
    }

    @Override
    public void getEnableMoneyFail() {
        dismissDialog();
        // When the balance cannot be read, the confirmation request is still sent, so the server's
        // answer decides the outcome.
        presenter.queryEscrowConfirm(escrowId);
    }
}
