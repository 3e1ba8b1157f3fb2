/*
 * Tracks an input's text to toggle a clear icon and to recolor a bound TextView: active and
 * clickable with text, grey and unclickable without. When bound with the limit enabled, it also
 * truncates input to 13 characters.
 */
package cn.raldefen.manage.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class TextLimitWatcher implements android.text.TextWatcher {
    public static final String colorActive = "#0276ec";
    public static final String colorInactive = "#999999";
    private String text;
    private EditText editText;
    private boolean limitEnabled;
    private TextView textView;
    private ImageView clearIcon;

    public TextLimitWatcher(){
    }

    public TextLimitWatcher(ImageView iv){
        this.clearIcon = iv;
    }

    /**
     * setText re-enters onTextChanged with exactly 13 characters, which is not over the limit, so
     * truncation happens once and the cursor moves to the end.
     */
    private void truncateText(String charSequence){
        if(limitEnabled && charSequence.length() > 13){
            text = charSequence.subSequence(0,13).toString();
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }
    /**
     * Until bind runs with attachSign true, limitEnabled stays false. applyTextColor and
     * truncateText then do nothing, so the null textView and editText are never touched.
     */
    public void bind(TextView bindTextView,boolean attachSign,EditText editText){
        this.textView = bindTextView;
        limitEnabled = attachSign;
        this.editText = editText;
    }

    public void applyTextColor(String colorCode){
            if(limitEnabled) {
                textView.setTextColor(Color.parseColor(colorCode));
                // Clickability follows a string comparison, so only the exact colorInactive value
                // makes the view unclickable.
                if(colorCode.equals(colorInactive)){
                    textView.setClickable(false);
                }else{
                    textView.setClickable(true);
                }
            }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // Empty text hides the icon and greys the bound view; any text shows it, activates the
        // view, then applies the length cap.
        if(charSequence.toString().equals("")){
            if(clearIcon != null) {clearIcon.setVisibility(View.INVISIBLE);}
            applyTextColor(colorInactive);
        }else{
            if(clearIcon != null) {clearIcon.setVisibility(View.VISIBLE);}

            applyTextColor(colorActive);
            truncateText(charSequence.toString());
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
