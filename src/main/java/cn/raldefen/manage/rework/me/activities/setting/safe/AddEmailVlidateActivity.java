/*
 * Lets a signed-in user enter an email address and submit it for verification, after first asking
 * the server whether the address is blocked. A submit runs in two passes through submitEmail. The
 * first pass calls onCheckBlack; if the address is allowed, it sets blackListChecked and calls
 * submitEmail again. The second pass clears the flag and sends reVerifyEmail, so each button press
 * starts again with a fresh blacklist check. onResume closes the screen whenever the shared token
 * is empty, since both requests send that token.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.VerifyEmail;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.HashMap;

/**
 * 验证邮箱
 */
public class AddEmailVlidateActivity extends BaseActivity implements View.OnClickListener {
    private Button submitButton;
    private ImageView clearImage;
    private EditText emailEditText;

    /**
     * True only between a passed blacklist check and the reVerifyEmail call it triggers. At any
     * other time, a submit begins with the check.
     */
    boolean blackListChecked=false;

    /**
     * Called from onCreate after setLayoutView, since the lookups here expect that layout's views
     * to exist.
     */
    private void initView() {
        emailEditText = findViewById(R.id.addemail_tv_emailaddress);
        clearImage = findViewById(R.id.addemail_img_del);
        submitButton = findViewById(R.id.addemail_btn);
        clearImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field has text. Emptying the field, by
                // typing or by the icon, hides the icon again.
                if (emailEditText.getText().toString().isEmpty()) {
                    clearImage.setVisibility(View.GONE);
                } else {
                    clearImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void submitEmail(){
        // Trimmed, so input made only of spaces counts as empty and is rejected before any dialog
        // opens or request is sent.
        String emailAddress = emailEditText.getText().toString().trim();
        if (TextUtils.isEmpty(emailAddress)) {
            CommonFunction.showToastResource(R.string.addemail_valuenull);
            return;
        }

        // Opens one loading dialog per pass. A full submit opens two in turn: the first is
        // dismissed before the recursive call opens the second.
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(AddEmailVlidateActivity.this, R.string.progress_submittip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if(!blackListChecked){
            // Blacklist query: the address, the app key, the session token and a fixed type of 8.
            HashMap<String,Object> param=new HashMap<>();
            param.put("type",8);
            param.put("content",emailAddress);
            param.put("appkey", AppConstants.appKey);
            param.put("token", UserInfo.TOKEN);
            DomainApiClient.getDomainApi().onCheckBlack(param)
                    .compose(RxTransformers.applyLifecycle(this))
                    .subscribe(new EnameResultObserver<Boolean>(dialog) {
                        @Override
                        protected void onSuccess(Boolean aBoolean) {
                            dialog.dismiss();
                            if(aBoolean){
                                CommonFunction.showToast("该邮箱不支持使用，请更换邮箱");
                            }else{
                                blackListChecked=true;
                                submitEmail();
                            }
                        }
                    });
            // Ends this pass. The request goes further only through the recursive call on success.
            return;
        }

        // 重置，下次提交时重新检查黑名单
        blackListChecked=false;

        DomainApiClient.getDomainApi()
                .reVerifyEmail(
                        AppConstants.appKey,
                        UserInfo.TOKEN,
                        emailAddress,
                        "2")
                .compose(RxTransformers.applyLifecycle(AddEmailVlidateActivity.this))
                .subscribe(new DialogObserver<VerifyEmail>() {
                    @Override
                    protected void onSuccess(VerifyEmail verifyEmail) {
                        dialog.dismiss();
                        if (verifyEmail.getData() != null) {
                            // Code 100000 counts as success: the server message is shown and the
                            // screen closes. Any other code shows the message and leaves the
                            // screen open for another try. With no data object, the outer message
                            // is shown instead.
                            if (verifyEmail.getData().getCodeX() == 100000) {
                                CommonFunction.showToast(verifyEmail.getData().getMsgX());
                                finish();
                            } else {
                                CommonFunction.showToast(verifyEmail.getData().getMsgX());
                            }
                        } else {
                            CommonFunction.showToast(verifyEmail.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(String message, int code) {
                        // Keeps the base failure handling and also dismisses this pass's loading
                        // dialog.
                        super.onFail(message, code);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addemail_btn:
                submitEmail();
                break;
            case R.id.addemail_img_del:
                // Setting empty text fires the watcher above, which hides the clear icon.
                emailEditText.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_addemailvlidate);
        setTitle(R.string.addemail_title);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each return to the screen, so a token cleared elsewhere closes the screen
        // before another request can be sent.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }
}
