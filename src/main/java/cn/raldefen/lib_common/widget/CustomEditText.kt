/*
 * An EditText that draws an optional left icon and, while it holds text, a right clear icon, and
 * that reports pauses in typing through a timer. Each text change refreshes the right drawable and
 * restarts a two-second Timer. That Timer's task posts back to the view to pass the current text
 * to OnTextDelayListener. A touch released over the clear icon area empties the text, notifies
 * OnClearListener and drops focus. Both listeners are optional and can be set at any time.
 */
package cn.raldefen.lib_common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.raldefen.lib_common.R
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmOverloads

/**
 * @desc : 带有清除全部的文本框
 */
open class CustomEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attributeSet, defStyleAttr) {

    private var leftIcon: Drawable? = null
    private var clearIcon: Drawable? = null
    private var showClear = true
    private var iconPadding: Int = 0

    private var onClearListener: OnClearListener? = null
    private var onTextDelayListener: OnTextDelayListener? = null
    private var timer: Timer? = null

    /**
     * 输入停止2秒后回调
     */
    private fun startDelayTimer() {
        // Cancelling the previous Timer discards its pending task, so only the last change within
        // two seconds triggers a callback; edits at 0s and 1.5s give one callback near 3.5s.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread, so the text is read and the
                // listener called inside post, on the view's thread.
                this@CustomEditText.post {
                    if (onTextDelayListener != null) {
                        onTextDelayListener!!.onTextDelayInput(this@CustomEditText.text.toString())
                    }
                }
            }
        }, 2000)
    }


    interface OnClearListener {
        fun onClearClick()
    }

    fun setOnClearListener(onClearListener: OnClearListener) {
        this.onClearListener = onClearListener
    }

    interface OnTextDelayListener {
        fun onTextDelayInput(content: String)
    }

    fun setOnTextDelayListener(onTextDelayListener: OnTextDelayListener) {
        this.onTextDelayListener = onTextDelayListener
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ClearEditText, 0, 0)
        //读取自定义属性
        leftIcon = typedArray.getDrawable(R.styleable.ClearEditText_leftIcon)
        clearIcon = typedArray.getDrawable(R.styleable.ClearEditText_clearIcon)
        showClear = typedArray.getBoolean(R.styleable.ClearEditText_showClear, true)
        iconPadding = typedArray.getDimensionPixelSize(R.styleable.ClearEditText_iconPadding, 0)
        typedArray.recycle()
        if (clearIcon == null) {
            clearIcon =
                ContextCompat.getDrawable(context, R.drawable.icon_edit_close)
        }
        //构建带有内边距的drawable
        clearIcon = InsetDrawable(clearIcon, iconPadding, 0, iconPadding, 0)
        // The left icon, when set, is padded the same way as the clear icon; that padding adds to
        // each icon's intrinsic width, which the clear-icon hit test in onTouchEvent depends on.
        leftIcon = leftIcon?.let { InsetDrawable(it, iconPadding, 0, iconPadding, 0) }
        setCompoundDrawablesWithIntrinsicBounds(
            leftIcon,
            null,
            null,
            null
        )
        //添加监听
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateClearIconVisible()
                startDelayTimer()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        updateClearIconVisible()
    }

    /**
     * 更新一键清除图标的显隐
     */
    private fun updateClearIconVisible() {
        // With showClear false the drawables set in init are never replaced, so no clear icon
        // appears and the index-2 check in onTouchEvent never passes.
        if (!showClear) {
            return
        }
        setCompoundDrawablesWithIntrinsicBounds(
            leftIcon,
            null,
            if (text.isNullOrEmpty()) null else clearIcon,
            null
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // compoundDrawables[2] is the right drawable, which is non-null only while the clear icon
        // is shown.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            // A hit is any release at or to the right of the icon's left edge; width 600,
            // paddingRight 20 and an icon 60 wide including insets give a threshold of 520.
            val right = event.x.toInt() >= (width - paddingRight - (clearIcon?.intrinsicWidth
                ?: 0))
            if (right) {
                // Clearing the text also fires onTextChanged, which hides the icon and restarts
                // the delay timer.
                text?.clear()
                onClearListener?.onClearClick()
                clearFocus()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
