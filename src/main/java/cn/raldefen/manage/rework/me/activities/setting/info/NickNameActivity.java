/*
 * Lets the user edit their nickname, starting from the stored one; a clear button shows only while
 * the field holds text. Save sends the trimmed name to the server. On the success code, the stored
 * nickname is updated and the screen closes; otherwise the server's message is shown. The screen
 * also closes itself on resume when there is no login token.
 */
package cn.raldefen.manage.rework.me.activities.setting.info;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.UserInfoModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

public class NickNameActivity extends BaseActivity{

    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.close)
    ImageView close;

    private void initView(){
        nickname.setText(UserInfo.NickName);
        // Puts the cursor after the existing nickname so typing appends to it.
        nickname.setSelection(UserInfo.NickName.length());
        if (!nickname.getText().toString().equals("")){
            close.setVisibility(View.VISIBLE);
        }
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the field after every edit, so clearing all the text hides the close
                // button and typing anything shows it again.
                if (nickname.getText().toString().equals("")){
                    close.setVisibility(View.GONE);
                }else{
                    close.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_nickname);
        setTitle(R.string.nickname_title);
        // initView uses the bound views, so it runs after setLayoutWiewKnife.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token means no logged-in user, so the screen closes rather than letting a save
        // go out without a token.
        if (UserInfo.TOKEN.equals("")){
            finish();
        }
    }

    @OnClick({R.id.close, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                nickname.setText("");
                break;
            case R.id.save:
                // Names made only of whitespace count as empty and are rejected before any request
                // is made.
                if (nickname.getText().toString().trim().equals("")){
                    CommonFunction.showToastText("昵称不能为空！");
                    return;
                }
                final Dialog dialog = CommonFunction.createLoadingDialogWithId(this,R.string.progress_tip);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The request is tied to this activity's lifecycle through
                // RxTransformers.applyLifecycle, and the loading dialog goes to DialogObserver
                // along with the result.
                DomainApiClient.getDomainApi().editNickName(AppConstants.appKey,UserInfo.TOKEN,nickname.getText().toString().trim())
                        .compose(RxTransformers.applyLifecycle(this))
                        .subscribe(new DialogObserver<UserInfoModel>(dialog) {
                            @Override
                            protected void onSuccess(UserInfoModel model) {
                                // Only code 100000 counts as success; the new name is read from
                                // the field again rather than from the response.
                                if (model.getData().getCodeX() == 100000){
                                    CommonFunction.showToastText("保存成功");
                                    UserInfo.NickName = nickname.getText().toString().trim();
                                    finish();
                                }else{
                                    CommonFunction.showToastText(model.getData().getMsgX());
                                }
                            }
                        });

                break;
        }
    }
}
