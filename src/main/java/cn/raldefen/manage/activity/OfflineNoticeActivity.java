/*
 * Shows an offline notice as HTML in a WebView, taking the title from the intent. The notice comes
 * from JSON stored in preferences under AppConstants.offlineEntityKey, parsed with Gson into an
 * OfflineEntity, and its alert text is rendered as UTF-8 HTML. When that preference is missing or
 * empty, the WebView is left blank.
 */
package cn.raldefen.manage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

public class OfflineNoticeActivity extends BaseActivity {

    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_offline_notice);
        setTitle(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.webview_notice);
        String offlineJson = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
        OfflineEntity entity = null;
        if(!TextUtils.isEmpty(offlineJson)) {
            entity = new Gson().fromJson(offlineJson,OfflineEntity.class);
        }
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        if (entity != null) {
            webView.loadDataWithBaseURL(null, entity.getData().getAlert(), "text/html; charset=UTF-8", "UTF-8", null);
        }
    }
}
