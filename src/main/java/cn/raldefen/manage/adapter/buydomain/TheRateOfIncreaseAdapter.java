/*
 * A ListView adapter that turns each AddPriceModel in the list into one row with a range label and
 * a price label. getView recycles rows through the view tag and then fills both labels from the
 * model at that position. The row's place in the list decides how the range is worded.
 */
package cn.raldefen.manage.adapter.buydomain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.AddPriceModel;
import java.util.List;

/**
 * Rows show a bid range and its step or margin in 元. The ranges come split into rangeStr; the last
 * one is open-ended and holds only its lower bound.
 */
public class TheRateOfIncreaseAdapter extends BaseAdapter {
    private Context context;
    private List<AddPriceModel> list;
    /**
     * This field is reassigned on every getView call, so it only refers to the row being bound
     * during that call.
     */
    private ViewHolder2 holder;

    public TheRateOfIncreaseAdapter(Context context, List<AddPriceModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row stores its holder as the view's tag, so a recycled row can skip the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_increase, null);
            holder = new ViewHolder2();
            holder.rangeText = (TextView) convertView.findViewById(R.id.adapter_tv_range);
            holder.priceText = (TextView) convertView.findViewById(R.id.adapter_tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        String[] range = list.get(position).getRangeStr();
        // For example, a last row with rangeStr {"10000"} reads "10000元以上". Reading only range[0]
        // here lets that last entry carry a single bound.
        if (position == list.size() - 1) {
            holder.rangeText.setText(range[0] + "元以上");
        } else {
            // Every other row needs at least two entries. For example, {"100","500"} with value
            // "5" shows "100-500元" and "5元".
            holder.rangeText.setText(range[0] + "-" + range[1] + "元");
        }
        holder.priceText.setText(list.get(position).getValue() + "元");
        return convertView;
    }

    public class ViewHolder2 {
        public TextView rangeText;
        public TextView priceText;
    }
}
