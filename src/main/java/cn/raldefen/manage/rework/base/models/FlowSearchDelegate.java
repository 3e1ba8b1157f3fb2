/*
 * Binds a search row whose children appear as tags in a FlowTagLayout: titleName and inputName
 * fill the header, and closeSpan decides whether the tag area is shown and which arrow icon the
 * title uses. A fresh TagFlowAdapter is built on every bind from the context, the model and the
 * title view, then filled with the model's childs. Header taps reach TitleItemClickListener with
 * the bound position only when there are children.
 */
package cn.raldefen.manage.rework.base.models;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.adapter.TagFlowAdapter;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.views.FlowTagLayout;

import java.util.List;

/**
 * 标签行样式处理类
 */

public class FlowSearchDelegate implements ItemViewDelegate<SearchModel>, CompoundButton.OnCheckedChangeListener {
    /**
     * Used only to construct each TagFlowAdapter.
     */
    private Context context;
    private TitleItemClickListener listener;

    public FlowSearchDelegate(Context context, TitleItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final SearchModel searchModel, final int position, boolean isLastItem) {
        holder.setText(R.id.title_name, searchModel.titleName);
        final TextView titleCheck = holder.getView(R.id.title_content);
        titleCheck.setText(searchModel.inputName);
        FlowTagLayout recyclerView = holder.getView(R.id.search_view);
        if (searchModel.closeSpan) {
            recyclerView.setVisibility(View.VISIBLE);
            titleCheck.setBackgroundResource(R.drawable.icon_gragup);
        } else {
            recyclerView.setVisibility(View.GONE);
            titleCheck.setBackgroundResource(R.drawable.icon_gragdown);
        }
        List<SearchModel.ChildModel> childModels = searchModel.childs;
        // With null or empty childs, this bind sets an empty adapter and clears the title click listener.
        if (childModels != null && !childModels.isEmpty()) {
            TagFlowAdapter tagFlowAdapter = new TagFlowAdapter(context, searchModel, titleCheck);
            recyclerView.setAdapter(tagFlowAdapter);
            holder.setOnClickListener(R.id.title_layout, new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    if (listener != null) {
                        listener.onTitleClick(position);
                    }
                }
            });
            // Fills the adapter with the model's own childs list, after the adapter has been
            // attached to the layout.
            tagFlowAdapter.onlyAddAll(searchModel.childs);
        } else {
            recyclerView.setAdapter(new TagFlowAdapter(context, searchModel, titleCheck));
            View titleLayout = holder.getView(R.id.title_layout);
            // Clearing it keeps a recycled holder from still firing a previous row's title click.
            titleLayout.setOnClickListener(null);
        }
    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.FLOW;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_flow;
    }

    /**
     * Has no body; nothing in this class registers it on a button.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
