/*
 * Loads the user's verified email addresses through the presenter as soon as it is created,
 * showing a loading dialog until they arrive. Tapping the read-only field opens a wheel picker
 * over those addresses. Next commits the chosen address. On success, the contact details from the
 * loaded PravicyEmail, the returned fakeEmail and the chosen address go to PrivacyTpActivity, and
 * this screen finishes.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.PriEmailView;
import cn.raldefen.manage.mvp.presenter.me.privacy.PriEmailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class SetPrivacyEmailActivity extends BaseMVPActivity<PriEmailPresenter> implements PriEmailView {

  @BindView(R.id.edt_toselect)
  EditText edtToselect;
  @BindView(R.id.btn_next)
  Button btnNext;

  /**
   * Remembered so that reopening the picker starts at the last choice.
   */
  private int selectedIndex = 0;
  private String selectedEmail;//选择的邮箱
  private List<VerifyEmailListEntity.DataBean.VerifyEmailModel> emailList = new ArrayList<>();//所有验证过的邮箱类
  /**
   * Stays null until getEmails runs. Until then, showEmailPicker ignores taps.
   */
  private String[] emailOptions;//所有邮箱
  /**
   * Stored by getEmails and read in setEmailSuccess, so the email list must have loaded before a
   * commit can succeed.
   */
  private PravicyEmail emailInfo;
  private Dialog progressDialog;


  private void initData() {

    presenter.loadVerifyEmails();
  }


  private void initView() {

    progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
    CommonFunction.setDialogCancelFinish(this, progressDialog);
    progressDialog.setCanceledOnTouchOutside(false);
    //开启加载框

    progressDialog.show();
  }

  private void showEmailPicker() {
    // Taps that arrive before the addresses have loaded do nothing.
    if (emailOptions == null) {
      return;
    }
    new WheelViewBuild(this)
        .setShowView(edtToselect)
        .setSingleChoiceItems(emailOptions, selectedIndex, new WheelViewBuild.OnWheelViewChangeListener() {
          @Override
          public void onChanged(int index) {
            selectedIndex = index;
            selectEmail(index);
          }

        })
        .show();
  }

  /**
   * Keeps selectedEmail and the field text identical, and this is the only place where either one
   * is written.
   */
  private void selectEmail(int selectedIndex) {
    selectedEmail = emailOptions[selectedIndex];
    edtToselect.setText(selectedEmail);
  }

  @Override
  public PriEmailPresenter createPresenter() {
    return new PriEmailPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setLayoutWiewKnife(R.layout.activity_set_privacy_email);
    showBackButton(true);
    setTitle(R.string.set_privacy_protect_email);

    // With focus disabled, a tap reaches onViewClicked and opens the picker instead of a keyboard,
    // so the field's text only ever comes from selectEmail.
    edtToselect.setFocusable(false);
    edtToselect.setFocusableInTouchMode(false);

    // initView creates and shows the dialog before initData starts the request, so the dialog
    // already exists when a callback dismisses it.
    initView();
    initData();
  }


  @Override
  public void onError(String error, int who) {
    super.onError(error, who);
    progressDialog.dismiss();
  }

  @OnClick({R.id.edt_toselect, R.id.btn_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_next:

        // Because only selectEmail writes this text, a non-empty field means selectedEmail is set.
        String email = edtToselect.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
          CommonFunction.showToast("请选择邮箱");
          return;
        }


        progressDialog.show();
        presenter.commitEmail(selectedEmail);

        break;
      case R.id.edt_toselect:
        showEmailPicker();
        break;
    }
  }

  /**
   * Copies the address strings into an array, in order, for the picker. emailOptions is replaced
   * each time this runs.
   */
  @Override
  public void getEmails(List<String> emails, PravicyEmail verifyEmailListEntity) {
    progressDialog.dismiss();

    emailInfo = verifyEmailListEntity;
    emailOptions = new String[emails.size()];
    for (int i = 0; i < emails.size(); i++) {
      emailOptions[i] = emails.get(i);
    }

  }

  @Override
  public void setEmailSuccess(String fakeEmail) {
    progressDialog.dismiss();


    Intent intent = new Intent(SetPrivacyEmailActivity.this, PrivacyTpActivity.class);


    // These values come from the PravicyEmail saved in getEmails. fakeEmail comes from the
    // presenter and realEmail is the user's choice.
    intent.putExtra("Org", emailInfo.getData().getOrg());
    intent.putExtra("Name", emailInfo.getData().getName());
    intent.putExtra("Street", emailInfo.getData().getStreet());
    intent.putExtra("Mobile", emailInfo.getData().getMobile());
    intent.putExtra("Fax", emailInfo.getData().getFax());
    intent.putExtra("fakeEmail", fakeEmail);
    intent.putExtra("realEmail", selectedEmail);

    startActivity(intent);
    finish();
  }

  @Override
  public void setEmailFail(String msg) {
    progressDialog.dismiss();
    CommonFunction.showToast(msg);
  }
}
