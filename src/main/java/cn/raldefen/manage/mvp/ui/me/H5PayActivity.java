/*
 * Shows a payment web page in a WebView and hands any non-web link to another app. onCreate reads
 * the URL and closes with a toast when it is missing; otherwise it sets up the WebView and loads
 * the URL. The WebView client keeps http and https links inside the page, while the chrome client
 * drives the progress bar. Back steps through web history before it closes the screen.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.databinding.ActivityH5PayBinding;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 网页支付：在 WebView 中打开 DepositActivity 传来的支付链接（"extra_pay_url_json"）。
 * 页面跳转到 http/https 以外的地址（如支付宝、微信的 scheme）时交给对应的应用处理。
 */
public class H5PayActivity extends BaseActivity {

    private ActivityH5PayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5PayBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        // The layout brings its own title bar with a back icon.
        hideTitleLayout();
        binding.backIcon.setOnClickListener(v -> finish());

        String payUrl = getIntent().getStringExtra("extra_pay_url_json");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string; return stops
        // onCreate before the WebView is set up.
        if (TextUtils.isEmpty(payUrl)) {
            CommonFunction.showToast("支付链接不能为空");
            finish();
            return;
        }
        initWebView();
        binding.webView.loadUrl(payUrl);
    }

    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded page; wide viewport with
        // overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                openExternal(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.loadingProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again as soon as a new load
                // reports less.
                binding.loadingProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void openExternal(String url) {
        try {
            // When no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException and a toast is shown instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            CommonFunction.showToast("未安装支付应用");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, so the page flow can be undone before the
        // screen closes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The WebView is torn down through CommonFunction.destroyWebView before the activity's
            // own destruction runs.
            CommonFunction.destroyWebView(binding.webView);
        }
        super.onDestroy();
    }
}
