/*
 * Shows the account and security settings screen: rows that open verification, mobile binding,
 * operation protection and account closing screens, plus an on/off switch for a login setting.
 * VerifyStatusLogic fills the verification tips on create and again on every restart. The switch
 * state comes from presenter.loadLoginSettings and arrives in initLoginSetting. The switch is
 * tracked by its label text, "关闭" for off and "开启" for on, together with switchStatus; turning it
 * on submits "1" at once, while turning it off goes through presenter validation and submits "0"
 * in doWhenNoOperate. A failed submission reported to setRemoteLoginSetting flips the label back.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.PushSettingModel;
import cn.raldefen.manage.mvp.mvpview.NoticeView;
import cn.raldefen.manage.mvp.presenter.NoticePresenter;
import cn.raldefen.manage.mvp.ui.me.CloseProtocolActivity;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.logics.VerifyStatusLogic;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

public class SafeAndAuthActivity extends BaseMVPActivity<NoticePresenter>
                                 implements NoticeView,View.OnClickListener{

    @BindView(R.id.ex_status_check_text)
    TextView exStatusCheckText;
    @BindView(R.id.ex_status_check)
    TextView exStatusCheck;
    @BindView(R.id.rl_close_account)
    RelativeLayout rlCloseAccount;

    /**
     * Switch value sent to loadRemoteLoginSettings, "0" for off and "1" for on; it stays null
     * until initLoginSetting, toggleSwitch, doWhenNoOperate or onActivityResult sets it.
     */
    private String switchStatus;
    private RelativeLayout accountValidateLayout,useProtectLayout,identityValidateLayout,
            emailValidateLayout,companyValidateLayout,mobileBidLayout;

    private TextView opTip,companyVerifyTip,emailVerifyTip,identityVerifyTip,bidMobileTip,accountVerifyTip;

    /**
     * Sent as the accountStatus extra to AccountAuthInfoActivity; no code in this class assigns it
     * after its initial 0.
     */
    private int accountStatus=0;
    private VerifyStatusLogic safeAuthLogic;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("TOKEN",UserInfo.TOKEN);
        outState.putString("Money",UserInfo.AllMoney);
        outState.putString("NickName",UserInfo.NickName);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_saveandauth);
        setTitle(R.string.accountandsecurity_title);
        safeAuthLogic = new VerifyStatusLogic(this);

        // Restores session data only when saved state exists and the static token is empty,
        // meaning the static values were lost while the saved state survived. The expiry and login
        // id are read from preferences rather than the bundle, and refreshUserAccount runs only
        // after every field is set.
        if ((savedInstanceState != null) &&
                (UserInfo.TOKEN.isEmpty())){
            UserInfo.TOKEN=savedInstanceState.getString("TOKEN");
            UserInfo.AllMoney=savedInstanceState.getString("Money");
            UserInfo.NickName=savedInstanceState.getString("NickName");
            UserInfo.EXPIRES_IN= String.valueOf(CommonFunction.getPreferences().getLong(AppConstants.saveTimeKey,0));
            UserInfo.EnameId=CommonFunction.getPreferences().getString(AppConstants.loginIdKey, "");
            ConfigLoader.refreshUserAccount();
        }

        // initView must run before initData, because initData hands the tip TextViews found in
        // initView to refreshVerifyStatus; with the order swapped they would still be null.
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //刷新信息
        safeAuthLogic.refreshVerifyStatus(companyVerifyTip, emailVerifyTip, identityVerifyTip, bidMobileTip, opTip, accountVerifyTip);
    }

    private void initData(){
        safeAuthLogic.refreshVerifyStatus(companyVerifyTip,emailVerifyTip,identityVerifyTip,bidMobileTip,opTip,accountVerifyTip);
        loadLoginSetting();
    }

    private void loadLoginSetting(){
        presenter.loadLoginSettings();
    }

    private void initView(){
        showBackButton(true);
        useProtectLayout=findViewById(R.id.saveandauth_rl_useprotect);
        identityValidateLayout=findViewById(R.id.saveandauth_rl_identityvalidate);
        emailValidateLayout=findViewById(R.id.saveandauth_rl_emailvalidate);
        companyValidateLayout=findViewById(R.id.saveandauth_rl_companyvalidate);
        accountValidateLayout=findViewById(R.id.saveandauth_rl_accountvalidate);

        companyVerifyTip=findViewById(R.id.saveandauth_tv_companyverifytip);
        emailVerifyTip=findViewById(R.id.saveandauth_tv_emailverifytip);
        identityVerifyTip=findViewById(R.id.saveandauth_tv_identityverify);
        bidMobileTip=findViewById(R.id.saveandauth_tv_bidmobiletip);
        opTip=findViewById(R.id.saveandauth_tv_optip);
        accountVerifyTip=findViewById(R.id.saveandauth_tv_accountverifytip);

        mobileBidLayout=findViewById(R.id.saveandauth_rl_mobilebid);

        identityValidateLayout.setOnClickListener(this);
        useProtectLayout.setOnClickListener(this);
        emailValidateLayout.setOnClickListener(this);
        companyValidateLayout.setOnClickListener(this);
        mobileBidLayout.setOnClickListener(this);
        accountValidateLayout.setOnClickListener(this);

        exStatusCheck.setOnClickListener(this);
        rlCloseAccount.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. The mobile binding and operation protection screens both use
        // request code 105, and onActivityResult does not tell them apart.
        switch (v.getId()){
            case R.id.saveandauth_rl_accountvalidate:
                Intent intent0=new Intent(SafeAndAuthActivity.this,AccountAuthInfoActivity.class);
                intent0.putExtra("accountStatus",accountStatus);
                startActivity(intent0);
                break;
            case R.id.saveandauth_rl_companyvalidate:
                safeAuthLogic.openCompanyValidate();
                break;
            case R.id.saveandauth_rl_emailvalidate:
                startActivity(new Intent(this,EmailValidateActivity.class));
                break;
            case R.id.saveandauth_rl_identityvalidate:
                safeAuthLogic.openIdentityValidate();
                break;
            case R.id.saveandauth_rl_mobilebid:
                startActivityForResult(new Intent(this,MobileBidActivity.class),105);
                break;
            case R.id.saveandauth_rl_useprotect:
                startActivityForResult(new Intent(this,UseProtectionActivity.class),105);
                break;
            case R.id.ex_status_check:
                toggleSwitch();
                break;
            // Closing the account is allowed only after operation protection is set; otherwise a
            // dialog offers to open the protection screen.
            case R.id.rl_close_account:
                if (safeAuthLogic.isProtectionSet()) {
                    startActivity(new Intent(SafeAndAuthActivity.this, CloseProtocolActivity.class));
                }else{
                    showNeedProtectDialog();
                }
                break;
        }
    }


    /**
     * Reads the current state from the label text, not from switchStatus. Turning on is
     * optimistic: the label and background change before the request, and setRemoteLoginSetting
     * undoes them if the server refuses.
     */
    private void toggleSwitch(){
        if(exStatusCheckText.getText().toString().equals("关闭")){
            exStatusCheckText.setText("开启");
            switchStatus="1";
            exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_on);
            submitSwitch(switchStatus);
        }else {
            //关闭前先校验操作保护，通过后回调doWhenNoOperate
            presenter.goOperateValidateWithTips(UserInfo.TOKEN, "U401", "U401",
                    "userLoginConfig", "0", "", false);
        }

    }

    private void onBindMobileConfirm(DialogInterface dialog, int which){
        startActivity(new Intent(this,MobileBidActivity.class));
    }

    /**
     * Leaves the switch shown as off when the user declines to bind a mobile number.
     */
    private void onBindMobileCancel(DialogInterface dialog, int which){
        exStatusCheckText.setText("关闭");
        exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_off);
    }

    private void openUseProtection(DialogInterface dialog, int which){
        startActivity(new Intent(this,UseProtectionActivity.class));
    }

    /**
     * Does nothing itself; the negative button of the protection dialog is given this as its
     * listener.
     */
    private static void ignoreDialog(DialogInterface dialog, int which){

    }


    /**
     * Shown when initLoginSetting receives code 100008. Confirming opens MobileBidActivity with
     * plain startActivity, so its result never reaches onActivityResult.
     */
    private void showBindMobileDialog(){
        View dialogView= LayoutInflater.from(this).inflate(R.layout.layout_bidmobilewindow,null);
        MyAlertDialog.Builder mobileDialog= new MyAlertDialog.Builder(this);
        mobileDialog.setTitle("提示");
        mobileDialog.setView(dialogView);
        mobileDialog.setPositiveButton("立即绑定", (dialog, which) -> onBindMobileConfirm(dialog,which));
        mobileDialog.setNegativeButton("取消", (dialog, which) -> onBindMobileCancel(dialog,which));
        mobileDialog.create().show();
    }

    /**
     * Creates a loading dialog and passes it with the status to the presenter; this method does
     * not call show on the dialog.
     */
    private void submitSwitch(String status){
        Dialog progressDialog= CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        presenter.loadRemoteLoginSettings(status,progressDialog);
    }

    private void showNeedProtectDialog(){
        new MyAlertDialog.Builder(this).setTitle("提示")
                .setMessage("您还没有设置操作保护，请设置操作保护后再进行操作！")
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> openUseProtection(dialog,which))
                .setNegativeButton("取消", (dialog, which) -> ignoreDialog(dialog,which)).create().show();

    }

    /**
     * Runs the off path of the switch: it sets the label and switchStatus to off and submits "0",
     * the same steps as submitSwitch written out inline.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        exStatusCheckText.setText("关闭");
        switchStatus="0";
        exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_off);
        Dialog progressDialog= CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        presenter.loadRemoteLoginSettings(switchStatus,progressDialog);
    }

    @Override
    public void setRemoteLoginSetting(OperationModel remoteModel) {
        // Any flag other than "true" means the change failed: the message is shown and the label
        // is flipped to the opposite of what it now shows, reverting the optimistic change. For
        // example, after turning on the label reads "开启", so a failure sets it back to "关闭".
        if(!remoteModel.getData().getFlag().equals("true")){
            CommonFunction.showToast(remoteModel.getData().getMsgX());
            if(exStatusCheckText.getText().toString().equals("关闭")){
                exStatusCheckText.setText("开启");
                exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_on);
            }else {
                exStatusCheckText.setText("关闭");
                exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_off);
            }
        }
    }

    @Override
    public void initLoginSetting(GoOperationModel settingModel) {
        // Code 100000 carries the current setting: an empty mobile in the payload means off ("0")
        // and any non-empty mobile means on ("1"). Code 100008 asks the user to bind a mobile
        // first, and any other code just shows the server message.
        if (settingModel.getData().getCodeX()==100000){
            if(TextUtils.isEmpty(settingModel.getData().getData().getMobile())){
                switchStatus="0";
            }else {
                switchStatus="1";
            }
            CommonFunction.logMessage("设置状态"+switchStatus);
            if (switchStatus.equals("0")){
                exStatusCheckText.setText("关闭");
                exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_off);
            }else if (switchStatus.equals("1")){
                exStatusCheckText.setText("开启");
                exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_on);
            }
        }else if (settingModel.getData().getCodeX()==100008){
            showBindMobileDialog();
        }else {
            CommonFunction.showToast(settingModel.getData().getMsgX());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever its request code, turns the switch off and submits "0".
        if (resultCode == Activity.RESULT_OK ) {
              exStatusCheckText.setText("关闭");
              switchStatus="0";
              exStatusCheck.setBackgroundResource(R.drawable.checkbox_switch_off);
            submitSwitch(switchStatus);
        }
    }

    @Override
    public void initSetting(PushSettingModel settingModel) {

    }

    @Override
    public void checkPsd(OperationModel operationModel, String psw) {

    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }
}
