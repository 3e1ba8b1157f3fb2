/*
 * Feeds a ListView with rows inflated from quick_item_view, binding each QuickValueModel's name
 * and value, and reuses recycled rows through a holder kept in the row's tag.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.models.QuickValueModel;

import java.util.List;

/**
 * Lists the filled fields of one saved quick search, one "name: value" row each.
 */
public class QuickAdapter extends BaseAdapter {
    private final Context context;
    private final List<QuickValueModel> list;

    public QuickAdapter(Context context, List<QuickValueModel> list) {
        this.context = context;
        // The list is held by reference; later changes show only after notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across edits.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.quick_item_view, parent, false);
            holder = new ViewHolder();
            holder.nameText = convertView.findViewById(R.id.quick_textName);
            holder.valueText = convertView.findViewById(R.id.quick_item_keywork);
            // The holder rides on the row's tag, so a recycled row skips the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuickValueModel model = list.get(position);
        holder.nameText.setText(model.getName());
        holder.valueText.setText(model.getValue());
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;
        TextView valueText;
    }
}
