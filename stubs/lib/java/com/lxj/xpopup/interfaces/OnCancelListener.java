// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
