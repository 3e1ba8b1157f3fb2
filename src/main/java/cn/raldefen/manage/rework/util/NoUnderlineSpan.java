/*
 * Clickable span used only for styling: it paints text a fixed opaque ARGB color, drops the
 * underline and ignores clicks.
 */
package cn.raldefen.manage.rework.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xff0178F0);
        // 去掉下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // 不处理点击事件
    }
}
