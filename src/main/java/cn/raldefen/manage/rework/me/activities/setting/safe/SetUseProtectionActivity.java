/*
 * Lets the user add one operation protection question and answer, then sends them to the server.
 * The question is either a preset from operatqustion_array, chosen with a wheel picker, or typed
 * by hand when index 0 is picked, which reveals the custom question row. Before sending,
 * checkAndSubmit rejects empty input, a list of exactly three existing questions passed in the
 * protections extra, and any question text already in that list. On success the screen finishes
 * with result code 1.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;

public class SetUseProtectionActivity extends BaseActivity implements View.OnClickListener{
  private TextView questionText;
  private EditText questionEdit,answerEdit;
  private Button submitButton;
  private LinearLayout customQuestionLayout;
  /**
   * Loaded in onCreate before initView, which reads entry 1, so the array needs at least two
   * entries.
   */
  private String[] questionOptions ;

  /**
   * Index into questionOptions that is sent to the server; 0 means the custom question, and it
   * starts at 1.
   */
  private int selectedIndex;
  private  WheelViewBuild wheelPicker;
  private String selectedQuestion,userToken;

  /**
   * Questions the user already has, taken from the protections extra; when it is null the limit
   * and duplicate checks are skipped.
   */
  private ArrayList<String> existingProtections;

  private void initView(){
    questionText=findViewById(R.id.setprotect_tv_question);
    questionEdit=findViewById(R.id.setprotect_ed_question);
    answerEdit=findViewById(R.id.setprotect_ed_answer);
    customQuestionLayout=findViewById(R.id.setprotect_tr);
    submitButton=findViewById(R.id.addopp_bt_set);

    questionText.setText(questionOptions[1]);
    selectedIndex = 1;

    questionText.setOnClickListener(this);
    submitButton.setOnClickListener(view -> checkAndSubmit(view));
  }

  private void checkAndSubmit(View view){
    // The typed question is required only while the custom row is visible, which is when index 0
    // is selected.
    if (answerEdit.getText().toString().isEmpty() || (customQuestionLayout.getVisibility()==View.VISIBLE && questionEdit.getText().toString().isEmpty())){
      CommonFunction.showToast("输入内容不能为空");
      return;
    }
    if (customQuestionLayout.getVisibility()==View.VISIBLE){
      selectedQuestion = questionEdit.getText().toString();
    }else {
      selectedQuestion =questionOptions[selectedIndex];
    }
    if (existingProtections !=null){
      // The limit check refuses only when exactly three questions exist. For example, with
      // existing questions A and B and a selected question equal to B, the loop below shows the
      // duplicate message and nothing is sent.
      int number = existingProtections.size();
      //最多只能设置三个操作防范问题
      if (number==3){
        CommonFunction.showToast("最多只能设三个操作保护问题");
       return;
      }
      for (int i=0;i<number;i++) {
        if (selectedQuestion.equals(existingProtections.get(i))) {
          CommonFunction.showToast("您已经设置过该问题了，请重新选择");
          return;
        }
      }
    }
    submitProtect(userToken);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setLayoutView(R.layout.activity_setuseprotection);
    setTitle(R.string.setuseprotection_title);
    showBackButton(true);
    questionOptions=getResources().getStringArray(R.array.operatqustion_array);
    existingProtections = this.getIntent().getStringArrayListExtra("protections");
    //获取用于设置的操作token标识
    userToken=this.getIntent().getStringExtra("token");
    // Falls back to the static session token when the extra is missing or empty.
    if (TextUtils.isEmpty(userToken)){
      userToken= UserInfo.TOKEN;
    }
    initView();
  }

  /**
   * Stores the picked index and shows the custom question row only for index 0.
   */
  private void selectQuestion(int i){
    selectedIndex=i;
    questionText.setText(questionOptions[selectedIndex]);
    if(selectedIndex==0){
      customQuestionLayout.setVisibility(View.VISIBLE);
    }else{
      customQuestionLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Sends selectedIndex together with the custom question box text and the answer; the box text is
   * sent even when a preset is picked. The request is tied to this activity's lifecycle, and
   * DialogObserver receives the progress dialog.
   */
  protected void submitProtect(String token) {
    Dialog progressDialog =CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();

    DomainApiClient.getDomainApi().setProtect(AppConstants.appKey, token, selectedIndex, questionEdit.getText().toString(), answerEdit.getText().toString())
            .compose(RxTransformers.applyLifecycle(this))
            .subscribe(new DialogObserver<ResultReturnModel>(progressDialog) {
              @Override
              protected void onSuccess(ResultReturnModel returnModel) {
                if (returnModel.getData().getCodeX() == 100000) {
                  CommonFunction.showToast("设置成功");
                  // Result code 1 is the value UseProtectionActivity checks, together with request
                  // code 0, before it reloads its list.
                  setResult(1);
                  finish();
                } else {
                  CommonFunction.showToast(returnModel.getData().getMsgX());
                }
              }
            });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onClick(View v) {
    wheelPicker = new WheelViewBuild(this).setShowView(questionText).setSingleChoiceItems(
            questionOptions,
            selectedIndex, i -> selectQuestion(i)
    ).show();
  }



}
