package cn.raldefen.manage.rework.util;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView/GridView adapter over a list; subclasses draw the rows in getView. The list field
 * may be replaced by a subclass, the adapter always uses the current one.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;

    public CommonAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
