/*
 * Extends ScrollView to forward each scroll change to one optional listener, after the base class
 * has handled it, passing this view and the new and old offsets.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its scroll position to one listener.
 */
public class ScrollViewView extends ScrollView {
    private OnScrollChangedListener onScrollChanged;

    public ScrollViewView(Context context) {
        super(context);
    }

    public ScrollViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChanged(OnScrollChangedListener listener) {
        this.onScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and t are the new horizontal and vertical scroll offsets, and oldl and oldt the
        // previous ones; nothing is sent while no listener is set.
        if (onScrollChanged != null) {
            onScrollChanged.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
