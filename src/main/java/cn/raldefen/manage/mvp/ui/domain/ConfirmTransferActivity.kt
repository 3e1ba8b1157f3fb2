/*
 * Shows a confirmation screen for transferring in domains, where the user adjusts each domain's
 * template, years and coupons and then pays or tops up first. Prices come from the presenter, and
 * handlerInfo fills the shared cartModels list. Each row edit either recomputes the total locally
 * in refreshTotal or asks the server again for one domain, using currentIndex to mark that row.
 * The submit button's label, set from balance versus total, decides whether proceedPayment opens
 * the deposit screen or builds the order and continues to registration. Coupon screens get the
 * same list through CartHolder.
 */
package cn.raldefen.manage.mvp.ui.domain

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
import cn.raldefen.manage.utils.agreement.AgreementItem
import cn.raldefen.manage.utils.agreement.AgreementUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @desc 转入域名注册页
 */
class ConfirmTransferActivity :
    BaseMVPActivity<EnsureRegisterPresenter>(), EnsureRegisterView {
    /**
     * Spendable account balance, set from the price response or from setAccount, and compared
     * against totalMoney to choose the submit label.
     */
    private var balance = 0.00
    /**
     * Cart total after bound coupons, recomputed from zero on every refreshTotal call.
     */
    private var totalMoney = 0.00
    private val binding by lazy { ActivityConfirmRegisterBinding.inflate(layoutInflater) }
    /**
     * Rows shown by the adapter and sent to the presenter; handed to CartHolder, so other screens
     * see this same instance.
     */
    private val cartModels = ArrayList<RegisterDomainDetailModel>()
    private val useType by lazy { intent.getStringExtra("type") }
    private val domainsExtra by lazy { intent.getStringExtra("domains") }
    private lateinit var protocolCheckBox: CheckBox
    private lateinit var protocolText: TextView
    private lateinit var hintText: TextView
    private val adapter by lazy { ConfirmRegisterAdapter() }
    /**
     * -1 means the next price or coupon response applies to the whole cart; any other value is the
     * row index a single-domain request targets.
     */
    private var currentIndex = -1
    private var rightButtonDialog: Dialog? = null

    override fun onError(msg: String, code: Int) {
        // Dismisses any progress dialog, such as the one shown before checkTemplates, before
        // showing the message.
        dismissDialog()
        ToastHelper.showGrayToast(msg)
    }

    override fun onNext() {
        // Continues with either a deposit or the order, depending on the current button label.
        dismissDialog()
        proceedPayment()
    }

    /**
     * Called from onCreate, because activity result launchers must be registered before the
     * activity is started; the launchers are nullable, so launch calls are skipped until this
     * runs.
     */
    private fun registerLaunchers() {
        couponLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The coupon screen works on the list passed through CartHolder, so on OK the
                    // totals and all rows are redrawn from it.
                    refreshTotal()
                    adapter.notifyDataSetChanged()
                }
            }
        depositLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Reloads the account whatever the deposit result is; setAccount then updates
                // balance and the button label.
                presenter.loadAccount(loadingDialog)
            }
    }


    /**
     * i is the wheel's preselected index. A choice copies that template's id and type onto the row
     * and redraws only that row.
     */
    private fun createTemplateDialog(
        list: ArrayList<String>,
        item: RegisterDomainDetailModel,
        position: Int,
        i: Int
    ): SingleWheelDialog {
        return SingleWheelDialog(this, list, "选择模板", i).apply {
            setOnSelectListener { text, index ->
                item.templateId = item.templateList[index].templateId
                item.templateType = item.templateList[index].templateType
                item.templateUserName = text
                adapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * Wheel index 0 stands for one year, so item.year - 1 preselects the current term; for
     * example, a three-year row opens on index 2.
     */
    private fun createYearDialog(
        list: ArrayList<String>,
        item: RegisterDomainDetailModel,
        position: Int
    ): SingleWheelDialog {
        return SingleWheelDialog(
            this,
            list,
            "选择年限",
            item.year - 1
        ).apply {
            // Recording the row lets checkCouponBinding and handlerInfo update just this domain.
            setOnSelectListener { text, index ->
                currentIndex = position;
                item.year = index + 1;
                // Without a bound coupon the coupon is cleared and the total is recomputed
                // locally. With a bound coupon, the price is requested again for the new term, for
                // example years=3 after picking "3年".
                if (!item.isBindCoupon) {
                    item.year = index + 1;
                    item.couponMoney = 0.0
                    item.couponCode = ""
                    adapter.notifyItemChanged(position)
                    refreshTotal()
                } else {
                    checkCouponBinding()
                }
            }
        }
    }

    private var couponLauncher: ActivityResultLauncher<Intent>? = null
    private fun proceedPayment() {
        // This branch is chosen by the button label set in refreshTotal. The deposit is the
        // shortfall: total 120.5 and balance 100 send 20.50.
        if (binding.btnSubmit.text.toString() == "充值") {
            // BigDecimal.valueOf uses each double's decimal form, and the shortfall is rounded up
            // to two decimals.
            val money = BigDecimal.valueOf(totalMoney).subtract(BigDecimal.valueOf(balance))
                .setScale(2, RoundingMode.UP)
            Intent(this, DepositActivity::class.java).apply {
                putExtra("money", money.toString())
                depositLauncher?.launch(this)
            }
        } else {
            // The order JSON is built from the current rows first; the "PayDomain" tag passed here
            // is the same tag onActivityResult checks before registering.
            presenter.buildRegisterJson(cartModels)
            presenter.goOperate(
                UserInfo.TOKEN,
                "D401",
                "D401",
                "operateProtecConfig",
                "PayDomain"
            )
        }
    }

    private var depositLauncher: ActivityResultLauncher<Intent>? = null

    private fun initData() {
        // With no domains the list stays empty, and submitting reports that the list cannot be
        // empty.
        if (domainsExtra.isNullOrEmpty()) return

        with(intent) {
            // These extras are required; !! throws if the caller omits any of them.
            val passwords = getStringExtra("passwords")!!
            val dnsTypes = getStringExtra("dnstypes")!!
            val isLocks = getStringExtra("isLock")!!

            presenter.loadCartPrice(loadingDialog, hashMapOf<String, Any>().apply {
                put("appkey", AppConstants.appKey)
                put("token", UserInfo.TOKEN)
                put("domains", domainsExtra!!)
                put("shopType", useType!!)
                put("passwords", passwords)
                put("dnstypes", dnsTypes)
                put("isLock", isLocks)
                // Asks for one year per domain: "a.com,b.cn" gives "1,1". currentIndex is still
                // -1, so handlerInfo replaces the whole list.
                put("years", domainsExtra!!.split(",").map { "1" }.joinToString(","))
                put("scene", "2")
            })
        }
    }

    private fun initFooter() {
        // Inflated without a parent because the adapter places it as a footer below the rows.
        val footerView =
            LayoutInflater.from(this).inflate(R.layout.layout_footer_confirm_register, null)
        protocolCheckBox = footerView.findViewById(R.id.cb_protocol)
        protocolText = footerView.findViewById(R.id.tv_protocol)
        hintText = footerView.findViewById(R.id.tv_hint)
        hintText.visibility = View.GONE

        protocolText.text =
            "我已阅读并同意《示例公司域名转移服务协议》和《示例公司域名注册服务协议》和《域名信息修改服务条款》，以及确认同意域名接收成功后注册信息将发生变更。"

        val agreementItems: MutableList<AgreementItem> = ArrayList()
        agreementItems.add(AgreementUtils.transferAgreement())
        agreementItems.add(AgreementUtils.registrationAgreement())
        agreementItems.add(AgreementUtils.agreeUpdateDomainInfoModel())

        // Makes the agreement names in the text open the three listed agreements.
        AgreementUtils.bindAgreements(this, protocolText, agreementItems)
        adapter.addFooterView(footerView)
    }

    private fun checkCouponBinding() {
        // Requires a target row; without one there is no single domain to re-price.
        if (currentIndex == -1) return

        val item = cartModels[currentIndex];
        // Re-prices only this domain for its chosen term. handlerInfo copies the first result into
        // the row at currentIndex.
        presenter.loadCartPrice(loadingDialog, hashMapOf<String, Any>().apply {
            put("appkey", AppConstants.appKey)
            put("token", UserInfo.TOKEN)
            put("domains", item.domain)
            put("shopType", useType!!)
            put("years", item.year.toString())
            put("scene", "2")
        })
    }


    private fun initView() {
        createDialog()
        setTitle("确认转入")
        binding.apply {
            tvUseCoupon.text = "使用转入优惠券"
            recyclerView.layoutManager = LinearLayoutManager(this@ConfirmTransferActivity)
            // Gap of 20 between rows, with no extra padding at the edges, header or footer.
            recyclerView.addItemDecoration(SpaceDecoration(20).apply {
                setPaddingEdgeSide(false)
                setPaddingHeaderFooter(false)
            })
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.cl_template -> {
                        val item = cartModels[position]
                        // Rows without templates open no picker.
                        if (item.templateList.isEmpty()) return@setOnItemChildClickListener

                        // Stays 0 when the row's templateId matches no entry, so the wheel then
                        // starts on the first template.
                        var index = 0
                        val list = ArrayList<String>().apply {
                            (0 until item.templateList.size).forEach {
                                add(item.templateList[it].templateUserName)
                                if (item.templateId == item.templateList[it].templateId) {
                                    index = it
                                }
                            }
                        }
                        val dialog = createTemplateDialog(list, item, position, index)
                        dialog.show()
                    }

                    R.id.cl_duration -> {
                        val item = cartModels[position]
                        val list = ArrayList<String>().apply {
                            // One entry per allowed year; a maxYear of 0 leaves the list empty,
                            // and no dialog opens.
                            for (i in 1..item.maxYear) {
                                add("${i}年")
                            }
                        }
                        if (list.isNotEmpty()) {
                            val dialog = createYearDialog(list, item, position)
                            dialog.show()
                        }
                    }

                    R.id.iv_domain_delete -> {
                        cartModels.removeAt(position)
                        // Removing the last domain closes the screen, since there is nothing left
                        // to pay for.
                        if (cartModels.isEmpty()) {
                            finish()
                        } else {
                            adapter.notifyItemRemoved(position)
                            // Rebinds every row after the removed one so their stored positions
                            // match cartModels again.
                            adapter.notifyItemRangeChanged(
                                position,
                                cartModels.size - position
                            )
                            refreshTotal()
                        }
                    }

                    R.id.iv_coupon_delete -> {
                        // Lets unbindCoupons send only this row's domain, price, type and year.
                        currentIndex = position
                        unbindCoupons()
                    }

                    // Opens the coupon picker for the tapped row only; domainIndex tells that
                    // screen which entry of the shared list to edit.
                    R.id.cl_add_coupon, R.id.tv_coupon_modify -> {
                        CartHolder.cartModels = cartModels
                        val intent = Intent(this@ConfirmTransferActivity, UseCouponActivity::class.java)
                        intent.putExtra("type", useType)
                        intent.putExtra("domainIndex", position)
                        intent.putExtra("isSingle", true)
                        couponLauncher?.launch(intent)
                    }
                }
            }
            initFooter()
            recyclerView.adapter = adapter
            // Opens the coupon picker for the whole cart (isSingle false), sharing the same list.
            tvUseCoupon.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View) {
                    CartHolder.cartModels = cartModels
                    val intent = Intent(this@ConfirmTransferActivity, UseCouponActivity::class.java)
                    intent.putExtra("type", useType)
                    intent.putExtra("isSingle", false)
                    couponLauncher?.launch(intent)
                }
            })
            btnSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View) {
                    // The agreement must be checked only when paying; the top-up path skips this
                    // check.
                    if (binding.btnSubmit.text.toString() == "结算") {
                        if (!protocolCheckBox.isChecked) {
                            // Scrolls to the end so the footer with the checkbox becomes visible.
                            recyclerView.smoothScrollToPosition(adapter.itemCount)
                            CommonFunction.showAgreeCheckToast()
                            return
                        }
                    }
                    if (cartModels.isEmpty()) {
                        CommonFunction.showToastText("域名列表不能为空")
                        return
                    }
                    // Every row needs a template before the order can be checked.
                    if (cartModels.stream().anyMatch { it.templateId.isEmpty() }) {
                        CommonFunction.showToastText("请选择模板")
                        return
                    }
                    // The progress dialog shown here is dismissed in onNext or onError.
                    showDialog()
                    presenter.checkTemplates(cartModels)
                }
            })
        }
    }

    override fun bingCouponCode(bindCouponList: List<BindCouponEntity.BindCouponList>) {
        // Each returned coupon updates the first row whose domain matches and then stops, so a
        // repeated domain only updates its first row.
        bindCouponList.forEach { coupon ->
            for (i in cartModels.indices) {
                val cartModel = cartModels[i]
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
        // Marks the result as OK before registering, so the caller sees success even if this
        // screen closes early.
        setResult(RESULT_OK)
        // The register call gets its own loading dialog rather than the shared one.
        val freeDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading)
        presenter.register(freeDialog)
    }

    override fun handlerInfo(cartPriceModel: CartPriceModel) {
        // A response without price rows leaves nothing to show, so the screen closes.
        if (cartPriceModel.data == null || cartPriceModel.data.tempList == null || cartPriceModel.data.tempList.isEmpty()) {
            CommonFunction.showToastText("数据获取异常")
            finish()
            return
        }
        // Single-row mode: copies pricing, limits and coupon fields from the first returned entry
        // onto the row that was changed.
        if (currentIndex != -1) {
            cartModels[currentIndex].let {
                it.vsp = (cartPriceModel.data.tempList[0]).vsp
                it.acID = cartPriceModel.data.tempList[0].acID
                it.price = cartPriceModel.data.tempList[0].price
                it.maxYear = cartPriceModel.data.tempList[0].year
                it.isFree = cartPriceModel.data.tempList[0].isFree
                it.shopType = cartPriceModel.data.tempList[0].shopType
                it.topRemark =
                    cartPriceModel.data.tempList[0].topRemark
                it.topDiscount =
                    cartPriceModel.data.tempList[0].topDiscount
                it.productType =
                    cartPriceModel.data.tempList[0].productType
                it.originPrice =
                    cartPriceModel.data.tempList[0].originPrice
                it.couponCode = cartPriceModel.data.tempList[0].couponCode
                it.couponMoney = cartPriceModel.data.tempList[0].couponMoney
                it.isBindCoupon =
                    cartPriceModel.data.tempList[0].isBindCoupon
                it.isShowCoupons =
                    cartPriceModel.data.tempList[0].isShowCoupons
                it.couponMoneyType =
                    cartPriceModel.data.tempList[0].couponMoneyType
                it.registrarID =
                    cartPriceModel.data.tempList[0].registrarID
                it.channelName =
                    cartPriceModel.data.tempList[0].channelName
            }
            adapter.notifyItemChanged(currentIndex)
        }
        balance = cartPriceModel.data.balance
        binding.tvBalance.text = CommonFunction.formatDecimal(balance, 2)
        // Full-load mode replaces the whole list and keeps the presenter's ext and pricing for the
        // later order and result screen.
        if (currentIndex == -1) {
            presenter.ext = cartPriceModel.data.tempList[0].ext
            presenter.applyCartPrice(cartPriceModel)
            cartModels.clear()
            cartModels.addAll(cartPriceModel.data.tempList)
            adapter.setNewData(cartModels)
        }
        refreshTotal()
        // Resets to whole-cart mode so the next response is not applied to the wrong row.
        currentIndex = -1
    }


    /**
     * Adds price times years for each row and subtracts couponMoney for rows with a bound coupon.
     * For example, 30 × 2 minus a 10 coupon gives a total of 50, saved 10.
     */
    private fun refreshTotal() {
        totalMoney = 0.0
        var coupons = 0.0
        var couponCount = 0
        cartModels.forEach {
            if (it.isBindCoupon) {
                couponCount++
                val money = it.couponMoney
                totalMoney += it.price * it.year - money
                coupons += money
            } else {
                totalMoney += it.price * it.year
            }
        }

        val priceText = CommonFunction.formatDecimal(totalMoney, 2)
        // The savings text appears only when some coupon money was subtracted.
        if (coupons <= 0) {
            SpanUtils.with(binding.tvPrice)
                .append(priceText)
                .append("元")
                .setFontSize(13, true)
                .create()
        } else {
            SpanUtils.with(binding.tvPrice)
                .append(priceText)
                .append("元(已省${CommonFunction.formatDecimal(coupons, 2)}元)")
                .setFontSize(13, true)
                .create()
        }
        // The title-bar button for removing coupons appears only while at least one row has a
        // bound coupon.
        if (couponCount > 0) {
            binding.tvUseCoupon.text = "已使用${couponCount}张转入优惠券"
            setRightButtonName("移除优惠券")
        } else {
            binding.tvUseCoupon.text = "使用转入优惠券"
            showRightButton(false)
        }

        // A balance below the total switches the button to "充值" (top up); for example, balance 100
        // and total 120.5 give 充值. Otherwise the button reads "结算" (pay).
        if (BigDecimal(balance).compareTo(
                BigDecimal(totalMoney)
            ) < 0
        ) {
            binding.btnSubmit.text = "充值"
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_organe_normal)
        } else {
            binding.btnSubmit.text = "结算"
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector)
        }
    }


    private fun unbindCoupons() {
        // Sends either the row at currentIndex or every row as comma lists in the same order, so
        // the n-th domain, price, type, service type and year belong together.
        presenter.bindCoupon(loadingDialog, hashMapOf<String, Any>().apply {
            put("appkey", AppConstants.appKey)
            put("token", UserInfo.TOKEN)
            put(
                "domains",
                if (currentIndex != -1) cartModels[currentIndex].domain else cartModels.joinToString(
                    ","
                ) { it.domain })
            put(
                "productPrices", if (currentIndex != -1) cartModels[currentIndex].price.toString()
                else cartModels.joinToString(",") { it.price.toString() })
            put(
                "productTypes", if (currentIndex != -1)
                    cartModels[currentIndex].productType.toString() else cartModels.joinToString(",")
                { it.productType.toString() })
            put(
                "serviceTypes", if (currentIndex != -1)
                    "0" else cartModels.joinToString(",") { "0" })
            put("useType", useType!!)
            put(
                "years", if (currentIndex != -1)
                    cartModels[currentIndex].year.toString()
                else cartModels.joinToString(",") { it.year.toString() })
            put("operate", "2")
        })
        // Reset right after sending, before the response arrives; bingCouponCode matches rows by
        // domain and does not use the index.
        currentIndex = -1
    }

    override fun setAccount(balance: FinanceInfoEntity) {
        // The shown balance comes from UserInfo.EnableMoney when it is non-empty and not "0"; the
        // value used for the comparison comes from the entity.
        if (!TextUtils.isEmpty(UserInfo.EnableMoney) && UserInfo.EnableMoney != "0") {
            binding.tvBalance.text =
                CommonFunction.formatDecimalSafe(UserInfo.EnableMoney, 2)
        }
        this.balance = balance.data.data.useMoney
        refreshTotal()
    }

    override fun payResult(model: RegisterEntity, isRe: Int) {
        // Passes the cart and the presenter's ext to the result screen and finishes, so Back does
        // not return here.
        Intent(this, RegisterResultActivity::class.java).apply {
            putExtra("ResultType", "RegisterDomainByLogin")
            putExtra("type", useType)
            putExtra("ext", presenter.ext)
            putExtra("Data", model.data)
            putExtra("cartModel", cartModels)
            putExtra("isRe", isRe)
            startActivity(this)
            finish()
        }
    }

    override fun createPresenter(): EnsureRegisterPresenter {
        return EnsureRegisterPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen when there is no login token, for example after logging out on another
        // screen.
        if (UserInfo.TOKEN.isEmpty()) finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result for request 9999 tagged "PayDomain" continues to registration, as
        // doWhenNoOperate does.
        if (requestCode == 9999 && resultCode == RESULT_OK && data != null) {
            val tag = data.getStringExtra("TAG")
            if (tag == "PayDomain") {
                doWhenNoOperate(tag!!, UserInfo.TOKEN)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRightButtonPress() {
        super.onRightButtonPress()
        // The confirm dialog is built once and reused. Confirming calls unbindCoupons with the
        // current currentIndex, which clears coupons from every row when it is -1.
        if (rightButtonDialog == null) {
            rightButtonDialog =
                TextDialog(this).setMessageText("确定要移除所有优惠券吗?")
                    .withClickListener(object : SimpleDialogClickListener {
                        override fun onPositiveClick(v: View) {
                            unbindCoupons()
                        }

                        override fun onNegativeClick(v: View) {
                        }
                    })
        }
        rightButtonDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is set up before data loads, so the adapter is attached when the first price
        // response fills it.
        setContentViewByBinding(binding.root)
        initView()
        initData()
        registerLaunchers()
    }

    override fun onDestroy() {
        // Dismisses the reused confirm dialog so it does not outlive the activity window.
        rightButtonDialog
            ?.let {
                it.dismiss()
                rightButtonDialog = null
            }
        super.onDestroy()
    }
}
