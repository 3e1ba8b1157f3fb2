/*
 * Applies the package's rounded background scheme to a LinearLayout. Construction reads a
 * RoundViewBackground from the XML attributes and default style, then the init block binds it to
 * this layout. From then on, every HKaiRoundViewDelegate call forwards to that one roundBg
 * instance, turning single Int colors into ColorStateList values where needed. The layout itself
 * holds no other background fields.
 */
package cn.raldefen.lib_common.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout

open class HKaiRoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), HKaiRoundViewDelegate {

    /**
     * Must stay above init: member initialization follows source order, and bind below reads this
     * value.
     */
    private var roundBg = RoundViewBackground.fromAttributes(context, attrs, defStyleAttr)

    init {
        RoundViewBinder.bind(this, roundBg)
    }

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

    /**
     * Takes the path through setCornerRadiusesPerCorner, whereas setRoundArraySize uses setRadii.
     * No length check happens before the array is passed on.
     */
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
