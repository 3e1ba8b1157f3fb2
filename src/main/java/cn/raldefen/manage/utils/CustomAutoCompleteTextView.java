package cn.raldefen.manage.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.Map;

/**
 * Domain input with suggestions from a SimpleAdapter whose rows are maps: choosing a row puts the
 * row's "txt" value into the field (not the map's text), and suggestions show even for an empty
 * field.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        if (selectedItem instanceof Map) {
            Object text = ((Map<?, ?>) selectedItem).get("txt");
            return text == null ? "" : text.toString();
        }
        return super.convertSelectionToString(selectedItem);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
