/*
 * List adapter for the domains of a package that has been taken down. Each row shows the domain,
 * the shared lockDay text as the image label and the expiry time exactly as received. A ViewHolder
 * is created and stored in the view tag only when a row is first inflated, and the compact or 49dp
 * style is fixed at that point. Because of this, isReset must be set before rows are drawn.
 * Changing lockDay needs a redraw to show, since the setter does not refresh the list.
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
import cn.raldefen.manage.rework.me.models.OnSaleInfo;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import java.util.ArrayList;

/**
 * 已下架--套餐域名
 *
 */
public class UnderPackDetailAdapter extends BaseAdapter {

    /**
     * Read only while inflating a new row. Recycled rows keep the style they were created with.
     */
    private boolean isReset = false; // 为 true 时使用紧凑的列表项样式
    private Context context;
    private ArrayList<OnSaleInfo.DataBean.PackDomainsBean> packDomains;
    private String lockDay; // 锁定天数

    public UnderPackDetailAdapter(Context context, ArrayList<OnSaleInfo.DataBean.PackDomainsBean> packDomains, String lockDay) {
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
        if (null == convertView) {
            // Inflated without a parent, so the AbsListView params below set the row height: 30dp
            // compact, 49dp otherwise.
            convertView = LayoutInflater.from(context).inflate(R.layout.pack_domain_list_item, null);
            holder = new ViewHolder(convertView);
            if(isReset) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        CommonFunction.dpToPx(context, 30)));
                // Compact rows also shrink the text and add 30dp of right padding to the date.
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
        holder.domainName.setText(packDomains.get(position).getDomain());

        // The tag is set to the position and compared with that same position, so the check always
        // passes and every row gets the lockDay label.
        holder.domainName.setTag(position);
        if(holder.domainName.getTag().toString().equals(position + "")) {
            holder.domainName.setImageText(lockDay);
        }
        // The expiry time is shown as the server string, with no parsing, so any format or null
        // value passes through unchanged.
        holder.expireData.setText(packDomains.get(position).getExpTime());

        return convertView;
    }

    public void isReset(boolean isReset) {
        this.isReset = isReset;
    }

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
}
