/*
 * Callback that fills in or wires up a dialog's views through a BindViewHolder.
 */
package cn.raldefen.lib_view.xdialog.listener;

import cn.raldefen.lib_view.xdialog.base.BindViewHolder;

/**
 * 功能：视图绑定
 *
 */
public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);

}
