/*
 * Collects the account id or email and the phone number for password recovery, and hands both
 * fields to FindPassLogic on a debounced tap of confirm. bindClearIcon gives each field a clear
 * icon that appears only while the field has text. When the recovery chain ends in a reset,
 * request 16 comes back RESULT_OK here, and this screen passes RESULT_OK to its own caller and
 * closes, so the whole flow closes.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.databinding.ActivityProvingUserAccountBinding;
import cn.raldefen.manage.logic.user.userinfo.FindPassLogic;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 找回密码第一步：输入 EnameID 或邮箱以及手机号，由 FindPassLogic 校验后进入 IdentityVerificationActivity。
 */
public class ProvingUserAccountActivity extends BaseActivity {

    private ActivityProvingUserAccountBinding binding;
    private FindPassLogic findPassLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProvingUserAccountBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("找回密码");
        showBackButton(true);
        // Created once and reused on each tap of confirm.
        findPassLogic = new FindPassLogic(this);
        initView();
    }

    private void initView() {
        bindClearIcon(binding.provingId, binding.editClearId);
        bindClearIcon(binding.provingPhone, binding.editClearPhone);
        binding.provingConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The keyboard is hidden before the input is submitted.
                KeyboardUtils.hideSoftInput(v);
                // The EditTexts are passed instead of their text, so FindPassLogic reads whatever
                // the fields hold at the moment of the tap.
                findPassLogic.submitFindPass(binding.provingId, binding.provingPhone);
            }
        });
    }

    /**
     * The clear icon shows only while its field holds text, and empties the field when tapped.
     */
    private void bindClearIcon(EditText editText, ImageView clearIcon) {
        // Hidden until the watcher sees text.
        clearIcon.setVisibility(View.GONE);
        clearIcon.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after each edit, so typing, pasting and the icon's own setText("") all
                // update it; clearing through the icon makes the length 0 and hides the icon
                // again.
                clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Request 16 comes back RESULT_OK once the password has been reset, and this step closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancel, keeps this step open.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
