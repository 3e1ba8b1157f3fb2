/*
 * Places hidden buttons off the right edge of a list row and slides them into view by scrolling.
 * onMeasure gives the first child the full inner width and sums the other children's widths into
 * menuWidth. onLayout sets all children in a line left to right, so the buttons start just past
 * the visible width. A scrollX from 0 to menuWidth is the row's slide offset.
 * OnSwipeItemTouchListener moves rows through slideTo, open and close, and remembers the one open
 * row.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row with hidden buttons: the first child is the row's content and fills the width, the
 * other children are buttons laid out to its right. Swiping the row to the left (handled by
 * OnSwipeItemTouchListener on the RecyclerView) slides the buttons in. A disabled row does not
 * swipe.
 */
public class SwipeItemLayout extends ViewGroup {
    private int menuWidth;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass, since the loop adds to it.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (i == 0) {
                // For example, with a width of 1080, no padding and margins of 16 and 16, the
                // content is measured at exactly 1048.
                int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin);
                int heightSpec = getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightSpec);
            } else {
                // An UNSPECIFIED width lets each button take its own width; buttons of 200 and 240
                // with no margins give menuWidth 440.
                measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                        heightMeasureSpec, 0);
                menuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize respects the parent's height spec; an EXACTLY 150 spec gives 150 even when
        // the content needs 180.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Buttons fill the row's height.
        int rowHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only buttons whose height differs are measured again, at the same width and the
            // row's height less their margins.
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != rowHeight) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, rowHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Continuing the example, x is 16 + 1048 + 16 = 1080 after the content, so the first
            // button starts at 1080, just outside the row.
            x = left + child.getMeasuredWidth() + lp.rightMargin;
        }
        // Pulls the offset back when the buttons have narrowed, for example from 440 to 200 while
        // scrolled to 440.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    /** Width of the buttons, i.e. how far the row slides when fully open. */
    public int getMenuWidth() {
        return menuWidth;
    }

    public boolean isOpen() {
        // Any positive offset counts, including a row partway through a drag.
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(menuWidth, 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /** Slides the row to offset pixels, kept within 0 and the buttons' width. */
    void slideTo(int offset) {
        // With menuWidth 440, an offset of -30 becomes 0 and 500 becomes 440.
        scrollTo(Math.max(0, Math.min(menuWidth, offset)), 0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so all four
        // methods below keep children on that type.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Add to a RecyclerView whose rows are SwipeItemLayouts: a sideways drag on a row slides it,
     * and on release it opens fully when more than half of its buttons show, else it closes. A
     * touch anywhere while a row is open first closes that row (a tap on the open row's buttons
     * still reaches them).
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * openItem is the row left open by the last release; touchItem is the row under the
         * current gesture's DOWN.
         */
        private SwipeItemLayout openItem;
        private SwipeItemLayout touchItem;
        private float downX;
        private float downY;
        private int startOffset;
        private boolean dragging;
        /**
         * True when this gesture was used to close an open row; the rest of it is consumed with no
         * other effect.
         */
        private boolean swallow;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static SwipeItemLayout findItem(RecyclerView rv, float x, float y) {
            View child = rv.findChildViewUnder(x, y);
            return child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallow = false;
                    touchItem = findItem(rv, e.getX(), e.getY());
                    if (openItem != null && openItem.isOpen()) {
                        // The visible buttons span from getRight() - scrollX to getRight(); with a
                        // right edge of 1080 and scrollX 440, a touch at x 640 or more reaches
                        // them.
                        boolean onOpenButtons = touchItem == openItem
                                && e.getX() >= openItem.getRight() - openItem.getScrollX();
                        if (!onOpenButtons) {
                            openItem.close();
                            openItem = null;
                            // Intercepting here keeps the touch from reaching the row as a tap.
                            swallow = true;
                            return true;
                        }
                    }
                    // Starting from the row's current offset lets a drag on a row already open
                    // carry on from where it is.
                    startOffset = touchItem == null ? 0 : touchItem.getScrollX();
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (swallow) {
                        return true;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (touchItem != null && touchItem.isEnabled() && touchItem.getMenuWidth() > 0
                            && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Stops the RecyclerView's parent from taking over the sideways drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                }
                default:
                    // For UP, CANCEL and other actions, the gesture stays intercepted only if it
                    // was already swallowed or dragging.
                    return swallow || dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only a drag of this listener's own moves the row; a swallowed gesture does nothing
            // more.
            if (swallow || !dragging || touchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Dragging left makes dx negative, so the offset grows; from startOffset 0,
                    // moving from x 900 to 700 slides the row to 200.
                    touchItem.slideTo((int) (startOffset - (e.getX() - downX)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With menuWidth 440, half is 220: an offset of 221 opens the row and 220
                    // closes it.
                    if (touchItem.getScrollX() > touchItem.getMenuWidth() / 2) {
                        touchItem.open();
                        // A row closed by dragging may still be openItem; the isOpen check on the
                        // next DOWN covers that case.
                        openItem = touchItem;
                    } else {
                        touchItem.close();
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
