/*
 * Binds two kinds of coupon rows in a RecyclerView list: view type 1 shows a package with a fixed
 * per-unit price, and view type 2 shows tiered pricing, where the unit price depends on which
 * quantity range the chosen count falls in. convert first runs the binder for the row's type, then
 * the shared binding: section title, buy-button click and top margin. Both binders keep the chosen
 * count in the item's useCount and recompute the totals from it. The count changes through the
 * minus and plus buttons and through a TextWatcher on the count field. Each bind first removes the
 * watcher that the previous bind stored in the field's tag, then attaches a new one and stores it
 * there, so a recycled row never edits the item it showed before.
 */
package cn.raldefen.manage.mvp.ui.coupon

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.raldefen.manage.R
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.text.TextWatcher

/**
 * 优惠劵的BaseMultiItemQuickAdapter
 */
@SuppressLint("SetTextI18n")
class BuyCouponMultipleItemAdapter(data: List<CouponItemType>) :
    BaseMultiItemQuickAdapter<CouponItemType, BaseViewHolder>(data) {
    init {
        // Type 1 rows use the package layout and type 2 rows use the gradient layout; convert
        // binds only these two types.
        addItemType(1, R.layout.item_buy_coupon_package)
        addItemType(2, R.layout.item_buy_coupon_gradient)
    }

    override fun convert(helper: BaseViewHolder, item: CouponItemType) {
        when (helper.itemViewType) {
            1 -> bindPackageItem(helper, item)
            2 -> bindGradientItem(helper, item)
        }
        // include_title is shown only for items flagged isTitle, but the title text below is set
        // on every row.
        helper.getView<View>(R.id.include_title).apply {
            visibility = if (item.isTitle) View.VISIBLE else View.GONE
        }
        //标题栏
        helper.setText(R.id.tv_package_title, item.ModuleSubject)
        //购买按钮
        helper.addOnClickListener(R.id.btn_buy)
        //设置每项顶部间距
        val params = helper.itemView.layoutParams
                as RecyclerView.LayoutParams
        // Title rows start flush and every other row gets a 15dp gap; both branches assign the
        // margin because the layout params belong to a recycled view and would otherwise keep the
        // last value.
        if (item.isTitle) {
            params.topMargin = 0
        } else {
            params.topMargin = SizeUtils.dp2px(15f)
        }
        helper.itemView.layoutParams = params
    }

    /**
     * 渐进式定价
     */
    fun bindGradientItem(
        helper: BaseViewHolder,
        item: CouponItemType
    ) {
        helper.setText(R.id.tv_title, item.PackName)
        helper.setText(R.id.tv_remain, "剩余${item.SentNumLeft}")
        //------------------------------------------------
        val btnBuy = helper.getView<Button>(R.id.btn_buy)
        // A sold-out item disables both the buy button and the count field; the minus and plus
        // handlers check the same condition themselves because they stay clickable.
        if (item.SentNumLeft <= 0) {
            btnBuy.text = "已售罄"
            btnBuy.isEnabled = false
            helper.setEnabled(R.id.et_count, false)
        } else {
            btnBuy.text = "立即抢购"
            btnBuy.isEnabled = true
            helper.setEnabled(R.id.et_count, true)
        }
        // The count is seeded only once, from the first tier's Min, so TierPrices needs at least
        // one entry; later binds keep whatever the user chose. Example: a first tier with Min 10
        // shows 10 on first display.
        if (!item.isInit) {
            item.useCount = item.TierPrices[0].Min
            item.isInit = true
        }
        var etCount = helper.getView<EditText>(R.id.et_count)
        // Must run before setText below, otherwise the watcher left by the previous bind of this
        // recycled view would fire and write the new text into the other item.
        detachCountWatcher(etCount)
        etCount.setText(item.useCount.toString())
        val btnMinus = helper.getView<View>(R.id.btn_minus)
        btnMinus.setOnClickListener {
            if (item.SentNumLeft <= 0) return@setOnClickListener
            // Never goes below 1, even when the first tier's Min is higher; a count under every
            // tier falls back to DomainOriginPrice in bindPriceDetails.
            item.useCount = Math.max(item.useCount - 1, 1)
            etCount.setText(item.useCount.toString())
            bindPriceDetails(helper, item)
        }
        var btnPlus = helper.getView<View>(R.id.btn_plus)
        btnPlus.setOnClickListener {
            if (item.SentNumLeft <= 0) return@setOnClickListener
            // Capped at the remaining stock, so with SentNumLeft 5 and useCount 5, plus leaves 5.
            // The setText here also fires the watcher attached below, which clamps and rebinds
            // once more.
            item.useCount = Math.min(item.useCount + 1, item.SentNumLeft)
            etCount.setText(item.useCount.toString())
            bindPriceDetails(helper, item)
        }
        bindPriceDetails(helper, item)
        //------------------------------------------------
        val etCountWatcher = arrayOfNulls<TextWatcher>(1)
        etCountWatcher[0] = ItemCountWatcher(item, this, helper, etCount, etCountWatcher)
        etCount.addTextChangedListener(etCountWatcher[0])
        etCount.setTag(R.id.et_count, etCountWatcher[0])
    }

    /**
     * Finds the first tier whose range holds useCount, stores its index in unitIndex, prices the
     * total from that tier and rebuilds the tier table with that row highlighted.
     */
    internal fun bindPriceDetails(
        helper: BaseViewHolder,
        item: CouponItemType
    ) {
        val tierPrices = item.TierPrices
        var unitPosition = -1
        var minCount: Int
        var maxCount: Int
        for ((i, obj) in tierPrices.withIndex()) {
            minCount = obj.Min
            // A Max of 0 marks an open upper end. Example: tiers 1-9 at 10 and 10-0 at 8 with
            // useCount 12 pick index 1, giving unit price 8 and total 96.
            maxCount = if (obj.Max == 0) Int.MAX_VALUE else obj.Max
            if (minCount <= item.useCount && item.useCount <= maxCount) {
                unitPosition = i
                break
            }
        }
        item.unitIndex = unitPosition
        // When no tier matches, unitIndex stays at -1 and DomainOriginPrice is used, so no table
        // row is highlighted.
        val price =
            if (item.unitIndex == -1) {
                item.DomainOriginPrice
            } else {
                tierPrices[item.unitIndex].Price
            }
        //总额 ¥
        val totalPrice = item.useCount * price
        item.totalPrice = totalPrice
        SpanUtils.with(helper.getView(R.id.tv_total_price))
            .append("总额 ¥ ")
            .setFontSize(12, true)
            .append(totalPrice.toString())
            .setFontSize(27, true)
            .create()
        //单价
        SpanUtils.with(helper.getView(R.id.tv_unit_price))
            .append("单价: ")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#EA580C"))
            .append("¥$price")
            .setForegroundColor(Color.parseColor("#EA580C"))
            .setFontSize(16, true)
            .create()
        val tablePriceDetails: TableLayout = helper.getView(R.id.table_price_detail)
        // Keeps the first child and drops the rows added by an earlier call, because this runs on
        // every count change and every rebind.
        if (tablePriceDetails.childCount > 1) {
            tablePriceDetails.removeViews(1, tablePriceDetails.childCount - 1)
        }
        var view: View
        for ((i, priceInterval) in tierPrices.withIndex()) {
            view = mLayoutInflater.inflate(R.layout.item_buy_coupon_gradient_price, null)
            //tv_count_interval
            val tvCountInterval = view.findViewById<TextView>(R.id.tv_count_interval)
            val sbInterval = StringBuilder()
            // Open-ended tiers read like "10+" and bounded ones like "1-9".
            if (priceInterval.Max == 0) {
                sbInterval.append(priceInterval.Min).append('+')
            } else {
                sbInterval.append(priceInterval.Min).append('-').append(priceInterval.Max)
            }
            tvCountInterval.text = sbInterval.toString()
            //tv_unit_price
            val tvUnitPrice = view.findViewById<TextView>(R.id.tv_unit_price)
            tvUnitPrice.text = "¥${priceInterval.Price}"
            if (i == item.unitIndex) {   //选中状态
                // The selected last row gets the footer drawable rather than the flat highlight
                // color.
                if (i == tierPrices.size - 1) {
                    view!!.setBackgroundResource(R.drawable.shape_buy_coupon_gradient_table_footer)
                } else {
                    view!!.setBackgroundColor(Color.parseColor("#fff9db"))
                }
                tvCountInterval.setTextColor(Color.parseColor("#78350F"))
                tvUnitPrice.setTextColor(Color.parseColor("#DC2626"))
            } else {
                view.setBackgroundColor(0)
                tvCountInterval.setTextColor(Color.parseColor("#6B7280"))
                tvUnitPrice.setTextColor(Color.parseColor("#111827"))
            }
            tablePriceDetails.addView(view)
        }
    }

    /**
     * 分层定价
     */
    fun bindPackageItem(
        helper: BaseViewHolder,
        item: CouponItemType
    ) {
        // Unlike the gradient binder, this binder never seeds useCount, so the count starts from
        // whatever value the item already holds.
        helper.setText(R.id.tv_title, item.PackName)
        helper.setText(R.id.tv_remain, "剩余${item.SentNumLeft}")
        //------------------------------------------------
        //数量递减
        helper.getView<View>(R.id.btn_minus).setOnClickListener {
            if (item.SentNumLeft <= 0) return@setOnClickListener
            item.useCount = Math.max(item.useCount - 1, 1)
            // Passing false makes bindCountAndTotals write the new count into the field, which
            // also fires the count watcher attached at the end of this method.
            bindCountAndTotals(helper, item, false)
        }
        //数量递增
        helper.getView<View>(R.id.btn_plus).setOnClickListener {
            if (item.SentNumLeft <= 0) return@setOnClickListener
            item.useCount = Math.min(item.useCount + 1, item.SentNumLeft)
            bindCountAndTotals(helper, item, false)
        }

        bindDomainDescription(helper, item)
        bindUnitPrice(helper, item)
        // Runs before bindCountAndTotals rewrites the field, so a watcher left on a recycled view
        // does not react to that write.
        detachCountWatcher(helper.getView(R.id.et_count))
        bindCountAndTotals(helper, item, false)
        //------------------------------------------------
        val btnBuy = helper.getView<Button>(R.id.btn_buy)
        // Sold out also greys the button text; the minus and plus handlers above guard the same
        // condition.
        if (item.SentNumLeft <= 0) {
            btnBuy.text = "已售罄"
            btnBuy.setTextColor(Color.parseColor("#666666"))
            btnBuy.isEnabled = false
            helper.setEnabled(R.id.et_count, false)
        } else {
            btnBuy.text = "立即抢购"
            btnBuy.setTextColor(Color.parseColor("#7a4e00"))
            btnBuy.isEnabled = true
            helper.setEnabled(R.id.et_count, true)
        }
        var etCount = helper.getView<EditText>(R.id.et_count)
        // Uses the same self-reference and tag scheme as the gradient binder, except that
        // ItemCountRefreshWatcher calls bindCountAndTotals.
        val etCountWatcher = arrayOfNulls<TextWatcher>(1)
        etCountWatcher[0] = ItemCountRefreshWatcher(item, this, helper, etCount, etCountWatcher)
        etCount.addTextChangedListener(etCountWatcher[0])
        etCount.setTag(R.id.et_count, etCountWatcher[0])
    }

    /**
     * 总额、原价、立省
     */
    internal fun bindCountAndTotals(helper: BaseViewHolder, item: CouponItemType, isWatcher: Boolean) {
        //设置EditText为使用数
        if(!isWatcher) {
            // isWatcher is true only when the watcher reacts to an emptied field; skipping the
            // write then leaves the field empty, so the user can keep typing while the totals use
            // a count of 1.
            var etCount = helper.getView<EditText>(R.id.et_count)
            etCount.setText(item.useCount.toString())
            // Puts the cursor after the rewritten number.
            etCount.setSelection(etCount.text.length)
        }
        //--------------设置总额-----------------------
        item.totalPrice = item.Price * item.useCount
        // The total is Price times useCount, so Price 30 and useCount 3 show 90; a zero product
        // clears the field instead of showing 0.
        if(item.totalPrice!=0) {
            //总额 ¥
            val totalPrice = item.totalPrice
            SpanUtils.with(helper.getView(R.id.tv_total_price))
                .append("总额 ¥ ")
                .setFontSize(12, true)
                .append(totalPrice.toString())
                .setFontSize(27, true)
                .create()
        }else{
            helper.setText(R.id.tv_total_price,"")
        }
        //--------------设置原价-----------------------
        if(item.PackOriginPrice != 0) {
            //设置原价
            val packOriginPriceTotal = item.PackOriginPrice * item.useCount
            // The original price and the saving are also per-unit values times useCount, and each
            // is hidden when its per-unit value is zero.
            SpanUtils.with(helper.getView(R.id.tv_origin_price))
                .append("¥$packOriginPriceTotal")
                .setStrikethrough()
                .create()
            helper.setGone(R.id.tv_origin_price,true)
        }else{
            helper.setGone(R.id.tv_origin_price,false)
        }
        //--------------设置省钱-----------------------
        if(item.SaveMoney != 0){
            // Example: SaveMoney 5 and useCount 3 show 立省 ¥15.
            val savePrice = item.SaveMoney * item.useCount
            helper.setText(R.id.tv_save_price,"立省 ¥$savePrice")
            helper.setGone(R.id.tv_save_price,true)
        }else{
            helper.setGone(R.id.tv_save_price,false)
        }
    }

    /**
     *  域名数量、有效期
     */
    private fun bindDomainDescription(helper: BaseViewHolder, item: CouponItemType) {
        // Each segment is appended only when its value is nonzero.
        var spanUtils = SpanUtils.with(helper.getView(R.id.tv_desc))
        if(item.DomainNum != 0){
            spanUtils.append("域名数量: ")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#6B7280")) //字体颜色
                .append(item.DomainNum.toString() + "个")
                .setForegroundColor(Color.parseColor("#111827")) //字体颜色
                .setFontSize(16, true)
                .setBold()
        }
        if(item.ValidDays != 0){
            spanUtils.append(" / 有效期: ")
                .setForegroundColor(Color.parseColor("#9CA3AF")) //字体颜色
                .setFontSize(12,true) //字体大小
                .append(item.ValidDays.toString())
                .append("天")
        }
        spanUtils.create()
    }
    /**
     * 单价
     */
    private fun bindUnitPrice(helper: BaseViewHolder, item: CouponItemType) {
        //单价
        var spanUtils = SpanUtils.with(helper.getView(R.id.tv_unit_price))
        // The current price and the struck-through original price are separate optional segments,
        // and each is skipped when its value is zero.
        if(item.DomainPrice != 0){
            spanUtils.append("单价: ")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#EA580C")) //字体颜色
                .append("¥" + item.DomainPrice)
                .setForegroundColor(Color.parseColor("#EA580C")) //字体颜色
                .setFontSize(16, true)
        }
        if(item.DomainOriginPrice != 0){
            spanUtils.append(" ")
                .append("¥" + item.DomainOriginPrice)
                .setForegroundColor(Color.parseColor("#9CA3AF")) //字体颜色
                .setFontSize(12, true) //字体大小
                .setStrikethrough()
        }
        spanUtils.create()
    }

    /**
     * Reads the watcher that the previous bind stored under the et_count tag; does nothing if the
     * tag holds no TextWatcher.
     */
    private fun detachCountWatcher(etCount: EditText) {
        (etCount.getTag(R.id.et_count) as? TextWatcher)?.let { etCount.removeTextChangedListener(it) }
    }

}
