/*
 * Vertical picker wheel that builds a few rows around the current item from a WheelViewAdapter
 * into an off-screen LinearLayout, then paints that layout shifted so the current row sits at the
 * view's centre. Measuring or drawing builds the rows when none exist or their layout is stale. A
 * drag adds to scrollingOffset, and each full row passed moves the current item and rebuilds the
 * rows. Releasing a drag rounds the leftover offset to whole rows, and a tap picks the row under
 * the finger. Every change of the current item goes through moveCurrent, which notifies the
 * changing listeners after the rows are rebuilt.
 */
package cn.raldefen.manage.rework.views.picker;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import cn.raldefen.manage.rework.views.picker.adapter.OnWheelChangedListener;
import cn.raldefen.manage.rework.views.picker.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of the adapter with the current item in the
 * middle between two lines. Dragging moves the items; on release the wheel settles on the item
 * nearest the middle. A tap on a row above or below the middle selects that row. Changing
 * listeners hear every change of the current item, scrolling listeners the start and end of a
 * drag.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final float DEFAULT_ITEM_DRAW_HEIGHT = 2.4f;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private float itemDrawHeight = DEFAULT_ITEM_DRAW_HEIGHT;
    /**
     * Height of every row in pixels, set by measureItems to the tallest row or to 40dp; it stays
     * zero until the first measure.
     */
    private int itemHeight;

    /** Rows currently built, each holding one item view; drawn off-screen then painted. */
    private final LinearLayout itemsLayout;
    /**
     * Built rows keyed by item index, which is negative or past the end for empty rows, so a
     * rebuild can hand each index its old view back.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Item index of the first row in itemsLayout; onDraw uses it to find the current row.
     */
    private int firstBuiltItem;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lastTouchY;
    private float downY;
    /**
     * Pixels the items are shifted down from rest during a drag; scrollBy keeps it under one row
     * except at the ends.
     */
    private int scrollingOffset;
    private boolean dragging;
    /**
     * Distance a finger must move before a press counts as a drag.
     */
    private final int touchSlop;

    /**
     * Any change in the adapter's data drops the built rows, so the next measure or draw builds
     * them again.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateItems();
        }

        @Override
        public void onInvalidated() {
            invalidateItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(Color.parseColor("#dddddd"));
        // Lines are one density-independent pixel thick, but never thinner than one pixel.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Unregistering from the old adapter stops its data changes from resetting this wheel.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The measured height is visibleItems rows, and the number of built rows depends on it
        // too.
        requestLayout();
    }

    /**
     * Height of the band between the two lines around the current item, counted in quarters of
     * an item's height (2.4 draws them 0.6 item above and below its centre).
     */
    public void setItemDrawHeight(float itemDrawHeight) {
        this.itemDrawHeight = itemDrawHeight;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Clamps index into the adapter's range, so 10 on a 4-item wheel picks item 3; with no items
     * the call does nothing. Any partial drag offset is dropped.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        scrollingOffset = 0;
        if (index != currentItem) {
            // The rows are built before the listeners hear of it, so that a picker restyles the rows shown.
            moveCurrent(index);
        }
        requestLayout();
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void invalidateItems() {
        itemsLayout.removeAllViews();
        itemViews.clear();
        // Keeps the current item inside a shrunk list; an empty adapter leaves it at 0.
        if (currentItem >= itemsCount()) {
            currentItem = Math.max(0, itemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    /** Builds the rows from (current - half - 1) to (current + half + 1); missing items are empty rows. */
    private void buildItems() {
        // half is one more than half the visible rows, so a row beyond each edge is ready during a
        // drag; with 5 visible, half is 3 and 7 rows are built, with the current item at row 3.
        int half = visibleItems / 2 + 1;
        int first = currentItem - half;
        int last = currentItem + half;
        // The old views are copied before clearing, so each index passes its previous view to the
        // adapter as convertView.
        SparseArray<View> old = itemViews.clone();
        itemsLayout.removeAllViews();
        itemViews.clear();
        firstBuiltItem = first;
        for (int i = first; i <= last; i++) {
            View cached = old.get(i);
            View view;
            if (viewAdapter != null && i >= 0 && i < itemsCount()) {
                view = viewAdapter.getItem(i, cached, itemsLayout);
            } else {
                view = viewAdapter == null ? new View(getContext()) : viewAdapter.getEmptyItem(null, itemsLayout);
            }
            // addView throws for a child that still has a parent.
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            itemViews.put(i, view);
        }
    }

    private void measureItems(int width) {
        // The first pass measures rows at their natural height to find the tallest.
        buildItems();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int measured = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            measured = Math.max(measured, itemsLayout.getChildAt(i).getMeasuredHeight());
        }
        // Falls back to 40dp when there are no rows or they measure zero.
        itemHeight = measured > 0 ? measured : (int) (40 * getResources().getDisplayMetrics().density);
        // Every row takes the tallest row's height, so that row i lies at i * itemHeight as onDraw and the touch handling assume.
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemsLayout.getChildAt(i).getLayoutParams().height = itemHeight;
        }
        // forceLayout makes the second measure use the fixed heights instead of cached results.
        itemsLayout.forceLayout();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The layout is never attached to a window, so it is laid out here by hand at the origin
        // and only painted through onDraw.
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit the wheel takes 100dp.
            width = (int) (100 * getResources().getDisplayMetrics().density);
        }
        measureItems(width);
        // For example, 40-pixel rows and 5 visible items ask for 200 pixels plus padding;
        // resolveSize then fits this to the parent's spec.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A picker restyling the chosen row (a larger text) asks the rows for a new layout.
        if (itemViews.size() == 0 || itemsLayout.getWidth() != getWidth() || itemsLayout.isLayoutRequested()) {
            measureItems(getWidth());
        }
        float center = getHeight() / 2f;
        // Row of the current item sits at (currentItem - firstBuiltItem) * itemHeight in the layout.
        float top = center - itemHeight / 2f - (currentItem - firstBuiltItem) * itemHeight + scrollingOffset;
        int save = canvas.save();
        // Clipping keeps rows beyond the view's bounds from painting outside it.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, top);
        itemsLayout.draw(canvas);
        canvas.restoreToCount(save);
        // With 40-pixel rows and the default 2.4, the lines sit 24 pixels from the centre, at 76
        // and 124 in a 200-pixel view.
        float offset = itemHeight * itemDrawHeight / 4f;
        canvas.drawLine(0, center - offset, getWidth(), center - offset, linePaint);
        canvas.drawLine(0, center + offset, getWidth(), center + offset, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a disabled or empty wheel leaves the gesture to the views below.
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastTouchY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Movement within the touch slop is not a drag and scrolls nothing, so a small
                // wobble still counts as a tap.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (dragging) {
                    // Whole pixels scroll; the fraction left waits for the next move.
                    int dy = (int) (event.getY() - lastTouchY);
                    scrollBy(dy);
                    lastTouchY += dy;
                } else {
                    // Before a drag starts, the last position follows the finger, so the slop
                    // distance itself is never scrolled.
                    lastTouchY = event.getY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Rounds the leftover offset to rows: with 40-pixel rows an offset of -25
                    // gives round(0.625) = 1, one item further, while -15 gives 0 and the wheel
                    // snaps back.
                    int steps = Math.round(-scrollingOffset / (float) itemHeight);
                    scrollingOffset = 0;
                    // setCurrentItem clamps steps that would leave the list, and it redraws.
                    setCurrentItem(currentItem + steps);
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && itemHeight > 0) {
                    // Counts rows from the top of the middle row: with height 200 and 40-pixel
                    // rows that top is 80, so a tap at 130 gives floor(1.25) = 1, the next item,
                    // and a tap at 50 gives -1.
                    int rows = (int) Math.floor((event.getY() - (getHeight() / 2f - itemHeight / 2f)) / itemHeight);
                    // A tap on the middle row keeps the item and only clicks.
                    if (rows != 0) {
                        setCurrentItem(currentItem + rows);
                    }
                    // Lets click listeners and accessibility services hear the tap.
                    performClick();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the items by dy pixels; whole items passed become the current item. */
    private void scrollBy(int dy) {
        // Positive dy, a finger moving down, pulls earlier items toward the middle.
        scrollingOffset += dy;
        int count = itemsCount();
        // Each full row of offset moves the current item back one: with 40-pixel rows, an offset
        // of 30 plus dy 15 gives 45, which becomes item - 1 with offset 5.
        while (scrollingOffset >= itemHeight && currentItem > 0) {
            scrollingOffset -= itemHeight;
            moveCurrent(currentItem - 1);
        }
        while (scrollingOffset <= -itemHeight && currentItem < count - 1) {
            scrollingOffset += itemHeight;
            moveCurrent(currentItem + 1);
        }
        // No room beyond the first and last items.
        if (currentItem == 0 && scrollingOffset > 0) {
            // At either end the wheel can be pulled half a row at most, and the release rounding
            // brings it back to the end item.
            scrollingOffset = Math.min(scrollingOffset, itemHeight / 2);
        }
        if (currentItem == count - 1 && scrollingOffset < 0) {
            scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2);
        }
        invalidate();
    }

    /**
     * Rebuilds the rows around the new index before notifying, and passes both old and new index;
     * it checks no range, so callers clamp first.
     */
    private void moveCurrent(int index) {
        int old = currentItem;
        currentItem = index;
        measureItems(getWidth());
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }
}
