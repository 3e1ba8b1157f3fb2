/*
 * Lets the user pick a listed coupon or enter a coupon code for one bid domain, then binds the
 * chosen coupon and returns the updated domain model to the caller. onCreate builds the views
 * first, then initData reads the domain from the intent and asks the presenter for coupons.
 * Results come back through the view callbacks initCouponList, verifyCouponCode and
 * bingCouponCode. The coupons list is shared by the adapter, the row click handler and the
 * verification callback, and selectedPosition tracks the single selected row in it.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityUseCouponBinding
import cn.raldefen.manage.mvp.entity.BindCouponEntity
import cn.raldefen.manage.mvp.entity.CouponEntity
import cn.raldefen.manage.mvp.entity.CouponListEntity
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity
import cn.raldefen.manage.mvp.mvpview.domain.UseCouponBidView
import cn.raldefen.manage.mvp.presenter.domain.UseCouponBidPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.rework.domain.models.BidDomainModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.FocusClearListener
import cn.raldefen.manage.utils.TextLimitWatcher
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.StringJoiner

class UseCouponBidActivity : BaseMVPActivity<UseCouponBidPresenter>(), UseCouponBidView {

    /**
     * Inflated lazily on first access, which happens in onCreate before any view is used.
     */
    private val binding by lazy { ActivityUseCouponBinding.inflate(layoutInflater) }
    private val coupons = mutableListOf<CouponEntity>()
    private lateinit var couponAdapter: BaseQuickAdapter<CouponEntity, BaseViewHolder>
    /**
     * May be null. verifyCoupon receives it as is, but submitCoupons asserts it non-null, so a
     * launch without "type" fails only at confirm time.
     */
    private val useType by lazy { intent.getStringExtra("type") }
    /**
     * Throws on first access in initData if the caller passed no "domain" extra.
     */
    private val bidDomain by lazy { intent.getParcelableExtra<BidDomainModel>("domain")!! }
    /**
     * Nullable like useType, and asserted non-null only in submitCoupons.
     */
    private val registrarIds by lazy {
        intent.getStringExtra("registrarIds")
    }
    /**
     * Stays null until initView takes it from the adapter's empty view.
     */
    private var tipView: TextView? = null
    /**
     * Holds a comma-separated list. The confirm check splits it, although initData fills it from a
     * single domain.
     */
    private var domains = ""
    private var usedCoupons = ""
    private var productTypes = ""
    private var productPrices = ""
    /**
     * Index into coupons of the one selected row, or -1 when no row has been selected yet.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        // Must run before initData, which uses the lateinit couponAdapter and tipView.
        initView()
        initData()
    }

    private fun initData() {
        domains = bidDomain.domain
        usedCoupons = bidDomain.couponCode
        // Fixed product type, sent to both verifyCoupon and the bind request.
        productTypes = "0"
        productPrices = bidDomain.price.toString()
        // With no domain no request is made, and the empty view shows the tip instead.
        if (domains.isEmpty()) {
            tipView?.text = "列表中暂时没有符合使用优惠券的域名"
            couponAdapter.isUseEmpty(true)
        } else {
            presenter.loadCouponList(
                loadingDialog, usedCoupons,
                useType, domains
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setTitle("使用优惠券")
        createDialog()
        val decoration = SpaceDecoration()
        decoration.setPaddingEdgeSide(false)
        decoration.setPaddingStart(false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.tvSubmit.setOnClickListener { submitInputCode() }
        binding.ivClear.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                binding.editCode.setText("")
                binding.ivClear.visibility = View.GONE
            }
        })
        binding.editCode.onFocusChangeListener = FocusClearListener(binding.editCode, binding.ivClear)
        binding.editCode.addTextChangedListener(TextLimitWatcher(binding.ivClear))
        // The keyboard's search action submits just like the submit button. Returning false for
        // other actions leaves them to default handling.
        binding.editCode.setOnEditorActionListener(OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitInputCode()
                return@OnEditorActionListener true
            }
            false
        })
        // The adapter wraps the coupons list itself, so changing coupons and then notifying is
        // enough to refresh the rows.
        couponAdapter = object : BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.adapter_use_coupon, coupons) {

            override fun convert(helper: BaseViewHolder, item: CouponEntity) {
                val codeTextView = helper.getView<TextView>(R.id.tv_code)
                codeTextView.setText(item.TypeName)
                helper.setText(R.id.tv_count, "剩余次数：" + item.MaxUseTimes)
                helper.getView<TextView>(R.id.tv_price).setText(formatPrice(item.Money, item.MoneyType))
                // The left drawable acts as the checkbox, chosen from isSelect on each bind.
                codeTextView.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.isSelect) ResourcesCompat.getDrawable(
                        resources, R.drawable.icon_order_dx_click, null
                    ) else ResourcesCompat.getDrawable(resources, R.drawable.icon_order_dx_normal, null),
                    null, null, null
                )
                helper.getView<TextView>(R.id.tv_use_count).visibility = View.GONE
            }

            // Builds the discount label and enlarges the number between start and the last
            // character. Example: type 1 with "5" gives "立减5元" with a span from 2 to 3 over "5".
            // Type 2 with "8" gives "变更为8元" with start 3.
            private fun formatPrice(money: String, moneyType: Int): SpannableString {
                var text = ""
                var start = 2
                when (moneyType) {
                    1 -> text = "立减" + money + "元"
                    2 -> {
                        text = "变更为" + money + "元"
                        start = 3
                    }

                    // Percentage coupon: "0.15" becomes 15 and gives "立减15%". toInt drops any
                    // remaining fraction. A money string that is not numeric makes toBigDecimal
                    // throw NumberFormatException.
                    3 -> text = "立减" + (money.toBigDecimal() * 100.toBigDecimal()).toInt() + "%"
                }
                val spannableString = SpannableString(text)
                // An unknown moneyType leaves text empty, so length minus 1 is -1 and no span is
                // set.
                if (text.length - 1 >= start) spannableString.setSpan(
                    AbsoluteSizeSpan(SizeUtils.dp2px(30f)),
                    start, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannableString
            }
        }
        binding.recyclerView.adapter = couponAdapter
        // Single selection: the previous row is cleared before the new one is set. Tapping the
        // selected row again flips isSelect off, but useCount stays 1 and selectedPosition is
        // unchanged.
        couponAdapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition != -1 && selectedPosition != position) {
                coupons[selectedPosition].isSelect = false
                coupons[selectedPosition].useCount = 0
                couponAdapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            val item = coupons[position]
            item.isSelect = !item.isSelect
            item.useCount = 1
            couponAdapter.notifyItemChanged(position)
        }
        couponAdapter.setEmptyView(R.layout.layout_empty_coupon, binding.recyclerView)
        // Must come after setEmptyView, because the empty view only exists from that call on.
        tipView = couponAdapter.emptyView.findViewById(R.id.tv_tip)
        binding.tvBack.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                finish()
            }
        })
        binding.tvSure.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Every row with isSelect set counts, including a coupon added by verification.
                val filter = coupons.filter { it.isSelect }
                if (filter.isEmpty()) {
                    CommonFunction.showToastText("请选择优惠券")
                    return
                }
                // the total use count may not exceed the number of domains
                val split = domains.split(",")
                var useCount = 0
                filter.forEach {
                    useCount += it.useCount
                }
                // Example: domains "a.com" splits into one entry, so one coupon with useCount 1
                // passes and a total of 2 is refused.
                if (useCount > split.size) {
                    CommonFunction.showToastText("输入的次数多于当前域名个数")
                    return
                }
                submitCoupons(filter)
            }
        })
    }

    /**
     * Checks in order: a domain exists, a code was typed, and the code is not already listed. Only
     * then is a request sent.
     */
    private fun submitInputCode() {
        KeyboardUtils.hideSoftInput(this)
        if (domains.isEmpty()) {
            CommonFunction.showToastText("列表中暂时没有符合使用优惠券的域名")
            return
        }
        val code = binding.editCode.text.toString().trim()
        if (code.isEmpty()) {
            CommonFunction.showToastText("请输入优惠券码")
            return
        }
        if (coupons.isNotEmpty()) {
            // Compares codes ignoring case. verifyCouponCode later checks duplicates by CouponType
            // instead.
            if (coupons.any { it.CouponCode.equals(code, ignoreCase = true) }) {
                CommonFunction.showToastText("$code 优惠券已验证过")
                return
            }
        }
        // The answer comes back through verifyCouponCode.
        presenter.verifyCoupon(
            loadingDialog,
            code,
            usedCoupons,
            productTypes,
            useType,
            domains,
            registrarIds
        )
    }

    private fun submitCoupons(list: List<CouponEntity>) {
        val param = HashMap<String, Any>()
        param["appkey"] = AppConstants.APPKEY
        param["token"] = UserInfo.TOKEN
        val codeTypes = StringJoiner(",")
        val useCounts = StringJoiner(",")
        // codeTypes and useCounts are parallel lists in the same order. A coupon with no code is
        // sent by its type instead. Example: two coupons give "CODE1,TYPE2" and "1,1".
        list.forEach {
            val couponCode: String = it.CouponCode
            codeTypes.add(if (couponCode.isEmpty()) it.CouponType else couponCode)
            useCounts.add(it.useCount.toString())
        }
        param["couponCodeTypes"] = codeTypes.toString()
        param["couponNums"] = useCounts.toString()
        param["domains"] = domains
        param["productPrices"] = productPrices
        param["productTypes"] = productTypes
        // Both !! assertions throw NullPointerException if the launching intent lacked these
        // extras.
        param["useType"] = useType!!
        param["registrarIds"] = registrarIds!!
        // The key is left out entirely rather than sent empty.
        if (usedCoupons.isNotEmpty())
            param["usedCoupons"] = usedCoupons
        // Fixed values for a single one-year operation on the bid.
        param["serviceTypes"] = "0"
        param["years"] = "1"
        param["operate"] = "1"
        // The answer comes back through bingCouponCode.
        presenter.bindCoupon(loadingDialog, param)
    }

    override fun bingCouponCode(couponList: List<BindCouponEntity.BindCouponList>) {
        // Only the first bound entry is used. An empty list throws IndexOutOfBoundsException here.
        val first = couponList[0]
        bidDomain.couponCode = first.couponCode
        bidDomain.couponMoney = first.cartMoney
        bidDomain.couponMoneyType = first.moneyType
        bidDomain.registrarID = first.registrarID
        bidDomain.isBindCoupon = true
        bidDomain.price = first.basePrice
        bidDomain.acID = first.acID
        // The updated model goes back into this activity's own intent, which is returned as the
        // result so the caller can read "domain".
        intent.putExtra("domain", bidDomain)
        setResult(RESULT_OK, intent)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initCouponList(model: CouponListEntity) {
        // Appends to coupons. A null Data leaves the list as it was.
        model.Data?.let { coupons.addAll(it) }
        if (coupons.isEmpty()) {
            // With no coupons the confirm area is hidden and the server's Msg appears as the empty
            // tip.
            binding.groupBottom.visibility = View.GONE
            tipView?.text = model.Msg
            couponAdapter.isUseEmpty(true)
        } else {
            binding.groupBottom.visibility = View.VISIBLE
            couponAdapter.isUseEmpty(false)
            couponAdapter.notifyDataSetChanged()
        }
    }

    override fun createPresenter() = UseCouponBidPresenter()

    /**
     * Only delegates to the base implementation.
     */
    override fun onError(msg: String, code: Int) {
        super.onError(msg, code)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun verifyCouponCode(couponRes: VerifyCouponEntity.VerifyCouponList) {
        val coupon = couponRes.Coupon
        val couponCode = coupon.CouponCode
        // A failed verification shows the code and the server message, and the list stays
        // unchanged.
        if (!couponRes.Flag) {
            CommonFunction.showToastText(couponCode + " " + couponRes.Msg)
        } else {
            val exist = coupons.any { it.CouponType == coupon.CouponType }
            if (exist) {
                CommonFunction.showToastText("${couponCode}已经在您账户下")
            } else {
                CommonFunction.showToastText("${couponCode}验证成功")
                coupon.isSelect = true
                coupon.useCount = 1
                // The old selection is cleared before the insert at index 0, because the insert
                // shifts every index by one and selectedPosition would then point at the wrong
                // row.
                if (selectedPosition != -1) {
                    coupons[selectedPosition].isSelect = false
                    coupons[selectedPosition].useCount = 0
                }
                // The newly verified coupon becomes the selected row at the top of the list.
                selectedPosition = 0
                coupons.add(0, coupon)
                // Shown again because an earlier empty list would have hidden it.
                binding.groupBottom.visibility = View.VISIBLE
                couponAdapter.notifyDataSetChanged()
            }
        }
    }
}
