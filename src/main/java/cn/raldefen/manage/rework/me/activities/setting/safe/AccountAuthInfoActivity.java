/*
 * Shows the account's real-name authentication details and offers the follow-up action that fits
 * its state. onCreate builds the loading dialog before initData shows it and asks the presenter
 * for the info. getAuthInfoSuccess fills the fields and picks the labels, buttons and warning tip
 * from operateType and alterOperateType. The action button's handler branches on the label that
 * method set, and both confirm dialogs send goOperate with a tag. An activity result with code
 * 9999 hands the returned TAG to doWhenNoOperate, which calls checkCode. progressDialog is shared
 * by every request, getAuthInfoSuccess, onError and setSure dismiss it, and onRestart and setSure
 * reload the info.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.setting.AccountAuthInfoView;
import cn.raldefen.manage.mvp.presenter.me.setting.AccountAuthInfoPresenter;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.AccountAuthInfo;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;

public class AccountAuthInfoActivity extends BaseMVPActivity<AccountAuthInfoPresenter> implements AccountAuthInfoView {

    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_which)
    TextView tvWhich;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_account_idnumber)
    TextView tvAccountIdnumber;
    @BindView(R.id.tv_account_status)
    TextView tvAccountStatus;
    @BindView(R.id.tv_account_time)
    TextView tvAccountTime;
    @BindView(R.id.btn_Operate)
    Button   btnOperate;
    @BindView(R.id.btn_comp_update)
    Button   btnCompUpdate;
    @BindView(R.id.tv_bottom_warm)
    TextView tvBottomWarm;
    /**
     * Created in initView and shown around presenter requests, so initView must run before
     * anything that shows it.
     */
    private Dialog progressDialog;
    @BindView(R.id.tv_top_warm)
    TextView tvTopWarm;
    /**
     * Taken from getName and used only in the update dialog text; the operate dialog reads the
     * body name shown in tvAccountName instead.
     */
    private String accountName;

    /**
     * Tag of the last confirmed dialog action, either operateKey or updateKey; starts empty.
     */
    private String selectedOperate = "";

    /**
     * These two tags are sent as the last goOperate argument and compared with the TAG extra in
     * doWhenNoOperate, so the strings must match on both sides.
     */
    private String operateKey = "Operate";
    private String updateKey  = "update";

    private void initData() {
        progressDialog.show();
        presenter.loadAuthInfo();

    }

    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_submittip);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Each type shows one of the two tip views and hides the other: types 1 and 2 use the bottom
     * view, and types 3 and 4 use the top view. Any other value changes nothing, leaving the
     * previous tip state.
     */
    private void showWarmTip(int operateType) {
        if (operateType == 1) {
            // Type 1 builds a message whose middle part is a blue, underline-free link that opens
            // the customer chat.
            SpannableStringBuilder stringBuilder = SpanUtils2.of("如需操作个人信息变更，请在线")
                    .setText("联系客服")
                    .setForegroundColor(getResources().getColor(R.color.mine_tv_blue))
                    .setClickSpan(new NoUnderlineSpan() {
                        @Override
                        public void onClick(View widget) {
                            startActivity(new Intent(AccountAuthInfoActivity.this, ServiceChatWsActivity.class));
                        }
                    })
                    .setText("或拨打客服热线400-0000-000。")
                    .build();
            tvTopWarm.setVisibility(View.GONE);
            tvBottomWarm.setVisibility(View.VISIBLE);
            tvBottomWarm.setText(stringBuilder);
            // Clickable spans only respond to taps when the TextView has a link movement method.
            tvBottomWarm.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (operateType == 2) {
            tvBottomWarm.setVisibility(View.VISIBLE);
            tvTopWarm.setVisibility(View.GONE);
            tvBottomWarm.setText("如需操作企业信息变更或更新企业名称，请在线联系客服或拨打客服热线400-0000-000。");
        } else if (operateType == 3) {
            tvBottomWarm.setVisibility(View.GONE);
            tvTopWarm.setVisibility(View.VISIBLE);
            tvTopWarm.setText("您的账号正在申请变更实名信息，为了保护您的资金安全，账号禁止提现。需等待实名审核完成后才可恢复。如需帮助请联系客服。");

        } else if (operateType == 4) {
            tvTopWarm.setVisibility(View.VISIBLE);
            tvBottomWarm.setVisibility(View.GONE);
            // With a non-empty UserInfo.WARM, the text is verify_tip_03, the warning, a full stop
            // and verify_tip_04; otherwise only verify_tip_04 is shown.
            if (!TextUtils.isEmpty(UserInfo.WARM)) {
                tvTopWarm.setText(getResources().getString(R.string.verify_tip_03) + UserInfo.WARM + "。" + getResources().getString(R.string.verify_tip_04));
            } else {
                tvTopWarm.setText(getResources().getString(R.string.verify_tip_04));
            }
        }
    }

    private void onOperateDialogClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                tDialog.dismiss();

                break;
            // Confirming shows the loading dialog, records operateKey as the pending action and
            // sends it to the presenter; the dialog closes after the request is sent.
            case R.id.tv_sure:
                progressDialog.show();
                selectedOperate = operateKey;
                presenter.goOperate(UserInfo.TOKEN,
                        "U204",
                        "U204",
                        "operateProtecConfig",
                        selectedOperate);
                tDialog.dismiss();

                break;
        }
    }

    private void bindOperateDialogContent(BindViewHolder viewHolder) {

        TextView tvContent = viewHolder.getView(R.id.tv_content);
        // The subject named here is whatever body name getAuthInfoSuccess last put into
        // tvAccountName.
        tvContent.setText("您确定将" + tvAccountName.getText().toString() + "作为账号实名认证主体吗？确认后账号将永久变更为企业账号，无法再恢复成个人账号。");

    }

    private void onUpdateDialogClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                tDialog.dismiss();

                break;
            // Same request as the operate dialog, except that updateKey is recorded and sent.
            case R.id.tv_sure:
                progressDialog.show();
                selectedOperate = updateKey;
                presenter.goOperate(UserInfo.TOKEN,
                        "U204",
                        "U204",
                        "operateProtecConfig",
                        selectedOperate);
                tDialog.dismiss();

                break;
        }
    }

    private void bindUpdateDialogContent(BindViewHolder viewHolder) {

        TextView tvContent = viewHolder.getView(R.id.tv_content);
        // Uses accountName from the latest loaded info, not the body name shown on screen.
        tvContent.setText("您确定将" + accountName + "作为账号实名认证主体吗？确认后账号变更为个人账号。");

    }

    /**
     * Both dialogs share the confirm layout, take 80% of the screen width and can't be dismissed
     * by tapping outside; they differ only in click handling and text.
     */
    private void showOperateDialog() {
        new TDialog.Builder(getSupportFragmentManager()).setCancelableOutside(false)
                                                        .setLayoutRes(R.layout.dialog_company_sure)
                                                        .setScreenWidthAspect(this, 0.8f)
                                                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                                                        .setOnViewClickListener((viewHolder, view, tDialog) -> onOperateDialogClick(viewHolder, view, tDialog))
                                                        .setOnBindViewListener(viewHolder -> bindOperateDialogContent(viewHolder))
                                                        .create()
                                                        .show();

    }

    private void showUpdateDialog() {
        new TDialog.Builder(getSupportFragmentManager()).setCancelableOutside(false)
                                                        .setLayoutRes(R.layout.dialog_company_sure)
                                                        .setScreenWidthAspect(this, 0.8f)
                                                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                                                        .setOnViewClickListener((viewHolder, view, tDialog) -> onUpdateDialogClick(viewHolder, view, tDialog))
                                                        .setOnBindViewListener(viewHolder -> bindUpdateDialogContent(viewHolder))
                                                        .create()
                                                        .show();
    }

    /**
     * Maps the returned tag to a check code: operateKey gives "2" and updateKey gives "1". An
     * empty or other tag triggers no presenter call.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        if (!TextUtils.isEmpty(tag) && tag.equals(operateKey)) {
            presenter.checkCode("2");
        }
        if (!TextUtils.isEmpty(tag) && tag.equals(updateKey)) {
            presenter.checkCode("1");
        }

    }

    @OnClick({R.id.btn_Operate, R.id.btn_comp_update})
    public void onViewClicked(View view) {
        // The action button's behaviour is chosen by its current label, so the labels set in
        // getAuthInfoSuccess and the strings compared here must stay identical; an unmatched label
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_Operate:
                if (TextUtils.equals(btnOperate.getText().toString(), "联系客服")) {
                    startActivity(new Intent(this, ServiceChatWsActivity.class));
                } else if (TextUtils.equals(btnOperate.getText().toString(), "升级成企业账号")) {
                    startActivity(new Intent(this, AccountUpdateActivity.class));
                } else if (TextUtils.equals(btnOperate.getText().toString(), "确认无误")) {
                    showOperateDialog();
                }
                break;
            case R.id.btn_comp_update:
                showUpdateDialog();
                break;
        }
    }

    @Override
    public AccountAuthInfoPresenter createPresenter() {
        return new AccountAuthInfoPresenter();
    }

    @Override
    public void getAuthInfoSuccess(AccountAuthInfo.DataBeanX.DataBean dataBean) {
        progressDialog.dismiss();
        accountName = dataBean.getName();
        // Concatenating with an empty string makes the ID a String whatever its type, so setText
        // receives text.
        tvAccountId.setText("" + dataBean.getEnameID());
        tvAccountType.setText(dataBean.getAccountType());
        tvAccountName.setText(dataBean.getBodyName());
        tvAccountIdnumber.setText(dataBean.getBodyNumber());
        tvAccountStatus.setText(dataBean.getAuthStauts());
        // operateType 0 with alterOperateType 0: a company account gets a contact button and tip
        // 2, while a personal one only gets its row labels. operateType 0 with any other
        // alterOperateType gives a contact button and tip 3. operateType 2 gives an upgrade button
        // and tip 1, and operateType 3 gives the confirm and change buttons with tip 4. Other
        // values change no buttons, labels or tips, so a reload keeps whatever an earlier load
        // set.
        if (dataBean.getOperateType() == 0) {
            if (dataBean.getAlterOperateType() == 0) {
                if (TextUtils.equals(dataBean.getAccountType(), "企业账号")) {
                    btnOperate.setVisibility(View.VISIBLE);
                    btnOperate.setText("联系客服");
                    btnCompUpdate.setVisibility(View.GONE);
                    tvWhich.setText("公司名称");
                    tvNum.setText("证件号码");
                    showWarmTip(2);
                } else {
                    tvWhich.setText("姓名");
                    tvNum.setText("身份证号码");
                }
            } else {
                btnOperate.setText("联系客服");
                btnOperate.setVisibility(View.VISIBLE);
                btnCompUpdate.setVisibility(View.GONE);
                if (dataBean.getAccountType().equals("企业账号")) {
                    tvWhich.setText("公司名称");
                    tvNum.setText("证件号码");
                } else {
                    tvWhich.setText("姓名");
                    tvNum.setText("身份证号码");
                }
                showWarmTip(3);
            }
        } else if (dataBean.getOperateType() == 2) {
            btnOperate.setVisibility(View.VISIBLE);
            btnOperate.setText("升级成企业账号");
            btnCompUpdate.setVisibility(View.GONE);
            tvWhich.setText("姓名");
            tvNum.setText("身份证号码");
            showWarmTip(1);

        } else if (dataBean.getOperateType() == 3) {
            btnOperate.setVisibility(View.VISIBLE);
            btnCompUpdate.setVisibility(View.VISIBLE);
            btnCompUpdate.setText("申请变更");
            btnOperate.setText("确认无误");
            tvWhich.setText("公司名称");
            tvNum.setText("证件号码");
            showWarmTip(4);
        }

        // The under-review status "审核中" shows "--" in place of a verification time; any other
        // status shows verifyDate formatted as year-month-day hour:minute.
        if (dataBean.getAuthStauts().equals("审核中")) {
            tvAccountTime.setText("--");
        } else {
            tvAccountTime.setText(DateUtils.formatTimestamp(dataBean.getVerifyDate(), "yyyy-MM-dd HH:mm"));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result first clears the loading dialog; only request 9999 with RESULT_OK shows it
        // again and continues with the returned TAG.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            progressDialog.show();
            doWhenNoOperate(data.getStringExtra("TAG"), UserInfo.TOKEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_account_auth_info);
        setTitle("账号认证");
        initView();
        initData();

    }

    @Override
    public void onError(String error, int requestCode) {
        // A failure of any request closes the loading dialog after the base handling.
        super.onError(error, requestCode);
        progressDialog.dismiss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example from the chat or upgrade screen, reloads the info
        // so the display reflects changes made there.
        progressDialog.show();
        presenter.loadAuthInfo();
    }

    @Override
    public void setSure(String tag) {
        // After a confirmation succeeds, the info is reloaded without showing the loading dialog
        // again.
        progressDialog.dismiss();
        CommonFunction.showToast("确认成功");
        presenter.loadAuthInfo();

    }
}
