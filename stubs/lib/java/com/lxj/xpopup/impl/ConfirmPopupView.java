// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title, a message and cancel / confirm buttons, shown as a dialog. */
public class ConfirmPopupView {
    private final AlertDialog dialog;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelBtnText,
                            CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel, int bindLayoutId, boolean dismissOnBackPressed,
                            boolean dismissOnTouchOutside, int maxHeight) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (bindLayoutId != 0) {
            // A custom layout only fills the dialog's body: the title and buttons stay the
            // dialog's own, the content text is not shown and maxHeight has no effect. XPopup
            // instead uses the layout for the whole popup and fills its views by id.
            builder.setView(LayoutInflater.from(context).inflate(bindLayoutId, null));
        } else {
            builder.setView(messageView(context, content, maxHeight));
        }
        builder.setPositiveButton(TextUtils.isEmpty(confirmBtnText) ? "确定" : confirmBtnText, (d, which) -> {
            if (confirmListener != null) confirmListener.onConfirm();
        });
        if (!isHideCancel) {
            builder.setNegativeButton(TextUtils.isEmpty(cancelBtnText) ? "取消" : cancelBtnText, (d, which) -> {
                if (cancelListener != null) cancelListener.onCancel();
            });
        }
        builder.setCancelable(dismissOnBackPressed);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
    }

    private static View messageView(Context context, CharSequence content, int maxHeight) {
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setText(content);
        text.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (maxHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        scroll.addView(text);
        return scroll;
    }

    public ConfirmPopupView show() {
        dialog.show();
        return this;
    }
}
