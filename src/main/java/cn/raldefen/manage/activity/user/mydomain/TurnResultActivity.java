/*
 * Shows where the transfer password was sent: to the phone for sendType 2, or to the whois email
 * for any other value, including the default 0. The button closes the screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;

public class TurnResultActivity extends BaseActivity {
    @BindView(R.id.turn_result_text)
    TextView turnResultText;
    @BindView(R.id.check_turnlist)
    Button checkTurnlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_turn_result);
        ButterKnife.bind(this);
        setTitle("提交结果");
        showBackButton(true);
        int sendType = getIntent().getIntExtra("sendType", 0);
        // TurnOutFilterActivity passes its own sendType here.
        if (sendType == 2) {
            turnResultText.setText("转移密码已发送至手机");
        } else {
            turnResultText.setText("转移密码已发送至whois邮箱");
        }
    }

    @OnClick(R.id.check_turnlist)
    public void onClick() {
        finish();
    }
}
