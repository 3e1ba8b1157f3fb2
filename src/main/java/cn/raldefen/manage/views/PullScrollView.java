/*
 * Adds pull-to-refresh to a ScrollView by moving its first child. onInterceptTouchEvent takes over
 * a downward drag that starts at the top. onTouchEvent translates that child by half the drag and,
 * on release, animates it back and calls refresh when it was pulled far enough. downY and pulling
 * are shared by both handlers and are reset on every ACTION_DOWN.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView with pull-down: when it is at the top and the user drags further down, the content
 * follows the finger at half speed; releasing after a pull of at least PULL_TRIGGER_DP asks the
 * listener to refresh, and the content springs back.
 */
public class PullScrollView extends ScrollView {
    /**
     * Measured in dp and multiplied by the density at release; at density 3 that is a 180-pixel
     * translation, which takes 360 pixels of finger travel.
     */
    private static final int PULL_TRIGGER_DP = 60;

    private onRefreshListener onRefreshListener;
    private float downY;
    private boolean pulling;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(onRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only once the finger has moved down past the touch slop while the view is at
        // the top. Taps and small moves still reach the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getScrollY() == 0
                && ev.getY() - downY > getTouchSlop()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // While the view is still scrolled, downY follows the finger. The pull distance
                // then counts from where the top was reached, not from the first touch.
                if (!pulling && getScrollY() != 0) {
                    downY = ev.getY();
                }
                float dy = ev.getY() - downY;
                if (getScrollY() == 0 && dy > 0 && content != null) {
                    pulling = true;
                    // Half of the finger distance: a 100-pixel drag moves the content 50 pixels.
                    content.setTranslationY(dy / 2);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && content != null) {
                    // ACTION_CANCEL springs back but never triggers a refresh.
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationY() >= PULL_TRIGGER_DP * getResources().getDisplayMetrics().density;
                    // The 200 ms spring-back starts before the listener is called.
                    content.animate().translationY(0).setDuration(200).start();
                    pulling = false;
                    if (trigger && onRefreshListener != null) {
                        onRefreshListener.refresh();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int getTouchSlop() {
        return android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** Called when a pull-down is released far enough. */
    public interface onRefreshListener {
        void refresh();
    }
}
