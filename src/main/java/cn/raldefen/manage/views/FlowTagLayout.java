/*
 * Lays out one child per adapter item in rows from left to right. A new row starts when the next
 * child's width plus margins would pass the padded width, and no more than maxLine rows are laid
 * out. setAdapter registers a DataSetObserver, so every change or invalidation rebuilds all
 * children through reloadData. onMeasure and onLayout then walk the same children with the same
 * wrapping rule, and children past the last allowed row get zero-size bounds. A click on a tag
 * reports this layout, the tag view and its adapter position.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Tags laid out left to right and wrapped onto new lines, one tag per adapter item. The tags
 * are rebuilt whenever the adapter reports a change. An adapter that implements
 * OnInitSelectedPosition marks the tags it names as selected.
 */
public class FlowTagLayout extends ViewGroup {
    private ListAdapter adapter;
    /**
     * One observer is shared across adapters. setAdapter unregisters it from the old adapter
     * before registering it on the new one, so the old adapter can no longer trigger rebuilds.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };
    private OnTagClickListener onTagClickListener;
    /**
     * Integer.MAX_VALUE means no line limit until setMaxLine is called.
     */
    private int maxLine = Integer.MAX_VALUE;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadData();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /** Lays out at most maxLine lines of tags; tags beyond them are not shown. */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    private void reloadData() {
        // Every child is removed and each tag view is created fresh, with a null convertView, so
        // no views are reused between reloads.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The position is copied into a final local so the click lambda reports the index this
            // tag was built for.
            final int position = i;
            final View child = adapter.getView(i, null, this);
            if (adapter instanceof OnInitSelectedPosition) {
                child.setSelected(((OnInitSelectedPosition) adapter).isSelectedPosition(i));
            }
            LayoutParams lp = child.getLayoutParams();
            // onMeasure and onLayout cast every child's params to MarginLayoutParams. So params
            // without margins are copied into MarginLayoutParams, and a child with no params gets
            // WRAP_CONTENT defaults.
            addView(child, lp instanceof MarginLayoutParams ? lp
                    : lp != null ? new MarginLayoutParams(lp) : generateDefaultLayoutParams());
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(FlowTagLayout.this, child, position);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width leaves the line unbounded, so every tag fits on the first line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent specs with nothing counted as already
            // used. Wrapping is decided afterwards from the measured sizes.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new line starts for the first child or on overflow. For example, available 300
            // with 250 already on the line and a child of 80 gives 330 > 300, so the child begins
            // line two. A child wider than the whole line still starts a line of its own.
            if (lines == 0 || lineWidth + childWidth > available) {
                // Once maxLine lines exist, the loop stops. Children after this point are not
                // measured and add nothing to the height or width.
                if (lines >= maxLine) {
                    break;
                }
                // Adds the height of the line just finished. At the first child lineHeight is
                // still 0, so nothing is added.
                height += lineHeight;
                lines++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop only adds a line's height when the next line starts, so the last line's height
        // is added here.
        height += lineHeight;
        // EXACTLY keeps the given width. Otherwise the width is the widest line plus padding, and
        // resolveSize caps it at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually given at layout time, using the same test as onMeasure.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        boolean full = false;
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Once full is set, every later child takes this branch and is hidden, even if it
            // would fit on the current line.
            if (full || lines == 0 || x - getPaddingLeft() + childWidth > available) {
                if (lines >= maxLine) {
                    full = true;
                    // Zero-size bounds at the origin make the tag take no space and draw nothing.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                // The first line starts at the top padding. Each later line moves down by the
                // tallest child, margins included, of the line before.
                if (lines > 0) {
                    y += lineHeight;
                }
                lines++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            // Margins are applied inside the child's slot, and x then advances by the full slot
            // width.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type fail this check, so addView converts them through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
