/*
 * Runs a screen for upgrading a personal account, where the user picks one of their verified
 * company subjects, has an application template emailed, uploads a photo of the filled form and
 * then submits. onCreate calls initView, which builds the shared progress dialog, before initData
 * shows that dialog and asks the presenter for companies. The presenter reports back through the
 * view callbacks below, each of which dismisses that same dialog. Shared state includes the
 * company list, the email typed in the dialog, the uploaded form URL and the selected company
 * index, which is kept as the tag of tvSubject.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.lib_view.xdialog.listener.OnViewClickListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity.DataBean.VerifyCompanyList;
import cn.raldefen.manage.mvp.mvpview.me.setting.AccountUpdateView;
import cn.raldefen.manage.mvp.presenter.me.setting.AccountUpdatePresenter;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.ClearEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AccountUpdateActivity extends TakePhotoActivity<AccountUpdatePresenter> implements AccountUpdateView {

    @BindView(R.id.tv_old_account_subject)
    TextView tvSubject;
    @BindView(R.id.img_paper_select)
    ImageView imgSelect;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.btn_get_temple)
    Button btnGetTemple;
    @BindView(R.id.img_show_application)
    ImageView imgShow;
    @BindView(R.id.tv_upload_auth)
    TextView tvUploadAuth;
    @BindView(R.id.btn_update_level)
    Button btnUpdateLevel;

    private String[] companyNames;
    private List<VerifyCompanyList> companies;
    private String email;
    private Dialog progressDialog2;
    private String uploadedAuthUrl;

    /**
     * 弹出邮箱输入框，获取模板
     */
    private void showEmailDialog() {
        // Builds a dialog at 80% of screen width that can be closed by tapping outside it. Its two
        // buttons are handled in onViewClick below.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_accountupdate_sendemail_tip)
                .setCancelableOutside(true)
                .setScreenWidthAspect(this, 0.8f)
                .addOnClickListener(R.id.negative, R.id.btn_send)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        final ClearEditText emailView = viewHolder.getView(R.id.ed_email);
                        // setText runs before the watcher is attached, so the watcher does not see
                        // this default. The next line therefore copies it into email, so sending
                        // without editing uses the bound address rather than a value left over
                        // from an earlier dialog.
                        emailView.setText(UserInfo.USER_BIND_EMAIL);//邮箱默认值为预留邮箱
                        AccountUpdateActivity.this.email = UserInfo.USER_BIND_EMAIL;
                        emailView.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Keeps email in step with each edit, because the click handler
                                // reads the field, not the view.
                                AccountUpdateActivity.this.email = emailView.getText().toString();
                            }
                        });
                    }
                }).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.btn_send:
                        tDialog.dismiss();
                        // The dialog is dismissed first, then the last value held in email is
                        // sent.
                        presenter.sendApply(email);
                        break;
                    case R.id.negative:
                        tDialog.dismiss();
                        break;
                }
            }
        }).create().show();
    }

    /**
     * 弹出主体选择器
     */
    private void showCompanyPicker() {
        // The name array is sized from companies, and rebuilt whenever the company count changes.
        if (companyNames == null || companyNames.length != companies.size()) {
            companyNames = new String[companies.size()];
        }
        // The tag holds the selected index. It is only set to the middle entry the first time (5
        // companies gives index 2); after that it keeps the user's last choice, which becomes the
        // wheel's starting position.
        if (tvSubject.getTag() == null)
            tvSubject.setTag(companyNames.length / 2);//默认选中居中一条

        for (int i = 0; i < companies.size(); i++) {
            companyNames[i] = companies.get(i).getCompanyName();
        }
        if (companies != null && companies.size() > 0) {
            new WheelViewBuild(this).setShowView(imgSelect, R.drawable.icon_gragup,
                    R.drawable.icon_gragdown).setSingleChoiceItems(
                    companyNames, (int) tvSubject.getTag(), new WheelViewBuild.OnWheelViewChangeListener() {
                        @Override
                        public void onChanged(int selectedIndex) {
                            // Storing the index here lets the next opening of the picker start on
                            // this choice.
                            tvSubject.setTag(selectedIndex);
                            tvSubject.setText(companies.get(selectedIndex).getCompanyName());
                            //设置证件号
                            tvCard.setText(companies.get(selectedIndex).getLicense().length() > 6 ?
                                    companies.get(selectedIndex).getLicense().substring(0, companies.get(selectedIndex).getLicense().length() - 6) + "******" :
                                    companies.get(selectedIndex).getLicense());
                        }
                    }).show();
        } else {
            CommonFunction.showToast("您尚未认证过主体");
        }
    }

    private void submit() {
        // Checks run in order and stop at the first empty value. uploadedAuthUrl is only set in
        // uploadAuthSuccess, so a form must have been uploaded through that path.
        if (TextUtils.isEmpty(tvSubject.getText().toString())) {
            CommonFunction.showToast("请选择主体");
            return;
        } else if (TextUtils.isEmpty(tvCard.getText().toString())) {
            CommonFunction.showToast("请填写证件号码");
            return;
        } else if (TextUtils.isEmpty(uploadedAuthUrl)) {
            CommonFunction.showToast("请填写变更申请表");
            return;
        }
        presenter.goOperate(UserInfo.TOKEN, "U204", "U204", "operateProtecConfig", "");
    }


    private void initData() {
        companies = new ArrayList<>();
        // progressDialog2 is created in initView, so initView must run before this method.
        progressDialog2.show();
        presenter.loadCompanies();
    }

    private void initView() {
        progressDialog2 = CommonFunction.createLoadingDialogWithId(this, R.string.progress_submittip);
        progressDialog2.setCanceledOnTouchOutside(false);
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {

    }

    @Override
    public AccountUpdatePresenter createPresenter() {
        return new AccountUpdatePresenter();
    }

    @Override
    public void uploadImgSuccess(File photoFile) {
        // Shows the preview like uploadAuthSuccess does, but leaves uploadedAuthUrl unchanged, so
        // submit still stops at its form check after this callback.
        progressDialog2.dismiss();
        CommonFunction.showToast("上传申请表成功");
        tvUploadAuth.setVisibility(View.GONE);
        imgShow.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImageFile(this, photoFile, imgShow);
    }

    @Override
    public void sendSuccess() {
        progressDialog2.dismiss();
        CommonFunction.showToast("变更申请表模板发送成功");
    }

    @Override
    public void uploadAuthSuccess(String message, String authUrl, File photoFile) {
        progressDialog2.dismiss();
        CommonFunction.showToast(message);
        tvUploadAuth.setVisibility(View.GONE);
        imgShow.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImageFile(this, photoFile, imgShow);
        // This URL is what lets submit pass its form check, and it is what submitApply sends.
        uploadedAuthUrl = authUrl;
    }

    @Override
    public void getCompanysSuccess(List<VerifyCompanyList> list) {
        progressDialog2.dismiss();
        // Appends to the list created in initData, which the picker reads. When the list is empty,
        // the subject and card views keep their previous text.
        companies.addAll(list);
        if (list.size() > 0) {
            tvSubject.setText(list.get(0).getCompanyName());
            // Uses the same masking rule as the picker, here applied to the first company, which
            // is shown by default.
            tvCard.setText(list.get(0).getLicense().length() > 6 ? list.get(0).getLicense().substring(0, list.get(0).getLicense().length() - 6) + "******" : list.get(0).getLicense());
        }
    }

    @Override
    public void submitSuccess() {
        CommonFunction.showToast("提交成功，实名认证信息审核中，请耐心等候。");
        finish();
    }

    @Override
    public void onError(String error, int method) {
        // Every failure, whatever the method code, closes the dialog and shows the error text.
        progressDialog2.dismiss();
        CommonFunction.showToast(error);
    }

    @Override
    public void onPhotoReady(File photoFile) {
        // The dialog stays up until uploadAuthSuccess or onError dismisses it.
        progressDialog2.show();
        presenter.uploadAuthImage(photoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a RESULT_OK return for request code 9999 submits the application, using the
            // trimmed subject name and the stored form URL. Any other result does nothing.
            case 9999:
                if (resultCode == RESULT_OK) {
                    presenter.submitApply(tvSubject.getText().toString().trim(), uploadedAuthUrl, "2", "2");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_account_update);
        setTitle("个人账号升级");
        setCropEnabled(false);
        // initView must precede initData, which shows the dialog that initView creates.
        initView();
        initData();
    }

    @OnClick({R.id.btn_get_temple, R.id.tv_upload_auth, R.id.btn_update_level, R.id.tb_select_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_temple://发送模板到邮箱
                showEmailDialog();
                break;
            case R.id.tb_select_subject://选择主体公司
                showCompanyPicker();
                break;
            case R.id.btn_update_level:
                submit();
                break;
            case R.id.tv_upload_auth:
                // These are static settings (2 × 1024 = 2048 KB), so they are set before the photo
                // source dialog opens, and they stay in force for later compression elsewhere.
                ImageCompressUtils.maxSizeKb = 2 * 1024;
                ImageCompressUtils.limitToMaxDimension = true;
                showPhotoSourceDialog();
                break;
        }
    }
}
