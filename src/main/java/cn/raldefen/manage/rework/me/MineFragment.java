/*
 * Shows the user's "mine" page: avatar, nickname and id, account balance, domain count, pending
 * trades, coupon count and a member tip, plus rows that open the matching screens.
 * initRootViewData inflates the layout, binds the views and builds the money format. Each time the
 * fragment becomes visible, or resumes while visible, updateLoginView reads the shared
 * UserInfo.TOKEN. With no token it resets the page to logged-out placeholders; otherwise it shows
 * cached profile values and calls loadUserCenterInfo. That method starts two independent requests
 * whose callbacks write results into the static UserInfo fields and the views, while onClick sends
 * users without a token to the login screen first.
 */
package cn.raldefen.manage.rework.me;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.OfflineNoticeActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.logic.user.userinfo.AvatarLogic;
import cn.raldefen.manage.model.buydomain.BookUserExtInfo;
import cn.raldefen.manage.model.user.userinfo.UserCenterInfo;
import cn.raldefen.manage.mvp.ui.domain.CouponActivity;
import cn.raldefen.manage.mvp.ui.me.MyAgentActivity;
import cn.raldefen.manage.mvp.ui.me.NoTokenSettingActivity;
import cn.raldefen.manage.mvp.ui.me.UserInfoActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.push.MyPushActivity;
import cn.raldefen.manage.mvp.ui.shop.MyAttentionActivity;
import cn.raldefen.manage.mvp.ui.shop.MyShopActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateManageActivity;
import cn.raldefen.manage.rework.base.BaseFragment;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.rework.friend.activity.enameadvice.FeedBackActivity;
import cn.raldefen.manage.rework.me.activities.account.AccountSurplusActivity;
import cn.raldefen.manage.rework.me.activities.bookingmanager.BookingManagerActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyTradeActivity;
import cn.raldefen.manage.rework.me.activities.setting.SettingActivity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.StatusBarUtil;
import cn.raldefen.manage.views.CircleCornerImageView;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fragment for the personal centre; it listens for its own row clicks and dispatches them by view
 * id in onClick.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    //登陆后显示的布局
    //头像 昵称 账户
    private CircleCornerImageView avatarView;
    /**
     * Loads the avatar into avatarView in both the logged-out and logged-in states; it is created
     * in initRootViewData before any refresh can use it.
     */
    private AvatarLogic userInfoLogic;
    /**
     * Avatar area whose click opens either the login screen or the user info screen, depending on
     * loginTextLayout visibility and the token.
     */
    private RelativeLayout photoLoginNoLogin;
    private RelativeLayout topLayout;
    private TextView nicknameText;
    private TextView userIdText;
    //设置
    private TextView settingText;
    //未登录时的登陆按钮
    private TextView noLoginButton;
    /**
     * Holds nickname and id; its visibility is the login state that the avatar click handler
     * checks, so it must stay in step with the token.
     */
    private LinearLayout loginTextLayout;
    private ImageView noLoginArrow;
    //账户信息
    private ScrollView scrollView;
    /**
     * Shows either the "——" placeholder or a two-size span built by setAmountText; the logged-out
     * branch resets its base size because spans override it.
     */
    private TextView totalMoneyText;
    private TextView domainNumText;
    private TableRow myTradeRow;
    /**
     * Empty when nothing is pending, otherwise the count followed by a suffix.
     */
    private TextView myTradeNumText;
    private TableRow myShopRow;
    private TableRow pushDomainRow;
    private TableRow economicRow;
    private TableRow endRow;
    private TableRow bookingManagerRow;
    private TableRow templateRow;
    private TableRow couponRow;
    /**
     * Blank for zero coupons so the row shows no count.
     */
    private TextView couponNumText;
    /**
     * Created at the end of initRootViewData; every balance refresh depends on it, so that method
     * must run before the first refresh.
     */
    private DecimalFormat moneyFormat;
    private TableRow myAttentionRow;
    private TableRow ideaRow;
    /**
     * Shown only when the extension info request returns a non-empty tip; hidden when logged out.
     */
    private TextView vipTipsText;

    /**
     * Picks the layout from UserInfo.TOKEN: an empty token gives the logged-out state, anything
     * else the logged-in state plus a network refresh. It runs on every onVisible and on onResume
     * while visible, so each call can start new requests.
     */
    private void updateLoginView() {
        if (UserInfo.TOKEN.isEmpty()) {
            loginTextLayout.setVisibility(View.GONE);
            noLoginButton.setVisibility(View.VISIBLE);
            vipTipsText.setVisibility(View.GONE);
            noLoginArrow.setVisibility(View.VISIBLE);
            // The placeholder is plain text, so the 30 sp size is set on the view itself rather
            // than through a span as in setAmountText.
            totalMoneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            totalMoneyText.setText("——");
            domainNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            domainNumText.setText("——");
            // Clears counts that a previous logged-in session may have left behind.
            myTradeNumText.setText("");
            couponNumText.setText("");

            // Still loads an avatar so the logged-out header is not left with the previous user's
            // picture.
            userInfoLogic.loadAvatar(avatarView);
        } else {
            loginTextLayout.setVisibility(View.VISIBLE);
            noLoginButton.setVisibility(View.GONE);
            noLoginArrow.setVisibility(View.GONE);
            // Cached values appear at once; loadUserCenterInfo overwrites the nickname and the
            // rest when its response arrives.
            userIdText.setText(UserInfo.EnameId);
            nicknameText.setText(UserInfo.NickName);

            //账户信息
            loadUserCenterInfo();
        }
    }

    /**
     * Looks views up in content, so it must run after setLayoutView; each clickable row is routed
     * to onClick through this fragment.
     */
    private void bindViews() {
        avatarView = content.findViewById(R.id.mine_roundimageview);
        photoLoginNoLogin = content.findViewById(R.id.photo_login_nologin);
        topLayout = content.findViewById(R.id.top_layout);

        nicknameText = content.findViewById(R.id.mine_tv_nickname);
        userIdText = content.findViewById(R.id.mine_tv_userid);
        noLoginButton = content.findViewById(R.id.mine_bt_nologin);
        settingText = content.findViewById(R.id.mine_tv_setting);
        loginTextLayout = content.findViewById(R.id.login_textview);
        noLoginArrow = content.findViewById(R.id.mine_nologin_right);
        scrollView = content.findViewById(R.id.mine_scrollview);
        //关闭越界滚动效果
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        totalMoneyText = content.findViewById(R.id.mine_tv_totalmoney);
        domainNumText = content.findViewById(R.id.mine_tv_mydomainnum);
        myTradeRow = content.findViewById(R.id.mine_tr_mytrade);
        myTradeNumText = content.findViewById(R.id.mine_tv_mytradenum);
        bookingManagerRow = content.findViewById(R.id.mine_tr_bookingmanager);
        templateRow = content.findViewById(R.id.mine_tr_template);
        myShopRow = content.findViewById(R.id.mine_tr_myshop);
        pushDomainRow = content.findViewById(R.id.mine_pushDomain);
        couponRow = content.findViewById(R.id.mine_tr_youhuisimida);
        couponNumText = content.findViewById(R.id.conpusNum);
        myAttentionRow = content.findViewById(R.id.mine_myattention);//我的关注
        ideaRow = content.findViewById(R.id.mine_idea);//意见反馈
        economicRow = content.findViewById(R.id.jingji);//经纪人
        endRow = content.findViewById(R.id.mine_tr_end);//即将到期
        vipTipsText=content.findViewById(R.id.tv_vipTips);
        // Clickable views registered here must each have a case in onClick or the click falls to
        // the default branch and does nothing.
        settingText.setOnClickListener(this);
        totalMoneyText.setOnClickListener(this);
        domainNumText.setOnClickListener(this);
        myTradeRow.setOnClickListener(this);
        myShopRow.setOnClickListener(this);
        couponRow.setOnClickListener(this);
        pushDomainRow.setOnClickListener(this);
        bookingManagerRow.setOnClickListener(this);
        templateRow.setOnClickListener(this);
        economicRow.setOnClickListener(this);//经纪人
        endRow.setOnClickListener(this);//即将到期
        myAttentionRow.setOnClickListener(this);//我的关注
        photoLoginNoLogin.setOnClickListener(this);//未登陆头像
        ideaRow.setOnClickListener(this);//意见反馈
    }

    /**
     * Starts two requests, profile and finance data, then the extension info; they run in parallel
     * and their callbacks may finish in either order, each touching its own views.
     */
    private void loadUserCenterInfo() {
        // Sends the app key and the current token; the third argument is passed as given.
        DomainApiClient.getDomainApi().getUserCenterInfo(AppConstants.appKey, UserInfo.TOKEN, "1")
                .compose(RxTransformers.applySchedulers()).subscribe(new DialogObserver<UserCenterInfo>() {
            @Override
            protected void onSuccess(UserCenterInfo userCenterInfo) {

                // Set before the null check, so any successful response marks the member info as
                // fetched.
                UserInfo.ISGETAPPMEMBER = true;
                if (userCenterInfo != null) {
                    if (userCenterInfo.getData().getMemberInfo() != null) {
                        //个人信息
                        UserCenterInfo.DataBean.MemberInfoBean memberInfo = userCenterInfo.getData().getMemberInfo();
                        UserInfo.UserAvatar = memberInfo.getAvatar();//头像
                        UserInfo.NickName = memberInfo.getNickName();//昵称
                        UserInfo.AddFriendSet = memberInfo.getAddFriendSet();//是否允许加好友
                        UserInfo.IfPushMess = memberInfo.getIfPushMess();//是否允许接收推送消息
                        UserInfo.ReMessSet = memberInfo.getReMessSet();//消息提醒设置
                        UserInfo.GoldUser = memberInfo.getGoldUser();//会员类型
                        // The gold icon is shown for gold members and cleared otherwise.
                        if (UserInfo.GoldUser.equals("1")) {
                            //昵称后显示金牌会员图标
                            nicknameText.setCompoundDrawablesWithIntrinsicBounds(null, null, CommonFunction.getResourceDrawable(R.drawable.gold_user_icon), null);
                        } else {
                            nicknameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        // Repeats the logged-in layout so the header stays correct even if the
                        // login state changed while the request was running.
                        loginTextLayout.setVisibility(View.VISIBLE);
                        noLoginButton.setVisibility(View.GONE);
                        noLoginArrow.setVisibility(View.GONE);
                        userIdText.setText(UserInfo.EnameId);
                        nicknameText.setText(UserInfo.NickName);
                        userInfoLogic.loadAvatar(avatarView);
                    }
                    //账户信息
                    if (userCenterInfo.getData().getFinanceInfo() != null) {
                        UserCenterInfo.DataBean.FinanceInfoBean financeInfo = userCenterInfo.getData().getFinanceInfo();
                        // Each value is rounded to two places by formatMoney; a null or empty
                        // field becomes "", and a non-numeric one makes BigDecimal throw
                        // NumberFormatException.
                        UserInfo.AllMoney = formatMoney(financeInfo.getAllMoney());//账户总余额
                        UserInfo.EnableMoney = formatMoney(financeInfo.getUseMoney());//可用
                        UserInfo.NotTakeOut = formatMoney(financeInfo.getNotTakeOut());//未出金
                        UserInfo.WithdrawalMoney = formatMoney(financeInfo.getWithdrawalMoney());//可提现
                        UserInfo.FreezeMoney = formatMoney(financeInfo.getFreezeMoney());//冻结
                        //账户余额
                        if (UserInfo.AllMoney.isEmpty()) {
                            UserInfo.AllMoney = "0";
                        }
                        // The total gets grouping and two decimals before display, for example
                        // "1234567.5" becomes "1,234,567.50", 12 characters long, which
                        // setAmountText draws at 28 sp.
                        setAmountText(moneyFormat.format(Double.parseDouble(UserInfo.AllMoney)), true);
                    }
                    //优惠券
                    if (userCenterInfo.getData().getCouponCount() != null) {
                        int couponsTotal = userCenterInfo.getData().getCouponCount().getTotal();
                        // Zero clears the text; for example a total of 3 shows "3张".
                        if (couponsTotal == 0) {
                            couponNumText.setText("");
                        } else {
                            couponNumText.setText(couponsTotal + "张");
                        }

                    }
                    //域名数量
                    int domainNum = userCenterInfo.getData().getDomainCount();
                    // A count such as 5 becomes "5" plus the unit, with the digits drawn at 30 sp.
                    setAmountText("" + domainNum, false);

                    int myTradeNum = userCenterInfo.getData().getOnSaleNum();
                    // Only positive counts are shown; zero or a negative value clears the text.
                    if (myTradeNum > 0) myTradeNumText.setText(myTradeNum + "个等待操作");
                    else myTradeNumText.setText("");


                } else {
                    CommonFunction.showToast(userCenterInfo.getMsg());
                }
            }
        });

        //用户扩展信息
        BookApiClient.getBookApi().getUserExtInfo().compose(RxTransformers.applySchedulers()).subscribe(new EntityObserver<BookUserExtInfo>() {
            @Override
            protected void handleData(BookUserExtInfo bookUserExtInfo) {

                // A null or empty tip hides the view, so a tip from an earlier response does not
                // linger.
                String vipTips=bookUserExtInfo.getData().getVipTips();
                if(vipTips!=null&&!vipTips.isEmpty()){
                    vipTipsText.setVisibility(View.VISIBLE);
                    vipTipsText.setText(vipTips);
                }
                else
                    vipTipsText.setVisibility(View.GONE);
            }
        });


    }


    /**
     * @param num     账户余额或域名数量
     * @param isMoney 是否是钱，有元单位
     */
    private void setAmountText(String num, boolean isMoney) {
        if (num.isEmpty()) {
            if (isMoney) {
                totalMoneyText.setText("——");
            } else {
                domainNumText.setText("——");
            }
            return;
        }
        String text;
        if (isMoney) {
            text = num + "元";
        } else {
            text = num + "个";
        }
        // Longer numbers get smaller digits: under 10 characters 30 sp, 10 to 12 gives 28, 13 to
        // 14 gives 24, 15 to 16 gives 22, and 17 or more stays at 20; for example "12,345.00" has
        // length 9 and gets 30 sp.
        int textSize = 20;
        int length = num.length();
        if (length < 10) {
            textSize = 30;
        } else if (length <= 12) {
            textSize = 28;
        } else if (length <= 14) {
            textSize = 24;
        } else if (length <= 16) {
            textSize = 22;
        }
        SpannableString sp = new SpannableString(text);
        // The first span covers only the digits, from 0 up to num.length(); the second covers the
        // one-character unit at 14 sp, both sizes in dip because the second argument is true.
        sp.setSpan(new AbsoluteSizeSpan(textSize, true), 0, num.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(14, true), num.length(), text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isMoney) {
            totalMoneyText.setText(sp);
        } else {
            domainNumText.setText(sp);
        }
    }

    /**
     * Builds the page once: the layout must be set before bindViews looks up views, and
     * userInfoLogic must exist before any refresh loads the avatar.
     */
    @Override
    public void initRootViewData() {
        super.initRootViewData();
        setLayoutView(R.layout.mine_activity);
        hideTitleLayout();

        //设置监听器
        userInfoLogic = new AvatarLogic(mActivity);
        bindViews();
        // The existing layout params of the top area are changed in place, pushing it down by the
        // status bar height so the header sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout
                .getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(requireActivity()), 0, 0);
        moneyFormat = new DecimalFormat("##,##0.00");
    }

    /**
     * Rounds a decimal string to exactly two places with half-up rounding, so "12.345" gives
     * "12.35", "12.344" gives "12.34" and "5" gives "5.00"; null or empty input returns "".
     */
    public String formatMoney(String money) {
        if (!TextUtils.isEmpty(money))
            return String.valueOf(new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP));

        return "";
    }

    /**
     * Each case checks the token first and opens LoginActivity when it is empty; the setting row
     * instead picks one of two setting screens, and most logged-in branches record an analytics
     * event before starting their activity.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.photo_login_nologin:
                // When the logged-in layout is visible but the token has since been cleared, the
                // click still goes to login instead of the user info screen.
                if (loginTextLayout.getVisibility() == View.VISIBLE) {
                    if (UserInfo.TOKEN
                            .isEmpty())
                        startActivity(new Intent(mActivity, LoginActivity.class));
                    else
                        startActivity(new Intent(mActivity, UserInfoActivity.class));
                } else
                    //未登录
                    startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.mine_tv_totalmoney:
                //账户总余额
                if (UserInfo.TOKEN.equals(
                        ""))
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "account");
                    startActivity(new Intent(mActivity, AccountSurplusActivity.class));
                }
                break;
            case R.id.mine_tv_mydomainnum:
                //域名个数
                if (UserInfo.TOKEN.equals(
                        ""))
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "myDomain");
                    Intent intent = new Intent(mActivity, GoDomainListActivity.class);
                    startActivity(intent);
                }

                break;
            //经纪人  我的关注  意见反馈  即将到期
            case R.id.jingji:
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "myAgent");
                    startActivity(new Intent(mActivity, MyAgentActivity.class));
                }
                break;
            // Opens the domain list filtered to domains expiring soon; without a token the same
            // intent variable targets login and no filter extras are added.
            case R.id.mine_tr_end://即将到期
                Intent intent;
                if (UserInfo.TOKEN.isEmpty())
                    intent = new Intent(mActivity, LoginActivity.class);
                else {
                    intent = new Intent(mActivity, GoDomainListActivity.class);
                    //到期时间范围：明天起到30天后
                    Calendar calendar = Calendar.getInstance();
                    // The window starts one day after now and ends 30 days after now, both
                    // formatted as yyyy-MM-dd with a Chinese locale so the digits and separators
                    // stay fixed.
                    calendar.add(Calendar.DAY_OF_MONTH, 0 + 1);
                    SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String startExtTime = dfm.format(calendar.getTime());
                    intent.putExtra("startExtTime", startExtTime);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(Calendar.DAY_OF_MONTH, 30);
                    dfm = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String endExtTime = dfm.format(calendar2.getTime());
                    intent.putExtra("endExtTime", endExtTime);
                    //order=3
                    intent.putExtra("order", 3);
                }
                startActivity(intent);
                break;
            case R.id.mine_myattention://我的关注
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "myAttention");
                    startActivity(new Intent(mActivity, MyAttentionActivity.class));
                }
                break;
            case R.id.mine_idea://意见反馈
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else
                    startActivity(new Intent(mActivity, FeedBackActivity.class));
                break;
            case R.id.mine_pushDomain:
                //接盘域名
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    Intent intent2 = new Intent(mActivity, MyPushActivity.class);
                    CommonFunction.recordEvent(getActivity(),
                            "myPush");
                    startActivity(intent2);
                }
                break;
            case R.id.mine_tr_mytrade:
                //我的交易
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "myTrans");
                    startActivity(new Intent(mActivity, MyTradeActivity.class));
                }
                break;
            case R.id.mine_tr_myshop:
                //我的店铺
                if (UserInfo.TOKEN.equals(
                        ""))
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "myShop");
                    startActivity(new Intent(mActivity, MyShopActivity.class));
                }
                break;
            case R.id.mine_tv_setting:
                // TextUtils.isEmpty also treats a null token as logged out here, and both branches
                // record a different event name.
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    CommonFunction.recordEvent(mActivity,
                            "notLoginSetting");
                    startActivity(new Intent(mActivity, NoTokenSettingActivity.class));
                } else {
                    CommonFunction.recordEvent(mActivity,
                            "loginSetting");
                    startActivity(new Intent(mActivity, SettingActivity.class));
                }
                break;
            case R.id.mine_tr_bookingmanager:
                //预定管理
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {

                    // bean stays null if nothing is stored or the JSON cannot be parsed; the
                    // exception is only printed, so a broken value falls through to the normal
                    // screen.
                    OfflineEntity bean = null;
                    // 取出字符串形式的JSON
                    String strJson = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
                    if (!TextUtils.isEmpty(strJson)) { // json将字符串转成对象
                        try {
                            bean = new Gson().fromJson(strJson, OfflineEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The notice screen opens only when stored data exists with a code other than
                    // 100000; a missing entry, missing data or that code opens
                    // BookingManagerActivity.
                    if (bean != null && bean.getData() != null
                            && bean.getData().getCode() != 100000) {
                        Intent intent1 = new Intent(mActivity, OfflineNoticeActivity.class);
                        intent1.putExtra("title", "预订管理");
                        startActivity(intent1);
                    } else {
                        CommonFunction.recordEvent(getActivity(),
                                "bookManager");//预定管理
                        startActivity(new Intent(mActivity, BookingManagerActivity.class));
                    }
                }
                break;
            case R.id.mine_tr_template:
                //模板管理
                if (UserInfo.TOKEN.isEmpty()) {
                    // Unlike the other rows, this one also shows a "please log in" toast before
                    // opening the login screen.
                    CommonFunction.showToast("请先登录");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, TemplateManageActivity.class));
                }
                break;
            case R.id.mine_tr_youhuisimida:
                //优惠券管理
                if (UserInfo.TOKEN.isEmpty())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else {
                    CommonFunction.recordEvent(mActivity,
                            "coupon");
                    startActivity(new Intent(mActivity, CouponActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds nothing beyond the base class; no refresh or cleanup happens when the page is hidden.
     */
    @Override
    public void onInVisible() {
        super.onInVisible();

    }

    /**
     * Refreshes only while the user-visible hint is set, so a resumed fragment on a hidden page
     * does not start requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            updateLoginView();
        }
    }

    /**
     * Refreshes on every call, independent of the check made in onResume.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        updateLoginView();

    }

    /**
     * Only passes the hint to the base class; onResume reads it back through getUserVisibleHint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
