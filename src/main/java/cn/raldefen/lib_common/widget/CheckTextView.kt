/*
 * A text view that shows one of three left compound drawables for the checked, unchecked and
 * disabled states. Each drawable comes from an XML attribute or, if that is absent, from a bundled
 * icon. The init block sizes all three to a square of the size attribute, which defaults to 18dp
 * in pixels, then applies the checked attribute through setChecked. setChecked and setEnabled work
 * together: while the view is disabled the unEnable drawable stays in place, and setChecked stores
 * false, and re-enabling redraws from the stored flag.
 */
package cn.raldefen.lib_common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import cn.raldefen.lib_common.R
import com.blankj.utilcode.util.SizeUtils
import kotlin.jvm.JvmOverloads

/**
 * @desc : 可点击的文字
 */
class CheckTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    AppCompatTextView(context, attributeSet) {
    private var normalRes: Drawable? = null
    private var checkRes: Drawable? = null
    private var mChecked = false
    private var unEnableRes: Drawable? = null
    private var mSize: Float = SizeUtils.dp2px(18f).toFloat()

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CheckTextView)
        normalRes = typedArray.getDrawable(R.styleable.CheckTextView_normalRes)
        checkRes = typedArray.getDrawable(R.styleable.CheckTextView_checkRes)
        mChecked = typedArray.getBoolean(R.styleable.CheckTextView_checked, false)
        unEnableRes = typedArray.getDrawable(R.styleable.CheckTextView_unEnableRes)
        mSize = typedArray.getDimension(R.styleable.CheckTextView_size, SizeUtils.dp2px(18f).toFloat())
        typedArray.recycle()

        if (normalRes == null)
            normalRes = ResourcesCompat.getDrawable(resources, R.drawable.icon_order_check_normal, null)
        if (checkRes == null)
            checkRes = ResourcesCompat.getDrawable(resources, R.drawable.icon_order_check_click, null)
        if (unEnableRes == null)
            unEnableRes = ResourcesCompat.getDrawable(resources, R.drawable.icon_order_check_gray, null)
        // setCompoundDrawables uses these bounds, not the intrinsic size, so a size of 24.7px is
        // truncated to a 24x24 square.
        normalRes!!.setBounds(0, 0, mSize.toInt(), mSize.toInt())
        checkRes!!.setBounds(0, 0, mSize.toInt(), mSize.toInt())
        unEnableRes!!.setBounds(0, 0, mSize.toInt(), mSize.toInt())
        setChecked(mChecked)
    }

    /**
     * @param status true选中 false没选中（不可用时始终为未选中）
     */
    fun setChecked(status: Boolean) {
        // While the view is disabled the drawable is left unchanged, so the unEnable icon set by
        // setEnabled stays visible.
        if (isEnabled) {
            if (status)
                setCompoundDrawables(checkRes, null, null, null)
            else
                setCompoundDrawables(normalRes, null, null, null)
        }
        // The flag is stored after drawing, so setChecked(true) while disabled records false, and
        // a later setEnabled(true) shows the unchecked icon.
        mChecked = isEnabled && status
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled)
            setChecked(mChecked)
        else
            setCompoundDrawables(unEnableRes, null, null, null)
    }

    /**
     * 是否选中
     */
    fun isChecked(): Boolean {
        return mChecked
    }

    /**
     * 切换选中状态
     */
    fun toggle() {
        setChecked(!mChecked)
    }
}
