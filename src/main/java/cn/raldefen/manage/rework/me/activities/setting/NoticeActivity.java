/*
 * Keeps nine push switches matched to the server. onCreate gives every box the same listener, then
 * asks the presenter to load the settings with a loading dialog. initSetting puts the loaded flags
 * on the boxes with applyingSetting raised, so loading submits nothing. After that, each change by
 * the user sends all nine flags at once through setNoticePush.
 */
package cn.raldefen.manage.rework.me.activities.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.ActivityNoticeBinding;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.PushSettingModel;
import cn.raldefen.manage.mvp.mvpview.NoticeView;
import cn.raldefen.manage.mvp.presenter.NoticePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 消息通知设置：每个开关对应一种推送，开关一变就把全部开关以 "1"/"0" 提交。
 */
public class NoticeActivity extends BaseMVPActivity<NoticePresenter> implements NoticeView {

    private ActivityNoticeBinding binding;
    /**
     * True while the server values are being put on the switches, so that doing so submits
     * nothing.
     */
    private boolean applyingSetting;

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("消息通知");
        showBackButton(true);

        // One listener serves all nine boxes, since any change submits the whole set.
        CompoundButton.OnCheckedChangeListener listener = this::onSwitchChanged;
        for (CheckBox box : flagBoxes()) {
            box.setOnCheckedChangeListener(listener);
        }
        // The dialog goes to the presenter, which receives it with the load request.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        presenter.loadPushSettings(dialog);
    }

    /**
     * The switches in the order of the fields setNoticePush sends: detail, chat, operate, domain,
     * escrow, book, system, favorite, bidding.
     */
    private CheckBox[] flagBoxes() {
        // The order must match flagBoxes, the calls in onSwitchChanged and the setters in
        // initSetting; moving one box out of place sends its value in another field.
        return new CheckBox[]{
                binding.setDetailIdCheckBox,
                binding.setChatMsgIdCheckBox,
                binding.operateCheckBox,
                binding.setOutTimeMsgIdCheckBox,
                binding.agentCheckBox,
                binding.bookCheckBox,
                binding.systemCheckBox,
                binding.attentionCheckBox,
                binding.priceCheckBox,
        };
    }

    private void onSwitchChanged(CompoundButton button, boolean isChecked) {
        // Skips changes made by initSetting.
        if (applyingSetting) {
            return;
        }
        // Every flag is sent, not only the one changed; for example, turning chat off with all
        // others on sends "1","0","1","1","1","1","1","1","1".
        presenter.setNoticePush(flag(binding.setDetailIdCheckBox), flag(binding.setChatMsgIdCheckBox),
                flag(binding.operateCheckBox), flag(binding.setOutTimeMsgIdCheckBox),
                flag(binding.agentCheckBox), flag(binding.bookCheckBox), flag(binding.systemCheckBox),
                flag(binding.attentionCheckBox), flag(binding.priceCheckBox));
    }

    private static String flag(CheckBox box) {
        return box.isChecked() ? "1" : "0";
    }

    @Override
    public void initSetting(PushSettingModel model) {
        // If the outer data is missing, the head's msg is shown; if only the inner data is
        // missing, data's msgX is shown. Neither case changes the boxes.
        if (model.getData() == null || model.getData().getData() == null) {
            CommonFunction.showToast(model.getData() == null ? model.getMsg() : model.getData().getMsgX());
            return;
        }
        PushSettingModel.DataBeanX.DataBean data = model.getData().getData();
        // Without this flag each setChecked that changes a box would call onSwitchChanged,
        // submitting up to nine times. A flag is on only when it equals 1; any other value turns
        // the box off.
        applyingSetting = true;
        binding.setDetailIdCheckBox.setChecked(data.getDetailFlag() == 1);
        binding.setChatMsgIdCheckBox.setChecked(data.getChatFlag() == 1);
        binding.operateCheckBox.setChecked(data.getDnOperateFlag() == 1);
        binding.setOutTimeMsgIdCheckBox.setChecked(data.getDomainFlag() == 1);
        binding.agentCheckBox.setChecked(data.getDnEscrowFlag() == 1);
        binding.bookCheckBox.setChecked(data.getDnBookFlag() == 1);
        binding.systemCheckBox.setChecked(data.getSysMsgFlag() == 1);
        binding.attentionCheckBox.setChecked(data.getConcernedFlag() == 1);
        binding.priceCheckBox.setChecked(data.getBindIngFlag() == 1);
        applyingSetting = false;
    }

    @Override
    public void initLoginSetting(GoOperationModel model) {
    }

    @Override
    public void setRemoteLoginSetting(OperationModel model) {
    }

    @Override
    public void checkPsd(OperationModel model, String password) {
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }
}
