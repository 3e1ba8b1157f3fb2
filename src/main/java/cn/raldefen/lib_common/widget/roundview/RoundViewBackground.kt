/*
 * Builds a GradientDrawable background for rounded views from a fill color, a stroke, and four
 * corner radii. The radii can be set all together, one corner at a time, or from styled XML
 * attributes through fromAttributes. The four radius fields mirror what was last passed to
 * GradientDrawable, so each single-corner setter can rebuild the full eight-value radii array
 * without changing the other three corners. Stroke width and color are stored together, so
 * changing one keeps the other. While radiusAdjustBounds is true, every bounds change overwrites
 * the radii with half the larger side of the bounds.
 */
package cn.raldefen.lib_common.widget.roundview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import cn.raldefen.lib_common.R

class RoundViewBackground : GradientDrawable() {
    /**
     * When true, onBoundsChange replaces all corner radii with half the larger side of the new
     * bounds. The init block sets it to true, and fromAttributes then sets it from the attributes.
     */
    private var radiusAdjustBounds: Boolean

    /**
     * Last per-corner radii in pixels, kept so the single-corner setters can rebuild the radii
     * array. All four start at 0.
     */
    private var radiusTopLeft: Float
    private var radiusTopRight: Float
    private var radiusBottomLeft: Float
    private var radiusBottomRight: Float

    private var solidColor: ColorStateList? = null

    /**
     * Stroke width in pixels and stroke color, stored as a pair so setStrokeWidth and
     * setStrokeColorList each keep the other half.
     */
    private var strokeWidth = 0
    private var strokeColor: ColorStateList? = null

    init {
        radiusAdjustBounds = true
        radiusBottomRight = 0f
        radiusBottomLeft = radiusBottomRight
        radiusTopRight = radiusBottomLeft
        radiusTopLeft = radiusTopRight
    }


    // Color state lists are always handed to GradientDrawable directly
    private val isDirectColor: Boolean
        get() = true

    fun setBackgroundColors(color: ColorStateList?) {
        if (isDirectColor) {
            super.setColor(color)
        } else {
            solidColor = color
            super.setColor(color?.getColorForState(state, 0) ?: 0)
        }
    }


    /**
     * Expects GradientDrawable's layout of four x/y pairs in the order top-left, top-right,
     * bottom-right, bottom-left, and records the x value of each pair. An empty array or one
     * longer than 8 throws. For example, {8,8,0,0,0,0,8,8} rounds only the left corners by 8 px.
     */
    fun setRadii(radii: FloatArray) {
        if (radii.size == 0 || radii.size > 8) throw RuntimeException("四周圆角的大小都需要配置，请排查自己的代码，值是否传入正确")
        this.radiusTopLeft = radii[0]
        this.radiusTopRight = radii[2]
        this.radiusBottomRight = radii[4]
        this.radiusBottomLeft = radii[6]
        super.setCornerRadii(radii)
    }

    /**
     * Rebuilds the full array from the stored radii, with the new value on both axes of the
     * top-left corner, so the other three corners stay as they were.
     */
    fun setTopLeftRadius(topLeftRadius: Float) {
        setRadii(floatArrayOf(topLeftRadius, topLeftRadius, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft))
    }

    fun setTopRightRadius(topRightRadius: Float) {
        setRadii(floatArrayOf(radiusTopLeft, radiusTopLeft, topRightRadius, topRightRadius, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft))
    }

    fun setBottomRightRadius(bottomRightRadius: Float) {
        setRadii(floatArrayOf(radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, bottomRightRadius, bottomRightRadius, radiusBottomLeft, radiusBottomLeft))
    }

    fun setBottomLeftRadius(bottomLeftRadius: Float) {
        setRadii(floatArrayOf(radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, bottomLeftRadius, bottomLeftRadius))
    }

    /**
     * Takes one radius per corner in the order top-left, top-right, bottom-right, bottom-left and
     * duplicates each into an x/y pair. For example, {4, 8} becomes {4,4,8,8,0,0,0,0}. Corners not
     * given stay 0, and an empty array or more than 4 values throws.
     */
    fun setCornerRadiusesPerCorner(radii: FloatArray) {
        if (radii.size == 0 || radii.size > 4) throw RuntimeException("四周圆角的大小都需要配置，请排查自己的代码，值是否传入正确")
        val irregular = FloatArray(8)
        for (i in radii.indices) {
            irregular[i * 2] = radii[i]
            irregular[i * 2 + 1] = radii[i]
        }
        setRadii(irregular)
    }

    /**
     * Sets all four stored radii to the same value, so a later single-corner setter starts from
     * this uniform radius.
     */
    fun setRadius(radius: Float) {
        radiusTopLeft = radius
        radiusTopRight = radius
        radiusBottomRight = radius
        radiusBottomLeft = radius
        super.setCornerRadius(radius)
    }

    fun setStrokeColorList(color: ColorStateList?) {
        setStrokeData(strokeWidth, color)
    }

    /**
     * Reports stateful when either stored color list has per-state colors, so that state changes
     * reach onStateChange and get turned into new colors.
     */
    override fun isStateful(): Boolean {
        if (solidColor?.isStateful == true) {
            return true
        }

        if (strokeColor?.isStateful == true) {
            return true
        }
        return super.isStateful()
    }

    /**
     * Runs after GradientDrawable has taken the new bounds. With adjustment on, 200x80 bounds give
     * every corner a radius of 100, overriding any radii set earlier; integer division makes
     * 201x80 give 100 as well.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (radiusAdjustBounds) {
            super.setCornerRadius((bounds.width().coerceAtLeast(bounds.height()) / 2).toFloat())
        }
    }

    /**
     * Resolves each stored color list against the new state and reapplies it, reporting a change
     * whenever either list is stored, even if the resolved color is unchanged. 0 is the fallback
     * when a list has no entry for the state.
     */
    override fun onStateChange(stateSet: IntArray): Boolean {
        var _lastStates = super.onStateChange(stateSet)
        if (solidColor != null) {
            _lastStates = true
            setColor(solidColor!!.getColorForState(stateSet, 0))
        }
        if (strokeColor != null) {
            _lastStates = true
            setStroke(strokeWidth, strokeColor!!.getColorForState(stateSet, 0))
        }
        return _lastStates
    }

    fun setStrokeWidth(strokeWidth: Int) {
        setStrokeData(strokeWidth, strokeColor)
    }

    /**
     * Stores width and color first so that the later single-field setters keep them, then hands
     * both to GradientDrawable.
     */
    fun setStrokeData(width: Int, colorStateList: ColorStateList?) {
        strokeWidth = width
        strokeColor = colorStateList
        if (isDirectColor) {
            super.setStroke(width, colorStateList)
        } else {
            super.setStroke(width, colorStateList?.getColorForState(state, 0) ?: 0)
        }
    }

    companion object RoundViewDrawableCompanion {

        /**
         * Reads the HKaiRoundButton attributes into a new background: fill and border color lists,
         * plus border width and radii in pixels, with 0 for any missing dimension. Per-corner
         * radii win when any of them is positive. Otherwise the uniform hkai_radius is used, and
         * hkai_isRadiusAdjustBounds takes effect only when that is also 0. The final assignments
         * overwrite the corner fields that the setters filled.
         */
        @SuppressLint("CustomViewStyleable")
        fun fromAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int): RoundViewBackground {
            val roundButton = context.obtainStyledAttributes(attrs, R.styleable.HKaiRoundButton, defStyleAttr, 0)
            val backgroundColor = roundButton.getColorStateList(R.styleable.HKaiRoundButton_hkai_backgroundColor)
            val borderColor = roundButton.getColorStateList(R.styleable.HKaiRoundButton_hkai_borderColor)
            val borderWidth = roundButton.getDimensionPixelSize(R.styleable.HKaiRoundButton_hkai_borderWidth, 0)
            var radius = roundButton.getDimensionPixelSize(R.styleable.HKaiRoundButton_hkai_radius, 0).toFloat()

            val roundTopLeftRadius = roundButton.getDimensionPixelSize(R.styleable.HKaiRoundButton_hkai_radiusTopLeft, 0).toFloat()
            var roundTopRightRadius = roundButton.getDimensionPixelSize(R.styleable.HKaiRoundButton_hkai_radiusTopRight, 0).toFloat()
            var roundBottomLeftRadius = roundButton.getDimensionPixelSize(R.styleable.HKaiRoundButton_hkai_radiusBottomLeft, 0).toFloat()
            var roundBottomRightRadius = roundButton.getDimensionPixelSize(R.styleable.HKaiRoundButton_hkai_radiusBottomRight, 0).toFloat()

            val isRadiusAdjustBounds = roundButton.getBoolean(R.styleable.HKaiRoundButton_hkai_isRadiusAdjustBounds, false)
            var radiusAdjustBounds = false
            // The typed array is recycled once every value has been copied out, before any
            // drawable is built.
            roundButton.recycle()

            val shapeDrawable = RoundViewBackground()
            shapeDrawable.setBackgroundColors(backgroundColor)
            shapeDrawable.setStrokeData(borderWidth, borderColor)
            // For example, topLeft=12 with the rest 0 gives corners {12,12,0,0,0,0,0,0} and no
            // bounds adjustment.
            if (roundTopLeftRadius > 0 || roundTopRightRadius > 0 || roundBottomLeftRadius > 0 || roundBottomRightRadius > 0) {
                shapeDrawable.setRadii(floatArrayOf(roundTopLeftRadius, roundTopLeftRadius, roundTopRightRadius, roundTopRightRadius, roundBottomRightRadius, roundBottomRightRadius, roundBottomLeftRadius, roundBottomLeftRadius))
                radius = roundTopLeftRadius;
            } else {
                shapeDrawable.setRadius(radius)
                if (radius > 0) {
                    roundTopRightRadius = radius
                    roundBottomLeftRadius = radius
                    roundBottomRightRadius = radius
                } else {
                    // Adjusting to bounds only applies when no radius is configured
                    radiusAdjustBounds = isRadiusAdjustBounds
                    radius = roundTopLeftRadius
                }
            }
            // This replaces the init default of true, so a drawable built here adjusts its radii
            // to bounds only when the attribute asks for it and no radius is set.
            shapeDrawable.radiusAdjustBounds = radiusAdjustBounds
            shapeDrawable.radiusTopLeft = radius;
            shapeDrawable.radiusTopRight = roundTopRightRadius;
            shapeDrawable.radiusBottomLeft = roundBottomLeftRadius;
            shapeDrawable.radiusBottomRight = roundBottomRightRadius;
            return shapeDrawable
        }
    }
}
