package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.SendSuccessModel;

import java.util.List;

/**
 * 好友聊天
 */
public interface ChatView extends MVPView {
    /**
     * null when the friend info could not be loaded.
     */
    void initFriendInfo(GoFriendInfoModel friendInfoModel);

    void initMessageList(GoFriendMsgModel msgModel);

    /**
     * The message request failed.
     */
    void initMessageList();

    void getShopInfo(ShopInfoModel shopInfoModel);

    /**
     * Adds one message to the list and returns its position.
     */
    int setAdapter(GoFriendMsgModel.DataBeanX.DataBean dataBean);

    /**
     * Shows the locally stored page of messages.
     */
    void setAdapter(List<GoFriendMsgModel.DataBeanX.DataBean> messagePage);

    void smoothDownNever();

    /**
     * Scrolls to the newest message when the list already shows it.
     */
    void smoothDown();

    /**
     * Sends the content the screen was opened to share, once.
     */
    void initShare();

    void sendSuccess(SendSuccessModel data, String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message);

    void sendFail(String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message);

    /**
     * The friend has put the user on the blacklist.
     */
    void sendBlack(String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message);

    /**
     * The friend has deleted the user.
     */
    void sendDelete(String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message);
}
