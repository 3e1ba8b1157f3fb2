package cn.raldefen.manage.rework.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a price field a whole number of yuan, as the publish screen reads it with
 * Long.parseLong: characters other than digits and leading zeros are removed as they are typed.
 * For example "0120" becomes "120" and "12.5" becomes "125".
 */
public class PriceTextWatcher implements TextWatcher {

    private final EditText editText;

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String cleaned = text.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        if (!cleaned.equals(text)) {
            // setText calls this watcher again with text that is already clean, which stops here.
            editText.setText(cleaned);
            editText.setSelection(cleaned.length());
        }
    }
}
