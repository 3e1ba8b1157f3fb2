package cn.raldefen.manage.rework.domain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import cn.raldefen.manage.R;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * Shortcut grid of the home page and of MoreActivity, driven by a DragAdapter.
 * A tap opens the tile's screen. A long press selects a tile and starts edit mode: dragging moves
 * it (DragAdapter.exchange), tapping the selected tile again moves it to the other grid
 * (DragAdapter.remove, index to more or more to index), and tapping any other tile ends edit mode.
 * The "more" tile of the home grid is neither moved nor removed, since it stays last.
 * The grid is measured at full height, as it sits in a ScrollView.
 */
public class DragGrid extends GridView {

    private DragAdapter dragAdapter;
    /** Position of the selected tile, or -1 outside edit mode. */
    private int holdPosition = -1;
    private boolean dragging;

    public DragGrid(Context context) {
        super(context);
        init();
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemClickListener(this::onTileClick);
        setOnItemLongClickListener(this::onTileLongClick);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        dragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
        holdPosition = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * The "more" tile of the home grid stays where it is.
     */
    private boolean isFixed(int position) {
        if (dragAdapter == null || dragAdapter.isMore) {
            return false;
        }
        DomainGridModel item = dragAdapter.getItem(position);
        return item != null && CommonFunction.getResourceString(R.string.domain_more).equals(item.getName());
    }

    private void onTileClick(AdapterView<?> parent, View view, int position, long id) {
        if (dragAdapter == null) {
            return;
        }
        if (holdPosition == -1) {
            DomainGridModel item = dragAdapter.getItem(position);
            if (item != null) {
                dragAdapter.onItemClick(item.getName());
            }
        } else if (position == holdPosition) {
            endEdit();
            dragAdapter.remove(position);
        } else {
            endEdit();
        }
    }

    private boolean onTileLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (dragAdapter == null || isFixed(position)) {
            return false;
        }
        holdPosition = position;
        dragging = true;
        dragAdapter.setHoldPosition(position);
        dragAdapter.setShowDropItem(true);
        dragAdapter.notifyDataSetChanged();
        // Keeps the ScrollView around the grid from taking the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging && dragAdapter != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (target != INVALID_POSITION && target != holdPosition && !isFixed(target)) {
                        dragAdapter.exchange(holdPosition, target);
                        holdPosition = target;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The tile stays selected, so a tap on it can move it to the other grid.
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Clears the selection and its highlight.
     */
    private void endEdit() {
        holdPosition = -1;
        dragAdapter.setShowDropItem(false);
        dragAdapter.setHoldPosition(-1);
        dragAdapter.notifyDataSetChanged();
    }
}
