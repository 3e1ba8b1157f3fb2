package cn.raldefen.manage.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A full-size popup shown below an anchor: the popup ends at the bottom of the screen instead of
 * covering the anchor and everything above it (what a MATCH_PARENT drop-down does on newer
 * systems).
 */
public class MyPopuWindow extends PopupWindow {

    public MyPopuWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        setHeight(screenHeight - visibleFrame.bottom);
        super.showAsDropDown(anchor);
    }
}
