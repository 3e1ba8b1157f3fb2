package cn.raldefen.manage.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field that reports its text once typing has stopped for a moment, so the text can be
 * checked (for example against the word filter) without a request per keystroke.
 */
public class CheckStopInputEditText extends AppCompatEditText {
    /** Pause after the last change before the text is reported. */
    private static final long STOP_DELAY_MS = 1000;

    private OnInputFinishListener inputFinishListener;
    private final Runnable reportInput = new Runnable() {
        @Override
        public void run() {
            if (inputFinishListener != null) {
                inputFinishListener.onInputFinish(getText() == null ? "" : getText().toString());
            }
        }
    };

    public CheckStopInputEditText(Context context) {
        this(context, null);
    }

    public CheckStopInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CheckStopInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                removeCallbacks(reportInput);
                if (inputFinishListener != null) {
                    postDelayed(reportInput, STOP_DELAY_MS);
                }
            }
        });
    }

    /**
     * Sets the listener that gets the text after typing stops; a later call replaces it, so a
     * rebound list row keeps a single check.
     */
    public void addInputFinishCheckListener(OnInputFinishListener listener) {
        inputFinishListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(reportInput);
        super.onDetachedFromWindow();
    }

    public interface OnInputFinishListener {
        void onInputFinish(String input);
    }
}
