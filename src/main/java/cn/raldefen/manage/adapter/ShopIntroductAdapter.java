/*
 * Feeds a tag layout with the domain of each transaction entry, one text item per entry, and marks
 * even positions as selected through OnInitSelectedPosition. The list starts empty and only grows:
 * onlyAddAll appends and refreshes, and nothing in the class removes entries.
 */
package cn.raldefen.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.views.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/** 商城-简介  域名特点适配器 */
public class ShopIntroductAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private List<ShopSearchModel.DataBean.SearchdataBean.TranslistBean> mData;
    private Context context;

    public ShopIntroductAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int pos) {
        return mData.get(pos);
    }
    @Override
    public long getItemId(int pos) {
        return pos;
    }
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        TextView tv = null;
        // convertView is ignored; every call inflates a new item, so items are never recycled.
        convertView = LayoutInflater.from(context).inflate(R.layout.search_tag_item, null);
        tv = (TextView) convertView.findViewById(R.id.tv_tag);
        tv.setText(mData.get(pos).getDomain());

        return convertView;
    }
    /**
     * 判断下标是否是需要选中颜色的
     */
    @Override
    public boolean isSelectedPosition(int position)
    {
        // Positions 0, 2 and 4 are selected; 1 and 3 are not.
        return position % 2 == 0;
    }

    /**
     * 添加新的内容并刷新
     */
    public void onlyAddAll(List<ShopSearchModel.DataBean.SearchdataBean.TranslistBean> data) {
        // Appended entries are not deduplicated, so adding the same list twice shows each domain
        // twice. A null list throws from addAll.
        mData.addAll(data);
        notifyDataSetChanged();
    }

}
