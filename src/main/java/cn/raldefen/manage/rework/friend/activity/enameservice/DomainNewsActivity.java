/*
 * Shows a web news list and sends each link tapped in it to NewsH5Activity, so this screen never
 * leaves the list. onCreate reads the list address, wires the title bar, then builds the WebView
 * and loads the list, in that order. The loadFailed flag links the three parts: the WebView client
 * sets it on a main-frame error, onPageFinished shows or hides the error view from it, and the
 * back button and refresh button read or clear it.
 */
package cn.raldefen.manage.rework.friend.activity.enameservice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.databinding.ActivityNewslistBinding;
import cn.raldefen.manage.rework.views.SharePopuwindow;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 域名资讯: the news list page (extra "url") in a WebView with its own title bar. An article tapped
 * in the list opens in NewsH5Activity; the share button shares the page shown.
 */
public class DomainNewsActivity extends BaseActivity {

    private ActivityNewslistBinding binding;
    private String listUrl;
    /**
     * Set only by main-frame errors and cleared only by the refresh button, so a failed
     * subresource never shows the error view.
     */
    private boolean loadFailed;
    private SharePopuwindow sharePopup;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebView webView = binding.webview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also runs after a failed load, so this is where the error view
                // appears; the title comes from the page each time.
                binding.errorNet.getRoot().setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                binding.title.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Articles open on their own screen; the list stays here.
                if (url.startsWith("http")) {
                    Intent intent = new Intent(DomainNewsActivity.this, NewsH5Activity.class);
                    intent.putExtra("url", url);
                    // The title sent is the list page's title at the moment of the tap, not the
                    // article's.
                    intent.putExtra("title", binding.title.getText().toString());
                    startActivity(intent);
                    return true;
                }
                // Other schemes are left for the WebView to handle.
                return false;
            }
        });
        webView.loadUrl(listUrl);
    }

    private void initTitle() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.close.setOnClickListener(v -> finish());
        binding.share.setOnClickListener(v -> {
            // Made once and reused; onDestroy releases its bitmap only if it was made.
            if (sharePopup == null) {
                sharePopup = new SharePopuwindow(this) {
                };
                sharePopup.initPoPupWindow();
            }
            // Share data is set on every tap, so it follows the page now shown.
            sharePopup.setShareData(binding.webview.getUrl(), binding.title.getText().toString(), "");
            sharePopup.showPopupWindow(v);
        });
        binding.errorNet.netstatRefresh.setOnClickListener(v -> {
            // Cleared before reload so that the next onPageFinished hides the error view unless
            // the reload fails again.
            loadFailed = false;
            binding.webview.reload();
        });
    }

    @Override
    public void onBackPressed() {
        // After a failed load, back closes the screen instead of stepping through WebView history.
        if (!loadFailed && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewslistBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        hideTitleLayout();
        listUrl = getIntent().getStringExtra("url");
        initTitle();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        CommonFunction.destroyWebView(binding.webview);
        if (sharePopup != null) {
            sharePopup.recycleBitmap();
        }
        super.onDestroy();
    }
}
