/*
 * Binds a search row whose children form a grid of selectable cells: a GridLayoutManager with
 * grideCount columns, a spacing decoration applied only while the row is expanded, and an inner
 * CommonAdapter over the model's childs. Each cell tap updates the isCheck flags, writes the
 * resulting inputName and uploadValue back to the model, shows inputName in the header and redraws
 * the grid. Index 0 is the fallback entry: tapping it, deselecting the single choice or unchecking
 * every multi-choice cell returns to it. Single-choice and index-0 taps also call resetClick, and
 * onChildClick when containOperation is set.
 */
package cn.raldefen.manage.rework.base.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.tools.SingleClickListener;

import java.util.List;

/**
 * 表格行样式处理类
 */
public class GrideSearchDelegate implements ItemViewDelegate<SearchModel>,
        CompoundButton.OnCheckedChangeListener {
    private Context context;
    private TitleItemClickListener listener;
    /**
     * One decoration instance shared by every row this delegate binds, which lets convert remove
     * it by reference.
     */
    private SpaceDecoration decoration;

    public GrideSearchDelegate(Context context, TitleItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        decoration = new SpaceDecoration(20);
    }

    @Override
    public void convert(final ViewHolder holder, final SearchModel searchModel, final int currentPosition, boolean isLastItem) {
        holder.setText(R.id.title_name, searchModel.titleName);
        final TextView titleCheck = holder.getView(R.id.title_content);
        titleCheck.setText(searchModel.inputName);
        RecyclerView recyclerView = holder.getView(R.id.search_view);
        // A new layout manager on each bind, so a recycled holder takes this row's column count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, searchModel.grideCount));
        // RecyclerView would add the same decoration again on every bind; removing it first leaves
        // at most one, and collapsed rows end with none.
        recyclerView.removeItemDecoration(decoration);
        if (searchModel.closeSpan) {
            recyclerView.addItemDecoration(decoration);
            recyclerView.setVisibility(View.VISIBLE);
            titleCheck.setBackgroundResource(R.drawable.icon_gragup);
        } else {
            recyclerView.setVisibility(View.GONE);
            titleCheck.setBackgroundResource(R.drawable.icon_gragdown);
        }
        List<SearchModel.ChildModel> childModels = searchModel.childs;
        if (childModels != null && !childModels.isEmpty()) {
            CommonAdapter adapter = new CommonAdapter<SearchModel.ChildModel>(context, R.layout.item_gride, searchModel.childs) {
                @Override
                protected void convert(final ViewHolder holder, final SearchModel.ChildModel childModel, final int position, boolean isLastItem) {
                    final TextView textView = holder.getView(R.id.tv_item);
                    if (childModel.tagName.length() >= 6) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    }
                    textView.setText(childModel.tagName);
                    // isCheck alone picks the selected or plain cell style; the click handlers
                    // change the flags and the posted refresh redraws them.
                    if (childModel.isCheck) {
                        textView.setBackgroundResource(R.drawable.shape_button_sel);
                        textView.setTextColor(GrideSearchDelegate.this.context.getResources().getColor(R.color.color_while));
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_button_nor);
                        textView.setTextColor(GrideSearchDelegate.this.context.getResources().getColor(R.color.textcolor_gray3));
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears every flag, checks index 0 and copies its name and id into
                            // the model, whatever was selected before.
                            if (position == 0) {// 第一个元素
                                for (SearchModel.ChildModel item : searchModel.childs) {
                                    item.isCheck = false;
                                }
                                searchModel.inputName = searchModel.childs.get(0).tagName;
                                searchModel.uploadValue = searchModel.childs.get(0).tagId;
                                childModel.isCheck = true;
                                if (searchModel.containOperation) {
                                    listener.onChildClick(childModel.two, childModel.three, childModel.four, childModel.exModel, currentPosition);
                                }
                                listener.resetClick();
                            } else if (searchModel.isSingeSelect) {// 单选
                                // The old state is read before all flags are cleared, so a tap on
                                // the selected cell turns it off: tapping cell 2 twice first
                                // selects it, then checks index 0 and writes index 0's name and
                                // id.
                                boolean wasChecked = childModel.isCheck;
                                for (SearchModel.ChildModel item : searchModel.childs) {
                                    item.isCheck = false;
                                }
                                childModel.isCheck = !wasChecked;
                                if (childModel.isCheck) { // 选中
                                    searchModel.inputName = childModel.tagName;
                                    searchModel.uploadValue = childModel.tagId;
                                    if (searchModel.containOperation) {
                                        listener.onChildClick(childModel.two, childModel.three, childModel.four, childModel.exModel, currentPosition);
                                    }
                                    listener.resetClick();
                                } else { // 不选中
                                    searchModel.inputName = searchModel.childs.get(0).tagName;
                                    searchModel.uploadValue = searchModel.childs.get(0).tagId;
                                    searchModel.childs.get(0).isCheck = true;
                                    if (searchModel.containOperation) {
                                        listener.onChildClick(searchModel.childs.get(0).two, searchModel.childs.get(0).three, searchModel.childs.get(0).four, childModel.exModel, currentPosition);
                                    }
                                    listener.resetClick();
                                }
                            } else {// 多选
                                // Index 0 is unchecked before the scan, so it never appears in the
                                // joined values. Cells 1 and 3 named A and C with ids a and c give
                                // inputName "A,C" and uploadValue "a,c". This branch calls neither
                                // onChildClick nor resetClick.
                                searchModel.childs.get(0).isCheck = false;
                                childModel.isCheck = !childModel.isCheck;
                                String name = "";
                                StringBuilder code = new StringBuilder();
                                for (int i = 0; i < searchModel.childs.size(); i++) {
                                    SearchModel.ChildModel item = searchModel.childs.get(i);
                                    if (item.isCheck) {
                                        if (TextUtils.isEmpty(name)) {
                                            name = item.tagName;
                                            code = new StringBuilder(item.tagId);
                                        } else {
                                            name += "," + item.tagName;
                                            code.append(",").append(item.tagId);
                                        }
                                    }
                                }
                                // Nothing is left checked, e.g. after unchecking the only selected
                                // cell, so index 0 is checked and written.
                                if (TextUtils.isEmpty(name)) {
                                    searchModel.inputName = searchModel.childs.get(0).tagName;
                                    searchModel.uploadValue = searchModel.childs.get(0).tagId;
                                    searchModel.childs.get(0).isCheck = true;
                                } else {
                                    searchModel.inputName = name;
                                    searchModel.uploadValue = code.toString();
                                }
                            }
                            titleCheck.setText(searchModel.inputName);
                            // Posting to the cell's message queue rebinds all cells after this
                            // click handler returns rather than from inside it.
                            textView.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            };
            recyclerView.setAdapter(adapter);
            // Installed only when there are children; the else branch clears it so a recycled
            // holder loses an earlier row's handler.
            holder.setOnClickListener(R.id.title_layout, new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    if (listener != null) {
                        listener.onTitleClick(currentPosition);
                    }
                }
            });
        } else {
            // Without children the grid gets no adapter, so it shows no cells.
            recyclerView.setAdapter(null);
            View titleLayout = holder.getView(R.id.title_layout);
            titleLayout.setOnClickListener(null);
        }
    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.GRIDE;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_gride;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
