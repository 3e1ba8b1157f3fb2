/*
 * A list adapter whose rows each edit one domain's price, description and two time choices,
 * writing every edit straight into that row's ModifyOnePriceModel. Because rows are recycled, each
 * bind swaps out the previous row's text watchers. Watchers are attached only while a field has
 * focus, so one field's edits never land in another row's model. A header tap toggles the row's
 * hasOpen. expandedPosition lets the adapter collapse the previously toggled row. Day and hour
 * labels come from arrays given through setTimeOptions. Descriptions are sent to a word-check API,
 * and the field is cleared when the result is flagged.
 */
package cn.raldefen.manage.rework.me.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.model.user.WordCheckResult
import cn.raldefen.manage.model.user.mytrade.ModifyOnePriceModel
import cn.raldefen.manage.rework.retrofit.DomainApiClient
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver
import cn.raldefen.manage.rework.views.picker.WheelViewBuild
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.views.CheckStopInputEditText
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//显示基础的item
class ModifyOnePriceAdapter(data: List<ModifyOnePriceModel>) :
    BaseQuickAdapter<ModifyOnePriceModel, BaseViewHolder>(R.layout.item_modify_oneprice, data) {
    /**
     * Position of the last toggled row; it starts at 0, so the first header tap on another row
     * also sets row 0's hasOpen to false.
     */
    private var expandedPosition = 0
    /**
     * Null until setTimeOptions is called; while null, convert leaves the time labels unset.
     */
    private var dayOptions: Array<String>? = null
    private var hourOptions: Array<String>? = null

    /**
     * Runs on every bind of a recycled holder, so all listeners and watchers are rebuilt here for
     * the current item rather than kept from an earlier bind.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ModifyOnePriceModel,
    ) {
        helper.setText(R.id.tv_domain, item.domain)

        // The label shows the price with a 元 suffix, e.g. price "12" becomes "12元", and stays
        // empty for an empty price.
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        if (item.price!!.isEmpty()) {
            tvPrice.text = ""
        } else {
            tvPrice.text = (item.price + "元")
        }
        setPriceText(tvPrice, item.price)

        // The header listener captures this row's views and model so the toggle acts on the item
        // bound now.
        val layoutHeader = helper.getView<View>(R.id.layout_header)
        val ivHeaderArrow = helper.getView<ImageView>(R.id.iv_header_arrow)
        val layoutContent = helper.getView<View>(R.id.layout_content)

        //点击头部展开内容
        layoutHeader.setOnClickListener(ItemHeaderClickListener(item, this, helper, layoutContent, ivHeaderArrow))

        val tvStartTime = helper.getView<TextView>(R.id.tv_start_time)
        tvStartTime.setOnClickListener(
            object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    showOptionPicker(0, dayOptions, tvStartTime, item)
                }
            },
        )
        val tvEndTime = helper.getView<TextView>(R.id.tv_end_time)
        tvEndTime.setOnClickListener(
            object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    showOptionPicker(1, hourOptions, tvEndTime, item)
                }
            },
        )

        // The tag holds the watcher from this view's previous bind; removing it before setText
        // keeps the incoming text from being written into the old row's model.
        val text = helper.getView<EditText>(R.id.edit_price)
        (text.tag as? TextWatcher)?.let { text.removeTextChangedListener(it) }
        text.setText(item.price)
        val priceWatcher = PriceWatcher(item, this, tvPrice)
        text.tag = priceWatcher
        // A recycled view that already has focus will not get a new focus-gained event, so the
        // watcher is attached here instead.
        if (text.hasFocus()) {
            text.addTextChangedListener(priceWatcher)
        }
        // Attaching on focus gain and detaching on loss limits model updates to the field being
        // edited.
        text.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onPriceFocusChanged(text, priceWatcher, view, hasFocus) }

        // Same tag-and-focus scheme as the price field, applied to the description.
        val descWatcher = DescWatcher(item)
        val editDesc = helper.getView<CheckStopInputEditText>(R.id.edit_desc)
        (editDesc.tag as? TextWatcher)?.let { editDesc.removeTextChangedListener(it) }
        editDesc.setText(item.desc)
        editDesc.tag = descWatcher
        if (editDesc.hasFocus()) {
            editDesc.addTextChangedListener(descWatcher)
        }
        editDesc.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onDescFocusChanged(editDesc, descWatcher, view, hasFocus) }
        // The callback hands the entered text to checkWordFromInput.
        editDesc.addInputFinishCheckListener { s -> checkWordFromInput(editDesc, s) }

        // dayIndex and hourIndex are used directly as array indexes, so they must lie within the
        // option arrays.
        dayOptions?.let {
            tvStartTime.text = it[item.dayIndex]
        }
        hourOptions?.let {
            tvEndTime.text = it[item.hourIndex]
        }

        // Expansion is reapplied from the model because the recycled views may still show another
        // row's state.
        val hasOpen = item.hasOpen
        setExpanded(hasOpen, layoutContent, ivHeaderArrow)
    }

    /**
     * Only stores the arrays; rows already bound keep their old labels until they are bound again.
     */
    fun setTimeOptions(
        days: Array<String>?,
        hours: Array<String>?,
    ) {
        dayOptions = days
        this.hourOptions = hours
    }

    private fun showOptionPicker(
        type: Int,
        data: Array<String>?,
        view: TextView,
        item: ModifyOnePriceModel,
    ) {
        // The picker preselects hourIndex when type is 1 and dayIndex otherwise; the chosen index
        // goes to applyOptionSelection.
        WheelViewBuild(mContext)
            .setShowView(view, R.drawable.icon_gragup, R.drawable.icon_gragdown)
            .setSingleChoiceItems(data, if (type == 1) item.hourIndex else item.dayIndex) { index -> applyOptionSelection(view, data, type, item, index) }
            .show()
    }

    /**
     * Null or empty input gives an empty label; otherwise 元 is appended, e.g. "99" becomes "99元".
     */
    private fun setPriceText(
        tvPrice: TextView,
        str: String?,
    ) {
        if (str == null || str.isEmpty()) {
            tvPrice.text = ""
            return
        }

        tvPrice.text = ("${str}元")
    }

    private fun setExpanded(
        hasOpen: Boolean,
        layoutContent: View,
        ivHeaderArrow: ImageView,
    ) {
        if (hasOpen) {
            layoutContent.visibility = View.VISIBLE
            ivHeaderArrow.setBackgroundResource(R.drawable.icon_grayup)
        } else {
            layoutContent.visibility = View.GONE
            ivHeaderArrow.setBackgroundResource(R.drawable.icon_graydown)
        }
        // Runs on every bind as well as every toggle, and requires the adapter's context to be an
        // AppCompatActivity or the cast throws.
        KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
    }

    /**
     * Writes the trimmed text into the model's price and refreshes the label, e.g. typing " 88 "
     * stores "88" and shows "88元".
     */
    private class PriceWatcher(
        private val model: ModifyOnePriceModel,
        private val adapter: ModifyOnePriceAdapter,
        private val tvPrice: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            val str = s.toString().trim()
            model.price = str

            adapter.setPriceText(tvPrice, str)
        }
    }

    /**
     * Stores the description untrimmed, unlike the price.
     */
    private class DescWatcher(
        private val model: ModifyOnePriceModel
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            val str = s.toString()
            model.desc = str
        }
    }

    /**
     * Example: with row 0 open and expandedPosition 0, tapping row 2 sets row 2's hasOpen to true,
     * clears row 0's hasOpen and rebinds it collapsed, then records 2; tapping row 2 again only
     * toggles it closed.
     */
    private class ItemHeaderClickListener(
        private val model: ModifyOnePriceModel,
        private val adapter: ModifyOnePriceAdapter,
        private val holder: BaseViewHolder,
        private val layoutContent: View,
        private val ivHeaderArrow: ImageView
    ) : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            model.hasOpen = !model.hasOpen
            // The previous row is cleared only when a different row is tapped; this keeps a second
            // tap on the same row from undoing its own toggle.
            if (adapter.expandedPosition != holder.layoutPosition) {
                adapter.data[adapter.expandedPosition].hasOpen = false
                adapter.notifyItemChanged(adapter.expandedPosition)
            }
            adapter.setExpanded(model.hasOpen, layoutContent, ivHeaderArrow)
            adapter.expandedPosition = holder.layoutPosition
        }
    }

    /**
     * These helpers take everything they need as arguments and read no adapter state.
     */
    companion object {
        private fun applyOptionSelection(
            view: TextView,
            options: Array<String>?,
            type: Int,
            item: ModifyOnePriceModel,
            index: Int,
        ) {
            // The label shows the chosen option; type 0 stores the index in dayIndex, type 1 in
            // hourIndex, and any other type changes only the label.
            view.text = options!![index]
            when (type) {
                0 -> {
                    item.dayIndex = index
                }
                1 -> {
                    item.hourIndex = index
                }
                else -> {}
            }
        }

        /**
         * The view argument is ignored; the captured EditText is the one whose watcher is
         * switched.
         */
        private fun onPriceFocusChanged(
            text: EditText,
            priceWatcher: PriceWatcher,
            view: View?,
            hasFocus: Boolean,
        ) {
            if (hasFocus) {
                text.addTextChangedListener(priceWatcher)
            } else {
                text.removeTextChangedListener(priceWatcher)
            }
        }

        private fun onDescFocusChanged(
            text: CheckStopInputEditText,
            descWatcher: DescWatcher,
            view: View?,
            hasFocus: Boolean,
        ) {
            if (hasFocus) {
                text.addTextChangedListener(descWatcher)
            } else {
                text.removeTextChangedListener(descWatcher)
            }
        }

        /**
         * Returns early unless the field still has focus; empty or null text is never sent, and 5
         * is passed as given.
         */
        private fun checkWordFromInput(
            text: CheckStopInputEditText,
            s: String?,
        ) {
            if (!text.hasFocus()) {
                return
            }
            if (!s.isNullOrEmpty()) {
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, because the callback modifies the EditText.
                DomainApiClient.getDomainApi()
                    .wordCheckFrom(s, 5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WordCheckCallback(text))
            }
        }
    }

    /**
     * When data.isFlag is true, the field is cleared and AppConstants.inputErrorMessage is shown
     * as a toast; if DescWatcher is attached at that moment, the clear also empties the model's
     * desc.
     */
    private class WordCheckCallback(private val text: CheckStopInputEditText) : DialogObserver<WordCheckResult>() {
        override fun onSuccess(model: WordCheckResult) {
            if (model.data.isFlag) {
                text.setText("")
                CommonFunction.showToastText(AppConstants.inputErrorMessage)
            }
        }
    }
}
