package cn.raldefen.manage.mvp.mvpview.friend;

import android.widget.CheckBox;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.OperationModel;

/**
 * 好友设置
 */
public interface FriendSetView extends MVPView {
    void addBlackSuccess();

    void delete(OperationModel friend);

    /**
     * A switch operation finished; the checkbox is handed back to be set.
     */
    void operate(CheckBox checkbox);
}
