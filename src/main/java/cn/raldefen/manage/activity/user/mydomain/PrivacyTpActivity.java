/*
 * Shows the privacy template details passed in the starting Intent and submits them. onCreate sets
 * the layout, then builds a loading dialog, copies the Intent extras into the bound TextViews and
 * attaches the commit handler, in that order. Pressing commit shows the dialog and asks the
 * presenter to submit fakeEmail and realEmail. On commitSuccess the dialog is dismissed,
 * PrivacyMsgActivity is started with a pending-review message, and this screen finishes.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.CommitTpView;
import cn.raldefen.manage.mvp.presenter.me.privacy.CommitTpPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

public class PrivacyTpActivity extends BaseMVPActivity<CommitTpPresenter> implements CommitTpView{
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * Only fakeEmail is displayed. realEmail is never shown, but it is sent together with
     * fakeEmail on commit.
     */
    String fakeEmail;
    String realEmail;

    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_privacy_tp);
        showBackButton(true);
        setTitle(R.string.privacy_template);
        // initView must run before initClick, because the click handler shows progressDialog.
        initView();
        initData();
        initClick();
    }

    private void initView(){
        progressDialog = CommonFunction.createLoadingDialogWithId(PrivacyTpActivity.this , R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this, progressDialog);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void initData(){
        // A missing extra yields null, which setText displays as an empty field.
        String org = getIntent().getStringExtra("Org");
        tvRegister.setText(org);

        String name = getIntent().getStringExtra("Name");
        tvContact.setText(name);

        String street = getIntent().getStringExtra("Street");
        tvAddress.setText(street);

        String mobile = getIntent().getStringExtra("Mobile");
        tvPhone.setText(mobile);

        String fax = getIntent().getStringExtra("Fax");
        tvTel.setText(fax);

        fakeEmail = getIntent().getStringExtra("fakeEmail");
        realEmail = getIntent().getStringExtra("realEmail");
        tvEmail.setText(fakeEmail);
    }

    private void initClick(){
        btnCommit.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                progressDialog.show();
                presenter.commitTp(fakeEmail, realEmail);
            }
        });
    }

    @Override
    public CommitTpPresenter createPresenter() {
        return new CommitTpPresenter();
    }

    @Override
    public void commitSuccess(String message) {
        progressDialog.dismiss();
        CommonFunction.showToast("提交成功，等待审核");
        Intent intent = new Intent(PrivacyTpActivity.this, PrivacyMsgActivity.class);
        intent.putExtra("msg","隐私模板正在审核中，请等待");
        startActivity(intent);
        finish();
    }
}
