/*
 * Runs a coupon purchase screen in several steps. onCreate asks the presenter for promotion info,
 * and setPromInfo adds a header image and footer once, then rebuilds the coupon list grouped by
 * module. Tapping a buy button fetches the user's balance. If the balance is short, a dialog
 * offers a deposit of the missing amount; otherwise a confirmation dialog opens. Confirming fills
 * the shared params map and calls presenter.goOperate. An activity result with request code 9999
 * and RESULT_OK then sends those stored params to presenter.buyCoupon, and setBuyResult shows the
 * outcome banner and reloads the promotion info.
 */
package cn.raldefen.manage.mvp.ui.coupon

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityBuyCouponBinding
import cn.raldefen.manage.dialog.BuyCouponDialog
import cn.raldefen.manage.dialog.TextDialog
import cn.raldefen.manage.listener.SimpleDialogClickListener
import cn.raldefen.manage.model.user.coupon.PromoDataResult
import cn.raldefen.manage.model.user.coupon.PromoInfoResult
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity
import cn.raldefen.manage.mvp.mvpview.me.coupon.BuyCouponView
import cn.raldefen.manage.mvp.presenter.coupon.BuyCouponPresenter
import cn.raldefen.manage.mvp.ui.domain.CouponActivity
import cn.raldefen.manage.mvp.ui.me.DepositActivity
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.retrofit.DomainApiClient
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver
import cn.raldefen.manage.utils.CommonFunction

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import org.json.JSONObject

class BuyCouponActivity : BaseMVPActivity<BuyCouponPresenter>(), BuyCouponView {

    /**
     * The binding is inflated on first access, which happens in onCreate after super.onCreate.
     */
    private val bindingLazy = lazy { ActivityBuyCouponBinding.inflate(layoutInflater) }
    private val binding: ActivityBuyCouponBinding
        get() = bindingLazy.value
    private val items = mutableListOf<CouponItemType>()
    private lateinit var adapter: BuyCouponMultipleItemAdapter
    /**
     * Guards setPromInfo so the header and footer are added only on the first load, not again on
     * the reload that follows each purchase.
     */
    var isHeaderAdded = false
    /**
     * Filled when a purchase is confirmed and read later in onActivityResult. The two steps share
     * state only through this field, so a result that arrives before any confirmation would send
     * an empty map.
     */
    val params = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initView, because initView reaches views through the
        // binding.
        setContentViewByBinding(binding.root)
        initView()
        initData()
    }

    private fun initData() {
        presenter.loadPromInfo()
    }

    private fun initView() {
        setTitle("购买优惠券")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BuyCouponMultipleItemAdapter(items)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }
        binding.btnCouponList.setOnClickListener { view -> openCouponList(view) }
        binding.btnContinue.setOnClickListener { view -> hideBanner(view) }
    }

    override fun createPresenter(): BuyCouponPresenter {
        return BuyCouponPresenter()
    }

    /**
     * Reloads the promotion info first so the list reflects the purchase, then shows the result
     * banner. btnContinue hides the banner again.
     */
    override fun setBuyResult(result: PromoDataResult) {
        presenter.loadPromInfo()
        binding.clResult.visibility = View.VISIBLE
        // A Code of 10000 shows the success image and any other code shows the failure image; the
        // server message is shown in both cases.
        if (result.Code == 10000) {
            binding.ivResult.setBackgroundResource(R.drawable.success_logo)
        } else {
            binding.ivResult.setBackgroundResource(R.drawable.icon_cancel_fail)
        }
        binding.tvResult.text = result.Msg
    }

    override fun setPromInfo(promoInfo: PromoInfoResult) {
        if (!isHeaderAdded) {
            // Header image and footer description are added only once
            binding.recyclerView.setBackgroundColor(Color.parseColor(promoInfo.BackgroundColor))
            val imageView = ImageView(this)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(110f)
            )
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Glide loads the image asynchronously, so the header shows at its fixed 110 dp height
            // before the picture arrives.
            Glide.with(this).load(promoInfo.MainImgURL).into(imageView)
            adapter.addHeaderView(imageView)

            val bottomView = LayoutInflater.from(this)
                .inflate(R.layout.item_buy_coupon_desc, null)
            bottomView.findViewById<TextView>(R.id.tv_bottom_desc).text = promoInfo.Description
            bottomView.findViewById<TextView>(R.id.tv_package_title).text = "活动说明"
            adapter.addFooterView(bottomView)
            isHeaderAdded = true
        }

        // With no module IDs the method returns before clearing, so the previously shown items
        // stay on screen.
        if (promoInfo.ModuleIDSort.isEmpty()) {
            return
        }

        items.clear()
        val gson = Gson()
        // PromoPackList is turned back into JSON so each module's array can be looked up by a
        // string key; this needs it to serialize to a JSON object, or the JSONObject constructor
        // throws.
        val promoPackListStr = gson.toJson(promoInfo.PromoPackList)
        val jsonObject = JSONObject(promoPackListStr)
        for (i in promoInfo.ModuleIDSort.indices) {
            // Each ID is converted to an integer and back to text to form the key, so module 5 is
            // read from key "5". Modules are listed in ModuleIDSort order, and a missing key makes
            // getJSONArray throw JSONException.
            val jsonArray = jsonObject.getJSONArray(promoInfo.ModuleIDSort[i].toInt().toString())
            val length = jsonArray.length()
            for (j in 0 until length) {
                val item =
                    gson.fromJson(jsonArray.getJSONObject(j).toString(), CouponItemType::class.java)
                // Only the first pack of each module is flagged as a title, so a module with three
                // packs yields one title row and two plain rows.
                if (j == 0) {
                    item.isTitle = true
                }
                // Each rebuilt item starts with a buy count of 1 and a unit index of -1, so any
                // choices made before a reload are reset.
                item.useCount = 1
                item.unitIndex = -1
                items.add(item)
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun doWhenNoOperate(tag: String?, token: String?) {

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        // Only the buy button acts. The keyboard is hidden first so it does not stay open over the
        // dialogs that follow.
        if (id == R.id.btn_buy) {
            KeyboardUtils.hideSoftInput(this)
            checkBalanceAndBuy(position)
        }
    }

    private fun checkBalanceAndBuy(position: Int) {
        // The request runs on the IO scheduler and the results are delivered on the main thread,
        // because both outcomes show dialogs or toasts.
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DialogObserver<FinanceInfoEntity>() {
                override fun onSuccess(financeInfo: FinanceInfoEntity) {
                    // The item is looked up by position when the response arrives, not when the
                    // button was tapped.
                    val type = items[position]
                    val money = BigDecimal.valueOf(financeInfo.data.data.useMoney)
                    val price = BigDecimal(type.totalPrice)
                    // The comparison is done in BigDecimal. For example, a balance of 50 against a
                    // price of 80 gives a shortfall of 30, which is passed on to the deposit
                    // screen.
                    if (money.compareTo(price) < 0) {
                        val less = price.subtract(money).toString()
                        showInsufficientBalanceDialog(less)
                    } else {
                        showBuyDialog(type)
                    }
                }

                // The base failure handling runs first, and then the message is shown as a toast.
                override fun onFail(s: String?, code: Int) {
                    super.onFail(s, code)
                    CommonFunction.showToastText(s)
                }
            })
    }

    fun showBuyDialog(item: CouponItemType) {
        val dialog: BuyCouponDialog = BuyCouponDialog(this, item).withListener(
            object : BuyCouponDialog.DialogClickListener {
                override fun onPositiveClick() {
                    // The map is cleared so that keys from an earlier confirmation cannot leak
                    // into this purchase.
                    params.clear()
                    params["appkey"] = AppConstants.APPKEY
                    params["token"] = UserInfo.TOKEN
                    // The count is taken from the item at the moment of confirmation, and
                    // setPromInfo resets it to 1 on each reload.
                    params["buyNumber"] = item.useCount.toString()
                    params["moduleID"] = item.Module
                    params["packID"] = item.PackID
                    params["promoActivityID"] = item.PromoActivityID
                    params["promoTypeID"] = item.PromoTypeID
                    presenter.goOperate(UserInfo.TOKEN, "U201", "U201", "", "")
                }
            })
        dialog.show()
    }

    /**
     * The shortfall text is forwarded as the "money" extra so the deposit screen can receive the
     * missing amount.
     */
    fun showInsufficientBalanceDialog(money: String) {
        TextDialog(this)
            .setTitle("提示")
            .setMessageText("当前可用余额不足，请前往充值。")
            .setPositiveText("去充值")
            .withClickListener(object : SimpleDialogClickListener {
                override fun onPositiveClick(view: View) {
                    val intent = Intent(this@BuyCouponActivity, DepositActivity::class.java)
                    intent.putExtra("money", money)
                    startActivity(intent)
                }

                override fun onNegativeClick(view: View) {
                    // No operation needed for negative click
                }
            })
            .show()
    }

    /**
     * Opens the coupon list screen without passing any extras.
     */
    private fun openCouponList(view: View) {
        startActivity(Intent(this, CouponActivity::class.java))
    }

    /**
     * Hides the result banner that setBuyResult made visible.
     */
    private fun hideBanner(view: View) {
        binding.clResult.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code combined with RESULT_OK triggers the purchase, and it uses
        // whatever params the last confirmation stored.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            presenter.buyCoupon(params)
        }
    }

}
