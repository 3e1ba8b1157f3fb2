/*
 * Shows the user's account balances, fetching finance data for the stored login token on each
 * resume and on pull-to-refresh. The response is written into the shared static UserInfo fields,
 * and initData then repaints every amount from those fields, so the fields act as the hand-off
 * between the network callback and the display. Amounts are printed with thousands grouping, two
 * decimals and a trailing 元. Buttons and rows open the deposit, withdrawal, freeze and detail
 * screens, and one row expands a hidden breakdown of withdrawable money. initView runs in
 * onCreate, before the onResume load whose callback writes to the views it finds.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/*
* 账户余额
*
* */

public class AccountSurplusActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * Amount labels: initData fills each one except canRefundView, which onSuccess sets directly
     * from the response.
     */
    private TextView canGetSurplusView, notTakeOutView, freezeMoneyView, enableMoneyView, allMoneyView, canRefundView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout moneyDetailLayout;
    private ImageView arrowImage;
    /**
     * Records whether the withdrawable breakdown is open; toggleMoneyDetail flips it together with
     * the arrow rotation and the layout visibility.
     */
    private boolean detailExpanded = false;
    /**
     * The pattern ##,##0.00 groups digits by three and keeps two decimals, so 1234.5 prints as
     * 1,234.50.
     */
    private DecimalFormat moneyFormat;
    /**
     * Labels for the fee-free and fee-bearing parts of the withdrawable total, shown inside the
     * expandable breakdown.
     */
    TextView canWithdrawalNotFeeView, canWithdrawalWithFeeView;

    /*
    * 初始化数据
    *
    *
    * */
    private void initData() {
        // Blank balance strings are turned into "0" first, because Double.parseDouble throws on an
        // empty string.
        fillEmptyMoney();
        // The withdrawable total is the sum of the fee-free and fee-bearing parts: 100 and 20.5
        // give 120.50元.
        canGetSurplusView.setText(
                moneyFormat.format(
                        Double.parseDouble(UserInfo.CanWithdrawalNotFee)
                                + Double.parseDouble(UserInfo.CanWithdrawalWithFee)
                ) + "元");
        notTakeOutView.setText(moneyFormat.format(Double.parseDouble(UserInfo.NotTakeOut)) + "元");
        freezeMoneyView.setText(moneyFormat.format(Double.parseDouble(UserInfo.FreezeMoney)) + "元");
        enableMoneyView.setText(moneyFormat.format(Double.parseDouble(UserInfo.EnableMoney)) + "元");
        allMoneyView.setText(moneyFormat.format(Double.parseDouble(UserInfo.AllMoney)) + "元");
        canWithdrawalNotFeeView.setText(moneyFormat.format(Double.parseDouble(UserInfo.CanWithdrawalNotFee)) + "元");
        canWithdrawalWithFeeView.setText(moneyFormat.format(Double.parseDouble(UserInfo.CanWithdrawalWithFee)) + "元");
    }

    /*
     * 初始化组件
     *
     *
     * */
    private void initView() {
        // Views are looked up once here; the ones that only need a click listener are held in
        // locals, not fields.
        refreshLayout = findViewById(R.id.accountsurplus_scr_all);
        canGetSurplusView = findViewById(R.id.accountsurplus_tv_cangetsurplus);
        notTakeOutView = findViewById(R.id.accountsurplus_tv_nocangetsurpuls);
        LinearLayout freezeMoneyLayout = findViewById(R.id.accountAplus_frezzmoney);
        enableMoneyView = findViewById(R.id.accountsurplus_tv_useableSurplus);
        freezeMoneyView = findViewById(R.id.accountsurplus_tv_freezed);
        allMoneyView = findViewById(R.id.accountsurplus_tv_totalmoney);
        Button surplusButton = findViewById(R.id.accountsurplus_bt);
        Button getButton = findViewById(R.id.accountget_bt);
        TableRow canDrawMoneyRow = findViewById(R.id.tr_can_draw_money);
        moneyDetailLayout = findViewById(R.id.ll_money_detail);
        TableRow canRefundRow = findViewById(R.id.tb_canrefund);
        canRefundView = findViewById(R.id.tv_canrefund);
        canWithdrawalNotFeeView = findViewById(R.id.tv_CanWithdrawalNotFee);
        canWithdrawalWithFeeView = findViewById(R.id.tv_CanWithdrawalWithFee);
        arrowImage = findViewById(R.id.img_paper_select);

        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh reloads the balances through onRefresh, and load-more is turned off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        // All these click targets route to onClick, which switches on the view id.
        surplusButton.setOnClickListener(this);
        freezeMoneyLayout.setOnClickListener(this);
        getButton.setOnClickListener(this);
        canDrawMoneyRow.setOnClickListener(this);
        canRefundRow.setOnClickListener(this);
    }

    /*
    * 填充全部金钱基础值
    *
    *
    * */
    private void fillEmptyMoney() {
        // Each blank field is set to "0" in the shared UserInfo state, so the later parsing and
        // display show zero instead of failing.
        if (UserInfo.WithdrawalMoney.equals("")) {
            UserInfo.WithdrawalMoney = "0";
        }
        if (UserInfo.NotTakeOut.equals("")) {
            UserInfo.NotTakeOut = "0";
        }
        if (UserInfo.FreezeMoney.equals("")) {
            UserInfo.FreezeMoney = "0";
        }
        if (UserInfo.EnableMoney.equals("")) {
            UserInfo.EnableMoney = "0";
        }
        if (UserInfo.AllMoney.equals("")) {
            UserInfo.AllMoney = "0";
        }
    }

    private void toggleMoneyDetail() {
        // Opening rotates the arrow from 0 to 90 degrees and shows the breakdown, and closing
        // reverses both, so the arrow angle stays in step with detailExpanded.
        if (!detailExpanded) {
            ObjectAnimator.ofFloat(arrowImage, "rotation", 0f, 90.f).start();
            detailExpanded = true;
            moneyDetailLayout.setVisibility(View.VISIBLE);
        } else {
            ObjectAnimator.ofFloat(arrowImage, "rotation", 90f, 0.f).start();
            detailExpanded = false;
            moneyDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds half-up to two decimals. new BigDecimal(double) keeps the exact binary value, so
     * 1.005, which is stored just below itself, becomes "1.00", while 2.5 becomes "2.50". The
     * result is a plain string that initData later parses again.
     */
    public String formatMoney(double num) {
        BigDecimal bd = new BigDecimal(num);
        return String.valueOf(bd.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    @Override
    public void onClick(View v) {
        // Each navigation case starts a new activity, and the withdraw case records an analytics
        // event before starting it.
        switch (v.getId()) {
            case R.id.accountsurplus_bt: {
                //充值按钮
                startActivity(new Intent(AccountSurplusActivity.this, DepositActivity.class));
            }
            break;
            case R.id.accountget_bt: {
                CommonFunction.recordEvent(AccountSurplusActivity.this, "accountWithDraw");
                startActivity(new Intent(AccountSurplusActivity.this, WithDrawActivity.class));
            }
            break;
            case R.id.accountAplus_frezzmoney: {
                startActivity(new Intent(AccountSurplusActivity.this, AccountFreezeActivity.class));
            }
            break;
            // Tapping the withdrawable row only expands or collapses the breakdown in place.
            case R.id.tr_can_draw_money:
                toggleMoneyDetail();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_accountsurplus);
        showBackButton(true);
        setTitle("账户金额");
        showRightButton(true);
        setRightButtonName(R.string.accountsurplus_detail);
        // The formatter must exist before any load result arrives, since both initData and
        // onSuccess use it.
        moneyFormat = new DecimalFormat("##,##0.00");
        initView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reload passes "pull", so no loading dialog is shown over the refresh header.
        loadFinance("pull");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a login token the screen closes. Otherwise the balances are refetched every time
        // the screen comes back to the front, including after returning from any screen opened
        // here.
        if (UserInfo.TOKEN.equals("")) {
            finish();
        } else {
            loadFinance("normal");
        }
    }

    /**
     * 右按钮点击
     *
     */
    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();

        // Records the event before opening the account detail screen.
        CommonFunction.recordEvent(AccountSurplusActivity.this, "accountDetail");
        startActivity(new Intent(AccountSurplusActivity.this, AccountDetailActivity.class));

    }


    /**
     * A type of "normal" shows the loading dialog, and any other value, such as "pull" from
     * onRefresh, leaves it hidden. The dialog is passed to DialogObserver in both cases.
     */
    public void loadFinance(final String type) {
        final Dialog progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this, progressDialog);
        if (type.equals("normal")) {
            progressDialog.show();
        }

        // The request is tied to this activity's lifecycle through RxTransformers.applyLifecycle,
        // and its result arrives in the callbacks below.
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<FinanceInfoEntity>(progressDialog) {
                    @Override
                    protected void onSuccess(FinanceInfoEntity model) {
                        // Ends the refresh header whether the load came from a pull or from
                        // onResume.
                        refreshLayout.finishRefresh();
                        FinanceInfoEntity.DataBeanX.DataBean finance = model.getData().getData();
                        // Results go into the static UserInfo fields first, because initData reads
                        // every figure from there rather than from the response. Total and usable
                        // money keep their String.valueOf form; the others are rounded by
                        // formatMoney.
                        UserInfo.AllMoney = String.valueOf(finance.getAllMoney());
                        UserInfo.EnableMoney = String.valueOf(finance.getUseMoney());
                        // 不可取得的金额
                        UserInfo.NotTakeOut = formatMoney(finance.getNotTakeOut());
                        UserInfo.WithdrawalMoney = formatMoney(finance.getCanWithdrawalNotFee() + finance.getCanWithdrawalWithFee());
                        UserInfo.FreezeMoney = formatMoney(finance.getFreezeMoney()) ;
                        UserInfo.CanWithdrawalWithFee = formatMoney(finance.getCanWithdrawalWithFee());
                        UserInfo.CanWithdrawalNotFee = formatMoney(finance.getCanWithdrawalNotFee());
                        // The refundable amount is not kept in UserInfo, so it is shown directly
                        // from the response.
                        canRefundView.setText(moneyFormat.format(finance.getCanRefund()) + "元");
                        // Must run after the UserInfo writes above, because it reads them back.
                        initData();
                    }

                    @Override
                    protected void onFail(String error, int code) {
                        super.onFail(error, code);
                        // On failure the dialog is closed and the screen exits.
                        progressDialog.dismiss();
                        finish();
                    }
                });

    }
}
