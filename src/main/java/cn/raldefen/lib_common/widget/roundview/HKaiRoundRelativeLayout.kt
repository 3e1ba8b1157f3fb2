/*
 * Lets a RelativeLayout draw its background through a RoundViewBackground. The instance is created
 * from the constructor's attributes and default style, bound to this layout in init, and
 * afterwards changed only by the delegate setters, each a one-line forward to roundBg. Nullable
 * ColorStateList arguments are passed on as received, so how null is handled rests with roundBg.
 */
package cn.raldefen.lib_common.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.RelativeLayout

open class HKaiRoundRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), HKaiRoundViewDelegate {

    private var roundBg = RoundViewBackground.fromAttributes(context, attrs, defStyleAttr)

    init {
        RoundViewBinder.bind(this, roundBg)
    }

    /**
     * Replaces View.setBackgroundColor without calling super. The color is wrapped by
     * ColorStateList.valueOf, giving a list that resolves to this color in every state.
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

    /**
     * Combines the width and one color into a single setStrokeData call, so both change together.
     */
    override fun setStrokeWidthAndColor(width: Int, color: Int) {
        roundBg.setStrokeData(width, ColorStateList.valueOf(color))
    }

    override fun setStrokeWidthAndColors(width: Int, colors: ColorStateList?) {
        roundBg.setStrokeData(width, colors)
    }
}
