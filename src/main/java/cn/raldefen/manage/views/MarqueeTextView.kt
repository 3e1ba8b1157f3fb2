/*
 * Makes a text view a single-line scrolling marquee. isFocused always returns true because a
 * marquee only moves on a focused view, so it scrolls without real focus.
 */
package cn.raldefen.manage.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
        init {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
        }

    override fun isFocused(): Boolean {
        return true
    }

}
