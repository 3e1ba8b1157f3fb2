/*
 * Renders an ordinary blacklist row for any item with a non-zero ID: an avatar with a fallback
 * drawable, the nickname, and the friend ID in parentheses. A tap on the row is forwarded to
 * OnBlackListener. BlackTitleDelegate takes the items whose ID is 0, so the two delegates split
 * every item between them.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.ImageLoadUtils;

public class BlackContentDelegate implements ItemViewDelegate<GoBlackListModel.DataBeanX.DataBean> {
    private Context context;
    private OnBlackListener listener;

    public BlackContentDelegate(Context context, OnBlackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_black;
    }

    @Override
    public boolean isForViewType(GoBlackListModel.DataBeanX.DataBean item, int position) {
        // This test is the complement of BlackTitleDelegate's test, which claims ID 0 for section
        // titles.
        return item.getID() != 0;
    }

    @Override
    public void convert(ViewHolder holder, final GoBlackListModel.DataBeanX.DataBean bean, int position, boolean isLastRow) {
        ImageView imageView = holder.getView(R.id.user_icon);
        ImageLoadUtils.setImageOrBackground(context, bean.getAvator(), imageView, R.drawable.no_avatar);
        holder.setText(R.id.nickname, bean.getNickName());
        // A friend ID of 123 shows as " (123)", with a leading space to separate it from the
        // nickname.
        holder.setText(R.id.enameId, " (" + bean.getFriendID() + ")");
        holder.getConvertView().setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // The listener is stored as given and called without a null check, so the
                // constructor needs a non-null one.
                listener.onClick(bean);
            }
        });

    }


    public interface OnBlackListener {
        void onClick(GoBlackListModel.DataBeanX.DataBean bean);
    }
}
