/*
 * A dialog built with the CustomDialog style that inflates its loading layout in onCreate and has
 * Glide load a mipmap image into the progress ImageView. Callers choose the cancel behaviour
 * through showDialog, which then shows it.
 */
package cn.raldefen.lib_common.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import cn.raldefen.lib_common.R
import com.bumptech.glide.Glide

class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.CustomDialog) {


    private fun initView() {
        setContentView(R.layout.dialog_common_loading)
        val loadingImg = findViewById<ImageView>(R.id.iv_progress)
        // findViewById returns null when the layout has no iv_progress, and the image load is then
        // skipped.
        loadingImg?.run {
            Glide.with(this@LoadingDialog.context)
                .load(R.mipmap.loading)
                .into(loadingImg)
        }
    }

    fun showDialog(
        isCancelOutside: Boolean,
        isCancel: Boolean
    ) {
        setCancelable(isCancel)
        setCanceledOnTouchOutside(isCancelOutside)
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

}
