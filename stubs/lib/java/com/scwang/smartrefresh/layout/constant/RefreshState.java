// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), written for this app from its calls.
package com.scwang.smartrefresh.layout.constant;

/** What a refresh layout is doing now. */
public enum RefreshState {
    None, Refreshing, Loading
}
