/*
 * Turns an AppCompatButton into one whose background is driven by a RoundViewBackground. The
 * constructor's attributes and default style are read into roundBg, and the init block binds
 * roundBg to this button once. After that, each HKaiRoundViewDelegate setter forwards to roundBg.
 * The button keeps no copy of colors, radii or stroke values, so roundBg is the single place they
 * change.
 */
package cn.raldefen.lib_common.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

open class HKaiRoundButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), HKaiRoundViewDelegate {

    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay above
     * init, which reads it.
     */
    private var roundBg = RoundViewBackground.fromAttributes(context, attrs, defStyleAttr)

    init {
        RoundViewBinder.bind(this, roundBg)
    }

    /**
     * There is no super call, so View's own handling is skipped and the color goes to roundBg as a
     * list that holds it for every state.
     */
    override fun setBackgroundColor(color: Int) {
        roundBg.setBackgroundColors(ColorStateList.valueOf(color))
    }

    override fun setBackgroundColors(colors: ColorStateList?) {
        roundBg.setBackgroundColors(colors)
    }

    override fun setRoundArraySize(arraySize: FloatArray) {
        roundBg.setRadii(arraySize)
    }

    override fun setRoundBottomLeft(bottomLeftSize: Float) {
        roundBg.setBottomLeftRadius(bottomLeftSize)
    }

    override fun setRoundBottomRight(bottomRightSize: Float) {
        roundBg.setBottomRightRadius(bottomRightSize)
    }

    override fun setRoundEasyArraySize(arraySize: FloatArray) {
        roundBg.setCornerRadiusesPerCorner(arraySize)
    }

    override fun setRoundSize(size: Float) {
        roundBg.setRadius(size)
    }

    override fun setRoundTopLeft(topLeftSize: Float) {
        roundBg.setTopLeftRadius(topLeftSize)
    }

    override fun setRoundTopRight(topRightSize: Float) {
        roundBg.setTopRightRadius(topRightSize)
    }

    override fun setStrokeColor(color: Int) {
        roundBg.setStrokeColorList(ColorStateList.valueOf(color))
    }

    override fun setStrokeColors(colors: ColorStateList?) {
        roundBg.setStrokeColorList(colors)
    }

    override fun setStrokeWidth(width: Int) {
        roundBg.setStrokeWidth(width)
    }

    override fun setStrokeWidthAndColor(width: Int, color: Int) {
        roundBg.setStrokeData(width, ColorStateList.valueOf(color))
    }

    override fun setStrokeWidthAndColors(width: Int, colors: ColorStateList?) {
        roundBg.setStrokeData(width, colors)
    }

}
