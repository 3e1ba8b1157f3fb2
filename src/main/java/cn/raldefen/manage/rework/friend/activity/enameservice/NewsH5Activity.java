/*
 * Shows a web page whose URL and title come from the launching intent's "url" and "title" extras.
 * The WebViewClient sets hasLoadError when a main-frame load fails. When a page finishes, it
 * dismisses the loading dialog and shows or hides the error layout from that flag. Refresh clears
 * the flag and reloads the same URL. Back steps through WebView history unless a load failed or
 * there is no history, and then finishes with RESULT_OK.
 */
package cn.raldefen.manage.rework.friend.activity.enameservice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.utils.CommonFunction;

public class NewsH5Activity extends BaseActivity {

    @BindView(R.id.news)
    WebView news;
    @BindView(R.id.base_lin_netstaterror)
    LinearLayout netStatError;
    private Dialog loadingDialog;
    private String pageUrl = "";

    @Override
    protected void Refresh() {
        super.Refresh();
        // The flag is reset before reloading so that a successful retry hides the error layout in
        // onPageFinished.
        hasLoadError =false;
        loadingDialog.show();
        news.loadUrl(pageUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_newsh5);
        initWebView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the activity's own destroy runs.
        CommonFunction.destroyWebView(news);
        super.onDestroy();

    }

    private boolean hasLoadError;

    private boolean showLoadingOnStart;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        news.getSettings().setJavaScriptEnabled(true);
        news.getSettings().setSupportZoom(true);
        news.getSettings().setBuiltInZoomControls(true);
        news.getSettings().setBlockNetworkImage(false);
        news.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        pageUrl = getIntent().getStringExtra("url");
        setTitle(getIntent().getStringExtra("title"));
        news.loadUrl(pageUrl);
        news.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Turns automatic image loading back on if it was off when a page finishes.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);

                }
                // onReceivedError runs before this for a failed main frame, so the flag already
                // reflects the load that just ended.
                isShowNetStatErrorLayout(hasLoadError);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showLoadingOnStart) {
                    showLoadingOnStart = false;
                    loadingDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL not starting with "http" (https included) is handed to the system as a
                // VIEW intent, and returning true stops the WebView from loading it. If no app can
                // handle it, the exception is printed and dropped.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves resolution to the URI and the
                        // BROWSABLE category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // An http navigation clears the error flag and lets the WebView load the page
                    // itself.
                    hasLoadError = false;
                    return false;
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures count. A broken image or script on an otherwise loaded
                // page does not show the error layout.
                if (request.isForMainFrame()) {
                    hasLoadError = true;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After a failed load, back closes the screen instead of returning to an earlier page.
        if (hasLoadError) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (news.canGoBack()) {
                news.goBack();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }

    }
}
