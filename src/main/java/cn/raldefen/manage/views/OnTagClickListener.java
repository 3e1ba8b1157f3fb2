package cn.raldefen.manage.views;

import android.view.View;

/**
 * Tap on one tag of a FlowTagLayout; position is the tag's adapter position.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
