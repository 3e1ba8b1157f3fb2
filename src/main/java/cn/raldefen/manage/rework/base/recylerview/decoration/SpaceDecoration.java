/*
 * Computes per-item offsets. Header and footer rows of a BaseQuickAdapter get only side space,
 * while content items get column and row space worked out from their content index and, in a grid,
 * their span index. The three flags are read on each call, so a change shows from the next layout
 * pass; nothing here requests one.
 */
package cn.raldefen.manage.rework.base.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Empty space of space pixels between the rows (and, in a grid, between the columns) of a
 * vertical list. By default the space also runs along the left and right edges
 * (setPaddingEdgeSide), above the first and below the last row (setPaddingStart), and around a
 * BaseQuickAdapter's header and footer rows (setPaddingHeaderFooter).
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SPACE = 20;

    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = true;

    public SpaceDecoration() {
        this(DEFAULT_SPACE);
    }

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int headers = 0;
        int footers = 0;
        if (adapter instanceof BaseQuickAdapter) {
            headers = ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount();
            footers = ((BaseQuickAdapter<?, ?>) adapter).getFooterLayoutCount();
        }
        int total = adapter.getItemCount();
        // Header and footer rows are told apart by adapter position against the adapter's header
        // and footer counts; other adapters have zero of both.
        if (position < headers || position >= total - footers) {
            if (paddingHeaderFooter) {
                outRect.set(paddingEdgeSide ? space : 0, 0, paddingEdgeSide ? space : 0, 0);
            }
            return;
        }
        int index = position - headers;
        int count = total - headers - footers;

        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            spanCount = grid.getSpanCount();
            // The span lookup is given the adapter position, header rows included.
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        boolean firstRow = index < spanCount;
        // lastRow covers the items of the final row: e.g. count 7, spanCount 3 gives 6 % 3 + 1 =
        // 1, so only index 6 qualifies; count 6 gives 3, so indices 3 to 5 qualify.
        boolean lastRow = index >= count - ((count - 1) % spanCount + 1);

        // Column gaps are shared out so every column keeps the same width.
        if (paddingEdgeSide) {
            // Example with space 20 and spanCount 3: columns 0, 1 and 2 get left/right 20/6, 14/13
            // and 7/20. Each gap between neighbours is 6 + 14 or 13 + 7, that is 20.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            outRect.left = column * space / spanCount;
            // Without edge space the same three columns get 0/14, 6/7 and 13/0.
            outRect.right = space - (column + 1) * space / spanCount;
        }
        outRect.top = firstRow && paddingStart ? space : 0;
        // Rows meet with space only once, as the bottom of the upper row; the last row's bottom
        // follows paddingStart, as the first row's top does.
        outRect.bottom = lastRow ? (paddingStart ? space : 0) : space;
    }
}
