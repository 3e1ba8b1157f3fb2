/*
 * Shows the outcome screen after a withdrawal request. Each button records an event through
 * CommonFunction and finishes this screen: back just closes it, and withdraw first opens the
 * withdrawal list.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.utils.CommonFunction;

public class WithDrawResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_withdrawresult);
        setTitle(R.string.withdraw_result);
        showBackButton(true);
    }


    @OnClick({R.id.btn_back, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                CommonFunction.recordEvent(this, "withDrawBack");
                finish();
                break;
            case R.id.btn_withdraw:
                CommonFunction.recordEvent(this, "resultWithDrawListClick");
                Intent intent = new Intent(WithDrawResultActivity.this, WithDrawListActivity.class);
                startActivity(intent);
                // Finishing here means back from the list skips this screen.
                finish();
                break;
        }
    }
}
