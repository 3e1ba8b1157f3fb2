package cn.raldefen.manage.rework.base.recylerview;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Multi-type BaseQuickAdapter for lists built from a Context: subclasses register one layout per
 * item type and bind rows in convert.
 */
public abstract class MyMultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public MyMultiItemAdapter(Context context, List<T> data) {
        super(data);
        this.mContext = context;
    }
}
