package cn.raldefen.manage.rework.base.recylerview;

/**
 * One row type of a MultiItemTypeAdapter: its layout, which items it takes, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /**
     * isLastItem is true for the adapter's last row.
     */
    void convert(ViewHolder holder, T t, int position, boolean isLastItem);
}
