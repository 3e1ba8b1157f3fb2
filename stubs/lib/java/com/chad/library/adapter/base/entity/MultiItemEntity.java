// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written for this app from its calls.
package com.chad.library.adapter.base.entity;

/** A row that names its own view type; BaseMultiItemQuickAdapter picks the layout from it. */
public interface MultiItemEntity {
    int getItemType();
}
