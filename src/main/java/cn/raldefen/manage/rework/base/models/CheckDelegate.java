/*
 * Binds a CheckBox search row: its text is titleName, it is enabled only when canUsed, and its
 * checked state mirrors buttonCheck, which a disabled row forces to false. A tap writes the new
 * state to the model and reports it to onButtonCheck with the bound position.
 */
package cn.raldefen.manage.rework.base.models;

import android.view.View;
import android.widget.CheckBox;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;

/**
 * 多选状态样式实现类
 */
public class CheckDelegate implements ItemViewDelegate<SearchModel> {

    private TitleItemClickListener listener;

    public CheckDelegate(TitleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, SearchModel searchModel, final int position, boolean isLastItem) {
        final CheckBox box = holder.getView(R.id.search_check);
        box.setText(searchModel.titleName);
        box.setTag(position);
        box.setEnabled(searchModel.canUsed);
        if (!searchModel.canUsed) {
            searchModel.buttonCheck = false;
        }
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box.getTag().toString().equals("" + position)) {
                    searchModel.buttonCheck = box.isChecked();
                    listener.onButtonCheck(box.isChecked(), position);
                }
            }
        });
        // Restoring the state with setChecked does not trigger the OnClickListener, so binding
        // never calls onButtonCheck.
        box.setChecked(searchModel.buttonCheck);
    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.CHECK;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_check;
    }
}
