package cn.raldefen.manage.rework.views.picker;

/**
 * WheelView 滚动的监听事件
 */
public interface OnWheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     */
    void onScrollingStarted(WheelView wheelView);

    /**
     * 完成on wheel scrolling ,当滚动轮滚动的监听事件callback方法回调
     *
     * @param wheelView
     *            the wheel view whose state has changed
     */
    void onScrollingFinished(WheelView wheelView);
}
