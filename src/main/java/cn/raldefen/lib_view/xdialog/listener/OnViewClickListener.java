/*
 * Callback for a click on a TDialog's view, given its holder, clicked view and dialog.
 */
package cn.raldefen.lib_view.xdialog.listener;

import android.view.View;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;

/**
 * 功能：视图点击
 *
 */
public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);

}
