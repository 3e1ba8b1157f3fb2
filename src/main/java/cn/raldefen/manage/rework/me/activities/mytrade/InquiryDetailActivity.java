/*
 * Shows the detail of one domain inquiry and lets a logged-in user who does not own the domain
 * submit a bid price. onCreate binds the views, then initData asks the presenter for the detail,
 * plus the agreement status when a token exists and no agreement is recorded locally. The
 * presenter answers through the InquiryDetailView callbacks below. getInquiryDetailSuccess stores
 * domainName, enameId, seller, lockDay and desc, which the click handlers, the confirm dialog and
 * the level callback read later, so those depend on one detail load having finished. A bid goes
 * from the button checks to the confirm dialog, then onPriceConfirm, then
 * presenter.submitBidPrice, and goBidSuccess reloads the detail to show the new price.
 */
package cn.raldefen.manage.rework.me.activities.mytrade;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.StatusHelper;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.InquiryDetailView;
import cn.raldefen.manage.mvp.presenter.domain.InquiryDetailPresenter;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.domain.models.AddPrice;
import cn.raldefen.manage.rework.domain.models.InquiryDetail;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.ClickUtils2;
import cn.raldefen.manage.views.CircleCornerImageView;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Title: InquiryDetailActivity
 * Description: 询价详情
 */
public class InquiryDetailActivity extends BaseMVPActivity<InquiryDetailPresenter> implements
        InquiryDetailView, OnRefreshListener {

    /**
     * Shows the domain name; getDomainLevel later adds the level badge to it together with
     * lockDay.
     */
    @BindView(R.id.tv_domain_inquiry)
    ImageTextView tvDomainInquiry;
    @BindView(R.id.tv_times_inquiry)
    TextView tvTimesInquiry;
    @BindView(R.id.ll_warn_inquiry)
    LinearLayout llWarnInquiry;
    @BindView(R.id.inquiry_tv_seller_rate)
    TextView tvRate;
    /**
     * showShopInfo makes only one of the three rating bars visible, chosen by the first rate-icon
     * entry.
     */
    @BindView(R.id.inquiry_star1)
    RatingBar ratingBar1;
    @BindView(R.id.inquiry_star2)
    RatingBar ratingBar2;
    @BindView(R.id.inquiry_star3)
    RatingBar ratingBar3;
    /**
     * Shows the seller ID, or the fixed text 匿名ID when isSellerHidden is true.
     */
    @BindView(R.id.tv_seller_id)
    TextView tvSellerId;

    /**
     * Tapping this row opens the seller's friend page; it is made non-clickable for an anonymous
     * seller.
     */
    @BindView(R.id.tab_seller_friend)
    TableRow tbSeller;

    @BindView(R.id.rb_nickname_inquiry)
    RadioButton rbNicknameInquiry;
    /**
     * When checked, the bid is sent with identity mode 1, otherwise with mode 2.
     */
    @BindView(R.id.rb_id_inquiry)
    RadioButton rbIdInquiry;//radiobutton----用户名/随机代码

    @BindView(R.id.iv_shop_inquiry)
    CircleCornerImageView ivShopInquiry;
    @BindView(R.id.tv_shop_inquiry)
    TextView tvShopInquiry;
    @BindView(R.id.rl_shop_inquiry)
    RelativeLayout rlShoplayout;
    /**
     * Enabled or disabled by StatusHelper for the current status; a click starts
     * presenter.checkDomain.
     */
    @BindView(R.id.ll_check_wall)
    LinearLayout llCheckWall;
    @BindView(R.id.tv_wall_status)
    TextView tvWallStatus;
    @BindView(R.id.edt_bottom_inquiry)
    EditText edtBottomInquiry;// 底部输入报价

    @BindView(R.id.ll_nickname_inquiries)
    LinearLayout llNicknameInquiries;
    @BindView(R.id.ll_expire)
    LinearLayout llExpire;
    @BindView(R.id.ll_noLogin_inquiry)
    LinearLayout llNoLoginInquiry;//未登录时底部
    @BindView(R.id.ll_login_inquiry)
    LinearLayout llLoginInquiry;//登录时底部
    @BindView(R.id.rl_agreement_inquiry)
    RelativeLayout rlAgreementInquiry;

    @BindView(R.id.ll_own_inquiry)
    LinearLayout llOwnInquiry;//域名拥有者底部
    @BindView(R.id.hint_text)
    TextView hintText;//域名拥有者底部提示文字
    @BindView(R.id.tv_intro_inquiry)
    AlignTextView tvIntroInquiry;
    @BindView(R.id.tv_expire_inquiry)
    TextView tvExpireInquiry;

    @BindView(R.id.tv_agreement_inquiry)
    TextView tvAgreementInquiry;
    @BindView(R.id.srl_inquiry)
    SmartRefreshLayout srlInquiry;
    /**
     * Becomes checked only through the continue button of the trade agreement dialog, and a bid is
     * refused while it is unchecked.
     */
    @BindView(R.id.cb_agreement_inquiry)
    CheckBox cbAgreementInquiry;
    @BindView(R.id.scroll_inquiry)
    ScrollView scrollInquiry;

    private String domainName;//域名名称
    private String domainId;//域名ID
    /**
     * firstLoad limits the level request to the first successful detail load of this activity
     * instance. agreedTrade is set by the dialog's continue button and sent as 1 or 0 with the
     * bid.
     */
    private boolean firstLoad = true, agreedTrade;
    /**
     * Zero means the seller has no shop, so the shop block stays hidden; the value is sent as a
     * string when the shop block is tapped.
     */
    private int shopId;
    /**
     * Compared with UserInfo.EnameId to tell whether the current user owns the domain.
     */
    private String enameId;//用户名
    /**
     * Only an all-digit value counts as a visible seller, as checked by isSellerHidden.
     */
    private String seller;//卖家ID
    /**
     * The string "0" selects the short confirm message; any other value, null included, selects
     * the message that states the lock period.
     */
    private String lockDay;
    private String desc;

    /**
     * Sets the seller ID row first, then fills the shop block only for a real seller with a shop.
     */
    private void showShopInfo(InquiryDetail.DataBean.ShopDataBean shopData) {
        shopId = shopData.getShopId();
        tvSellerId.setText(isSellerHidden() ? "匿名ID" : seller);

        if (isSellerHidden()) {
            rlShoplayout.setVisibility(View.GONE);
            tbSeller.setBackgroundResource(R.drawable.white_bg);
            tbSeller.setClickable(false);
        } else {
            rlShoplayout.setVisibility(View.VISIBLE);
            tbSeller.setClickable(true);
        }

        // Overrides the visibility set just above, so a visible seller with shopId 0 still ends
        // with the shop block hidden.
        if (shopId != 0 && !isSellerHidden()) {// 有开启店铺，并且不是匿名用户
            rlShoplayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadShopAvatar(InquiryDetailActivity.this, shopData.getLogo(), ivShopInquiry);
            tvShopInquiry.setText(shopData.getName());
            tvRate.setText(shopData.getSellerRate() + "");

            // The first rate-icon entry picks the bar and the second gives its star count. For
            // example, [2, 4] shows ratingBar2 with 4 stars. Values outside 1 to 3 change no bar.
            // The list must have at least one entry, and two when the first is 1 to 3.
            int star_count = shopData.getRateIcon().get(0);
            switch (star_count) {
                case 1:
                    ratingBar1.setVisibility(View.VISIBLE);
                    ratingBar1.setNumStars(shopData.getRateIcon().get(1));
                    break;
                case 2:
                    ratingBar2.setVisibility(View.VISIBLE);
                    ratingBar2.setNumStars(shopData.getRateIcon().get(1));
                    break;
                case 3:
                    ratingBar3.setVisibility(View.VISIBLE);
                    ratingBar3.setNumStars(shopData.getRateIcon().get(1));
                    break;
                default:
                    break;
            }
        } else {
            rlShoplayout.setVisibility(View.GONE);
        }
    }

    /**
     * 成交协议弹窗
     */
    private void showTradeAgreementDialog() {
        // Touching outside does not close the dialog, so only its two buttons do. Both buttons go
        // to onAgreementDialogClick.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_trade_agreement)
                .setCancelableOutside(false)//弹窗背景点击不消失
                .setScreenWidthAspect(this, 0.78f)//占屏幕宽度的0.78
                .addOnClickListener(R.id.tv_trade_decline, R.id.tv_trade_agree_goon)
                .setOnBindViewListener(InquiryDetailActivity::bindAgreementDialog)
                .setOnViewClickListener(this::onAgreementDialogClick)
                .create()
                .show();
    }

    @Override
    public InquiryDetailPresenter createPresenter() {
        return new InquiryDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set and bound before initView and initData touch the bound views.
        setLayoutWiewKnife(R.layout.activity_inquiry_detail);
        setTitle(R.string.inquiry_detail);
        showBackButton(true);
        setRightImageButtonIcon(R.drawable.icon_home);
        CommonFunction.recordEvent(this, "askDetail");

        initView();
        initData();
    }

    private void initData() {
        // The agreement status is asked for only when the user is logged in and has not yet been
        // recorded as agreeing.
        if(!TextUtils.isEmpty(UserInfo.TOKEN)&&!UserInfo.getUserHasAgreeTrade()){
            presenter.loadAgreeStatus();
        }

        domainId = getIntent().getStringExtra("DomainId");//获取域名ID
        // The progress dialog is closed by getInquiryDetailSuccess or onError.
        showDialog();
        presenter.loadInquiryDetail(domainId);//获取询价详情信息

        //分享
        presenter.initSharePopup(true);//初始化分享弹窗部分
        // The share link is a fixed prefix followed by the domain ID.
        String url = "http://www.domain-market.example/auction/inquiry/" + domainId;
        presenter.setShareUrl(url);
    }

    private void initView() {

        setupAgreementText();

        //关闭上拉加载
        srlInquiry.setEnableLoadMore(false);
        // Pull-to-refresh calls onRefresh here, which reloads the detail.
        srlInquiry.setOnRefreshListener(this);
    }

    /**
     * 确认出价dialog
     */
    private void showPriceConfirmDialog() {
        // The highlighted ranges come from indexOf on fixed markers in the built message, so the
        // markers must stay in step with the literals.
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);

        SpannableString msgSpanna;
        if (!"0".equals(lockDay)) {
            String str = domainName + "在交易成功过户后的" + lockDay + "天内禁止转移注册商锁定，是否确定出价" + edtBottomInquiry.getText().toString() + "元？";
            // The marker 在交易成功过户后的 has 9 characters, so the span starts just after it. For
            // domainName "ab.com", lockDay "60" and price "100", the first red span covers "60"
            // and the second, starting 6 characters after 是否确定出价, covers "100".
            msgSpanna = createHighlightedText(str, str.indexOf("在交易成功过户后的") + 9, str.indexOf("天内禁止"));
            int start = str.indexOf("是否确定出价") + 6;
            int end = str.indexOf("元？");
            msgSpanna.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // This form uses an ASCII question mark, matched by the "元?" marker below; the span
            // starts 2 characters after 出价 and covers the price.
            String str = "确定对" + domainName + "出价" + edtBottomInquiry.getText().toString() + "元?";
            msgSpanna = createHighlightedText(str, str.indexOf("出价") + 2, str.indexOf("元?"));
        }
        // The dialog cannot be cancelled, so it closes only through its buttons; the negative
        // button does nothing further.
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(msgSpanna).setCancelable(false)
                .setPositiveButton("确定", this::onPriceConfirm)
                .setNegativeButton("取消", InquiryDetailActivity::onPriceCancel)
                .create().show();
    }

    /**
     * 同意用户协议
     */
    private void setupAgreementText() {
        // The three agreements are bound to the text view in this order.
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.biddingAgreement());
        items.add(AgreementUtils.privacyPolicy());
        AgreementUtils.bindAgreements(this, tvAgreementInquiry, items);
    }

    /**
     * 是否隐藏卖家用户名
     */
    private boolean isSellerHidden() {
        // matches needs the whole string to be digits, so "12345" shows the seller, while "",
        // "ab12" or null hide it.
        return seller == null || !seller.matches("\\d+");//非数字时，不显示卖家信息，匿名
    }

    /**
     * 出价确定操作
     */
    private void onPriceConfirm(DialogInterface dialog, int which) {
        //真实的username或ename id
        presenter.submitBidPrice(domainId,
                rbIdInquiry.isChecked() ? 1 : 2,
                edtBottomInquiry.getText().toString(), "", "",
                agreedTrade ? 1 : 0);
    }

    /**
     * 出价取消操作
     */
    private static void onPriceCancel(DialogInterface dialog, int which) {
    }

    /**
     * 绑定成交协议弹窗
     */
    private static void bindAgreementDialog(BindViewHolder viewHolder) {
        //标题
        final TextView tvTitle = viewHolder.getView(R.id.tv_trade_title);
        //第一条
        final TextView tvTip1 = viewHolder.getView(R.id.tv_trade_tip1);
        //第二条
        final TextView tvTip2 = viewHolder.getView(R.id.tv_trade_tip2);

        //标题
        tvTitle.setText(R.string.title_trade_agreement);
        // The texts come only from string resources, so the binding is the same for every domain.
        tvTip1.setText(R.string.tip1_trade_agreement);
        tvTip2.setText(R.string.tip2_trade_agreement);
    }

    /**
     * 成交协议弹窗的点击事件
     */
    private void onAgreementDialogClick(BindViewHolder viewHolder, View view, TDialog dialog) {
        // The checkbox listener unchecks the box before opening this dialog, so continue is the
        // only path that leaves it checked.
        switch (view.getId()) {
            // 继续
            case R.id.tv_trade_agree_goon:
                agreedTrade = true;
                cbAgreementInquiry.setChecked(true);
                dialog.dismiss();
                break;
            // 拒绝
            case R.id.tv_trade_decline:
                dialog.dismiss();
                cbAgreementInquiry.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * 弹窗高亮文字
     */
    private SpannableString createHighlightedText(String str, int start, int end) {
        // setSpan throws IndexOutOfBoundsException unless 0 <= start <= end <= length, so each
        // marker passed by the caller must be present in the string.
        SpannableString span = new SpannableString(str);
        span.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 更新底部操作
     */
    private void updateActionViews() {
        // Chooses among three bottom layouts: logged out, owner, or logged in as a bidder. enameId
        // must already be set and non-null when a token exists.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {// 未登录
            llNoLoginInquiry.setVisibility(View.VISIBLE);
            llOwnInquiry.setVisibility(View.GONE);
            llLoginInquiry.setVisibility(View.GONE);
            rlAgreementInquiry.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        } else if (enameId.equals(UserInfo.EnameId)) {// 是域名拥有者
            llOwnInquiry.setVisibility(View.VISIBLE);
            llNoLoginInquiry.setVisibility(View.GONE);
            llLoginInquiry.setVisibility(View.GONE);
            rlAgreementInquiry.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            // Only the owner layout also hides the warning row.
            llWarnInquiry.setVisibility(View.GONE);
        } else {// 登录，不是域名拥有者
            llLoginInquiry.setVisibility(View.VISIBLE);
            llOwnInquiry.setVisibility(View.GONE);
            llNoLoginInquiry.setVisibility(View.GONE);
            rlAgreementInquiry.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInquiryDetailSuccess(InquiryDetail inquiryDetail) {
        dismissDialog();

        srlInquiry.finishRefresh();
        // Each load resets the wall-check label to status 0 until the user checks again.
        getWallStatus(0);

        // The level request is sent here, after the first successful load, and not on refreshes.
        if (firstLoad) {// 仅第一次获取详情时去获取等级
            presenter.loadDomainLevel(domainId);//获取域名等级
            firstLoad = false;
        }

        // These fields must be stored before updateActionViews, which reads enameId.
        domainName = inquiryDetail.getData().getDn();
        enameId = inquiryDetail.getData().getEnameId();
        seller = inquiryDetail.getData().getSeller();
        desc = inquiryDetail.getData().getDesc();
        updateActionViews();
        tvDomainInquiry.setText(domainName);

        lockDay = inquiryDetail.getData().getLockDay();
        tvIntroInquiry.clearComposingText();
        tvIntroInquiry.setVisibility((TextUtils.isEmpty(desc)) ? View.GONE : View.VISIBLE);
        // A description longer than 100 characters is cut to its first 100 plus "...". For
        // example, 150 characters show as 100 followed by "...". A null description shows empty
        // text, and the view is hidden.
        tvIntroInquiry.setText((desc == null) ? "" : (desc.length() <= 100) ? desc : desc.substring(0, 100) + "...");

        tvIntroInquiry.requestLayout();
        showShopInfo(inquiryDetail.getData().getShopData());
        // The logo is loaded even when showShopInfo has hidden the shop block.
        ImageLoadUtils.loadShopAvatar(
                InquiryDetailActivity.this, inquiryDetail.getData().getShopData().getLogo(), ivShopInquiry);

        // An isOur value of 6 hides the expiry row; any other value shows the expiry time
        // formatted as yyyy-MM-dd.
        if (inquiryDetail.getData().getIsOur() == 6) {// 过期
            llExpire.setVisibility(View.GONE);
        } else {// 正常
            llExpire.setVisibility(View.VISIBLE);
            tvExpireInquiry.setText(DateUtils.formatTimestamp(inquiryDetail.getData().getExpTime(), "yyyy-MM-dd"));
        }

        tvTimesInquiry.setText(inquiryDetail.getData().getCount());

        // The listener is replaced on each load. Checking the box undoes the check and opens the
        // agreement dialog, while unchecking passes through unchanged.
        cbAgreementInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbAgreementInquiry.isChecked()) {// 未选中
                    return;
                }
                //选中状态
                cbAgreementInquiry.setChecked(false);
                showTradeAgreementDialog();
            }
        });

        // A finished deal hides both bidding bars after updateActionViews has run; the owner bar
        // keeps its state.
        if (inquiryDetail.getData().getIsfinish() == 1) {// 已经成交
            llLoginInquiry.setVisibility(View.GONE);
            llNoLoginInquiry.setVisibility(View.GONE);
        } else {// 未成交
            rbNicknameInquiry.setText(R.string.random_id);
            // The ID radio button shows the current user's own ID.
            rbIdInquiry.setText(UserInfo.EnameId);
        }

        //分享标题与简介
        String shareTitle = "【" + inquiryDetail.getData().getDn() + "】" + "正在火热询价中";
        // The share summary reuses the raw description, not the 100-character cut.
        presenter.setShareTitleSummary(shareTitle, inquiryDetail.getData().getDesc());
    }

    @Override
    public void getShopInfo(ShopInfoModel shopInfoModel) {
        // Any shop status other than 1 shows a toast and does not navigate.
        if (shopInfoModel.getData().getData().getShopinfo().getStatus() != 1) {
            CommonFunction.showToast("该用户未开启店铺");
            return;
        }

        Intent intent = new Intent(this, GoShopIndexActivity.class);
        intent.putExtra("shopInfo", shopInfoModel.getData());
        startActivity(intent);
    }

    @Override
    public void getWallStatus(int status) {
        // Also closes the dialog opened by the wall-check click, and is called locally with 0 to
        // reset the label.
        dismissDialog();

        tvWallStatus.setText(StatusHelper.INSTANCE.statusLabel(status));
        tvWallStatus.setTextColor(StatusHelper.INSTANCE.statusColor(status));
        StatusHelper.INSTANCE.setEnabledForStatus(llCheckWall, status);
    }

    @Override
    public void goBidSuccess(AddPrice addPriceModel, boolean v3_0_0) {
        // Recording the agreement locally makes later loads and onRestart skip loadAgreeStatus.
        if (v3_0_0) {
            UserInfo.setUserHasAgreeTrade();
        }
        CommonFunction.showToast(addPriceModel.getData().getMsgX());

        //再次加载，便于刷新出价
        showDialog();
        // Reloads with the progress dialog so the new bid count and state appear.
        presenter.loadInquiryDetail(domainId);
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No progress dialog here because the refresh header is shown; finishRefresh runs in the
        // success or error callback.
        presenter.loadInquiryDetail(domainId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //若点击了同意协议，则不需再请求
        if(!TextUtils.isEmpty(UserInfo.TOKEN)&&!UserInfo.getUserHasAgreeTrade()){
            // The same agreement check as initData, repeated each time the screen is shown again.
            presenter.loadAgreeStatus();
        }
        showDialog();
        // The reload on return lets the bottom bars match a login that happened in another screen.
        presenter.loadInquiryDetail(domainId);
    }

    @Override
    public void getDomainLevel(List<LevelList.DomainLevel> levels) {
        // Stops at the first entry whose domain equals domainId; if none matches, the badge is
        // left unchanged.
        for (int i = 0; i < levels.size(); i++) {
            if (domainId.equals(levels.get(i).getDomain())) {
                tvDomainInquiry.setLevel(levels.get(i).getLevel(), lockDay, "");
                break;
            }
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        // Both the progress dialog and the refresh header are stopped before the base class
        // handles the error.
        dismissDialog();
        srlInquiry.finishRefresh();
        super.onError(errorMessage, errorCode);
    }

    /**
     * 头部 右边首页图标点击
     */
    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        // Opens the home screen and finishes this one, so back does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick({R.id.btn_immediately_inquiry, R.id.btn_login_inquiry,
            R.id.tv_whois_inquiry, R.id.tab_seller_friend, R.id.rl_shop_inquiry,
            R.id.ll_check_wall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //查看店铺
            case R.id.rl_shop_inquiry:
                CommonFunction.recordEvent(this, "inquiry_shope");
                // Navigation happens later, in getShopInfo, once the shop status is known.
                presenter.loadShopInfo(String.valueOf(shopId));
                break;
            //马上询价
            case R.id.btn_immediately_inquiry:
                // 避免重复点击
                if (ClickUtils2.isFastDoubleClick()) {
                    break;
                }
                // The checks run in order: ownership, agreement checkbox, non-blank price, then
                // the confirm dialog. The trim applies only to the emptiness test; the untrimmed
                // text is what gets sent.
                if (UserInfo.EnameId.equals(enameId)) {// 自己的域名
                    CommonFunction.showToast("不能对自己的域名出价");
                    break;
                }

                if (!cbAgreementInquiry.isChecked()) {// 未同意询价协议
                    CommonFunction.showAgreeCheckToast();
                    // Scrolls to the bottom so the agreement checkbox is in view.
                    scrollInquiry.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
                }

                if (TextUtils.isEmpty(edtBottomInquiry.getText().toString().trim())) {// 未输入询价
                    CommonFunction.showToast("请输入价格 ");
                    break;
                }

                // 弹出提示再次确认
                showPriceConfirmDialog();
                break;
            //查看卖家
            case R.id.tab_seller_friend:
                CommonFunction.recordEvent(this, "inquiry_seller");

                Intent intent = new Intent(this, MyFriendDetailActivity.class);
                // The hidden flag is passed so the friend page can hide the seller's ID.
                intent.putExtra("is_hide_id", isSellerHidden());
                intent.putExtra("enameId", enameId);
                startActivity(intent);
                break;
            //登录
            case R.id.btn_login_inquiry:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            //whois
            case R.id.tv_whois_inquiry:
                CommonFunction.recordEvent(this, "inquiry_whois");
                Intent intent1 = new Intent(this, WhoisActivity.class);
                // Whois is looked up by domain name, not by domain ID.
                intent1.putExtra("domainName", domainName);
                startActivity(intent1);
                break;
            case R.id.ll_check_wall:
                // Closed again by getWallStatus or onError when the presenter answers.
                showDialog();
                presenter.checkDomain(domainName);
                break;
            default:
        }
    }
}
