/*
 * Tracks typed counts for a tiered-pricing row. Each change clamps the number to between 1 and
 * SentNumLeft and writes it back to the field, then bindPriceDetails chooses the tier and totals
 * again.
 */
package cn.raldefen.manage.mvp.ui.coupon

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder

class ItemCountWatcher(private val item: CouponItemType,
                       private val adapter: BuyCouponMultipleItemAdapter,
                       private val holder: BaseViewHolder,
                       private val editText: EditText,
                       private val ref: Array<TextWatcher?>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val newCount = editable.toString().trim()
        if (newCount.isEmpty()) {
            // An emptied field counts as 1 for pricing but is left empty, without rewriting the
            // text.
            item!!.useCount = 1
            adapter!!.bindPriceDetails(holder!!, item!!)
        } else {
            // Non-numeric or out-of-Int input is only logged, and useCount and the prices stay as
            // they were.
            try {
                var num = newCount.toInt()
                if (num < 1) num = 1
                else if (num > item!!.SentNumLeft) {
                    num = item.SentNumLeft
                }
                // The watcher removes itself through the shared slot before setText, because that
                // setText would otherwise re-enter here. Example: typing 0 rewrites the field to
                // 1.
                editText.removeTextChangedListener(ref.get(0))
                item.useCount = num
                editText.setText(num.toString())
                editText.setSelection(editText.text.length)
                adapter!!.bindPriceDetails(holder!!, item!!)
                editText.addTextChangedListener(ref.get(0))
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }
}
