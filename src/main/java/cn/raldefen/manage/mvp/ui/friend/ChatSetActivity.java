/*
 * Settings screen for a chat with one friend, identified by the enameId, nickname and avatar
 * extras read in onCreate. A checkbox shows and changes whether the friend is pinned, stored
 * through FriendMessageDao. The clear row deletes the stored conversation after a confirmation
 * dialog and reports RESULT_OK to the caller. The report row opens either the login screen or the
 * feedback screen in report mode. The extras must be read before init runs, because init looks up
 * the pin state by id.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.activity.enameadvice.FeedBackActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;
import app.database.FriendMessageDao;

public class ChatSetActivity extends BaseMVPActivity<BasePresenter> {
    @BindView(R.id.add_top_text)
    TextView addTopText;
    @BindView(R.id.add_top)
    CheckBox addTop;
    @BindView(R.id.clear)
    TextView clear;

    private String friendEnameId;
    private String friendNickname;
    private String friendAvatar;

    private void init() {
        // The checkbox state is set before the listener is attached, so restoring the saved pin
        // state does not call updateTopStatus and write back to the DAO.
        boolean isFriendTop = FriendMessageDao.isFriendTop(friendEnameId);
        addTop.setChecked(isFriendTop);
        if (isFriendTop == true) {
            addTopText.setText(R.string.accountandsecurity_switchOn);
        } else {
            addTopText.setText(R.string.accountandsecurity_switchOff);
        }
        addTop.setOnCheckedChangeListener((buttonView, isChecked) -> updateTopStatus(buttonView, isChecked));
    }

    /**
     * Pinning calls saveFriendProfile and unpinning calls updateFriendProfile, both with the three
     * intent extras; the label follows the new checkbox state.
     */
    private void updateTopStatus(CompoundButton buttonView, boolean isChecked) {
        if (addTop.isChecked()) {
            addTopText.setText(R.string.accountandsecurity_switchOn);
            FriendMessageDao.saveFriendProfile(friendEnameId, friendAvatar, friendNickname);
        } else {
            addTopText.setText(R.string.accountandsecurity_switchOff);
            FriendMessageDao.updateFriendProfile(friendEnameId, friendAvatar, friendNickname);
        }
    }


    @Override
    public BasePresenter createPresenter() {
        // The screen uses no model, so the presenter exists only to satisfy the base class and
        // createModel returns null.
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_chatset);
        setTitle(R.string.myFriend_chatSet);
        showBackButton(true);
        CommonFunction.requireLogin(this);
        // Read before init, which needs friendEnameId to look up the pin state.
        friendEnameId = getIntent().getStringExtra("enameId");
        friendNickname = getIntent().getStringExtra("nickname");
        friendAvatar = getIntent().getStringExtra("avatar");
        init();
    }

    @OnClick({R.id.clear, R.id.ll_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
                builder.setTitle(CommonFunction.getResourceString(R.string.chatSet_deleteChatContent));
                // The message wraps the nickname in full-width quotation marks between two
                // resource strings.
                builder.setMessage(CommonFunction.getResourceString(R.string.chatSet_promptInfo1) + "“" + friendNickname + "”" + CommonFunction.getResourceString(R.string.chatSet_promptInfo2));
                builder.setNegativeButton(R.string.chatSet_cancelOperate, null);
                // Nothing is deleted until the positive button is pressed; the negative button has
                // no listener.
                builder.setPositiveButton(R.string.chatSet_clear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FriendMessageDao.deleteConversation(friendEnameId);
                        CommonFunction.showToastText("清除成功！");
                        // RESULT_OK lets the opening screen know the history was cleared; this
                        // screen stays open.
                        setResult(RESULT_OK);
                    }
                });
                builder.create().show();
                break;

            case R.id.ll_report:
                Intent intent;
                // Reporting needs a login: when the token is empty the login screen opens instead,
                // and no is_report extra is passed.
                if (UserInfo.TOKEN.equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                } else {
                    intent = new Intent(this, FeedBackActivity.class);
                    intent.putExtra("is_report",true);
                }
                startActivity(intent);
                break;
        }
    }
}
