/*
 * Shows a bottom sheet that lists the given strings. Tapping a row reports that string to the
 * registered OnSelectListener and closes the sheet, while the cancel button only closes it. The
 * listener is read at tap time, so setSelectListener can be called after construction as long as
 * it comes before a tap. With no listener set, a tap only dismisses the sheet.
 */
package cn.raldefen.manage.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogAdviceSelectBinding
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

class AdviceTypeDialog(context: Context,private var list:ArrayList<String>) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {
    val binding by lazy {
        DialogAdviceSelectBinding.inflate(LayoutInflater.from(context))
    }
    private var selectListener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(title: String)
    }

    fun setSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }


    init {
        // Touches outside the sheet don't close it, so only cancel or a row tap does.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dismiss() }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerDecoration())
        setupList()
    }

    private fun setupList() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>
        (R.layout.item_advice_select, list) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_title, item)
                // The click listener is set again each time a row is bound, so a recycled view
                // reports the item it currently shows.
                holder.itemView.setOnClickListener {
                    selectListener?.onSelect(item)
                    dismiss()
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }
}
