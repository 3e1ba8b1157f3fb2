// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), written for this app from its calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/** A header shown above the content while it is pulled down and while it refreshes. */
public interface RefreshHeader {
    /** The view to place above the content. */
    @NonNull
    View getView();
}
