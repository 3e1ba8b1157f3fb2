/*
 * Binds each sold-out domain row: the name and formatted total price are always set, and a row
 * whose child list holds more than one entry becomes a collapsible pack. For a pack, a nested list
 * of child domains is built from the maps in the child list and a count badge is shown. Taps on
 * either the price text or the arrow icon call toggleChildList to show or hide that nested list.
 * Because row views are reused, convert resets every view it touches in both branches, so state
 * from an earlier row does not carry into the next.
 */
package cn.raldefen.manage.mvp.ui.push.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.domain.SoldOutDomainModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;
import java.util.Map;

public class SoldOutParentAdapter extends CommonAdapter<SoldOutDomainModel> {

    public SoldOutParentAdapter(Context context, List<SoldOutDomainModel> datas) {
        super(context, R.layout.item_sold_out, datas);
    }

    /**
     * Flips the nested list between shown and hidden and keeps the arrow in step. A visible list
     * is hidden and the arrow points down; otherwise the list is shown and the arrow points up.
     */
    private void toggleChildList(RecyclerView recyclerView, ImageView imageView){
        if(recyclerView.getVisibility() ==View.VISIBLE){
            recyclerView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.icon_graydown);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_grayup);
        }
    }

    @Override
    protected void convert(ViewHolder holder, SoldOutDomainModel o, int position, boolean hasDivider) {
        holder.setText(R.id.tv_sold_out_domain_name,o.getDomainName());
        // Single rows keep this text. Pack rows overwrite it just below with the total followed by
        // the first child's "Price" as a per-item price.
        holder.setText(R.id.tv_sold_out_domain_price, CommonFunction.formatMoney(o.getPrice()) +"元");
        final RecyclerView childRecyclerView = holder.getView(R.id.item_sold_out_child_recycler_view);
        final ImageView unfoldIcon = holder.getView(R.id.iv_unfold_state);
        ImageTextView stateImage = holder.getView(R.id.tv_sold_out_pack);
        // Pack mode needs at least two children, so a list of one entry takes the plain branch.
        // With 3 children the badge is set to "3" and the price line gains the per-item part.
        if(o.getChildList().size()>1){
            //变成了第一个域名价格
            holder.setText(R.id.tv_sold_out_domain_price, CommonFunction.formatMoney(o.getPrice()) +"元("+CommonFunction.formatMoney(o.getChildList().get(0).get("Price"))+"元/个)");
            stateImage.setVisibility(View.VISIBLE);
            unfoldIcon.setVisibility(View.VISIBLE);
            // Each bind starts collapsed with the down arrow, so a reused row that was expanded
            // for another item does not stay open.
            childRecyclerView.setVisibility(View.GONE);
            unfoldIcon.setImageResource(R.drawable.icon_graydown);
            stateImage.setPackImage(""+o.getChildList().size());
            //禁止打包列表滚动
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            } };
            // The nested list is laid out in full inside the row and never scrolls by itself, so
            // vertical scrolling stays with the outer list.
            childRecyclerView.setLayoutManager(layoutManager);
            // A new child adapter is made on every bind. It fills each child row with the map's
            // "Domain" text and its formatted "Price".
            childRecyclerView.setAdapter(new CommonAdapter<Map<String, String>>(mContext,R.layout.item_sold_out_child,o.getChildList()) {
                @Override
                protected void convert(ViewHolder holder, Map<String, String> o, int position, boolean hasDivider) {
                    holder.setText(R.id.tv_sold_out_child_name,o.get("Domain"));
                    holder.setText(R.id.tv_sold_out_child_price,CommonFunction.formatMoney(o.get("Price")) +"元");
                }
            });
            // The divider is added only when none exists, because the same nested view is reused
            // across binds and each extra addItemDecoration call would stack another divider.
            if(childRecyclerView.getItemDecorationCount()==0){
                childRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,2,Color.parseColor("#ffd5dfe6")));
            }
            holder.setOnClickListener(R.id.tv_sold_out_domain_price, new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    toggleChildList(childRecyclerView,unfoldIcon);
                } });
            holder.setOnClickListener(R.id.iv_unfold_state, new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    toggleChildList(childRecyclerView,unfoldIcon);
                } });
        }else{
            stateImage.setVisibility(View.GONE);
            childRecyclerView.setVisibility(View.GONE);
            unfoldIcon.setVisibility(View.GONE);
            // Clears the price text's tap handler that a pack row may have left on this reused
            // view, so tapping a single row's price does nothing.
            holder.getView(R.id.tv_sold_out_domain_price).setOnClickListener(null);
        }
    }
}
