/*
 * Screen where the user enters and confirms a new password for the account ID from the "enameId"
 * extra. The confirm button's debounced click hides the soft keyboard and passes the ID and both
 * input fields to ResetPasswordLogic.resetPassword.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.user.userinfo.ResetPasswordLogic;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public class ResetPasswordActivity extends BaseActivity{
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private String enameId; // 账号
    private ResetPasswordLogic resetLogic; // 重置密码逻辑类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.activity_reset_password);
        // Created with this activity before initView runs, so the click handler always finds it
        // set.
        resetLogic = new ResetPasswordLogic(this);
        setTitle("重置密码");
        showBackButton(true);
        enameId = getIntent().getStringExtra("enameId");

        initView();
    }

    private void initView() {
        newPasswordInput = findViewById(R.id.et_resetPassword); // 新密码
        confirmPasswordInput = findViewById(R.id.et_resetPasswordConfirm); // 确认密码

        // 确定 按钮
        Button btnReset = findViewById(R.id.reset_confirm);
        btnReset.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The keyboard is hidden before the reset call, so it is out of the way of
                // anything the logic shows next.
                KeyboardUtils.hideSoftInput(v);
                // The EditText views themselves are passed, not their text, so the inputs are read
                // inside the logic at the time of the click.
                resetLogic.resetPassword(enameId, newPasswordInput, confirmPasswordInput);
            }
        });
    }
}
