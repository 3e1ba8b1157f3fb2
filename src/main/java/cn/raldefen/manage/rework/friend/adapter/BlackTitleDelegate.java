/*
 * Renders section header rows in the blacklist: items with ID 0 act as headers, and their nickname
 * field carries the header text instead of a user's name.
 */
package cn.raldefen.manage.rework.friend.adapter;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;

public class BlackTitleDelegate implements ItemViewDelegate<GoBlackListModel.DataBeanX.DataBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_friend_title;
    }

    @Override
    public boolean isForViewType(GoBlackListModel.DataBeanX.DataBean item, int position) {
        return item.getID()==0;
    }

    @Override
    public void convert(ViewHolder holder, GoBlackListModel.DataBeanX.DataBean bean, int position, boolean isLastRow) {
        // Only the nickname is read; the other fields of a header item are ignored.
        holder.setText(R.id.title,bean.getNickName());
    }
}
