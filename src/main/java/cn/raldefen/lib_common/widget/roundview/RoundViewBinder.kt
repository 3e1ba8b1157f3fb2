package cn.raldefen.lib_common.widget.roundview

import android.view.View

/**
 * Puts a RoundViewBackground behind a round view, so the view is drawn with the drawable's
 * colours, border and corner radii.
 */
object RoundViewBinder {

    @JvmStatic
    fun bind(view: View, background: RoundViewBackground) {
        view.background = background
    }
}
