/*
 * Shows an auction page in a WebView and sends some of its links to native screens or to other
 * apps. onCreate builds the share popup first, because initView passes the share data to it, then
 * sets up the views and WebView settings and calls loadPage. loadPage may wrap the URL in a login
 * URL that carries the user token, then starts the load and installs the WebView, Chrome and
 * download handlers. The page callbacks share the netError, firstLoad and currentUrl fields with
 * the refresh button and onBackPressed to switch between the page and the error layout.
 */
package cn.raldefen.manage.activity.discovery;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.StatusBarTint;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.net.URLEncoder;

import cn.raldefen.manage.rework.views.SharePopuwindow;

public class ActivitierPaiDetailsActivity extends RxAppCompatActivity {

    private ImageButton btn_back;
    private TextView tv_title;
    private String title;

    private WebView webView;
    private ProgressBar bar;

    private String url;

    /**
     * Set only in loadPage, to the URL actually loaded (after any token wrapping); the refresh
     * button reloads this URL, not the page the user may have navigated to inside the WebView.
     */
    private String currentUrl; //记录当前加载的链接
    //标记加载是否出错
    private boolean netError;
    private LinearLayout base_lin_netstaterror;
    private Button btn_netstat_refresh;
    /**
     * Makes onPageStarted show the loading dialog only for the first page start; later navigations
     * show no dialog.
     */
    private boolean firstLoad = true; //是否是首次加载
    private Dialog progressDialog;

    //分享按钮
    private ImageButton imageRight;
    private SharePopuwindow sharePopupHelper;

    /**
     * Shows the loading dialog before anything else; onPageFinished is what dismisses it. Needs
     * sharePopupHelper to exist already, which onCreate ensures.
     */
    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.show();
        webView = findViewById(R.id.hthm5_wv);

        Intent intent = getIntent();

        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        setTitle(title);

        findViewById(R.id.title_relative).setVisibility(View.VISIBLE);
        findViewById(R.id.title_relative).setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {

            }
        });

        // Shares the URL from the intent, because this runs before loadPage replaces url with the
        // token-bearing login URL.
        sharePopupHelper.setShareData(url, "【拍卖会】" + title, getResources().getString(R.string.share_summary));
        sharePopupHelper.hintFriend();

        btn_back = findViewById(R.id.btn_back);
        tv_title = findViewById(R.id.tv_title);
        base_lin_netstaterror = findViewById(R.id.base_lin_netstaterror);
        btn_netstat_refresh = findViewById(R.id.netstat_refresh);
        imageRight = findViewById(R.id.btn_rightImage);
        imageRight.setImageResource(R.drawable.shop_share);

        btn_netstat_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears netError before reloading so that onPageFinished shows the page again
                // unless onReceivedError fires during this new load.
                CommonFunction.recordEvent(ActivitierPaiDetailsActivity.this, "netErrorRefresh");
                // 标记网络错误标志位
                netError = false;
                progressDialog.show();
                webView.loadUrl(currentUrl);
            }
        });

        tv_title.setText(title);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 设置userAgent
        WebSettings settings = webView.getSettings();
        // Appends "/ewebapp" to the WebView's default user agent, so every request sends the
        // platform agent followed by this marker.
        String oriUserAgent = settings.getUserAgentString();
        String targetUserAgent = oriUserAgent + "/ewebapp";
        settings.setUserAgentString(targetUserAgent);

        // 设置进度条
        bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);// 创建一个水平进度条
        // Layout params take pixels, so the bar is 4 px tall and spans the full width.
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.progress_style, null);
        bar.setProgressDrawable(drawable);
        //设置支持webview放大
        webView.getSettings().setUseWideViewPort(true);

        // Clears the cache and sets no-cache mode, so each load fetches from the network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true); // 设置此 WebView 是否支持 JavaScript 。

        //设置webview支持缩放功能
        webView.getSettings().setDisplayZoomControls(false);
        // 设置双击时缩放
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        //设置混合内容：图片等可显示，不安全来源的脚本和框架不加载
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Adds the bar as a child of the WebView so it sits over the top of the page;
        // ProgressChromeClient shows, updates and hides it.
        webView.addView(bar);

        loadPage();

    }

    /**
     * Shows exactly one of the error layout and the WebView.
     */
    private void isShowNetStatErrorLayout(boolean show) {
        if (show) {
            base_lin_netstaterror.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            base_lin_netstaterror.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the translucent status bar flag and then colours a tint view behind it with colorId.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarColor(int colorId) {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);

        StatusBarTint tintManager = new StatusBarTint(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(getResources().getColor(colorId));
    }

    /**
     * 设置webView 的下载事件
     *
     * @param url                所下载的 文件 地址
     * @param userAgent          用户使用代理
     * @param contentDisposition 文件描述
     * @param mimeType           下载的文件类型
     * @param contentLength      下载文件的长度
     */
    private void downloadFile(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // 指定下载地址
        Uri uri = Uri.parse(url);
        // Only the URL is used; the other download details are ignored. The link is handed to
        // whichever app handles ACTION_VIEW. If no app can, the exception is caught and the tap
        // does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 交给系统处理该链接
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    private void loadPage() {

        if (!TextUtils.isEmpty(UserInfo.TOKEN) && !url.contains("mb.auctionsite.example")) {
            url = AppConstants.huodongLoginUrl + URLEncoder.encode(url.trim()) + "&token=" + UserInfo.TOKEN +
                    "&enameid=" + UserInfo.EnameId +
                    "&appkey=" + AppConstants.appKey;

            // The legacy CookieSyncManager has to be created before getInstance can be called on
            // it.
            CookieSyncManager.createInstance(this);  //Create a singleton CookieSyncManager within a context
            CookieSyncManager instance = CookieSyncManager.getInstance(); // 获取CookieSyncManager的一个实例
            instance.sync(); // 立即与持久性存储区域同步Cookie。

            CookieManager cookieManager = CookieManager.getInstance();
            // Drops session cookies before the enameid and token cookies are written for the
            // wrapped URL.
            cookieManager.removeSessionCookie();// 移除

            cookieManager.setCookie(url, "enameid=" + UserInfo.EnameId); // 为指定的网址中的使用指定的Cookie Cookie
            cookieManager.setCookie(url, "token=" + UserInfo.TOKEN); // 为指定的网址中的使用指定的Cookie Cookie
        }

        webView.loadUrl(url);

        // Saved so the refresh button can reload the same, already wrapped, URL.
        currentUrl = url;
        webView.setWebChromeClient(new ProgressChromeClient());
        // 下载调起
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> downloadFile(url, userAgent, contentDisposition, mimetype, contentLength));

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs for every finished page, including the ones that onPageStarted did not show
                // a dialog for.
                progressDialog.dismiss();

                // netError is set by onReceivedError for a failed main-frame load and stays set
                // until the refresh button clears it.
                if (netError) {
                    // 加载错误，显示加载错误页面
                    isShowNetStatErrorLayout(true);
                    // The share button is hidden only for pages on the pai or vip hosts; on other
                    // hosts its visibility is left as it was.
                    if (url.contains("pai.auctionsite.example") || url.contains("vip.auctionsite.example"))
                        imageRight.setVisibility(View.GONE);
                } else {
                    isShowNetStatErrorLayout(false);
                    if (url.contains("pai.auctionsite.example") || url.contains("vip.auctionsite.example"))
                        imageRight.setVisibility(View.VISIBLE);
                    super.onPageFinished(view, url);
                    // 解决进入webView加载不了图片问题
                    WebSettings webSettings = view.getSettings();
                    // Turns automatic image loading back on if something switched it off, so
                    // images appear after the page finishes.
                    if (!webSettings.getLoadsImagesAutomatically()) {
                        webSettings.setLoadsImagesAutomatically(true);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (firstLoad) {
                    firstLoad = false;
                    progressDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures count; a failed image or script leaves the page
                // visible.
                if (request.isForMainFrame()) {
                    netError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels every load that has a certificate error, so such a page is not shown.
                handler.cancel();
            }

            /**
             * 拦截竞价/一口价链接跳转到原生页面，非http链接交给系统处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String[] signUrl = url.split("/");
                if (signUrl[signUrl.length - 1].equals("1")) {
                    if (signUrl[signUrl.length - 2].equals("4")) {
                        // Steps the WebView back one history entry before opening the native bid
                        // screen; returning true stops the WebView from loading the link itself.
                        view.goBack();
                        Intent intent = new Intent(ActivitierPaiDetailsActivity.this, BidDetailActivity.class);
                        intent.putExtra("type", "3");//进入竞价
                        intent.putExtra("DomainId", signUrl[signUrl.length - 3]);
                        startActivity(intent);
                        return true;
                    } else if (signUrl[signUrl.length - 2].equals("1")) {
                        Intent intent = new Intent(ActivitierPaiDetailsActivity.this, ApriceDetailsActivity.class);
                        intent.putExtra("DomainId", signUrl[signUrl.length - 4]);
                        startActivity(intent);
                        webView.goBack();
                        return true;
                    }
                }

                // Links with a non-http scheme go to the system. The method returns true even when
                // no app can handle the scheme, so the WebView never tries to load such a link.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        e.printStackTrace();
                        return true;
                    }
                } else {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }

            }

        });
    }

    /**
     * 自动登录广播接收器
     */
    class AutoLoginBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            CommonFunction.logMessage("收到启动页自动登录成功通知");
            // Runs loadPage again, so the URL is wrapped and the cookies set using the current
            // UserInfo values.
            loadPage();
        }
    }

    /**
     * onDestroy unregisters this receiver from LocalBroadcastManager only when the field is
     * non-null.
     */
    private AutoLoginBroadcastReceiver autoLoginReceiver;

    class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden. Any lower value shows it again and sets its progress, so
            // the next page load brings it back.
            if (newProgress == 100) {
                bar.setVisibility(View.GONE);
            } else {
                if (bar.getVisibility() == View.GONE)
                    bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
        }
    }

    /**
     * 不更改系统字体大小的设置
     */
    @Override
    public Resources getResources() {//还原字体大小
        // Forces fontScale to 1.0 on the shared Resources each time the scale differs, so the page
        // chrome and share text ignore the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    @Override
    public void onBackPressed() {
        // The "fromFirst" extra marks launches from the first screen. Those return to MainActivity
        // instead of just closing.
        String fromFirst = getIntent().getStringExtra("fromFirst");
        // While the error layout is shown, WebView history is skipped and the activity closes at
        // once.
        if (!netError) {
            //可以返回Html页面的前进后退
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                //入口来源是否是第一页 因为第一页存在登录流程
                if (!TextUtils.isEmpty(fromFirst) && fromFirst.equals("fromFirst")) {
                    // Reuses the launch intent with all its extras, only retargeted to
                    // MainActivity, before finishing.
                    Intent intent = getIntent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        } else {
            //入口来源是否是第一页 因为第一页存在登录流程
            if (!TextUtils.isEmpty(fromFirst) && fromFirst.equals("fromFirst")) {
                Intent intent = getIntent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5webpai);
        // Must be created before initView, which passes the share data to it; an empty anonymous
        // subclass is used.
        sharePopupHelper = new SharePopuwindow(this) {
        };
        sharePopupHelper.initPoPupWindow();
        // Runs before initView, so the status bar tint is already set when the dialog and page
        // appear.
        setStatusBarColor(R.color.background);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the dialog is dismissed and before super.onDestroy.
        CommonFunction.destroyWebView(webView);
        //结束显示进度条
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        if (autoLoginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(autoLoginReceiver);
        }
    }

    /**
     * Public and takes a View, the form a click handler needs; opens the share popup anchored to
     * the share button.
     */
    public void shareClick(View view) {
        sharePopupHelper.showPopupWindow(imageRight);
    }

}
