/*
 * Declares the setters the round widgets in this package implement to change background colors,
 * corner radii and stroke. Each single-color method has a ColorStateList twin. Corners can be set
 * all at once, one by one, or through either of two array forms.
 */
package cn.raldefen.lib_common.widget.roundview

import android.content.res.ColorStateList

interface HKaiRoundViewDelegate {

    fun setBackgroundColor(color: Int)
    fun setBackgroundColors(colors: ColorStateList?)
    fun setRoundArraySize(arraySize: FloatArray)

    fun setRoundBottomLeft(bottomLeftSize: Float)

    fun setRoundBottomRight(bottomRightSize: Float)
    fun setRoundEasyArraySize(arraySize: FloatArray)
    fun setRoundSize(size: Float)

    fun setRoundTopLeft(topLeftSize: Float)

    fun setRoundTopRight(topRightSize: Float)
    fun setStrokeColor(color: Int)

    fun setStrokeColors(colors: ColorStateList?)

    fun setStrokeWidth(width: Int)
    fun setStrokeWidthAndColor(width: Int, color: Int)

    fun setStrokeWidthAndColors(width: Int, colors: ColorStateList?)

}
