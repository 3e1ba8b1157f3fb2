/*
 * Shows the web page named by the intent's "url" extra in a WebView, under the screen's own title
 * bar, whose text follows the page title. onCreate sets the layout and shows a loading dialog,
 * then initWebView configures and loads the page. The WebViewClient dismisses the dialog when a
 * page finishes, and it hands links that are not http or https to other apps. The presenter's
 * model has empty setProvider and removeProvider methods. Both the back button and the back key
 * finish the activity, so back never steps through the page history.
 */
package cn.raldefen.manage.rework.me.activities.setting;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PrivacyH5Activity extends BaseMVPActivity<BasePresenter> {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.webview)
    WebView webview;

    private Dialog progressDialog;
    /**
     * When true, the next onPageStarted shows the dialog and clears the flag, so one setting shows
     * it at most once.
     */
    private boolean progressPending;
    private String url;

    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);

        // Clearing the cache and using LOAD_NO_CACHE makes every visit fetch the page from the
        // network instead of showing a stored copy.
        webview.clearCache(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);

        url = getIntent().getStringExtra("url");
        webview.loadUrl(url);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for each page that finishes loading; dismissing a dialog that is already
                // hidden has no effect.
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressPending) {
                    progressPending = false;
                    progressDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay inside this WebView. Other schemes are handed to the app that
                // handles them.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                try {
                    // A tel: link, for example, opens the dialer. If no app handles the scheme,
                    // the exception is ignored, and returning true still keeps the WebView from
                    // loading the link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Replaces the title bar text each time a page reports a title, so it tracks the
                // current page.
                tvTitle.setText(title);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return new MVPModel() {
                    @Override
                    public void setProvider(LifecycleProvider<ActivityEvent> provider) {

                    }

                    @Override
                    public void removeProvider() {

                    }
                };
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly rather than going back through the WebView's history.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_privacy_h5);
        hideTitleLayout();
        // The dialog must exist before initWebView because the client callbacks show and dismiss
        // it; setCancelable(true) lets the back key close it during loading.
        progressDialog = CommonFunction.createLoadingDialogWithId(this,R.string.progress_tip);
        progressDialog.setCancelable(true);
        progressDialog.show();
        initWebView();
        presenter.initSharePopup(false);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy, and a dialog still showing is dismissed
        // so its window is not left attached to a finished activity.
        CommonFunction.destroyWebView(webview);
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
}
