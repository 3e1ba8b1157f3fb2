/*
 * Shows the details of one domain and offers a menu to share it or look up its whois record.
 * onCreate reads the domain extra, builds the share link, takes the WeChat and Weibo clients from
 * the application, builds the popup and looks up the views. It then shows a dialog and asks the
 * presenter for the domain's info. setTopInfo receives the info, dismisses the dialog, and either
 * fills the rows and level styling through showInfo or shows the network error layout. The right
 * title button opens the popup, and each popup entry goes to onClick.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.model.domain.TopInfoResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureDetailView;
import cn.raldefen.manage.mvp.presenter.domain.TreasureDetailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.agentapply.AgentApplyActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.MyPopuWindow;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 珍品域名-详情页
 */
public class TreasureDetailActivity extends BaseMVPActivity<TreasureDetailPresenter> implements View.OnClickListener, TreasureDetailView {


    /**
     * Domain name from the domain extra. It is displayed, passed on to the agent-apply and whois
     * screens, and appended to detailUrl.
     */
    private String domain;
    /**
     * Link carried by all three share messages. It is set once in onCreate.
     */
    private String detailUrl;

    private IWXAPI wxApi;
    private TextView levelText;
    private ImageView levelIcon;
    private Button detailButton;
    private TextView introduceText;
    private TextView registerText;
    private TextView registrarText;
    private TextView createTimeText;
    private TextView expireTimeText;
    private RelativeLayout background;
    private MyPopuWindow popupWindow;
    private IWBAPI weiboApi;
    /**
     * Set by showInfo only for levels 1 to 3, and null until then. onClick falls back on the level
     * text when it is null.
     */
    private String levelName;


    /**
     * These rows are hidden by showInfo when their values are empty.
     */
    @BindView(R.id.introduct)
    TableRow introduct;
    @BindView(R.id.register)
    TableRow register;
    @BindView(R.id.registant)
    TableRow registant;
    @BindView(R.id.register_time)
    TableRow registerTime;
    @BindView(R.id.expire_time)
    TableRow expireTime;

    /**
     * 将bitmap转化为byte格式
     */
    private byte[] bitmapToBytes(Bitmap bmp) {
        // Encodes as PNG, which is lossless, so the quality value has no effect. The input bitmap
        // is recycled here, so callers must not use it afterwards.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 初始化其它界面控件
     */
    private void initOtherViews() {

        // These views are looked up by hand rather than bound, so this method must run after the
        // layout is set in onCreate.
        background = (RelativeLayout) findViewById(R.id.treasuredetail_bg);
        TextView domainName = (TextView) findViewById(R.id.treasuredetail_tv_domain);
        domainName.setText(domain);
        levelText = (TextView) findViewById(R.id.treasuredetail_tv_level);
        levelIcon = (ImageView) findViewById(R.id.treasure_iv_level);
        detailButton = (Button) findViewById(R.id.treasuredetal_btn);
        // The main button opens AgentApplyActivity with this domain under the domainName key.
        detailButton.setOnClickListener(v -> openAgentApply(v));

        introduceText = (TextView) findViewById(R.id.treasuredetail_tv_introduce);
        registerText = (TextView) findViewById(R.id.treasuredetail_tv_register);
        registrarText = (TextView) findViewById(R.id.treasuredetail_tv_registercom);
        createTimeText = (TextView) findViewById(R.id.treasuredetail_tv_registtime);
        expireTimeText = (TextView) findViewById(R.id.treasuredetail_tv_deadlinetime);

    }

    private void dismissPopup(View view) {
        // Attached to the popup's root view, which fills the screen, so a tap outside the four
        // menu entries closes the popup.
        popupWindow.dismiss();
    }

    private void openAgentApply(View view) {
        Intent intent = new Intent(this, AgentApplyActivity.class);
        intent.putExtra("domainName",domain);
        startActivity(intent);
    }

    private void showInfo(TopInfoResult.DataBean.InfoBean info) {
        // Each row is hidden when its value is empty, and the text is set either way. The pairs
        // follow the code: registrant hides register, and registrar hides registant.
        if (TextUtils.isEmpty(info.getShortDes())) {
            introduct.setVisibility(View.GONE);
        }
        introduceText.setText(info.getShortDes());
        if (TextUtils.isEmpty(info.getRegistrant())) {
            register.setVisibility(View.GONE);
        }
        registerText.setText(info.getRegistrant());
        if (TextUtils.isEmpty(info.getRegistrar())) {
            registant.setVisibility(View.GONE);
        }
        registrarText.setText(info.getRegistrar());
        if (TextUtils.isEmpty(info.getCreateDate())) {
            registerTime.setVisibility(View.GONE);
        }
        createTimeText.setText(info.getCreateDate());
        if (TextUtils.isEmpty(info.getExpireDate())) {
            expireTime.setVisibility(View.GONE);
        }
        expireTimeText.setText(info.getExpireDate());
        // The level picks the background, icon, button style and level name. Any value other than
        // 1, 2 or 3 leaves the layout's defaults in place and levelName null.
        switch (info.getLevel()) {
            case 1:
                background.setBackgroundResource(R.drawable.bg_superme);
                levelIcon.setImageResource(R.drawable.icon_treasure_supreme);
                detailButton.setBackgroundResource(R.drawable.btn_selector_superme);
                levelName = "尚品级";
                levelText.setText("尚品级");
                break;
            case 2:
                background.setBackgroundResource(R.drawable.bg_collection);
                levelIcon.setImageResource(R.drawable.icon_treasure_collection);
                detailButton.setBackgroundResource(R.drawable.btn_selector_collection);
                levelName = "典藏级";
                levelText.setText("典藏级");
                break;
            case 3:
                background.setBackgroundResource(R.drawable.bg_honnor);
                levelIcon.setImageResource(R.drawable.icon_treasure_honour);
                detailButton.setBackgroundResource(R.drawable.btn_selector_honnor);
                levelName = "荣誉级";
                levelText.setText("荣誉级");
                break;
        }
    }

    @Override
    public TreasureDetailPresenter createPresenter() {
        return new TreasureDetailPresenter();
    }

    @Override
    public void onClick(View v) {
        // Every menu entry closes the popup first, including the share cases that return early
        // when the app is not installed.
        popupWindow.dismiss();
        // Until a level 1 to 3 is loaded, the share texts use the level text shown on screen.
        String levelName = this.levelName != null ? this.levelName : levelText.getText().toString();
        switch (v.getId()) {
            case R.id.treasure_pop_wechat_friend: //分享微信好友
                if (!wxApi.isWXAppInstalled()) {
                    CommonFunction.showToast("未安装微信");
                    return;
                }
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = detailUrl;
                WXMediaMessage msg = new WXMediaMessage(webPage);

                msg.title = levelName + "：域名" + domain + "被示例公司评为“" + levelName + "”珍品域名啦，如果您想要购买该域名，猛戳这里进来！";
                String description = "";
                msg.description = description;
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.wx_notice);
                // The thumbnail is scaled to 150 by 150 from wx_notice. The source bitmap is
                // recycled right away, and the scaled one is recycled inside bitmapToBytes.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                thumb.recycle();
                msg.thumbData = bitmapToBytes(thumbBmp);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tags the request with webpage followed by the current time in milliseconds.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession sends to a single chat. The moments case below builds the same
                // message and differs only in using WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
                break;
            case R.id.treasure_pop_wechat_moment://分享微信朋友圈
                if (!wxApi.isWXAppInstalled()) {
                    CommonFunction.showToast("未安装微信");
                    return;
                }
                WXWebpageObject webPage2 = new WXWebpageObject();
                webPage2.webpageUrl = detailUrl;
                WXMediaMessage msg2 = new WXMediaMessage(webPage2);
                msg2.title = levelName + "：域名" + domain + "被示例公司评为“" + levelName + "”珍品域名啦，如果您想要购买该域名，猛戳这里进来！";
                msg2.description = "";
                Bitmap thumb2 = BitmapFactory.decodeResource(getResources(), R.drawable.wx_notice);
                Bitmap thumbBmp2 = Bitmap.createScaledBitmap(thumb2, 150, 150, true);
                thumb2.recycle();
                msg2.thumbData = bitmapToBytes(thumbBmp2);

                SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                req2.transaction = "webpage" + System.currentTimeMillis();
                req2.message = msg2;
                req2.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req2);
                break;
            case R.id.treasure_pop_weibo://分享新浪微博

                if (!weiboApi.isWBAppInstalled()) {
                    CommonFunction.showToast("未安装微博");
                    return;
                }
                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
                TextObject textObject = new TextObject();
                textObject.text = levelName + "：域名" + domain + "被示例公司评为“" + levelName + "”珍品域名啦，如果您想要购买该域名，猛戳这里进来！";
                weiboMessage.textObject = textObject;
                WebpageObject mediaObject = new WebpageObject();
                // A fresh random UUID identifies each shared web page object.
                mediaObject.identify = UUID.randomUUID().toString();
                mediaObject.title = levelName + "：域名" + domain + "被示例公司评为“" + levelName + "”珍品域名啦，如果您想要购买该域名，猛戳这里进来！";
                mediaObject.description = levelName + "：域名" + domain + "被示例公司评为“" + levelName + "”珍品域名啦，如果您想要购买该域名，猛戳这里进来！";
                mediaObject.actionUrl = detailUrl;
                mediaObject.defaultText = levelName + "：域名" + domain + "被示例公司评为“" + levelName + "”珍品域名啦，如果您想要购买该域名，猛戳这里进来！";
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                ByteArrayOutputStream bos = null;
                // If compression throws, the exception is printed, thumbData stays unset and the
                // message is still shared. The stream is closed in finally.
                try {
                    bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 85, bos);
                    byte[] thumbData = bos.toByteArray();
                    mediaObject.thumbData = thumbData;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bos != null) {
                            bos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                weiboMessage.mediaObject = mediaObject;
                weiboApi.shareMessage(this, weiboMessage, false);
                break;

            case R.id.treasure_pop_whois:
                // Whois opens WhoisActivity with the domain under the domainName key.
                Intent intent = new Intent(this, WhoisActivity.class);
                intent.putExtra("domainName",domain);
                startActivity(intent);
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.treasure_deatail);
        setLayoutWiewKnife(R.layout.activity_treasuredetail);
        setRightImageButtonIcon(R.drawable.titleicon_more);
        showBackButton(true);

        // Read before initOtherViews, which displays it.
        domain = getIntent().getStringExtra("domain");
        // With no domain extra, string concatenation gives a link ending in the text null.
        detailUrl = "http://top.domainshop.example/domain/" + domain;

        // Both share clients come from the application instance rather than being created here.
        wxApi = ENameApplication.getInstance().getWxApi();
        weiboApi = ENameApplication.getInstance().getSinaApi();
        //初始化popupWindow
        initPopup();
        //声明各个控件
        initOtherViews();
        //显示Dialog
        showDialog();
        //开始数据加载
        presenter.loadTopInfo(domain);

    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        // Opens the share and whois menu below the right title button. The popup is built in
        // onCreate, so it already exists here.
        popupWindow.showAsDropDown(getRightImageButton());


    }

    /**
     * 初始化popupWindow
     */
    public void initPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.popuwindow_treasuredetail, null);
        popupView.setOnClickListener(this::dismissPopup);
        // Each of the four menu entries routes to onClick, which dispatches by view id.
        popupView.findViewById(R.id.treasure_pop_whois).setOnClickListener(this);
        popupView.findViewById(R.id.treasure_pop_wechat_moment).setOnClickListener(this);
        popupView.findViewById(R.id.treasure_pop_wechat_friend).setOnClickListener(this);
        popupView.findViewById(R.id.treasure_pop_weibo).setOnClickListener(this);
        // 设置主窗口的布局
        popupWindow = new MyPopuWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    @Override
    public void setTopInfo(TopInfoResult.DataBean dataBean) {
        dismissDialog();
        // A false flag shows the network error layout instead of the info. The dialog from
        // onCreate is dismissed in both cases.
        if (dataBean.getRes().isFlag()) {
            TopInfoResult.DataBean.InfoBean infoBean = dataBean.getInfo();
            showInfo(infoBean);
        } else {
            isShowNetStatErrorLayout(true);

        }
    }



}
