/*
 * Runs an account-protection check before an operation and shows only the input rows that check
 * needs. For purpose "U205" it shows the login password and SMS code; otherwise the flags in the
 * dataBean extra decide whether the SMS code and the security question plus password appear.
 * onCreate creates the VerifyCodeLogic that sends codes and submits answers, then getData reads
 * the extras, picks a tip and reveals rows. submitValidate checks only the visible rows and packs
 * every field into an OperateProtectResultModel for verifyProtect.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.logic.user.userinfo.VerifyCodeLogic;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.FocusClearListener;
import cn.raldefen.manage.utils.TextLimitWatcher;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public class GoOperateValidateActivity extends BaseActivity {
    /**
     * Purpose code from the Intent: "U205" selects the fixed password-plus-phone layout, and the
     * value is also passed when an SMS code is requested.
     */
    private String purpose;
    private String identity;
    private String configName;
    /**
     * Supplies the phone number, the question text, the question id and the isMobile and isProtect
     * flags that decide which rows appear.
     */
    private GoOperationModel.DataBeanX.DataBean dataBean;
    private String token;

    @BindView(R.id.optips)
    TextView optips;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tab_question)
    TableRow tabQuestion;
    @BindView(R.id.ed_answer)
    EditText edAnswer;
    @BindView(R.id.tab_answer)
    TableRow tabAnswer;
    @BindView(R.id.ed_psw)
    EditText edPsw;
    @BindView(R.id.tab_psw)
    TableRow tabPsw;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tab_phone)
    TableRow tabPhone;
    @BindView(R.id.ed_inputcode)
    EditText edInputcode;
    @BindView(R.id.tab_code)
    TableRow tabCode;
    @BindView(R.id.iv_inputAnswer)
    ImageView ivInputAnswer;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.sure)
    Button btnSure;

    /**
     * Created in onCreate before getData, and its countdown is cancelled in onDestroy.
     */
    private VerifyCodeLogic operatePresenter;

    /**
     * When the "isShowTips" extra is true, it overrides showType and forces the "aprice" tip.
     */
    private boolean showTips = false;
    private String showType = "";

    private void getData() {
        // Both listeners are debounced, so a double tap does not submit twice or request two
        // codes.
        btnSure.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                submitValidate();
            }
        });
        tvGetcode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                operatePresenter.sendVerifyCode(token, purpose, configName, tvGetcode, edInputcode);
            }
        });
        Intent intent = getIntent();
        dataBean = (GoOperationModel.DataBeanX.DataBean) intent.getSerializableExtra("jsonInfo");
        purpose = intent.getStringExtra("purpose");
        configName = intent.getStringExtra("configName");
        identity = intent.getStringExtra("identity");
        token = intent.getStringExtra("token");
        showTips = intent.getBooleanExtra("isShowTips", false);
        showType = intent.getStringExtra("showType");
        if (showTips) {
            showType = "aprice";
        }
        // A null showType would make the string switch throw, so it becomes "", which falls to the
        // default case and hides the tip.
        if (showType == null) {
            showType = "";
        }
        switch (showType) {
            case "Publish":
                optips.setVisibility(View.VISIBLE);
                optips.setText(CommonFunction.getResourceString(R.string.oppublish_tip));
                break;
            case "aprice":
                optips.setVisibility(View.VISIBLE);
                optips.setText(CommonFunction.getResourceString(R.string.opaprice_tip));
                break;
            case "Push":
                optips.setVisibility(View.VISIBLE);
                optips.setText(CommonFunction.getResourceString(R.string.oppush_tip));
                break;
            default:
                optips.setVisibility(View.GONE);
                break;
        }
        // Must run after the extras are read, because it depends on purpose and dataBean.
        showVerifyFields();

        edInputcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Limits the code to 6 characters. For example, pasting "1234567" leaves "123456"
                // with the cursor at the end. The setText call fires this watcher again, but the
                // length is then 6, so it does not loop.
                if (s.toString().length() > 6) {
                    edInputcode.setText(s.toString().substring(0, 6));
                    edInputcode.setSelection(6);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void submitValidate() {
        // Each check applies only while its row is visible. The order is answer, password, empty
        // code, then short code, and the first failure shows a toast and stops.
        if (tabAnswer.getVisibility() == View.VISIBLE && edAnswer.getText().toString().trim().equals("")) {
            CommonFunction.showToastResource(R.string.operatevaliprotext_answerorpwdnotnull);
            return;
        }
        if (tabPsw.getVisibility() == View.VISIBLE && edPsw.getText().toString().trim().equals("")) {
            CommonFunction.showToast("请输入登录密码");
            return;
        }
        if (tabCode.getVisibility() == View.VISIBLE && edInputcode.getText().toString().trim().equals("")) {
            CommonFunction.showToast("请输入验证码");
            return;
        }
        // Together with the 6-character cap in the watcher, a visible code row accepts exactly 6
        // characters.
        if (tabCode.getVisibility() == View.VISIBLE && edInputcode.getText().toString().trim().length() < 6) {
            CommonFunction.showToast("请输入正确的验证码");
            return;
        }
        KeyboardUtils.hideSoftInput(GoOperateValidateActivity.this);
        OperateProtectResultModel result = new OperateProtectResultModel();
        // Hidden rows still supply their text, which is normally empty because those rows were
        // never shown.
        result.setAnswer(edAnswer.getText().toString().trim());
        result.setLoginPWD(edPsw.getText().toString().trim());
        result.setMobile(dataBean.getMobile());
        result.setMobileValidateCode(edInputcode.getText().toString().trim());
        // Concatenating with "" turns the question id into a string, whatever its type.
        result.setQustionId("" + dataBean.getQuestionId());
        result.setIdentity(identity);
        operatePresenter.verifyProtect(token, result, getIntent().getStringExtra("tag"));
    }

    @Override
    public void onBackPressed() {
        // Result code 1 is set both for the back key and for the cancel button, which routes here.
        setResult(1);
        super.onBackPressed();
    }

    @OnClick({R.id.cancel, R.id.iv_inputAnswer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.iv_inputAnswer:
                // The clear icon empties the answer and hides itself.
                edAnswer.setText("");
                ivInputAnswer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_gooperate_validate);
        setTitle(R.string.operatevaliprotext_title);
        showBackButton(true);
        operatePresenter = new VerifyCodeLogic(this);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the code countdown so that it no longer drives this screen's views after destroy.
        operatePresenter.cancelCountdown();
    }

    /**
     * 显示手机号验证
     */
    public void showPhoneRow() {
        tabPhone.setVisibility(View.VISIBLE);
        tabCode.setVisibility(View.VISIBLE);
        // Masks the middle digits: "13812345678" becomes "138****5678". This needs a mobile number
        // of at least 11 characters.
        String hideNum = dataBean.getMobile().subSequence(0, 3) + "****" + dataBean.getMobile().subSequence(7, 11);
        userPhone.setText(hideNum);
    }

    /**
     * 显示登录密码验证
     */
    public void showPasswordRow() {
        tabPsw.setVisibility(View.VISIBLE);
    }

    /**
     * 显示密保验证
     */

    public void showQuestionRow() {
        tabQuestion.setVisibility(View.VISIBLE);
        tabAnswer.setVisibility(View.VISIBLE);
        // The security question always comes with the login password row.
        tabPsw.setVisibility(View.VISIBLE);
        tvQuestion.setText(dataBean.getQuestion());
        edAnswer.addTextChangedListener(new TextLimitWatcher(ivInputAnswer));
        edAnswer.setOnFocusChangeListener(new FocusClearListener(edAnswer, ivInputAnswer));//监听输入框焦点，控制清除按钮的显示与隐藏
    }

    private void showVerifyFields() {
        // "U205" returns early, so the dataBean's isMobile and isProtect flags have no effect for
        // that purpose.
        if (purpose.equals("U205")) {
            showPasswordRow();
            showPhoneRow();
            focusWithDelay(edPsw); // 密码输入框延时聚焦
            return;
        }
        // Both blocks may run. If neither flag is 1, no input row is shown, and submitValidate
        // then skips every check.
        if (dataBean.getIsMobile() == 1) {
            showPhoneRow();
        }
        if (dataBean.getIsProtect() == 1) {
            showQuestionRow();
            focusWithDelay(edAnswer); // 密保输入框延时聚焦并弹出键盘
        }
    }

    private void focusWithDelay(EditText editText) {
        // Focus and the keyboard are requested 500 ms later through the view's message queue, not
        // at once.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                KeyboardUtils2.showKeyboard(editText);
            }
        }, 500);
    }


}
