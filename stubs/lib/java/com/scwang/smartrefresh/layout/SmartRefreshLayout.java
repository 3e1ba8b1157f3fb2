// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), written for this app from its calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A container for one content view (a list or a scroll view). Pulling the content down past its
 * top starts a refresh, pulling it up past its end (or scrolling to its end) starts a load; the
 * listeners get the call and the page ends it with finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    /**
     * The setters store enableFooterFollowWhenNoMoreData, enableScrollContentWhenRefreshed and
     * enableNestedScroll, but nothing in this stub reads them.
     */
    private boolean enableFooterFollowWhenNoMoreData;
    private boolean enableScrollContentWhenRefreshed = true;
    private boolean disableContentWhenRefresh;
    private boolean enableNestedScroll = true;

    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;
    private float offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---- settings ----

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        if (header != null) {
            View view = header.getView();
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            addView(view, lp);
            view.setVisibility(refreshing ? VISIBLE : INVISIBLE);
        }
        applyOffset();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        enableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        enableScrollContentWhenRefreshed = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        enableNestedScroll = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns loading more on. */
    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    // ---- state ----

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || !enableRefresh) return false;
        startRefresh();
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        offset = header != null ? header.getView().getHeight() : 0;
        applyOffset();
        // Like a pull, the listener runs once the layout is on screen.
        post(() -> {
            // With no refresh listener, the layout stays refreshing until finishRefresh is called,
            // whereas the library ends such a refresh by itself after a delay.
            if (refreshing && refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    private void startLoadMore() {
        loading = true;
        // This stub has no footer, so loading more shows nothing and the content snaps back to its
        // place; the library keeps a footer in view until finishLoadMore.
        offset = 0;
        applyOffset();
        post(() -> {
            if (loading && loadMoreListener != null) loadMoreListener.onLoadMore(this);
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The refresh ends at once, with no animation, where the library animates the header away.
        refreshing = false;
        offset = 0;
        applyOffset();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        offset = 0;
        applyOffset();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    public RefreshState getState() {
        // Only None, Refreshing and Loading are reported; the library's pull and release states,
        // such as PullDownToRefresh, never appear here.
        return refreshing ? RefreshState.Refreshing : loading ? RefreshState.Loading : RefreshState.None;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !loading && !refreshing && loadMoreListener != null;
    }

    // ---- content and gestures ----

    /** The content view: the first child that is not the header. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    private void applyOffset() {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (header != null) {
            View view = header.getView();
            view.setTranslationY(offset - view.getHeight());
            view.setVisibility(refreshing || offset > 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /** Reaching the end of scrolled content loads more, when auto load-more is on. */
    private void onContentScrolled() {
        View content = content();
        if (!enableAutoLoadMore || !canLoadMore() || content == null) return;
        if (!content.canScrollVertically(1) && content.canScrollVertically(-1)) startLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing && disableContentWhenRefresh) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startsDrag(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    /** Whether a move by dy pulls the content past its top (refresh) or its end (load more). */
    private boolean startsDrag(float dy) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        if (dy > touchSlop) return enableRefresh && !content.canScrollVertically(-1);
        if (dy < -touchSlop) return canLoadMore() && !content.canScrollVertically(1);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing && disableContentWhenRefresh) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = startsDrag(ev.getY() - downY);
                if (!dragging) return true;
                // The offset is always half the finger's travel, and a release starts an action
                // past a fixed 60dp (triggerDistance), whereas the library damps the pull and
                // takes the trigger point from the header or footer height.
                offset = (ev.getY() - downY) / 2;
                if (offset > 0 && !enableRefresh) offset = 0;
                if (offset < 0 && !canLoadMore()) offset = 0;
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && offset >= triggerDistance) {
                    startRefresh();
                } else if (dragging && -offset >= triggerDistance) {
                    startLoadMore();
                } else {
                    offset = 0;
                    applyOffset();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                offset = 0;
                applyOffset();
                return true;
            default:
                return true;
        }
    }
}
