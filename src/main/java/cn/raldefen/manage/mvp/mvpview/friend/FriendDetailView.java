package cn.raldefen.manage.mvp.mvpview.friend;

import android.view.View;
import android.widget.PopupWindow;

import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.ReplyListModel;

/**
 * 好友详情
 */
public interface FriendDetailView extends MVPView {
    void init(GoFriendInfoModel.DataBeanX model);

    void initReply(ReplyListModel model);

    void getShopInfo(ShopInfoModel model);

    /**
     * A blacklist or delete operation succeeded.
     */
    void black();

    /**
     * Inflates the layout id for a popup.
     */
    View getViewById(int id);

    void showPopuWindow(PopupWindow popupWindow);
}
