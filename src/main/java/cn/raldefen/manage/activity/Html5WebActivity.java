/*
 * Shows a web page from the URL and title intent extras in a WebView with a thin progress bar,
 * keeping the last followed web link in currentUrl so Refresh reloads it. The WebViewClient
 * records main-frame load errors in loadFailed; onPageFinished uses the flag to toggle the error
 * layout, and onBackPressed uses it to close the screen instead of walking back through history.
 * Downloads and non-web links are handed to other apps through ACTION_VIEW intents.
 */
package cn.raldefen.manage.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.raldefen.manage.R;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 加载网络html5页面
 */
@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
public class Html5WebActivity extends BaseActivity {

	private WebView webView;
	
	// type is read from the extras after initView; the value announcement makes back close the
	// screen instead of going back in history.
	private String url,title,type;

	private ProgressBar progressBar;
	private String currentUrl;
	// Set by a main-frame load error and cleared by Refresh or a followed web link. Drives the error
	// layout and back handling.
	private boolean loadFailed;
	// Created lazily on the first Refresh and reused; a finished page dismisses it.
	private Dialog loadingDialog;
	@SuppressWarnings("deprecation")
	private void initView() {		
		// Horizontal bar 4 px high, added as a child of the WebView so it sits over the top of the
		// page.
		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 4));
		url = getIntent().getStringExtra("URL");
		title = getIntent().getStringExtra("title");
		this.setTitle(title);
		webView = (WebView) findViewById(R.id.hthm5_wv);
		// The cache is cleared and disabled, so each load, Refresh included, fetches from the
		// network.
		webView.clearCache(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true); // 支持缩放 
        webView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/ewebapp");
		webView.addView(progressBar);
		currentUrl = url;
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At 100 the bar hides; any lower value shows it again, so a later load brings it
				// back.
				if(newProgress==100){
					progressBar.setVisibility(View.GONE);
				}else{
					if(progressBar.getVisibility()==View.GONE){
						progressBar.setVisibility(View.VISIBLE);
					}
					progressBar.setProgress(newProgress);
				}						
			}
		});
		webView.setWebViewClient(new WebViewClient() {		
			@SuppressLint("NewApi")
			@Override
			public void onPageFinished(WebView view, String url) {
				if (loadingDialog != null)
					loadingDialog.dismiss();
				
				// WebView still reports finish for a failed load, so the flag decides whether the
				// error layout or the page shows.
				if(loadFailed) {
					isShowNetStatErrorLayout(true);
				}else {
					isShowNetStatErrorLayout(false);
					super.onPageFinished(view, url);
				}
				
				if (!view.getSettings().getLoadsImagesAutomatically()) {
					view.getSettings().setLoadsImagesAutomatically(true);
				}
			}
			
			@Override
			@TargetApi(Build.VERSION_CODES.M)
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// Subresource failures such as a missing image are ignored so they do not replace
				// the page with the error layout.
				if (request.isForMainFrame())
					loadFailed = true;
			}

			@SuppressLint("NewApi")
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();//证书无效时不继续加载
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Web links are loaded inside this WebView and recorded for Refresh. Other schemes
				// are handed to the app that handles them.
				Uri linkUri = request.getUrl();
				String scheme = linkUri.getScheme();
				if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, linkUri));
					} catch (ActivityNotFoundException e) {
					}
					// Returns true even when no app handles the link, so the WebView never tries
					// to load that scheme itself.
					return true;
				}
				currentUrl = linkUri.toString();
				loadFailed = false;
				view.loadUrl(currentUrl);
				return true;
			}
		});
		
		webView.loadUrl(url);
	}
	
	// Only the URL is passed on; when no installed app handles it, nothing happens.
	private void openDownloadUrl(String url,String userAgent,String contentDisposition,String mimetype,long contentLength){
		Uri uri = Uri.parse(url);  
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	protected void Refresh() {
		
		super.Refresh();
		
		// Clears the flag before reloading, so the next onPageFinished shows the page unless this
		// load fails too.
		loadFailed = false;
		
		if (loadingDialog == null)
			loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
		
		loadingDialog.show();
		
		webView.loadUrl(currentUrl);
	}
	
	@Override
	public void onBackPressed() {
		// After a failed load the history is not walked back; the screen simply closes.
		if(loadFailed) {
			finish();
		} else {
			if (type != null && type.equals("announcement")) {
				finish();
			} else if (webView.canGoBack()){
				webView.goBack();
			}else{
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setLayoutView(R.layout.activity_html5web);
		showBackButton(true);
		initView();
		// Read after initView, so it is still null while the first load starts; only back handling
		// consults it.
		type = getIntent().getStringExtra("type");

		this.webView.setDownloadListener((String url,String userAgent,String contentDisposition,String mimetype,long contentLength)->{
			openDownloadUrl(url, userAgent, contentDisposition, mimetype, contentLength);
		});

	}

	@Override
	protected void onDestroy() {
		CommonFunction.destroyWebView(webView);
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// dismissed first.
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
		super.onDestroy();	
	}
	
}
