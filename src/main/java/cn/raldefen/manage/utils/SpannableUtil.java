package cn.raldefen.manage.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpannableUtil {

    /**
     * 字符全体的高亮
     * @param text 高亮的文本
     * @param color 高亮的颜色
     */
    public static SpannableString colorText(String text, int color) {
        // Empty text comes back without any span.
        if (TextUtils.isEmpty(text)) {
            return new SpannableString(text);
        }

        return colorRange(text, color, 0, text.length());
    }

    /**
     * 指定一部分高亮
     * @param text 高亮的文本
     * @param color 高亮的颜色
     * @param start 开始位置
     * @param end 结束位置
     */
    public static SpannableString colorRange(String text, int color, int start, int end) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString(text);
        }

        SpannableString st = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // start and end must satisfy 0 <= start <= end <= length, or setSpan throws.
        // EXCLUSIVE_EXCLUSIVE leaves text typed at either edge uncolored.
        st.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return st;
    }
}
