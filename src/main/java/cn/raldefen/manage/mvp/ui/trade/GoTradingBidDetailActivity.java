/*
 * Shows one bid trade still in progress, either to the seller or to the buyer, and runs the trade
 * actions on it. onCreate reads the role, auction id and lock days from the intent and requests
 * the detail. initData then fills every row and chooses the visible buttons from the role, the
 * delay fields and the hand-over fields. Each action button stores its tag through checkOperation
 * and asks the presenter for the operation check; doWhenNoOperate, which onActivityResult also
 * calls with the stored tag, maps that tag to a presenter call. A successful result marks
 * RESULT_OK for the calling screen and reloads the detail.
 */
package cn.raldefen.manage.mvp.ui.trade;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.BidApplayView;
import cn.raldefen.manage.mvp.mvpview.me.trade.BidDetailView;
import cn.raldefen.manage.mvp.presenter.trade.BidApplyPresenter;
import cn.raldefen.manage.mvp.presenter.trade.BidDetailPresenter;
import cn.raldefen.manage.mvp.ui.turnin.TurnInActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.find.GoPackDomainListActivity;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.me.models.BidTradeModel;
import cn.raldefen.manage.rework.me.models.TradingBidDetailModel;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.PackLockAdapter;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易中的竞价详情: the buyer ("Trader" "2") confirms payment, the seller ("Trader" "1") confirms
 * the trade, answers a buyer's delay request and hands the domain over; the buyer asks for a delay
 * while the trade allows one; either side can refuse the trade. Every operation passes the
 * operation protection first.
 */
public class GoTradingBidDetailActivity extends BaseMVPActivity<BidDetailPresenter> implements BidDetailView, BidApplayView {

    /**
     * These tags are sent with the operation check and kept in pendingTag, and doWhenNoOperate
     * switches on them. A new action therefore needs a tag here, a case in doWhenNoOperate and a
     * click branch that calls checkOperation.
     */
    private static final String BUYER_PAY_TAG = "buyerPay";
    private static final String SELLER_SURE_TAG = "sellerSure";
    private static final String DENY_TAG = "deny";
    private static final String AGREE_DELAY_TAG = "agreeDelay";
    private static final String DENY_DELAY_TAG = "denyDelay";
    private static final String APPLY_DELAY_TAG = "applyDelay";

    @BindView(R.id.domain_name)
    ImageTextView domainName;
    @BindView(R.id.domain_tab)
    TableRow domainTab;
    @BindView(R.id.packDomains)
    RecyclerView packDomains;
    @BindView(R.id.packNum)
    TextView packNum;
    @BindView(R.id.pack_domain_ll)
    LinearLayout packDomainLl;
    @BindView(R.id.trans_type)
    TextView transType;
    @BindView(R.id.trading_bid_partner)
    TableRow tradingBidPartner;
    @BindView(R.id.tradertype)
    TextView tradertype;
    @BindView(R.id.traderid)
    TextView traderid;
    @BindView(R.id.tradeprice)
    TextView tradeprice;
    @BindView(R.id.tradeprice_value)
    TextView tradepriceValue;
    @BindView(R.id.reverseprice)
    TextView reverseprice;
    @BindView(R.id.reserse_price_row)
    TableRow resersePriceRow;
    @BindView(R.id.trade_time)
    TextView tradeTime;
    @BindView(R.id.trader_status)
    TextView traderStatus;
    @BindView(R.id.ll_trader_status)
    LinearLayout llTraderStatus;
    @BindView(R.id.trader_status_value)
    TextView traderStatusValue;
    @BindView(R.id.refuse)
    Button refuse;
    @BindView(R.id.agree)
    Button agree;
    @BindView(R.id.status_operate)
    LinearLayout statusOperate;
    @BindView(R.id.tr_end_time)
    TableRow trEndTime;
    @BindView(R.id.tr_status)
    TableRow trStatus;
    @BindView(R.id.tr_my_end_time)
    TableRow trMyEndTime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.endtime_value)
    TextView endtimeValue;
    @BindView(R.id.my_status)
    TextView myStatus;
    @BindView(R.id.my_endtime)
    TextView myEndtime;
    @BindView(R.id.applydelay)
    Button applydelay;
    @BindView(R.id.refusetrade)
    Button refusetrade;
    @BindView(R.id.suretrade)
    Button suretrade;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.operate_tab)
    LinearLayout operateTab;
    @BindView(R.id.footer_btn_tr)
    TableRow footerBtnRow;
    @BindView(R.id.tr_current_status)
    TableRow trCurrentStatus;
    @BindView(R.id.tv_current_status)
    TextView tvCurrentStatus;
    @BindView(R.id.tr_operate_end_time)
    TableRow trOperateEndTime;
    @BindView(R.id.tv_operate_endtime)
    TextView tvOperateEndTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.bt_transfer_into)
    Button btnTransferInto;

    /**
     * Loading dialog passed to the presenter calls that accept one; onError dismisses it.
     */
    private Dialog progressDialog;
    /**
     * "1" seller, "2" buyer, from the "Trader" extra.
     */
    private String trader;
    /**
     * Read from the intent in onCreate. auctionId goes into every trade call, and lockDay goes to
     * the level display, the pack adapter and the full pack list.
     */
    private String auctionId;
    private String lockDay;
    /**
     * Set by initData from the latest detail and sent by the transfer-in button, so it stays null
     * until the first load has filled it.
     */
    private String domain;
    /**
     * Id of the buyer's delay request the seller answers with agree or refuse.
     */
    private String delayId;
    /**
     * The operation waiting for the protection check; doWhenNoOperate runs it.
     */
    private String pendingTag;
    /**
     * Sends the buyer's delay request, with the days chosen in the picker.
     */
    private BidApplyPresenter applyPresenter;
    /**
     * Day count picked in the wheel with the 天 suffix removed, so an item "7天" becomes "7".
     * doWhenNoOperate reads it when the apply-delay tag runs.
     */
    private String applyDays;

    /**
     * Only "1" counts as the seller; any other value, including null when the extra is missing, is
     * handled as the buyer.
     */
    private boolean isSeller() {
        return "1".equals(trader);
    }

    /**
     * initData rebuilds every row and button from the model, so calling this after an action
     * refreshes the whole screen.
     */
    private void loadDetail() {
        presenter.loadBidDetail(progressDialog, trader, auctionId);
    }

    @Override
    public void initData(TradingBidDetailModel tradingBidDetailModel) {
        // A false flag shows the server's message and closes the screen before any field of the
        // inner data is read.
        if (!tradingBidDetailModel.getData().isFlag()) {
            CommonFunction.showToast(tradingBidDetailModel.getData().getMsg());
            finish();
            return;
        }
        final TradingBidDetailModel.DataBeanXX.DataBeanX.DataBean bean =
                tradingBidDetailModel.getData().getData().getData();
        List<TradingBidDetailModel.DataBeanXX.DataBeanX.DelayData> delays =
                tradingBidDetailModel.getData().getData().getDelay();
        // Kept for the transfer-in button, which starts a separate screen.
        domain = bean.getDomainname();

        // A pack lists its first three domains here and opens the full list on tap, like the
        // ended-trade detail.
        if (bean.getNum() > 1 && bean.getPackdomain() != null && !bean.getPackdomain().isEmpty()) {
            ArrayList<GoPackDomain> shown = new ArrayList<>();
            domainTab.setVisibility(View.GONE);
            packDomainLl.setVisibility(View.VISIBLE);
            // With more than three domains, only the first three are listed, the count stays
            // visible, and a tap opens the full list with the pack count, trade type and lock
            // days. With three or fewer, all are listed, the count is hidden and no click listener
            // is set.
            if (bean.getPackdomain().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    shown.add(bean.getPackdomain().get(i));
                }
                packDomainLl.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View view) {
                        Intent intent = new Intent(GoTradingBidDetailActivity.this, GoPackDomainListActivity.class);
                        intent.putExtra("packDomainList", bean.getPackdomain());
                        intent.putExtra("packNum", bean.getNum() + "");
                        intent.putExtra("transType", bean.getTranstype() + "");
                        intent.putExtra("lockDay", lockDay);
                        startActivity(intent);
                    }
                });
            } else {
                shown.addAll(bean.getPackdomain());
                packNum.setVisibility(View.GONE);
            }
            // The count text is set in both branches, but it shows only in the over-three case
            // because the other branch hid packNum.
            packNum.setText(bean.getNum() + "个");
            packDomains.setAdapter(new PackLockAdapter(this, shown, lockDay));
        } else {
            domainName.setText(bean.getDomainname());
        }
        // setLevel runs for single domains and packs alike, always with the intent's lockDay.
        domainName.setLevel(bean.getLevel(), lockDay, "");

        transType.setText(bean.getTranstypecn());
        // Each side sees the other party.
        if (isSeller()) {
            tradertype.setText("买家");
            traderid.setText(bean.getNickname());
        } else {
            tradertype.setText("卖家");
            traderid.setText(bean.getSeller());
        }
        // A pack's price goes through formatUnitPrice with the total price and the domain count as
        // strings; a single domain shows the plain price followed by 元.
        if (bean.getNum() > 1) {
            tradepriceValue.setText(CommonFunction.formatUnitPrice(bean.getNowprice() + "", bean.getNum() + ""));
        } else {
            tradepriceValue.setText(bean.getNowprice() + "元");
        }
        // The reserve price row appears only for the seller, and only when the reserve field is
        // non-zero.
        if (isSeller() && bean.getReserve() != 0) {
            resersePriceRow.setVisibility(View.VISIBLE);
            reverseprice.setText(bean.getReserveprice() + "元");
        } else {
            resersePriceRow.setVisibility(View.GONE);
        }
        // complatetime is turned into a string first, because formatTimestamp takes the timestamp
        // as text.
        tradeTime.setText(DateUtils.formatTimestamp(bean.getComplatetime() + "", "yyyy/MM/dd HH:mm:ss"));
        traderStatusValue.setText(bean.getStatuscn());
        // The other party's deadline, then the user's own.
        endtimeValue.setText(isSeller() ? bean.getBuyerend() : bean.getSellerend());
        myEndtime.setText(isSeller() ? bean.getSellerend() : bean.getBuyerend());

        // A pending delay request of the buyer: the seller answers it.
        delayId = null;
        // delayId is cleared first, so a reload without a pending request hides the seller's
        // answer buttons. When several requests are present, only the last entry in the list is
        // shown and answered.
        if (bean.isIsdelay() && delays != null && !delays.isEmpty()) {
            TradingBidDetailModel.DataBeanXX.DataBeanX.DelayData delay = delays.get(delays.size() - 1);
            delayId = delay.getId();
            trCurrentStatus.setVisibility(View.VISIBLE);
            tvCurrentStatus.setText("买家申请延期" + delay.getDay() + "天");
        } else {
            trCurrentStatus.setVisibility(View.GONE);
        }
        // The agree and refuse pair appears only for the seller and only when a request id was
        // found, so these buttons come with an id to answer.
        statusOperate.setVisibility(isSeller() && delayId != null ? View.VISIBLE : View.GONE);

        // The seller's hand-over deadline and margin tip.
        boolean handOver = isSeller() && !TextUtils.isEmpty(bean.getSellerTransferEnd());
        // handOver controls both the deadline row and the transfer-in button. The deadline text is
        // set even while the row is hidden.
        trOperateEndTime.setVisibility(handOver ? View.VISIBLE : View.GONE);
        tvOperateEndTime.setText(bean.getSellerTransferEnd());
        if (isSeller() && !TextUtils.isEmpty(bean.getSellerMarginTips())) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(bean.getSellerMarginTips());
        } else {
            tvTip.setVisibility(View.GONE);
        }

        // The buyer gets the pay button and the seller gets the confirm button. Refuse shows for
        // both sides, and apply-delay shows only for a buyer while canapply is true.
        btPay.setVisibility(isSeller() ? View.GONE : View.VISIBLE);
        suretrade.setVisibility(isSeller() ? View.VISIBLE : View.GONE);
        btnTransferInto.setVisibility(handOver ? View.VISIBLE : View.GONE);
        refusetrade.setVisibility(View.VISIBLE);
        applydelay.setVisibility(!isSeller() && bean.isCanapply() ? View.VISIBLE : View.GONE);
        // Only the buttons that ended up visible are passed to setButtonWeight, in this order, so
        // the footer is laid out from the buttons this role actually sees.
        for (Button button : new Button[]{btPay, applydelay, suretrade, btnTransferInto, refusetrade}) {
            if (button.getVisibility() == View.VISIBLE) {
                presenter.setButtonWeight(button);
            }
        }
    }

    /**
     * This screen lists no bidders, so the view callback has nothing to do here.
     */
    @Override
    public void setBidderList(BidderListEntity bidderListEntity) {
    }

    /**
     * The server message is shown whatever the outcome; only a true tflag sets RESULT_OK and
     * reloads the detail.
     */
    @Override
    public void operate(BidTradeModel bidTradeModel) {
        CommonFunction.showToast(bidTradeModel.getData().getTmsg());
        if (bidTradeModel.getData().isTflag()) {
            setResult(RESULT_OK);
            loadDetail();
        }
    }

    /**
     * Same pattern as the trade result, but it reads flag and msgX from the operation model.
     */
    @Override
    public void delayOperate(GoTransOperationModel goTransOperationModel) {
        CommonFunction.showToast(goTransOperationModel.getData().getMsgX());
        if (goTransOperationModel.getData().isFlag()) {
            setResult(RESULT_OK);
            loadDetail();
        }
    }

    /**
     * Handled exactly like delayOperate.
     */
    @Override
    public void operate(GoTransOperationModel goTransOperationModel) {
        delayOperate(goTransOperationModel);
    }

    /**
     * Runs the operation that passed the protection check.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        // A null tag, for example a validation result arriving before any button was pressed, does
        // nothing. A tag missing from the switch also makes no call.
        if (tag == null) {
            return;
        }
        switch (tag) {
            // Buyer payment and seller confirmation both go through submitBidTrade and differ only
            // in the "buyer" or "seller" role string.
            case BUYER_PAY_TAG:
                presenter.submitBidTrade(progressDialog, "buyer", auctionId);
                break;
            case SELLER_SURE_TAG:
                presenter.submitBidTrade(progressDialog, "seller", auctionId);
                break;
            // Refusing the trade sends only the auction id. The two delay answers also send
            // delayId from the latest load.
            case DENY_TAG:
                presenter.delayBidSimple(progressDialog, auctionId);
                break;
            case AGREE_DELAY_TAG:
                presenter.delayBidTypeOne(progressDialog, auctionId, delayId);
                break;
            case DENY_DELAY_TAG:
                presenter.delayBidTypeTwo(progressDialog, auctionId, delayId);
                break;
            // The delay request goes through the separate applyPresenter, which takes no loading
            // dialog.
            case APPLY_DELAY_TAG:
                applyPresenter.operateBidApply(auctionId, applyDays);
                break;
        }
    }

    /**
     * The tag is stored before the check is requested because onActivityResult replays pendingTag
     * later. A second press before the answer overwrites it, and only the later tag is replayed.
     */
    private void checkOperation(String tag) {
        pendingTag = tag;
        presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "Operateconfig", tag);
    }

    @OnClick({R.id.refuse, R.id.agree, R.id.applydelay, R.id.refusetrade, R.id.suretrade, R.id.bt_pay, R.id.bt_transfer_into})
    public void onViewClicked(View v) {
        // Pay, confirm and both delay answers go straight to the check. Refusing the trade asks
        // for confirmation first, apply-delay opens a day picker first, and transfer-in opens its
        // screen without any check.
        switch (v.getId()) {
            case R.id.bt_pay:
                checkOperation(BUYER_PAY_TAG);
                break;
            case R.id.suretrade:
                checkOperation(SELLER_SURE_TAG);
                break;
            case R.id.refusetrade:
                // The negative button, labelled 继续, is the one that proceeds; the positive 取消
                // button only closes the dialog.
                new MyAlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("确定拒绝此交易吗？")
                        .setCancelable(false)
                        .setNegativeButton("继续", (dialog, which) -> checkOperation(DENY_TAG))
                        .setPositiveButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.agree:
                checkOperation(AGREE_DELAY_TAG);
                break;
            case R.id.refuse:
                checkOperation(DENY_DELAY_TAG);
                break;
            case R.id.bt_transfer_into:
                // The transfer-in screen takes the domain to hand over.
                Intent intent = new Intent(this, TurnInActivity.class);
                intent.putExtra("TurnInDomain", domain);
                startActivity(intent);
                break;
            case R.id.applydelay:
                // The picker starts on the first option. Choosing an item stores its day count
                // before starting the check, so applyDays is already set when doWhenNoOperate
                // reads it.
                String[] days = getResources().getStringArray(R.array.delay_days);
                new WheelViewBuild(this)
                        .setShowViewNoRes(applydelay)
                        .setSingleChoiceItems(days, 0, item -> {
                            applyDays = days[item].replace("天", "");
                            checkOperation(APPLY_DELAY_TAG);
                        })
                        .show();
                break;
        }
    }

    @Override
    public BidDetailPresenter createPresenter() {
        return new BidDetailPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The validation screen reports RESULT_OK once the protection answer was accepted.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Replays the tag stored by the latest checkOperation, using the current token.
            doWhenNoOperate(pendingTag, UserInfo.TOKEN);
        }
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        // Runs after the base handling so that a failed request does not leave the loading dialog
        // on screen.
        progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_tradingbidandapricedetail);
        setTitle("交易详情");
        showBackButton(true);
        // The extras must be read before loadDetail, which sends trader and auctionId.
        // applyPresenter is attached here and detached in onDestroy, while the main presenter
        // comes from createPresenter.
        trader = getIntent().getStringExtra("Trader");
        auctionId = getIntent().getStringExtra("AuctionId");
        lockDay = getIntent().getStringExtra("LockDay");
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        packDomains.setLayoutManager(new LinearLayoutManager(this));
        applyPresenter = new BidApplyPresenter();
        applyPresenter.attachView(this, this);
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        applyPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty UserInfo.TOKEN closes the screen each time it returns to the front, since every
        // action sends that token.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            finish();
        }
    }
}
