/*
 * Drives the bid detail screen for one domain, combining a first full load, periodic refreshes and
 * a price-entry form. `onCreate` asks the presenter for the detail, and `setBookDetail` copies it
 * into fields and views, then starts a one-second ticker. Each tick counts `leftTime` down and,
 * unless `presenter.isRequesting` is set, calls `refreshBid` at a rate set by how much time
 * remains. `updateBookBid` either applies the refreshed values or, when `panel` is true, opens
 * `DepositActivity` with an outbid warning and shortfall. Every edit of the price field reruns the
 * deposit, cashback and payable figures in `refreshDepositInfo`. `submitBid` checks the minimum
 * price and the balance before handing off to `BreachHandler`, and `handlerOverDay()` confirms and
 * calls `presenter.bidBook`.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.buydomain.BiddingReminderActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.StatusHelper;
import cn.raldefen.manage.dialog.BookAlertDialog;
import cn.raldefen.manage.listener.SimpleDialogClickListener;
import cn.raldefen.manage.logic.buydomain.BreachHandler;
import cn.raldefen.manage.model.buydomain.BookBidSucessInfo;
import cn.raldefen.manage.model.buydomain.ScheduleDomain;
import cn.raldefen.manage.mvp.mvpview.book.BookDetailView;
import cn.raldefen.manage.mvp.mvpview.book.BreachView;
import cn.raldefen.manage.mvp.presenter.book.BookDetailPresenter;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.retrofit.entity.BookDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.BookRefreshEntity;
import cn.raldefen.manage.rework.views.PriceSelectorViewBuilder;
import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.MoneyFormatter;
import cn.raldefen.manage.utils.SpannableUtil;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

import org.json.JSONObject;

/**
 * Implements both `BreachView` (the over-day and not-enough callbacks) and `BookDetailView` (the
 * detail, refresh, record and bid-result callbacks), so all presenter and breach results land here
 * on the activity's own fields. `SetTextI18n` is suppressed because many labels are built by
 * concatenating numbers with literal text.
 */
@SuppressLint("SetTextI18n")
public class BookDetailActivity extends BaseMVPActivity<BookDetailPresenter> implements BreachView, BookDetailView {
    /**
     * Starts as the "DomainId" intent extra, or "" when absent, and is replaced by the detail's
     * `aid` in `setBookDetail`. Every `refreshBid`, `loadBookRecords` and `BookRecordActivity`
     * launch sends this value.
     */
    private String domainId;
    /**
     * Stays "" until `setBookDetail` fills it from the loaded detail, because `initData` passes
     * the intent's domain name through a local variable only. `onRestart`, the refreshes and the
     * reminder and whois screens all use this field.
     */
    private String domainName = "";
    /**
     * Remaining seconds as counted by the ticker: set from end time minus system time on a full
     * load, or from the refresh entity's end time, then reduced by one per tick. A value of zero
     * or less means the auction is over, which hides the bidding panels and the nickname row.
     */
    private long leftTime = 0;//剩余时间
    /**
     * Ticks counted since the last throttled refresh in `onCountdownTick`. Every manual refresh
     * resets it to 0, so the next automatic refresh waits a whole interval instead of firing right
     * after a request the user just caused.
     */
    private long refreshCounter = 0;//刷新计数器(便于刷新)

    @BindView(R.id.tv_leftTime_book)
    TextView tvLeftTimeBook;
    @BindView(R.id.tv_domain_book)
    ImageTextView tvDomainBook;
    @BindView(R.id.hint_text)
    TextView tvHintText;
    @BindView(R.id.tv_currentPrice_book)
    TextView tvCurrentPriceBook;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.iv_price_minus)
    ImageView ivPriceMinus;
    @BindView(R.id.rb_id_book)
    RadioButton rbIdBook;
    @BindView(R.id.rb_nickName_book)
    RadioButton rbNickNameBook;
    @BindView(R.id.tv_nickName_book)
    TextView tvNickNameBook;
    @BindView(R.id.rg_nickName_book)
    RadioGroup rgNickNameBook;
    @BindView(R.id.cb_agreement_book)
    CheckBox cbAgreementBook;
    @BindView(R.id.btn_immediately_book)
    Button btnImmediatelyBook;
    @BindView(R.id.sc_book)
    NestedScrollView scBook;
    @BindView(R.id.tv_currentLead_book)
    TextView tvCurrentLeadBook;
    @BindView(R.id.tv_bidType_book)
    TextView tvBidTypeBook;
    @BindView(R.id.tv_originTime_book)
    TextView tvOriginTimeBook;
    @BindView(R.id.rl_range_book)
    RelativeLayout rlRangeBook;
    @BindView(R.id.tv_range_book)
    TextView tvRangeBook;
    @BindView(R.id.tv_increase_book)
    TextView tvIncreaseBook;
    @BindView(R.id.tv_auction_date)
    TextView tvAuctionDate;
    @BindView(R.id.ll_nickName_book)
    LinearLayout llNickNameBook;
    @BindView(R.id.ll_agreement_book)
    LinearLayout llAgreementBook;
    @BindView(R.id.ll_login_booBid)
    LinearLayout llLoginBooBid;
    @BindView(R.id.ll_noLogin_book)
    LinearLayout llNoLoginBook;
    @BindView(R.id.tv_wall_status)
    TextView tvWallStatus;
    @BindView(R.id.tv_agreement_book)
    TextView tvAgreementBook;
    @BindView(R.id.tab_range_book)
    TableRow tabRangeBook;
    @BindView(R.id.ll_vip_tip)
    LinearLayout llVipTip;
    @BindView(R.id.tv_vip_tip)
    TextView tvVipTip;
    @BindView(R.id.tv_unitPrice_book)
    TextView tvUnitPriceBook;
    @BindView(R.id.lin_chargeBack_finish)
    LinearLayout linChargeBackFinish;
    @BindView(R.id.tv_chargeBack_finish)
    TextView tvChargeBackFinish;
    @BindView(R.id.tv_cashback_finish)
    TextView tvCashBackFinish;
    @BindView(R.id.tv_maypay)
    TextView tvMayPay;
    @BindView(R.id.tv_frozen_deposit)
    TextView tvFrozenDeposit;
    @BindView(R.id.tv_user_balance)
    TextView tvUserBalance;
    @BindView(R.id.tv_external)
    TextView tvExternal;
    @BindView(R.id.tv_external_tip)
    TextView tvExternalTip;
    @BindView(R.id.tv_externalTips)
    TextView tvExernalTips;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_cashback_icon)
    View tvCashBackIcon;
    @BindView(R.id.ll_cost)
    View llCost;
    @BindView(R.id.ll_cashback)
    View llCashBack;
    @BindView(R.id.tv_cashback_tip)
    TextView tvCashBackTip;
    @BindView(R.id.ll_external)
    View llExternal;
    @BindView(R.id.tv_agent_price)
    TextView tvAgentPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPriceTip;
    @BindView(R.id.tv_balance_tip)
    TextView tvBalanceTip; // 余额不足温馨提示
    @BindView(R.id.tv_value_insurance_info)
    TextView tvInsuranceValueInfo;


    //出价
    private String deposit;//保证金
    /**
     * Bid increment as a decimal string, either the agent-price step or the normal step, depending
     * on `hasAgentPrice`. `computeMinPrice` adds it as a `BigDecimal`, while `adjustPrice` parses
     * it with `Integer.valueOf`, so the +/- buttons need an integral value.
     */
    private String rate = "0";
    /**
     * Written by `updateCashbackInfo` and read by `calcDeposit` for the three "-Pre" types, so the
     * cashback must be worked out before the deposit, which is the order `refreshDepositInfo`
     * follows.
     */
    int cashbackAmount = 0; //返现
    /**
     * Current price passed through `CommonFunction.formatMoney`. It is parsed as a `BigDecimal`
     * for the minimum price, as a long in `updateCashbackInfo`, as a double for the outbid
     * comparison and as an int in `updateCashbackTip`.
     */
    private String curPrice;//当前出价
    /**
     * The user's stored agent price. `setBookDetail` forces it to "0" when the user has not bid,
     * while a refresh takes the server value as is.
     */
    private String userAgentPrice; //代理出价
    /**
     * True only when the agent price is non-empty, not "0", the user is in front (`userIsFront`
     * equals "1") and the agent price is above `curPrice`. It makes the minimum price start from
     * the agent price and switches `rate` to the agent rate.
     */
    private boolean hasAgentPrice; //是否有代理价
    private String platformId;
    private String platformName;
    private boolean selfPre;
    private boolean isVip;//是否是Vip
    private String backRecoup;//回款
    private String backTips;
    private String maypayTips;//可用于支付提示
    private String cashbackTips;//返现提示
    private String leadName;
    private String aid;
    private String advanceAlias = "";//领先者昵称
    /**
     * Payable amount from the last `updateCashbackInfo` run: the entered price less the cashback,
     * never below 0, and 0 when the field is empty.
     */
    private int payAmount;//可用余额支付
    /**
     * True when the user has neither booked nor bid and the domain's platform allows entry. A
     * break-in bid needs the deposit plus 50 in balance, and `updateNickNameByRefresh` clears it
     * once the server reports the user's id.
     */
    private boolean enterBid;//是否闯入竞价
    private boolean normal;
    /**
     * Cached result of the last `computeMinPrice` call. `adjustPrice` reads this cached value
     * rather than recomputing it, so it is only current after `refreshAll` or `submitBid` has run.
     */
    private BigDecimal minPrice = new BigDecimal(0);
    /**
     * Deposit the user has already paid for this domain. When it is nonzero, the balance only has
     * to cover `deposit - userDeposit`.
     */
    private int userDeposit; //用户已经缴的保证金
    /**
     * Filled lazily by `payRefresh`, either from the JSON saved under "shceduleRefreshPlat" in
     * preferences or from two string arrays paired by index.
     */
    private ArrayList<MultiSelectModel> platforms = new ArrayList<>();
    /**
     * Auction type string from the server. It selects the 5% deposit rule, the extra tip lines,
     * and how the price and reserve rows are shown.
     */
    private String bookType = "";

    /**
     * Red-wrapped HTML of the server's bid tips. It is shown in the confirmation dialog for normal
     * bids; break-in bids get the fee text instead.
     */
    private String bidTipsHtml = "";//竞价温馨提示
    /**
     * Available balance, compared against deposits with `BigDecimal.compareTo` so that scale
     * differences such as 100 and 100.00 count as equal.
     */
    private BigDecimal balance = new BigDecimal(0);//余额


    private int thirdStatus;//为1时倒计时结束显示等待确认
    private String gdRemark;//当前价说明

    private String externalTips;
    private boolean showCashBack; // 是否显示返现
    private boolean agreed;//是否已勾选协议
    /**
     * Percentage of (price - `thirdCost`) returned as cashback; for example 10 means 10%.
     */
    private int diffPercent; //出价底价差价比例
    private int thirdCost; //第三方成本参数
    /**
     * Fixed extra cashback added on top of the percentage part; in case 4 it is the whole
     * cashback.
     */
    private double extCash;// 拍中额外返现
    /**
     * Selects the cashback rule in `updateCashbackInfo`: 1 gives none, 2 and 3 the percentage
     * formula, 4 `extCash` only, and any other value an empty label.
     */
    private int cashStatus; //返现状态

    private DateUtils2 timeFormatter; //通用倒计时格式化。
    private Disposable countdownTimer; //秒级定时器，每 1 秒驱动倒计时刷新与刷新节流。

    @Override
    public BookDetailPresenter createPresenter() {
        return new BookDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set first because it binds the `@BindView` fields that
        // `initListeners` and `initData` use right away.
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_book_detail);
        setRightImageButtonIcon(R.drawable.icon_home);
        setTitle(R.string.bid_detail);
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The ticker is stopped before `super.onDestroy()` so no tick can write to views or call
        // the presenter after the screen is gone.
        disposeCountdownTimer();
        super.onDestroy();
    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
        // Clears the in-flight flag so `onCountdownTick` resumes its throttled refreshes after a
        // failed request instead of skipping them.
        presenter.isRequesting = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen reloads the full detail. `isRequesting` is set first so ticks
        // during the load reset their counter instead of starting a parallel refresh.
        showDialog();
        presenter.isRequesting = true;
        presenter.loadBookDetail(domainId, domainName);
    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        // The home button opens `MainActivity` with a "toActivity" extra and finishes this screen,
        // so back does not return to it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("toActivity", "toActivity");
        startActivity(intent);
        finish();
    }

    private void initListeners() {
        // Only pull-to-refresh is used; load-more is turned off because the page holds a single
        // record.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefreshAction);
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips one leading "0" per change. `replace` fires `afterTextChanged` again
                // recursively, so "007" loses its zeros one at a time and ends as "7", while a
                // lone "0" becomes empty.
                if (editable.toString().startsWith("0")) {
                    editable.replace(0, 1, "");
                }
                // Puts the cursor at the end, since both the zero stripping and programmatic
                // `setText` calls would otherwise leave it elsewhere.
                editPrice.setSelection(editPrice.getText().toString().length());
                // Recomputes cashback, payable, deposit and the balance warning on every change,
                // including the `setText` calls made by `adjustPrice`, `fillEditPrice` and
                // `refreshAll`.
                refreshDepositInfo();
            }
        });
        setupAgreement();
        //立即出价
        btnImmediatelyBook.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(BookDetailActivity.this);
                // Checks run in order: the agreement must be ticked (otherwise the page scrolls to
                // the checkbox at the bottom), then the price must be non-empty, and only then
                // does the page scroll to the top and submit.
                if (!cbAgreementBook.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                    scBook.fullScroll(View.FOCUS_DOWN);
                } else {
                    if (TextUtils.isEmpty(editPrice.getText().toString().trim()))
                        CommonFunction.showToast("请输入价格");
                    else {
                        scBook.scrollTo(0, 0);
                        submitBid();
                    }
                }
            }
        });

        //竞价记录
        findViewById(R.id.iv_click_times).setOnClickListener(new ClickUtils.OnDebouncingClickListener(2000) {
            @Override
            public void onDebouncingClick(View v) {
                presenter.loadBookRecords(1, domainId, domainName);
            }
        });
    }

    private void onRefreshAction(RefreshLayout refreshLayout) {
        // Resets the throttle counter so the ticker does not fire another refresh right after this
        // one. `finishRefresh` is called by whichever result callback runs next.
        refreshCounter = 0;
        presenter.refreshBid(domainId, "auction", domainName, false);
    }

    private void initData() {
        // Creates the breach helper with this activity as its view; `submitBid` depends on it to
        // start the confirmation flow.
        bidLogic = new BreachHandler(this);
        timeFormatter = new DateUtils2();
        domainId = getIntent().getStringExtra("DomainId") == null ? "" : getIntent().getStringExtra("DomainId");
        // The domain name is passed to the first load only through this local; the `domainName`
        // field is filled later from the response.
        String domain = getIntent().getStringExtra("domainName") == null ? "" : getIntent().getStringExtra("domainName");
        showDialog();
        presenter.loadBookDetail(domainId, domain);
    }

    private void startCountdown() {
        // Resets the counter on every full load, but only creates a ticker when none is running.
        // Repeated `setBookDetail` calls therefore reuse one timer instead of stacking several
        // that would each decrement `leftTime`.
        refreshCounter = 0;
        if (countdownTimer == null || countdownTimer.isDisposed()) {
            countdownTimer = DateUtils2.intervalEverySecond(tick -> onCountdownTick(tick), this);
        }
    }

    /**
     * 每秒回调：倒计时递减，并按剩余时间节流刷新竞价信息。
     * <p>
     * 剩余 >3600s 每 30 秒刷新一次，>300s 每 10 秒，>=0 每 2 秒；<0 时停止计时。
     */
    private void onCountdownTick(Long tick) throws Exception {
        // The remaining time is decremented and shown before the request check, so the display
        // keeps counting even while a refresh is in flight.
        leftTime -= 1;
        timeFormatter.showLeftTime(tvLeftTimeBook, leftTime);

        // While a request is pending, the counter is reset and no refresh is sent, so the next
        // interval is measured from the tick after the request ends.
        if (presenter.isRequesting) {
            refreshCounter = 0;
            return;
        }

        // For example, with 4000 s left a refresh fires on the 30th tick, with 1000 s left on the
        // 10th, and with 100 s left on every tick where `leftTime` is even.
        if (leftTime > 60 * 60) {
            refreshCounter++;
            if (refreshCounter == 30) {
                presenter.refreshBid(domainId, "auction", domainName, false);
                refreshCounter = 0;
            }
        } else if (leftTime > 60 * 5) {
            refreshCounter++;
            if (refreshCounter == 10) {
                presenter.refreshBid(domainId, "auction", domainName, false);
                refreshCounter = 0;
            }
        } else if (leftTime >= 0) {
            // In the last five minutes the counter is not used; the parity of `leftTime` alone
            // decides, giving a refresh every other second.
            if (leftTime % 2 == 0) {
                presenter.refreshBid(domainId, "auction", domainName, false);
            }
        } else {
            // Once the time goes negative, the label shows either the waiting-for-confirmation
            // text (when `thirdStatus` is 1) or the ended text, and the ticker disposes itself.
            if (thirdStatus == 1) {
                tvLeftTimeBook.setText("等待确认");
                countdownTimer.dispose();
            } else {
                tvLeftTimeBook.setText("交易结束");
                countdownTimer.dispose();
            }
        }
    }

    /**
     * The nickname row is shown only to a logged-in user (non-empty `UserInfo.TOKEN`) while time
     * remains.
     */
    public void updateNickNameVisibility() {
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            llNickNameBook.setVisibility(View.GONE);
        } else if (leftTime > 0) {
            llNickNameBook.setVisibility(View.VISIBLE);
        } else {
            llNickNameBook.setVisibility(View.GONE);
        }

    }

    @Override
    public void closeVip(boolean close) {
        // Result of the close-tip request started by the `iv_close_tip` click; the VIP tip row is
        // hidden whatever `close` holds.
        dismissDialog();
        llVipTip.setVisibility(View.GONE);
    }

    @Override
    public void getWallStatus(int wallStatus) {
        dismissDialog();
        // The label, colour and enabled state all come from `StatusHelper` for the given code.
        // `setBookDetail` calls this with 0 to reset the row on each full load, and `checkDomain`
        // results arrive here too.
        tvWallStatus.setText(StatusHelper.INSTANCE.statusLabel(wallStatus));
        tvWallStatus.setTextColor(StatusHelper.INSTANCE.statusColor(wallStatus));
        StatusHelper.INSTANCE.setEnabledForStatus(tvWallStatus, wallStatus);
    }

    @Override
    public void handlerOverDay(boolean overDay, ScheduleDomain scheduleDomain) {
    }

    private void setupAgreement() {
        // Three agreements are bound into one clickable text in this order: user service, privacy,
        // bidding.
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.privacyPolicy());
        items.add(AgreementUtils.biddingAgreement());
        AgreementUtils.bindAgreements(this, tvAgreementBook, items);
    }

    /**
     * Created in `initData`. `submitBid` calls `handleOverDayWithDialog` on it once the price and
     * balance checks have passed.
     */
    private BreachHandler bidLogic;

    /**
     * 按价格分档计算金额：(价格 - 30) 乘以分档比例，保留两位小数；低于 100 时为 0
     */
    private double calcTieredAmount(long price) {
        // Every tier subtracts 30 from the price before applying its ratio, and the result is
        // rounded to cents. For example, 600 gives (600-30)*0.15 = 85.5, 100 gives 70*0.1 = 7.0,
        // and 99 gives 0.0.
        double base;
        double ratio;
        if (price >= 5000) {
            base = price - 30;
            ratio = 0.2;
        } else if (price >= 500) {
            base = price - 30;
            ratio = 0.15;
        } else {
            if (price < 100) {
                return 0.0;
            }
            base = price - 30;
            ratio = 0.1;
        }
        return Math.round(base * ratio * 100.0) / 100.0;
    }

    /**
     * Deposit for a given price. Prices from 1 to 99 deposit the price itself and 100 to 500
     * deposit 100. Higher prices deposit 20% rounded up, or 5% of (price - `cashbackAmount`) for
     * Ename-Pre, X-Pre and Xw-Pre, with 100 as the floor. Zero or negative prices also fall
     * through to the percentage branch and end at 100. For example, 1000 gives 200, and a Pre type
     * at 1000 with cashback 100 gives ceil(45) = 45, which is raised to 100.
     */
    private long calcDeposit(Long price) {
        int depositPercentage = 20; //正常保证金比例
        int depositAmount = 100;//最低保证金
        long deposit = 100;
        if (price > 0 && price < depositAmount) {
            deposit = price;
        } else if (price >= 100 && price <= 500) {
            deposit = 100;
        } else {
            /* 保证金 */
            if (bookType.equalsIgnoreCase("Ename-Pre") || bookType.equalsIgnoreCase("X-Pre") || bookType.equalsIgnoreCase("Xw-Pre")) {
                depositPercentage = 5;
                deposit = (int) Math.ceil((price - cashbackAmount) * (depositPercentage * 1.0 / 100));
            } else {
                deposit = (int) Math.ceil(price * (depositPercentage * 1.0 / 100));
            }
            if (deposit < depositAmount) {
                deposit = depositAmount;
            }
        }
        return deposit;
    }

    /**
     * The minimum acceptable bid is the agent price plus the step when `hasAgentPrice` is true,
     * otherwise the current price plus the step. For example, `curPrice` "120" with `rate` "10"
     * gives 130. The result is also stored in `minPrice`.
     */
    private BigDecimal computeMinPrice() {
        if (hasAgentPrice) {
            minPrice = (new BigDecimal(userAgentPrice)).add(new BigDecimal(rate));
        } else {
            minPrice = (new BigDecimal(curPrice)).add(new BigDecimal(rate));
        }
        return minPrice;
    }

    private void submitBid() {
        String price = editPrice.getText().toString().trim();

        // A price below the minimum opens a selector preloaded with the minimum; picking a value
        // writes it back through `fillEditPrice`, and nothing is submitted.
        if ((new BigDecimal(price)).compareTo(computeMinPrice()) < 0) {
            PriceSelectorViewBuilder builder = new PriceSelectorViewBuilder(this, "¥");
            builder.setTextHint("您的出价不能低于¥" + minPrice);
            builder.setData(minPrice.toString());
            builder.setmListener(this::fillEditPrice);
            builder.show(llNickNameBook);
            return;
        }
        // A break-in bid needs the whole deposit plus the 50 fee, so deposit "200" needs a balance
        // of at least 250.
        if (enterBid) {
            if (balance.compareTo(BigDecimal.valueOf(Double.parseDouble(deposit) + 50)) < 0) {
                notEnough();
                return;
            }
        } else {
            if (userDeposit == 0) {
                if (balance.compareTo(new BigDecimal(deposit)) < 0) {
                    notEnough();
                    return;
                }
            } else {
                // When a deposit is already paid, only the difference must be covered. For
                // example, deposit 300 with 100 paid needs 200, and a zero or negative difference
                // skips the check.
                int needPayAmount = (int) (Double.parseDouble(deposit) - userDeposit);
                if (needPayAmount > 0 && balance.compareTo(new BigDecimal(needPayAmount)) < 0) {
                    notEnough();
                    return;
                }
            }
        }

        // The loading dialog is handed to `BreachHandler`, which decides how the flow continues
        // from here.
        Dialog processDialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
        bidLogic.handleOverDayWithDialog(processDialog, this);
    }

    private void fillEditPrice(String text) {
        // An empty choice from the selector leaves the current entry untouched.
        if (!text.isEmpty()) {
            editPrice.setText(text);
        }
    }

    @OnClick({R.id.itb_remind_book, R.id.tv_whois_bid, R.id.iv_price_add, R.id.iv_price_minus, R.id.tv_current_price, R.id.tv_wall_status, R.id.iv_close_tip, R.id.tv_cashback_icon, R.id.tv_chargeBack_finish, R.id.tv_maypay_tip, R.id.btn_login_book, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itb_remind_book:
                //竞价提醒
                CommonFunction.recordEvent(this, "bookbid_remine");
                Intent intent = new Intent(BookDetailActivity.this, BiddingReminderActivity.class);
                intent.putExtra("domainName", domainName);
                // Takes the end part of the "start ~ end" text that `setBookDetail` writes into
                // `tvAuctionDate`, and passes it as the reminder's end time.
                intent.putExtra("endTime", tvAuctionDate.getText().toString().split(" ~ ")[1]);
                intent.putExtra("bidType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("domainId", domainId);
                BookDetailActivity.this.startActivity(intent);
                break;
            case R.id.tv_whois_bid:
                // whois查询
                CommonFunction.recordEvent(this, "bookbid_whois");
                Intent intentWhois = new Intent(this, WhoisActivity.class);
                intentWhois.putExtra("domainName", domainName);
                this.startActivity(intentWhois);
                break;
            case R.id.iv_price_add:
                adjustPrice(true);
                break;
            case R.id.iv_price_minus:
                adjustPrice(false);
                break;
            case R.id.tv_current_price:
                showTipDialog("描述", gdRemark);
                break;
            case R.id.tv_wall_status:
                // The wall-status check shows the loading dialog; `getWallStatus` dismisses it and
                // redraws the row.
                showDialog();
                presenter.checkDomain(domainName);
                break;
            case R.id.iv_close_tip:
                // The response comes back through `closeVip`, which hides the VIP tip.
                showDialog();
                presenter.loadVipStatus();
                break;
            case R.id.tv_cashback_icon:
                showTipDialog("温馨提示", cashbackTips);
                break;
            case R.id.tv_maypay_tip:
                showTipDialog("温馨提示", maypayTips);
                break;
            case R.id.tv_chargeBack_finish:
                showTipDialog("温馨提示", backTips);
                break;
            case R.id.btn_login_book:
                // 登录
                Intent loginIntent = new Intent(this, LoginActivity.class);
                this.startActivity(loginIntent);
                break;
            case R.id.btn_recharge:
                // Refreshes with `panel` true, so `updateBookBid` opens `DepositActivity` instead
                // of redrawing the page.
                refreshCounter = 0;
                presenter.refreshBid(domainId, "auction", domainName, true);
                break;
            default:
                break;
        }
    }

    /**
     * 调整出价
     */
    private void adjustPrice(boolean isAdd) {
        // Steps the entry by `rate`. Plus always adds; minus only goes down while the result stays
        // at or above the cached `minPrice`. For example, with entry 130, rate 10 and minimum 130,
        // minus keeps 130, disables the minus button and shows a toast, while plus gives 140 and
        // enables minus again.
        String value = editPrice.getText().toString().trim();
        if (value.isEmpty()) {
            return;
        }
        String price;
        Integer curValue = Integer.valueOf(value);
        Integer rateValue = Integer.valueOf(rate);
        if (isAdd) {
            price = String.valueOf(curValue + rateValue);
            ivPriceMinus.setEnabled(true);
        } else {
            int nextPrice = curValue - rateValue;
            // `compareTo(...) < 1` accepts the step when `minPrice` is less than or equal to the
            // new price, so landing exactly on the minimum is allowed.
            if (minPrice.compareTo(new BigDecimal(nextPrice)) < 1) {
                price = String.valueOf(curValue - rateValue);
                ivPriceMinus.setEnabled(true);
            } else {
                price = String.valueOf(curValue);
                ivPriceMinus.setEnabled(false);
                CommonFunction.showToast("出价不能低于最低出价" + minPrice + "元");
            }
        }
        editPrice.setText(price);
    }


    /**
     * 刷新金额信息
     */
    private void refreshDepositInfo() {
        // The cashback has to be computed first because `calcDeposit` reads `cashbackAmount` for
        // the Pre types. An empty field counts as price 0, which gives a deposit of 100.
        updateCashbackInfo();
        String price = editPrice.getText().toString().trim();
        long numPrice = TextUtils.isEmpty(price) ? 0 : Long.parseLong(price);
        long freezeCapital = calcDeposit(numPrice);
        deposit = String.valueOf(freezeCapital);
        tvFrozenDeposit.setText(String.format("保证金：%s%s", deposit, "元"));
        tvAgentPrice.setVisibility(hasAgentPrice ? View.VISIBLE : View.GONE);
        tvAgentPrice.setText("您已出代理价" + userAgentPrice + "元");
        // The refund row is shown only when the server sent a non-empty `backRecoup`.
        linChargeBackFinish.setVisibility(TextUtils.isEmpty(backRecoup) ? View.GONE : View.VISIBLE);
        tvChargeBackFinish.setText(String.format("%s%s", backRecoup, "元"));
        if (enterBid) {
            // The low-balance warning uses the same three cases as `submitBid`: deposit + 50 for
            // break-in, the full deposit when nothing is paid, otherwise only the remaining
            // difference.
            tvBalanceTip.setVisibility(balance.compareTo(BigDecimal.valueOf(freezeCapital + 50)) >= 0 ? View.GONE : View.VISIBLE);
        } else if (userDeposit == 0) {
            tvBalanceTip.setVisibility(balance.compareTo(new BigDecimal(deposit)) >= 0 ? View.GONE : View.VISIBLE);
        } else {
            // 已缴部分保证金时，只比较还需补缴的金额
            int needPayAmount = (int) (Double.parseDouble(deposit) - userDeposit);
            tvBalanceTip.setVisibility(needPayAmount > 0 && balance.compareTo(new BigDecimal(needPayAmount)) < 0 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 更新领先信息
     */
    private void updateLeadInfo(BookDetailEntity bookDetail) {
        // The leader is labelled as an external bid when the leader alias equals the entity's bid
        // alias, otherwise by nickname, falling back to the id when the nickname is empty or "0".
        // `leadName` is kept for `updateNickName`, which has to run after this method.
        String advanceStr = bookDetail.getDetail().getAdvanceAlias();// 领先者昵称
        String advanceId = bookDetail.getDetail().getAdvanceEnameId(); // 领先者ID
        tvCurrentLeadBook.setTextSize(17);
        if (advanceStr.equals(bookDetail.getBidAlias())) {
            tvCurrentLeadBook.setText("外部出价");
            leadName = "外部出价";
            // For external leads, the unit-price row shows only when the type is not E-Pre and the
            // reserve flag is "1".
            if (bookDetail.getDetail().getBookType().equalsIgnoreCase("E-Pre")) {
                tvUnitPriceBook.setVisibility(View.GONE);
            } else if (bookDetail.getDetail().getReserve().equals("1")) {
                tvUnitPriceBook.setVisibility(View.VISIBLE);
            } else {
                tvUnitPriceBook.setVisibility(View.GONE);
            }
        } else if (!advanceStr.isEmpty() && !advanceStr.equals("0")) {
            //如果有nickName就显示nickName
            tvCurrentLeadBook.setText(advanceStr);
            leadName = advanceStr;
        } else {
            tvCurrentLeadBook.setText(advanceId);
            leadName = advanceId;
        }
    }

    /**
     * 更新当前出价
     */
    private void updateCurrentPrice(BookDetailEntity.DetailBean detailBean) {

        // Reserve flags "10" and "1" replace the price with the registrar-reserve text, except for
        // E-Pre, which always shows the price.
        if (detailBean.getReserve().equals("10") || detailBean.getReserve().equals("1")) {
            tvCurrentPriceBook.setText(detailBean.getBookType().equalsIgnoreCase("E-Pre") ? String.format("%s%s", curPrice, "元") : "域名所在注册商平台保留");
        } else {
            tvCurrentPriceBook.setText(String.format("%s%s", curPrice, "元"));
        }

        if (detailBean.getBookType().equalsIgnoreCase("E-Pre")) {
            tvUnitPriceBook.setVisibility(View.GONE);
        } else if (detailBean.getReserve().equals("1")) {
            tvUnitPriceBook.setVisibility(View.VISIBLE);
        } else {
            // The reserve-range row hidden here may be shown again by `setBookDetail` when the
            // reserve value is non-empty and not "0", for example "10".
            tvUnitPriceBook.setVisibility(View.GONE);
            rlRangeBook.setVisibility(View.GONE);
        }
        // The reserve note reads `leftTime`, so the caller must set the remaining time before
        // calling this.
        updateInsuranceInfo(detailBean.getAdvanceEnameId(), detailBean.getBookType(), detailBean.getReserve());
    }

    /**
     * 竞价温馨提示文案
     */
    private void showBidTips(TextView hintText) {
        // `SpanUtils` applies `setBold` to the segment appended just before it, so only the
        // "cannot default" line and the "last 5 minutes" line are bold. The GD-Pre and E-Pre lines
        // are added only for those types, and `create()` writes the result into `hintText`.
        SpanUtils utils = SpanUtils.with(hintText);
        utils.appendLine("温馨提示：").appendLine("· 用户首次出价需勾选协议，同一域名竞价环节无须重复勾选。").appendLine("· 域名得标后不能违约！请您自行查询该域名的当前状态（包括存在访问地区受限、权利瑕疵等情况），一旦确认购买，意味着您自愿承担一切风险。").setBold();
        if (bookType.equalsIgnoreCase("GD-Pre")) {
            utils.appendLine("“GD-pre”过期类型可能会因第三方平台风控问题导致价格回退，回退后您可能落后/领先（账户余额需可冻结保证金），具体以平台结果为准。");
        }
        utils.appendLine("· 未设置默认模板或者设置的模板不可用时，平台将优先使用您账户下最新审核通过的可用白名单模板来接收域名。");
        if (bookType.equalsIgnoreCase("E-Pre")) {
            utils.appendLine("· E-Pre代理价规则：当代理价小于保留价，系统将直接出到代理价；当代理价大于保留价，系统将根据您的代理价按照出价步长向上出价以维持您的出价领先。（注：若您的代理价已过保，但域名结拍前5分钟的当前价仍未过保，系统将自动为您出到保留价，以便您顺利获得域名。）");
        }
        utils.appendLine("· 由于实际结束时间有波动，最后5分钟出价不能确保有效，请务必在最后5分钟前出价。").setBold();
        utils.append("· 若您未得标，保证金将自动解冻。");
        utils.create();
    }

    /**
     * 立即竞拍按钮
     */
    private void updateBidButton(BookDetailEntity bookDetail) {
        // Finds the first platform whose id, as a string, equals the domain's platform and takes
        // its enter permission. If none matches, break-in is not allowed.
        List<BookDetailEntity.PlatformBean> platformBeanList = bookDetail.getPlatform();//其它平台的出价权限
        boolean isTypeEnter = false;
        for (int i = 0; i < platformBeanList.size(); i++) {
            if (bookDetail.getDetail().getPlatform().equals(String.valueOf(platformBeanList.get(i).getId()))) {
                isTypeEnter = bookDetail.getPlatform().get(i).isEnter();//域名所在平台的出价权限
                break;
            }

        }
        // Break-in applies only to a user with no booking and no bid on a platform that permits
        // entry. The button then turns orange and shows the 50 fee.
        enterBid = !bookDetail.getIsBook().isBook() && !bookDetail.getIsBook().isBid() && isTypeEnter;
        if (enterBid) {
            btnImmediatelyBook.setBackgroundColor(Color.parseColor("#FF6F00"));
            btnImmediatelyBook.setText("闯入竞价（\u00A550）");
        } else {
            btnImmediatelyBook.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
            btnImmediatelyBook.setText("立即出价");
        }
    }

    private void updateCountdown() {
        // After the end, `thirdStatus` 1 shows waiting for confirmation; otherwise the page shows
        // the ended text. When the lead label reads "我的出价", which `updateNickName` sets just
        // before this in a full load, the refund row is also shown.
        if (leftTime <= 0 && thirdStatus == 1) {
            tvLeftTimeBook.setText("等待确认");
            tvLeftTimeBook.setTextColor(getResources().getColor(R.color.textcolor_red67));
        } else if (leftTime <= 0) {
            if (tvCurrentLeadBook.getText().toString().trim().equals("我的出价")) {
                linChargeBackFinish.setVisibility(TextUtils.isEmpty(backRecoup) ? View.GONE : View.VISIBLE);
                tvChargeBackFinish.setText(String.format("¥%s", backRecoup));
            }
            tvLeftTimeBook.setText("交易结束");
            tvLeftTimeBook.setTextColor(getResources().getColor(R.color.textcolor_red67));
        } else {
            //显示剩余时间
            timeFormatter.showLeftTime(tvLeftTimeBook, leftTime);
        }
    }

    private void updateLoginViews() {
        // `ended` reduces to `leftTime <= 0`, because `waitingConfirm` can only be true when the
        // time is already up. A logged-in user sees the bid, agreement and tip panels only before
        // the end, and a logged-out user sees the login panel only before the end.
        boolean waitingConfirm = leftTime <= 0 && thirdStatus == 1;
        boolean ended = !(leftTime > 0 && !waitingConfirm);
        llLoginBooBid.setVisibility(TextUtils.isEmpty(UserInfo.TOKEN) || ended ? View.GONE : View.VISIBLE);
        llNoLoginBook.setVisibility(!TextUtils.isEmpty(UserInfo.TOKEN) || ended ? View.GONE : View.VISIBLE);//未登录时显示登录按钮
        llAgreementBook.setVisibility(TextUtils.isEmpty(UserInfo.TOKEN) || ended ? View.GONE : View.VISIBLE);
        tvHintText.setVisibility(TextUtils.isEmpty(UserInfo.TOKEN) || ended ? View.GONE : View.VISIBLE);
        // The cashback and cost rows are hidden only when both the cashback flag is on and the
        // auction has ended.
        llCashBack.setVisibility(showCashBack && ended ? View.GONE : View.VISIBLE);
        llCost.setVisibility(showCashBack && ended ? View.GONE : View.VISIBLE);
    }

    private void updateNickName(BookDetailEntity bookDetail) {
        // The user's id from the detail serves as the nickname. When it is empty, the id/nickname
        // radio group is shown so the user can pick how to appear on a first bid.
        String nickName = bookDetail.getDetail().getMyUserId();// 得到昵称
        if (TextUtils.isEmpty(nickName)) {
            tvNickNameBook.setVisibility(View.GONE);
            rgNickNameBook.setVisibility(View.VISIBLE);//显示id和nickName
            rbIdBook.setText(UserInfo.EnameId);
        } else {
            rgNickNameBook.setVisibility(View.GONE);
            tvNickNameBook.setVisibility(View.VISIBLE);
            tvNickNameBook.setText(nickName);
            // When the leader is the user, the label becomes either the not-past-reserve warning
            // (reserve "1", at a smaller text size) or "我的出价".
            if (leadName.equals(nickName)) {
                if (bookDetail.getDetail().getReserve().equals("1")) {
                    tvCurrentLeadBook.setText("您当前未过保落后");
                    tvCurrentLeadBook.setTextSize(13);
                } else {
                    tvCurrentLeadBook.setText("我的出价");
                    tvCurrentLeadBook.setTextSize(17);
                }
            }
        }
    }

    /**
     * 更新当前价格
     */
    private void updatePriceByRefresh(BookRefreshEntity entity) {
        // Same display rules as `updateCurrentPrice`, applied to the lighter refresh entity.
        if (entity.getReserve().equals("10") || entity.getReserve().equals("1")) {
            tvCurrentPriceBook.setText(entity.getBookType().equalsIgnoreCase("E-Pre") ? String.format("%s%s", curPrice, "元") : "域名所在注册商平台保留");
        } else {
            tvCurrentPriceBook.setText(String.format("%s%s", curPrice, "元"));
        }
        if (entity.getBookType().equalsIgnoreCase("E-Pre")) {
            tvUnitPriceBook.setVisibility(View.GONE);
        } else if (entity.getReserve().equals("1")) {
            tvUnitPriceBook.setVisibility(View.VISIBLE);
        } else {
            tvUnitPriceBook.setVisibility(View.GONE);
            rlRangeBook.setVisibility(View.GONE);
        }
        updateInsuranceInfo(entity.getAdvanceEnameId(), entity.getBookType(), entity.getReserve());
    }

    private void updateNickNameByRefresh(BookRefreshEntity entity) {
        // An empty user id or "-1" means the user has no bid yet. Any other value means they have
        // bid, so break-in mode ends and the normal button returns.
        if (TextUtils.isEmpty(entity.getUserId()) || entity.getUserId().equals("-1")) {
            rgNickNameBook.setVisibility(View.VISIBLE);//昵称为空显示id/nickName
            tvNickNameBook.setVisibility(View.GONE);
            rbIdBook.setText(UserInfo.EnameId);
        } else {
            enterBid = false;//出价后表示不再闯入竞价了
            btnImmediatelyBook.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
            btnImmediatelyBook.setText("立即出价");
            rgNickNameBook.setVisibility(View.GONE);
            tvNickNameBook.setVisibility(View.VISIBLE);
            tvNickNameBook.setText(entity.getUserId());
        }
    }

    private void updateCashbackInfo() {
        // `cashbackAmount` is reset first so every early exit leaves it at 0; `calcDeposit`
        // depends on that.
        String priceText = editPrice.getText().toString().trim();
        cashbackAmount = 0;
        if (priceText.isEmpty()) {
            tvCashBackFinish.setText("暂无返现");
            tvMayPay.setText(Html.fromHtml("0<font color = '#333333'>元</font>"));
            payAmount = 0;
            return;
        }

        long currentPrice = Long.parseLong(priceText);
        long gapPrice = curPrice != null ? Long.parseLong(curPrice) : 0;

        // `gapPrice` is the larger of the entry and the current price. For example, current 1000
        // and entry 1200 give 1200.
        if (currentPrice > gapPrice) gapPrice = currentPrice;

        String cashBack = "<font color = '#333333'>暂无返现</font>";

        switch (cashStatus) {
            case 1:
                //无返现
                break;
            case 2:
            case 3: {
                String gdCashBack = "";
                if (gapPrice - thirdCost >= 0) {
                    // For example, with gap 1200, `thirdCost` 200, `diffPercent` 10 and `extCash`
                    // 5, the cashback is (int)(10*1000*0.01+5) = 105.
                    cashbackAmount = (int) (diffPercent * (gapPrice - thirdCost) * 0.01 + extCash);
                }
                // 非加油包用户且为自身后置类型时不返现
                if (!isVip && selfPre) {
                    cashbackAmount = 0;//不显示
                    gdCashBack = "非加油包用户无返现";
                }
                if (cashbackAmount > 0) {
                    gdCashBack = cashbackAmount + "<font color = '#333333'>元</font>";
                }
                // An entry below the current price (entry smaller than gap) drops the cashback
                // entirely, so only bids at or above the current price show it.
                if (gdCashBack.isEmpty() || currentPrice < gapPrice) {
                    cashbackAmount = 0;//不显示
                } else {
                    cashBack = gdCashBack;
                }
                break;
            }
            case 4:
                if (extCash > 0) {
                    cashbackAmount = (int) extCash;
                    cashBack = cashbackAmount + "<font color = '#333333'>元</font>";
                } else {
                    cashBack = "外部出价领先无返现";
                }
                break;
            default:
                cashBack = "";
                break;
        }

        tvCashBackFinish.setText(Html.fromHtml(cashBack));
        // Payable is the entry less cashback, clamped at 0. payAmount keeps it.
        int payPrice = (int) (currentPrice - cashbackAmount);
        if (payPrice < 0) {
            payPrice = 0;
        }
        String strPayPrice = payPrice + "<font color = '#333333'>元</font>";//可用余额支付
        payAmount = payPrice;
        tvMayPay.setText(Html.fromHtml(strPayPrice));
    }

    @Override
    public void payRefresh() {
        // 支付完毕后执行刷新操作
        //刷新平台
        if (platforms == null || platforms.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<MultiSelectModel>>() {
            }.getType();
            String str = CommonFunction.getPreferences().getString("shceduleRefreshPlat", null);
            if (str == null) {
                CommonFunction.fetchScheduleConfig();
                String[] datas = getResources().getStringArray(R.array.schedule_refresh_paltid);
                String[] datasName = getResources().getStringArray(R.array.schedule_refresh_palt);
                for (int i = 0; i < datas.length; i++) {

                    MultiSelectModel multiSelectModel = new MultiSelectModel();
                    multiSelectModel.setName(datasName[i]);
                    multiSelectModel.setId(datas[i]);
                    platforms.add(multiSelectModel);
                }
            } else {
                platforms = gson.fromJson(str, type);
            }
        }

        // Looks up the name for `platformId` only when it is still unknown, and keeps the last
        // match.
        if (TextUtils.isEmpty(platformName)) {
            for (int i = 0; i < platforms.size(); i++) {
                if (platformId.equals(platforms.get(i).getId()))
                    platformName = platforms.get(i).getName();
            }
        }
        dismissDialog();
        refreshCounter = 0;
        // After payment, the dialog is reset and the page refreshes with `panel` false, so the new
        // balance is drawn in place.
        showDialog();
        presenter.refreshBid(domainId, "auction", domainName, false);
    }

    @Override
    public void priceInfo(BookBidSucessInfo entity) {
        dismissDialog();
        // Status 1 means leading. When `isAgent` is -1 and the offer equals the agent price, the
        // toast says no agent price is set; otherwise both prices are shown. Both outcomes end in
        // a refresh.
        if (entity.getData().getInfo().getStatus() == 1) {// 领先
            if (entity.getData().getInfo().getIsAgent() == -1 && TextUtils.equals(entity.getData().getInfo().getOfferPriceRMB(), entity.getData().getInfo().getAgentPriceRMB())) {
                String offerPrice = entity.getData().getInfo().getOfferPriceRMB();
                CommonFunction.showToast("当前领先，您的出价为" + "\u00A5" + offerPrice + ",您当前未设置代理价");

            } else {
                String offerPrice = entity.getData().getInfo().getOfferPriceRMB();
                String agentPrice = entity.getData().getInfo().getAgentPriceRMB();
                CommonFunction.showToast("当前领先，您的出价为" + "\u00A5" + offerPrice + ",代理价\u00A5" + agentPrice);
            }
        } else {
            CommonFunction.showToast("出价成功，当前出价落后");
        }
        refreshCounter = 0;
        presenter.refreshBid(domainId, "auction", domainName, false);
    }

    @Override
    public void setBookDetail(BookDetailEntity entity) {
        dismissDialog();
        smartRefreshLayout.finishRefresh();
        getWallStatus(0);
        // All fields are copied before any drawing, because the update methods below read them
        // instead of the entity.
        normal = entity.isNormal();
        BookDetailEntity.DetailBean detailBean = entity.getDetail();
        advanceAlias = detailBean.getAdvanceAlias();
        balance = detailBean.getBalance();
        userDeposit = entity.getUserDeposit();
        domainName = detailBean.getDomain();
        domainId = detailBean.getAid();
        bidTipsHtml = "<font color=#ff0000>" + entity.getBidTips() + "</font><br>";
        cashbackTips = entity.getCashback().getCashbackTips();
        maypayTips = entity.getCashback().getMaypayTips();
        agreed = detailBean.isAgree();
        externalTips = detailBean.getExternalTips();
        bookType = detailBean.getBookType();//买域类型
        thirdCost = entity.getCashback().getThirdCost();//第三方成本参数
        diffPercent = entity.getCashback().getDiffPercent(); //出价底价差价比例
        isVip = entity.getCashback().isVip();
        selfPre = entity.getCashback().isSelfPre();
        extCash = entity.getDetail().getExtCash();
        cashStatus = entity.getDetail().getCashStatus();

        String vipTip = entity.getVipTips();
        if (vipTip != null && !vipTip.isEmpty()) {
            tvVipTip.setText(vipTip);
            llVipTip.setVisibility(View.VISIBLE);
        } else {
            llVipTip.setVisibility(View.GONE);
        }

        aid = detailBean.getAid();
        thirdStatus = detailBean.getThirdStatus();
        platformId = detailBean.getPlatform();
        backRecoup = entity.getBackRecoup();
        backTips = entity.getBackTips();
        // The remaining time is the end time minus the server's time, not the device clock, so a
        // wrong device clock does not shift the countdown.
        leftTime = (detailBean.getEndTime() - detailBean.getSysTime());
        curPrice = CommonFunction.formatMoney(detailBean.getCurPriceRMB());
        //初始值gdRemark 以及描述
        gdRemark = entity.getGdRemark();
        // The current-price help icon and its click are enabled only when the server sent a
        // description.
        if (TextUtils.isEmpty(gdRemark)) {
            tvCurrentPriceTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCurrentPriceTip.setEnabled(false);
        } else {
            tvCurrentPriceTip.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.icon_book_detail_doubt), null);
            tvCurrentPriceTip.setEnabled(true);
        }
        //查看自己是否出过代理价
        userAgentPrice = entity.getIsBook().isBid() ? entity.getUserAgentPrice() : "0";
        hasAgentPrice = !TextUtils.isEmpty(userAgentPrice) && !userAgentPrice.equals("0") && TextUtils.equals(entity.getUserIsFront(), "1") && Double.parseDouble(userAgentPrice) > Double.parseDouble(curPrice);
        rate = hasAgentPrice ? entity.getAgentRate() : detailBean.getRate();
        tvDomainBook.setText(domainName);
        //当前出价
        updateCurrentPrice(detailBean);
        //领先者
        updateLeadInfo(entity);
        //域名类型
        tvBidTypeBook.setText(bookType);
        //注册时间
        String registerTime = "-";
        // Register dates that are empty or "0" show "-"; otherwise the Unix value is formatted as
        // a dashed date.
        if (!TextUtils.isEmpty(entity.getDetail().getOriginRegisterDate()) && !"0".equals(entity.getDetail().getOriginRegisterDate())) {
            registerTime = DateUtils2.formatUnixDateDash(Long.parseLong(entity.getDetail().getOriginRegisterDate()));
        }
        tvOriginTimeBook.setText(registerTime);
        //保留价区间
        if (!TextUtils.isEmpty(entity.getDetail().getReserve()) && !entity.getDetail().getReserve().equals("0")) {
            rlRangeBook.setVisibility(View.VISIBLE);
            tvRangeBook.setText(entity.getDetail().getReserveRange());
        }
        //加价幅度
        tvIncreaseBook.setText(Html.fromHtml(rate + "<font color = '#333333'>元</font>"));
        //竞价时间
        tvAuctionDate.setText(timeFormatter.formatUnixDateTimeSeconds(entity.getDetail().getStartTime()) + " ~ " + timeFormatter.formatUnixDateTimeSeconds(entity.getDetail().getEndTime()));
        //竞价昵称

        updateNickName(entity);
        //倒计时
        updateCountdown();
        //立即竞拍
        updateBidButton(entity);

        // The ticker starts only now that `leftTime` is set; the counter reset lets the first
        // throttled refresh wait a full interval.
        startCountdown();
        showCashBack = entity.getCashback().isShowCashBack();
        // Resets the price entry to the minimum and redraws all amounts, so `rate`, `curPrice`,
        // `hasAgentPrice` and `showCashBack` must already be set.
        refreshAll();
        // 外部出价
        updateExternalPrice(entity.getDetail().getShowGuding(), entity.getDetail().getThirdPriceRMB());
        showBidTips(tvHintText);
    }

    @Override
    public void setBookRecord(JSONObject object) {
        // Only code 100000 opens the records screen; any other code shows the toast saying only
        // bidders can view the records.
        if (object.optInt("code") == 100000) {
            Intent intent = new Intent(this, BookRecordActivity.class);
            intent.putExtra("id", domainId);
            intent.putExtra("domain", domainName);
            intent.putExtra("advanceAlias", advanceAlias);
            startActivity(intent);
        } else {
            CommonFunction.showToast("只有参与竞价的用户才能查看竞价记录。");
        }
    }

    @Override
    public void updateBookBid(BookRefreshEntity entity, boolean panel) {
        dismissDialog();
        extCash = entity.getExtCash();
        advanceAlias = entity.getAdvanceAlias();
        // `panel` is true only when called from the recharge button or the not-enough dialog. In
        // that case no fields are updated; only `DepositActivity` is opened.
        if (panel) {
            double oldPrice = Double.parseDouble(curPrice);
            double newPrice = Double.parseDouble(entity.getCurPriceRMB());
            Intent intent = new Intent(this, DepositActivity.class);
            // A warning is attached only when the price has risen since the last draw. The deposit
            // is computed for the server's next bid price; a user with an agent price gets no
            // warning while in break-in mode.
            if (newPrice > oldPrice) {
                String price = entity.getCurPriceRMB();
                int bidPrice = entity.getBidPrice();
                long deposit = calcDeposit((long) bidPrice);
                if (hasAgentPrice) {
                    if (!enterBid) {
                        String strWarn = "被抢先了！当前价格为\u00A5" + price + "（您的代理价为\u00A5" + userAgentPrice + "）" + "，最低出价为\u00A5" + bidPrice + "，需冻结保证金为\u00A5" + deposit + "。";
                        intent.putExtra("warn", strWarn);
                    }
                } else {
                    String strWarn = enterBid ? "被抢先了！当前价格为\u00A5" + price + "，最低出价为\u00A5" + bidPrice + "，需冻结保证金为\u00A5" + deposit + "，并扣除闯入费\u00A550。" :
                            "被抢先了！当前价格为\u00A5" + price + "，最低出价为\u00A5" + bidPrice + "，需冻结保证金为\u00A5" + deposit + "。";
                    intent.putExtra("warn", strWarn);
                }
            }
            // When the balance can't cover what the entered price needs, money is the shortfall:
            // the deposit plus 50 for a break-in, otherwise the deposit less what is already paid.
            // For example, deposit 200, break-in and balance 100 give "150".
            String editPriceFinalValue = editPrice.getText().toString().trim();
            if (!editPriceFinalValue.isEmpty()) {
                long freezeCapital = calcDeposit(Long.parseLong(editPriceFinalValue));
                // `finalPrice` is the required amount: the full deposit plus the 50 fee for
                // break-in, otherwise the deposit less what is already paid.
                BigDecimal finalPrice = BigDecimal.valueOf(enterBid ? freezeCapital + 50 : freezeCapital - userDeposit);
                if (balance.compareTo(finalPrice) < 0) {
                    intent.putExtra("money", String.valueOf(finalPrice.subtract(balance)));
                }
            }
            startActivity(intent);
        } else {
            smartRefreshLayout.finishRefresh();
            diffPercent = entity.getDiffPercent(); //出价底价差价比例
            balance = entity.getBalance();
            userDeposit = entity.getUserDeposit();
            agreed = entity.isAgree();
            externalTips = entity.getExternalTips();
            bookType = entity.getBookType();
            thirdCost = entity.getThirdCost();//第三方成本参数
            backRecoup = entity.getBackRecoup();
            backTips = entity.getBackTips();
            thirdStatus = entity.getThirdStatus();
            // On a refresh, the entity's end time is taken directly as the remaining time, with no
            // subtraction as on a full load.
            leftTime = entity.getEndTime();
            userAgentPrice = entity.getUserAgentPrice();
            curPrice = CommonFunction.formatMoney(entity.getCurPriceRMB());
            updatePriceByRefresh(entity);
            // Recomputed after `curPrice` is updated, because the agent price must exceed the new
            // current price. `rate` is chosen from it just after.
            hasAgentPrice = !TextUtils.isEmpty(userAgentPrice) && !userAgentPrice.equals("0") && TextUtils.equals(entity.getUserIsFront(), "1") && Double.parseDouble(userAgentPrice) > Double.parseDouble(curPrice);
            updateCountdown();
            rate = hasAgentPrice ? entity.getAgentRate() : entity.getRate();
            tvIncreaseBook.setText(Html.fromHtml(rate + "<font color = '#333333'>元</font>"));

            //领先
            if (entity.getAdvanceEnameId().equals("我的出价") && entity.getReserve().equals("1")) {
                tvCurrentLeadBook.setText("您当前未过保落后");
                tvCurrentLeadBook.setTextSize(13);
            } else {
                tvCurrentLeadBook.setText(entity.getAdvanceEnameId());
                tvCurrentLeadBook.setTextSize(17);
            }
            //竞价昵称
            updateNickNameByRefresh(entity);

            showCashBack = entity.isShowCashBack();
            isVip = entity.isVip();
            cashStatus = entity.getCashStatus();
            // `refreshAll` rewrites the price field with the new minimum, so any typed entry is
            // replaced after every refresh.
            refreshAll();
            // 外部出价
            updateExternalPrice(entity.getShowGuding(), entity.getThirdPriceRMB());
        }
    }

    /**
     * 不为0表示第三方出价
     */

    private void updateExternalPrice(int showGuding, String thirdPriceRMB) {
        // A missing or "0" third-party price shows the no-external-bid text. Otherwise
        // `showGuding` 2 shows the price as not fixed with a tip, 3 shows it as fixed, and any
        // other value falls back to no external bid.
        if (thirdPriceRMB == null || thirdPriceRMB.equals("0")) {
            llExternal.setVisibility(View.VISIBLE);
            tvExternalTip.setVisibility(View.GONE);
            tvExternal.setText("此域名无外部出价");
        } else {
            switch (showGuding) {
                default: {
                    llExternal.setVisibility(View.VISIBLE);
                    tvExternalTip.setVisibility(View.GONE);
                    tvExternal.setText("此域名无外部出价");
                }
                break;
                case 2: {
                    llExternal.setVisibility(View.VISIBLE);
                    SpanUtils.with(tvExternal).append(thirdPriceRMB).setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.red_f15a4a, null)).append("元(未固定)").create();
                    tvExternalTip.setVisibility(View.VISIBLE);
                }
                break;
                case 3: {
                    llExternal.setVisibility(View.VISIBLE);
                    SpanUtils.with(tvExternal).append(thirdPriceRMB).setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.red_f15a4a, null)).append("元(已固定)").create();
                    tvExternalTip.setVisibility(View.GONE);
                }
                break;
            }
        }
    }


    private void refreshAll() {
        // This first pass uses the old entry. Setting the minimum price below triggers the text
        // watcher, which runs `refreshDepositInfo` again with the new entry.
        refreshDepositInfo();
        updateNickNameVisibility();
        tvUserBalance.setText("可用余额：" + balance + "元");
        tvExernalTips.setVisibility(!TextUtils.isEmpty(externalTips) ? View.VISIBLE : View.GONE);
        tvExernalTips.setText(externalTips);
        updateLoginViews();
        // A user who has already agreed gets the checkbox ticked and the agreement row hidden,
        // overriding the visibility set by `updateLoginViews` just before.
        if (agreed) {
            cbAgreementBook.setChecked(true);
            llAgreementBook.setVisibility(View.GONE);
        }
        editPrice.setText(MoneyFormatter.formatDecimal(computeMinPrice()));
        updateCashbackTip();
    }

    /**
     * 提示弹框
     **/
    private void showTipDialog(String title, String content) {
        // The tip dialog cannot be closed by tapping outside; only the `iv_close` icon dismisses
        // it, through `onDialogViewClick`.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cashback)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.8f)
                .addOnClickListener(R.id.iv_close)
                .setOnBindViewListener(viewHolder -> bindCashbackDialog(content, title, viewHolder))
                .setOnViewClickListener(BookDetailActivity::onDialogViewClick)
                .create()
                .show();
    }

    @Override
    public void notEnough() {
        dismissDialog();
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("提示");
        if (enterBid) {
            builder.setMessage("您当前可用余额不足，请前往充值。");
        } else {
            // The deposit is shown after `Double.parseDouble`, so "200" appears as 200.0.
            builder.setMessage("当前出价需冻结保证金<font color=\"#ff0000\">" + "\u00A5" + Double.parseDouble(deposit) + "</font>" + "," +
                    "您当前可用余额不足，请前往充值。");
        }
        builder.setPositiveButton("去充值", (dialog, which) -> goRecharge(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> onDialogCancel(dialog, which));
        builder.create().show();
    }

    private void goRecharge(DialogInterface dialog, int which) {
        // Same path as the recharge button: a panel refresh that opens `DepositActivity` with the
        // shortfall.
        refreshCounter = 0;
        presenter.refreshBid(domainId, "auction", domainName, true);
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {}

    private static void bindCashbackDialog(String content, String title, BindViewHolder viewHolder) {
        AlignTextView alignTextView = (AlignTextView) viewHolder.getView(R.id.tv_content);
        alignTextView.setText(content);
        TextView textViewTitle = (TextView) viewHolder.getView(R.id.tv_title);
        textViewTitle.setText(title);
    }

    private static void onDialogViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.iv_close:
                tDialog.dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 描述：更新保留价说明文案
     */
    private void updateInsuranceInfo(String advancealias, String bookType, String reserve) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(SpannableUtil.colorText("保留价在此范围内，如结拍价格未到保留价，域名将被其所在的注册商平台保留。", this.getResources().getColor(R.color.textcolor_gray9)));
        // The red out-of-reserve warning appears only for E-Pre with time left, when the leader is
        // the user (the "我的出价" literal or the id saved in preferences) and the reserve flag is
        // "1".
        if (leftTime > 0 && bookType.equalsIgnoreCase("E-Pre")) {
            boolean isOut = (advancealias.equals("我的出价")|| advancealias.equals(CommonFunction.getPreferences().getString(AppConstants.enameIdStringKey, "")))
                    && reserve.equals("1");
            if (isOut) {
                builder.append(SpannableUtil.colorText("您当前出价未过保留价无法拿到域名，可以继续出价。", Color.parseColor("#f15a4a")));
            }
        }
        tvInsuranceValueInfo.setText(builder);
    }

    /**
     * 描述：竞价界面-返现温馨提示
     **/
    private void updateCashbackTip() {
        try {
            // The row is shown only to VIPs with cashback enabled. For example, `curPrice` 1000,
            // `thirdCost` 200, `diffPercent` 10 and `extCash` 5 give a cashback of 85 and a total
            // of 915. A parse failure is caught and shown as a gray toast.
            tvCashBackTip.setVisibility(isVip && showCashBack ? View.VISIBLE : View.GONE);
            if (isVip && showCashBack) {
                int cashBack = (int) (diffPercent * (Integer.parseInt(curPrice) - thirdCost) * 0.01 + extCash);
                int totalPay = Integer.parseInt(curPrice) - cashBack;
                SpanUtils.with(tvCashBackTip).append("当前价得标预计需付：").append(totalPay + "").setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.red_f15a4a, null)).append("元（当前价返现：").append(String.valueOf(cashBack)).append("元）").create();
            }

        } catch (Exception e) {
            ToastHelper.INSTANCE.showGrayToast("出现错误了，请稍后再试！");
        }
    }

    private void disposeCountdownTimer() {
        // The reference is cleared after disposing, so a later `startCountdown` creates a fresh
        // ticker.
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
    }

    @Override
    public void handlerOverDay() {
        StringBuilder builder = new StringBuilder();
        // Break-in bids show the 50 fee terms; normal bids show the server's bid tips. Both end
        // with a question confirming the entered amount.
        if (enterBid) {
            builder.append("闯入竞价需扣除闯入费 <font color=#ff0000>50</font> 元（若得标付款成功后将退还闯入费，否则不退）");
        } else {
            builder.append(bidTipsHtml);
        }
        StringBuilder message = builder.append("<br>是否确定出价 <font color=#ff0000>"
                + editPrice.getText().toString() + "</font> 元?");
        new BookAlertDialog(this).withTitle("提示").withMessage(message.toString()).withListener(new SimpleDialogClickListener() {
            @Override
            public void onPositiveClick(@NonNull View view) {
                // The displayed nickname is used first; when it is empty, the text of whichever
                // radio button is checked is used instead. The last argument is "1" when that name
                // equals the user's `EnameId` and "-1` otherwise.
                String nickName = tvNickNameBook.getText().toString();
                if (nickName.isEmpty()) {
                    if (rbIdBook.isChecked()) {
                        nickName = rbIdBook.getText().toString();
                    } else {
                        nickName = rbNickNameBook.getText().toString();
                    }
                }
                showDialog();
                presenter.bidBook(aid, editPrice.getText().toString(), enterBid, normal, nickName.equals(UserInfo.EnameId) ? "1" : "-1");
            }

            @Override
            public void onNegativeClick(@NonNull View view) {}
        }).show();
    }

    @Override
    public void handlerDismiss() {}
}
