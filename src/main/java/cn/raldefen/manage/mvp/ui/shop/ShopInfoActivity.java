/*
 * Shows one shop's profile from a ShopInfoModel record passed in the launching intent: the avatar,
 * name, seller and buyer star badges, rating counts, contact rows and announcement. onCreate sets
 * the layout, builds the copy popup, then calls initView, which fills the views and wires the
 * contact rows, hiding each row whose value is empty. Tapping the phone row opens a confirm dialog
 * that leads to the dialer, and tapping the qqTab row goes through openQq. Long-pressing the
 * weixin or email text opens the shared copy popup. The send-message button first fetches the shop
 * owner's user info and opens ChatActivity only on a success code.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopInfoView;
import cn.raldefen.manage.mvp.presenter.shop.ShopInfoPresenter2;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CircleCornerImageView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.ClipboardUtils;

import java.io.File;
import java.util.List;

/**
 * Acts as the ShopInfoView for a ShopInfoPresenter2, but everything on screen is driven by the
 * intent extra, not by presenter callbacks.
 */
public class ShopInfoActivity extends BaseMVPActivity<ShopInfoPresenter2> implements ShopInfoView {

    @BindView(R.id.shop_icon)
    CircleCornerImageView shopIcon;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.enameId)
    TextView enameId;
    @BindView(R.id.seller_star_num)
    TextView sellerStarNum;
    @BindView(R.id.buyer_star_num)
    TextView buyerStarNum;
    @BindView(R.id.input_phone)
    TextView inputPhone;
    @BindView(R.id.phone_tab)
    TableRow phoneTab;
    @BindView(R.id.input_qq)
    TextView inputQq;
    @BindView(R.id.qq_tab)
    TableRow qqTab;
    @BindView(R.id.input_wechat)
    TextView inputWechat;
    @BindView(R.id.wechat_tab)
    TableRow wechatTab;
    @BindView(R.id.input_email)
    TextView inputEmail;
    @BindView(R.id.email_tab)
    TableRow emailTab;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.input_notice)
    TextView inputNotice;
    @BindView(R.id.notice_tab)
    TableRow noticeTab;
    @BindView(R.id.seller_comment)
    TextView sellerComment;
    @BindView(R.id.buyer_comment)
    TextView buyerComment;
    @BindView(R.id.sendmsg)
    Button sendmsg;
    @BindView(R.id.seller_star1)
    RatingBar sellerStar1;
    @BindView(R.id.seller_star2)
    RatingBar sellerStar2;
    @BindView(R.id.seller_star3)
    RatingBar sellerStar3;
    @BindView(R.id.buy_star1)
    RatingBar buyStar1;
    @BindView(R.id.buy_star2)
    RatingBar buyStar2;
    @BindView(R.id.buy_star3)
    RatingBar buyStar3;
    @BindView(R.id.dimission_tab)
    TableRow dimissionTab;

    /**
     * A single popup built once in initPopup and reused by showCopyPopup for both the inputWechat
     * and inputEmail fields; copyToClipboard dismisses it after copying.
     */
    private PopupWindow popupWindow;
    /**
     * The popup's copy button; showCopyPopup gives it a new click listener each time it opens.
     */
    private TextView copyTextView;

    /**
     * Shop record read from the "ShopInfo" intent extra in initView; every later handler reads
     * from it, so the extra must be present with non-null userinfo and shopinfo parts.
     */
    private ShopInfoModel.DataBeanX.DataBean shopInfo;

    /**
     * Copies the given text and closes the popup; v is the clicked copy button and is not read.
     */
    private void copyToClipboard(String text, View v) {
        ClipboardUtils.copyText(text);
        popupWindow.dismiss();
    }

    private void onQqClick(View v) {
        openQq();
    }

    private void onPhoneClick(View v) {
        //拨打电话
        showCallDialog();
    }

    /**
     * Returning false reports the long press as not consumed.
     */
    private boolean onWechatLongClick(View v) {
        showCopyPopup(inputWechat, shopInfo.getUserinfo().getContactweixin());
        return false;
    }

    private boolean onEmailLongClick(View v) {
        showCopyPopup(inputEmail, shopInfo.getUserinfo().getContactemail());
        return false;
    }

    /**
     * Called through post from initView, because getLineCount reflects wrapped lines only after
     * the text has been laid out; a wrapped announcement is left-aligned and a single line is
     * right-aligned.
     */
    private void adjustNoticeGravity() {
        if (inputNotice.getLineCount() > 1) {
            inputNotice.setGravity(Gravity.LEFT);
        } else {
            inputNotice.setGravity(Gravity.RIGHT);
        }
    }

    private void loadShopIcon() {
        // 加载店铺头像
        ImageLoadUtils.setImageOrBackground(this, shopInfo.getShopinfo().getAvatar(), shopIcon, R.drawable.noshopavatar);
    }

    /**
     * Fills the whole screen in one pass from the intent record; it writes to the bound view
     * fields, so onCreate calls it after the layout is set.
     */
    private void initView() {
        shopInfo = (ShopInfoModel.DataBeanX.DataBean) getIntent().getSerializableExtra("ShopInfo");

        loadShopIcon();

        // 1. 自己的店铺或游客模式，不显示【发消息】
        if (("" + shopInfo.getUserinfo().getEnameid()).equals(UserInfo.EnameId) || TextUtils.isEmpty(UserInfo.TOKEN)) {
            sendmsg.setVisibility(View.GONE);
        } else {
            // 2. friendflag == 1，表示是好友，点击【发消息】，直接聊天。
            if (shopInfo.getFriendflag() == 1) {
                // blackflag == 2，表示在黑名单中，不显示【发消息】
                if (shopInfo.getBlackflag() == 2) {
                    sendmsg.setVisibility(View.GONE);
                } else {
                    sendmsg.setVisibility(View.VISIBLE);
                }
            } else {
                // 3. friendflag != 1，不是好友。
                // blackflag == 2 或 remessset == 2 时，不显示【发消息】
                if (shopInfo.getBlackflag() == 2 || shopInfo.getRemessset() == 2) {
                    // Example: friendflag 0, blackflag 1 and remessset 2 hide the button, while
                    // the same values with friendflag 1 show it, because remessset is checked only
                    // for non-friends.
                    sendmsg.setVisibility(View.GONE);
                } else {
                    sendmsg.setVisibility(View.VISIBLE);
                }
            }
        }

        // 设置卖家星星
        int sellerStr = shopInfo.getSellericon().get(0);
        // Index 0 of sellericon picks which of the three seller rating bars to show and index 1
        // sets its star count; for example, [2, 4] makes sellerStar2 visible with 4 stars. A first
        // value outside 1–3 makes no bar visible here, and for 1–3 the list must also have an
        // index 1.
        switch (sellerStr) {
            case 1:
                sellerStar1.setVisibility(View.VISIBLE);
                sellerStar1.setNumStars(shopInfo.getSellericon().get(1));
                break;
            case 2:
                sellerStar2.setVisibility(View.VISIBLE);
                sellerStar2.setNumStars(shopInfo.getSellericon().get(1));
                break;
            case 3:
                sellerStar3.setVisibility(View.VISIBLE);
                sellerStar3.setNumStars(shopInfo.getSellericon().get(1));
                break;
        }

        // 设置买家星星
        int buyerStr = shopInfo.getBuyericon().get(0);
        // Uses the same two-number scheme as sellericon, applied to the three buyer bars.
        switch (buyerStr) {
            case 1:
                buyStar1.setVisibility(View.VISIBLE);
                buyStar1.setNumStars(shopInfo.getBuyericon().get(1));
                break;
            case 2:
                buyStar2.setVisibility(View.VISIBLE);
                buyStar2.setNumStars(shopInfo.getBuyericon().get(1));
                break;
            case 3:
                buyStar3.setVisibility(View.VISIBLE);
                buyStar3.setNumStars(shopInfo.getBuyericon().get(1));
                break;
        }

        // 设置店铺基本信息
        sellerStarNum.setText("" + shopInfo.getSellergoodcount());
        buyerStarNum.setText("" + shopInfo.getBuyergoodcount());

        // A percent sign is appended to the raw rate, so 98 is shown as "98%".
        sellerComment.setText(shopInfo.getSellergoodrate() + "%");
        buyerComment.setText(shopInfo.getBuyergoodrate() + "%");

        // Names of 15 or more characters drop to size 16 (setTextSize(float) takes scaled sp
        // units); shorter names keep the layout's size.
        if (shopInfo.getShopinfo().getShopname().length() >= 15) {
            shopName.setTextSize(16);
        }
        shopName.setText(shopInfo.getShopinfo().getShopname());

        // Each contact row follows the same rule: an empty or null value hides the whole row,
        // otherwise the value is shown and the row gets its handler.
        if (TextUtils.isEmpty(shopInfo.getUserinfo().getContactqq())) {
            qqTab.setVisibility(View.GONE);
        } else {
            inputQq.setText(shopInfo.getUserinfo().getContactqq());
            qqTab.setOnClickListener(this::onQqClick);
        }

        if (TextUtils.isEmpty(shopInfo.getUserinfo().getContactphone())) {
            phoneTab.setVisibility(View.GONE);
        } else {
            inputPhone.setText(shopInfo.getUserinfo().getContactphone());
            phoneTab.setOnClickListener(this::onPhoneClick);
        }

        if (TextUtils.isEmpty(shopInfo.getUserinfo().getContactweixin())) {
            wechatTab.setVisibility(View.GONE);
        } else {
            inputWechat.setText(shopInfo.getUserinfo().getContactweixin());
            // The weixin and email values are offered for copying rather than opened, so their
            // handler is a long press on the text itself, not a click on the row.
            inputWechat.setOnLongClickListener(this::onWechatLongClick);
        }

        if (TextUtils.isEmpty(shopInfo.getUserinfo().getContactemail())) {
            emailTab.setVisibility(View.GONE);
        } else {
            inputEmail.setText(shopInfo.getUserinfo().getContactemail());
            inputEmail.setOnLongClickListener(this::onEmailLongClick);
        }

        shopTime.setText(shopInfo.getShopinfo().getCreatedate());

        if (TextUtils.isEmpty(shopInfo.getShopinfo().getShopannounce())) {
            noticeTab.setVisibility(View.GONE);
        } else {
            inputNotice.setText(shopInfo.getShopinfo().getShopannounce());
            inputNotice.post(this::adjustNoticeGravity);
        }


    }

    /**
     * Asks before dialing: the positive button runs dialPhone and the negative one runs
     * cancelDialog.
     */
    private void showCallDialog() {
        MyAlertDialog.Builder alertDialog = new MyAlertDialog.Builder(this).setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(shopInfo.getUserinfo().getContactphone())
                .setPositiveButton("拨打", this::dialPhone)
                .setNegativeButton("取消", ShopInfoActivity::cancelDialog);
        alertDialog.create().show();


    }

    /**
     * Empty listener passed for the cancel button.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
    }

    /**
     * Inflates the popup content without a parent and sizes the window to wrap it; this must run
     * before any long press can reach showCopyPopup.
     */
    private void initPopup() {

        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_chatcopy, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        copyTextView = view.findViewById(R.id.pop_copyTextId);

    }

    /**
     * The order matters here: the layout is set before initView writes to the bound fields, and
     * initPopup builds the popup before any copy handler can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_shopinfo);
        setTitle(R.string.shopinfo_title);
        initPopup();
        showBackButton(true);
        initView();
    }

    //跳转到qq聊天界面
    private void openQq() {
        // Starts the ACTION_VIEW intent only when isQqInstalled finds the handling package;
        // otherwise it shows a toast instead.
        if (isQqInstalled()) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + shopInfo.getUserinfo().getContactqq() + "&version=1"; //uin是发送过去的qq号码
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            CommonFunction.showToast("暂未安装QQ");
        }
    }

    /**
     * Scans the full installed-package list and compares the package name case-insensitively,
     * returning on the first match; the cost grows with the number of installed apps.
     */
    public boolean isQqInstalled() {
        PackageManager pm = getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        for(int i = 0;i < packageInfos.size();i++){
            PackageInfo packageInfo = packageInfos.get(i);
            if(packageInfo.packageName.equalsIgnoreCase("com.tencent.mobileqq")){
                return true;
            }
        }
        return false;
    }

    /**
     * Receives both clicks wired in ShopInfoActivity_ViewBinding.
     */
    @OnClick({R.id.sendmsg, R.id.dimission_tab})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sendmsg:
                // A guest with no token is sent to LoginActivity instead of making the request.
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The loading dialog is handed to DialogObserver, and applyLifecycle ties the
                // request to this activity's lifecycle.
                Dialog loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
                DomainApiClient.getDomainApi().getUserInfo(AppConstants.appKey, "" + shopInfo.getUserinfo().getEnameid())
                        .compose(RxTransformers.applyLifecycle(this)).subscribe(new DialogObserver<UserInfoModel>(loadingDialog) {
                    @Override
                    protected void onSuccess(UserInfoModel userInfoModel) {
                        // 100000 is the success code checked here; the chat screen gets the
                        // enameId, nickname and avatar from this fresh response, not from
                        // shopInfo. Any other code shows the server's message.
                        if (userInfoModel.getData().getCodeX() == 100000) {
                            CommonFunction.recordEvent(ShopInfoActivity.this, "shopinfo_contact");
                            Intent intent = new Intent(ShopInfoActivity.this, ChatActivity.class);
                            intent.putExtra("enameId", "" + userInfoModel.getData().getData().getEnameID());
                            intent.putExtra("nickname", userInfoModel.getData().getData().getNickName());
                            intent.putExtra("avatar", userInfoModel.getData().getData().getAvatar());
                            startActivity(intent);
                        } else {
                            CommonFunction.showToast(userInfoModel.getData().getMsgX());
                        }
                    }
                });
                break;
            // Passes only the shopinfo part of the record, under the key "shopInfo".
            case R.id.dimission_tab:
                intent = new Intent(this, ShopTwodimissionActivity.class);
                intent.putExtra("shopInfo", shopInfo.getShopinfo());
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the copy popup relative to v, with offsets in pixels; for a 200×40 view, x = 200/2 −
     * 80 = 20 and y = −40 − 80 = −120, which puts the popup above the field near its middle. The
     * copy listener is reset on every call, so it copies the text of the field that opened the
     * popup.
     */
    public void showCopyPopup(View v, String text) {
        //设置可以获得焦点
        popupWindow.setFocusable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_copytext));
        //以v的左下角为原点显示
        popupWindow.showAsDropDown(v, (v.getWidth() / 2) - 80, -v.getHeight() - 80);

        copyTextView.setOnClickListener((view) -> copyToClipboard(text, view));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    private void dialPhone(DialogInterface dialog, int which) {
        String phone = shopInfo.getUserinfo().getContactphone();
        if (!phone.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:" + phone);
            intent.setData(uri);
            startActivity(intent);
        } else {
            CommonFunction.showToast("手机号码不能为空");
        }
    }

    /**
     * The presenter is created for the MVP base class, but this screen takes its content from the
     * intent.
     */
    @Override
    public ShopInfoPresenter2 createPresenter() {
        return new ShopInfoPresenter2();
    }

    /**
     * The three view callbacks from here down have empty bodies, so results delivered to them
     * leave the screen unchanged.
     */
    @Override
    public void getAvatar(AvatarModel data) {

    }

    @Override
    public void savePic(File result) {

    }

    @Override
    public void saveOperate(OperationModel operation) {

    }
}
