/*
 * Lets the logged-in user look up another user by EnameId, show their own QR code, or scan one.
 * Text typed in the search box goes to MyFriendDetailActivity as the "enameId" extra, either on an
 * Enter key-down or on the right toolbar button. Both paths reject an empty box and hide the soft
 * keyboard first. A text watcher shows the clear button only while the box has text. The scan
 * button asks for camera permission through EasyPermissions with request code 13; the system
 * result is forwarded back to EasyPermissions, which calls onPermissionsGranted to open
 * CaptureActivity, or onPermissionsDenied.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.tools.easypermissions.AfterPermissionGranted;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.scancode.activity.CaptureActivity;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.List;

public class AddMyFriendActivity extends BaseMVPActivity<BasePresenter> implements View.OnKeyListener, EasyPermissions.PermissionCallbacks {

    //搜索框
    @BindView(R.id.addMyFriend_editTextId)
    EditText addMyFriendEditTextId;
    @BindView(R.id.addMyFriend_emptyBtnId)
    ImageView addMyFriendEmptyBtnId;
    @BindView(R.id.searchfriend_myid)
    TextView searchfriendMyid;
    @BindView(R.id.myCode)
    ImageView myCode;
    @BindView(R.id.search_scan)
    LinearLayout searchScan;
    @BindView(R.id.addMyFriend_noContentViewId)
    View addMyFriendNoContentViewId;

    /**
     * Request code 13 links this method to the request made below, so both values must stay equal.
     */
    @AfterPermissionGranted(13)
    public void requestCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        EasyPermissions.requestPermissions(this, this, 13, perms);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_addmyfriend);
        setTitle(R.string.myFriend_addFriend);
        showBackButton(true);
        CommonFunction.requireLogin(this);
        initListeners();
        // Shows the user's own EnameId from the shared UserInfo state so it can be given to
        // others.
        searchfriendMyid.setText(UserInfo.EnameId);
    }

    //实例化搜索框
    private void initListeners() {
        addMyFriendEditTextId.setOnKeyListener(this);
        addMyFriendEditTextId.addTextChangedListener(new SearchTextWatcher());

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key is handled; every other key falls through and returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Acting only on ACTION_DOWN keeps the single key-up that follows from opening the
                // detail screen a second time.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//回车按下
                    // The check matches only the exact empty string, so text made only of spaces
                    // passes and is sent unchanged.
                    if ("".equals(addMyFriendEditTextId.getText().toString())) {
                        CommonFunction.showToastResource(R.string.myFriend_promptInfo3);
                    } else {
                        //当文本框有内容，隐藏软键盘，并搜索指定EnameID
                        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(addMyFriendEditTextId.getWindowToken(), 0);
                        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(addMyFriendEditTextId.getWindowToken(), 0);
                        Intent intent = new Intent(this, MyFriendDetailActivity.class);
                        // The extra key "enameId" is the same one BlackListActivity uses when it
                        // opens this detail screen.
                        intent.putExtra("enameId",addMyFriendEditTextId.getText().toString());
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the EditText still runs its own key
        // handling.
        return false;
    }

    //输入框编辑监听
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the box with setText("") also fires this watcher, which hides the clear
            // button again.
            if ("".equals(s.toString())) {
                addMyFriendEmptyBtnId.setVisibility(View.GONE);
            } else {
                addMyFriendEmptyBtnId.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A one-time denial does nothing, so the user can tap scan again. Only a permanent denial
        // leads to the settings dialog, because the system will no longer prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(this, perms, null);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked; camera request 13 is the only request this screen
        // makes.
        startActivity(new Intent(this, CaptureActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // Follows the same steps as the Enter-key path in onKey, so changes to one belong in the
        // other.
        if ("".equals(addMyFriendEditTextId.getText().toString())) {
            CommonFunction.showToastResource(R.string.myFriend_promptInfo3);
        } else {
            //当文本框有内容，隐藏软键盘，并搜索指定EnameID
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(addMyFriendEditTextId.getWindowToken(), 0);
            Intent intent = new Intent(this, MyFriendDetailActivity.class);
            intent.putExtra("enameId", addMyFriendEditTextId.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Satisfies the base class's presenter type; this screen makes no presenter calls.
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }
        };
    }

    @OnClick({R.id.addMyFriend_emptyBtnId, R.id.myCode, R.id.search_scan, R.id.addMyFriend_noContentViewId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addMyFriend_emptyBtnId://清除搜索框内容
                addMyFriendEditTextId.setText("");
                break;
            case R.id.myCode://我的二维码
                // The loading dialog is shown only while the QR-code popup is built, and is
                // dismissed once the popup is showing.
                showDialog();
                MyTwoCodePop content = new MyTwoCodePop(this);
                content.showAtLocation(addMyFriendEditTextId, Gravity.CENTER, 0, 0);
                dismissDialog();
                break;
            case R.id.search_scan://二维码扫描
                requestCameraPermission();
                break;
            case R.id.addMyFriend_noContentViewId://点击非软键盘，隐藏软件盘
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(addMyFriendEditTextId.getWindowToken(), 0);
                break;
        }
    }
}
