/*
 * Drives the withdrawal screen. onCreate builds a WithdrawLogic and asks it to load withdrawal
 * info, and bindWithDrawData turns a response model into one of three results: the filled form, a
 * no-data panel leading to bank setup, or a toast. A submit passes several checks in turn:
 * onViewClicked compares the amount with the limit kept in the EditText tag, then
 * showConfirmDialog asks for confirmation and calls checkOperation with the "withdraw" action.
 * handlerProtectOperate maps that action, which onActivityResult can also feed from a TAG extra,
 * to submitWithdraw. Screens opened with request code 1 trigger a reload when they return result
 * code 1.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.me.logics.WithdrawLogic;
import cn.raldefen.manage.rework.me.models.WithDrawModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 提现
 */
public class WithDrawActivity extends BaseActivity {
    @BindView(R.id.account_info)
    TextView accountInfo;
    @BindView(R.id.tv_can_not_fee)
    TextView enableMoney;
    @BindView(R.id.tv_can_with_fee)
    TextView tvWithFee;
    @BindView(R.id.unable_money)
    TextView unableMoney;
    @BindView(R.id.with_draw_money)
    EditText withDrawMoney;
    @BindView(R.id.fee_money)
    TextView feeMoney;
    @BindView(R.id.actual_drawmoney)
    TextView actualDrawmoney;
    @BindView(R.id.withdraw_attention1)
    TextView withdrawAttention1;
    @BindView(R.id.withdraw_attention2)
    TextView withdrawAttention2;
    @BindView(R.id.withdraw_attention3)
    TextView withdrawAttention3;

    /**
     * Created in onCreate before the first load, so the other methods can rely on it being set.
     */
    WithdrawLogic withDrawLogic;
    /**
     * Guards init so the layout is set and styled only once, even when bindWithDrawData runs again
     * after a reload.
     */
    private boolean initialized = false;

    /**
     * Last loaded bank info, passed to BankDetailActivity as the "bankInfo" extra; it stays null
     * until a response with code 10000 arrives.
     */
    private WithDrawModel.DataBeanX.DataBean.WithdrawalBankInfoBean bankInfo;

    private void init() {
        if (initialized) return;
        setLayoutWiewKnife(R.layout.activity_withdraw);
        withDrawLogic.highlightFirstChar(withdrawAttention1);
        withDrawLogic.highlightFirstChar(withdrawAttention2);
        withDrawLogic.highlightFirstChar(withdrawAttention3);
        setRightButtonName(R.string.withdraw_list);
        initialized = true;
    }

    /**
     * Request code 1 lets onActivityResult reload this screen when the detail screen returns
     * result code 1.
     */
    private void openBankDetail() {
        Intent intent = new Intent(WithDrawActivity.this, BankDetailActivity.class);
        intent.putExtra("bankInfo", bankInfo);
        startActivityForResult(intent, 1);
    }

    /**
     * Builds a centered dialog 70% of the screen width that touches outside can't dismiss; amount
     * is the raw EditText text, shown inside the message.
     */
    private void showConfirmDialog(String amount) {
        new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.dialog_with_draw_layout)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_sure, R.id.img_autoemail_close)
                .setOnViewClickListener((viewHolder, view, tDialog) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    tDialog.dismiss();
                    break;
                case R.id.tv_sure:
                    tDialog.dismiss();
                    // The final argument "withdraw" is the action string matched in
                    // handlerProtectOperate.
                    withDrawLogic.checkOperation(this, "finance_applywithdrawal", "finance_applywithdrawal"
                    , "operateProtecConfig", "withdraw");
                    break;
            }
        }).setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tvAutoEmailContent = (TextView) viewHolder.getView(R.id.tv_tip_content);
                        SpanUtils2.SpanBuilder spanUtils2 = SpanUtils2.of("发起提现申请后，金额将被冻结。待审核完成后，将对您的申请进行处理。是否确认申请提现");
                        // Message, amount and closing text are appended in order, and only the
                        // amount takes the color set right after it.
                        spanUtils2.setText(amount);
                        spanUtils2.setForegroundColor(0XFFF15A4A);
                        spanUtils2.setText("元?");
                        tvAutoEmailContent.setText(spanUtils2.build());
                    }
                }).create().show();

    }

    /**
     * "bankinfo" opens the bank detail screen and "withdraw" submits the current text of the
     * amount field; any other string only reaches the base class.
     */
    @Override
    public void handlerProtectOperate(String action) {
        super.handlerProtectOperate(action);
        switch (action) {
            case "bankinfo":
                openBankDetail();
                break;
            case "withdraw":
                withDrawLogic.submitWithdraw(withDrawMoney.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is checked before the request code, so any screen that returns OK has its TAG
        // extra run as a protected action.
        if (resultCode == RESULT_OK) {
            handlerProtectOperate(data.getStringExtra("TAG"));
        } else if (requestCode == 1 && resultCode == 1) {
            isShowNoData(false);
            setRightButtonName(R.string.withdraw_list);
            withDrawLogic.loadWithdrawInfo();
        }
    }

    /**
     * Finishing after starting the result screen keeps back navigation from returning to the
     * filled form.
     */
    public void onWithDrawSuccess() {
        CommonFunction.recordEvent(this, "successWithDraw");
        Intent intent = new Intent(WithDrawActivity.this, WithDrawResultActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Code 10000 fills the form; 19013, 19015 or 19016 shows a no-data panel with a bank setup
     * button; any other code shows the server message as a toast.
     */
    public void bindWithDrawData(WithDrawModel.DataBeanX responseBean) {
        if(responseBean.getCodeX()==10000){
            init();
            bankInfo = responseBean.getData().getWithdrawalBankInfo();
            WithDrawModel.DataBeanX.DataBean.WithdrawalBankInfoBean withDrawAccount = responseBean.getData().getWithdrawalBankInfo();
            String withdrawInfo = "收款人：" + withDrawAccount.getBankAccountName() + "\n";
            // only the last four digits of the account are shown
            String accountInformation = (withDrawAccount.getBankAccounts()).substring(withDrawAccount.getBankAccounts().length()-4);
            withdrawInfo += "银行信息：" + withDrawAccount.getBankNameDesc() + "(" + accountInformation + ")\n";
            // Province, city and branch are joined with no separator.
            withdrawInfo += "开户行地址：" + withDrawAccount.getProvince() + withDrawAccount.getCity() + withDrawAccount.getBankSubbranch();

            accountInfo.setText(withdrawInfo);
            String enableMoneyStr = withDrawLogic.formatAmount(responseBean.getData().getCanWithdrawalNotFee())
                    + "元 (免手续费)";
            withDrawLogic.styleYuanText(enableMoney, enableMoneyStr);

            // The fee rate is a fraction turned into a whole percent by truncation: 0.02 shows
            // "2%", and 0.025 also shows "2%".
            String tvWithFeeStr = withDrawLogic.formatAmount(responseBean.getData().getCanWithdrawalWithFee())
                    + "元 (手续费" + (int) (responseBean.getData().getFeeRate() * 100) + "%)";
            withDrawLogic.styleYuanTextWithColor(tvWithFee, tvWithFeeStr);


            String unableMoneyStr = withDrawLogic.formatAmount(responseBean.getData().getNotTakeOut()) + "元";
            withDrawLogic.colorYuanPrefix(unableMoney, unableMoneyStr);
            // The limit also serves as the input hint.
            withDrawMoney.setHint("" + withDrawLogic.formatAmount(responseBean.getData().getWithdrawalLimit()));

            // the limit is kept in the tag for the check in onViewClicked
            withDrawMoney.setTag(responseBean.getData().getWithdrawalLimit());
            withDrawLogic.watchAmountInput(withDrawMoney, responseBean.getData().getWithdrawalMoney(), responseBean.getData().getFeeRate());
        }else if (responseBean.getCodeX()==19016 || responseBean.getCodeX()==19015 || responseBean.getCodeX()==19013) {

            String tips;
            if (responseBean.getMsgX().contains("一致")) {
                tips = "重新设置";
            }else{
                tips = "去设置";
            }

            setNoDataView(R.layout.layout_noanalay, R.drawable.incompleteinformation, responseBean.getMsgX(),
                    tips, new SingleClickListener() {
                        @Override
                        public void singleClick(View v) {
                            // Uses the same request code 1 as the bank detail screen, so result
                            // code 1 from either screen reloads this one.
                            Intent intent = new Intent(WithDrawActivity.this, BankInfoActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    });
            isShowNoData(true);
        }else {
            CommonFunction.showToast(responseBean.getMsgX());
        }
    }

    /**
     * The fee is shown through string concatenation, so 2.5 appears as "2.5" and 3 as "3.0";
     * actualMoney is shown as given.
     */
    public void showFeeInfo(double feeMoneyValue, String actualMoney) {
        feeMoney.setText(feeMoneyValue + "");
        actualDrawmoney.setText(actualMoney);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logic must exist before the load call below and before anything reads withDrawLogic.
        withDrawLogic = new WithdrawLogic(this);
        setTitle(R.string.with_draw);
        showBackButton(true);
        withDrawLogic.loadWithdrawInfo();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        CommonFunction.recordEvent(this, "withDrawListClick");
        Intent intent = new Intent(WithDrawActivity.this, WithDrawListActivity.class);
        startActivity(intent);
    }

    /**
     * Tapping the account block opens bank detail directly, while the withdraw button validates
     * the amount before asking for confirmation.
     */
    @OnClick({R.id.account_info, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_info:
                openBankDetail();
                break;
            case R.id.btn_withdraw:
                if (withDrawMoney.getText().toString().equals("")) {
                    CommonFunction.showToast("请输入提现金额");
                    return;
                }
                // The tag holds the limit set in bindWithDrawData. For example, with a limit of
                // 500 and an input of 600, the toast shows the limit as 500.0 and nothing is
                // submitted. The empty-text check above runs before this parse.
                double withDrawMoneyIn = Double.parseDouble(withDrawMoney.getTag().toString());
                double withDrawMoneyNum = Double.parseDouble(withDrawMoney.getText().toString());
                if (withDrawMoneyNum > withDrawMoneyIn) {
                    String value = "最多可提现金额为" + withDrawMoneyIn + "元";
                    CommonFunction.showToast(value);
                    return;
                }
                showConfirmDialog(withDrawMoney.getText().toString());

                break;
        }
    }
}
