/*
 * Watches an EditText to show or hide an optional clear view and, in phone mode, cap the text at
 * 11 characters; clicking the clear view empties the field. The constructor only wires the click
 * listener, so the watcher must also be added to the EditText as a text watcher for the rest to
 * run.
 */
package cn.raldefen.manage.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClearableLimitWatcher implements TextWatcher, View.OnClickListener {
    public static final int modeNone = 200;
    public static final int modePhone = 100;
    public static final int modeCode = 101;

    private EditText editText;
    private String text;
    private int mode;

    private View clearView;

    public ClearableLimitWatcher(@NonNull EditText textView, @Nullable View clear
            , int mode){
        this.editText = textView;
        this.clearView = clear;
        this.mode = mode;
        if (clear != null){
            clear.setOnClickListener(this);
        }
    }

    /**
     * Only modePhone truncates; modeCode and modeNone pass through. setText re-enters
     * onTextChanged with exactly 11 characters, which no longer exceeds the cap, so it runs once;
     * setSelection keeps the cursor at the end.
     */
    private void limitLength(String str){
        if(mode == ClearableLimitWatcher.modePhone) {
            if(str.length() > 11){
                text = str.subSequence(0,11).toString();
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 为clearView设置显隐
        if (clearView != null){
            clearView.setVisibility(s.toString().isEmpty() ? View.GONE :View.VISIBLE);
        }
        // 限制长度
        limitLength(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // 重置EditText
        editText.setText("");
    }
}
