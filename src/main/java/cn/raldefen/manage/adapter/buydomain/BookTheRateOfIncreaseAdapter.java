/*
 * Shows BookRateModel tiers in adapter_increase rows as ranges with the currencType suffix,
 * caching row views in a ViewHolder2 tag. The last entry is shown as open-ended. The key column is
 * also suffixed with currencType, not a fixed unit.
 */
package cn.raldefen.manage.adapter.buydomain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BookRateModel;

import java.util.List;

public class BookTheRateOfIncreaseAdapter extends BaseAdapter {
    private Context context;
    private List<BookRateModel> list;
    /**
     * Reassigned on each getView call, so it only refers to the row currently being bound.
     */
    private ViewHolder2 holder;
    private final String currencType;

    public BookTheRateOfIncreaseAdapter(Context context, List<BookRateModel> list,String currencType) {
        this.context = context;
        this.list = list;
        this.currencType = currencType;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate and look up the two TextViews only for fresh rows; recycled rows reuse the
        // holder saved in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_increase, null);
            holder = new ViewHolder2();
            holder.rangeText = (TextView) convertView.findViewById(R.id.adapter_tv_range);
            holder.priceText = (TextView) convertView.findViewById(R.id.adapter_tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // The final tier shows only its minimum plus 以上; e.g. for [0-10, 10-50, 50-?] position 2
        // shows "50" + currencType + 以上.
        if (position==list.size()-1){
            holder.rangeText.setText(list.get(position).getMin()+currencType+"以上");
        }else {
            holder.rangeText.setText(list.get(position).getMin()+"-"+list.get(position).getMax()+currencType);
        }
        // Unlike the margin adapter, the key here carries the same currencType unit as the ranges.
        holder.priceText.setText(list.get(position).getKey()+currencType);
        return convertView;
    }

    public class ViewHolder2 {
        public TextView rangeText;
        public TextView priceText;
    }
}
