/*
 * Supplies wheel-picker rows from a list of strings. Each value gets the unit text type appended,
 * except a value equal to notTypeValue, which is shown as it is.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.picker.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;

/**
 * 这里选择时，使用wheel选择的adapter
 */
public class TimeWheelViewAdapter extends AbstractWheelTextAdapter {
    ArrayList<String> list;
    private String type;
    private String notTypeValue;

    public TimeWheelViewAdapter(Context context, ArrayList<String> list, int currentItem, String type) {
        super(context, R.layout.wheelview_adapter_textview, 0, currentItem, 16, 14, Color.DKGRAY, 0xffb3b3b3);
        this.list = list;
        setItemTextResource(R.id.adapter_wheelview_tv);
        this.type = type;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index, convertView, parent);
        return view;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An empty list yields empty text. With type "h" and notTypeValue "any", the value "5"
        // shows as "5h" and "any" stays "any".
        if (list.size() > 0) {
            if (notTypeValue != null && notTypeValue.equals(list.get(index))) {
                return list.get(index);
            }
            return list.get(index) + type;
        }

        return "";
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    /**
     * Same setup as the first constructor, plus the value exempt from the suffix; the first
     * constructor leaves it null, so every row gets type.
     */
    public TimeWheelViewAdapter(Context mContext, ArrayList<String> list, int currentItem, String type, String notTypeValue) {
        super(mContext, R.layout.wheelview_adapter_textview, 0, currentItem, 16, 14, Color.DKGRAY, 0xffb3b3b3);
        this.list = list;
        setItemTextResource(R.id.adapter_wheelview_tv);
        this.type = type;
        this.notTypeValue = notTypeValue;
    }
}
