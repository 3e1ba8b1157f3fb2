/*
 * Extends ProtectView with callbacks that deliver push-setting, login-setting and operation models
 * to the implementer.
 */
package cn.raldefen.manage.mvp.mvpview;

import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.PushSettingModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;

public interface NoticeView extends ProtectView {

    void initSetting(PushSettingModel model);

    void initLoginSetting(GoOperationModel model);

    void setRemoteLoginSetting(OperationModel model);
    /**
     * Unlike the other callbacks, this one also passes a password string alongside the model.
     */
    void checkPsd(OperationModel model,String password);
}
