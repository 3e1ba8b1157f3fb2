package cn.raldefen.manage.views;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * BaseQuickAdapter with one row layout, built from a Context: subclasses bind each row in
 * convert.
 */
public abstract class MyCommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MyCommonAdapter(Context context, int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.mContext = context;
    }
}
