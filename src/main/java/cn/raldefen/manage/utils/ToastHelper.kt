/*
 * Shows centred toasts. The plain long and short variants share one Toast built from the
 * application instance, while the dark and gray variants build a fresh ToastUtils with white text
 * on a dark background on each call.
 */
package cn.raldefen.manage.utils

import android.graphics.Color
import android.view.Gravity
import android.widget.Toast
import cn.raldefen.manage.app.ENameApplication
import com.blankj.utilcode.util.ToastUtils

/**
 * Toast管理类
 *
 */
object ToastHelper {
    /**
     * Reused across calls, so a new message replaces the text and duration of the current toast
     * instead of queueing another toast behind it.
     */
    private var toast: Toast? = null

    /**
     * 显示长吐司
     */
    fun showLongToast(str: String) {
        // Nothing is shown while the application instance is null, since the Toast needs it as its
        // context.
        if (ENameApplication.getInstance() != null) {
            if (toast == null) {
                toast = Toast.makeText(ENameApplication.getInstance(), str, Toast.LENGTH_LONG)
            } else {
                toast?.setText(str)
                toast?.duration = Toast.LENGTH_LONG
            }
            // Gravity is applied again on every call, so the reused toast stays centred.
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.show()
        }
    }

    /**
     * 显示短吐司
     */
    fun showShortToast(str: String) {
        if (ENameApplication.getInstance() != null) {
            if (toast == null) {
                toast = Toast.makeText(ENameApplication.getInstance(), str, Toast.LENGTH_SHORT)
            } else {
                toast?.setText(str)
                toast?.duration = Toast.LENGTH_SHORT
            }
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.show()
        }
    }

    /**
     * 黑色长吐司
     */
    fun showDarkLongToast(str: String) {
        ToastUtils().setGravity(Gravity.CENTER, 0, 0).setTextColor(Color.WHITE).setBgColor(Color.BLACK).setDurationIsLong(
            true
        ).show(str)
    }

    /**
     * 灰色白字吐司
     */
    fun showGrayToast(str: String) {
        // Uses #333333 dark gray at the default duration, whereas showDarkLongToast uses pure
        // black and a long duration.
        ToastUtils().setGravity(Gravity.CENTER, 0, 0).setTextColor(Color.WHITE).setBgColor(Color.parseColor("#333333"))
            .show(str)
    }

    /**
     * 显示传入资源id的灰色吐司
     */
    fun showStringRes(resId: Int) {
        // Resolves the string from the application's resources, then shows it in the gray style.
        showGrayToast(ENameApplication.getInstance().getString(resId))
    }
}
