/*
 * Draws a 3x3 grid of rings and turns touch events into an ordered list of cells. A touch down
 * clears the previous pattern and starts a new one. Each move event, including its batched history
 * points, is hit-tested against the cells, and lifting the finger reports the whole list to the
 * listener; a cancel clears it. pattern holds the order and patternDrawLookup marks which cells
 * are taken; addCell and resetPattern update both together. onDraw reads both, plus the last touch
 * point while a pattern is in progress, to draw the joining line and the filled dots.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gesture lock: a 3x3 grid of dots joined by dragging a finger across them. Each dot is entered
 * once; a dot passed over on a straight line between two entered dots is entered too. The
 * listener hears the start, each added dot, the finished pattern (on lifting the finger) and a
 * clear. The pattern stays drawn until clearPattern(); DisplayMode.Wrong draws it in red.
 */
public class LockPatternView extends View {
    /**
     * SIZE sets the grid, the lookup table, the hit-test loops and the Cell cache, so all of them
     * stay 3 by 3 together.
     */
    private static final int SIZE = 3;
    /** Part of a cell, around its centre, that a finger must touch to enter the dot. */
    private static final float HIT_FACTOR = 0.6f;

    /**
     * Holds the cells in the order entered. A cell is added at most once, because detectAndAddHit
     * skips cells already marked in patternDrawLookup, so the list never grows past 9.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>(SIZE * SIZE);
    /**
     * Indexed as [row][column]. It is true exactly for the cells in pattern.
     */
    private final boolean[][] patternDrawLookup = new boolean[SIZE][SIZE];
    private OnPatternListener onPatternListener;
    private DisplayMode patternDisplayMode = DisplayMode.Correct;
    private boolean patternInProgress;
    /**
     * The last touch point, drawn as the free end of the line only while patternInProgress is
     * true.
     */
    private float inProgressX = -1;
    private float inProgressY = -1;
    /**
     * Set in onSizeChanged. It stays 0 before the first size, and then no touch can hit a cell.
     */
    private float squareWidth;
    private float squareHeight;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path currentPath = new Path();

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        dotPaint.setStyle(Paint.Style.FILL);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(4 * density);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /** Shows the current pattern as correct, or in red as Wrong. */
    public void setDisplayMode(DisplayMode displayMode) {
        patternDisplayMode = displayMode;
        invalidate();
    }

    /**
     * Resets the pattern and the display mode to Correct without calling any listener method.
     */
    public void clearPattern() {
        resetPattern();
    }

    private void resetPattern() {
        pattern.clear();
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) {
                patternDrawLookup[i][j] = false;
            }
        }
        // A Wrong display therefore lasts only until the next clear or touch down.
        patternDisplayMode = DisplayMode.Correct;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is made square from the smaller side. For example, 1080 by 600 gives 600 by
        // 600. With an UNSPECIFIED height, as in a scrolling parent, the width alone sets the
        // side.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int side = Math.min(width, height);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = width;
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each cell is a third of the padded size. For example, 900 wide with no padding gives
        // cells of 300.
        squareWidth = (w - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
        squareHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float getCenterXForColumn(int column) {
        return getPaddingLeft() + column * squareWidth + squareWidth / 2f;
    }

    private float getCenterYForRow(int row) {
        return getPaddingTop() + row * squareHeight + squareHeight / 2f;
    }

    private int getRowHit(float y) {
        // Only the middle 60 percent of a cell counts as a hit. With squareHeight 300 and no
        // padding, hitSize is 180 and the bands are 60 to 240, 360 to 540 and 660 to 840. y = 300
        // falls between bands and returns -1.
        float hitSize = squareHeight * HIT_FACTOR;
        float offset = getPaddingTop() + (squareHeight - hitSize) / 2f;
        for (int i = 0; i < SIZE; i++) {
            float hitTop = offset + squareHeight * i;
            if (y >= hitTop && y <= hitTop + hitSize) {
                return i;
            }
        }
        return -1;
    }

    private int getColumnHit(float x) {
        float hitSize = squareWidth * HIT_FACTOR;
        float offset = getPaddingLeft() + (squareWidth - hitSize) / 2f;
        for (int i = 0; i < SIZE; i++) {
            float hitLeft = offset + squareWidth * i;
            if (x >= hitLeft && x <= hitLeft + hitSize) {
                return i;
            }
        }
        return -1;
    }

    /** Enters the dot under (x, y), and a skipped dot between it and the last one; null if none. */
    private Cell detectAndAddHit(float x, float y) {
        int row = getRowHit(y);
        int column = getColumnHit(x);
        // A miss, or a cell already entered, adds nothing, so a finger can pass back over a dot
        // without repeating it.
        if (row < 0 || column < 0 || patternDrawLookup[row][column]) {
            return null;
        }
        Cell cell = Cell.of(row, column);
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // Both deltas being 0 or plus or minus 2 means the step skips exactly one cell in a
            // straight or diagonal line. For example, (0,0) to (2,2) enters (1,1), and (0,0) to
            // (0,2) enters (0,1). A step like (0,0) to (1,2) has no middle cell and adds nothing
            // extra.
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                int midRow = last.row + dRow / 2;
                int midColumn = last.column + dColumn / 2;
                if (!patternDrawLookup[midRow][midColumn]) {
                    // The middle cell is added before the new cell, so the list follows the
                    // finger's order.
                    addCell(Cell.of(midRow, midColumn));
                }
            }
        }
        addCell(cell);
        return cell;
    }

    private void addCell(Cell cell) {
        patternDrawLookup[cell.row][cell.column] = true;
        pattern.add(cell);
        if (onPatternListener != null) {
            // The listener gets a read-only snapshot, so later additions do not change a list it
            // keeps.
            onPatternListener.onPatternCellAdded(Collections.unmodifiableList(new ArrayList<>(pattern)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // resetPattern empties the pattern first, so each touch down reports a clear
                // followed by a start.
                resetPattern();
                if (onPatternListener != null) {
                    onPatternListener.onPatternCleared();
                }
                if (pattern.isEmpty()) {
                    patternInProgress = true;
                    if (onPatternListener != null) {
                        onPatternListener.onPatternStart();
                    }
                }
                // The down point itself can enter a cell, so a single tap on a dot gives a
                // one-cell pattern.
                detectAndAddHit(x, y);
                inProgressX = x;
                inProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A fast move can deliver several positions in one event. Hit-testing each
                // historical point keeps dots crossed between events from being skipped.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                detectAndAddHit(x, y);
                inProgressX = x;
                inProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Turning this off stops onDraw from drawing the line to the finger. The entered
                // pattern stays drawn until clearPattern or the next touch down.
                patternInProgress = false;
                if (!pattern.isEmpty() && onPatternListener != null) {
                    onPatternListener.onPatternDetected(new ArrayList<>(pattern));
                }
                invalidate();
                // Reports the gesture as a click for accessibility once the pattern is complete.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                patternInProgress = false;
                // A cancelled gesture discards the pattern without an onPatternDetected call.
                resetPattern();
                if (onPatternListener != null) {
                    onPatternListener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = patternDisplayMode == DisplayMode.Wrong ? Color.parseColor("#f15a4a") : Color.parseColor("#3a6cea");
        // For example, cells of 300 give a ring radius of 300 × 0.6 / 2 = 90 and a filled dot
        // radius of 30. The ring thus matches the hit band.
        float radius = Math.min(squareWidth, squareHeight) * HIT_FACTOR / 2f;

        if (!pattern.isEmpty()) {
            pathPaint.setColor(color);
            // setColor replaces the alpha with the colour's own, so setAlpha must come after it to
            // make the line partly transparent.
            pathPaint.setAlpha(160);
            // rewind empties the reused Path so each frame draws only the current pattern.
            currentPath.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                float cx = getCenterXForColumn(cell.column);
                float cy = getCenterYForRow(cell.row);
                if (i == 0) {
                    currentPath.moveTo(cx, cy);
                } else {
                    currentPath.lineTo(cx, cy);
                }
            }
            if (patternInProgress) {
                currentPath.lineTo(inProgressX, inProgressY);
            }
            canvas.drawPath(currentPath, pathPaint);
        }

        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float cx = getCenterXForColumn(column);
                float cy = getCenterYForRow(row);
                boolean selected = patternDrawLookup[row][column];
                ringPaint.setColor(selected ? color : Color.parseColor("#cccccc"));
                canvas.drawCircle(cx, cy, radius, ringPaint);
                if (selected) {
                    dotPaint.setColor(color);
                    canvas.drawCircle(cx, cy, radius / 3f, dotPaint);
                }
            }
        }
    }

    /** One dot of the grid; row and column run from 0 to 2. */
    public static final class Cell {
        /**
         * Built once, so Cell.of returns the same instance for a given position and cells can be
         * compared by identity.
         */
        private static final Cell[][] CELLS = new Cell[SIZE][SIZE];

        static {
            for (int i = 0; i < SIZE; i++) {
                for (int j = 0; j < SIZE; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        final int row;
        final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public static Cell of(int row, int column) {
            if (row < 0 || row >= SIZE || column < 0 || column >= SIZE) {
                // Positions outside 0 to 2 are rejected rather than indexing past the cache.
                throw new IllegalArgumentException("row and column must be in 0.." + (SIZE - 1));
            }
            return CELLS[row][column];
        }

        @Override
        public String toString() {
            return "(row=" + row + ",column=" + column + ")";
        }
    }

    public enum DisplayMode {
        /** The pattern as drawn. */
        Correct,
        /** The pattern shown as a wrong entry. */
        Wrong
    }

    /**
     * On touch down onPatternCleared is called, then onPatternStart. onPatternCellAdded follows
     * for every entered cell, including a skipped middle one. On lift, onPatternDetected is called
     * only when the pattern is not empty, and a cancel calls onPatternCleared.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }
}
