/*
 * Lets the user change the one-price listing of one or more trade items passed in through the
 * intent, either row by row in a list or for all rows at once through a popup. After the list is
 * set up, the presenter is asked about the first item, and its date and time options, each with a
 * leading "no change" entry, feed the row adapter and the popup wheels. Submitting checks every
 * row, builds a JSON object keyed by transId into the domains field and starts an operation check
 * tagged MODIFY. When that comes back through doWhenNoOperate or through an activity result,
 * updatePrice sends the stored JSON, and updateDomains moves to the result screen.
 */
package cn.raldefen.manage.rework.me.activities.mytrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityModifyOnepriceBinding
import cn.raldefen.manage.databinding.DialogModifyOnepriceBinding
import cn.raldefen.manage.dialog.SingleWheelDialog
import cn.raldefen.manage.model.user.WordCheckResult
import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck
import cn.raldefen.manage.model.user.mytrade.ModifyOnePriceModel
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult
import cn.raldefen.manage.mvp.mvpview.me.trade.PublicConfirmView
import cn.raldefen.manage.mvp.presenter.me.trade.PublicConfirmPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration
import cn.raldefen.manage.rework.me.adapters.ModifyOnePriceAdapter
import cn.raldefen.manage.rework.retrofit.DomainApiClient
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.ToastHelper
import cn.raldefen.manage.utils.agreement.AgreementItem
import cn.raldefen.manage.utils.agreement.AgreementUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

class ModifyOnePriceActivity : BaseMVPActivity<PublicConfirmPresenter>(),
    PublicConfirmView {

    /**
     * Inflated in onCreate before initView and initData, which both read it.
     */
    private lateinit var binding: ActivityModifyOnepriceBinding
    /**
     * Stays null when the intent list is empty, so the ?. calls on it then do nothing.
     */
    private var adapter: ModifyOnePriceAdapter? = null
    /**
     * Built on the first right-button press and reused, so its fields keep what was typed last
     * time.
     */
    private var batchWindow: BasePopupWindow? = null

    /**
     * The adapter gets this same list, so edits made in applyBatchValues show up after
     * notifyDataSetChanged.
     */
    private val models = mutableListOf<ModifyOnePriceModel>()

    /**
     * Paired with transDateValues by index: label i goes with value i. Both are filled only in
     * getCheckSuccess, and index 0 is the inserted "no change" entry with value 0.
     */
    private var transDateItems: Array<String>? = null
    private var transDateValues: Array<Int?>? = null
    private var transTimeItems: Array<String>? = null
    private var transTimeValues: Array<Int?>? = null


    private var batchMode = true //是否是批量模式

    /**
     * Holds the JSON built by submitChanges until doWhenNoOperate sends it.
     */
    private var domains = ""
    /**
     * These are the popup's wheel selections; 0 means rows keep their own index. They persist
     * between openings of the popup.
     */
    private var dayIndex = 0
    private var hourIndex = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityModifyOnepriceBinding.inflate(layoutInflater)
        setContentViewByBinding(binding.root)

        showBackButton(true)

        initView()
        initData()
    }

    private fun initView() {

        setTitle("修改一口价")

        binding.rbShowId.text = "示例ID:${UserInfo.EnameId}"

        val list = arrayListOf<AgreementItem>()
        list.add(AgreementItem("域名信息修改服务条款", "https://help.vendor.example/faq/247"))
        list.add(AgreementItem("示例科技域名交易服务协议", "https://help.vendor.example/faq/148"))
        AgreementUtils.bindAgreements(this, binding.tvClause, list)

        /**
         * 提交
         */
        binding.btnSubmit.setOnClickListener {
            submitChanges()
        }
    }


    private fun initData() {

        // With no items the method returns before the list is set up or options are queried.
        val array = intent.getParcelableArrayListExtra<ModifyOnePriceModel>("MODIFY_LIST")
        if (array.isNullOrEmpty()) return

        // Batch mode is the default and adds the right-hand button; single mode instead preselects
        // the hide-ID option when IS_SHOW_ID is not 1.
        val isBatch = intent.getBooleanExtra("IS_BATCH", true)

        models += array

        if (isBatch) {
            batchMode = true
            setRightButtonName("批量设置")
        } else {
            if (intent.getIntExtra("IS_SHOW_ID", 1) != 1)
                binding.rbHideId.isChecked = true
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerDecoration())

        adapter = ModifyOnePriceAdapter(models)
        binding.recyclerView.adapter = adapter


        // Called after the adapter exists, so getCheckSuccess has somewhere to pass the options.
        queryDomainPrice()
    }

    override fun createPresenter() = PublicConfirmPresenter()

    /**
     * 查询域名时间
     */
    private fun queryDomainPrice() {
        if (models.isEmpty()) return
        // Only the first item is checked, and its options serve every row.
        presenter!!.checkDomain(models[0].domain, "1")
    }

    override fun getCheckSuccess(domainCheck: PublishDomainCheck) {

        // Inserting at index 0 shifts the server options by one, so index 0 means no change and
        // value 0. For example, server options [a, b] become [no change, a, b], and picking index
        // 2 sends b's value.
        domainCheck.data.transDate.add(0, PublishDomainCheck.DataBean.EndDateBean().apply {
            value = 0
            time = "不修改"
        })

        transDateItems = domainCheck.data.transDate.map { it.time }.toTypedArray()
        transDateValues = domainCheck.data.transDate.map { it.value }.toTypedArray()

        domainCheck.data.transTime.add(0, PublishDomainCheck.DataBean.EndDateBean().apply {
            value = 0
            time = "不修改"
        })

        transTimeItems = domainCheck.data.transTime.map { it.time }.toTypedArray()
        transTimeValues = domainCheck.data.transTime.map { it.value }.toTypedArray()

        // The adapter gets labels only; submitChanges looks up the values by the row's indexes.
        adapter?.setTimeOptions(transDateItems, transTimeItems)
    }

    override fun getCheckFail(msg: String) {
    }

    /**
     * Each return inside apply leaves the whole method, so a bad row sends nothing and leaves
     * domains as it was.
     */
    private fun submitChanges() {

        if (!binding.cbClause.isChecked) {
            CommonFunction.showAgreeCheckToast()
            return
        }

        val body = kotlin.text.StringBuilder().apply {
            append("{")

            for (model in models) {

                // Day and time must both change or both stay; dayIndex 2 with hourIndex 0 is
                // rejected.
                if ((model.dayIndex == 0 && model.hourIndex != 0) || (model.dayIndex != 0 && model.hourIndex == 0)) {
                    ToastHelper.showGrayToast("${model.domain} 不支持只修改单一交易结束时间")
                    return
                }

                // The price goes into the JSON without quotes, so its text is inserted exactly as
                // typed.
                if (model.price.equals("") || model.price.equals("0")) {
                    ToastHelper.showGrayToast("${model.domain} 价格格式错误")
                    return
                }

                // When both indexes are 0, date and time are both written as 0.
                val date = transDateValues?.get(model.dayIndex)
                val time = transTimeValues?.get(model.hourIndex)
                // the description is user text placed inside a JSON string
                val desc = model.desc?.replace("\\", "\\\\")?.replace("\"", "\\\"")?.replace("\n", "\\n") ?: ""

                // For transId 7, price 100, date 3, time 5 and no description, this gives
                // "7":{"price":100,"date":3,"time":5,"desc":""} followed by a comma.
                append("\"${model.transId}\":{\"price\":${model.price},\"date\":$date,\"time\":$time,\"desc\":\"$desc\"}")
                append(",")
            }

            if (isEmpty()) return
            // Drops the comma after the last entry, giving {"7":{...},"8":{...}} for two rows.
            deleteCharAt(length - 1)
            append("}")
        }.toString()

        // Kept in a field because the request is only sent later, from doWhenNoOperate.
        domains = body

        // The last argument is the tag that doWhenNoOperate and the activity result match on.
        presenter?.goOperate(UserInfo.TOKEN, "T201", "T201", "operateProtecConfig", "MODIFY")
    }


    /**
     * Only the MODIFY tag sends the update, and the token is not used. poundage and isLock are
     * fixed, and sellerShow is 1 when the show-ID option is checked and 2 otherwise.
     */
    override fun doWhenNoOperate(tag: String, token: String) {
        if (tag == "MODIFY") {
            presenter?.updatePrice(mutableMapOf<String, Any>().apply {
                put("poundage", 2)
                put("isLock", 1)
                put("sellerShow", if (binding.rbShowId.isChecked) 1 else 2)
                put("domains", domains)
            })
        }
    }

    /**
     * Hands the result list to the result screen and finishes, so going back does not return to
     * the edit form.
     */
    override fun updateDomains(result: ModifyOnePriceResult) {
        val intent = Intent(this, ModifyOnePriceResultActivity::class.java)
        intent.putParcelableArrayListExtra("RESULT_LIST", result.resList as ArrayList<ModifyOnePriceResult.OnePriceResult>)
        startActivity(intent)
        finish()
    }

    override fun onRightButtonPress() {

        // Creating the popup once keeps its bindings and listeners from being set up again.
        if (batchWindow == null)
            batchWindow = BatchPopupWindow(this)

        batchWindow?.apply {
            setPriority(BasePopupWindow.Priority.NORMAL)
            showPopupWindow(titleLayout)
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Empty PRICE or DESC strings and zero indexes leave rows untouched; anything else overwrites
     * every row. For example, price "50" with an empty description sets all prices to 50 and keeps
     * each description. The list is redrawn only if something changed.
     */
    private fun applyBatchValues(map: Map<String, Any>) {

        var update = false
        for (model in models) {

            if (dayIndex != 0) {
                model.dayIndex = dayIndex
                update = true
            }
            if (hourIndex != 0) {
                model.hourIndex = hourIndex
                update = true
            }

            val price = map["PRICE"] as String
            if (price != "") {
                model.price = price
                update = true
            }

            val desc = map["DESC"] as String
            if (desc != "") {
                model.desc = desc
                update = true
            }
        }

        if (update) adapter?.notifyDataSetChanged()
    }

    /**
     * Type 0 edits dayIndex and any other type edits hourIndex. The wheel opens at the current
     * choice, and the chosen position indexes the same arrays as the value lists.
     */
    private fun showWheelDialog(view: TextView, type: Int, data: List<String>) {

        SingleWheelDialog(this, data, "", if (type == 0) dayIndex else hourIndex).apply {

            setOnSelectListener(object : SingleWheelDialog.OnSelectListener {
                override fun onSelect(content: String, position: Int) {
                    if (type == 0) dayIndex = position else hourIndex = position
                    view.text = data[position]
                }
            })
        }.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A MODIFY result here takes the same sending path as doWhenNoOperate, with an empty
        // token.
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                if (data?.getStringExtra("TAG") == "MODIFY")
                    doWhenNoOperate("MODIFY", "")
            }
        }
    }

    /**
     * Inner so it can read the option arrays and call the activity's methods.
     */
    inner class BatchPopupWindow(context: Context) : BasePopupWindow(context) {

        lateinit var mBinding: DialogModifyOnepriceBinding

        init {
            setContentView(R.layout.dialog_modify_oneprice)
        }

        /**
         * Binding happens here, so the views get their listeners as soon as init sets the layout.
         */
        override fun setContentView(view: View) {
            super.setContentView(view)

            mBinding = DialogModifyOnepriceBinding.bind(view)
            mBinding.tvTimeDay.setOnClickListener {
                // Does nothing until getCheckSuccess has filled the labels.
                transDateItems?.let { showWheelDialog(mBinding.tvTimeDay, 0, it.toList()) }
            }

            mBinding.tvTimeHour.setOnClickListener {
                transTimeItems?.let { showWheelDialog(mBinding.tvTimeHour, 1, it.toList()) }
            }

            // Non-empty descriptions are word-checked when input finishes, and a flagged result
            // clears the field and shows a toast. The check runs on io and reports on the main
            // thread, so a quick submit can apply the text first.
            mBinding.editDesc.addInputFinishCheckListener { content ->
                if (!TextUtils.isEmpty(content)) {
                    DomainApiClient.getDomainApi().wordCheckFrom(content, 5)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DialogObserver<WordCheckResult>() {
                                override fun onSuccess(model: WordCheckResult) {
                                    if (model.data.isFlag) {
                                        mBinding.editDesc.setText("")
                                        CommonFunction.showToastText(AppConstants.inputErrorMessage)
                                    }
                                }
                            })
                }
            }

            // Both inputs are trimmed, so spaces alone count as empty and change nothing.
            mBinding.btnSubmit.setOnClickListener {
                applyBatchValues(mutableMapOf<String, Any>().apply {
                    put("PRICE", mBinding.editPrice.text.toString().trim())
                    put("DESC", mBinding.editDesc.text.toString().trim())
                })
                dismiss()
            }
        }

        override fun onCreateShowAnimation(): Animation {
            // Slides in from one own height above to its place over 500 ms, slowing at the end.
            val set = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0f,
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
            }

            return set
        }

        override fun onCreateDismissAnimation(): Animation {
            // Mirrors the show animation, sliding up by one own height.
            val set = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
            }

            return set
        }

    }
}
