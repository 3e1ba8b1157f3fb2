/*
 * Clears a price field whenever its text starts with "0" and shows a toast, worded for a bid when
 * isSalePrice is true and for a quote otherwise.
 */
package cn.raldefen.manage.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PriceInputWatcher implements TextWatcher {

    private EditText editText;
    private boolean isSalePrice;
    public PriceInputWatcher(EditText e,boolean isSalePrice){
        editText = e;
        this.isSalePrice = isSalePrice;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s.toString().startsWith("0")){
            // Clearing re-enters afterTextChanged with empty text, which does not start with "0",
            // so it does not loop; both "0" and "05" are cleared.
            editText.setText("");
            if(isSalePrice) {
                CommonFunction.showToast("出价必须是大于0的整数");
            }else{
                CommonFunction.showToast("报价必须是大于0的整数");
            }
        }
    }
}
