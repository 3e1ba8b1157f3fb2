/*
 * List adapter that shows each GoPackDomain as a row with its name, a level badge built with the
 * shared lockDay value, and a formatted expiry date. Rows are recycled: a ViewHolder is created
 * and stored in the view tag only when a new row is inflated. The compact or normal height is
 * chosen at that moment, so changing isReset later affects only rows inflated afterwards. The two
 * constructors set either lockDay or isReset; the other keeps its default until the matching
 * setter is called.
 */
package cn.raldefen.manage.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.ImageTextView;

import java.util.ArrayList;

/** 套餐域名列表适配器 */
public class GoPackDetailAdapter extends BaseAdapter {
    private boolean isReset = false; // 为 true 时使用紧凑的列表项样式
    private final Context context;
    private final ArrayList<GoPackDomain> packDomains;
    /**
     * Stays null when the boolean constructor is used, until setLockDay is called.
     */
    private String lockDay; // 锁定天数

    public GoPackDetailAdapter(Context context, ArrayList<GoPackDomain> packDomains, String lockDay) {
        this.context = context;
        this.packDomains = packDomains;
        this.lockDay = lockDay;
    }
    @Override
    public int getCount() {
        return packDomains.size();
    }

    @Override
    public Object getItem(int position) {
        return packDomains.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so the layout params set below give it its
            // height: 30dp when compact, 49dp otherwise.
            convertView = LayoutInflater.from(context).inflate(R.layout.pack_domain_list_item, null);
            holder = new ViewHolder(convertView);
            if(isReset) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        CommonFunction.dpToPx(context, 30)));
                // Compact rows also get smaller text and 30dp of right padding on the date.
                holder.domainName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                holder.expireData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                holder.expireData.setPadding(0, 0, CommonFunction.dpToPx(context, 30), 0);
            } else {
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        CommonFunction.dpToPx(context, 49)));
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.domainName.setText(packDomains.get(position).getDomainName());

        // The tag is set to the position and then compared with that same position, so the check
        // always passes and setLevel runs for every row.
        holder.domainName.setTag(position);
        if(holder.domainName.getTag().toString().equals(position + "")) {
            holder.domainName.setLevel(packDomains.get(position).getLevel(), lockDay, "");
        }
        // getExpTime must be a numeric string; Long.parseLong throws on null or non-digits before
        // DateUtils2 formats the value.
        holder.expireData.setText(DateUtils2.formatUnixDateDash(Long.parseLong(packDomains.get(position).getExpTime())));

        return convertView;
    }

    /**
     * Has effect only on rows inflated after this call, since recycled rows keep the style they
     * were built with.
     */
    public void isReset(boolean reset) {
        isReset = reset;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old badge until
     * they are redrawn.
     */
    public void setLockDay(String lockDay) {
        this.lockDay = lockDay;
    }

    static class ViewHolder {
        @BindView(R.id.domainName)
        ImageTextView domainName;
        @BindView(R.id.expire_data)
        TextView expireData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * lockDay stays null with this constructor.
     */
    public GoPackDetailAdapter(Context context, ArrayList<GoPackDomain> packDomains, boolean isReset) {
        this.context = context;
        this.packDomains = packDomains;
        this.isReset = isReset;
    }
}
