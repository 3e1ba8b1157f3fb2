/*
 * Shows a lock-pattern screen that either checks the drawing against a stored gesture password or
 * records a new one by asking for it twice. onCreate reads the launch extras fromId,
 * haveMainActivityBackground and isFromLogOut. initViews combines them with whether a password
 * exists to pick the title, which button shows and patternEnabled, and that flag then chooses the
 * verify or set branch in PatternListener. Verification counts remainingTries down, and at zero it
 * clears the stored pattern and user info and opens LoginActivity. On success the screen finishes,
 * sometimes forwarding its own launch intent to MainActivity or a details page depending on
 * fromId.
 */
package cn.raldefen.manage.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierPaiDetailsActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PatternStore;
import cn.raldefen.manage.views.LockPatternView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public class GesturePwdActivity extends RxAppCompatActivity implements View.OnClickListener {
    private TextView titleText, tipText, backButton, forgetButton;
    /**
     * Setup stage: 0 waits for the first drawing and 1 for the confirming repeat; a mismatch sets
     * it back to 0.
     */
    int step = 0;
    /**
     * Encoded first drawing, kept between the two setup stages for comparison.
     */
    private String pattern;
    /**
     * True means check against the stored pattern, false means run the two-step setup; set in
     * initViews and changed after a successful setup or a lockout.
     */
    private boolean patternEnabled = true;
    /**
     * Wrong attempts left; showWrongPatternTip reads it after each decrement, and reaching zero
     * forces a new login.
     */
    private int remainingTries = 5;
    private PatternStore patternManager;
    private LockPatternView lockPatternView;
    /**
     * Launch mode from the intent extra, defaulting to 0; the code checks 2, 3, 666 and 888 to
     * choose titles and where to go next.
     */
    private int fromId;
    private Boolean hasPattern;
    /**
     * Extra defaulting to true; when false, closing the screen also starts MainActivity with this
     * screen's intent.
     */
    private boolean haveMainActivityBackground;
    private boolean isFromLogOut = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
        setContentView(R.layout.activity_gesturepwd);
        setTitle(R.string.lockscreen);
        fromId = getIntent().getIntExtra("fromId", 0);
        haveMainActivityBackground = getIntent().getBooleanExtra("haveMainActivityBackground", true);
        isFromLogOut = getIntent().getBooleanExtra("isFromLogOut", false);
        initViews();
        // Sets result code 1 up front, so a caller that started this screen for a result gets it
        // however the screen closes, since no other path here changes it.
        setResult(1);

    }

    private void initViews() {
        patternManager = new PatternStore(this);
        titleText = (TextView) findViewById(R.id.pwdprotect_titleNameId);
        backButton = (TextView) findViewById(R.id.pwdprotect_backBtnId);
        backButton.setOnClickListener(this);
        forgetButton = (TextView) findViewById(R.id.tv_forgetpwd);
        forgetButton.setOnClickListener(this);
        // With a stored password, fromId 3 means changing it; otherwise the screen verifies only
        // when auto-login is on, and without auto-login it closes at once, first forwarding to
        // MainActivity when fromId is 666.
        if (CommonFunction.hasPassword(this)) {

            if (fromId == 3) {
                titleText.setText("修改手势密码");
                backButton.setVisibility(View.GONE);
            } else {
                if (!CommonFunction.getPreferences().getBoolean(AppConstants.isAutoLoginKey, false)) {  //未设置自动登录的情况
                    if (fromId == 666) {
                        Intent intent = getIntent();
                        intent.setClass(GesturePwdActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finish() only schedules closing, so the rest of initViews still runs
                        // after this.
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    titleText.setText("验证手势密码");
                }
            }
        } else {
            titleText.setText("设置手势密码");
        }

        lockPatternView = (LockPatternView) this.findViewById(R.id.lpv_lock);
        tipText = (TextView) findViewById(R.id.pwdprotect_text);
        // Picks the mode: with no password, or with fromId 3, setup runs (patternEnabled false);
        // any other case verifies and shows the forget button instead of back.
        if (!CommonFunction.hasPassword(this)) {
            patternEnabled = false;
            backButton.setVisibility(View.VISIBLE);
            forgetButton.setVisibility(View.GONE);
        } else {
            if (fromId == 3) {
                patternEnabled = false;
            } else {
                backButton.setVisibility(View.GONE);
                forgetButton.setVisibility(View.VISIBLE);
                patternEnabled = true;
            }
        }
        lockPatternView.setOnPatternListener(new PatternListener());
    }


    /**
     * Pins fontScale to 1 so the system font-size setting does not resize this screen; resource
     * lookups in this activity, including the colour reads in the listener, pass through here.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1) //非默认值
        {
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }


    /**
     * Called after remainingTries is decremented: at 0 it shows the relogin toast, otherwise the
     * remaining count, e.g. 4 after the first miss. The clear posted 200 ms later wipes the
     * wrong-mode drawing in both cases.
     */
    private void showWrongPatternTip() {

        if (remainingTries == 0) {
            CommonFunction.showToast("您已经连续输入5次错误，请重新登录");
        } else {
            String tip = "密码错误，还可以再输入" + remainingTries + "次";
            tipText.setText(tip);
            tipText.setTextColor(this.getResources().getColor(R.color.textcolor_gestureBrown));
            lockPatternView.clearPattern();
        }
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                lockPatternView.clearPattern();
            }
        }, 200);
    }

    private class PatternListener implements LockPatternView.OnPatternListener {

        @Override
        public void onPatternStart() {
        }

        @Override
        public void onPatternCleared() {
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> cells) {
        }

        /**
         * Handles each finished drawing, branching on patternEnabled between checking and setup.
         */
        @Override
        public void onPatternDetected(List<LockPatternView.Cell> cells) {
            if (patternEnabled) { // has stored pattern
                // Going by the case comments, 1 means a match and 0 a mismatch; any other value
                // only clears the drawing and resets the tip colour.
                int nResult = patternManager.verifyPattern(cells);

                switch (nResult) {
                    case 1: //正确
                        tipText.setText("密码正确");
                        tipText.setTextColor(getResources().getColor(R.color.TextColorWhite));
                        // The launch intent is reused so its extras carry over: 666 forwards to
                        // MainActivity, and 888 forwards to the details page with url and title
                        // copied again plus a fromFirst marker; other fromId values just close.
                        if (fromId == 666) {
                            Intent intent = getIntent();
                            intent.setClass(GesturePwdActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (fromId == 888) {  //从活动拍活动详情跳转过来验证正确之后
                            Intent intent = getIntent();
                            intent.setClass(GesturePwdActivity.this, ActivitierPaiDetailsActivity.class);
                            intent.putExtra("url", getIntent().getStringExtra("url"));
                            intent.putExtra("title", getIntent().getStringExtra("title"));
                            intent.putExtra("fromFirst","fromFirst");
                            startActivity(intent);
                        }
                        finish();
                        break;
                    case 0://不正确
                        lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                        remainingTries--;//减少一次输入机会
                        showWrongPatternTip();
                        // After the fifth miss (5 down to 0), the stored pattern and user info are
                        // wiped and LoginActivity opens with fromId 1; the counter and mode are
                        // reset before finishing.
                        if (remainingTries < 1) {
                            lockPatternView.clearPattern();
                            patternManager.clearPattern();
                            CommonFunction.clearUserInfo();

                            Intent intent = new Intent(GesturePwdActivity.this, LoginActivity.class);
                            intent.putExtra("haveMainActivityBackground", haveMainActivityBackground);
                            intent.putExtra("fromId", 1);  //  从GesturePwdActivity更改过来
                            startActivity(intent);
                            remainingTries = 5;
                            patternEnabled = false;
                            finish();
                        }
                        break;
                    default:
                        lockPatternView.clearPattern();
                        tipText.setTextColor(getResources().getColor(R.color.TextColorWhite));
                        break;
                }
            } else {
                //设置和验证手势密码
                switch (step) {
                    case 0:
                        pattern = PatternStore.encodePattern(cells);
                        // An encoding shorter than 12 characters is rejected and step stays 0, so
                        // the next drawing counts as a first entry again.
                        if (pattern.length() < 12) {
                            tipText.setText("密码太短，最少4位，请重新输入");
                            tipText.setTextColor(getResources().getColor(R.color.textcolor_gestureBrown));
                        } else {

                            tipText.setText("请再输入一次");
                            tipText.setTextColor(getResources().getColor(R.color.TextColorWhite));
                            step = 1;
                        }
                        break;
                    case 1:

                        // Compares the encodings of both drawings; only a match saves the pattern
                        // and marks the password as on.
                        if (pattern.equals(PatternStore.encodePattern(cells))) {//密码输入一致

                            patternManager.savePattern(cells);
                            CommonFunction.setPasswordOpen(GesturePwdActivity.this, "true");
                            patternEnabled = true;
                            if (fromId == 3) {
                                CommonFunction.showToast("修改成功");
                            } else {
                                CommonFunction.showToast("设置成功");
                            }

                            // When MainActivity is not behind this screen, the launch intent is
                            // redirected to MainActivity before finishing.
                            if (haveMainActivityBackground) { // 主界面有背景
                                finish();
                            } else {
                                Intent intent = getIntent();
                                intent.setClass(GesturePwdActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else { //密码输入不一致

                            step = 0;
                            tipText.setText("与上一次输入不一致，请重新输入");
                            tipText.setTextColor(getResources().getColor(R.color.textcolor_gestureBrown));
                        }
                        break;
                }
                // Clears the drawing after every setup step, whether it was accepted, too short or
                // mismatched.
                lockPatternView.clearPattern();
            }
        }
    }

    /**
     * Confirming wipes user info and the stored pattern and opens LoginActivity; the negative
     * button only closes the dialog, and touching outside it does nothing.
     */
    public void showForgetPwdDialog() {

        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(CommonFunction.getResourceString(R.string.lockscreen_forgetgeustpsw_dialog_title));
        builder.setPositiveButton(
                CommonFunction.getResourceString(R.string.lockscreen_forgetgeustpsw_dialog_relogin),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonFunction.logMessage("执行跳到登陆页面………………");
                        CommonFunction.clearUserInfo();
                        patternManager.clearPattern();
                        Intent intent = new Intent(GesturePwdActivity.this, LoginActivity.class);
                        intent.putExtra("haveMainActivityBackground", haveMainActivityBackground);
                        startActivity(intent);
                        finish();
                    }
                });
        builder.setNegativeButton(
                CommonFunction.getResourceString(R.string.lockscreen_forgetgeustpsw_dialog_cancel),
                null);
        Dialog mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back turns the password off, and fromId 2 also clears user info and opens
            // LoginActivity. Then the screen closes, starting MainActivity when launched from
            // logout or when MainActivity is not behind it.
            case R.id.pwdprotect_backBtnId:
                lockPatternView.clearPattern();
                CommonFunction.setPasswordOpen(GesturePwdActivity.this, "false");
                CommonFunction.logMessage("pwdprotect_backBtnId");
                if (fromId == 2) {
                    CommonFunction.logMessage("fromId==2");
                    CommonFunction.logMessage("执行跳到登陆页面………………");
                    CommonFunction.clearUserInfo();
                    startActivity(new Intent(this, LoginActivity.class));
                }

                if (haveMainActivityBackground) {
                    if (isFromLogOut) {
                        LogUtils.e("isFromLogOut == " + isFromLogOut);
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    Intent intent = getIntent();
                    intent.setClass(GesturePwdActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_forgetpwd:
                showForgetPwdDialog();
                break;
        }
    }

    /**
     * The back key's side effects follow the visible button: in verify mode (forget shown) it
     * clears user info and the pattern, and in setup mode (back shown) it turns the password off;
     * the superclass then handles the key as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (forgetButton.getVisibility() == View.VISIBLE) {

                CommonFunction.clearUserInfo();
                patternManager.clearPattern();


            }
            if (backButton.getVisibility() == View.VISIBLE) {
                CommonFunction.setPasswordOpen(GesturePwdActivity.this, "false");
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
