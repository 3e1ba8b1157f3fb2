/*
 * Shows one message's HTML body in a WebView and decides where taps on its links go. onCreate
 * binds the layout, and initView configures the WebView, installs a client, and loads the markup
 * from the "msgId" extra inside a small style sheet. The client shows the loading dialog when a
 * page starts and dismisses it when the page finishes. It sends two auction addresses to native
 * screens, hands non-http schemes to other apps, and reroutes the first plain http link once
 * through AppConstants.huodongLoginUrl with the token attached. onDestroy releases the WebView.
 */
package cn.raldefen.manage.mvp.ui.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.mvp.ui.book.MyBidderActivity;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingBidActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;

import java.net.URLEncoder;

public class MessageDetailsActivity extends BaseMVPActivity<BasePresenter> {

    @BindView(R.id.message_webview)
    WebView messageWebview;

    /**
     * Set when the first link is rerouted through the login URL, so later navigations on this
     * screen load directly and are not wrapped again.
     */
    private boolean tokenAppended = false;

    private void initView() {
        messageWebview.clearCache(true);

        // Keeps the default user agent and appends a suffix to it rather than replacing it.
        messageWebview.getSettings().setUserAgentString(messageWebview.getSettings().getUserAgentString() + "/ewebapp");
        messageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置WebView不用缓存
        messageWebview.getSettings().setJavaScriptEnabled(true);//设置支持javascript脚本
        messageWebview.getSettings().setDisplayZoomControls(false);//不显示缩放按钮
        messageWebview.getSettings().setSupportZoom(true);//支持缩放
        messageWebview.getSettings().setBuiltInZoomControls(true);//显示缩放工具
        messageWebview.getSettings().setBlockNetworkImage(false);
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        messageWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        messageWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        messageWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog();
            }


            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding with it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the URL itself, and false lets it
                // load normally. The checks run in order, so the two auction addresses take
                // priority over the scheme check and the token check.
                String url = request.getUrl().toString();
                if (url.contains("http://qz.market.example/auction/delivery")) {
                    // Without a token the user only sees a not-logged-in toast, but the link is
                    // still consumed and nothing loads.
                    if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                        CommonFunction.showToastResource(R.string.mine_noLogin);
                    } else {
                        startActivity(new Intent(MessageDetailsActivity.this, MyBidderActivity.class));
                    }
                    return true;
                }
                if (url.contains("http://qz.market.example/auction/partin")) {
                    if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                        CommonFunction.showToastResource(R.string.mine_noLogin);
                    } else {
                        startActivity(new Intent(MessageDetailsActivity.this, MyGoBookingBidActivity.class));
                    }
                    return true;
                }
                // The prefix test also matches https, so only other schemes reach here. They go to
                // whatever app handles ACTION_VIEW, and if no app does, the tap is dropped
                // silently.
                if (!url.startsWith("http")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
                // 只加载一次
                if (!tokenAppended && !url.contains("&token=") && !TextUtils.isEmpty(UserInfo.TOKEN)) {
                    // Set before loading, so this rewrite happens at most once per screen, and
                    // only for a logged-in user and a URL without a token. The original URL is
                    // encoded and appended to the login URL together with the token, EnameId and
                    // app key.
                    tokenAppended = true;
                    // 新的url
                    view.loadUrl(AppConstants.huodongLoginUrl + URLEncoder.encode(url) + "&token="
                            + UserInfo.TOKEN + "&enameid=" + UserInfo.EnameId + "&appkey=" + AppConstants.appKey);
                    return true;
                }
                return false;
            }
        });


        // Scales images to the view width and adds 15px margins with word wrapping, so long text
        // stays within the screen.
        String str = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}";
        str = str + "</style></header>";
        String html = str + "<body>" + getIntent().getStringExtra("msgId") + "</body></html>";
        // The fixed base URL gives relative links in the markup something to resolve against, and
        // no history URL is recorded.
        messageWebview.loadDataWithBaseURL("x-data://base", html, "text/html", "UTF-8", null);

    }

    @Override
    public BasePresenter createPresenter() {
        // This screen makes no requests, so its presenter gets no model.
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }

        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_message_details);
        showBackButton(true);
        setTitle("详情");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView through CommonFunction before the superclass destroys the activity.
        CommonFunction.destroyWebView(messageWebview);
        super.onDestroy();
    }
}
