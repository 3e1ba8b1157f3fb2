/*
 * Shows a titled message screen: the "title" and "msg" Intent extras fill the screen title and
 * tv_msg, and each is replaced by a fixed default when empty.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;

public class PrivacyMsgActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_privacy_msg);

        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty treats a missing title the same as an empty one.
        if (TextUtils.isEmpty(title)){
            title = "设置域名隐私保护";
        }
        setTitle(title);
        showBackButton(true);

        String msg = getIntent().getStringExtra("msg");
        TextView tvMsg = findViewById(R.id.tv_msg);
        if (msg.equals("")) {
            msg = "隐私模板正在审核中，请等待";
        }
        tvMsg.setText(msg);
    }
}
