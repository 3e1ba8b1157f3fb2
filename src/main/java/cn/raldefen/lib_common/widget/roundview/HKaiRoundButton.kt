package cn.raldefen.lib_common.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

open class HKaiRoundButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), HKaiRoundViewDelegate {

    /**
     * Declared above init because Kotlin runs initializers in order, and bind needs roundBg
     * already created.
     */
    private var roundBg = RoundViewBackground.create(context, attrs, defStyleAttr)

    init {
        RoundViewBinder.bind(this, roundBg)
    }

    /**
     * No super call, so the color goes to roundBg as a single-state list instead of replacing the
     * view's background.
     */
    override fun setBackgroundColor(color: Int) {
        roundBg.setBackgroundColors(ColorStateList.valueOf(color))
    }

    override fun setBackgroundColors(colors: ColorStateList?) {
        roundBg.setBackgroundColors(colors)
    }

    override fun setRoundArraySize(arraySize: FloatArray) {
        roundBg.setRoundArraySize(arraySize)
    }

    override fun setRoundBottomLeft(bottomLeftSize: Float) {
        roundBg.setRoundBottomLeft(bottomLeftSize)
    }

    override fun setRoundBottomRight(bottomRightSize: Float) {
        roundBg.setRoundBottomRight(bottomRightSize)
    }

    override fun setRoundEasyArraySize(arraySize: FloatArray) {
        roundBg.setRoundEasyArraySize(arraySize)
    }

    override fun setRoundSize(size: Float) {
        roundBg.setRoundSize(size)
    }

    override fun setRoundTopLeft(topLeftSize: Float) {
        roundBg.setRoundTopLeft(topLeftSize)
    }

    override fun setRoundTopRight(topRightSize: Float) {
        roundBg.setRoundTopRight(topRightSize)
    }

    override fun setStrokeColor(color: Int) {
        roundBg.setStrokeColors(ColorStateList.valueOf(color))
    }

    override fun setStrokeColors(colors: ColorStateList?) {
        roundBg.setStrokeColors(colors)
    }

    override fun setStrokeWidth(width: Int) {
        roundBg.setStrokeWidth(width)
    }

    /**
     * Width and color reach roundBg in one call.
     */
    override fun setStrokeWidthAndColor(width: Int, color: Int) {
        roundBg.setStrokeWidthAndColors(width, ColorStateList.valueOf(color))
    }

    override fun setStrokeWidthAndColors(width: Int, colors: ColorStateList?) {
        roundBg.setStrokeWidthAndColors(width, colors)
    }

}
