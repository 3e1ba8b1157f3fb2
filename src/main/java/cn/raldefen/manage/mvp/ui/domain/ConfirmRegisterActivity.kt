/*
 * Runs a domain registration checkout screen: it loads prices for a comma-separated list of
 * domains passed in the intent, shows each domain as a row with year, template and coupon
 * controls, and keeps a running total against the account balance. The rows live in cartModels,
 * which the adapter displays and which is handed to the coupon screen through CartHolder. Edits to
 * a row change its model in place, then notify the adapter and call updateTotal. currentIndex
 * decides whether a price response or a coupon removal targets one row or the whole cart, and it
 * is reset to -1 after use. updateTotal also switches the submit button between its checkout and
 * top-up labels, and pay branches on that label.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.CartHolder
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityConfirmRegisterBinding
import cn.raldefen.manage.dialog.SingleWheelDialog
import cn.raldefen.manage.dialog.TextDialog
import cn.raldefen.manage.listener.SimpleDialogClickListener
import cn.raldefen.manage.model.user.mydomain.CartPriceModel
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity
import cn.raldefen.manage.mvp.adapter.ConfirmRegisterAdapter
import cn.raldefen.manage.mvp.entity.BindCouponEntity
import cn.raldefen.manage.mvp.mvpview.domain.EnsureRegisterView
import cn.raldefen.manage.mvp.presenter.domain.EnsureRegisterPresenter
import cn.raldefen.manage.mvp.ui.me.DepositActivity
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.rework.domain.activity.register.RegisterResultActivity
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel
import cn.raldefen.manage.rework.domain.models.RegisterEntity
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.ToastHelper
import cn.raldefen.manage.utils.agreement.AgreementUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import java.math.BigDecimal
import java.util.StringJoiner

class ConfirmRegisterActivity : BaseMVPActivity<EnsureRegisterPresenter>(), EnsureRegisterView {

    private val binding by lazy { ActivityConfirmRegisterBinding.inflate(layoutInflater) }

    /**
     * Backing list for the rows; rows are replaced, edited and removed here before the adapter is
     * notified, so positions in click callbacks index straight into it.
     */
    private val cartModels = ArrayList<RegisterDomainDetailModel>()
    private val typeExtra by lazy { intent.getStringExtra("type") }
    /**
     * Comma-separated domain names; typeExtra is sent as shopType or useType and is dereferenced
     * with !!, so both extras must be present whenever a request is built.
     */
    private val domainsExtra by lazy { intent.getStringExtra("domains") }
    private val adapter by lazy { ConfirmRegisterAdapter() }
    /**
     * Index of the row a pending price or coupon request is for; -1 means the request covers the
     * whole cart.
     */
    private var currentIndex: Int = -1
    /**
     * Spendable balance, set from a price response or from the account callback, and compared with
     * totalMoney to pick the submit label.
     */
    private var balance: Double = 0.0
    private var totalMoney = 0.0
    private var clearCouponDialog: Dialog? = null
    private var couponLauncher: ActivityResultLauncher<Intent>? = null
    private var depositLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var protocolTextView: TextView
    private lateinit var protocolCheckBox: CheckBox

    override fun createPresenter(): EnsureRegisterPresenter = EnsureRegisterPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        initView()
        initData()
        // Both launchers are registered during onCreate, which AndroidX requires to happen before
        // the activity reaches STARTED.
        registerResultLaunchers()
    }

    override fun onDestroy() {
        // The cached confirmation dialog is dismissed here so it does not outlive the window.
        clearCouponDialog?.also { it.dismiss(); clearCouponDialog = null }
        super.onDestroy()
    }

    private fun initData() {
        domainsExtra?.takeIf { it.isNotEmpty() }?.let {
            val params = HashMap<String, Any>()
            params["appkey"] = AppConstants.appKey
            params["token"] = UserInfo.TOKEN
            // The years value has one entry per comma-separated domain, so "a.com,b.net" sends
            // "1,1".
            params["domains"] = domainsExtra!!
            params["shopType"] = typeExtra!!
            // one year for every domain in the comma separated list
            params["years"] = domainsExtra!!.split(",").map { "1" }.joinToString(",")
            params["scene"] = "2"
            // currentIndex is still -1 here, so handlerInfo treats the reply as the full cart and
            // replaces every row.
            presenter.loadCartPrice(loadingDialog, params)
        }
    }

    private fun initView() {
        createDialog()
        setTitle("确认注册")
        binding.tvUseCoupon.text = "使用注册优惠券"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = SpaceDecoration(20)
        decoration.setPaddingEdgeSide(false)
        decoration.setPaddingStart(false)
        binding.recyclerView.addItemDecoration(decoration)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_duration -> {
                    val model = cartModels[position]
                    val list = ArrayList<String>()
                    // Options run from 1 to maxYear, so maxYear 3 gives three labels ending in 3;
                    // a maxYear below 1 leaves the list empty and no dialog opens.
                    if (model.maxYear >= 1) {
                        for (j in 1..model.maxYear) {
                            list.add("${j}年")
                        }
                    }
                    if (list.isNotEmpty()) {
                        val widget = this@ConfirmRegisterActivity.createYearDialog(list, model, position)
                        widget.show()
                    }
                }

                R.id.cl_template -> {
                    val model = cartModels[position]
                    // A row with no templates has nothing to pick, so the click is ignored.
                    if (model.templateList.isEmpty()) return@setOnItemChildClickListener
                    val list = ArrayList<String>()
                    // selectIndex stays 0 when the row's templateId matches none of the listed
                    // templates, so the wheel then starts at the first entry.
                    var selectIndex = 0
                    for (j in model.templateList.indices) {
                        list.add(model.templateList[j].templateUserName)
                        if (model.templateId == model.templateList[j].templateId) {
                            selectIndex = j
                        }
                    }
                    val widget = this@ConfirmRegisterActivity.createTemplateDialog(
                        list, model, position, selectIndex
                    )
                    widget.show()
                }

                R.id.cl_add_coupon, R.id.tv_coupon_modify -> {
                    // The coupon screen gets the rows through CartHolder; domainIndex and
                    // isSingle=true restrict it to this row.
                    CartHolder.cartModels = cartModels
                    val intent = Intent(this@ConfirmRegisterActivity, UseCouponActivity::class.java)
                    intent.putExtra("type", typeExtra)
                    intent.putExtra("domainIndex", position)
                    intent.putExtra("isSingle", true)
                    couponLauncher?.launch(intent)
                }

                R.id.iv_coupon_delete -> {
                    // Setting the row first makes removeCoupons send only this domain instead of
                    // the whole cart.
                    currentIndex = position
                    removeCoupons()
                }

                R.id.iv_domain_delete -> {
                    cartModels.removeAt(position)
                    // Removing the last row closes the screen rather than showing an empty cart.
                    if (cartModels.isEmpty()) finish() else {
                        adapter.notifyItemRemoved(position)
                        // This rebinds the rows after the removed one, not counting the footer.
                        // For example, with 4 rows left, removing position 1
                        // refreshes 4 - 1 = 3 items.
                        adapter.notifyItemRangeChanged(position, cartModels.size - position)
                        this@ConfirmRegisterActivity.updateTotal()
                    }
                }
            }
        }
        addProtocolFooter()
        binding.recyclerView.adapter = adapter
        // The header button opens the coupon screen for every row, hence isSingle=false and no
        // domainIndex.
        binding.tvUseCoupon.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                CartHolder.cartModels = cartModels
                val intent = Intent(this@ConfirmRegisterActivity, UseCouponActivity::class.java)
                intent.putExtra("type", typeExtra)
                intent.putExtra("isSingle", false)
                couponLauncher?.launch(intent)
            }
        })

        binding.btnSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // The agreement box is checked only when the button shows the checkout label; the
                // top-up path skips it.
                if (binding.btnSubmit.text.toString() == "结算") {
                    if (!protocolCheckBox.isChecked) {
                        // itemCount includes the footer, so this scrolls toward the agreement
                        // checkbox before the toast appears.
                        binding.recyclerView.smoothScrollToPosition(adapter.itemCount)
                        CommonFunction.showAgreeCheckToast()
                        return
                    }
                }

                if (cartModels.isEmpty()) {
                    CommonFunction.showToastText("域名列表不能为空")
                } else if (cartModels.stream().anyMatch { it.templateId.isEmpty() }) {
                    CommonFunction.showToastText("请选择模板")
                } else {
                    // This dialog is closed again in onNext or onError.
                    showDialog()
                    presenter.checkTemplates(cartModels)
                }
            }
        })
    }

    private fun addProtocolFooter() {
        val inflater = LayoutInflater.from(this)
        val footer = inflater.inflate(R.layout.layout_footer_confirm_register, null)
        protocolCheckBox = footer.findViewById(R.id.cb_protocol)
        protocolTextView = footer.findViewById(R.id.tv_protocol)
        // The agreement checkbox sits in an adapter footer, so it scrolls with the list and adds
        // to itemCount.
        adapter.addFooterView(footer)
        AgreementUtils.setAgreementText(this, protocolTextView)
    }

    private fun createYearDialog(
        list: java.util.ArrayList<String>,
        model: RegisterDomainDetailModel,
        position: Int
    ): SingleWheelDialog {
        // The wheel starts at model.year - 1, so a row at 2 years preselects index 1.
        return SingleWheelDialog(this, list, "选择年限", model.year - 1).also {
            it.setOnSelectListener { text, index ->
                currentIndex = if (model.isBindCoupon) position else -1
                model.year = index + 1
                if (model.isBindCoupon) {
                    this@ConfirmRegisterActivity.queryDomainPrice()
                } else {
                    model.year = index + 1
                    model.couponMoney = 0.0
                    model.couponCode = ""
                    adapter.notifyItemChanged(position)
                    this@ConfirmRegisterActivity.updateTotal()
                }
            }
        }
    }

    private fun createTemplateDialog(
        list: java.util.ArrayList<String>,
        model: RegisterDomainDetailModel,
        position: Int,
        selectIndex: Int
    ): SingleWheelDialog {
        return SingleWheelDialog(this, list, "选择模板", selectIndex).also {
            it.setOnSelectListener { text, i ->
                model.templateId = model.templateList[i].templateId
                model.templateType = model.templateList[i].templateType
                model.templateUserName = model.templateList[i].templateUserName
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * RESULT_OK is set before registering, so the calling screen sees success even if this screen
     * finishes later.
     */
    override fun doWhenNoOperate(tag: String, token: String) {
        setResult(Activity.RESULT_OK)
        val inDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading)
        presenter.register(inDialog)
    }

    override fun onNext() {
        // Closes the dialog opened on submit before continuing to payment.
        dismissDialog()
        pay()
    }

    private fun pay() {
        // With the top-up label, the shortfall goes to the deposit screen instead of paying; for
        // example, a total of 120.5 and a balance of 100.0 send "20.5".
        if (binding.btnSubmit.text.toString() == "充值") {
            val toSub = BigDecimal.valueOf(totalMoney).subtract(BigDecimal.valueOf(balance))
            val intent = Intent(this, DepositActivity::class.java)
            intent.putExtra("money", "$toSub")
            depositLauncher?.launch(intent)
            return
        }
        presenter.buildRegisterJson(cartModels)
        // The "PayDomain" tag passed here is the one onActivityResult checks before calling
        // doWhenNoOperate.
        presenter.goOperate(UserInfo.TOKEN, "D401", "D401", "operateProtecConfig", "PayDomain")
    }

    override fun payResult(model: RegisterEntity, isRe: Int) {
        // The result screen receives the server data and the full cart; this screen then finishes,
        // so Back does not return to a paid cart.
        val intent = Intent(this, RegisterResultActivity::class.java)
        intent.putExtra("ResultType", "RegisterDomainByLogin")
        intent.putExtra("type", typeExtra)
        intent.putExtra("Data", model.data)
        intent.putExtra("cartModel", cartModels)
        intent.putExtra("isRe", isRe)
        startActivity(intent)
        finish()
    }

    override fun onError(msg: String, code: Int) {
        dismissDialog()
        ToastHelper.showShortToast(msg)
    }

    override fun setAccount(entity: FinanceInfoEntity) {
        // The balance text changes only when EnableMoney is non-empty and not "0", but balance is
        // always taken from the entity and the total is recomputed.
        if (!TextUtils.isEmpty(UserInfo.EnableMoney) && UserInfo.EnableMoney != "0") {
            binding.tvBalance.text = CommonFunction.formatDecimalSafe(UserInfo.EnableMoney, 2)
        }
        balance = entity.data.data.useMoney
        updateTotal()
    }

    private fun queryDomainPrice() {
        // With no selected row there is nothing to reprice.
        if (currentIndex == -1) return
        val model = cartModels[currentIndex]
        val params = HashMap<String, Any>()
        params["appkey"] = AppConstants.appKey
        params["token"] = UserInfo.TOKEN
        params["domains"] = model.domain
        params["shopType"] = typeExtra!!
        // Unlike initData, this asks for a single domain at the year the user just chose.
        params["years"] = model.year.toString()
        params["scene"] = "2"
        presenter.loadCartPrice(loadingDialog, params)
    }

    override fun onResume() {
        super.onResume()
        // An empty token on any resume closes the screen.
        if (UserInfo.TOKEN.isEmpty()) {
            finish()
        }
    }

    private fun updateTotal() {
        totalMoney = 0.0
        var couponCount = 0
        var saveTotal = 0.0
        // Each row adds price times years, minus couponMoney only for rows with a bound coupon;
        // for example, a price of 50 for 2 years with a 10 coupon adds 90.
        for (model in cartModels) {
            if (model.isBindCoupon) {
                couponCount++
                saveTotal += model.couponMoney
                val actualPrice = model.price * model.year
                totalMoney += actualPrice - model.couponMoney
            } else {
                val actualPrice = model.price * model.year
                totalMoney += actualPrice
            }
        }
        val str = CommonFunction.formatDecimal(totalMoney, 2)
        // The saved amount is appended only when the bound coupons add up to more than zero.
        if (saveTotal <= 0) {
            SpanUtils.with(binding.tvPrice).append(str).append("元").setFontSize(13, true).create()
        } else {
            SpanUtils.with(binding.tvPrice)
                .append(str).append("元(已省$saveTotal" + "元)")
                .setFontSize(13, true)
                .create()
        }
        // The title bar's right button offers coupon removal only while at least one row has a
        // bound coupon.
        if (couponCount > 0) {
            binding.tvUseCoupon.text = "已使用${couponCount}张注册优惠券"
            setRightButtonName("移除优惠券")
        } else {
            binding.tvUseCoupon.text = "使用注册优惠券"
            showRightButton(false)
        }
        // A balance below the total switches the button to the top-up label; for example, a
        // balance of 80 against 90 gives top-up, and 90 against 90 gives checkout.
        if (BigDecimal(balance).compareTo(BigDecimal(totalMoney)) < 0) {
            binding.btnSubmit.text = "充值"
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_organe_normal)
        } else {
            binding.btnSubmit.text = "结算"
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector)
        }
    }

    override fun onRightButtonPress() {
        super.onRightButtonPress()
        // The confirmation dialog is built once and reused on later presses.
        if (clearCouponDialog == null) {
            clearCouponDialog = TextDialog(this).setMessageText("确定要移除所有优惠券吗?")
                .withClickListener(object : SimpleDialogClickListener {
                    override fun onPositiveClick(view: View) {
                        removeCoupons()
                    }

                    override fun onNegativeClick(view: View) {
                    }
                })
        }
        clearCouponDialog?.show()
    }

    private fun registerResultLaunchers() {
        couponLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    this.updateTotal()
                    adapter.notifyDataSetChanged()
                }
            }
        depositLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any return from deposit reloads the account, whatever the result code, so setAccount
            // can refresh the balance and button.
            presenter.loadAccount(loadingDialog)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with data whose TAG is "PayDomain" for request code 9999 goes on to
        // registration.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            val tag = data.getStringExtra("TAG")
            if (tag == "PayDomain") {
                doWhenNoOperate(tag, UserInfo.TOKEN)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun removeCoupons() {
        val params = HashMap<String, Any>()
        params["appkey"] = AppConstants.appKey
        params["token"] = UserInfo.TOKEN
        // In single-row mode serviceTypes stays "0"; for the whole cart it gets one "0" per row,
        // so three rows send "0,0,0".
        var couponModel = "0"
        var productTypes = ""
        var years = ""
        var domains: String
        var productPrices: String

        if (currentIndex != -1) {
            domains = cartModels[currentIndex].domain
            productPrices = cartModels[currentIndex].price.toString()
            productTypes = cartModels[currentIndex].productType.toString()
            years = cartModels[currentIndex].year.toString()
        } else {
            val domainsJoiner = StringJoiner(",")
            val pricesJoiner = StringJoiner(",")
            val productTypeJoiner = StringJoiner(",")
            val serviceTypeJoiner = StringJoiner(",")
            val yearJoiner = StringJoiner(",")
            // The joined lists stay parallel in cart order, so the nth entry of each describes the
            // same domain.
            for (model in cartModels) {
                domainsJoiner.add(model.domain)
                pricesJoiner.add(model.price.toString())
                productTypeJoiner.add(model.productType.toString())
                serviceTypeJoiner.add("0")
                yearJoiner.add(model.year.toString())
            }
            domains = domainsJoiner.toString()
            productPrices = pricesJoiner.toString()
            productTypes = productTypeJoiner.toString()
            couponModel = serviceTypeJoiner.toString()
            years = yearJoiner.toString()
        }
        params["domains"] = domains
        params["productPrices"] = productPrices
        params["productTypes"] = productTypes
        params["serviceTypes"] = couponModel
        params["useType"] = typeExtra!!
        params["years"] = years
        params["operate"] = "2"
        presenter.bindCoupon(loadingDialog, params)
        // currentIndex is cleared right after sending, so the next price response is treated as
        // whole-cart.
        currentIndex = -1
    }

    override fun handlerInfo(cartPriceModel: CartPriceModel) {
        // Missing data or an empty tempList closes the screen, since no row could be priced.
        if (cartPriceModel.data == null || cartPriceModel.data.tempList == null || cartPriceModel.data.tempList.isEmpty()
        ) {
            CommonFunction.showToastText("数据获取异常")
            finish()
            return
        }
        if (currentIndex != -1) {
            // In single-row mode, the first tempList entry overwrites that row's pricing, coupon
            // and registrar fields.
            val model = cartModels[currentIndex]
            model.vsp = cartPriceModel.data.tempList[0].vsp
            model.acID = cartPriceModel.data.tempList[0].acID
            model.price = cartPriceModel.data.tempList[0].price
            model.maxYear = cartPriceModel.data.tempList[0].year
            model.isFree = cartPriceModel.data.tempList[0].isFree
            model.shopType = cartPriceModel.data.tempList[0].shopType
            model.topRemark = cartPriceModel.data.tempList[0].topRemark
            model.topDiscount = cartPriceModel.data.tempList[0].topDiscount
            model.productType = cartPriceModel.data.tempList[0].productType
            model.originPrice = cartPriceModel.data.tempList[0].originPrice
            model.couponCode = cartPriceModel.data.tempList[0].couponCode
            model.couponMoney = cartPriceModel.data.tempList[0].couponMoney
            model.isBindCoupon = cartPriceModel.data.tempList[0].isBindCoupon
            model.isShowCoupons = cartPriceModel.data.tempList[0].isShowCoupons
            model.couponMoneyType = cartPriceModel.data.tempList[0].couponMoneyType
            model.registrarID = cartPriceModel.data.tempList[0].registrarID
            model.channelName = cartPriceModel.data.tempList[0].channelName
            adapter.notifyItemChanged(currentIndex)
        }
        // The balance comes from every price response, single-row or whole-cart.
        balance = cartPriceModel.data.balance
        binding.tvBalance.text = CommonFunction.formatDecimal(balance, 2)
        if (currentIndex == -1) {
            // In whole-cart mode, the server's list replaces every row and is handed to the
            // adapter.
            presenter.applyCartPrice(cartPriceModel)
            cartModels.clear()
            cartModels.addAll(cartPriceModel.data.tempList)
            adapter.setNewData(cartModels)
        }
        this.updateTotal()
        // Resetting to -1 makes the next response or removal default to the whole cart.
        currentIndex = -1
    }

    override fun bingCouponCode(couponList: MutableList<BindCouponEntity.BindCouponList>) {
        // Each returned coupon is matched by domain to the first row with that name; its code,
        // amount, base price and registrar are copied there before the search stops.
        for (model in couponList) {
            for (register in cartModels) {
                if (model.domain == register.domain) {
                    register.couponCode = model.couponCode
                    register.couponMoney = model.cartMoney
                    register.couponMoneyType = model.moneyType
                    register.registrarID = model.registrarID
                    register.isBindCoupon = false
                    register.price = model.basePrice
                    register.acID = model.acID
                    break
                }
            }
        }
        adapter.notifyDataSetChanged()
        this.updateTotal()
    }
}
