/*
 * Supplies tag views for a FlowTagLayout from a private list that grows only through onlyAddAll.
 * getView inflates search_tag_item for the position and sets the label from the item. The position
 * also serves as the item id.
 */
package cn.raldefen.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.models.QuickListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a FlowTagLayout, one per item: a saved quick filter shows its name, anything else its
 * text.
 */
public class TagAdapter<T> extends BaseAdapter {
    private final Context context;
    /**
     * Items are copied in by onlyAddAll, so later changes to the caller's list do not show up
     * here.
     */
    private final List<T> dataList = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // parent is passed for layout params, with attachToRoot false, so the caller adds the
        // returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.search_tag_item, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        T item = dataList.get(position);
        if (item instanceof QuickListModel.DataBean) {
            textView.setText(((QuickListModel.DataBean) item).getName());
        } else {
            // String.valueOf gives "null" for a null item and otherwise calls toString(); a String
            // item shows as itself.
            textView.setText(String.valueOf(item));
        }
        return view;
    }

    /** Appends data and refreshes the tags. */
    public void onlyAddAll(List<T> data) {
        // Appends without clearing first, so two calls with [a] give [a, a]. notifyDataSetChanged
        // makes the layout rebuild its tags.
        dataList.addAll(data);
        notifyDataSetChanged();
    }
}
