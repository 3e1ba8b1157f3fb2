/*
 * Binds one friend row of a friend list: avatar, nickname, the friend ID in parentheses, and a
 * swipe layer holding a star toggle and a remark button. Rows are picked by a nonzero friend ID,
 * the counterpart of FriendTitleDelegate, which takes ID 0, so one list can mix section headers
 * and friends. Clicks on the swipe buttons and the row body go to the OnFriendRemarkListener given
 * to the constructor. The remark and row-body clicks close the swipe layer before handing off.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.ImageLoadUtils;

public class FriendListDelegate implements ItemViewDelegate<GoFriendListModel.DataBeanX.DataBean> {
    private Context context;
    private OnFriendRemarkListener remarkListener;
    /**
     * When false, the SwipeItemLayout of every bound row is disabled; it is set again on each
     * bind.
     */
    private boolean swipeEnabled;

    public FriendListDelegate(Context context, OnFriendRemarkListener remarkListener, boolean swipeEnabled) {
        this.context = context;
        this.remarkListener = remarkListener;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void convert(ViewHolder holder, GoFriendListModel.DataBeanX.DataBean dataBean, int position, boolean hasMore) {
        //设置头像
        ImageView iv_friend_icon = holder.getView(R.id.friend_icon);
        ImageLoadUtils.setImageOrBackground(context, dataBean.getAvatar(), iv_friend_icon, R.drawable.no_avatar);
        //昵称
        holder.setText(R.id.friend_name, dataBean.getEnameName() + "");
        //Ename号
        holder.setText(R.id.enameId, "(" + dataBean.getFriendID() + ")");
        //滑动操作层
        SwipeItemLayout swipe = holder.getView(R.id.swipe);
        swipe.setEnabled(swipeEnabled);
        //星标状态
        if (dataBean.getStarStatus() == 2) {
            holder.setText(R.id.left, "取消星标");
        } else {
            holder.setText(R.id.left, "设为星标");
        }
        holder.setText(R.id.right, "备注");
        //设为星标按钮点击事件
        holder.setOnClickListener(R.id.left, new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                // Requests the opposite status: a row with status 2 sends 1, and any other row
                // sends 2, with the friend ID passed as a string.
                if (dataBean.getStarStatus() == 2) {
                    remarkListener.setStar(dataBean.getFriendID() + "", 1);
                } else {
                    remarkListener.setStar(dataBean.getFriendID() + "", 2);
                }
            }
        });
        //设置备注按钮点击事件
        holder.setOnClickListener(R.id.right, new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                // Closes the open swipe layer first so it is not left open when the remark flow
                // starts.
                swipe.close();
                remarkListener.remark(dataBean.getFriendID(), dataBean.getRemark());
            }
        });
        //条目点击事件
        holder.setOnClickListener(R.id.content, new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                swipe.close();
                remarkListener.onClick(dataBean);
            }
        });
    }

    @Override
    public boolean isForViewType(GoFriendListModel.DataBeanX.DataBean o, int i) {
        return o.getFriendID() != 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.adapter_myfriendlist;
    }
}
