/*
 * Shows the detail screen for a fixed-price domain listing, either one domain or a pack, and runs
 * the purchase flow around it. onCreate reads the listing id, then initData asks ApricePresenter
 * for the detail. getApriceDataSuccess fills the views, picks the bottom bar for a guest, the
 * owner or a buyer, and starts a once-per-second countdown on leftTime. Pressing buy reloads the
 * detail with waitingBuy set, so the success callback re-checks the finish state, the buy delay
 * and the price before tryBuy asks for the balance. setEnableMoney or getEnableMoneyFail then
 * passes to the presenter's payment confirmation, and an OK result for request 9999 places the
 * bid.
 */
package cn.raldefen.manage.rework.domain.activity.find;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.adapter.GoPackDetailAdapter;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.constant.StatusHelper;
import cn.raldefen.manage.dialog.ApriceDetailOtherDialog;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.domain.ApriceView;
import cn.raldefen.manage.mvp.presenter.domain.ApricePresenter;
import cn.raldefen.manage.mvp.ui.domain.DomainCheckActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.domain.models.ApriceDetailResult;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.me.activities.setting.PrivacyH5Activity;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.rework.views.SharePopuwindow;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.ClickUtils2;
import cn.raldefen.manage.views.ForScrollListView;
import cn.raldefen.manage.views.ImageTextButton;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Function :一口价详情
 */
public class ApriceDetailsActivity extends BaseMVPActivity<ApricePresenter> implements ApriceView, OnRefreshListener {
    /**
     * Shop header views, filled by showShopInfo only when the seller has a shop and is not
     * anonymous.
     */
    @BindView(R.id.img_shop_logo)
    ImageView mIvShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    /**
     * Three rating bars; showShopInfo shows at most one of them, chosen by the first rateIcon
     * value.
     */
    @BindView(R.id.apriceDetails_star1)
    RatingBar mRatingBar1;
    @BindView(R.id.apriceDetails_star2)
    RatingBar mRatingBar2;
    @BindView(R.id.apriceDetails_star3)
    RatingBar mRatingBar3;
    @BindView(R.id.apriceDetails_tv_seller_rate)
    TextView mTvSellerRate;
    /**
     * Row that opens the seller's profile; showShopInfo makes it unclickable for anonymous
     * sellers.
     */
    @BindView(R.id.ll_seller_id)
    LinearLayout llSellerId;
    @BindView(R.id.tv_seller_id)
    TextView tvSellerId;
    /**
     * Price text; setEnableMoney and getEnableMoneyFail parse the number before "元" from it, and
     * its tag holds the raw start price used when bidding.
     */
    @BindView(R.id.apricedetails_tv_price)
    TextView mPriceTV;
    //一口价剩余时间
    @BindView(R.id.apriceDetails_tv_lefttime)
    TextView mLeftTimeTV;
    //一口价均价
    @BindView(R.id.apricedetails_tv_avgprice)
    TextView mAvgPriceTV;
    //出售方式
    @BindView(R.id.apriceDetails_tv_transType)
    TextView mTransType;
    //第三方权益提示
    @BindView(R.id.hint_text)
    TextView hintText;
    //释放时间
    @BindView(R.id.tv_release_time)
    TextView mReleaseTime;
    //过期时间
    @BindView(R.id.tv_expire_time)
    TextView mExpireTime;
    /**
     * Shows the start time and the complete time on two lines.
     */
    @BindView(R.id.tv_cycle_time)
    TextView tvCycleTime;
    //尚未登录布局
    @BindView(R.id.apricedetails_bottom_nologin_ll)
    LinearLayout mBottomNoLoginLayout;
    //已经登录
    @BindView(R.id.apriceDetails_bottom_islogin_ll)
    LinearLayout mBottomIsLoginLayout;
    //登录按钮
    @BindView(R.id.Apricedetails_login)
    Button mLoginButton;
    //立即购买
    @BindView(R.id.apriceDetails_btn_immediatelyPay)
    Button mImmediatelyButton;
    //数字ID
    @BindView(R.id.apriceDetails_id_button)
    RadioButton mIdButton;
    //随机ID
    @BindView(R.id.apriceDetails_nickname_button)
    RadioButton mNickNameButton;
    //一口价协议
    @BindView(R.id.apricedetails_tb_xieyi)
    TableRow mTBXieyi;
    //一口价协议内容
    @BindView(R.id.apricedetails_domainNameId_tv)
    TextView mTVYXieyiContent;
    //自愿购买同意协议
    @BindView(R.id.apricedetails_checkBoxId_xieyi)
    CheckBox mCheckBoxXieyi;
    //是否溢价
    @BindView(R.id.iv_premium)
    ImageView ivPremium;
    //一口价简介
    @BindView(R.id.apriceDetails_Introduction)
    TextView mTVIntroduction;
    /**
     * Domain name or pack summary; its tag holds the pack type and getDomainLevel sets its level
     * badge.
     */
    @BindView(R.id.apriceDetails_Domain)
    ImageTextView mDomainITV;
    @BindView(R.id.aprice_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Its label, "已关注" or "关注", decides whether a tap removes or adds the favourite.
     */
    @BindView(R.id.itb_attention)
    ImageTextButton mITBAttentionButton;
    @BindView(R.id.itb_share)
    ImageTextButton mITBShareButton;
    @BindView(R.id.tv_whois_aprice)
    TextView tvWhois;
    /**
     * Expire-time row, hidden for partner listings, for packs, or when expTime is "-".
     */
    @BindView(R.id.aprice_overTimeTab)
    LinearLayout overTimeLayout;
    @BindView(R.id.aprice_partner)
    LinearLayout partnerLayout;
    /**
     * Bar shown instead of the buy bar when the logged-in user owns the listing.
     */
    @BindView(R.id.ll_own_aprice)
    LinearLayout llOwnAprice;
    /**
     * Wall-check row; getWallStatus sets its label, colour and enabled state.
     */
    @BindView(R.id.ll_check_wall)
    LinearLayout llCheckWall;
    @BindView(R.id.tv_wall_status)
    TextView tvWallStatus;
    @BindView(R.id.layout_shop)
    RelativeLayout layoutShop;
    @BindView(R.id.scroll_aprice)
    NestedScrollView scrollView;
    @BindView(R.id.tv_partner_rule)
    TextView tvPartnerRule;
    @BindView(R.id.apriceDetails_bottom_nick_ll)
    LinearLayout bottomnickLayout;
    /**
     * Pack section; its tag holds the pack domain count string.
     */
    @BindView(R.id.pack_bid_domain_layout)
    LinearLayout packLayout;
    @BindView(R.id.pack_listview)
    ForScrollListView packListView;

    /**
     * Shop id from the last detail load; 0 means no shop. It is sent to the presenter when the
     * shop header is tapped.
     */
    private int shopId;

    /**
     * Request code for DepositActivity; an OK result reloads the detail.
     */
    private final int depositRequestCode = 101;
    /**
     * All domains of a pack, added once on the first load and passed to DomainCheckActivity.
     */
    private final ArrayList<GoPackDomain> packDomains = new ArrayList<>();
    /**
     * domainId comes from the launching intent and keys every presenter call; lockDay starts from
     * the intent and is replaced by each loaded detail.
     */
    private String domainId = "", lockDay = "";
    private String seller;
    private String domainName;
    private String ownerEnameId;
    /**
     * Renewal fee shown in the premium dialog.
     */
    String premiumPrice;
    /**
     * firstLoad limits the title, pack list, level request and trans-type setup to the first
     * successful load. agreedTrade becomes true only through the agreement dialog and is sent as 1
     * or 0 with the payment and the bid.
     */
    private boolean firstLoad = true, agreedTrade;
    /**
     * Seconds until the listing ends; reset from endTime on each load and decremented by
     * onCountdownTick.
     */
    private long leftTime = 0;
    /**
     * Gate for onCountdownTick; set after each load, and cleared when the listing is finished or
     * the count reaches zero.
     */
    private boolean timing = false;
    /**
     * Set after a successful bid and returned to the caller in onBackButtonPress.
     */
    private boolean bidSuccess = false;
    /**
     * Start price from the previous load; compared with the fresh price before buying and with the
     * available balance.
     */
    private double currentPrice = 0;
    /**
     * Marks that the current detail load was started by the buy button.
     */
    private boolean waitingBuy = false;
    private ApriceDetailsActivity.CountdownBuyTimer countdownTimer;
    /**
     * Guards syncServerTime so the one-second interval is started once; onRestart sets it again.
     */
    private boolean needTradeCheck = true;

    /**
     * Opens the full pack list. It is registered only when a pack has more than three domains, so
     * the summary list shows three and any tap leads here; the item position is ignored.
     */
    private void showPackDomainList(ApriceDetailResult.DataBeanX.DataBean data, AdapterView<?> adapterView, View view, int i, long l) {
        CommonFunction.recordEvent(this, "pack_apricedetail_showmore");
        Intent intent = new Intent(this, GoPackDomainListActivity.class);
        intent.putExtra("packDomainList", data.getPackDomains());
        intent.putExtra("packNum", data.getPackDomainCount());
        intent.putExtra("transType", "11");
        intent.putExtra("lockDay", lockDay);
        startActivity(intent);
    }

    /**
     * Pull-to-refresh handler; reloads the same way as on first opening.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Runs after the CheckBox has toggled itself. A new tick is undone at once and the agreement
     * dialog is shown, so the box ends up checked only through onAgreementDialogClick. A click
     * that unticks the box leaves it unticked.
     */
    private void onAgreementBoxClick(View view) {
        if (!mCheckBoxXieyi.isChecked()) {
            return;
        }
        mCheckBoxXieyi.setChecked(false);
        showTradeAgreementDialog();
    }

    /**
     * Sends the shortfall to DepositActivity as a string; for example, currentPrice 800 and a
     * balance of 300 give "500.0". The result comes back through onActivityResult with
     * depositRequestCode.
     */
    private void goToDeposit(double money, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(this, DepositActivity.class);
        intent.putExtra("money", currentPrice - money + "");
        startActivityForResult(intent, depositRequestCode);
    }

    /**
     * Fills the premium dialog tip with the renew fee text.
     */
    private static void bindRenewFeeTip(String renewFee, BindViewHolder holder) {
        TextView tvTip = holder.getView(R.id.tv_tip);
        tvTip.setText("续费费用:" + renewFee + "元");
    }

    /**
     * The close icon is the only view registered as clickable for this dialog, so it is the only
     * case handled.
     */
    private static void onPremiumDialogClick(BindViewHolder holder, View view, final TDialog tDialog) {
        switch (view.getId()) {
            case R.id.iv_close:
                tDialog.dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Declining leaves the box unchecked and agreedTrade unchanged. Agreeing checks the box and
     * records agreedTrade before the dialog closes.
     */
    private void onAgreementDialogClick(BindViewHolder holder, View view, final TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_trade_decline:
                tDialog.dismiss();
                mCheckBoxXieyi.setChecked(false);
                break;
            case R.id.tv_trade_agree_goon:
                mCheckBoxXieyi.setChecked(true);
                agreedTrade = true;
                tDialog.dismiss();
                break;
        }
    }

    /**
     * Called every second by the interval from syncServerTime. It pre-decrements leftTime and
     * shows the new value. At zero it stops counting and hides the guest, buyer and owner bars,
     * the agreement row and the hint.
     */
    private void onCountdownTick(Long tick) throws Exception {
        if (!timing) return;
        mLeftTimeTV.setText(formatLeftTime(--leftTime));
        if (leftTime <= 0) {
            timing = false;
            mBottomNoLoginLayout.setVisibility(View.GONE);
            mBottomIsLoginLayout.setVisibility(View.GONE);
            mTBXieyi.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            llOwnAprice.setVisibility(View.GONE);
        }
    }

    /**
     * Last step of the buy flow, reached from getApriceDataSuccess after the reload checks pass.
     * It rejects fast repeat clicks and the owner's own listing, and asks for the agreement while
     * the button is active and unchecked. Otherwise it requests the balance, which comes back
     * through setEnableMoney or getEnableMoneyFail.
     */
    private void tryBuy() {
        if (ClickUtils2.isFastDoubleClick())
            return;

        if (UserInfo.EnameId.equals(ownerEnameId)) {
            CommonFunction.showToast("不能购买自己的域名");
        } else {
            if (!mCheckBoxXieyi.isChecked() && mImmediatelyButton.isClickable()) {
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                CommonFunction.showAgreeCheckToast();
            } else {
                presenter.loadEnableMoney();
            }
        }
    }

    /**
     * Opens whois for the domain name from the last load.
     */
    private void openWhois() {
        CommonFunction.recordEvent(this, "apricedetail_whois");
        Intent intent = new Intent(this, WhoisActivity.class);
        intent.putExtra("domainName", domainName);
        startActivity(intent);
    }

    /**
     * Sets the seller row and shop header from the loaded shop data. The seller id is masked as
     * "匿名ID" when isAnonymousSeller holds. The header stays hidden when shopId is 0 or the seller
     * is anonymous.
     */
    private void showShopInfo(ApriceDetailResult.DataBeanX.ShopDataBean shopData) {
        shopId = shopData.getShopId();
        tvSellerId.setText(isAnonymousSeller() ? "匿名ID" : seller);
        if (isAnonymousSeller()) {
            llSellerId.setBackgroundResource(R.drawable.white_bg);
            llSellerId.setClickable(false);
        } else {
            llSellerId.setClickable(true);
        }
        if (shopId == 0 || isAnonymousSeller()) {
            layoutShop.setVisibility(View.GONE);
            return;
        }

        layoutShop.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this, shopData.getLogo(), mIvShopLogo);
        mTvShopName.setText(shopData.getName());
        mTvSellerRate.setText("信用: " + shopData.getSellerRate());
        // A non-empty rateIcon needs two values: the first picks the bar and the second the star
        // count. For example, [2, 4] shows mRatingBar2 with 4 stars; other first values show no
        // bar.
        if (shopData.getRateIcon() == null || shopData.getRateIcon().isEmpty())
            return;
        switch (shopData.getRateIcon().get(0)) {
            case 1:
                mRatingBar1.setVisibility(View.VISIBLE);
                mRatingBar1.setNumStars(shopData.getRateIcon().get(1));
                break;
            case 2:
                mRatingBar2.setVisibility(View.VISIBLE);
                mRatingBar2.setNumStars(shopData.getRateIcon().get(1));
                break;
            case 3:
                mRatingBar3.setVisibility(View.VISIBLE);
                mRatingBar3.setNumStars(shopData.getRateIcon().get(1));
                break;
        }
    }

    private void showTransTypeDialog() {
        ApriceDetailOtherDialog dialog = new ApriceDetailOtherDialog(this);//显示出售方式详情（弹框）
        dialog.show();
    }

    /**
     * Builds a dialog at 80% of screen width that tapping outside does not close, showing the
     * renew fee; only the close icon dismisses it.
     */
    private void showPremiumDialog(String renewFee) {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_domain_premium)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.8f)
                .addOnClickListener(R.id.iv_close)
                .setOnBindViewListener(holder -> bindRenewFeeTip(renewFee, holder))
                .setOnViewClickListener((holder, view, tDialog) -> onPremiumDialogClick(holder, view, tDialog))
                .create()
                .show();
    }

    /**
     * Agreement dialog at 78% of screen width with decline and agree buttons, both handled by
     * onAgreementDialogClick; tapping outside does not dismiss it.
     */
    private void showTradeAgreementDialog() {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_trade_agreement)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.78f)
                .addOnClickListener(R.id.tv_trade_decline, R.id.tv_trade_agree_goon)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder holder) {
                        TextView tv_desc = holder.getView(R.id.tv_trade_title);
                        TextView tv_tip1 = holder.getView(R.id.tv_trade_tip1);
                        TextView tv_tip2 = holder.getView(R.id.tv_trade_tip2);

                        tv_desc.setText(R.string.title_trade_agreement);
                        tv_tip1.setText(R.string.tip1_trade_agreement);
                        tv_tip2.setText(R.string.tip2_trade_agreement);
                    }
                })
                .setOnViewClickListener((holder, view, tDialog) -> onAgreementDialogClick(holder, view, tDialog))
                .create()
                .show();
    }

    /**
     * Counts down the seller's buy delay on the buy button. getApriceDataSuccess starts it with
     * the button greyed and unclickable, and onFinish turns the button back on.
     */
    class CountdownBuyTimer extends CountDownTimer {

        public CountdownBuyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows the remaining minutes and seconds in brackets. setEnableMoney and
         * getEnableMoneyFail treat a "(" in the text as the delay still running. The null check
         * skips ticks while the button field is unset.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (mImmediatelyButton != null) {
                mImmediatelyButton.setText("立即购买\n(" + new DateUtils2().formatMinutesSeconds(millisUntilFinished) + ")");
            }
        }

        /**
         * Restores the blue, clickable button and the plain label.
         */
        @Override
        public void onFinish() {
            if (mImmediatelyButton != null) {
                mImmediatelyButton.setClickable(true);
                mImmediatelyButton.setText("立即购买");
                mImmediatelyButton.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
            }
        }
    }

    /**
     * Starts the once-per-second tick that drives onCountdownTick, passing this activity to
     * DateUtils2.intervalEverySecond. It is called after every load but does nothing until
     * needTradeCheck is set again.
     */
    private void syncServerTime() {
        // 每秒刷新一次剩余时间，只启动一次
        if (!needTradeCheck) {
            return;
        }
        needTradeCheck = false;
        DateUtils2.intervalEverySecond(tick -> onCountdownTick(tick), this);
    }

    private void gotoLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Shared reload path for first open, refresh, return from deposit and some errors. For a
     * logged-in user who has not yet agreed to trade, markAgreedTrade is called before the detail
     * is loaded with isNow false.
     */
    private void initData() {
        if (!TextUtils.isEmpty(UserInfo.TOKEN) && !UserInfo.getUserHasAgreeTrade())
            presenter.markAgreedTrade();

        showDialog();
        presenter.loadApriceDetail(domainId, false);
    }

    /**
     * Wires refresh, the agreement text and the two click handlers; it must run after onCreate has
     * bound the layout.
     */
    private void initView() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this::refreshData);
        initAgreementText();

        mCheckBoxXieyi.setOnClickListener((View v)->onAgreementBoxClick(v));

        // Buy does not purchase directly. With the agreement accepted it sets waitingBuy and
        // reloads with isNow true, so the purchase checks in getApriceDataSuccess run on fresh
        // data.
        mImmediatelyButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (!mCheckBoxXieyi.isChecked() && mImmediatelyButton.isClickable()) {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    CommonFunction.showAgreeCheckToast();
                } else {
                    waitingBuy = true;
                    showDialog();
                    presenter.loadApriceDetail(domainId, true);
                }
            }
        });
    }

    /**
     * Rounds a decimal string half up to two places; for example, "12.345" gives "12.35". A
     * non-numeric string throws NumberFormatException.
     */
    private static String formatTwoDecimals(String value) {
        return String.valueOf(new BigDecimal(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Fills the screen from a detail load. It runs for every load, including the reload started by
     * the buy button, and first closes the refresh and progress indicators and resets the wall
     * status to the default.
     */
    @Override
    public void getApriceDataSuccess(ApriceDetailResult.DataBeanX result, boolean isNow) {
        mRefreshLayout.finishRefresh();
        getWallStatus(CommonConstant.WallStatus.Def);
        dismissDialog();

        ownerEnameId = String.valueOf(result.getData().getEnameId());
        seller = result.getData().getSeller();
        ivPremium.setVisibility(result.getData().isPremium() ? View.VISIBLE : View.GONE);
        premiumPrice = result.getData().getPremiumPrice();
        // buyEnd is the remaining buy delay in seconds, and the timer runs one second longer. For
        // example, 30 gives 31000 ms with one tick per second, and the button stays disabled
        // meanwhile.
        long buyEnd = 0;
        try {
            buyEnd = result.getData().getBuyEnd();
            if (buyEnd > 0) {
                countdownTimer = new CountdownBuyTimer(1000 * (buyEnd + 1), 1000);
                countdownTimer.start();
                mImmediatelyButton.setBackgroundResource(R.drawable.aprice_button_gray);
                mImmediatelyButton.setClickable(false);
            } else {
                mImmediatelyButton.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
                mImmediatelyButton.setClickable(true);
            }
        } catch (Exception e) {
        }

        ApriceDetailResult.DataBeanX.DataBean data = result.getData();
        lockDay = data.getLockDay();
        domainName = data.getDomain();
        showShopInfo(result.getShopData());
        String introduction = result.getData().getDesc();// 域名介绍
        mTVIntroduction.setVisibility(TextUtils.isEmpty(introduction) ? View.GONE : View.VISIBLE);
        mTVIntroduction.setText(introduction);
        // Partner listings hide the expire row and the description, and show the partner rule and
        // a hint naming the domain.
        if (data.isIsPartner()) {
            overTimeLayout.setVisibility(View.GONE);
            partnerLayout.setVisibility(View.VISIBLE);
            tvPartnerRule.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(Html.fromHtml("温馨提示：<br>1. 请您自行查询该域名的当前状态（包括存在访问地区受限、权利瑕疵等情况），一旦确认购买，意味着您自愿承担一切风险。<br>2. <font color='#F15A4A'>" + domainName +
                    "的注册商属于外部</font>，根据实名政策的要求，平台会将实名资料提交到外部平台。该域名最快可在当天完成过户，由于外部平台域名可能存在信息同步问题导致域名状态异常，若状态异常，立即取消交易并解冻款项，取消交易无违约金。<br>3. 未设置默认模板或者设置的模板不可用时，平台将优先使用您账户下最新审核通过的可用白名单模板来接收域名。"));
            mTVIntroduction.setVisibility(View.GONE);
        }

        // Runs once per activity instance, so packDomains is filled only once.
        if (firstLoad) {
            firstLoad = false;
            presenter.loadDomainLevel(domainId);
            // A pack count string above 1 means a pack. The title changes, whois is hidden and at
            // most three domains go into the summary list; for example, 5 domains show the first 3
            // and the list opens GoPackDomainListActivity.
            if (data.getPackDomainCount() != null && !data.getPackDomainCount().isEmpty() && Integer.parseInt(data.getPackDomainCount()) > 1) {
                setTitle("打包一口价详情");
                tvWhois.setVisibility(View.GONE);
                mDomainITV.setText(Html.fromHtml(data.getPackDomainCount() + "个<font color='#F15A4A'>" + data.getPackType() + "</font>打包"));
                packLayout.setVisibility(View.VISIBLE);
                if (data.getPackDomains() != null && !data.getPackDomains().isEmpty()) {
                    ArrayList<GoPackDomain> goPackDomains = new ArrayList<>();
                    if (data.getPackDomains().size() > 3) {
                        goPackDomains.add(data.getPackDomains().get(0));
                        goPackDomains.add(data.getPackDomains().get(1));
                        goPackDomains.add(data.getPackDomains().get(2));
                        packListView.setBackgroundResource(R.drawable.press_funcolum_selector);
                        packListView.setOnItemClickListener((adapterView, view, i, l) -> showPackDomainList(data, adapterView, view, i, l));
                    } else {
                        goPackDomains.addAll(data.getPackDomains());
                        packListView.setBackgroundResource(R.drawable.textcolor_white);
                    }
                    packDomains.addAll(data.getPackDomains());
                    GoPackDetailAdapter adapter = new GoPackDetailAdapter(ApriceDetailsActivity.this, goPackDomains, true);
                    adapter.setLockDay(lockDay);
                    packListView.setAdapter(adapter);
                }
                mDomainITV.setTag(data.getPackType());
                packLayout.setTag(data.getPackDomainCount());
            } else {
                mDomainITV.setText(data.getDomain());
            }
            mTransType.setText(data.getTransTypeCn());
            // transType "23" adds an icon, enables the view so its click opens the sale-type
            // dialog, and replaces the hint text.
            if (data.getTransType().equals("23")) {//第三方权益
                mTransType.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.icon_book_detail_doubt), null);
                mTransType.setEnabled(true);
                String tip = getString(R.string.book_tip) + "\n·" + domainName + "域名属于其他注册商一口价，购买成功后卖家将在48小时内确认交易。若卖家取消交易，您的款项将自动解冻；若卖家确认，需等待卖家将域名入库或转入我司完成交割，一般需要1~10天左右。";
                hintText.setText(tip);
            } else {
                mTransType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTransType.setEnabled(false);
            }
        }

        // Share link built from the listing id and the start price and handed to the presenter.
        String domainDetailUrl = "https://www.domainshop.example/domain/buynow/" + domainId + "/" + data.getStartPrice();
        presenter.setShareUrl(domainDetailUrl);

        String shareTitle;
        // Packs show a plain price with "元" plus the per-domain average, while single domains show
        // a span with a smaller "元". If the pack count or the prices cannot be parsed, the catch
        // falls back to the single-domain format.
        try {
            if (data.getPackDomainCount() != null && !data.getPackDomainCount().isEmpty() && Integer.parseInt(data.getPackDomainCount()) > 1) {
                mPriceTV.setText((data.getStartPrice().contains(".") ? formatTwoDecimals(data.getStartPrice()) : data.getStartPrice()) + "元");
                mAvgPriceTV.setVisibility(View.VISIBLE);
                String avgPriceStr;
                if (data.getAvgPrice().contains(".")) {
                    avgPriceStr = "(" + formatTwoDecimals(data.getAvgPrice()) + "元/个)";
                } else {
                    avgPriceStr = "(" + data.getAvgPrice() + "元/个)";
                }
                mAvgPriceTV.setText(avgPriceStr);
                shareTitle = "【" + data.getDomain() + "等" + data.getPackDomainCount() + "个域名】正在火热出售中，一口价：" + mPriceTV.getText().toString();
            } else {
                String price = data.getStartPrice().contains(".") ? formatTwoDecimals(data.getStartPrice()) : data.getStartPrice();
                mPriceTV.setText(SpanUtils2.of(price).setText("元").setRelativeSize(0.7f).build());
                shareTitle = "【" + data.getDomain() + "】正在火热出售中，一口价：" + data.getStartPrice() + "元";
            }
        } catch (Exception e) {
            String price = data.getStartPrice().contains(".") ? formatTwoDecimals(data.getStartPrice()) : data.getStartPrice();
            mPriceTV.setText(SpanUtils2.of(price).setText("元").setRelativeSize(0.7f).build());
            shareTitle = "【" + data.getDomain() + "】正在火热出售中，一口价：" + data.getStartPrice() + "元";
        }

        presenter.setShareDetail(shareTitle, data.getDesc(), domainId, SharePopuwindow.APRICE);

        if (data.isIsDomainFav())
            mITBAttentionButton.setImageViewBackground(R.drawable.icon_isattention, "已关注");
        // The tag keeps the unformatted start price for the bid string in onActivityResult.
        mPriceTV.setTag(data.getStartPrice());
        // Restarts the countdown from the server end time. syncServerTime starts the tick only
        // once, and setting timing lets it count.
        leftTime = data.getEndTime();
        mLeftTimeTV.setText(formatLeftTime(leftTime));
        mReleaseTime.setText(DateUtils.formatTimestamp(data.getStartTime(), "yyyy-MM-dd HH:mm"));
        syncServerTime();
        timing = true;
        // The expire date is shown only for single domains whose expTime is not "-".
        if (!data.getExpTime().equals("-") && (data.getPackDomainCount() == null || data.getPackDomainCount().isEmpty() || Integer.parseInt(data.getPackDomainCount()) <= 1)) {
            mExpireTime.setText(DateUtils.formatTimestamp(data.getExpTime(), "yyyy-MM-dd"));
        } else {
            overTimeLayout.setVisibility(View.GONE);
        }

        // Ended trades hide the price and show the server's leftTime text.
        if (data.getLastTime().equals("交易已结束")) {
            mPriceTV.setText("隐藏");
            mLeftTimeTV.setText(data.getLeftTime());
        }
        String startTime =DateUtils.formatTimestamp(data.getStartTime(), "yyyy-MM-dd HH:mm");
        String completeTime=DateUtils.formatTimestamp(data.getCompleteTime(), "yyyy-MM-dd HH:mm");
        tvCycleTime.setText(startTime+"\n"+completeTime);

        // Bottom bar choice: a finished listing shows none, and a logged-in owner gets the owner
        // bar. Another logged-in user gets the buy bar with their id on the ID radio, and a guest
        // gets the login bar.
        if (data.isIsFinish()) {
            mBottomNoLoginLayout.setVisibility(View.GONE);
            mBottomIsLoginLayout.setVisibility(View.GONE);
            mTBXieyi.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            llOwnAprice.setVisibility(View.GONE);
            timing = false;
            mLeftTimeTV.setText("交易结束");
        } else {
            if (!UserInfo.TOKEN.isEmpty()) {
                mBottomNoLoginLayout.setVisibility(View.GONE);
                if (ownerEnameId.equals(UserInfo.EnameId)) {
                    llOwnAprice.setVisibility(View.VISIBLE);
                    mTBXieyi.setVisibility(View.GONE);
                    hintText.setVisibility(View.GONE);
                } else {
                    mBottomIsLoginLayout.setVisibility(View.VISIBLE);
                    mIdButton.setText(UserInfo.EnameId);
                    mNickNameButton.setText("随机ID");
                    mTBXieyi.setVisibility(View.VISIBLE);
                    hintText.setVisibility(View.VISIBLE);
                }
            } else {
                mBottomIsLoginLayout.setVisibility(View.GONE);
                mBottomNoLoginLayout.setVisibility(View.VISIBLE);
                mTBXieyi.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
            }
        }

        // Checks for a buy-button reload, in order: an ended listing, a running buy delay, and,
        // when isNow is set, a price that differs from currentPrice. Each stops the purchase with
        // a toast, and the last two also disable the button. tryBuy runs only when all pass.
        if (waitingBuy) {
            waitingBuy = false;
            if (result.getData().isIsFinish() || result.getData().getLeftTime().equals("交易结束")) {
                CommonFunction.showToast("交易已结束");
                return;
            }
            if (buyEnd > 0) {
                CommonFunction.showToast("卖家已调整发布信息，请在" + formatLeftTime(buyEnd) + "后购买");
                mImmediatelyButton.setClickable(false);
                return;
            }
            if (isNow && (currentPrice != Double.parseDouble(result.getData().getStartPrice()))) {
                CommonFunction.showToast("卖家已调整价格，请重新购买");
                mImmediatelyButton.setClickable(false);
                return;
            }
            if (currentPrice == Double.parseDouble(result.getData().getStartPrice()) && buyEnd > 0) {
                CommonFunction.showToast("卖家已调整发布信息，请在" + formatLeftTime(buyEnd) + "后购买");
                mImmediatelyButton.setClickable(false);
                return;
            }

            tryBuy();
        }
        // Assigned last, so the price check above compares against the previous load.
        currentPrice = Double.parseDouble(result.getData().getStartPrice());
    }

    /**
     * A seller counts as anonymous unless the value is all digits; for example, "12345" is shown
     * and "abc" is masked.
     */
    private boolean isAnonymousSeller() {
        return seller == null || !seller.matches("\\d+");
    }

    /**
     * Converts seconds to text. Spans longer than a day or an hour are formatted by
     * CommonFunction, and shorter ones are built here; for example, 125 gives "2 分 5 秒", 120 gives
     * "2 分" and 45 gives "45 秒". Zero or less gives "交易结束".
     */
    private String formatLeftTime(long leftTimeSeconds) {
        if (leftTimeSeconds > 24 * 3600) {
            return CommonFunction.formatDuration(String.valueOf(leftTimeSeconds));
        } else if (leftTimeSeconds > 3600 && leftTimeSeconds < 24 * 3600) {
            return CommonFunction.formatHoursMinutes(String.valueOf(leftTimeSeconds));
        } else if (0 < leftTimeSeconds) {
            long minutes = leftTimeSeconds / 60;
            long seconds = leftTimeSeconds % 60;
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

    /**
     * Binds three agreements into the agreement text view in a fixed order.
     */
    private void initAgreementText() {
        List<AgreementItem> list = new ArrayList<>();
        list.add(AgreementUtils.tradeRulesAgreement());
        list.add(AgreementUtils.tradeAgreement());
        list.add(AgreementUtils.buyNowAgreement());
        AgreementUtils.bindAgreements(this, mTVYXieyiContent, list);
    }

    @Override
    public void bidSuccess(String msg, boolean showTip) {
        if (showTip) {
            UserInfo.setUserHasAgreeTrade();
        }
        bidSuccess = true;
        CommonFunction.showToast(msg);
        presenter.loadApriceDetail(domainId, false);
    }

    @Override
    public void setEnableMoney(double money) {
        if (money >= currentPrice) {
            if (!mImmediatelyButton.getText().toString().contains("(")) {
                presenter.showPaymentConfirm(this, lockDay, mDomainITV, packLayout, mPriceTV,
                        Double.parseDouble(mPriceTV.getText().toString().substring(0, mPriceTV.getText().toString().indexOf("元"))) > 500 ? true : false, mIdButton, domainId, agreedTrade ? 1 : 0);
            } else {
                mImmediatelyButton.setClickable(false);
            }
        } else {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("提示").setMessage("您当前可用余额不足，请前往充值。").setPositiveButton("去充值", (dialog, which) -> goToDeposit(money, dialog, which)).setNegativeButton("取消", null).create().show();
        }
    }

    @Override
    public void cancelAttentionSuccess(CancelDomainModel.DataBean data) {
        dismissDialog();
        CommonFunction.showToast(data.getMsg());
        mITBAttentionButton.setImageViewBackground(R.drawable.attention, "关注");
        setResult(-1);
    }

    @Override
    public void addAttentionSuccess(CancelDomainModel.DataBean data) {
        dismissDialog();
        CommonFunction.recordEvent(this, "apricedetail_dofav");
        CommonFunction.showToast(data.getMsg());
        mITBAttentionButton.setImageViewBackground(R.drawable.icon_isattention, "已关注");
        setResult(-1);
    }

    @Override
    public void getDomainLevel(List<LevelList.DomainLevel> levels) {
        for (int i = 0; i < levels.size(); i++)
            if (domainName.equals(levels.get(i).getDomain())) {
                mDomainITV.setLevel(levels.get(i).getLevel(), lockDay, "");
                break;
            }
    }

    @Override
    public void getEnableMoneyFail() {
        if (mImmediatelyButton.getText().toString().contains("(")) {
            mImmediatelyButton.setClickable(false);
        } else {
            presenter.showPaymentConfirm(this, lockDay, mDomainITV, packLayout, mPriceTV,
                    Double.parseDouble(mPriceTV.getText().toString().substring(0, mPriceTV.getText().toString().indexOf("元"))) > 500 ? true : false, mIdButton, domainId, agreedTrade ? 1 : 0);
        }
    }

    @Override
    public void getShopInfo(ShopInfoModel shopInfoModel) {
        if (shopInfoModel.getData().getData().getShopinfo().getStatus() != 1) {
            CommonFunction.showToast("该用户未开启店铺");
        } else {
            Intent intent = new Intent(ApriceDetailsActivity.this, GoShopIndexActivity.class);
            intent.putExtra("shopInfo", shopInfoModel.getData());
            startActivity(intent);
        }
    }

    @Override
    public void getWallStatus(int status) {
        dismissDialog();
        tvWallStatus.setText(StatusHelper.INSTANCE.statusLabel(status));
        tvWallStatus.setTextColor(StatusHelper.INSTANCE.statusColor(status));
        StatusHelper.INSTANCE.setEnabledForStatus(llCheckWall, status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 9999 places the bid as "domainId##startPrice", with id type 1
        // for the numeric-ID radio and 2 otherwise.
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                presenter.bidDomain(this, domainId + "##" + mPriceTV.getTag().toString(), mIdButton.isChecked() ? 1 : 2, agreedTrade ? 1 : 0);
            }
        }
        if (requestCode == depositRequestCode && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onBackButtonPress() {
        Intent intent = new Intent();
        intent.putExtra("bidSuccess", bidSuccess);
        setResult(101, intent);
        finish();
    }

    @Override
    public ApricePresenter createPresenter() {
        return new ApricePresenter();
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_aprice_details);
        setTitle("一口价详情");
        showBackButton(true);
        setRightImageButtonIcon(R.drawable.icon_home);
        CommonFunction.recordEvent(this, "onePriceDetail");

        initView();

        Intent intent = getIntent();
        domainId = intent.getStringExtra("DomainId");
        lockDay = intent.getStringExtra("LockDay");
        presenter.initSharePopup(false);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
        dismissDialog();

        // Codes 0 and -100 retry the load, and -1 shows the no-data layout.
        if (code == 0) {
            this.initData();
        } else if (code == -1) {
            this.isShowNoDataLayout(true);
        } else if (code == -100) {
            this.initData();
        }
    }

    @Override
    public void onNetError(String message) {
        dismissDialog();
        CommonFunction.showToast(message);
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtils.isEmpty(UserInfo.TOKEN) && !UserInfo.getUserHasAgreeTrade())
            presenter.markAgreedTrade();

        needTradeCheck = true;
        showDialog();
        presenter.loadApriceDetail(domainId, false);
    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("toActivity", "toActivity");
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.Apricedetails_login, R.id.itb_attention, R.id.itb_share, R.id.itb_share_apice, R.id.layout_shop, R.id.tv_whois_aprice, R.id.ll_seller_id, R.id.ll_check_wall, R.id.tv_partner_rule, R.id.apriceDetails_tv_transType, R.id.iv_premium})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Apricedetails_login:
                if (ClickUtils2.isFastDoubleClick())
                    return;
                gotoLogin();
                break;
            case R.id.itb_attention:
                showDialog();
                // The current label decides between removing and adding the favourite.
                if (mITBAttentionButton.getmText().equals("已关注")) {
                    presenter.cancelAttention(domainId, this);
                } else {
                    presenter.addAttention3(domainId, this);
                }
                break;
            case R.id.itb_share:
            case R.id.itb_share_apice:
                CommonFunction.recordEvent(this, "apricedetail_share");
                presenter.showSharePopup(mITBShareButton);
                break;
            case R.id.layout_shop:
                CommonFunction.recordEvent(this, "apricedetail_shop");
                presenter.loadShopInfo(String.valueOf(shopId), this);
                break;
            case R.id.tv_whois_aprice:
                openWhois();
                break;
            case R.id.ll_seller_id:
                CommonFunction.recordEvent(this, "apricedetail_seller");
                Intent intent = new Intent(ApriceDetailsActivity.this, MyFriendDetailActivity.class);
                intent.putExtra("is_hide_id", isAnonymousSeller());
                intent.putExtra("enameId", ownerEnameId);
                startActivity(intent);
                break;
            case R.id.ll_check_wall:
                // Packs go to DomainCheckActivity with all pack domains. Single domains ask the
                // presenter, whose answer arrives through getWallStatus.
                if (packDomains != null && !packDomains.isEmpty()) {
                    Intent it = new Intent(this, DomainCheckActivity.class);
                    it.putExtra("arg1", packDomains);
                    startActivity(it);
                } else {
                    showDialog();
                    presenter.checkWallStatus(domainName);
                }
                break;
            case R.id.tv_partner_rule:
                Intent intentH5 = new Intent(this, PrivacyH5Activity.class);
                intentH5.putExtra("url", "https://help.domainshop.example/faq/100/合作方一口价#7");
                startActivity(intentH5);
                break;
            case R.id.apriceDetails_tv_transType:
                showTransTypeDialog();
                break;
            case R.id.iv_premium:
                showPremiumDialog(premiumPrice);
                break;
        }
    }
}
