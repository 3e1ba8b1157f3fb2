/*
 * Entry screen for one domain's resolution settings. It shows the intent's "Domain" in a coloured
 * HTML line and opens either DomainAnalysisActivity or UrlListActivity for that domain. The
 * analysis config fetch runs only when the ANALY_CONFIG preference is missing.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.mvp.ui.me.domain.DomainAnalysisActivity;
import cn.raldefen.manage.mvp.ui.me.domain.UrlListActivity;
import cn.raldefen.manage.utils.CommonFunction;

public class SetDomainAnalysisActivity extends BaseActivity {
    @BindView(R.id.set_domain)
    TextView setDomain;
    @BindView(R.id.set_anaylze)
    TextView setAnaylze;
    @BindView(R.id.set_url)
    TextView setUrl;
    private Unbinder unbinder;
    private String domain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_setanaylze);
        // Views must be bound before getData, which writes into setDomain.
        unbinder = ButterKnife.bind(this);
        showBackButton(true);
        setTitle("域名解析");
        CommonFunction.recordEvent(this, "domainManageAnaly");
        getData();

        // Load the analysis config only when it has not been stored yet
        if (CommonFunction.getPreferences().getString("ANALY_CONFIG", null) == null) {
            CommonFunction.fetchAnalyConfig(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.set_anaylze, R.id.set_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_anaylze:
                Intent intent = new Intent(this, DomainAnalysisActivity.class);
                intent.putExtra("Domain", domain);
                // ednsFlag and editDnsTip are passed through unchanged from this screen's own
                // intent.
                intent.putExtra("ednsFlag", getIntent().getStringExtra("ednsFlag"));
                intent.putExtra("editDnsTip", getIntent().getStringExtra("editDnsTip"));
                startActivity(intent);
                break;
            case R.id.set_url:
                Intent intent2 = new Intent(this, UrlListActivity.class);
                // The URL list receives only the domain, under the same "Domain" key.
                intent2.putExtra("Domain", domain);
                startActivity(intent2);
                break;
        }
    }

    private void getData() {
        domain = getIntent().getStringExtra("Domain");
        // The domain sits inside a font tag, so toSpannedHtml renders it in the given colour
        // within the sentence.
        String str = "您正在为<font color='#0178F0'>" + domain + "</font>设置域名解析";
        setDomain.setText(CommonFunction.toSpannedHtml(str));
    }
}
