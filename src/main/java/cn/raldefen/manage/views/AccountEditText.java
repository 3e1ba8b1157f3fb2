/*
 * Regroups the field's text after every edit. The afterTextChanged watcher strips all spaces,
 * rebuilds the digits with a space before every fourth one, and writes the result back only when
 * it differs. The formatting flag stops the write-back from formatting the text a second time,
 * because replace calls the watcher again.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Bank account field: the digits are shown in groups of four separated by a space, e.g.
 * "6222 0202 0000 1234". Readers strip the spaces.
 */
public class AccountEditText extends AppCompatEditText {
    /**
     * True only while the watcher rewrites the text. replace fires afterTextChanged again at once,
     * and this flag makes that nested call return early.
     */
    private boolean formatting;

    public AccountEditText(Context context) {
        this(context, null);
    }

    public AccountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AccountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The space is accepted so that grouped text, typed or pasted, gets through the key
        // listener. The watcher normalises the spacing afterwards anyway.
        setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before digits 4, 8, 12 and so on (counting from 0), so
                    // "622202020" becomes "6222 0202 0".
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Text that is already grouped is left untouched, so there is no extra replace and
                // no second round of watcher calls.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
