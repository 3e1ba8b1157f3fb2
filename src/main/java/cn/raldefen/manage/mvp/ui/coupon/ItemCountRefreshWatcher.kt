/*
 * Keeps a package row's count and totals in step with what the user types. Empty input counts as 1
 * but the field stays empty; other input is clamped to between 1 and SentNumLeft and written back
 * through bindCountAndTotals.
 */
package cn.raldefen.manage.mvp.ui.coupon

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder

class ItemCountRefreshWatcher(
    private val item: CouponItemType,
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
            item!!.useCount = 1
            // Passing true keeps bindCountAndTotals from writing into the field, so the user can
            // keep typing.
            adapter!!.bindCountAndTotals(holder!!,item!!,true)
        } else {
            // Text that is not an Int, such as too many digits, is only logged and leaves useCount
            // unchanged.
            try {
                var num = newCount.toInt()
                if (num < 1) num = 1
                else if (num > item!!.SentNumLeft) {
                    num = item.SentNumLeft
                }
                // The watcher unhooks itself while bindCountAndTotals rewrites the field, since
                // that setText would otherwise call this method again. Example: SentNumLeft 5 and
                // input 8 leave 5.
                editText.removeTextChangedListener(ref.get(0))
                item.useCount = num
                adapter.bindCountAndTotals(holder!!,item!!,false)
                editText.addTextChangedListener(ref.get(0))
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }
}
