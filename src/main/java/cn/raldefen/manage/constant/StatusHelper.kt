package cn.raldefen.manage.constant

import android.graphics.Color
import android.view.View

/**
 * 域名被墙状态帮助类 / Domain wall status helper
 *
 * 状态码 / Status codes:
 *   0 — 默认 (default)
 *   1 — 正常 (normal)
 *   2 — 已被墙 (blocked by GFW)
 *   3 — 检测失败 (detection failed)
 */
object StatusHelper {

    fun statusLabel(status: Int): String = when (status) {
        1 -> "正常"
        2 -> "已被墙"
        3 -> "检测失败,请重试"
        else -> "被墙检测"          // includes 0 and any unknown codes
    }

    /**
     * Only normal (1) and blocked (2) get their own colors.
     */
    fun statusColor(status: Int): Int = when (status) {
        1 -> Color.parseColor("#0DB789")
        2 -> Color.parseColor("#fe4040")
        else -> Color.parseColor("#0178f0")  // detection blue / retry blue
    }

    /** Enable the view only for status 0 (default) or 3 (detection failed). */
    fun setEnabledForStatus(view: View, status: Int) {
        // Normal (1), blocked (2) and unknown codes leave the view disabled.
        view.isEnabled = status == 3 || status == 0
    }
}
