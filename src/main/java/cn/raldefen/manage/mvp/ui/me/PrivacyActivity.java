/*
 * Shows two privacy check boxes, one for message sending and one for adding friends, plus a row
 * that opens BlackListActivity. On create it asks PravicyPresenter to load the current settings
 * behind a loading dialog. initContent then fills in the boxes and the global UserInfo fields.
 * Only after that does a change to either box send both settings back through
 * presenter.submitOperation, so filling in the loaded values does not resubmit them.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableRow;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.UserInfoModel;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.PravicyView;
import cn.raldefen.manage.mvp.presenter.me.privacy.PravicyPresenter;
import cn.raldefen.manage.mvp.ui.friend.BlackListActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;

public class PrivacyActivity
    extends BaseMVPActivity<PravicyPresenter>
    implements PravicyView, CompoundButton.OnCheckedChangeListener
{
    @BindView(R.id.privacy_setSendMessageId)
    CheckBox setSendMessageBox;
    @BindView(R.id.privacy_setAddFriendId)
    CheckBox setAddFriendBox;
    @BindView(R.id.black_tab)
    TableRow blackTab;
    
    /**
     * Values last submitted: sendMsgSet is "2" when its box is checked, else "1"; addFriendSet
     * uses the opposite mapping, "1" checked and "2" unchecked.
     */
    private String sendMsgSet;
    
    private String addFriendSet;
    
    private Dialog dialog;
    
    /**
     * Stays false until initContent finishes, so the setChecked calls made while filling in loaded
     * values do not trigger a submit.
     */
    private boolean hasGetPrivacyInfo;
    
    /**
     * 获取展示内容
     */
    private void getContent() {
        dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        presenter.loadPrivacyInfo(dialog);
    }
    
    /**
     * 初始化各个view及事件
     */
    private void initView() {
        // Listeners are attached after the load request, but hasGetPrivacyInfo is what keeps the
        // loaded values from being submitted.
        getContent();
        setSendMessageBox.setOnCheckedChangeListener(this);
        setAddFriendBox.setOnCheckedChangeListener(this);
    }
    
    
    /**
     * 设置资料
     *
     * @param sendMsg 消息设置
     * @param addFriend 加好友设置
     */
    private void setContent(String sendMsg, String addFriend) {
        presenter.submitOperation(sendMsg, addFriend);
    }
    
    @OnClick(R.id.black_tab)
    public void onViewClicked() {
        CommonFunction.recordEvent(this, "blackFriendList");
        startActivity(new Intent(this, BlackListActivity.class));
    }
    
    @Override
    public PravicyPresenter createPresenter() {
        return new PravicyPresenter();
    }
    
    @Override
    public void initContent(UserInfoModel userInfoModel) {
        
        if (userInfoModel.getData().isFlag()) {
            
            UserInfo.UserAvatar = userInfoModel.getData().getData().getAvatar();
            UserInfo.NickName = userInfoModel.getData().getData().getNickName();
            UserInfo.IfPushMess = "" + userInfoModel.getData().getData().getIfPushMess();
            UserInfo.GoldUser = "" + userInfoModel.getData().getData().getGoldUser();
            // Value 2 checks the box, matching the "2" that updateSettingInfo sends; any other
            // value, such as 1 or 0, clears it.
            if (userInfoModel.getData().getData().getReMessSet() == 2) {
                setSendMessageBox.setChecked(true);
            }
            else {
                setSendMessageBox.setChecked(false);
            }
            // Here the mapping is reversed: 1 checks the box, any other value clears it.
            if (userInfoModel.getData().getData().getAddFriendSet() == 1) {
                setAddFriendBox.setChecked(true);
            }
            else {
                setAddFriendBox.setChecked(false);
            }
            
        }
        // Set even when isFlag is false, so the boxes then keep their layout defaults and later
        // taps still submit.
        hasGetPrivacyInfo = true;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (hasGetPrivacyInfo) {
            updateSettingInfo();
        }
    }
    
    /**
     * 更新设置情况
     */
    private void updateSettingInfo() {
        // Reads both boxes each time, so toggling one also resends the other's current state; e.g.
        // send box checked and friend box unchecked gives ("2", "2").
        if (setSendMessageBox.isChecked()) {
            sendMsgSet = "2";
        }
        else {
            sendMsgSet = "1";
        }
        if (setAddFriendBox.isChecked()) {
            addFriendSet = "1";
        }
        else {
            addFriendSet = "2";
        }
        CommonFunction.logMessage("sendMsgSet值：" + sendMsgSet + ",addFriendSet:" + addFriendSet);
        setContent(sendMsgSet, addFriendSet);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_privacy);
        setTitle(R.string.privacy_title);// 标题
        showBackButton(true);// 显示返回按钮
        initView();
    }
}
