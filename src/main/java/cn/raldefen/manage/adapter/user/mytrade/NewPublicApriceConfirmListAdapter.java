/*
 * Shows a read-only confirmation list of the listing items, one row per item. Each row shows the
 * domain with a lock icon, the transaction amount and the getChineseNum text, and a flag on the
 * item turns both amounts a highlight colour. The lockDay comes from AppConstants.publicDomainList
 * at the same position, so that list must line up with this one.
 */
package cn.raldefen.manage.adapter.user.mytrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class NewPublicApriceConfirmListAdapter extends BaseAdapter {

    private Activity context;
    private List<PublicApriceSendModel> list;

    public NewPublicApriceConfirmListAdapter(Activity context, List<PublicApriceSendModel> list) {
        super();
        this.context = context;
        this.list = list;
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
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmViewHolder holder = null;
        // A new row is inflated only when there is no view to reuse; its child views are cached in
        // a ConfirmViewHolder kept as the row's tag, and reused rows read the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_apriceconfirmlist, null);
            holder = new ConfirmViewHolder();
            holder.domainView = (ImageTextView) convertView.findViewById(R.id.apriceconfirm_adapter_domain);
            holder.priceView = (TextView) convertView.findViewById(R.id.apriceconfirm_adapter_price);
            holder.chineseView = (TextView) convertView.findViewById(R.id.apriceconfirm_adapter_chiesenum);
            convertView.setTag(holder);
            holder.bottomLine = (ImageView) convertView.findViewById(R.id.apriceconfirm_adapter_bottomline);
        } else {
            holder = (ConfirmViewHolder) convertView.getTag();
        }

        holder.domainView.setText(list.get(position).getDomian());
        holder.domainView.setTag(position);
        //绑定tag
        if (holder.domainView.getTag().toString().equals(position + "")) {
            // The second argument to showLockImage is true only when islock equals "2"; a null or
            // any other value passes false.
            if (list.get(position).getIslock() != null && list.get(position).getIslock().equals("2"))
                holder.domainView.showLockImage(AppConstants.publicDomainList.get(position).getLockDay(), true);
            else {
                holder.domainView.showLockImage(AppConstants.publicDomainList.get(position).getLockDay(), false);
            }
        }
        holder.priceView.setText(list.get(position).getTransmoney() + "元");
        holder.chineseView.setText(list.get(position).getChineseNum() + "元");

        // Both amount texts share a colour: highlighted when the item's flag is set, grey
        // otherwise.
        if (list.get(position).isFlag()) {
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_organge43));
            holder.chineseView.setTextColor(context.getResources().getColor(R.color.color_organge43));
        } else {
            holder.priceView.setTextColor(context.getResources().getColor(R.color.textcolor_gray3));
            holder.chineseView.setTextColor(context.getResources().getColor(R.color.textcolor_gray3));
        }

        return convertView;
    }

    class ConfirmViewHolder {
        ImageTextView domainView;
        TextView priceView;
        TextView chineseView;
        ImageView bottomLine;
    }

}
