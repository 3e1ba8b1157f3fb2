/*
 * Builds the blacklist from two delegates whose tests split on the item ID. Rows with ID 0 render
 * as section titles using their nickname; all others render as tappable blacklist entries.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;

import cn.raldefen.manage.rework.base.recylerview.MultiItemTypeAdapter;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;

import java.util.List;

public class BlackListAdapter extends MultiItemTypeAdapter<GoBlackListModel.DataBeanX.DataBean> {
    public BlackListAdapter(Context context, List<GoBlackListModel.DataBeanX.DataBean> datas, BlackContentDelegate.OnBlackListener listener) {
        super(context, datas);
        addItemViewDelegate(new BlackTitleDelegate());
        addItemViewDelegate(new BlackContentDelegate(context,listener));
    }
}
