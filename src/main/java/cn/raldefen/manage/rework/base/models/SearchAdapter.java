/*
 * Drives the search-filter list. It registers one delegate per row type and receives their
 * callbacks as the shared TitleItemClickListener. Child, input and checkbox events are forwarded
 * to an external ChildClickListener supplied through setListener. It also handles title taps,
 * where opening a row collapses every other open row.
 */
package cn.raldefen.manage.rework.base.models;

import android.content.Context;

import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.recylerview.MultiItemTypeAdapter;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;

import java.util.Iterator;
import java.util.List;

public class SearchAdapter extends MultiItemTypeAdapter<SearchModel> implements TitleItemClickListener {
    private ChildClickListener listener;

    /**
     * Rows are matched to these delegates through isForViewType, which in the shown delegates
     * tests currentType.
     */
    public SearchAdapter(Context context, List<SearchModel> datas) {
        super(context, datas);
        addItemViewDelegate(new InputSearchDelegate(this));
        addItemViewDelegate(new GrideSearchDelegate(context, this));
        addItemViewDelegate(new AddAndMinusSearchDelegate(context, this));
        addItemViewDelegate(new InputGrideDelegate(context, this));
        addItemViewDelegate(new TwoInputDelegate(this));
        addItemViewDelegate(new FlowSearchDelegate(context, this));
        addItemViewDelegate(new CheckDelegate(this));
    }

    @Override
    public void onButtonCheck(boolean isCheck, int position) {
        // Forwarded to the external listener under the name onButtonClick.
        listener.onButtonClick(isCheck, position);
    }

    @Override
    public void onChildClick(int one, int two, int three, GroupTwoItemModel itemModel, int four) {
        listener.onChildClick(one, two, three, itemModel, four);
    }

    @Override
    public void onInputChange(String content) {
        listener.onInputChange(content);
    }

    @Override
    public void onTitleClick(int position) {
        // Accordion toggle: tapping an open row closes it. Tapping a closed row first closes every
        // open row, each with its own change notice, and then opens the tapped one. Example: with
        // row 1 open, tapping row 3 rebinds rows 1 and 3.
        if (mDatas.get(position).closeSpan) {
            mDatas.get(position).closeSpan = false;
            notifyItemChanged(position);
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).closeSpan) {
                    mDatas.get(i).closeSpan = false;
                    notifyItemChanged(i);
                }
            }
            mDatas.get(position).closeSpan = true;
            notifyItemChanged(position);
        }
    }

    /**
     * Removes the rows titled "品相-" and "二级分类-", then clears the activity's search-input and
     * refresh flags.
     */
    public void reset(SearchActivity activity) {
        Iterator<SearchModel> iterator = mDatas.iterator();
        while (iterator.hasNext()) {
            SearchModel next = iterator.next();
            if (next.titleName.equals("品相-")) iterator.remove();
            if (next.titleName.equals("二级分类-")) iterator.remove();
            notifyDataSetChanged();
        }
        activity.setHasSearchInput(false);
        activity.setCanRefresh(false);
    }

    @Override
    public void resetClick() {
        notifyDataSetChanged();
    }

    public void setListener(ChildClickListener listener) {
        this.listener = listener;
    }
}
