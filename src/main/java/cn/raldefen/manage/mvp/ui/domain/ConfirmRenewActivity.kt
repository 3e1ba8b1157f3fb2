/*
 * Shows domains picked for renewal, lets the user change each domain's years or remove it, and
 * then passes the edited list to ConfirmOrderActivity. The first price reply arrives in the intent
 * and goes through handlerInfo, which fills cartModels. A year change stores the item's index in
 * selectedIndex and asks the presenter for a new price. That reply also comes back to handlerInfo,
 * which then updates only that one item. selectedIndex tells handlerInfo whether a reply is a full
 * list or a single-item update, and it is reset to -1 after each reply. The total is worked out
 * again from price and years after every change.
 */
package cn.raldefen.manage.mvp.ui.domain

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityConfirmRenewBinding
import cn.raldefen.manage.dialog.SingleWheelDialog
import cn.raldefen.manage.model.user.mydomain.CartPriceModel
import cn.raldefen.manage.mvp.adapter.ConfirmRenewAdapter
import cn.raldefen.manage.mvp.mvpview.domain.RenewView
import cn.raldefen.manage.mvp.presenter.domain.RenewPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel
import cn.raldefen.manage.utils.CommonFunction
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("SetTextI18n")
class ConfirmRenewActivity : BaseMVPActivity<RenewPresenter>(), RenewView {
    private val binding by lazy { ActivityConfirmRenewBinding.inflate(layoutInflater) }
    private val cartModels = ArrayList<RegisterDomainDetailModel>()
    /**
     * Sent as shopType in price requests and passed on to the order screen.
     */
    private val type by lazy { intent.getStringExtra("type") }
    private val renewAdapter by lazy { ConfirmRenewAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /** 当前修改年限的域名索引 */
    private var selectedIndex = -1
    /**
     * Balance from the latest price reply, passed on as "Balance".
     */
    private var balance = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        title = "确认续费"
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // With no token, for example after a logout elsewhere, the screen closes as soon as it
        // comes back to the front.
        if (UserInfo.TOKEN.isEmpty()) {
            finish()
        }
    }

    override fun doWhenNoOperate(tag: String, token: String) {
        // Only sets the result to OK; the screen stays open.
        setResult(RESULT_OK)
    }

    override fun createPresenter(): RenewPresenter {
        return RenewPresenter()
    }

    private fun initData() {
        handlerInfo(intent.getSerializableExtra("cartPriceModel") as CartPriceModel)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header follows the first visible row: shopType 3 shows "示例域名" and 14 shows
                // "转接口". Other types leave the header as it was.
                val position = layoutManager.findFirstVisibleItemPosition()
                if (cartModels[position].shopType == 3) {
                    binding.tvTitle.text = "示例域名"
                } else if (cartModels[position].shopType == 14) {
                    binding.tvTitle.text = "转接口"
                }
            }
        })
        val decoration = SpaceDecoration(20)
        decoration.setPaddingEdgeSide(false)
        decoration.setPaddingStart(false)
        binding.recyclerView.addItemDecoration(decoration)
        renewAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        binding.recyclerView.adapter = renewAdapter
        binding.btnSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val intent = Intent(this@ConfirmRenewActivity, ConfirmOrderActivity::class.java)
                // The list is sent as edited here, with its changed years and removed items.
                intent.putExtra("cartPriceModel", cartModels)
                intent.putExtra("Balance", balance)
                intent.putExtra("type", type)
                startActivity(intent)
            }
        })
    }

    private fun showYearPicker(spinnerYear: ArrayList<String>, item: RegisterDomainDetailModel, position: Int): SingleWheelDialog {
        // Wheel entries are "1年" up to maxYear, so index i means i+1 years. Passing year - 1
        // preselects the current value, for example 3 years becomes index 2.
        val singleWheelDialog = SingleWheelDialog(this@ConfirmRenewActivity, spinnerYear, "选择年限", item.year - 1)
        singleWheelDialog.setOnSelectListener { _, index ->
            item.year = index + 1
            selectedIndex = position
            requestRenewPrice()
        }
        return singleWheelDialog
    }

    /**
     * 重新获取当前修改年限的域名价格
     */
    private fun requestRenewPrice() {
        if (selectedIndex == -1) {
            return
        }
        val item = cartModels[selectedIndex]
        val map = HashMap<String, Any>()
        map["appkey"] = AppConstants.APPKEY
        map["token"] = UserInfo.TOKEN
        map["domains"] = item.domain
        map["shopType"] = type!!
        map["years"] = item.year.toString()
        map["scene"] = "1"
        // The reply comes back to handlerInfo while selectedIndex is still set, which makes it
        // update only that one item.
        presenter.loadCartPrice(loadingDialog, map)
    }

    fun updateTotalPrice() {
        var totalPrice = 0.0
        for (model in cartModels) {
            // Sums price times years. For example, 50 for 2 years plus 30 for 1 year gives 130,
            // shown as "130.00" followed by a 13dp "元".
            totalPrice += model.price * model.year
        }
        val realPrice = CommonFunction.formatDecimal(totalPrice, 2)
        SpanUtils.with(binding.tvPrice)
            .append(realPrice)
            .append("元")
            .setFontSize(13, true)
            .create()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_domain_delete) {
            // After a removal, the tips are recalculated. Removing the last item closes the
            // screen.
            cartModels.removeAt(position)
            refreshRenewTips()
            if (cartModels.isEmpty()) {
                finish()
            } else {
                updateTotalPrice()
                renewAdapter.notifyItemRemoved(position)
                // The range change rebinds the rows after the removed one so their click positions
                // match cartModels again.
                renewAdapter.notifyItemRangeChanged(position, cartModels.size - position)
            }
        } else if (view.id == R.id.cl_duration) {
            val item = cartModels[position]
            val spinnerYear = ArrayList<String>()
            // A maxYear of 0 or less gives an empty list, and then no picker is shown.
            for (i in 1..item.maxYear) {
                spinnerYear.add("${i}年")
            }
            if (spinnerYear.isNotEmpty()) {
                showYearPicker(spinnerYear, item, position).show()
            }
        }
    }

    override fun handlerInfo(cartPriceModel: CartPriceModel) {
        if (cartPriceModel.data != null && cartPriceModel.data.tempList != null && cartPriceModel.data.tempList.isNotEmpty()) {
            if (cartPriceModel.data.tempList.isEmpty()) {
                CommonFunction.showToastText(cartPriceModel.data.tempList[0].msg)
                finish()
                return
            }
            // 年限变化时只修改当前修改年限的域名
            if (selectedIndex != -1) {
                // Copies the pricing and coupon fields from the first reply entry onto the
                // selected item; its domain and year are kept.
                val item = cartModels[selectedIndex]
                item.acID = cartPriceModel.data.tempList[0].acID
                item.price = cartPriceModel.data.tempList[0].price
                item.topDiscount = cartPriceModel.data.tempList[0].topDiscount
                item.originPrice = cartPriceModel.data.tempList[0].originPrice
                item.couponCode = cartPriceModel.data.tempList[0].couponCode
                item.couponMoney = cartPriceModel.data.tempList[0].couponMoney
                item.isBindCoupon = cartPriceModel.data.tempList[0].isBindCoupon
                item.isShowCoupons = cartPriceModel.data.tempList[0].isShowCoupons
                item.couponMoneyType = cartPriceModel.data.tempList[0].couponMoneyType
                item.registrarID = cartPriceModel.data.tempList[0].registrarID
                renewAdapter.notifyItemChanged(selectedIndex)
            }
            if (selectedIndex == -1) {
                // A full reply goes to presenter.applyTransferInfo first, and then replaces the
                // whole list.
                presenter.applyTransferInfo(cartPriceModel)
                cartModels.clear()
                cartModels.addAll(cartPriceModel.data.tempList)
                renewAdapter.setNewData(cartModels)
            }
            balance = cartPriceModel.data.balance
            // 余额
            binding.tvBalance.text = "${CommonFunction.formatDecimal(cartPriceModel.data.balance, 2)}" + "元"
            updateTotalPrice()
            // Cleared so that only a new year change can mark the next reply as a single-item
            // update.
            selectedIndex = -1
            // Setting the same list again redraws every row.
            renewAdapter.setNewData(cartModels)
            refreshRenewTips()
        } else {
            // Reached when data or tempList is null or empty; the screen shows a toast and closes.
            CommonFunction.showToastText("数据获取异常")
            finish()
        }
    }

    private fun refreshRenewTips() {
        // Left unchanged when empty, because the only empty case here is the last deletion, which
        // closes the screen.
        if (cartModels.isEmpty()) {
            return
        }
        // 提示用户修改年限
        val hasModifyYearTip = cartModels.any {
            it.vsp.equals("0")
        }
        presenter.showWarning(hasModifyYearTip, binding.tvWarn)
        // 有转接口的情况下提示

        val numInterfaces = cartModels.count {
            it.shopType == 14
        }
        if (numInterfaces <= 0) {
            binding.tvNumTip.visibility = View.GONE
        } else {
            binding.tvNumTip.text = "您当前有${numInterfaces}个转接口续费域名"
            binding.tvNumTip.visibility = View.VISIBLE
        }
    }
}
