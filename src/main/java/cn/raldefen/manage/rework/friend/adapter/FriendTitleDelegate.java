/*
 * Binds the section header rows, the entries whose friend ID is 0, using the pinyin field as the
 * header text.
 */
package cn.raldefen.manage.rework.friend.adapter;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;

public class FriendTitleDelegate implements ItemViewDelegate<GoFriendListModel.DataBeanX.DataBean> {
    @Override
    public void convert(ViewHolder holder, GoFriendListModel.DataBeanX.DataBean dataBean, int position, boolean hasMore) {
        // The icon shows only on the header whose text is exactly 星标好友; every other header hides
        // it.
        holder.setVisible(R.id.icon, dataBean.pinyin.equals("星标好友"));
        holder.setText(R.id.title, dataBean.pinyin);
    }

    @Override
    public boolean isForViewType(GoFriendListModel.DataBeanX.DataBean o, int i) {
        return o.getFriendID() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_friend_title;
    }
}
