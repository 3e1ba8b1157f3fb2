/*
 * Shows domain-check results in a list-view adapter, one row per entry, and passes row taps to a
 * listener. getView reuses row views through a ViewHolder kept in the view tag. It then sets each
 * row's text, colours and visibility from the entry's status (1, 2, 3 or any other value) and from
 * the first element of its recommendation list. The click handlers read the listener when the tap
 * happens, so setOnOperaClick works whether it is called before or after rows are shown. With no
 * listener set, taps do nothing.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.models.DomainCheckNew;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class CheckNewAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list itself, so count and rows follow any later change
     * the caller makes to it.
     */
    private List<DomainCheckNew.DataBean> beanList;
    private Context context;
    private OnOperaClick onOperaClick;

    public CheckNewAdapter(Context context, List<DomainCheckNew.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so it does not stay with an entry if the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A holder is made only for a newly inflated row and stored in its tag; recycled rows
            // get it back from the tag without repeating the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.checknew_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The pack count is shown only when there is at least one recommendation and its packNum
        // is above 1. For example, packNum 3 passes "3", while packNum 1 or an empty list passes
        // empty strings, which also clears a value left over from a recycled row.
        if (beanList.get(position).getRecommonData() != null && beanList.get(position).getRecommonData().size() > 0 &&
                beanList.get(position).getRecommonData().get(0).getPackNum() > 1) {
            holder.tvName.setLockAndPack("", beanList.get(position).getRecommonData().get(0).getPackNum() + "");
        } else {
            holder.tvName.setLockAndPack("", "");
        }
        holder.tvName.setText(beanList.get(position).getDomainName());
        // The type label is visible only for status 2 with a non-empty trans type name. Every
        // other case hides it, so a recycled row never keeps an old label.
        if (beanList.get(position).getStatus() == 2) {
            if (beanList.get(position).getRecommonData().get(0).getTransTypeCn().equals("")) {
                holder.tvType.setVisibility(View.GONE);
            } else {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText(beanList.get(position).getRecommonData().get(0).getTransTypeCn());
            }

        } else {
            holder.tvType.setVisibility(View.GONE);
        }
        // Each branch sets the description and the visibility of the price and operate views,
        // because a recycled row still shows whatever the previous entry left in them.
        switch (beanList.get(position).getStatus()) {
            case 1://可注册
                holder.tvOperate.setVisibility(View.VISIBLE);
                holder.tvDescrip.setText("可以注册");
                // descripColors holds the description's original colour from the layout; it undoes
                // the red or blue colour that another status may have set on a recycled row.
                holder.tvDescrip.setTextColor(holder.descripColors);
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvOperate.setVisibility(View.VISIBLE);
                break;
            case 2://可出价
                holder.tvOperate.setVisibility(View.VISIBLE);
                // A null bid price or the string "0" shows no price and an empty description.
                if (beanList.get(position).getRecommonData().get(0).getBidPrice() != null && !beanList.get(position).getRecommonData().get(0).getBidPrice().equals("0")) {
                    holder.tvPrice.setVisibility(View.VISIBLE);
                    if (beanList.get(position).getRecommonData().get(0).getPackNum() > 1) {
                        // The total is followed by the per-item price. For example, bid "100" with
                        // packNum 4 gives "100元(25.0元/个)", because the float division prints 25.0.
                        String str = beanList.get(position).getRecommonData().get(0).getBidPrice() + "元(" +
                                Float.parseFloat(beanList.get(position).getRecommonData().get(0).getBidPrice()) / beanList.get(position).getRecommonData().get(0).getPackNum() + "元/个)";
                        // Text longer than 20 characters keeps its first 20 and gets "..." added.
                        holder.tvPrice.setText(str.length() > 20 ? str.substring(0, 20) + "..." : str);
                        holder.tvPrice.setTextColor(context.getResources().getColor(R.color.textcolor_red4a));
                        // The price view carries the amount in this case, so the description is
                        // emptied.
                        holder.tvDescrip.setText("");
                    } else {
                        holder.tvPrice.setVisibility(View.GONE);
                        holder.tvDescrip.setText(beanList.get(position).getRecommonData().get(0).getBidPrice() + "元");
                        holder.tvDescrip.setTextColor(context.getResources().getColor(R.color.textcolor_red4a));
                    }
                } else {
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.tvDescrip.setText("");
                }
                break;
            case 3://whois查看
                holder.tvOperate.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvDescrip.setText("whois");
                holder.tvDescrip.setTextColor(context.getResources().getColor(R.color.primary_blue, null));
                break;
            default:
                // For any status other than 1 to 3, the entry's message is shown as the
                // description and the operate button is hidden.
                holder.tvDescrip.setText(beanList.get(position).getMsgX());
                holder.tvDescrip.setTextColor(holder.descripColors);
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvOperate.setVisibility(View.GONE);
                break;
        }
        // The whois listener is chosen by comparing the text, not the status, so any row whose
        // description ends up as "whois" gets it. Other rows have their listener removed so a
        // recycled row does not keep an earlier one.
        if (holder.tvDescrip.getText().toString().equals("whois")) {
            holder.tvDescrip.setOnClickListener(new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    if (onOperaClick != null) {
                        onOperaClick.onWhoisClick(beanList.get(position).getDomainName());
                    }
                }
            });
        } else {
            holder.tvDescrip.setOnClickListener(null);
        }
        // The operate label is set from the message in every case, even when the button is hidden.
        holder.tvOperate.setText(beanList.get(position).getMsgX());
        // A new listener is attached on every bind, with position captured as final. The status is
        // read again at tap time; a status other than 1 to 3 does nothing.
        holder.tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOperaClick == null) {
                    return;
                }
                switch (beanList.get(position).getStatus()) {
                    case 1://注册
                        onOperaClick.onRegistClick(beanList.get(position).getDomainName());
                        break;
                    case 2://出价
                        DomainCheckNew.DataBean bean = beanList.get(position);
                        // Passes the audit list id and trans type of the first recommendation,
                        // together with the domain name.
                        onOperaClick.toBid(bean.getRecommonData().get(0).getAuditListId(), bean.getDomainName(),bean.getRecommonData().get(0).getTransType());
                        break;
                    case 3://去买
                        onOperaClick.onToBuy(beanList.get(position).getDomainName());
                        break;

                }
            }
        });
        return convertView;
    }


    public void setOnOperaClick(OnOperaClick onOperaClick) {
        this.onOperaClick = onOperaClick;
    }

    public interface OnOperaClick {
        /**
         * 注册
         *
         * @param domain
         */
        void onRegistClick(String domain);

        /**
         * 出价
         *
         * @param domain
         */
        void toBid(String id, String domain,int type);

        /**
         * 去购买
         *
         * @param domain
         */
        void onToBuy(String domain);

        /**
         * whois查看
         *
         * @param domain
         */
        void onWhoisClick(String domain);
    }

    /**
     * The annotated fields are filled when the constructor runs ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        ImageTextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_descrip)
        TextView tvDescrip;
        @BindView(R.id.tv_operate)
        TextView tvOperate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        ColorStateList descripColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The colour is read right after binding, before any setTextColor call, so it is the
            // layout's default.
            descripColors = tvDescrip.getTextColors();
        }
    }
}
