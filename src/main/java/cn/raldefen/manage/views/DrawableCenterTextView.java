/*
 * Draws the text view shifted right so that its left compound drawable, the drawable padding and
 * the text sit centred together inside the padded width. With no left drawable, or a block at
 * least as wide as that space, it draws unshifted.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose left drawable and text are centred together as one block, instead of the
 * drawable sitting at the left edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // measureText measures the whole string as one run, so the centring is worked out for
            // text drawn on a single line.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (bodyWidth < available) {
                int save = canvas.save();
                // Half the spare width goes on the left. For example, available 300 and body 200
                // shift the drawing by 50. restoreToCount keeps the shift from reaching anything
                // drawn later on this canvas.
                canvas.translate((available - bodyWidth) / 2, 0);
                super.onDraw(canvas);
                canvas.restoreToCount(save);
                return;
            }
        }
        super.onDraw(canvas);
    }
}
