/*
 * Builds the about screen in one pass from onCreate: a version line, a two-link agreement text and
 * a row that opens PermissionActivity.
 */
package cn.raldefen.manage.rework.me.activities.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于：应用版本、用户服务协议与隐私政策链接，以及应用权限说明入口（PermissionActivity）。
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_about);
        setTitle("关于");
        showBackButton(true);
        initView();
    }

    private void initView() {
        TextView versionText = findViewById(R.id.about_tv_version);
        // A version name of 1.2.0 is shown as "V1.2.0".
        versionText.setText("V" + AppUtils.getAppVersionName());

        TextView agreementText = findViewById(R.id.about_tv_agreement);
        agreementText.setText("《用户服务协议》和《隐私政策》");
        // The items are added in the order their titles appear in the text above: service
        // agreement first, privacy policy second.
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.privacyPolicy());
        AgreementUtils.bindAgreements(this, agreementText, items);

        findViewById(R.id.about_ll_permission).setOnClickListener(
                v -> startActivity(new Intent(this, PermissionActivity.class)));
    }
}
