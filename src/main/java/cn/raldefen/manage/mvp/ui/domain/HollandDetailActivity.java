/*
 * Shows the detail screen for one Dutch-auction domain listing and drives its buying flow through
 * HollandDetailPresenter. The listing id arrives as an intent extra, and setDutchinfo fills every
 * view each time loadDutchDetail returns; load, refresh, restart, follow and top-up all end in
 * that same reload. A one-second ticker counts down to the next price change and triggers reloads
 * on a schedule. Pay either opens a top-up screen when the balance is short, or confirms in a
 * dialog and calls presenter.goOperate. A RESULT_OK for request 9999 triggers loadPayResult, and
 * payResult opens the result screen. The fields bidId, totalPrice, balance, seconds and the
 * countdown flags carry state between these callbacks.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.lib_view.xdialog.listener.OnViewClickListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.StatusHelper;
import cn.raldefen.manage.model.buydomain.DutchDetailNew;
import cn.raldefen.manage.model.buydomain.DutchFollowBean;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.mvp.mvpview.domain.HollandDetailView;
import cn.raldefen.manage.mvp.presenter.domain.HollandDetailPresenter;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 荷兰拍详情页
 */
public class HollandDetailActivity extends BaseMVPActivity<HollandDetailPresenter> implements HollandDetailView, OnRefreshListener {
    /**
     * The text of this view is read back as the domain name by the wall check, the whois screen,
     * the pay dialog and payResult, so it must be filled by setDutchinfo before those run.
     */
    @BindView(R.id.tv_holland_Domain)
    ImageTextView tvDomain;
    @BindView(R.id.tv_holland_price)
    TextView tvPrice;
    @BindView(R.id.tv_notice_price)
    TextView tvNoticePrice;
    // 交易剩余时间
    @BindView(R.id.tv_lefttime)
    TextView tvLefttime;
    @BindView(R.id.tv_registertime)
    TextView tvRegistertime;
    @BindView(R.id.tv_deletetime)
    TextView tvDeletetime;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.holland_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_logined)
    LinearLayout llLogined;
    @BindView(R.id.ll_nologin)
    LinearLayout llNologin;

    @BindView(R.id.tv_first_date)
    TextView tvFirstDate;
    @BindView(R.id.tv_last_date)
    TextView tvLastDate;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.ll_nextPrice)
    LinearLayout llNextPrice;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Its tag holds a Boolean follow state set by setDutchinfo; until the first detail load it is
     * null and clicks on it do nothing.
     */
    @BindView(R.id.tv_care)
    TextView tvCare;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.tv_whois_holland)
    TextView tvWhois;
    @BindView(R.id.tv_xieyi_content)
    TextView tvXieyiContent;
    @BindView(R.id.btn_count_down)
    Button btnCountDown;
    @BindView(R.id.scroll_holland)
    NestedScrollView scroll;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.tr_xieyi)
    TableRow trXieyi;
    @BindView(R.id.tv_wall_status)
    TextView tvWallStatus;
    @BindView(R.id.ll_check_wall)
    LinearLayout llCheckWall;
    /**
     * The button label doubles as its mode: pay() compares the text to "充值" to choose between
     * top-up and purchase, so the label strings set in setDutchinfo must match exactly.
     */
    @BindView(R.id.btn_immediatelyPay)
    Button btnPay;
    @BindView(R.id.line_holland_price_all)
    ImageView mLineAllPrice;
    @BindView(R.id.line_holland_price_next)
    ImageView mLineNextPrice;
    /**
     * Set from the detail data and from setMoneyInfo; pay() subtracts it from totalPrice to get
     * the top-up amount.
     */
    private double balance = 0.00;//余额
    /**
     * Parsed from the detail data on each load; used for the top-up amount, the confirm dialog
     * text, payResult and the loadPayResult argument.
     */
    private double totalPrice = 0.0;//总价
    /**
     * Created in initData before the first load request, because setDutchinfo formats the balance
     * and the total with it; for example, 12345.6 becomes "12,345.60" where the locale uses a
     * comma for grouping and a dot for decimals.
     */
    private DecimalFormat priceFormat;
    /**
     * Listing id from the intent; every presenter call here is keyed by it.
     */
    private String bidId = "";
    /**
     * Handle of the running one-second ticker; it is disposed when the countdown ends, when
     * isCountingDown turns false, or in onDestroy.
     */
    private Disposable countDownDisposable;
    /**
     * Gate that lets only one ticker start; cleared by startCountDown and set again by onRestart
     * or by the countdown reaching zero.
     */
    private boolean canStartCountDown = true;
    /**
     * True while a next-price countdown applies; setDutchinfo clears it for ended listings, and
     * the next tick then stops the ticker.
     */
    private boolean isCountingDown = false;
    /**
     * Seconds left until the next price change; each reload overwrites it, and the running ticker
     * picks up the new value because it reads this field.
     */
    private long seconds = 0;
    private boolean isEnded;   // 交易是否结束
    private Dialog progressDialog;
    /**
     * Request code for the top-up screen; a RESULT_OK for it reloads the detail to show the new
     * balance.
     */
    private int payPassREQUEST = 101;                   // 账户充值
    // 刷新60秒
    private int refreshIndex = 0;
    @BindView(R.id.ll_holland_price_next)
    LinearLayout mLlNextPrice;
    @BindView(R.id.tv_holland_price_next)
    TextView mTvNextPrice;
    @BindView(R.id.ll_holland_price_all)
    LinearLayout mLlAllPrice;
    @BindView(R.id.tv_holland_price_all)
    TextView mTvAllPrice;

    /**
     * 初始化数据
     */
    private void initData() {
        priceFormat = new DecimalFormat("##,##0.00");
        // getStringExtra returns null when the "blid" extra is absent, and that null is then
        // passed on to every presenter call.
        bidId = getIntent().getStringExtra("blid");
        // progressDialog is created in onCreate before initData runs; setDutchinfo or onError
        // dismisses it.
        progressDialog.show();
        presenter.loadDutchDetail(bidId);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Pull-to-refresh only, with no paging; onRefresh reloads the detail.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        // An empty token means no login: the login prompt replaces the buying area, the agreement
        // row and the hint. onRestart repeats the same check after the login screen returns.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            llNologin.setVisibility(View.VISIBLE);
            llLogined.setVisibility(View.GONE);
            trXieyi.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        } else {
            llNologin.setVisibility(View.GONE);
            llLogined.setVisibility(View.VISIBLE);
            trXieyi.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);

        }
        // The three agreements are bound into the text under the checkbox, which must be ticked
        // before buying.
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.tradeAgreement());
        items.add(AgreementUtils.dutchAuctionRules());
        AgreementUtils.bindAgreements(this, tvXieyiContent, items);
    }

    @OnClick({R.id.btn_login, R.id.tv_care, R.id.tv_whois_holland, R.id.btn_immediatelyPay, R.id.ll_check_wall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_care:
                // Following requires login, so a missing token opens the login screen instead.
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (isEnded) {
                    return;
                }
                // A null tag means no detail has loaded yet, so there is no known follow state to
                // toggle.
                if (tvCare.getTag() == null) {
                    return;
                }
                progressDialog.show();
                // Sends "0" when the tag says followed and "1" otherwise, so each tap asks for the
                // opposite of the shown state; fllowResult then reloads the detail to refresh the
                // tag.
                if ((boolean) tvCare.getTag()) {
                    presenter.followDutch(bidId, "0");
                } else {
                    presenter.followDutch(bidId, "1");
                }
                break;
            case R.id.tv_whois_holland:
                openWhois();
                break;
            case R.id.btn_immediatelyPay:
                pay();
                break;
            case R.id.ll_check_wall:
                showDialog();
                // The loading dialog opened here is closed by getWallStatus when the presenter
                // reports the status.
                presenter.checkWallStatus(tvDomain.getText().toString());
                break;
        }
    }

    @Override
    public void getWallStatus(int statusNum) {
        // setDutchinfo also calls this with 0, so every detail reload resets the label, colour and
        // enabled state to the status-0 look.
        dismissDialog();
        tvWallStatus.setText(StatusHelper.INSTANCE.statusLabel(statusNum));
        tvWallStatus.setTextColor(StatusHelper.INSTANCE.statusColor(statusNum));
        StatusHelper.INSTANCE.setEnabledForStatus(llCheckWall,statusNum);
    }

    // 交易倒计时
    private String getTimeCountDown(long second) {
        // Builds an HH:MM:SS string with zero padding. For example, 125 gives m=2, s=5 and
        // "00:02:05". A value of zero or below gives "00:00:00".
        String text = "";
        if (second >= 3600) {
            // Whole days are split off and dropped: 90061 gives day=1, 3661 left, h=1, m=1, s=1
            // and "01:01:01", so any countdown over 24 hours shows only its remainder.
            long day = second / (24 * 60 * 60);
            second = second - day * (24 * 60 * 60);
            long h = second / 3600;
            second = second % 3600;
            long m = second / 60;
            long s = second % 60;

            // Each branch pads hours, minutes and seconds under 10 with a leading zero.
            if (h >= 10) {
                if (m >= 10) {
                    if (s >= 10) {
                        text = "" + h + ":" + m + ":" + s;
                    } else {
                        text = "" + h + ":" + m + ":0" + s;
                    }
                } else {
                    if (s >= 10) {
                        text = "" + h + ":0" + m + ":" + s;
                    } else {
                        text = "" + h + ":0" + m + ":0" + s;
                    }
                }
            } else {
                if (m >= 10) {
                    if (s >= 10) {
                        text = "0" + h + ":" + m + ":" + s;
                    } else {
                        text = "0" + h + ":" + m + ":0" + s;
                    }
                } else {
                    if (s >= 10) {
                        text = "0" + h + ":0" + m + ":" + s;
                    } else {
                        text = "0" + h + ":0" + m + ":0" + s;
                    }
                }
            }
        } else if (second >= 60 && second < 3600) {
            long m = second / 60;
            long s = second % 60;
            if (m >= 10) {
                if (s >= 10) {
                    text = "00:" + m + ":" + s;
                } else {
                    text = "00:" + m + ":0" + s;
                }
            } else {
                if (s >= 10) {
                    text = "00:0" + m + ":" + s;
                } else {
                    text = "00:0" + m + ":0" + s;
                }
            }
        } else if (second > 0) {
            if (second >= 10) {
                text = "00:00:" + second;
            } else {
                text = "00:00:0" + second;
            }
        } else {
            text = "00:00:00";
        }
        return text;
    }

    /**
     * 跳转到whois查询页
     */
    private void openWhois() {
        // Logs an analytics event before opening the whois screen for the current domain.
        CommonFunction.recordEvent(this, "apricedetail_whois");
        Intent intent = new Intent(this, WhoisActivity.class);
        intent.putExtra("domainName", tvDomain.getText().toString());
        startActivity(intent);
    }

    @Override
    public HollandDetailPresenter createPresenter() {
        return new HollandDetailPresenter();
    }

    @Override
    public void onError(String error, int code) {
        // Clears both the loading dialog and the pull-to-refresh spinner so a failed load does not
        // leave the screen blocked.
        progressDialog.dismiss();
        refresh.finishRefresh();
        super.onError(error, code);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so it no longer updates views or calls the presenter after the activity
        // is gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * 获取交易详情
     */
    @Override
    public void setDutchinfo(DutchDetailNew.DataBean.DataItemBean drdinfo) {
        // Each successful detail load arrives here and stops both loading indicators.
        refresh.finishRefresh();
        progressDialog.dismiss();
        getWallStatus(0);
        tvDomain.setText(drdinfo.getDomain());
        tvPrice.setText("¥ " + drdinfo.getNowPrice());
        // The total is parsed through its string form, for example "1200.0" to 1200.0.
        totalPrice = Double.parseDouble("" +drdinfo.getTotalPrice());
        tvNoticePrice.setText("预告：明日售价" + drdinfo.getNextPrice() + "元");
        tvCare.setText(drdinfo.getFavNum() + "");
        // A registration time of 0 is shown as "-" instead of a formatted date.
        if (drdinfo.getRegTime() == 0) {
            tvRegistertime.setText("-");
        } else {
            tvRegistertime.setText(DateUtils.formatTimestamp(drdinfo.getRegTime() + "", "yyyy-MM-dd"));
        }

        tvDeletetime.setText(DateUtils.formatTimestamp(drdinfo.getEndTime() + "", "yyyy-MM-dd"));
        // The next-price block is shown only when a next change time is set; ended listings hide
        // it again further down.
        if (drdinfo.getNextChangeTime() <= 0) {
            llNextPrice.setVisibility(View.GONE);
        } else {
            llNextPrice.setVisibility(View.VISIBLE);
        }
        tvChannel.setText(drdinfo.getSourceCn());
        // 交易剩余时间
        DateUtils2 dateUtils = new DateUtils2();
        // The remaining trade time text is left to DateUtils2.showLeftTime.
        dateUtils.showLeftTime(tvLefttime, drdinfo.getLeftTime());

        // 下次售价变更时间
        if (drdinfo.getNextChangeTime() > 0) {
            // Each reload resets the seconds and calls startCountDown, but that call only starts a
            // ticker when canStartCountDown allows it; otherwise the running ticker just uses the
            // new seconds.
            isCountingDown = true;
            seconds = drdinfo.getNextLeftTime();
            btnCountDown.setText(getTimeCountDown(seconds));
            startCountDown();
        }
        // When isOur is 2, the renewal price and the total price rows and their divider lines are
        // shown; for any other value they are hidden.
        if (drdinfo.getIsOur() == 2) {
            mLlAllPrice.setVisibility(View.VISIBLE);
            mLlNextPrice.setVisibility(View.VISIBLE);
            mLineAllPrice.setVisibility(View.VISIBLE);
            mLineNextPrice.setVisibility(View.VISIBLE);
            mTvNextPrice.setText("¥ " + drdinfo.getReNewPrice());
            mTvAllPrice.setText("¥ " + drdinfo.getTotalPrice());
        } else {
            mLlAllPrice.setVisibility(View.GONE);
            mLlNextPrice.setVisibility(View.GONE);
            mLineAllPrice.setVisibility(View.GONE);
            mLineNextPrice.setVisibility(View.GONE);
        }
        tvFirstDate.setText(DateUtils.formatTimestamp(drdinfo.getStartTime()+"","yyyy/MM/dd HH:mm"));//交易时间段
        tvLastDate.setText(DateUtils.formatTimestamp(drdinfo.getEndTime()+"","yyyy/MM/dd HH:mm"));//交易时间段
        // Kept numerically for the top-up amount, while the text uses priceFormat.
        balance = Double.parseDouble("" + drdinfo.getBalance());
        tvBalance.setText("¥ " + priceFormat.format(drdinfo.getBalance()));//账户余额
        tvConsumption.setText("¥ " + priceFormat.format(drdinfo.getTotalPrice()));//总消费额
        // The pay button becomes a top-up button when the balance is below the total; for example,
        // a balance of 350.5 against a total of 1200.0 shows "充值".
        if (drdinfo.getBalance() < Double.parseDouble(""+drdinfo.getTotalPrice())) {
            //余额 < 总消费额
            btnPay.setText("充值");
            btnPay.setBackgroundResource(R.drawable.btn_organe_normal);
        } else {
            //余额 >= 总消费额
            btnPay.setText("立即购买");
            btnPay.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
        }
        // isFav 1 stores true in the tag and shows the liked icon and colour; any other value
        // stores false. setBounds is needed because setCompoundDrawables draws nothing without
        // bounds.
        if (drdinfo.getIsFav() == 1) {
            tvCare.setTag(true);
            Drawable collection = getResources().getDrawable(R.drawable.icon_hlp_detail_like);
            collection.setBounds(0, 0, collection.getMinimumWidth(), collection.getMinimumHeight());
            tvCare.setCompoundDrawables(collection, null, null, null);
            tvCare.setTextColor(getResources().getColor(R.color.red_gray));
        } else {
            tvCare.setTag(false);
            Drawable collection = getResources().getDrawable(R.drawable.icon_hlp_detail_unlike);
            collection.setBounds(0, 0, collection.getMinimumWidth(), collection.getMinimumHeight());
            tvCare.setCompoundDrawables(collection, null, null, null);
            tvCare.setTextColor(getResources().getColor(R.color.text_level3));
        }

        isEnded = drdinfo.getIsEnd() == 1;

        // An ended listing stops the countdown, hides the buying area, agreement row, hint and
        // next-price block, and replaces the remaining time with "交易结束".
        if (drdinfo.getIsEnd() == 1) {
            isCountingDown = false;
            llLogined.setVisibility(View.GONE);
            trXieyi.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            llNextPrice.setVisibility(View.GONE);
            tvLefttime.setText("交易结束");
        }

    }

    /**
     * 单域名关注/取消关注返回
     */
    @Override
    public void fllowResult(DutchFollowBean fllowBean) {
        // When the response has at least one data item, its first message is shown and the detail
        // is reloaded. Otherwise only the top-level message is shown.
        progressDialog.dismiss();

        if (fllowBean != null && fllowBean.getData() != null && fllowBean.getData().size() > 0) {
            CommonFunction.showToast(fllowBean.getData().get(0).getMsg());
            progressDialog.show();
            presenter.loadDutchDetail(bidId);
        } else if (fllowBean != null) {
            CommonFunction.showToast(fllowBean.getMsg());
        }
        // RESULT_OK is set even when no data came back, so the caller is told something may have
        // changed.
        this.setResult(RESULT_OK);
    }

    /**
     * 下单返回请求结果
     */
    @Override
    public void payResult(List<HollandPayNew.DataBean> bids) {
        progressDialog.dismiss();
        String domain = tvDomain.getText().toString();
        // The total is passed as its string form, for example 1200.0 becomes "1200.0".
        String price = totalPrice + "";
        // Only entries whose transId equals this listing's id get the local price and domain
        // filled in; other entries are passed on unchanged.
        for (HollandPayNew.DataBean bid : bids) {
            if (bid.getTransId().equals(bidId)) {
                bid.setPrice(price);
                bid.setDomain(domain);
            }
        }

        // Sets RESULT_OK for the caller, opens the pay result screen with the list, and closes
        // this screen.
        this.setResult(RESULT_OK);
        Intent intent = new Intent(this, HollandPayResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bids);
        intent.putExtras(bundle);
        startActivity(intent);
        HollandDetailActivity.this.finish();
    }

    /**
     * 账户余额
     */
    @Override
    public void setMoneyInfo(double amout) {
        // Unlike setDutchinfo, the amount is not passed through priceFormat, so 12.5 shows as "¥
        // 12.5".
        balance = amout;
        tvBalance.setText("¥ " + amout);
    }

    /**
     * Part of the view interface; this screen leaves it empty.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a successful top-up reloads the detail, which updates the balance and may
        // switch the button to purchase mode.
        if (requestCode == payPassREQUEST && resultCode == RESULT_OK) {
            progressDialog.show();
            presenter.loadDutchDetail(bidId);
        } else if (requestCode == 9999 && resultCode == RESULT_OK) {

            progressDialog.show();
            // A RESULT_OK for request 9999 asks for the pay result with the id and total joined by
            // "##", for example "abc##1200.0".
            presenter.loadPayResult(bidId + "##" + totalPrice);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before any @BindView field is used.
        setLayoutWiewKnife(R.layout.activity_holland_bid_detail);
        setTitle("荷兰拍详情页");
        setRightImageButtonIcon(R.drawable.icon_home);
        // The loading dialog must be created before initView and initData, because initData shows
        // it at once.
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        // The home button opens the main screen with a "toActivity" extra and closes this one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("toActivity", "toActivity");
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the detail; setDutchinfo or onError ends the spinner.
        progressDialog.show();
        presenter.loadDutchDetail(bidId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rechecks login in case the user returned from the login screen, then reloads the detail.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            llNologin.setVisibility(View.VISIBLE);
            llLogined.setVisibility(View.GONE);
            trXieyi.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        } else {
            llLogined.setVisibility(View.VISIBLE);
            llNologin.setVisibility(View.GONE);
            trXieyi.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
        }
        // Resets the reload tick counter and reopens the gate so the next detail load can start
        // the ticker again.
        refreshIndex = 0;
        canStartCountDown = true;
        progressDialog.show();
        presenter.loadDutchDetail(bidId);
    }

    /**
     * 开始下次售价变更倒计时
     */
    private void startCountDown() {
        // Only one timer runs at a time. Every detail reload reaches this method, and the flag
        // turns the later calls into no-ops until onRestart or the end of the countdown sets it
        // back to true.
        if (!canStartCountDown) {
            return;
        }
        canStartCountDown = false;
        // A new ticker is created only when none exists or the old one is disposed.
        if (countDownDisposable == null || countDownDisposable.isDisposed()) {
            countDownDisposable = DateUtils2.intervalEverySecond(integer -> {
                // A reload that marks the listing ended clears isCountingDown, and this tick then
                // stops the ticker.
                if (!isCountingDown) {
                    countDownDisposable.dispose();
                    return;
                }
                seconds--;
                btnCountDown.setText(getTimeCountDown(seconds));
                // With more than 60 seconds left, the detail reloads every 60 ticks; for example,
                // from 200 the first reload happens at 140.
                if (seconds > 60) {
                    refreshIndex++;
                    if (refreshIndex == 60) {
                        progressDialog.show();
                        presenter.loadDutchDetail(bidId);
                        refreshIndex = 0;
                    }
                } else if (seconds < 60 && seconds > 0) {
                    if (seconds == 30 || seconds == 15 || seconds == 5 || seconds == 0) {
                        progressDialog.show();
                        presenter.loadDutchDetail(bidId);
                    }
                } else if (seconds <= 0) {
                    countDownDisposable.dispose();
                    isCountingDown = false;
                    canStartCountDown = true;
                    progressDialog.show();
                    presenter.loadDutchDetail(bidId);
                    if (UserInfo.TOKEN.equals("")) {
                        cbXieyi.setVisibility(View.GONE);
                        tvXieyiContent.setVisibility(View.GONE);
                    }
                }
            }, this);
        }
    }

    // 支付
    private void pay() {
        // The top-up screen receives the shortfall as text, for example a total of 1200.0 and a
        // balance of 350.5 give "849.5".
        if (btnPay.getText().equals("充值")) {
            Intent intent = new Intent(this, DepositActivity.class);
            intent.putExtra("money", "" + (totalPrice - balance));
            startActivityForResult(intent, payPassREQUEST);
        } else {
            // Buying needs the agreement box ticked; otherwise a toast is shown and the view
            // scrolls to the bottom, where the box sits.
            if (!cbXieyi.isChecked()) {
                CommonFunction.showAgreeCheckToast();
                scroll.fullScroll(View.FOCUS_DOWN);
            } else {
                // The confirm dialog cannot be closed by tapping outside and takes three quarters
                // of the screen width.
                new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.dialog_holland_tip)
                        .setCancelableOutside(false)
                        .setScreenWidthAspect(this, 0.75f)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                TextView textView = (TextView) viewHolder.getView(R.id.tv_autoemail_tip);
                                // The price is cast to int, so a total of 1200.99 is shown as "¥
                                // 1200".
                                textView.setText(SpanUtils2.of("确定").setText("¥ " + (int) totalPrice).setForegroundColor(getResources().getColor(R.color.red_gray))
                                        .setText("元购买域名" + tvDomain.getText().toString() + "并立即扣款？").build());

                            }
                        }).setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_sure:
                                // Confirming calls presenter.goOperate with the login token and
                                // fixed codes, and the dialog closes right away without waiting
                                // for a result.
                                presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "", "");
                                tDialog.dismiss();
                                break;
                        }
                    }
                }).create().show();
            }
        }


    }


}
