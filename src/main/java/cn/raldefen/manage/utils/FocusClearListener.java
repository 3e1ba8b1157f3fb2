/*
 * Shows the clear icon only while the field has focus and holds text; otherwise the icon is
 * hidden.
 */
package cn.raldefen.manage.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class FocusClearListener implements View.OnFocusChangeListener {

    private EditText editText;
    private ImageView clearIcon;

    public FocusClearListener(EditText edit, ImageView clear) {
        this.editText = edit;
        this.clearIcon = clear;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            if(!editText.getText().toString().equals("")){
                clearIcon.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE, unlike GONE, keeps the icon's layout space, so the row does not shift
                // when focus moves.
                clearIcon.setVisibility(View.INVISIBLE);
            }
        }else{
            clearIcon.setVisibility(View.INVISIBLE);
        }

    }
}
