/*
 * Draws solid dividers between RecyclerView items and reserves room for them. A divider comes
 * either from a drawable (the theme's list divider by default, or a given resource) or from a
 * filled rect in a given color. getItemOffsets adds dividerSize to the right or the bottom of each
 * item, and onDraw paints matching strips into those gaps through drawVertical or drawHorizontal.
 * drawFirst and drawLast trim the ends of the run. One constructor also clips drawing to a rounded
 * rectangle the size of the list, built once after the list's first layout.
 */
package cn.raldefen.manage.rework.base.recylerview.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * VERTICAL means vertical strips placed to the right of each item, and HORIZONTAL means
     * horizontal strips below each item; getItemOffsets and the two draw methods follow this
     * mapping.
     */
    private int orientation;
    /**
     * Drawn whenever it is non-null, in addition to the dividerPaint rect if that is set too.
     */
    private Drawable divider;
    /**
     * Theme attribute read by the base constructor; index 0 of the resulting TypedArray holds its
     * drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Thickness in pixels of both the reserved gap and the painted strip; it stays 1 unless a
     * constructor sets it.
     */
    private int dividerSize = 1;
    /**
     * When false, the last adapter item gets no gap and the last attached child gets no strip.
     */
    private boolean drawLast;
    /**
     * When false, adapter position 0 gets no gap and the attached child at index 0 gets no strip.
     */
    private boolean drawFirst = true;
    /**
     * Fill paint for color dividers; it stays null for the two constructors that take no color.
     */
    private Paint dividerPaint;
    /**
     * Insets from the left and right edges, applied only to horizontal strips in drawHorizontal.
     */
    private int offsetStart;
    private int offsetEnd;

    /**
     * Both stay null until the rounded-corner constructor's global-layout listener runs; onDraw
     * skips clipping while they are null.
     */
    private Path clipPath;
    private RectF clipBounds;
    /**
     * Corner radii in pixels; the rounded-corner constructor gives all four the same value.
     */
    private int cornerRadiusTopLeft = 0;
    private int cornerRadiusTopRight = 0;
    private int cornerRadiusBottomRight = 0;
    private int cornerRadiusBottomLeft = 0;

    /**
     * Every other constructor chains here first, so the orientation check and the theme drawable
     * lookup always run before their own settings are applied.
     */
    public RecycleViewDivider(Context context, int orientation) {
        // Only the two LinearLayoutManager constants pass; anything else throws before any field
        // is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        this.drawLast = true;
        // obtainStyledAttributes returns a TypedArray that must be recycled, so it is recycled as
        // soon as the drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        a.recycle();
    }
    public RecycleViewDivider(Context context, int orientation, int drawable){
        this(context,orientation);
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawable);
        // The strip thickness comes from the drawable's intrinsic height for either orientation; a
        // drawable without an intrinsic height reports -1.
        this.dividerSize = divider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        // Anti-aliased solid fill; the same three paint lines repeat in each color constructor.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }


    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor, boolean drawLast) {
        this(context, orientation);
        this.drawLast = drawLast;
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor, boolean drawFirst, boolean drawLast) {
        this(context, orientation);
        this.drawLast = drawLast;
        this.drawFirst = drawFirst;
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The parameter order here is drawLast before drawFirst, the reverse of the six-argument
     * constructor.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor, int offsetStart, int offsetEnd, boolean drawLast, boolean drawFirst) {
        this(context, orientation);
        this.drawLast = drawLast;
        this.drawFirst = drawFirst;
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor, int offsetStart, int offsetEnd) {
        this(context, orientation);
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    /**
     * recyclerView is used only to size the clip area; drawableRadius rounds all four corners.
     */
    public RecycleViewDivider(final RecyclerView recyclerView, Context context, int orientation, int dividerSize, int dividerColor, int offsetStart, int offsetEnd, int drawableRadius) {
        this(context, orientation);
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        cornerRadiusTopLeft = drawableRadius;
        cornerRadiusTopRight = drawableRadius;
        cornerRadiusBottomRight = drawableRadius;
        cornerRadiusBottomLeft = drawableRadius;


        // The size is read in a layout callback because measured width and height are 0 before the
        // first layout pass.
        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clipBounds = new RectF(0f, 0f, recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight());
                clipPath = new Path();
                clipPath.reset();
                // Radii are given as x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so a radius of 8 gives eight 8s.
                clipPath.addRoundRect(clipBounds, new float[] {cornerRadiusTopLeft, cornerRadiusTopLeft,
                                cornerRadiusTopRight, cornerRadiusTopRight,
                                cornerRadiusBottomRight, cornerRadiusBottomRight,
                                cornerRadiusBottomLeft, cornerRadiusBottomLeft},
                        Path.Direction.CCW);

                // Removing the listener makes the path a one-time snapshot, so later size changes
                // of the list do not resize it.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This compares adapter positions. itemCount holds the last index, so with 5 items only
        // position 4 counts as last.
        int childPos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount() - 1;
        // && binds tighter than ||, so this reads as (no last and is last) or (no first and is
        // first); such items get no gap at all.
        if (!drawLast && childPos == itemCount || !drawFirst && childPos == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // VERTICAL reserves dividerSize on the right and HORIZONTAL on the bottom; no other side
        // gets space.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The clip exists only for the rounded-corner constructor, and only after its listener has
        // run.
        if (clipBounds != null) {
            c.clipRect(clipBounds);
        }
        if (clipPath != null) {
            // From API 26 clipPath intersects with the current clip; older versions use REPLACE,
            // which swaps the current clip for the path.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                c.clipPath(clipPath);
            }else {
                c.clipPath(clipPath, Region.Op.REPLACE);
            }
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Strips run the full padded height of the list and start just past each child's right
        // margin; offsetStart and offsetEnd are not used here.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // The loop runs over attached children, not adapter items. With 4 children and both
        // drawFirst and drawLast false, i takes 1 and 2, so two strips are drawn.
        for (int i = drawFirst ? 0 : 1; i < (drawLast ? childCount : childCount - 1); i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {

        // Strips span the padded width minus offsetStart and offsetEnd. For example, width 1080
        // with no padding and offsets of 30 gives 30 to 1050, and each strip starts right below
        // its child's bottom margin.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = drawFirst ? 0 : 1; i < (drawLast ? childCount : childCount - 1); i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left + offsetStart, top, right - offsetEnd, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left + offsetStart, top, right - offsetEnd, bottom, dividerPaint);
            }
        }
    }
}
