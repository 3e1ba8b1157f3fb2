/*
 * Shows one won bid and lets the user apply a coupon, pay, or top up the balance first. onCreate
 * reads the bid id and asks the presenter for details. setBidderDetail fills the screen and stores
 * the entity in detail, which the coupon, pay and amount code then read and edit. refreshAmounts
 * recomputes the amount due and availableBalance whenever the price, coupon money or balance
 * changes. The coupon and deposit screens answer through result launchers. A deposit result
 * reloads only the balance, while a successful payment reloads everything.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.book.BidderDetailView;
import cn.raldefen.manage.mvp.presenter.book.BidderDetailPresenter;
import cn.raldefen.manage.mvp.ui.domain.UseCouponBidActivity;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.BidDomainModel;
import cn.raldefen.manage.rework.retrofit.entity.BidderDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.NoDataEntity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.MoneyFormatter;
import cn.raldefen.manage.utils.SpannableUtil;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BidderDetailActivity extends BaseMVPActivity<BidderDetailPresenter> implements BidderDetailView {

    @BindView(R.id.domain)
    ImageTextView domainName;
    @BindView(R.id.price)
    TextView price_final;
    @BindView(R.id.bond_price)
    TextView bondPrice;
    @BindView(R.id.cash_price)
    TextView cashPrice;
    @BindView(R.id.balance_pay_price)
    TextView balance_pay_price;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.lefttime_tab)
    TableRow leftTimeTab;
    @BindView(R.id.line_ttime_tab)
    View line_ttime_tab;
    @BindView(R.id.lefttime)
    TextView lefttime;
    @BindView(R.id.pay)
    TextView pay;

    @BindView(R.id.goto_services)
    Button gotoServices;
    private String bidId;
    /**
     * Token from the last loaded detail. doWhenNoOperate sends this to payBook instead of its own
     * token argument.
     */
    private String token;
    private String domain;
    /**
     * Set by refreshAmounts as balance plus frozen deposit minus the amount due. A negative value
     * sends the pay button to the top-up dialog.
     */
    private double availableBalance;  // 余额
    @BindView(R.id.bottom_pay_value)
    TextView bottom_pay_value;
    @BindView(R.id.bottom_now_value)
    TextView bottom_now_value;
    @BindView(R.id.cl_bottom_pay)
    ConstraintLayout cl_bottom_pay;
    @BindView(R.id.line_thirdPrice)
    View line_thirdPrice;
    @BindView(R.id.tv_third_price)
    TextView tvThirdPrice;
    @BindView(R.id.line_chargeback)
    View line_chargeback;
    @BindView(R.id.tab_thirdPrice)
    TableRow tabThirdPrice;
    @BindView(R.id.tab_chargeback)
    TableRow tabChargeBack;
    @BindView(R.id.tv_charge_back)
    TextView tvChargeBack;
    @BindView(R.id.ll_cashback)
    View llCashBack;
    @BindView(R.id.balance_pay_row)
    TableRow balancepayRow;
    @BindView(R.id.tv_email_bidder)
    TextView tvEmailBidder;
    @BindView(R.id.cl_add_coupon)
    ConstraintLayout cl_add_coupon;
    @BindView(R.id.cl_coupon_tip)
    ConstraintLayout cl_coupon_tip;
    @BindView(R.id.tv_coupon_tip)
    TextView tv_coupon_tip;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    private ActivityResultLauncher<Intent> couponLauncher;
    private ActivityResultLauncher<Intent> depositLauncher;

    /**
     * Code of the coupon in use, where empty means none. It is sent with payBook and cleared by
     * the delete button.
     */
    private String couponCode = "";

    // 优惠券提示文案
    private String couponHint(BidDomainModel bidDomainModel) {
        String result = "";

        // Money type 1 shows the reduction, and types 2 and 3 show the price minus the coupon
        // money. Any other type leaves the tip empty.
        switch (bidDomainModel.getCouponMoneyType()) {
            case 1:
                result = "优惠券有效，价格减" + bidDomainModel.getCouponMoney() + "元";
                break;
            case 2:
            case 3:
                result = "优惠券有效，价格变更为" + (bidDomainModel.getPrice() - bidDomainModel.getCouponMoney()) + "元";
                break;
        }

        return result;
    }


    /**
     * Entity from the latest full load, null until setBidderDetail first runs. The coupon, pay and
     * amount code all read it, so they rely on that load having finished.
     */
    BidderDetailEntity detail;

    //当前页面只刷新余额，不跳转订单状态，跳转状态取自首次加载
    private boolean balanceOnly = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request of 9999 returning OK goes straight to the pay request with empty arguments.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            doWhenNoOperate("", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_bidder_detail);
        setTitle("得标详情");


        // A missing "id" extra becomes "0".
        bidId = String.valueOf(getIntent().getIntExtra("id", 0));
        // The loading dialog shown here is dismissed in setBidderDetail or pay.
        showDialog();
        presenter.loadBidderDetail(bidId);


        // The launchers are registered in onCreate because result launchers must be registered
        // before the activity is started.
        couponLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCouponResult);
        depositLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDepositResult);
    }

    /**
     * Takes the chosen coupon from the "domain" extra and writes its code and money into detail,
     * so refreshAmounts subtracts it. It then shows either the tip row or the add-coupon row,
     * depending on isBindCoupon.
     */
    private void onCouponResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            BidDomainModel bidDomainModel = result.getData().getParcelableExtra("domain");
            couponCode = bidDomainModel.getCouponCode();
            detail.setCouponCode(couponCode);
            detail.setMoney(bidDomainModel.getCouponMoney());
            cl_coupon_tip.setVisibility(bidDomainModel.isBindCoupon() ? View.VISIBLE : View.GONE);
            cl_add_coupon.setVisibility(bidDomainModel.isBindCoupon() ? View.GONE : View.VISIBLE);

            if (bidDomainModel.isBindCoupon()) {
                String desc = couponHint(bidDomainModel);
                tv_coupon_tip.setText(desc);
            }

            refreshAmounts();//刷新应付金额
        }
    }

    /**
     * Setting balanceOnly makes the next setBidderDetail copy only the balance. Non-OK results
     * change nothing.
     */
    private void onDepositResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            //充值成功，重新刷新余额
            balanceOnly = true;
            presenter.loadBidderDetail(bidId);
        }
    }

    @OnClick({R.id.pay, R.id.goto_services, R.id.cl_add_coupon, R.id.tv_coupon_modify, R.id.iv_coupon_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Coupon money is zeroed in detail before refreshAmounts, so the amount due returns to
            // the full price.
            case R.id.iv_coupon_delete:

                couponCode = "";
                detail.setMoney(0);
                detail.setCouponCode("");
                refreshAmounts();//刷新应付金额

                cl_coupon_tip.setVisibility(View.GONE);
                cl_add_coupon.setVisibility(View.VISIBLE);
                break;
            case R.id.cl_add_coupon:
            case R.id.tv_coupon_modify:
                // Sends the current domain, price and coupon code to the coupon picker, whose
                // answer arrives in onCouponResult. The price is parsed from the detail string
                // here.
                BidDomainModel v = new BidDomainModel();
                v.setDomain(detail.getDomain());
                v.setBindCoupon(detail.getIsCanCoupon());
                v.setPrice(Double.parseDouble(detail.getPrice()));
                v.setBindCoupon(false);
                v.setCouponCode(detail.getCouponCode());

                Intent intent = new Intent(this, UseCouponBidActivity.class);
                intent.putExtra("type", "130");
                intent.putExtra("domain", v);
                intent.putExtra("registrarIds", detail.getRegistrarID());

                couponLauncher.launch(intent);
                break;
            case R.id.goto_services:
                //客服聊天
                startActivity(new Intent(BidderDetailActivity.this, ServiceChatWsActivity.class));
                break;
            case R.id.pay:
                // Zero or more means the balance plus the frozen deposit covers the amount due.
                // The confirmation text is read from the text views, so it shows exactly what is
                // on screen.
                if (availableBalance >= 0) {
                    String bond_price = bondPrice.getText().toString();
                    String cash_price = cashPrice.getText().toString();
                    String price = price_final.getText().toString();
                    //余额足够 去支付
                    new MyAlertDialog.Builder(this)
                        .setTitle("支付提醒")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setMessage("是否确认购买域名<font color=\"#0178F0\">" + domain + "</font>并立即扣款？<br>" +
                            "域名结拍金额：<font color=\"#ff0000\">" + price + "</font><br>" +
                            "返现金额：<font color=\"#ff0000\">" + cash_price + "</font><br>" +
                            "解冻保证金：<font color=\"#ff0000\">" + bond_price + "</font>")
                        .setPositiveButton("确认付款", (dialog, which) -> {
                            //支付
                            presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "", "");

                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                        }).create().show();

                } else {
                    //余额不足
                    MyAlertDialog.Builder builder = new MyAlertDialog.Builder(BidderDetailActivity.this);

                    builder.setTitle("提示")
                        .setMessage("您当前可用余额不足，请前往充值。")
                        .setPositiveButton("去充值", (dialog, which) -> {

                            //充值
                            Intent intent1 = new Intent(BidderDetailActivity.this, DepositActivity.class);
                            try {
                                // The negative availableBalance is turned into the shortfall, e.g.
                                // -30.0 passes "30.0" as the suggested top-up.
                                intent1.putExtra("money", "" + Math.abs(availableBalance));
                                depositLauncher.launch(intent1);
                            } catch (Exception e) {
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                }
                break;
        }

    }

    //支付结果
    @Override
    public void pay(NoDataEntity entity) {
        dismissDialog();
        // Only a flag of "true" counts as success. The page is then fully reloaded, and RESULT_OK
        // is set for the activity that started this one.
        if (entity.getFlag().equals("true")) {
            //支付成功
            showDialog();
            setResult(RESULT_OK);
            presenter.loadBidderDetail(bidId);
        } else {
            CommonFunction.showToastText(entity.getMsg());
        }
    }

    /**
     * Rounds to two places half up, e.g. "12.345" becomes "12.35" and "5" becomes "5.00". Empty or
     * unparsable input gives an empty string.
     */
    public String formatPrice(@Nullable String price) {
        try {
            return TextUtils.isEmpty(price) ? "" : String.valueOf(new BigDecimal(price).setScale(2, RoundingMode.HALF_UP));
        }catch(Exception e) {
           return "";
        }
    }

    @Override
    public BidderDetailPresenter createPresenter() {
        return new BidderDetailPresenter();
    }


    @Override
    public void setBidderDetail(final BidderDetailEntity detailEntity) {
        dismissDialog();
        token = detailEntity.getToken();
        // After a deposit, only the balance is copied into the existing detail, so the price,
        // coupon and status from the first load stay as they were. The flag is then cleared so the
        // next load is full again.
        if (balanceOnly) {
            //刷新剩余余额
            detail.setBalance(detailEntity.getBalance());
            balance_pay_price.setText("¥" + formatPrice("" + detail.getBalance()));
            refreshAmounts();//刷新应付金额
            balanceOnly = false;
            return;
        }
        // A full load replaces detail and takes the server's coupon code, which drops any coupon
        // chosen on this screen.
        this.detail = detailEntity;
        couponCode = detailEntity.getCouponCode();
        domain = detailEntity.getDomain();
        domainName.setText(detailEntity.getDomain());
        price_final.setText("¥" + MoneyFormatter.roundString(detailEntity.getAuctionPrice()));
        bondPrice.setText("¥" + MoneyFormatter.roundString(detailEntity.getFreezePrice()));
        time.setText(DateUtils2.formatUnixTimeString(detailEntity.getGetTime()));
        status.setText(detailEntity.getAdstatus());
        balance_pay_price.setText("¥" + formatPrice("" + detailEntity.getBalance()));
        String back_cash = MoneyFormatter.roundString(detailEntity.getBackCash());
        cashPrice.setText(String.format("¥%s", back_cash));
        bottom_now_value.setText(String.format("¥%s", back_cash));
        if (detailEntity.getShowCashBack()) {
            llCashBack.setVisibility(View.VISIBLE);
        } else {
            llCashBack.setVisibility(View.GONE);
        }
        String third_price = MoneyFormatter.roundString(detailEntity.getThirdPrice());
        // The third price row shows only when the cash-back amount is non-empty and non-zero,
        // though the row displays third_price.
        if (TextUtils.isEmpty(back_cash) || Double.parseDouble(back_cash) == 0) {
            tabThirdPrice.setVisibility(View.GONE);
            line_thirdPrice.setVisibility(View.GONE);
        } else {
            tabThirdPrice.setVisibility(View.VISIBLE);
            line_thirdPrice.setVisibility(View.VISIBLE);
            tvThirdPrice.setText(String.format("¥%s", third_price));
        }
        String backRecoup = detailEntity.getBackRecoup();
        // The charge-back row and its divider follow whether backRecoup is empty.
        tabChargeBack.setVisibility(TextUtils.isEmpty(backRecoup) ? View.GONE : View.VISIBLE);
        line_chargeback.setVisibility(TextUtils.isEmpty(backRecoup) ? View.GONE : View.VISIBLE);
        tvChargeBack.setText("¥" + MoneyFormatter.roundString(detailEntity.getBackRecoup()));


        // Runs after detail is replaced, so the amount due and availableBalance use the new price,
        // coupon money and balance.
        refreshAmounts();


        lefttime.setText(formatLeftTime(detailEntity.getLeftTimeToPay()));


        String adstatus = detailEntity.getAdstatus();
        // The status text picks the layout. Only 等待支付 shows the balance row, countdown, bottom pay
        // bar and coupon area. 已违约 also shows the service button, and any other status falls to
        // default with grey text.
        switch (adstatus) {
            case "等待支付":
                balancepayRow.setVisibility(View.VISIBLE);
                leftTimeTab.setVisibility(View.VISIBLE);
                line_ttime_tab.setVisibility(View.VISIBLE);
                status.setTextColor(0xFFF15A4A);

                cl_bottom_pay.setVisibility(View.VISIBLE);

                tv_order_price.setText("实付金额");

                // An existing coupon shows its tip, built from the entity's money type. Otherwise
                // the add-coupon row appears only if the entity allows coupons.
                if (!detailEntity.getCouponCode().isEmpty()) {
                    cl_coupon_tip.setVisibility(View.VISIBLE);
                    BidDomainModel v = new BidDomainModel();
                    v.setCouponMoneyType(detailEntity.getMoneyType());
                    v.setCouponMoney(detailEntity.getMoney());
                    v.setPrice(Double.parseDouble(detailEntity.getPrice()));
                    String desc = couponHint(v);
                    tv_coupon_tip.setText(desc);
                } else if (detailEntity.getIsCanCoupon()) {
                    cl_add_coupon.setVisibility(View.VISIBLE);
                }


                break;
            case "等待过户":
                balancepayRow.setVisibility(View.GONE);
                leftTimeTab.setVisibility(View.GONE);
                line_ttime_tab.setVisibility(View.GONE);
                status.setTextColor(0xFFF15A4A);
                tv_order_price.setText("应付金额");
                cl_bottom_pay.setVisibility(View.GONE);
                cl_add_coupon.setVisibility(View.GONE);
                cl_coupon_tip.setVisibility(View.GONE);
                break;
            case "已违约":
                balancepayRow.setVisibility(View.GONE);
                leftTimeTab.setVisibility(View.GONE);
                line_ttime_tab.setVisibility(View.GONE);
                status.setTextColor(0xFFF15A4A);
                tv_order_price.setText("应付金额");
                cl_bottom_pay.setVisibility(View.GONE);
                cl_add_coupon.setVisibility(View.GONE);
                cl_coupon_tip.setVisibility(View.GONE);
                gotoServices.setVisibility(View.VISIBLE);
                break;
            default:
                balancepayRow.setVisibility(View.GONE);
                leftTimeTab.setVisibility(View.GONE);
                line_ttime_tab.setVisibility(View.GONE);
                status.setTextColor(0xFF333333);
                tv_order_price.setText("应付金额");
                cl_bottom_pay.setVisibility(View.GONE);
                cl_add_coupon.setVisibility(View.GONE);
                cl_coupon_tip.setVisibility(View.GONE);


        }
        // Whois status 2 shows the email notice and rebuilds the status text with the whois string
        // appended in red.
        tvEmailBidder.setVisibility(detailEntity.getWhoisStatus() == 2 ? View.VISIBLE : View.GONE);

        AgreementUtils.showEmailTip(this,tvEmailBidder);

        if (detailEntity.getWhoisStatus() == 2) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            spannableStringBuilder.append(detailEntity.getAdstatus());
            spannableStringBuilder.append(SpannableUtil.colorText(detailEntity.getWhoisStatusStr(), getResources().getColor(R.color.textcolor_red4a)));
            status.setText(spannableStringBuilder);
        }

    }

    //刷新订单钱的相关显示
    private void refreshAmounts() {
        // The amount due is price minus coupon money in BigDecimal, e.g. 200 - 20 = 180.
        // availableBalance adds the frozen deposit to the balance and subtracts that amount, e.g.
        // 100 + 50 - 180 = -30, which leads to the top-up dialog.
        BigDecimal bigDecimal = new BigDecimal(detail.getPrice()).subtract(new BigDecimal(detail.getMoney()));
        payPrice.setText("¥" + MoneyFormatter.roundString(bigDecimal.toString()));
        bottom_pay_value.setText("¥" + MoneyFormatter.roundString(bigDecimal.toString()));

        availableBalance = detail.getBalance() + Double.parseDouble(detail.getFreezePrice()) - (Double.parseDouble(detail.getPrice()) - detail.getMoney());

    }


    /**
     * Splits seconds by range: above 86400 uses formatDuration, and above 3600 up to 86400 uses
     * formatHoursMinutes. Anything lower is split into minutes and seconds, e.g. 125 gives "2 分 5
     * 秒", 120 gives "2 分" and 45 gives "45 秒". Zero or less gives "交易结束".
     */
    private String formatLeftTime(long leftTime) {
        if (leftTime > 24 * 60 * 60) {
            return CommonFunction.formatDuration(String.valueOf(leftTime));
        } else if (leftTime > 60 * 60 && leftTime <= 24 * 60 * 60) {
            return CommonFunction.formatHoursMinutes(String.valueOf(leftTime));
        } else if (leftTime > 0) {
            long minutes = leftTime / 60;
            long seconds = leftTime % 60;
            if (minutes == 0) {
                return seconds + " 秒";
            } else if (seconds == 0) {
                return minutes + " 分";
            } else {
                return minutes + " 分 " + seconds + " 秒";
            }
        } else {
            return "交易结束";
        }
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
        // Sends the pay request with the bid id, the token from the last load and the current
        // coupon code. The tag and token arguments are not used.
        showDialog();
        presenter.payBook(bidId, this.token, couponCode);
    }
}
