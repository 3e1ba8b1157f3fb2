/*
 * Shows a bottom sheet with a non-cyclic wheel picker over a list of strings and reports the
 * chosen string and its index. The constructor sets everything up: the sheet is locked open, the
 * wheel is fed by the inner adapter, and Complete reads the wheel's current index, looks the
 * string up in the same list and passes both to the listener from setOnSelectListener before
 * closing.
 */
package cn.raldefen.manage.dialog

import android.content.Context
import android.view.LayoutInflater
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogSingleWheelBinding
import com.contrarywind.adapter.WheelAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SingleWheelDialog(
    context: Context,
    list: List<String>,
    title: String = "",
    defaultPosition: Int = 0
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    val binding: DialogSingleWheelBinding by lazy { DialogSingleWheelBinding.inflate(LayoutInflater.from(context)) }

    init {
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // With outside touches also disabled, the sheet cannot be swiped down or closed by tapping
        // outside it.
        behavior.isDraggable = false
        behavior.isHideable = false
        binding.tvTitle.text = title
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvComplete.setOnClickListener {
            // One index gives both values: with list ["a","b","c"] and the wheel on 1, the
            // listener receives ("b", 1).
            val position = binding.wheelView.currentItem
            selectListener?.onSelect(list[position], position)
            dismiss()
        }
        binding.wheelView.apply {
            currentItem = defaultPosition
            setCyclic(false)
            setAdapter(WheelDataAdapter(list))
        }
    }

    /**
     * The click handler reads this when Complete is tapped, so a listener set after construction
     * still receives the selection.
     */
    private var selectListener: OnSelectListener? = null

    fun setOnSelectListener(listener: OnSelectListener) {
        this.selectListener = listener
    }

    fun interface OnSelectListener {
        fun onSelect(content: String, position: Int)
    }

    inner class WheelDataAdapter(
        private var data: List<String>
    ) : WheelAdapter<String> {

        override fun getItem(index: Int): String {
            return data[index]
        }

        override fun indexOf(o: String): Int {
            return data.indexOf(o)
        }

        override fun getItemsCount(): Int {
            return data.size
        }
    }
}
