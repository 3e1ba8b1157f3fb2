/*
 * Decodes the given drawable resources and draws them left to right onto one new ARGB_8888 bitmap,
 * returned as a BitmapDrawable; null or empty input gives null.
 */
package cn.raldefen.manage.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

object BitmapStitcher {

    fun stitchHorizontal(
        context: Context,
        drawableResIds: List<Int>?,
        spacing: Int = 0
    ): BitmapDrawable? {
        if (drawableResIds.isNullOrEmpty()) return null

        val sources = drawableResIds.map { id ->
            BitmapFactory.decodeResource(context.resources, id)
        }

        // Spacing goes only between images. For example, widths 100, 120 and 80 with spacing 10
        // give 100 + 120 + 80 + 2 * 10 = 320.
        val targetWidth = sources.sumOf { it.width } + spacing * (sources.size - 1)
        // Shorter images are drawn at the top, and the area below them stays transparent because a
        // new ARGB_8888 bitmap starts fully transparent.
        val targetHeight = sources.maxOf { it.height }

        val target = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        var left = 0f

        for (bitmap in sources) {
            canvas.drawBitmap(bitmap, left, 0f, null)
            left += bitmap.width + spacing
        }
        return BitmapDrawable(context.resources, target)
    }

}
