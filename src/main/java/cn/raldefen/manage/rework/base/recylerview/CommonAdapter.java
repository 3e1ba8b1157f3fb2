/*
 * Adapts MultiItemTypeAdapter to a list with one row layout by registering a single delegate that
 * accepts every item and passes binding on to the subclass's convert.
 */
package cn.raldefen.manage.rework.base.recylerview;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * MultiItemTypeAdapter with a single row layout: subclasses bind each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    /**
     * Kept for subclasses; row views themselves are created through ViewHolder.createViewHolder
     * with the delegate's layout id.
     */
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        // This delegate gets key 0 and accepts every item, so it matches first and no delegate
        // added later through addItemViewDelegate is ever chosen.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position, boolean isLastItem) {
                CommonAdapter.this.convert(holder, t, position, isLastItem);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position, boolean isLastItem);
}
