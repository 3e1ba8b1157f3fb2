/*
 * Shows the order confirmation screen for the domains passed in the starting Intent, lets the user
 * attach or remove coupons, and either pays from the account balance or sends the user to deposit
 * the shortfall. On creation it reads the cart list and balance and asks the presenter for cart
 * prices. The presenter answers through handlerInfo, which merges coupon and price data into the
 * local cart models and redraws the list, the header counts and the total. Coupon pickers and the
 * deposit screen are started through result launchers, and coming back re-runs refreshTotal or
 * reloads the account. refreshTotal alone sets the submit button to 结算 or 充值, and both the click
 * handler and pay branch on that text.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.CartHolder
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityConfirmOrderBinding
import cn.raldefen.manage.dialog.TextDialog
import cn.raldefen.manage.listener.SimpleDialogClickListener
import cn.raldefen.manage.model.user.mydomain.CartPriceModel
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity
import cn.raldefen.manage.mvp.adapter.ConfirmOrderAdapter
import cn.raldefen.manage.mvp.entity.BindCouponEntity
import cn.raldefen.manage.mvp.mvpview.domain.ConfirmOrderView
import cn.raldefen.manage.mvp.presenter.domain.ConfirmOrderPresenter
import cn.raldefen.manage.mvp.ui.me.DepositActivity
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.rework.domain.activity.register.RegisterResultActivity
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel
import cn.raldefen.manage.rework.domain.models.RegisterEntity
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.agreement.AgreementUtils
import cn.raldefen.manage.views.MyAlertDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import java.math.BigDecimal

/**
 * 确认订单界面
 */
@SuppressLint("SetTextI18n")
class ConfirmOrderActivity : BaseMVPActivity<ConfirmOrderPresenter>(), ConfirmOrderView {
    /**
     * Created on first access, which is setContentViewByBinding in onCreate, so every later
     * binding use sees the same inflated layout.
     */
    private val binding by lazy { ActivityConfirmOrderBinding.inflate(layoutInflater) }
    // 底部布局中的控件
    private lateinit var cbProtocol: CheckBox
    /**
     * tvProtocol and cbRepeat live in the list footer built by initFooterView; being lateinit,
     * they throw if touched before initView has run.
     */
    private lateinit var tvProtocol: TextView
    /**
     * Read only in doWhenNoOperate, where checked becomes 1 and unchecked 0 for presenter.pay.
     */
    private lateinit var cbRepeat: CheckBox

    // 业务类型
    private val useType: String? by lazy { intent.getStringExtra("type") }

    // 域名信息
    private var cartModels = ArrayList<RegisterDomainDetailModel>()

    // 账户余额和订单总价
    private var balance = 0.0
    /**
     * Rebuilt from zero on every refreshTotal call and read by pay to work out the deposit
     * shortfall.
     */
    private var totalMoney = 0.0
    /**
     * Built on the first right-button press and reused for every later press.
     */
    private var removeCouponDialog: Dialog? = null

    // 这个Adapter中维护了域名列表，上个页一样
    private val adapter by lazy {
        // Needs the "type" extra; the !! throws if the starting Intent lacks it.
        ConfirmOrderAdapter(useType!!)
    }
    private val layoutManager by lazy { LinearLayoutManager(this) }

    // 预先注册ActivityResultLauncher
    private var couponLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Both launchers are assigned at the end of onCreate and are launched with ?. so a null
     * launcher is skipped.
     */
    private var depositLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The footer is added to the adapter, so it scrolls after the last domain row; that is why the
     * submit handler scrolls to adapter.itemCount to reveal the unchecked agreement box.
     */
    private fun initFooterView() {
        val footerView = layoutInflater.inflate(R.layout.layout_footer_confirm_order, null)
        cbProtocol = footerView.findViewById(R.id.cb_protocol)
        tvProtocol = footerView.findViewById(R.id.tv_protocol)
        cbRepeat = footerView.findViewById(R.id.cb_repeat)
        AgreementUtils.setAgreementText(this, tvProtocol)
        adapter.addFooterView(footerView)
    }

    private fun registerResultLaunchers() {
        // The result Intent is not read; on RESULT_OK the redraw uses whatever state the
        // RegisterDomainDetailModel objects now hold, and the lists given to CartHolder contain
        // those same objects.
        couponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                refreshTotal()
                adapter.notifyDataSetChanged()
            }
        }
        depositLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code, including a cancelled deposit; setAccount later updates
            // balance and calls refreshTotal again.
            presenter.loadAccount(loadingDialog)
        }
    }

    /**
     * 刷新优惠券后的价格
     */
    private fun refreshTotal() {
        // Each row uses one pricing branch in priority order: topDiscount when level and
        // topDiscount are both positive, else a bound coupon, else the plain price. Example: price
        // 55, year 2, topDiscount 10 adds 100 to the total and 10 to the saving. A bound coupon of
        // 5 on price 30, year 1 adds 25 and saves 5.
        totalMoney = 0.0
        var youhui = 0.0
        var renewCouponCount = 0
        var transferCouponCount = 0
        for (cartModel in cartModels) {
            // 域名有level且有topDiscount时，按topDiscount计算优惠
            if (cartModel.level > 0 && cartModel.topDiscount > 0) {
                totalMoney += cartModel.price * cartModel.year - cartModel.topDiscount
                youhui += cartModel.topDiscount
            } else if (cartModel.isBindCoupon) {
                // Only shopType 3 and 14 are counted for the labels; a bound coupon on another
                // shopType still lowers the total but appears in neither count.
                if (cartModel.shopType == 3) {
                    renewCouponCount++
                } else if (cartModel.shopType == 14) {
                    transferCouponCount++
                }
                val couponMoney = cartModel.couponMoney
                // This local shadows the field, hence this.totalMoney on the next line.
                val totalMoney = cartModel.price * cartModel.year
                this.totalMoney += totalMoney - couponMoney
                youhui += couponMoney
            } else {
                totalMoney += cartModel.price * cartModel.year
            }
        }
        val money: String = CommonFunction.formatDecimal(totalMoney, 2)
        // The saving text is shown only when some discount applies.
        if (youhui <= 0) {
            SpanUtils.with(binding.tvPrice).append(money)
                .append("元").setFontSize(13, true).create()
        } else {
            SpanUtils.with(binding.tvPrice).append(money)
                .append("元(已省" + youhui + " 元)").setFontSize(13, true).create()
        }
        if (renewCouponCount > 0) {
            binding.tvCoupon.text = "已使用" + renewCouponCount + "张续费优惠券"
        } else {
            binding.tvCoupon.text = "使用续费优惠券"
        }
        if (transferCouponCount > 0) {
            binding.tvCouponTransform.text = "已使用" + transferCouponCount + "张转接口优惠券"
        } else {
            binding.tvCouponTransform.text = "使用转接口优惠券"
        }

        // 移除优惠券图标是否显示
        if (transferCouponCount + renewCouponCount > 0) {
            // Shown only when a counted coupon exists; a saving that comes only from topDiscount
            // leaves the button hidden, because removal works only on coupons.
            setRightButtonName("移除优惠券")
        } else {
            showRightButton(false)
        }


        // 底部dock按钮结算?充值
        if (BigDecimal(balance).compareTo(BigDecimal(totalMoney)) < 0) {
            // Reached when balance is below the total, e.g. balance 100 and total 100.5. Equal
            // amounts fall to the 结算 branch.
            binding.btnSubmit.text = "充值"
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_organe_normal)
        } else {
            binding.btnSubmit.text = "结算"
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector)
        }
    }

    /**
     * Domains and years are joined in the same cart order, so the i-th year belongs to the i-th
     * domain. Example: a.com for 1 year and b.com for 2 years gives "a.com,b.com" and "1,2".
     */
    private fun initData() {
        // The cast throws if the extra is absent or is not this list type.
        cartModels =
            intent.getSerializableExtra("cartPriceModel") as ArrayList<RegisterDomainDetailModel>
        if (cartModels.isEmpty()) {
            finish()
        }
        val map = HashMap<String, Any>()
        val domains = cartModels.joinToString(",") { it.domain }
        val years = cartModels.joinToString(",") { it.year.toString() }
        map["appkey"] = AppConstants.APPKEY
        map["token"] = UserInfo.TOKEN
        map["domains"] = domains
        map["shopType"] = useType!!
        map["years"] = years
        map["scene"] = "2"
        presenter.loadCartPrice(loadingDialog, map)
    }

    /**
     * 检测域名是否是非实名模板
     */
    private fun showNonRealNameWarning() {

        // With no domain matching both conditions, payment goes ahead at once. Otherwise a dialog
        // shows the count, 继续续费 calls pay, and 取消 only closes the dialog.
        val alratNum = cartModels.count { it.vsp == "0" && it.code == 100000 }

        if (alratNum <= 0) {
            pay()
            return
        }

        // 到这里 使用了非实名模板
        val builder = MyAlertDialog.Builder(this)
        builder.setTitle("注意")
        builder.setMessage("您有" + alratNum + "个域名的模板为非实名模板，续费后为禁止解析状态，请尽快过户至实名模板，使用实名模板后，方可解析。")
        builder.setPositiveButton("继续续费") { dialog, which -> pay() }
        builder.setNegativeButton("取消", null)
        builder.create().show()
    }

    private fun pay() {
        // Branches on the label set by refreshTotal. Example: total 120.5 and balance 100 give
        // "20.5". stripTrailingZeros drops trailing zeros, and toPlainString avoids exponent
        // notation.
        if (binding.btnSubmit.text.toString().contains("充值")) {
            val shortfall = BigDecimal.valueOf(totalMoney).subtract(BigDecimal.valueOf(balance)).stripTrailingZeros().toPlainString()
            val intent = Intent(this, DepositActivity::class.java)
            intent.putExtra("money", shortfall)
            depositLauncher?.launch(intent)
        } else {
            // The order is built from the current cart before the security check starts. The check
            // ends in doWhenNoOperate, either directly or through onActivityResult with tag
            // PayDomain.
            presenter.buildOrderJson(cartModels)
            // 密保验证
            presenter.goOperate(UserInfo.TOKEN, "D401", "D401", "operateProtecConfig", "PayDomain")
        }
    }

    /**
     * 将是否是非实名模板的警告给刷新一下
     * 顶部title和通知栏数量刷新一下
     */
    private fun refreshCouponViews() {
        // 非实名提醒处理
        val vsp = cartModels.any { it.vsp == "0" }
        // This warning needs only vsp "0", while showNonRealNameWarning also requires code 100000,
        // so the two can disagree.
        presenter.showWarn(vsp, binding.tvWarn)


        // title处理
        val renewCount = cartModels.count { it.shopType == 3 }
        val transferCount = cartModels.count { it.shopType == 14 }
        // Domains of any other shopType are counted in neither number.
        binding.tvNumTip.text = "易名续费" + renewCount + "个域名，转接口续费" + transferCount + "个域名"

        // Each coupon entry is shown only while the cart still holds a domain of that kind, so
        // removing the last one hides it.
        if (renewCount > 0) {
            binding.tvCoupon.visibility = View.VISIBLE
        } else {
            binding.tvCoupon.visibility = View.GONE
        }
        if (transferCount > 0) {
            binding.tvCouponTransform.visibility = View.VISIBLE
        } else {
            binding.tvCouponTransform.visibility = View.GONE
        }

        // 价格刷新
        refreshTotal()
    }

    /**
     * Runs before initData, so the adapter, footer and listeners exist before the price response
     * reaches handlerInfo.
     */
    private fun initView() {
        // 设置balance
        balance = intent.getDoubleExtra("Balance", 0.0)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The title changes only for shopType 3 or 14; at any other position it keeps its
                // previous text.
                val i = layoutManager.findFirstVisibleItemPosition()
                // The protocol footer sits after the last domain, so i can be past the list.
                if (cartModels.getOrNull(i)?.shopType == 3) {
                    binding.tvTitle.text = "易名域名"
                } else if (cartModels.getOrNull(i)?.shopType == 14) {
                    binding.tvTitle.text = "转接口"
                }
            }
        })

        // 间距装饰
        val decoration = SpaceDecoration(20)
        // Spacing of 20 goes only between rows, not at the list edges or around the header and
        // footer.
        decoration.setPaddingEdgeSide(false)
        decoration.setPaddingHeaderFooter(false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
        // 设置余额
        binding.tvBalance.text = CommonFunction.formatDecimal(balance, 2) + "元"

        // 初始化底部视图，并且添加为adapter的footView
        initFooterView()

        // 易名续费优惠券选择
        binding.tvCoupon.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // The picker gets a new list holding only shopType 3 rows and no domainIndex,
                // unlike the single-row path in toSelectCoupon.
                CartHolder.cartModels = ArrayList<RegisterDomainDetailModel>(cartModels.filter {
                    it.shopType == 3
                })
                val intent = Intent(this@ConfirmOrderActivity, UseCouponActivity::class.java)
                intent.putExtra("type", "3")
                couponLauncher?.launch(intent)
            }
        })
        // 转接口优惠选择
        binding.tvCouponTransform.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                CartHolder.cartModels = ArrayList<RegisterDomainDetailModel>(cartModels.filter {
                    it.shopType == 14
                })
                val intent = Intent(this@ConfirmOrderActivity, UseCouponActivity::class.java)
                intent.putExtra("type", "14")
                couponLauncher?.launch(intent)
            }
        })
        binding.btnSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // 如果按钮显示"结算"
                if (binding.btnSubmit.text.toString() == "结算") {
                    // The agreement check applies only to 结算; the 充值 path skips it.
                    if (!cbProtocol.isChecked) {
                        binding.recyclerView.smoothScrollToPosition(adapter.itemCount)
                        CommonFunction.showAgreeCheckToast()
                        return
                    }
                }
                // Deposits go straight to pay; settlement first passes the non-real-name warning.
                if (binding.btnSubmit.text.toString().contains("充值")) {
                    pay()
                } else {
                    showNonRealNameWarning()
                }
            }
        })
        // Adding and editing a coupon open the same single-row picker for the clicked position.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            // 添加优惠券和编辑优惠券事件
            when (view.id) {
                (R.id.cl_add_coupon) -> {
                    toSelectCoupon(position)
                }
                (R.id.tv_coupon_modify) -> {
                    toSelectCoupon(position)
                }
                (R.id.iv_coupon_delete) -> {
                    // submitOperation reads this index to remove only this row's coupon, then
                    // resets it to -1.
                    currentIndex = position
                    submitOperation()
                }
                (R.id.iv_domain_delete) -> {
                    // 删除元素
                    cartModels.removeAt(position)
                    // 如果删除到底了，自动finish
                    if (cartModels.isEmpty()) {
                        finish()
                    } else {
                        // 刷新数据，如果刷新 会导致所有页面重新绘制
                        adapter.notifyItemRemoved(position)
                        // Rebinding the shifted rows keeps the positions passed to later child
                        // clicks in step with cartModels. refreshCouponViews recomputes counts and
                        // total locally, with no new server request.
                        adapter.notifyItemRangeChanged(position, cartModels.size - position)
                        refreshCouponViews()
                    }
                }
            }
        }
    }

    /**
     * 删除优惠券并刷新购物车状态
     */
    private var currentIndex = -1
    /**
     * With currentIndex at -1 every cart row is sent. Example: a.com and b.com give domains
     * "a.com,b.com" and serviceTypes "0,0". Otherwise only the row at currentIndex is sent.
     */
    private fun submitOperation() {
        val map = HashMap<String, Any>()
        map["appkey"] = AppConstants.APPKEY
        map["token"] = UserInfo.TOKEN
        val domains: String
        val productPrices: String
        val productTypes: String
        val serviceTypes: String
        val years: String
        if (currentIndex != -1) {
            // 说明是单个移除，仅移除这个域名的购物车关联的优惠券
            val cartModel: RegisterDomainDetailModel = cartModels[currentIndex]
            domains = cartModel.domain
            // The appended empty string leaves the value unchanged.
            productPrices = cartModel.price.toString() + ""
            productTypes = cartModel.productType.toString() + ""
            serviceTypes = "0"
            years = cartModel.year.toString() + ""
        } else {
            // 说明是全部移除
            domains = cartModels.joinToString(",") { it.domain }
            productPrices = cartModels.joinToString(",") { it.price.toString() }
            productTypes = cartModels.joinToString(",") { it.productType.toString() }
            serviceTypes = cartModels.joinToString(",") { "0" }
            years = cartModels.joinToString(",") { it.year.toString() }
        }
        map["domains"] = domains
        map["productPrices"] = productPrices
        map["productTypes"] = productTypes
        map["serviceTypes"] = serviceTypes
        map["useType"] = useType!!
        map["years"] = years
        map["operate"] = "2"
        presenter.bindCoupon(loadingDialog, map)
        // Reset so the next call, such as the one from the remove-all dialog, covers the whole
        // cart.
        currentIndex = -1
    }

    override fun createPresenter(): ConfirmOrderPresenter {
        return ConfirmOrderPresenter()
    }

    /**
     * Each returned coupon updates the first cart row with the same domain. Price becomes
     * basePrice and isBindCoupon becomes false, so refreshTotal no longer subtracts couponMoney
     * for that row. Coupons with no matching domain are ignored.
     */
    override fun bingCouponCode(couponList: List<BindCouponEntity.BindCouponList>) {
        // 刷新本地购物车数据，包含了优惠券
        for (coupon in couponList) {
            for (cartModel in cartModels) {
                // 如果domain一致
                if (coupon.domain == cartModel.domain) {
                    cartModel.couponCode = coupon.couponCode
                    cartModel.couponMoney = coupon.cartMoney
                    cartModel.couponMoneyType = coupon.moneyType
                    cartModel.registrarID = coupon.registrarID
                    cartModel.isBindCoupon = false
                    cartModel.price = coupon.basePrice
                    cartModel.acID = coupon.acID
                    break
                }
            }
        }
        adapter.notifyDataSetChanged()
        refreshTotal()
    }

    override fun doWhenNoOperate(tag: String, token: String) {
        // The OK result is set before paying, so the calling screen receives it whenever this
        // screen closes after the check.
        setResult(RESULT_OK)
        val isRepeat = if (cbRepeat.isChecked) 1 else 0
        val dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading)
        presenter.pay(isRepeat, dialog)
    }

    /**
     * 刷新购物车中的本地数据，因优惠券可能会重置原先订单价格
     */
    override fun handlerInfo(model: CartPriceModel) {
        // 使用map优化运算
        val cartModelList = model.data.tempList
        // If tempList repeats a domain, the last entry wins. Cart rows with no match keep their
        // old values.
        val toMap = cartModelList.associateBy { it.domain }
        for (cartModel in cartModels) {
            val o = toMap[cartModel.domain]
            if (o != null) {
                cartModel.couponCode = o.couponCode
                cartModel.couponMoney = o.couponMoney
                cartModel.couponMoneyType = o.couponMoneyType
                cartModel.registrarID = o.registrarID
                cartModel.isBindCoupon = o.isBindCoupon
                cartModel.price = o.price
                cartModel.acID = o.acID
            }
        }
        // The adapter is handed this same list object, so later removeAt calls on cartModels
        // change what it displays.
        adapter.setNewData(cartModels)

        refreshCouponViews()
    }

    private fun toSelectCoupon(position: Int) {
        // The picker gets the full shared list plus domainIndex and isSingle, so it can address
        // one row.
        CartHolder.cartModels = cartModels
        val intent = Intent(this, UseCouponActivity::class.java)
        val data = cartModels[position]
        intent.putExtra("type", data.shopType.toString())
        intent.putExtra("domainIndex", position)
        intent.putExtra("isSingle", true)
        couponLauncher?.launch(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with request code 9999 and TAG PayDomain goes on to payment like the direct
        // path; every other result is passed to super.
        if (requestCode == 9999 && resultCode == RESULT_OK && data != null) {
            // 密保验证结果
            val tag = data.getStringExtra("TAG")
            if (tag == "PayDomain") {
                doWhenNoOperate(tag!!, UserInfo.TOKEN)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)

        setTitle("确认订单")

        // initView must come before initData; see initView. Registering the launchers within
        // onCreate meets the rule that registration happens before the activity is started.
        initView()
        initData()

        // 注册launcher
        registerResultLaunchers()
    }

    override fun onDestroy() {
        if (removeCouponDialog != null) {
            removeCouponDialog = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen once the token is empty, for example after the user has logged out.
        if (UserInfo.TOKEN.isEmpty()) {
            finish()
        }
    }

    /**
     * The dialog's positive button calls submitOperation while currentIndex is -1, so every coupon
     * in the cart is removed.
     */
    override fun onRightButtonPress() {
        super.onRightButtonPress()
        if (removeCouponDialog == null) {
            removeCouponDialog =
                TextDialog(this).setMessageText("确定要移除所有优惠券吗?").withClickListener(object : SimpleDialogClickListener {
                    override fun onPositiveClick(view: View) {
                        submitOperation()
                    }

                    override fun onNegativeClick(view: View) {}
                })
        }
        removeCouponDialog?.show()
    }

    /**
     * The second putExtra for "type" replaces the first, so the result screen receives useType.
     */
    override fun payResult(model: RegisterEntity, isRe: Int) {
        val intent = Intent(this, RegisterResultActivity::class.java)
        // 标识从什么页面过来的（购物车，还是首页）
        intent.putExtra("ResultType", "RegisterDomainByLogin")
        // 特殊标识 用来区分type 是易名还是转接口
        intent.putExtra("type", "3")
        // 易名业务
        intent.putExtra("type", useType)
        // 返回的数据Data
        intent.putExtra("Data", model.data)
        // 购物车
        intent.putExtra("cartModel", cartModels)
        // isRe is passed through unchanged from the presenter's callback.
        intent.putExtra("isRe", isRe)
        startActivity(intent)
        // The screen closes after opening the result, so Back does not return to a paid order.
        finish()
    }

    override fun setAccount(entity: FinanceInfoEntity) {
        // The label shows UserInfo.EnableMoney only when it is non-empty and not "0", while
        // balance comes from useMoney. The two values can differ, and refreshTotal then decides
        // between 结算 and 充值 using useMoney.
        if (!TextUtils.isEmpty(UserInfo.EnableMoney) && UserInfo.EnableMoney != "0") {
            binding.tvBalance.text = CommonFunction.formatDecimalSafe(UserInfo.EnableMoney, 2) + "元"
        }
        balance = entity.data.data.useMoney
        refreshTotal()
    }
}
