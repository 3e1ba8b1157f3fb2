/*
 * Lets the user choose coupons for the domains held in the shared cart, or verify a typed coupon
 * code, and then asks the presenter to bind the chosen coupons. onCreate builds the views first
 * and then calls initData. initData turns CartHolder.cartModels into comma-joined strings:
 * domains, product types, years, prices, service types and coupons already bound. The coupon list
 * request, code verification and binding all reuse those strings. The presenter answers through
 * initCouponList, verifyCouponCode and bingCouponCode, and the last one writes bound coupon
 * details back into the cart models and finishes with RESULT_OK.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.CartHolder
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityUseCouponBinding
import cn.raldefen.manage.dialog.CouponCountDialog
import cn.raldefen.manage.mvp.entity.BindCouponEntity
import cn.raldefen.manage.mvp.entity.CouponEntity
import cn.raldefen.manage.mvp.entity.CouponListEntity
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity
import cn.raldefen.manage.mvp.mvpview.domain.UseCouponView
import cn.raldefen.manage.mvp.presenter.domain.UseCouponPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.FocusClearListener
import cn.raldefen.manage.utils.TextLimitWatcher
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.StringJoiner

/**
 * Works in two modes: when isSingle is true, only the domain at domainIndex is considered and a
 * single coupon can be chosen; otherwise several coupons, each with its own use count, can be
 * chosen together.
 */
class UseCouponActivity : BaseMVPActivity<UseCouponPresenter>(), UseCouponView {
    private val binding by lazy {
        ActivityUseCouponBinding.inflate(layoutInflater)
    }
    /**
     * The adapter uses this same list as its data, so coupons are added or changed here in place
     * and then the adapter is notified; it is never replaced.
     */
    private val coupons = mutableListOf<CouponEntity>()
    private lateinit var adapter: BaseQuickAdapter<CouponEntity, BaseViewHolder>
    /**
     * Sent as the use type on every presenter call and on binding; it also picks the screen title,
     * with "1", "2", "3" and "14" having their own titles.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }

    /**
     * Comma-joined domain names built by initData; an empty value means no cart entry qualifies,
     * and both code verification and list loading are then skipped.
     */
    private var domainIds: String = ""
    /**
     * Codes of coupons already bound to displayed cart entries, comma-joined, so the server can
     * take them into account.
     */
    private var usedCoupons = ""
    private var productTypes = ""
    private var years = ""
    private var productPrices = ""
    private var serviceTypes = ""
    private val isSingle by lazy {
        intent.getBooleanExtra("isSingle", false)
    }

    private val domainIndex by lazy {
        intent.getIntExtra("domainIndex", 0)
    }

    /**
     * Position of the coupon chosen in single mode, or -1 for none; verifyCouponCode sets it to 0
     * because a newly verified coupon is inserted at the front.
     */
    private var selectedIndex: Int = -1
    private var emptyTip: TextView? = null
    /**
     * Filled by initData from CartHolder.cartModels; bingCouponCode writes the bound coupon
     * details into these entries.
     */
    private var domainModels: List<RegisterDomainDetailModel> = ArrayList()

    private fun initView() {
        title = when (type) {
            "1" -> "使用注册优惠券"
            "2" -> "使用转入优惠券"
            "3" -> "使用续费优惠券"
            "14" -> "使用转接口优惠券"
            else -> "使用优惠券"
        }
        createDialog()
        val decoration = SpaceDecoration()
        decoration.setPaddingEdgeSide(false)
        decoration.setPaddingStart(false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.tvSubmit.setOnClickListener {
            submitCoupon()
        }
        // Clears the typed code and hides the clear icon straight away, without waiting for a text
        // change.
        binding.ivClear.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                binding.editCode.setText("")
                binding.ivClear.visibility = View.GONE
            }
        })
        binding.editCode.onFocusChangeListener =
            FocusClearListener(binding.editCode, binding.ivClear)
        binding.editCode.addTextChangedListener(
            TextLimitWatcher(
                binding.ivClear
            )
        )
        // The keyboard's search action triggers the same verification as the submit button;
        // returning true consumes the action.
        binding.editCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitCoupon()
                true
            } else {
                false
            }
        }
        adapter = object : BaseQuickAdapter<CouponEntity, BaseViewHolder>(
            R.layout.adapter_use_coupon,
            coupons
        ) {
            override fun convert(helper: BaseViewHolder, item: CouponEntity) {
                val tvCode = helper.getView<TextView>(R.id.tv_code)
                tvCode.text = item.TypeName
                helper.setText(R.id.tv_count, "剩余次数：${item.MaxUseTimes}")
                val tvPrice = helper.getView<TextView>(R.id.tv_price)
                tvPrice.text = formatPrice(item.Money, item.MoneyType)
                // Single mode draws radio-style icons, and multi mode draws checkbox icons, each
                // in a selected or an unselected state.
                tvCode.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.isSelect) {
                        ResourcesCompat.getDrawable(
                            resources,
                            if (isSingle)
                                R.drawable.icon_order_dx_click
                            else R.drawable.icon_order_check_click,
                            null
                        )
                    } else {
                        ResourcesCompat.getDrawable(
                            resources,
                            if (isSingle)
                                R.drawable.icon_order_dx_normal
                            else R.drawable.icon_order_check_gray,
                            null
                        )
                    }, null, null, null
                )
                val tvUseCount = helper.getView<TextView>(R.id.tv_use_count)
                // The use count is shown only in multi mode, and only once a count has been
                // chosen.
                if (!isSingle && item.useCount > 0) {
                    tvUseCount.visibility = View.VISIBLE
                    helper.setText(R.id.tv_use_count, "使用${item.useCount}次")
                } else {
                    tvUseCount.visibility = View.GONE
                }
            }

            // Builds the price label and enlarges its number. The span runs from start up to, but
            // not including, the last character. For example, moneyType 1 with money "5" gives
            // "立减5元" (length 5), so start is 2 and end is 4, and only "5" is enlarged. For
            // moneyType 3, money "0.15" becomes 15 and the label "立减15%" has "15" enlarged.
            fun formatPrice(money: String, moneyType: Int): SpannableString {
                var start = 2
                val tag: String = when (moneyType) {
                    1 -> {
                        start = 2
                        "立减${money}元"
                    }

                    2 -> {
                        start = 3
                        "变更为${money}元"
                    }

                    3 -> {
                        start = 2
                        // The rate is stored as a fraction; toInt truncates, so 0.155 gives 15.
                        val percent = (money.toBigDecimal() * 100.toBigDecimal()).toInt()
                        "立减${percent}%"
                    }

                    else -> {
                        ""
                    }
                }

                val end = tag.length - 1
                val ss = SpannableString(tag)
                val ass = AbsoluteSizeSpan(SizeUtils.dp2px(30f))
                // For unknown types the tag is empty, so end is -1 and no span is set.
                if (end >= start) ss.setSpan(ass, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                return ss
            }

        }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val coupon = coupons[position]
            // In single mode any previous selection is cleared first, so at most one coupon stays
            // highlighted.
            if (isSingle) {
                if (selectedIndex != -1 && selectedIndex != position) {
                    coupons[selectedIndex].isSelect = false
                    coupons[selectedIndex].useCount = 0
                    adapter.notifyItemChanged(selectedIndex)
                }
                selectedIndex = position
                coupon.isSelect = !coupon.isSelect
                coupon.useCount = 1
                adapter.notifyItemChanged(position)
            } else {
                // In multi mode, tapping a coupon that is already selected removes it and resets
                // its count.
                if (coupon.isSelect) {
                    coupon.isSelect = false
                    coupon.useCount = 0
                    adapter.notifyItemChanged(position)
                    return@setOnItemClickListener
                }
                // Coupons that can be used more than once ask for a count. The dialog's
                // confirmation toggles the coupon, which was unselected at this point and so
                // becomes selected with the chosen count.
                if (coupon.MaxUseTimes > 1) {
                    val dialog =
                        CouponCountDialog(this@UseCouponActivity, coupon.MaxUseTimes, coupon.IsOkUse)
                    dialog.withListener(object : CouponCountDialog.DialogClickListener {
                        override fun onPositiveClick(i: Int) {
                            coupon.isSelect = !coupon.isSelect
                            coupon.useCount = i
                            adapter.notifyItemChanged(position)
                        }
                    }).show()
                } else {
                    // A coupon with one use left, or none, is selected directly with a count of 1.
                    coupon.isSelect = true
                    coupon.useCount = 1
                    adapter.notifyItemChanged(position)
                }
            }
        }
        adapter.setEmptyView(R.layout.layout_empty_coupon, binding.recyclerView)
        // Keeps the empty view's tip text so initData and initCouponList can show a reason when
        // nothing is listed.
        emptyTip = adapter.emptyView.findViewById(R.id.tv_tip)
        binding.tvBack.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                finish()
            }
        })
        binding.tvSure.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                val selectedCoupons = coupons.filter {
                    it.isSelect
                }
                if (selectedCoupons.isEmpty()) {
                    CommonFunction.showToastText("请选择优惠券")
                    return
                }
                // Each coupon use covers one domain. With domainIds "a.com,b.cn" the size is 2, so
                // a total of 3 uses across the chosen coupons is rejected.
                val size = domainIds.split(",").size
                var useCount = 0
                selectedCoupons.forEach {
                    useCount += it.useCount
                }
                if (useCount > size) {
                    CommonFunction.showToastText("输入的次数多于当前域名个数")
                    return
                }
                submitUse(selectedCoupons)
            }
        })
    }

    /**
     * Checks run in order: an eligible domain must exist, a code must be typed, and the code must
     * not already be listed. Only then is the server asked.
     */
    private fun submitCoupon() {
        KeyboardUtils.hideSoftInput(this)
        if (domainIds.isEmpty()) {
            CommonFunction.showToastText("列表中暂时没有符合使用优惠券的域名")
            return
        }
        val code = binding.editCode.text.toString().trim()
        if (code.isEmpty()) {
            CommonFunction.showToastText("请输入优惠券码")
            return
        }
        if (coupons.isNotEmpty()) {
            // The comparison ignores case, so "ab12" matches a listed "AB12".
            val hasCard = coupons.any {
                it.CouponCode.equals(code, ignoreCase = true)
            }
            if (hasCard) {
                CommonFunction.showToastText("$code 优惠券已验证过")
                return
            }
        }
        presenter.verifyCoupon(
            loadingDialog,
            code,
            usedCoupons,
            productTypes,
            type,
            domainIds
        )

    }

    /**
     * Sends the chosen coupons with the cart strings from initData. couponCodeTypes and couponNums
     * are parallel lists in the same order, for example "A,B" with "2,1".
     */
    private fun submitUse(selectedCoupons: List<CouponEntity>) {
        val params = HashMap<String, Any>()
        params["appkey"] = AppConstants.APPKEY
        params["token"] = UserInfo.TOKEN
        val stringJoiner = StringJoiner(",")
        val countJoiner = StringJoiner(",")
        selectedCoupons.forEach {
            // A coupon without a code is identified by its type instead.
            stringJoiner.add(it.CouponCode.ifEmpty {
                it.CouponType
            })
            countJoiner.add(it.useCount.toString())
        }
        params["couponCodeTypes"] = stringJoiner.toString()
        params["couponNums"] = countJoiner.toString()
        params["domains"] = domainIds
        params["productPrices"] = productPrices
        params["productTypes"] = productTypes
        params["serviceTypes"] = serviceTypes
        // Requires that the launching intent supplied the "type" extra.
        params["useType"] = type!!
        params["years"] = years
        params["operate"] = "1"
        // The used-coupons parameter is only added when some coupon is already bound.
        if (usedCoupons.isNotEmpty()) {
            params["usedCoupons"] = usedCoupons
        }
        presenter.bindCoupon(loadingDialog, params)
    }

    /**
     * Collects the cart data that every later request sends. For example, with three displayed
     * entries a, b and c, where b is already bound with code X, multi mode gives domainIds "a,c"
     * and usedCoupons "X".
     */
    private fun initData() {
        val ids = StringJoiner(",")
        val usedCons = StringJoiner(",")
        val priceTypes = StringJoiner(",")
        val years = StringJoiner(",")
        val prices = StringJoiner(",")
        val serviceTypes = StringJoiner(",")
        domainModels = CartHolder.cartModels
        // Single mode sends only the entry at domainIndex, but it still gathers the bound coupons
        // of all displayed entries.
        if (isSingle) {
            ids.add(domainModels[domainIndex].domain)
            priceTypes.add(domainModels[domainIndex].productType.toString())
            years.add(domainModels[domainIndex].year.toString())
            prices.add(domainModels[domainIndex].price.toString())
            // The service type is always "0", one per domain, so it stays aligned with the other
            // lists.
            serviceTypes.add("0")
            //查找已绑定的优惠券
            domainModels.forEach {
                if (it.isShowCoupons && it.isBindCoupon) {
                    usedCons.add(it.couponCode)
                }
            }
        } else {
            domainModels.forEach {
                if (it.isShowCoupons) {
                    if (!it.isBindCoupon) {
                        ids.add(it.domain)
                        priceTypes.add(it.productType.toString())
                        years.add(it.year.toString())
                        prices.add(it.price.toString())
                        serviceTypes.add("0")
                    } else {
                        usedCons.add(it.couponCode)
                    }
                }
            }
        }
        this.domainIds = ids.toString()
        this.usedCoupons = usedCons.toString()
        this.productTypes = priceTypes.toString()
        this.years = years.toString()
        this.productPrices = prices.toString()
        this.serviceTypes = serviceTypes.toString()
        // With no eligible domain the empty tip is shown and no coupon list is requested.
        if (this.domainIds.isEmpty()) {
            emptyTip?.text = "列表中暂时没有符合使用优惠券的域名"
            adapter.isUseEmpty(true)
        } else {
            presenter.loadCouponList(loadingDialog, this.usedCoupons, type, this.domainIds)
        }
    }


    override fun createPresenter() = UseCouponPresenter()
    /**
     * Matches each bound result to displayed cart entries by domain name. Every match gets the
     * coupon details, including the price replaced by the returned base price, and is marked
     * bound. The screen then finishes with RESULT_OK so the caller can read the updated cart.
     */
    override fun bingCouponCode(couponList: List<BindCouponEntity.BindCouponList>) {
        couponList.forEach {
            domainModels.forEach { domainModel ->
                if (domainModel.isShowCoupons && it.domain == domainModel.domain) {
                    domainModel.couponCode = it.couponCode
                    domainModel.couponMoney = it.cartMoney
                    domainModel.couponMoneyType = it.moneyType
                    domainModel.registrarID = it.registrarID
                    domainModel.price = it.basePrice
                    domainModel.acID = it.acID
                    domainModel.isBindCoupon = true
                }
            }
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Appends the returned coupons rather than replacing the list, and null data leaves the list
     * unchanged. When the list is still empty, the bottom bar is hidden and the server message
     * becomes the empty tip.
     */
    override fun initCouponList(model: CouponListEntity) {
        model.Data?.let {
            coupons.addAll(it)
        }
        if (coupons.isEmpty()) {
            binding.groupBottom.visibility = View.GONE
            emptyTip?.text = model.Msg
            adapter.isUseEmpty(true)
        } else {
            binding.groupBottom.visibility = View.VISIBLE
            adapter.isUseEmpty(false)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        initView()
        initData()
    }

    override fun onError(msg: String, code: Int) {
        super.onError(msg, code)
    }

    /**
     * Flag false means the server rejected the code, and its message is shown next to the code.
     */
    override fun verifyCouponCode(couponRes: VerifyCouponEntity.VerifyCouponList) {
        val code = couponRes.Coupon.CouponCode
        if (!couponRes.Flag) {
            CommonFunction.showToastText("$code ${couponRes.Msg}")
        } else {
            // A duplicate is detected by coupon type, not by code, among the coupons already
            // listed.
            val isHas = coupons.any {
                it.CouponType == couponRes.Coupon.CouponType
            }
            if (isHas) {
                CommonFunction.showToastText("${code}已经在您账户下")
            } else {
                CommonFunction.showToastText("${code}验证成功")
                couponRes.Coupon.isSelect = true
                couponRes.Coupon.useCount = 1
                // The previous single selection is cleared before the insert, while selectedIndex
                // still points at the right item. In multi mode, other selected coupons stay
                // selected.
                if (selectedIndex != -1) {
                    coupons[selectedIndex].isSelect = false
                    coupons[selectedIndex].useCount = 0
                }
                // The new coupon goes in at position 0, selected with a count of 1, and the bottom
                // bar is shown in case the list was empty before.
                selectedIndex = 0
                coupons.add(0, couponRes.Coupon)
                binding.groupBottom.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
            }
        }
    }


}
