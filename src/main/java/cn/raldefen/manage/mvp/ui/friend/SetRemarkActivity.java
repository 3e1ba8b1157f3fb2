/*
 * Edits the remark for one friend. The current remark comes in through the "remark" extra, and the
 * save button sends the trimmed text with the friend id to the presenter. A success code writes
 * the new name to the local friend message store and returns it to the caller as the result. Any
 * other code keeps the screen open and shows the server's message.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.app.Activity;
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
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.friend.FriendRemarkView;
import cn.raldefen.manage.mvp.presenter.friend.FriendRemarkPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.utils.CommonFunction;

import app.database.FriendMessageDao;

/**
 * 设置备注
 */

public class SetRemarkActivity extends BaseMVPActivity<FriendRemarkPresenter> implements FriendRemarkView {

    @BindView(R.id.setremark_edittext)
    EditText setremarkEdittext;
    @BindView(R.id.button_clear)
    Button buttonClear;
    private int friendId;

    /**
     * 特殊符号的正则字符集
     */
    public String punctuationChars  ="[`~!@#$%^&*()+=|{}':;',//[//].<>/?~\uff01@#\u00a5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f ]";
    @Override
    public FriendRemarkPresenter createPresenter() {
        return new FriendRemarkPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_set_remark);
        setTitle(R.string.setremark);
        showBackButton(true);
        setRightButtonName(R.string.nickname_save);
        initView();
        presenter.toggleButtonOnText(setremarkEdittext,buttonClear);
    }

    @Override
    public void onRightButtonPress() {
        // The id is read at save time from the int extra "enameId", which is 0 when absent. It is
        // kept in friendId because opeateSuccess needs it for the local update.
        friendId = getIntent().getIntExtra("enameId", 0);
        // The loading dialog is shown before the request and passed to the presenter with it.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(SetRemarkActivity.this, R.string.progress_submittip);
        dialog.show();
        // Leading and trailing spaces are trimmed, so an all-space entry is sent as "".
        presenter.updateRemark(dialog, friendId, setremarkEdittext.getText().toString().trim());
    }

    private void initView(){
        String remark = getIntent().getStringExtra("remark");
        // A null or empty remark leaves the field blank with the clear button hidden.
        if(TextUtils.isEmpty(remark)){
            buttonClear.setVisibility(View.GONE);
        } else {
            buttonClear.setVisibility(View.VISIBLE);
            setremarkEdittext.setText(remark);
            setremarkEdittext.setSelection(remark.length());//将光标移至文字末尾
        }
    }

    @Override
    public void opeateSuccess(OperationModel operationModel) {
        // Only code 100000 counts as success.
        if(operationModel.getData().getCodeX()==100000){
            CommonFunction.showToast("操作成功");
            // The field is read again here and trimmed the same way, both for the local store and
            // for the result extra.
            FriendMessageDao.updateFriendNickName(UserInfo.EnameId,""+friendId,setremarkEdittext.getText().toString().trim());
            Intent intent=new Intent();
            intent.putExtra("remark",setremarkEdittext.getText().toString().trim());
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            CommonFunction.showToast(operationModel.getData().getMsgX());
        }
    }

    @OnClick(R.id.button_clear)
    public void onViewClicked() {
        // Hides the clear button as well as emptying the field.
        setremarkEdittext.setText("");
        buttonClear.setVisibility(View.GONE);
    }
}
