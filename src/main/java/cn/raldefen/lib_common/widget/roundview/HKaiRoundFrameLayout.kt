package cn.raldefen.lib_common.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout

open class HKaiRoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), HKaiRoundViewDelegate {

    /**
     * Keep this above init, because Kotlin runs initializers top to bottom and bind must receive a
     * created roundBg.
     */
    private var roundBg = RoundViewBackground.create(context, attrs, defStyleAttr)

    init {
        RoundViewBinder.bind(this, roundBg)
    }

    /**
     * Skips super: the color becomes a single-state list in roundBg instead of a new background.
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
     * Both stroke values are handed over in a single call.
     */
    override fun setStrokeWidthAndColor(width: Int, color: Int) {
        roundBg.setStrokeWidthAndColors(width, ColorStateList.valueOf(color))
    }

    override fun setStrokeWidthAndColors(width: Int, colors: ColorStateList?) {
        roundBg.setStrokeWidthAndColors(width, colors)
    }
}
