/*
 * Receives the clicked button view from TextDialog's negative and positive buttons.
 */
package cn.raldefen.manage.listener

import android.view.View

interface SimpleDialogClickListener {
    fun onNegativeClick(view: View)
    fun onPositiveClick(view: View)
}
