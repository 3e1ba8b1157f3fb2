/*
 * Handles the verification-code step of password recovery. onCreate reads the account, phone,
 * question and protection flag from the intent and creates the FindPassPresenter that does the
 * requests. The get-code text asks the presenter to send a code to the entered number, and the
 * next button hands the code and answer fields to verifyCode. When the reset screen reports
 * success through request 16, this screen returns RESULT_OK to its caller and closes.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.databinding.ActivityIdentityVerificationBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 找回密码第二步：短信验证码，设置了操作保护时还要回答密保问题。通过后 FindPassPresenter 打开
 * ResetPasswordActivity。
 * Extras come from FindPassLogic: "id" (EnameID, int), "phone" (the number typed), "mobile" (the
 * masked number to show), "questionId" and "questionTitle", and "hasOperateProtect " (the key
 * ends with a space, as FindPassLogic writes it).
 */
public class IdentityVerificationActivity extends BaseActivity {

    private ActivityIdentityVerificationBinding binding;
    private FindPassPresenter findPassPresenter;
    /**
     * EnameID from the "id" extra; 0 when the extra is missing.
     */
    private int enameId;
    /**
     * The number the user typed, sent with code requests. The masked "mobile" extra is only
     * displayed and is not stored.
     */
    private String phone;
    private String questionId;
    private boolean hasOperateProtect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdentityVerificationBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("身份验证");
        showBackButton(true);

        Intent intent = getIntent();
        enameId = intent.getIntExtra("id", 0);
        phone = intent.getStringExtra("phone");
        questionId = intent.getStringExtra("questionId");
        // The key must match FindPassLogic's exactly, trailing space included. A missing extra
        // gives false, which hides the question row.
        hasOperateProtect = intent.getBooleanExtra("hasOperateProtect ", false);

        // The presenter gets this activity and the get-code text view along with it.
        findPassPresenter = new FindPassPresenter(this, binding.tvGetcode);
        initView(intent.getStringExtra("mobile"), intent.getStringExtra("questionTitle"));
    }

    private void initView(String mobile, String questionTitle) {
        binding.tvPhone.setText(mobile);
        // The security question is asked only when operation protection is set.
        if (hasOperateProtect) {
            binding.llQuestion.setVisibility(View.VISIBLE);
            binding.tvQuestion.setText(questionTitle);
        } else {
            binding.llQuestion.setVisibility(View.GONE);
        }

        // Hidden until the watcher below sees text in the answer field.
        binding.clearAnswer.setVisibility(View.GONE);
        binding.clearAnswer.setOnClickListener(v -> binding.edAnswer.setText(""));
        binding.edAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "a" makes the length 1 and shows the icon; deleting it brings
                // the length back to 0 and hides it.
                binding.clearAnswer.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Debounced so a fast double tap does not send two code requests.
        binding.tvGetcode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                findPassPresenter.requestCode(enameId, phone);
            }
        });
        binding.btnNext.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The keyboard is hidden before verification starts.
                KeyboardUtils.hideSoftInput(v);
                // The edit texts are passed instead of their text, together with the protection
                // flag read from the intent.
                findPassPresenter.verifyCode(hasOperateProtect, enameId, questionId,
                        binding.edAnswer, phone, binding.edCode);
            }
        });
    }

    /**
     * ResetPasswordActivity answers request 16 with RESULT_OK after the reset; that is handed on
     * to ProvingUserAccountActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves this screen open.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
