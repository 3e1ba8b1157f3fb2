/*
 * Displays the web page named by the "url" and "title" extras in a WebView, with a loading dialog,
 * a thin progress bar, a network-error panel and a share popup. When a token is present,
 * loadPageWithAuth wraps most target URLs in a login URL that carries the token, the id and the
 * app key, and it also sets the id and token as cookies. The WebViewClient opens two native detail
 * screens for link paths ending in "4/1" and "1/1", hands non-http links to other apps, and
 * reveals the share button on two hosts. The netErrorShowing flag is read when a page finishes and
 * on back press.
 */
package cn.raldefen.manage.activity.discovery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.utils.CommonFunction;

import java.net.URLEncoder;

import cn.raldefen.manage.rework.views.SharePopuwindow;

public class ActivitierDetailsActivity extends BaseActivity {

    private WebView webView;
    private LinearLayout errorLayout;
    private Dialog progressDialog;
    private Button refreshButton;
    private ProgressBar progressBar;
    /**
     * Starts as the extra and may be replaced by the wrapped login URL in loadPageWithAuth.
     */
    private String url;
    /**
     * URL reloaded by the refresh button; it is assigned after the first load, so it holds the
     * wrapped URL when wrapping happened.
     */
    private String currentUrl;
    private String pageTitle;
    private boolean netErrorShowing;
    /**
     * Lets onPageStarted show the loading dialog only for the first page start.
     */
    private boolean firstLoad = true;
    private SharePopuwindow shareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_html5web);
        // initPoPupWindow must run before initView, which calls setShareData and hintFriend on
        // this helper.
        shareHelper = new SharePopuwindow(this) {
        };
        shareHelper.initPoPupWindow();

        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Shown before loading starts and dismissed on every onPageFinished; cancelable, so the
        // user can dismiss it before the page finishes.
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCancelable(true);
        progressDialog.show();

        webView = (WebView) findViewById(R.id.hthm5_wv);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");

        this.setTitle(pageTitle);
        this.setRightImageButtonIcon(R.drawable.shop_share);
        // Stays hidden until a page from one of the two hosts checked in onPageFinished finishes
        // loading.
        this.showRightImageButton(false);
        this.showBackButton(true);

        shareHelper.setShareData(url, "【拍卖会】" + pageTitle, getResources().getString(R.string.share_summary));
        shareHelper.hintFriend();

        errorLayout = (LinearLayout) findViewById(R.id.base_lin_netstaterror);
        refreshButton = (Button) findViewById(R.id.netstat_refresh);
        // Reloads currentUrl, not the latest page, and clears the error flag.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonFunction.recordEvent(ActivitierDetailsActivity.this, "netErrorRefresh");
                progressDialog.show();
                webView.loadUrl(currentUrl);
                netErrorShowing = false;
            }
        });

        WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // Pages receive the default user agent with "/ewebapp" appended.
        settings.setUserAgentString(ua + "/ewebapp");

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Width -1 is MATCH_PARENT; the height is 4 pixels.
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(-1, 4));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.progress_style, null);
        progressBar.setProgressDrawable(drawable);


        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and using LOAD_NO_CACHE makes each opening fetch the page from the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // The bar is added as a child of the WebView, so it is drawn inside the page area.
        webView.addView(progressBar);

        loadPageWithAuth();
    }

    /**
     * 加载页面
     */
    private void loadPageWithAuth() {
        CommonFunction.logMessage("拼接前原始地址：" + url);
        if (!url.contains("help")) {//帮助中心页面无需登录
            if (!TextUtils.isEmpty(UserInfo.TOKEN)) {
                if (!url.contains("mb.brand.example")) {//拍卖会页面无需登录
                    String src = url + "&from=enameh5";
                    String encSrc = URLEncoder.encode(src);
                    url = AppConstants.huodongLoginUrl + encSrc + "&token=" + UserInfo.TOKEN + "&enameid=" + UserInfo.EnameId + "&appkey=" + AppConstants.appKey;
                    // the token is left out of the log
                    CommonFunction.logMessage("拼接后地址：" + AppConstants.huodongLoginUrl + encSrc);

                    // Session cookies are removed before the id and token cookies are set for the
                    // wrapped URL.
                    CookieSyncManager.createInstance(this);
                    CookieSyncManager.getInstance().sync();
                    CookieManager cm = CookieManager.getInstance();
                    cm.removeSessionCookie();
                    cm.setCookie(url, "enameid=" + UserInfo.EnameId);
                    cm.setCookie(url, "token=" + UserInfo.TOKEN);
                }
            }
        }

        webView.loadUrl(url);
        currentUrl = url;
        webView.setWebChromeClient(new ProgressChromeClient());
        // A download link is handed to any app that can view it; if none can, the download is
        // dropped.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog is dismissed on every finished page, including pages loaded after the
                // first.
                progressDialog.dismiss();

                if (!netErrorShowing) {
                    if (url.contains("pai.brand.example") || url.contains("vip.brand.example")) {
                        showRightImageButton(true);
                    }

                    super.onPageFinished(view, url);
                    // Turns image loading back on if something had switched it off.
                    if (!view.getSettings().getLoadsImagesAutomatically()) {
                        view.getSettings().setLoadsImagesAutomatically(true);
                    }
                } else {
                    if (url.contains("pai.brand.example") || url.contains("vip.brand.example")) {
                        showRightImageButton(false);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                netErrorShowing = false;
                // Example: ".../123/4/1" splits to [..., "123", "4", "1"], which opens
                // BidDetailActivity with type "3" and DomainId "123". ".../77/x/1/1" opens
                // ApriceDetailsActivity with DomainId "77", the fourth segment from the end. Both
                // return true, so the WebView does not load the link.
                String[] urlSplit = urls.split("/");
                if (urlSplit[urlSplit.length - 1].equals("1")) {
                    if (urlSplit[urlSplit.length - 2].equals("4")) {//预定功能
                        view.goBack();
                        Intent intent = new Intent(ActivitierDetailsActivity.this, BidDetailActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("DomainId", urlSplit[urlSplit.length - 3]);
                        startActivity(intent);
                        return true;
                    }

                    if (urlSplit[urlSplit.length - 2].equals("1")) {//降价拍功能
                        Intent intent = new Intent(ActivitierDetailsActivity.this, ApriceDetailsActivity.class);
                        intent.putExtra("DomainId", urlSplit[urlSplit.length - 4]);
                        startActivity(intent);
                        webView.goBack();
                        return true;
                    }
                }

                // "http" also matches "https". Any other scheme goes to an ACTION_VIEW intent; a
                // failure such as no handler is printed, and the link is still consumed. Returning
                // false lets the WebView load http(s) links itself.
                if (!urls.startsWith("http")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(urls);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                netErrorShowing = false;
                if (firstLoad) {
                    firstLoad = false;
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Swaps between the error panel and the WebView; exactly one of them is visible.
     */
    public void setErrorViewVisible(boolean isErrorVisibility) {
        if (isErrorVisibility) {
            errorLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar back button follows the same path as the system back key.
     */
    @Override
    public void onBackButtonPress() {
        onBackPressed();
    }

    /**
     * With the error panel up, the screen closes at once. Otherwise it steps back through WebView
     * history and finishes with RESULT_OK only when no history is left.
     */
    @Override
    public void onBackPressed() {
        if (netErrorShowing) {
            setErrorViewVisible(false);
            netErrorShowing = false;
            setResult(RESULT_OK);
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here as well, since a dialog still showing when the activity is
        // destroyed leaks its window.
        CommonFunction.destroyWebView(webView);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        // The share popup is anchored to the right toolbar button.
        shareHelper.showPopupWindow(getRightImageButton());
    }
    class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides; any lower value shows it again, so it reappears for each new
            // load.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is used only when no title extra was given, and it keeps the text
            // before the first '|': "Auction | Site" becomes "Auction ", trailing space included.
            if (TextUtils.isEmpty(pageTitle)) {
                setTitle(title.split("\\|")[0]);
            }
        }
    }
}
