/*
 * Clips each draw of the image to a circle centred in the padded content area, with a radius of
 * half its shorter side.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Avatar and shop-icon image drawn inside a circle: the drawing is clipped to the largest circle
 * that fits the view's padded area.
 */
public class CircleCornerImageView extends AppCompatImageView {
    /**
     * Reused and reset on every draw instead of allocating a new path for each frame.
     */
    private final Path clipPath = new Path();

    public CircleCornerImageView(Context context) {
        super(context);
    }

    public CircleCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // When padding leaves no room, the image is drawn unclipped.
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        // For example, a 100×60 view with 10px padding on every side has an 80×40 content area, a
        // centre at (50,30) and a radius of 20.
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip limited to this image's drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
