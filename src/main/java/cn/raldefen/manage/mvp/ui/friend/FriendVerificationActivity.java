/*
 * Collects a friend-request verification message and sends it when Enter is pressed. onCreate
 * fills the input with a self-introduction that includes the user's nickname, builds one loading
 * dialog, and attaches a text watcher and a key listener. On Enter, the text, the target id from
 * the launching intent and that dialog go to the presenter. Its success callback closes the screen
 * for only one response code. The watcher keeps the clear button in step with the text and caps
 * the text at 20 characters.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.friend.AddFriendView;
import cn.raldefen.manage.mvp.presenter.friend.AddFriendPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.List;

public class FriendVerificationActivity extends BaseMVPActivity<AddFriendPresenter> implements AddFriendView, View.OnKeyListener {
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.close)
    ImageView close;
    @SuppressWarnings("CanBeFinal")
    private String enameId;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_friendverification);
        setTitle(R.string.myFriend_friendVerification);
        showBackButton(true);
        CommonFunction.requireLogin(this);
        // Read once here and passed to the presenter unchanged, so it is null if the launching
        // intent has no "enameId" extra.
        enameId = getIntent().getStringExtra("enameId");
        send.setText("我是" + UserInfo.NickName);
        // Puts the cursor after the prefilled text so the user's typing is appended rather than
        // inserted at the start.
        send.setSelection(send.getText().toString().length());
        // Created once and reused for every submission instead of being built on each key press.
        loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        initListeners();
    }

    @Override
    public AddFriendPresenter createPresenter() {
        return new AddFriendPresenter();
    }


    @OnClick({R.id.close, R.id.no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                send.setText("");
                break;
            // Tapping this area only dismisses the keyboard; it does not submit anything.
            case R.id.no_data:
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(send.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    private void initListeners() {
        send.addTextChangedListener(new SendTextWatcher());
        send.setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN stops one Enter press, which sends both a down and an up event,
        // from submitting twice.
        if ((keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            String verifation = send.getText().toString();
            presenter.addFriend(loadingDialog, enameId, verifation);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(send.getWindowToken(), 0);

        }
        // Returning false leaves the event unconsumed, so the field still gets its default Enter
        // handling after the submit.
        return false;
    }

    @Override
    public void addSuccess(OperationModel operationModel) {
        CommonFunction.showToast("发送成功");
        // The toast appears on every success callback, but the event is recorded and the screen
        // closes only when the nested code is exactly 100000.
        if (operationModel.getData().getCodeX() == 100000) {
            CommonFunction.recordEvent(this, "addFriendSuccess");
            finish();
        }
    }

    @Override
    public void showMyFriend(List<GoFriendListModel.DataBeanX.DataBean> list) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNoFriend(GoFriendInfoModel model) {

    }

    private class SendTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("".equals(s.toString())) {
                // The clear button shows only while there is text to clear.
                close.setVisibility(View.GONE);
            } else {
                close.setVisibility(View.VISIBLE);
            }
            // 验证信息最多20个字符
            if (s.toString().length() > 20) {
                // Replacing the text calls this method again with 20 characters, which fails the
                // length check, so the recursion stops after one pass. For example, pasting 25
                // characters keeps the first 20 and puts the cursor at the end.
                send.setText(s.toString().substring(0, 20));
                send.setSelection(20);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
