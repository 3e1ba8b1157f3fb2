/*
 * Shows one domain auction, for a single domain or a pack, and lets the user follow it, set a
 * reminder, share it, check its wall status and bid on it. onCreate wires the views and asks the
 * presenter for the detail. Every detail reply lands in setBidDetail, which copies the result into
 * fields with loadBidFields and then redraws each section from those fields, so the field copy
 * must run first. A one-second countdown lowers endTime, reloads the detail while time remains and
 * hides the bid controls once it runs out. A bid goes from the button's checks through
 * buildConfirmMessage and the confirm dialog to presenter.bid, and bidSuccess or notEnoughBid then
 * reload the detail.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.buydomain.BiddingReminderActivity;
import cn.raldefen.manage.activity.buydomain.TheRateOfIncreaseActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.adapter.GoPackDetailAdapter;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.constant.StatusHelper;
import cn.raldefen.manage.model.buydomain.AddPriceModel;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.domain.BidDetailView;
import cn.raldefen.manage.mvp.presenter.domain.BidDetailPresenter;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.find.GoPackDomainListActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.me.models.BidInfoResult;
import cn.raldefen.manage.rework.views.SharePopuwindow;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.ImageTextButton;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

public class BidDetailActivity extends BaseMVPActivity<BidDetailPresenter> implements OnRefreshListener, BidDetailView {
    @BindView(R.id.itb_attention_bid)
    ImageTextButton itbAttentionBid;
    @BindView(R.id.tv_domain_bid)
    ImageTextView tvDomainBid;
    @BindView(R.id.tv_whois_bid)
    TextView tvWhoisBid;
    @BindView(R.id.tv_intro_bid)
    AlignTextView tvIntroBid;
    @BindView(R.id.srl_bid)
    SmartRefreshLayout srlBid;
    @BindView(R.id.tv_currentPrice_bid)
    TextView tvCurrentPriceBid;
    @BindView(R.id.tv_currentLead)
    TextView tvCurrentLead;
    @BindView(R.id.tv_unitPrice_bid)
    TextView tvUnitPriceBid;
    @BindView(R.id.tv_reverse_bid)
    TextView tvReverseBid;
    @BindView(R.id.ll_reserve_bid)
    LinearLayout llReserveBid;
    @BindView(R.id.tv_leftTime_bid)
    TextView tvLeftTimeBid;
    @BindView(R.id.tv_nowLead_bid)
    TextView tvNowLeadBid;
    @BindView(R.id.ll_bidTime_bid)
    LinearLayout llBidTimeBid;
    @BindView(R.id.tv_times_bid)
    TextView tvTimesBid;
    @BindView(R.id.tv_increase_bid)
    TextView tvIncreaseBid;
    @BindView(R.id.ll_increase_bid)
    LinearLayout llIncreaseBid;
    @BindView(R.id.tv_expireTime)
    TextView tvExpireTime;
    @BindView(R.id.ll_expire_bid)
    LinearLayout llExpireBid;
    @BindView(R.id.ll_check_wall)
    LinearLayout llCheckWall;
    @BindView(R.id.tv_seller_bid)
    TextView tvSellerBid;
    @BindView(R.id.ll_seller_bid)
    LinearLayout llSellerId;
    @BindView(R.id.tv_transType_bid)
    TextView tvTransTypeBid;
    @BindView(R.id.tv_startPrice_bid)
    TextView tvStartPriceBid;
    @BindView(R.id.tv_timeStart_bid)
    TextView tvTimeStartBid;
    @BindView(R.id.tv_timeEnd_bid)
    TextView tvTimeEndBid;
    @BindView(R.id.rl_shop_bid)
    RelativeLayout rlShopBid;
    @BindView(R.id.iv_shop_bid)
    ImageView ivShopBid;
    @BindView(R.id.tv_shop_bid)
    TextView tvShopBid;
    @BindView(R.id.bid_tv_seller_rate)
    TextView tvRate;
    @BindView(R.id.bid_star1)
    RatingBar ratingBar1;
    @BindView(R.id.bid_star2)
    RatingBar ratingBar2;
    @BindView(R.id.bid_star3)
    RatingBar ratingBar3;
    @BindView(R.id.rg_nickname_bid)
    RadioGroup rgNicknameBid;
    @BindView(R.id.rb_id_bid)
    RadioButton rbIdBid;
    @BindView(R.id.rb_nickname_bid)
    RadioButton rbNicknameBid;
    @BindView(R.id.ll_login_bid)
    LinearLayout llLoginBid;
    @BindView(R.id.ll_noLogin_bid)
    LinearLayout llNoLoginBid;
    @BindView(R.id.ll_own_bid)
    LinearLayout llOwnBid;
    @BindView(R.id.ll_nickname_bid)
    LinearLayout llNicknameBid;
    @BindView(R.id.ll_agreement_bid)
    LinearLayout llAgreementBid;
    @BindView(R.id.scroll_bid)
    NestedScrollView scrollBid;
    @BindView(R.id.btn_bottom_bid)
    Button btnBottomBid;
    @BindView(R.id.edit_add_bid)
    EditText editAddBid;
    @BindView(R.id.tv_nickname_bid)
    TextView tvNicknameBid;
    @BindView(R.id.tv_deposit_bid)
    TextView tvDepositBid;
    @BindView(R.id.tv_agreement_bid)
    TextView tvAgreementBid;
    @BindView(R.id.cb_agreement_bid)
    CheckBox cbAgreementBid;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.pack_listview)
    ListView packListView;
    @BindView(R.id.pack_bid_domain_layout)
    LinearLayout packBidDomainLayout;
    @BindView(R.id.tv_wall_status)
    TextView tvWallStatus;
    /**
     * Full list of packaged domains from the latest detail, kept for the wall-check screen; the
     * list view may show only the first three of them.
     */
    private final ArrayList<GoPackDomain> packDomains = new ArrayList<>();
    /**
     * Subscription that calls onCountdownTick once a second; it is disposed when the time runs out
     * and in onDestroy.
     */
    private Disposable countdownDisposable;
    private Dialog loadingDialog;
    /**
     * Text colors of tvCurrentLead as inflated, captured in initView before any gray is applied,
     * so updateCurrentLead can restore them when the user is leading.
     */
    private ColorStateList leadDefaultColors;
    /**
     * Cleared when the countdown passes zero; from then on every tick returns at once.
     */
    private boolean timerRunning = true;
    private String domainId; //域名id
    private String sellerEnameId; //卖家id
    private String domainName; //域名
    private String lockDay;
    private String bidderName; //出价人昵称
    /**
     * nowPriceText holds the current price as text and is both the minimum-bid base and the
     * prefill source.
     */
    private String seller, confirmMessage, description, packType, nowPriceText;
    /**
     * deposit starts as the server value and is overwritten by updateDeposit with the tier for the
     * typed amount; depositPrice is the tier for the user's own leading price and is shown when no
     * tier config is cached.
     */
    private int packCount, shopId, bidCount, deposit, depositPrice, agentPrice, transType;
    private boolean noReserve;
    /**
     * Set on create and on restart; startCountdown consumes it, so only the first detail after
     * either event may start the timer.
     */
    private boolean timerPending = true;
    /**
     * Seconds left in the auction, reset from each detail by loadBidFields and lowered by one per
     * tick; formatLeftTime reads it.
     */
    private long endTime = 0L;
    /**
     * Ticks since the last reload; each manual or result-driven reload sets it back to 0, so the
     * next periodic reload comes 60 ticks later.
     */
    private long tickCounter = 0L;
    private boolean finished;
    /**
     * Set by notEnoughBid so that the next setBidDetail shows the top-up dialog after the
     * refreshed data is drawn; cleared right after.
     */
    private boolean insufficientBalance = false;
    private double insufficientAmount;
    /**
     * Makes setBidDetail ask for the domain level only on the first detail.
     */
    private boolean firstLoad = true;
    /**
     * isMyAgentLead and hasNickname come from loadBidFields, showTips from the detail, and agreed
     * from the agreement dialog; agreed is sent with each bid.
     */
    private boolean isMyAgentLead, hasNickname, showTips, agreed;

    /**
     * A seller value made only of digits counts as a visible ID; null or anything else, such as
     * "12a" or "", counts as hidden and is shown as an anonymous ID.
     */
    private boolean isSellerHidden() {
        return seller == null || !seller.matches("\\d+");
    }

    /**
     * Accepts whatever Double.parseDouble accepts, so "12.5" and " 30 " pass while "" and "12a"
     * fail; the bid checks and updateDeposit call this before parsing the text again.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * With more than 60 seconds left it reloads the detail on every 60th tick; inside the last
     * minute it only counts and reloads once, when endTime reaches exactly 5. When endTime is
     * exactly 60 after the decrement, neither branch applies and only the text updates. Once
     * endTime drops below 0 the timer stops, finished is set and the bid panels are hidden.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (!timerRunning) return;
        endTime--;
        tvLeftTimeBid.setText(formatLeftTime());
        if (endTime > 60L) {
            tickCounter++;
            if (tickCounter == 60L) {
                // The reload shows the blocking loading dialog, and setBidDetail then resets
                // endTime from the server value, which corrects any drift in the local count.
                loadingDialog.show();
                presenter.loadBidDetail(domainId, loadingDialog);
                tickCounter = 0L;
            }
        } else if (endTime < 60L && endTime >= 0L) {
            tickCounter++;
            if (endTime == 5L) {
                loadingDialog.show();
                presenter.loadBidDetail(domainId, loadingDialog);
                tickCounter = 0L;
            }
        } else if (endTime < 0L) {
            timerRunning = false;
            finished = true;
            countdownDisposable.dispose();
            resetBidViews();
        }
    }

    /**
     * Sends the bid after the user confirms. The bidder name is the fixed nickname when one is
     * shown; otherwise it is the text of whichever radio button is checked, the account ID or the
     * random-ID label. The agreement flag is sent as 1 or 0.
     */
    private void onConfirmBid(DialogInterface dialog, int which) {
        showDialog();
        bidderName = (TextUtils.isEmpty(tvNicknameBid.getText().toString()) ? rbIdBid.isChecked() ? rbIdBid : rbNicknameBid : tvNicknameBid).getText().toString();
        presenter.bid(domainId, editAddBid.getText().toString(), bidderName, agreed ? 1 : 0);
    }

    /**
     * Opens the top-up screen with deposit minus amount as the suggested sum; because the result
     * is a double, deposit 500 and amount 320 give "180.0".
     */
    private void onGoDeposit(double amount, DialogInterface dialog, int which) {
        Intent intent = new Intent(this, DepositActivity.class);
        intent.putExtra("money", String.valueOf(deposit - amount));
        startActivity(intent);
    }

    /**
     * A click that ticks the box is undone at once and the agreement dialog opens instead, so the
     * box only ends up ticked through the dialog's agree button; a click that unticks it is left
     * alone.
     */
    private void onAgreementCheckClicked(View view) {
        if (!cbAgreementBid.isChecked()) return;
        cbAgreementBid.setChecked(false);
        showAgreementDialog();
    }

    /**
     * Opens the full pack list with every domain of the pack, not only the three shown here, and
     * sends transType as "12".
     */
    private void onPackItemClick(BidInfoResult.DataBeanX.DataBean bean, AdapterView parent, View view, int position, long id) {
        CommonFunction.recordEvent(this, "pack_biddetail_more");
        Intent intent = new Intent(this, GoPackDomainListActivity.class);
        intent.putExtra("packDomainList", bean.getPackDomains());
        intent.putExtra("packNum", String.valueOf(packCount));
        intent.putExtra("transType", "12");
        intent.putExtra("lockDay", bean.getLockDay() + "");
        startActivity(intent);
    }

    /**
     * Agree ticks the box and sets agreed, which onConfirmBid then sends as 1; decline leaves the
     * box unticked and agreed as it was.
     */
    private void onAgreementDialogClick(BindViewHolder holder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.tv_trade_agree_goon:
                cbAgreementBid.setChecked(true);
                agreed = true;
                dialog.dismiss();
                break;
            case R.id.tv_trade_decline:
                dialog.dismiss();
                cbAgreementBid.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * Picks one of four confirm texts. When lockDay is not "0", it warns that transfer is locked
     * for that many days; otherwise it asks a plain question. Each is worded for a single domain
     * when packType is empty and for the pack otherwise. The amount is the raw text of the bid
     * field, and amounts and counts are wrapped in red font tags before the dialog opens.
     */
    private void buildConfirmMessage() {
        if (!"0".equals(lockDay)) {
            if (TextUtils.isEmpty(packType)) {
                confirmMessage = tvDomainBid.getText() + "在交易成功过户后的<font color='#ff0000'>"
                        + lockDay + "</font>天内禁止转移注册商锁定，是否确定出价<font color='#ff0000'>"
                        + editAddBid.getText().toString() + "</font>元？";
            } else {
                confirmMessage = "此交易包含<font color='#ff0000'>" + packCount
                        + "</font>个域名在交易成功过户后的<font color='#ff0000'>" + lockDay
                        + "</font>天内禁止转移注册商锁定，是否确定出价<font color='#ff0000'>"
                        + editAddBid.getText().toString() + "</font>元？";
            }
        } else {
            if (TextUtils.isEmpty(packType)) {
                confirmMessage = "确定对" + tvDomainBid.getText() + "出价<font color='#ff0000'>"
                        + editAddBid.getText().toString() + "</font>元?";
            } else {
                confirmMessage = "确定对" + packCount + "个<font color='#ff0000'>"
                        + packType + "</font>打包域名出价<font color='#ff0000'>"
                        + editAddBid.getText().toString() + "</font>元？";
            }
        }
        showConfirmDialog();
    }

    /**
     * Handles three cases. With no leader, it shows a gray "no bids yet" and an empty lead label.
     * A leader whose nickname equals the user's gets the original color and "my bid", and
     * depositPrice is recomputed from the user's agent price, or from the current price when the
     * agent price is 0. Any other leader's nickname is shown in gray.
     */
    private void updateCurrentLead(BidInfoResult.DataBeanX.DataBean bean) {
        String tNickname = bean.getTNickname();
        if (TextUtils.isEmpty(tNickname)) {
            tvCurrentLead.setTextColor(getResources().getColor(R.color.textcolor_gray3));
            tvCurrentLead.setText("暂无人出价");
            tvNowLeadBid.setText("");
        } else if (tNickname.equals(bean.getNickname())) {
            tvCurrentLead.setTextColor(leadDefaultColors);
            tvCurrentLead.setText("我的出价");
            tvNowLeadBid.setText("当前领先");
            int price = bean.getAgentPrice();
            // Example: agent price 0 and current price 800 gives computeDeposit("800").
            depositPrice = computeDeposit(price == 0 ? String.valueOf(bean.getNowPrice()) : String.valueOf(price));
        } else {
            tvCurrentLead.setTextColor(getResources().getColor(R.color.textcolor_gray3));
            tvCurrentLead.setText(bean.getTNickname());
            tvNowLeadBid.setText("当前领先");
        }
    }

    /**
     * Runs on every keystroke in the bid field. It looks up the freeze deposit tier for the typed
     * amount in the cached bondPriceKey JSON and overwrites deposit, which showDepositDialog
     * later shows. An empty field shows 0.
     */
    private void updateDeposit() {
        String depositText = "0";
        // Empty or non-numeric text skips the lookup, so the display stays at 0 and the deposit
        // field keeps its previous value.
        if (isNumber(editAddBid.getText().toString())) {
            if (!TextUtils.isEmpty(CommonFunction.getPreferences().getString(AppConstants.bondPriceKey, ""))) {
                // A tier is either a range "low-high", matched inclusively, which ends the search,
                // or a single lower bound, matched by amounts at or above it, where the search
                // continues so that the last matching bound wins. Example: with tiers "0-999" and
                // "1000", typing 1500 misses the first and matches the second.
                AddPriceModel[] bm = new Gson().fromJson(CommonFunction.getPreferences().getString(AppConstants.bondPriceKey, ""), AddPriceModel[].class);
                String mMoney = editAddBid.getText().toString();
                for (AddPriceModel m : bm) {
                    String[] split = m.getRange().split("-");
                    if (split.length == 2) {
                        if (!(Double.parseDouble(split[0]) <= Double.parseDouble(mMoney) && Double.parseDouble(mMoney) <= Double.parseDouble(split[1])))
                            continue;
                        depositText = m.getValue();
                        break;
                    } else {
                        if (!(Double.parseDouble(mMoney) >= Double.parseDouble(m.getRange()))) continue;
                        depositText = m.getValue();
                    }
                }
                // Integer.parseInt needs the tier value to be an integer string; a typed amount
                // that matches no tier gives 0.
                deposit = Integer.parseInt(depositText);
            } else {
                // Without cached tiers it asks ConfigLoader to fetch them and shows depositPrice
                // for now; the next keystroke or detail reads the cache again.
                ConfigLoader.fetchFreezeConfig();
                depositText = String.valueOf(depositPrice);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("将冻结保证金").append("<font color='#f15a4a'>")
                .append(depositText).append("元").append("</font>");
        // When the user's agent bid is leading, the agent price is appended after the deposit
        // text.
        if (isMyAgentLead)
            sb.append(",您已出代理价").append("<font color='#f15a4a'>")
                    .append(agentPrice).append("元").append("</font>");
        tvDepositBid.setText(Html.fromHtml(sb.toString()));
    }

    /**
     * Before the end, a user without a nickname chooses between the account ID and a random ID
     * through radio buttons, and a user with a nickname sees it fixed; after the end, only an
     * existing nickname is shown.
     */
    private void updateNickname(BidInfoResult.DataBeanX.DataBean bean) {
        if (!bean.isIsFinish()) {
            if (TextUtils.isEmpty(bean.getNickname())) {
                rgNicknameBid.setVisibility(View.VISIBLE);
                tvNicknameBid.setVisibility(View.GONE);
                rbIdBid.setText(UserInfo.EnameId);
                rbNicknameBid.setText(R.string.random_id);
            } else {
                rgNicknameBid.setVisibility(View.GONE);
                tvNicknameBid.setVisibility(View.VISIBLE);
                tvNicknameBid.setText(bean.getNickname());
            }
        } else if (TextUtils.isEmpty(bean.getNickname())) {
            tvNicknameBid.setVisibility(View.GONE);
        } else {
            tvNicknameBid.setVisibility(View.VISIBLE);
            tvNicknameBid.setText(bean.getNickname());
        }
    }

    /**
     * The server's left-time text shows until the first countdown tick replaces it. The row looks
     * plain white without a nickname and pressable with one, which matches onViewClicked opening
     * the bid records only when hasNickname is set.
     */
    private void updateBidTime(BidInfoResult.DataBeanX.DataBean bean) {
        String leftTime = bean.getLeftTime();
        tvLeftTimeBid.setText(leftTime);
        tvTimesBid.setText(String.valueOf(bidCount));
        llBidTimeBid.setBackgroundResource(!hasNickname ? R.color.TextColorWhite : R.drawable.press_funcolum_selector);
        // Reapplies the 15 dp left padding, because setting a background resource can replace the
        // view's padding with the drawable's padding.
        llBidTimeBid.setPadding(SizeUtils.dp2px(15), 0, 0, 0);
    }

    /**
     * Chooses the bottom panel. A finished auction hides every bid control and shows the nickname
     * row only when the user has a nickname. Without a token, the login prompt shows. When
     * enameId, the seller, equals the user, the own-domain panel shows. Any other logged-in user
     * sees the bid panel, and when showTips is off the agreement box is ticked and hidden.
     */
    private void updateActionButtons(String enameId) {
        if (finished) {
            llNoLoginBid.setVisibility(View.GONE);
            llLoginBid.setVisibility(View.GONE);
            llAgreementBid.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            llOwnBid.setVisibility(View.GONE);
            llNicknameBid.setVisibility(!hasNickname ? View.GONE : View.VISIBLE);
        } else if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            llNoLoginBid.setVisibility(View.VISIBLE);
            llNicknameBid.setVisibility(View.GONE);
            llAgreementBid.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        } else if (UserInfo.EnameId.equals(enameId)) {
            llOwnBid.setVisibility(View.VISIBLE);
            llNoLoginBid.setVisibility(View.GONE);
            llAgreementBid.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            llNicknameBid.setVisibility(View.GONE);
        } else {
            llLoginBid.setVisibility(View.VISIBLE);
            llNoLoginBid.setVisibility(View.GONE);
            if (showTips) {
                llAgreementBid.setVisibility(View.VISIBLE);
            } else {
                cbAgreementBid.setChecked(true);
                llAgreementBid.setVisibility(View.GONE);
            }
            hintText.setVisibility(View.VISIBLE);
            llNicknameBid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * seller must already hold the latest value, which setBidDetail assigns just before this call.
     * A hidden seller gets a plain, unclickable row and no shop card; the shop card also stays
     * hidden when shopId is 0.
     */
    private void updateShop(BidInfoResult.DataBeanX.ShopDataBean bean) {
        shopId = bean.getShopId();
        tvSellerBid.setText(isSellerHidden() ? "匿名ID" : seller);
        if (isSellerHidden()) {
            llSellerId.setBackgroundResource(R.drawable.white_bg);
            llSellerId.setClickable(false);
        } else {
            llSellerId.setClickable(true);
        }
        if (shopId == 0 || isSellerHidden()) {
            rlShopBid.setVisibility(View.GONE);
        } else {
            rlShopBid.setVisibility(View.VISIBLE);
            tvShopBid.setText(bean.getName());
            ImageLoadUtils.setImageOrBackground(this, bean.getLogo(), ivShopBid, R.drawable.noshopavatar);
            tvRate.setText("信用:" + bean.getSellerRate());
            // getRateIcon holds two numbers: the first picks which of the three rating bars to
            // show, the second sets its star count, so [2, 4] shows the second bar with 4 stars.
            // Any other first value shows no bar, and bars shown by an earlier load are not hidden
            // here.
            switch (bean.getRateIcon().get(0)) {
                case 1: {
                    ratingBar1.setVisibility(View.VISIBLE);
                    ratingBar1.setNumStars(bean.getRateIcon().get(1));
                }
                break;
                case 2: {
                    ratingBar2.setVisibility(View.VISIBLE);
                    ratingBar2.setNumStars(bean.getRateIcon().get(1));
                }
                break;
                case 3: {
                    ratingBar3.setVisibility(View.VISIBLE);
                    ratingBar3.setNumStars(bean.getRateIcon().get(1));
                }
                break;
            }
        }
    }

    /**
     * Touching outside does not close it, so the user must pick agree or decline. The texts come
     * from string resources and clicks go to onAgreementDialogClick.
     */
    private void showAgreementDialog() {
        BidDetailActivity activity = this;
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_trade_agreement)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.78F)
                .addOnClickListener(R.id.tv_trade_decline, R.id.tv_trade_agree_goon)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tvTradeTitle = viewHolder.getView(R.id.tv_trade_title);
                        TextView tvTradeTip1 = viewHolder.getView(R.id.tv_trade_tip1);
                        TextView tvTradeTip2 = viewHolder.getView(R.id.tv_trade_tip2);
                        tvTradeTitle.setText(R.string.title_bid_agreement);
                        tvTradeTip1.setText(R.string.tip1_bid_agreement);
                        tvTradeTip2.setText(R.string.tip2_bid_agreement);
                    }
                })
                .setOnViewClickListener((viewHolder, view, tDialog) -> activity.onAgreementDialogClick(viewHolder, view, tDialog)).create().show();
    }

    /**
     * Asks whether the user has agreed to the bid terms only when logged in and not yet marked as
     * agreed locally. It then reads the domain ID from the "DomainId" extra, starts the detail
     * load under the loading dialog and prepares the share popup with an auction page link built
     * from that ID.
     */
    private void initData() {
        if (!TextUtils.isEmpty(UserInfo.TOKEN) && !UserInfo.getUserHasAgreeBid()) {
            presenter.checkAgreeBid();
        }
        domainId = getIntent().getStringExtra("DomainId");
        loadingDialog.show();
        presenter.loadBidDetail(domainId, loadingDialog);
        presenter.initSharePopup(false);
        String shareLink = "https://www.domains.example/domain/auction/" + domainId;
        presenter.setShareUrl(shareLink);

    }

    /**
     * leadDefaultColors must be read here, before the first detail can gray the view. The watcher
     * recomputes the deposit text on every change, including setText calls from prefillPrice and
     * the bottom button.
     */
    private void initView() {
        srlBid.setEnableLoadMore(false);
        leadDefaultColors = tvCurrentLead.getTextColors();
        srlBid.setOnRefreshListener(this);
        setupAgreements();
        editAddBid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeposit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Cannot be dismissed by back or outside touch; only the positive button goes on to
     * onConfirmBid.
     */
    private void showConfirmDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("提示").setMessage(confirmMessage);
        builder.setCancelable(false);
        BidDetailActivity activity = this;
        builder.setPositiveButton("确定",
                (dialog, which) -> activity.onConfirmBid(dialog, which))
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * Binds three agreement links, for user service, privacy and bidding, into the agreement
     * label.
     */
    private void setupAgreements() {
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.privacyPolicy());
        items.add(AgreementUtils.biddingAgreement());
        AgreementUtils.bindAgreements(this, tvAgreementBid, items);
    }

    /**
     * The thresholds are exclusive. Over 86400 seconds shows days and 3601–86400 shows hours;
     * anything else is minutes and seconds, so exactly 3600 gives "60 分". Examples: 125 → "2 分 5
     * 秒", 120 → "2 分", 45 → "45 秒".
     */
    private String formatLeftTime() {
        if (finished) return "交易结束";
        if (endTime > 86400L) return CommonFunction.formatDuration(String.valueOf(endTime));
        if (endTime > 3600L && endTime <= 86400L) return CommonFunction.formatHoursMinutes(String.valueOf(endTime));
        if (endTime > 0L) {
            long min = endTime / 60L;
            long sec = endTime % 60L;
            if (min == 0L) return sec + " 秒";
            if (sec == 0L) return min + " 分";
            return min + " 分 " + sec + " 秒";
        }
        // Zero or negative seconds read as ended, the same text as a finished auction.
        return "交易结束";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: loadingDialog is created before initData shows it, and initView
        // installs the text watcher before initData triggers the first price prefill.
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_bid_detail);
        setTitle(R.string.bid_detail);
        showBackButton(true);
        setRightImageButtonIcon(R.drawable.icon_home);
        CommonFunction.recordEvent(this, "bidDetail");
        loadingDialog = CommonFunction.createLoadingDialogWithId(this, 0);
        presenter.checkAddPriceList(this);
        initView();
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        tickCounter = 0L;
        presenter.loadBidDetail(domainId, loadingDialog);
    }

    @Override
    protected void onRestart() {
        // Returning to the screen re-checks the agreement and rearms timerPending, so the next
        // detail can restart a disposed countdown, then reloads under the loading dialog.
        super.onRestart();
        if (!TextUtils.isEmpty(UserInfo.TOKEN) && !UserInfo.getUserHasAgreeBid()) {
            presenter.checkAgreeBid();
        }
        timerPending = true;
        loadingDialog.show();
        tickCounter = 0L;
        presenter.loadBidDetail(domainId, loadingDialog);
    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        // Opens the main screen and closes this one.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @OnClick({R.id.itb_remind_bid,
            R.id.itb_attention_bid,
            R.id.ll_check_wall,
            R.id.ll_seller_bid,
            R.id.tv_whois_bid,
            R.id.ll_increase_bid,
            R.id.rl_shop_bid,
            R.id.ll_bidTime_bid,
            R.id.btn_bottom_bid,
            R.id.btn_login_bid,
            R.id.btn_immediately_bid,
            R.id.itb_share_bid2,
            R.id.itb_share_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itb_attention_bid:
                // The label shows the current state: "已关注" sends 0 to unfollow, and any other
                // label sends 1; attentionDone then updates the button.
                presenter.toggleAttention(domainId, itbAttentionBid.getmText().equals("已关注") ? 0 : 1);
                break;
            case R.id.itb_remind_bid:
                CommonFunction.recordEvent(this, "biddetail_bidremind");
                Intent remind = new Intent(this, BiddingReminderActivity.class);
                // Both branches pass the domain name; only a pack also sends its domain count.
                if (packCount == 1) {
                    remind.putExtra("domainName", domainName);
                } else {
                    remind.putExtra("domainName", domainName);
                    remind.putExtra("packNum", String.valueOf(packCount));
                }
                remind.putExtra("endTime", tvTimeEndBid.getText().toString());
                remind.putExtra("bidType", "1");
                remind.putExtra("transTypeStr", tvTransTypeBid.getText().toString());
                remind.putExtra("type", "3");
                remind.putExtra("domainId", domainId);
                remind.putExtra("LockDay", lockDay);
                startActivity(remind);
                break;
            case R.id.itb_share_bid2:
            case R.id.itb_share_bid:
                CommonFunction.recordEvent(this, "biddetail_share");
                presenter.showSharePopup(itbAttentionBid);
                break;
            case R.id.ll_check_wall: {
                // A pack opens the check screen with all of its domains. A single domain is
                // checked through the presenter under the progress dialog, and getWallStatus shows
                // the result.
                if (packDomains != null && !packDomains.isEmpty()) {
                    Intent intent = new Intent(this, DomainCheckActivity.class);
                    intent.putExtra("arg1", packDomains);
                    startActivity(intent);
                } else {
                    showDialog();
                    presenter.checkWallStatus(domainName);
                }
                break;
            }
            case R.id.ll_seller_bid:
                CommonFunction.recordEvent(this, "biddetail_seller");
                Intent sellerInfo = new Intent(this, MyFriendDetailActivity.class);
                sellerInfo.putExtra("is_hide_id", isSellerHidden());
                sellerInfo.putExtra("enameId", sellerEnameId);
                startActivity(sellerInfo);
                break;
            case R.id.tv_whois_bid: {
                CommonFunction.recordEvent(this, "biddetail_whois");
                Intent whois = new Intent(this, WhoisActivity.class);
                whois.putExtra("domainName", domainName);
                startActivity(whois);
            }
            break;
            case R.id.ll_increase_bid: {
                CommonFunction.recordEvent(this, "biddetail_Increasebid");
                Intent increase = new Intent(this, TheRateOfIncreaseActivity.class);
                increase.putExtra("number", 1);
                startActivity(increase);
            }
            break;
            // The checks run in order: own domain, agreement box, empty or partial number, then
            // minimum price. With no bids yet the current price itself is accepted; after that the
            // amount must reach roundPriceToStep of the current price.
            case R.id.btn_immediately_bid:
                if (UserInfo.EnameId.equals(sellerEnameId)) {
                    CommonFunction.showToast("不能对自己的域名出价");
                } else if (!cbAgreementBid.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                    scrollBid.fullScroll(View.FOCUS_DOWN);
                } else if (!isNumber(editAddBid.getText().toString())) {
                    CommonFunction.showToast("请输入价格");
                } else if (Double.parseDouble(editAddBid.getText().toString()) < Double.parseDouble(bidCount == 0 ? nowPriceText : CommonFunction.roundPriceToStep(nowPriceText))) {
                    CommonFunction.showToast("您的出价小于最低出价");
                } else {
                    buildConfirmMessage();
                }
                break;
            case R.id.ll_bidTime_bid:
                if (hasNickname) {
                    CommonFunction.recordEvent(this, "biddetail_bidtimes");
                    Intent times = new Intent(this, BidRecordActivity.class);
                    times.putExtra("id", domainId);
                    times.putExtra("domainname", domainName);
                    times.putExtra("userNickName", tvNicknameBid.getText().toString());
                    startActivity(times);
                }
                break;
            case R.id.rl_shop_bid:
                // The shop info reply goes to getShopInfo, which opens the shop only when it is
                // enabled.
                CommonFunction.recordEvent(this, "biddetail_shop");
                loadingDialog.show();
                presenter.loadShopInfo(loadingDialog, String.valueOf(shopId));
                break;
            case R.id.btn_bottom_bid:
                // Fills the lowest bid the check above accepts.
                if (bidCount == 0) {
                    editAddBid.setText(nowPriceText);
                } else {
                    fillBidAmount(nowPriceText);
                }
                break;
            case R.id.btn_login_bid: {
                Intent login_bid = new Intent(this, LoginActivity.class);
                startActivity(login_bid);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Fills the field with roundPriceToStep of the given price, the next allowed step. A hidden
     * price ("隐藏") is left alone. When the step list is not loaded, it triggers the cached list
     * load and returns, so the field keeps its old text.
     */
    public void fillBidAmount(String currentPrice) {
        if (currentPrice.equals("隐藏")) return;
        if (UserInfo.addpriceList == null || UserInfo.addpriceList.isEmpty()) {
            ConfigLoader.loadCachedJiaPrices();
            return;
        }
        editAddBid.setText(CommonFunction.roundPriceToStep(currentPrice));
    }

    @Override
    public void setBidDetail(BidInfoResult.DataBeanX result) {
        // Every detail reply arrives here: the first load, refresh, periodic ticks, and after a
        // bid. loadBidFields fills the fields the later steps read. noReserve is set before
        // updateReserveStatus, seller before updateShop, and updateDeposit runs near the end so it
        // sees the new agent state.
        dismissDialog();
        srlBid.finishRefresh();
        if (firstLoad) {
            presenter.loadDomainLevel(domainId);
            firstLoad = false;
        }
        showTips = result.getData().isShowTips();
        // Resets the wall-status label to status 0 on every load; the status is fetched again only
        // when the user taps the check row.
        getWallStatus(0);

        BidInfoResult.DataBeanX.DataBean data = result.getData();
        BidInfoResult.DataBeanX.ShopDataBean shopData = result.getShopData();
        loadBidFields(data);
        updateActionButtons(sellerEnameId);
        startCountdown();
        if (data.getPackDomainCount() > 1) {
            updatePackHeader(data);
        } else {
            updateSingleDomainHeader(data);
        }
        tvIntroBid.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        // Longer intros are cut to their first 100 characters plus "...".
        tvIntroBid.setText(description != null && description.length() > 100 ? description.substring(0, 100) + "..." : description);
        tvIntroBid.requestLayout();
        prefillPrice(data);
        if (data.isIsDomainFav())
            itbAttentionBid.setImageViewBackground(R.drawable.icon_isattention, "已关注");
        //无最低保留价
        noReserve = transType == 8 || transType == AppConstants.NO_RESERVE_TRANS_TYPE;
        llIncreaseBid.setVisibility(data.isIsFinish() ? View.GONE : View.VISIBLE);
        // The no-reserve row shows only when the reserve price is 0.
        llReserveBid.setVisibility(data.getReservePrice() == 0 ? View.VISIBLE : View.GONE);
        // A finished auction hides the price from users without a nickname, as resetBidViews does.
        if (finished && !hasNickname) {
            tvCurrentPriceBid.setText("***");
            tvUnitPriceBid.setText("");
            tvReverseBid.setText("");
        } else {
            tvCurrentPriceBid.setText(String.valueOf(data.getNowPrice()));
            if (data.getPackDomainCount() > 1) {
                // For packs, the unit label adds the per-domain price from formatUnitPrice, and
                // the share text names the first domain and the domain count.
                tvUnitPriceBid.setText("元" + CommonFunction.formatUnitPrice(String.valueOf(data.getNowPrice()), String.valueOf(data.getPackDomainCount())));
                String shareContent = "【" + result.getData().getDn() + "等" + data.getPackDomainCount()
                        + "个域名】正在火热竞价中，当前价：" + data.getNowPrice() + tvUnitPriceBid.getText().toString();
                presenter.setShareDetail(shareContent, result.getData().getDesc(), domainId, SharePopuwindow.PACK_BID);
            } else {
                tvUnitPriceBid.setText("元");
                String shareContent = "【" + data.getDn() + "】正在火热竞价中，当前价：" + data.getNowPrice() + "元";
                presenter.setShareDetail(shareContent, result.getData().getDesc(), domainId, SharePopuwindow.BID);
            }
        }
        updateReserveStatus(data);
        updateBidTime(data);
        updateCurrentLead(data);
        seller = data.getSeller();
        updateShop(shopData);
        tvTransTypeBid.setText(data.getTransTypeCn());
        String toActivity = getIntent().getStringExtra("toActivity");
        // A push-opened auction logs the click once; clearing the extra keeps later reloads from
        // logging it again.
        if (data.getTransTypeCn().contains("拍卖会") && !TextUtils.isEmpty(toActivity)) {
            getIntent().putExtra("toActivity", "");
            CommonFunction.recordEvent(this, "auctionPushClick");
        }
        tvStartPriceBid.setText(data.getStartPrice() + "元");
        tvIncreaseBid.setText(data.getAddPrice() + "元");
        tvTimeStartBid.setText(DateUtils.formatTimestamp(String.
                valueOf(data.getStartTime()), "yyyy-MM-dd HH:mm"));
        tvTimeEndBid.setText(DateUtils.formatTimestamp(String.
                valueOf(data.getCompleteTime()), "yyyy-MM-dd HH:mm"));
        updateNickname(data);
        updateDeposit();
        BidDetailActivity activity = this;
        cbAgreementBid.setOnClickListener(view -> activity.onAgreementCheckClicked(view));
        // The flag comes from notEnoughBid, and the dialog waits for this reload so that it shows
        // the refreshed deposit.
        if (insufficientBalance) {
            showDepositDialog(insufficientAmount);
        }
        insufficientBalance = false;
    }

    public void startCountdown() {
        // Only the first detail after onCreate or onRestart may start the timer, and a new
        // subscription is made only when none is live, so repeated reloads never stack tickers.
        if (!timerPending) return;
        timerPending = false;
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            BidDetailActivity activity = this;
            countdownDisposable = DateUtils2.intervalEverySecond(aLong -> activity.onCountdownTick(aLong), this);
        }
    }

    public void updatePackHeader(BidInfoResult.DataBeanX.DataBean bean) {
        // Shows at most three domains. With more than three, the list becomes pressable and opens
        // the full list, and getPackDomains must then hold at least three items. The packDomains
        // field always gets the full list for the wall check, and the expiry row is hidden for
        // packs.
        setTitle(R.string.package_bid_detail);
        tvWhoisBid.setVisibility(View.GONE);
        tvDomainBid.setText(Html.fromHtml(bean.getPackDomainCount() + "个<font color='#F15A4A'>" + bean.getPackType() + "</font>打包"));
        packBidDomainLayout.setVisibility(View.VISIBLE);
        if (bean.getPackDomainCount() > 0) {
            // This local list shadows the field and feeds only the adapter.
            ArrayList<GoPackDomain> packDomains = new ArrayList<>();
            //打包域名大于3个的时候显示前3个
            if (bean.getPackDomainCount() > 3) {
                packDomains.add(bean.getPackDomains().get(0));
                packDomains.add(bean.getPackDomains().get(1));
                packDomains.add(bean.getPackDomains().get(2));
                packListView.setBackgroundResource(R.drawable.press_funcolum_selector);
                packListView.setOnItemClickListener((parent, view, position, id) -> onPackItemClick(bean, parent, view, position, id));
            } else {
                packDomains.addAll(bean.getPackDomains());
                packListView.setBackgroundResource(R.drawable.textcolor_white);
            }
            this.packDomains.clear();
            this.packDomains.addAll(bean.getPackDomains());
            GoPackDetailAdapter packAdapter = new GoPackDetailAdapter(this, packDomains, true);
            packAdapter.setLockDay(lockDay);
            packListView.setAdapter(packAdapter);
        }
        llExpireBid.setVisibility(View.GONE);
    }

    public void updateSingleDomainHeader(BidInfoResult.DataBeanX.DataBean bean) {
        // The hot flag becomes "true" when adminHot is 1, and the expiry is formatted as a
        // year-month-day date.
        setTitle(R.string.bid_detail);
        tvDomainBid.setText(bean.getDn());
        tvDomainBid.setRecommend(bean.getAdminHot() == 1 ? "true" : "false");
        tvExpireTime.setText(DateUtils.formatTimestamp(String.valueOf(bean.getExpTime()), "yyyy-MM-dd"));
    }

    public void updateReserveStatus(BidInfoResult.DataBeanX.DataBean bean) {
        int reservePrice = bean.getReservePrice();
        int nowPrice = bean.getNowPrice();
        //情况分为三种：
        //1、最低保留价不存在的
        //2、最低保留价存在 但是无价拍卖会/无价议价 隐藏保留价
        //3、显示保留价
        if (bean.isIsFinish() && noReserve || reservePrice == 0) {
            tvReverseBid.setVisibility(View.GONE);
        } else if (reservePrice > nowPrice) {
            tvReverseBid.setVisibility(View.VISIBLE);
            tvReverseBid.setText("（未过保留价）");
        } else {
            tvReverseBid.setVisibility(View.VISIBLE);
            tvReverseBid.setText("（已过保留价）");
        }
    }

    public void showDepositDialog(double amount) {
        // The message uses the deposit field, the tier for the current amount; amount is passed on
        // so onGoDeposit can suggest deposit minus amount.
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("当前出价需冻结保证金" + "<font color='#f15a4a'>¥" + deposit
                + "</font>" + ",您当前可用余额不足，请前往充值。");
        builder.setCancelable(false);
        builder.setPositiveButton("去充值", (dialog, which) -> onGoDeposit(amount, dialog, which))
                .setNegativeButton("取消", null).create().show();
    }

    public void loadBidFields(BidInfoResult.DataBeanX.DataBean bean) {
        // Overwrites endTime and finished on every reload, so the countdown follows the server.
        // isMyAgentLead needs a non-zero agent price, the user's nickname equal to the leader's,
        // and an agent price at least the current price; for example, agent 500, price 300 and the
        // same nickname give true. getNickname must be non-null when the agent price is non-zero,
        // because equals is called on it.
        sellerEnameId = String.valueOf(bean.getEnameId());
        domainName = bean.getDn();
        lockDay = String.valueOf(bean.getLockDay());
        transType = bean.getTransType();
        packType = bean.getPackType();
        packCount = bean.getPackDomainCount();
        bidCount = bean.getCount();
        endTime = bean.getEndTime();
        finished = bean.isIsFinish();
        deposit = bean.getDeposit();
        description = bean.getDesc();
        agentPrice = bean.getAgentPrice();
        nowPriceText = String.valueOf(bean.getNowPrice());
        isMyAgentLead = bean.getAgentPrice() != 0
                && bean.getNickname().equals(bean.getTNickname())
                && bean.getAgentPrice() >= bean.getNowPrice();
        hasNickname = !TextUtils.isEmpty(bean.getNickname());
    }

    public void prefillPrice(BidInfoResult.DataBeanX.DataBean bean) {
        // With no bids yet, the current price itself is a valid bid and is filled unchanged. When
        // the user's agent bid leads, the next step above the agent price is filled; otherwise,
        // the next step above the current price.
        if (bidCount == 0) {
            editAddBid.setText(String.valueOf(bean.getNowPrice()));
        } else if (isMyAgentLead) {
            fillBidAmount(String.valueOf(agentPrice));
        } else {
            fillBidAmount(String.valueOf(bean.getNowPrice()));
        }
    }

    public void resetBidViews() {
        // Called when the countdown passes zero. Hides every bid panel and, for users without a
        // nickname, the price and step rows, matching what setBidDetail draws for a finished
        // auction.
        llLoginBid.setVisibility(View.GONE);
        llNoLoginBid.setVisibility(View.GONE);
        llAgreementBid.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        llOwnBid.setVisibility(View.GONE);
        if (finished && !hasNickname) {
            tvCurrentPriceBid.setText("***");
            tvUnitPriceBid.setText("");
            tvReverseBid.setText("");
            llIncreaseBid.setVisibility(View.GONE);
        }
        llNicknameBid.setVisibility(hasNickname ? View.VISIBLE : View.GONE);
    }

    @Override
    public void attentionDone(int status) {
        // Status 0 means unfollowed. setResult(-1) is Activity.RESULT_OK, returned to the screen
        // that started this one.
        if (status == 0) {
            itbAttentionBid.setImageViewBackground(R.drawable.attention, "关注");
        } else {
            CommonFunction.recordEvent(this, "biddetail_dofav");
            itbAttentionBid.setImageViewBackground(R.drawable.icon_isattention, "已关注");
        }
        setResult(-1);
    }

    @Override
    public void bidSuccess(String reason, boolean agree) {
        // agree marks the terms as accepted locally, so later loads skip checkAgreeBid; the detail
        // then reloads to show the new price.
        if (agree) UserInfo.setUserHasAgreeBid();
        CommonFunction.showToast(reason);
        tickCounter = 0L;
        presenter.loadBidDetail(domainId, loadingDialog);
    }

    @Override
    public void notEnoughBid(double requiredDeposit) {
        // Stores the required amount and reloads; setBidDetail shows the top-up dialog once the
        // reload is drawn.
        insufficientBalance = true;
        insufficientAmount = requiredDeposit;
        tickCounter = 0L;
        presenter.loadBidDetail(domainId, loadingDialog);
    }

    @Override
    public void getDomainLevel(List<LevelList.DomainLevel> bean) {
        // Uses the level of the first entry whose getDomain equals domainId, together with
        // lockDay; with no match the level stays unset.
        int star;
        for (int i = 0; i < bean.size(); i++) {
            if (domainId.equals(bean.get(i).getDomain())) {
                star = bean.get(i).getLevel();
                tvDomainBid.setLevel(star, lockDay, "");
                break;
            }
        }
    }

    @Override
    public void getWallStatus(int status) {
        // Also receives the reply to checkWallStatus, which showed the progress dialog, so it
        // dismisses that dialog first.
        dismissDialog();
        tvWallStatus.setText(StatusHelper.INSTANCE.statusLabel(status));
        tvWallStatus.setTextColor(StatusHelper.INSTANCE.statusColor(status));
        StatusHelper.INSTANCE.setEnabledForStatus(llCheckWall, status);
    }

    public int computeDeposit(String mMoney) {
        // Runs the same tier lookup as updateDeposit but returns the value. Null, empty, "0" or no
        // cached tiers give 0. Example with tiers "1-999" to "20" and "1000" to "100": "800" gives
        // 20 and "5000" gives 100.
        String depositText = "0";
        if (!TextUtils.isEmpty(mMoney) && !mMoney.equals("0") && !TextUtils.isEmpty(CommonFunction.getPreferences().getString(AppConstants.bondPriceKey, ""))) {
            AddPriceModel[] bm = new Gson().fromJson(CommonFunction.getPreferences().getString(AppConstants.bondPriceKey, ""), AddPriceModel[].class);
            for (AddPriceModel m : bm) {
                String[] split = m.getRange().split("-");
                if (split.length == 2) {
                    if (!(Double.parseDouble(split[0]) <= Double.parseDouble(mMoney)
                            && Double.parseDouble(mMoney) <= Double.parseDouble(split[1]))) continue;
                    depositText = m.getValue();
                    break;
                } else {
                    if (!(Double.parseDouble(mMoney) >= Double.parseDouble(m.getRange()))) continue;
                    depositText = m.getValue();
                }
            }
        }
        return Integer.parseInt(depositText);
    }

    @Override
    public void getShopInfo(ShopInfoModel bean) {
        // Opens the shop screen only when the shop status is 1; otherwise shows a toast saying the
        // user has no shop open.
        if (bean.getData().getData().getShopinfo().getStatus() == 1) {
            Intent shop_index = new Intent(this, GoShopIndexActivity.class);
            shop_index.putExtra("shopInfo", bean.getData());
            startActivity(shop_index);
        } else {
            CommonFunction.showToast("该用户未开启店铺");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so it no longer updates views after the screen is destroyed.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public BidDetailPresenter createPresenter() {
        return new BidDetailPresenter();
    }
}
