package cn.raldefen.manage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.raldefen.lib_common.widget.CustomEditText;

/**
 * Text field with a one-tap clear icon at its end. The app's layouts name it under this package;
 * the behaviour (icons, clear on tap, ClearEditText attributes) is CustomEditText's. This class
 * adds a callback for a touch on the field.
 */
public class ClearEditText extends CustomEditText {
    private OnEditTouchListener onEditTouch;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Called when a finger goes down on the field, before the field handles the touch. */
    public void setOnEditTouch(OnEditTouchListener listener) {
        this.onEditTouch = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onEditTouch != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onEditTouch.onEditTouch(event);
        }
        return super.onTouchEvent(event);
    }

    public interface OnEditTouchListener {
        void onEditTouch(MotionEvent event);
    }
}
