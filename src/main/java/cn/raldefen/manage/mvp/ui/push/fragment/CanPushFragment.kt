/*
 * Shows the domains that can be pushed and collects the recipient ID, email, requested amount,
 * remark and push mode, checking them before handing the request to the hosting PushActivity. The
 * domain model arrives as a serialized argument from newInstance. initData copies its list into
 * pushList for the adapter and, through updateFromModel, sets needTip and the bean-quota row; the
 * discount summary is computed from the same list. Submission runs through the submit button's
 * checks, then an optional server word check of the remark via WordCheckCallback, then submitPush,
 * which asks for confirmation on a zero amount before calling requestPush. Companion helpers give
 * the callback and the listeners access to private state.
 */
package cn.raldefen.manage.mvp.ui.push.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.raldefen.lib_view.xdialog.TDialog
import cn.raldefen.lib_view.xdialog.base.BindViewHolder
import cn.raldefen.manage.R
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.FragmentCanPushBinding
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel
import cn.raldefen.manage.mvp.presenter.me.trade.SellingPresenter
import cn.raldefen.manage.mvp.ui.push.PushActivity
import cn.raldefen.manage.rework.base.BaseMVPFragment
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter
import cn.raldefen.manage.rework.retrofit.DomainApiClient
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.SpannableUtil
import cn.raldefen.manage.utils.agreement.AgreementItem
import cn.raldefen.manage.utils.agreement.AgreementUtils
import cn.raldefen.manage.views.MyAlertDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class CanPushFragment : BaseMVPFragment<SellingPresenter>() {
    /**
     * Inflated lazily from the fragment's layoutInflater on first access; initRootViewData passes
     * it to setViewBinding before any listener touches a view.
     */
    private val binding by lazy {
        FragmentCanPushBinding.inflate(layoutInflater)
    }
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced; the empty check on submit and the bean math in showFreeQuota both read its
     * size.
     */
    private val pushList by lazy {
        arrayListOf<PushDomainFilterModel.DataBean>()
    }
    /**
     * Assigned in initAdapter, which setupListeners runs before initData calls
     * notifyDataSetChanged; reversing that order would throw on the uninitialized property.
     */
    private lateinit var pushAdapter: CommonAdapter<PushDomainFilterModel.DataBean>

    //是否需要提示易豆不足
    private var needTip = false
    /**
     * Cached insufficient-beans dialog, created on the first showInsufficientDialog call and shown
     * again on later ones.
     */
    private var mDialog: MyAlertDialog? = null

    /**
     * Read only when the insufficient dialog is first built; it stays 0 until showFreeQuota
     * computes it.
     */
    private var submittableCount = 0
    /**
     * Sum of topDiscount over the active discounted domains, computed in initData;
     * setDiscountTotal can overwrite it from outside.
     */
    private var discountTotal = 0
    /**
     * Recipient ID captured when the field gains focus, compared on focus loss to detect an edit.
     */
    private var mLastFriendEnameId = ""

    override fun createPresenter(): SellingPresenter {
        return SellingPresenter()
    }

    /**
     * The cast throws if the host is not an RxAppCompatActivity.
     */
    override fun getmContext(): RxAppCompatActivity {
        return mContext as RxAppCompatActivity
    }

    /**
     * Order matters: the binding is attached first, views and adapter are set up next, and only
     * then is data loaded into the adapter.
     */
    override fun initRootViewData() {
        setViewBinding(binding)

        setupListeners()
        initData()
    }

    /**
     * Besides listeners, this also builds the agreement text, the money watcher and prefill, the
     * help link and the adapter.
     */
    private fun setupListeners() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        showAgreements()
        initViews()
        setupHelpLink()
        initAdapter()

        // 设置提交按钮点击监听
        binding.submitButton.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast; when needTip is set, the insufficient dialog blocks submission before any
                // field is checked.
                if (pushList.isEmpty()) {
                    CommonFunction.showToast("请选择可以push的域名")
                    return
                }

                if (needsTip(this@CanPushFragment)) {
                    triggerInsufficient(this@CanPushFragment)
                    return
                }
                if (binding.friendIdEdit.text.toString().trim().isEmpty()) {
                    CommonFunction.showToastResource(R.string.pushdomain_enameidnull)
                    return
                }
                // Compares the trimmed text with the logged-in user's ID, so spaces around the ID
                // don't get past this check.
                if (binding.friendIdEdit.text.toString().trim() == UserInfo.EnameId) {
                    CommonFunction.showToast("对方AcmeID不能是自己"); return
                }
                if (binding.moneyEdit.text.toString().isEmpty()) {
                    CommonFunction.showToastResource(R.string.pushdomain_moneynull)
                    return
                }
                if (binding.moneyEdit.text.toString().toDouble() > 1_000_000_000) {
                    CommonFunction.showToast("索要金额上限为10亿")
                    return
                }
                if (!binding.agreementCheckBox.isChecked) {
                    CommonFunction.showAgreeCheckToast()
                    return
                }

                // 敏感词检测
                val remarkText = binding.remarkEdit.text.toString().trim()

                // A non-empty remark is sent to the server word check first, and WordCheckCallback
                // submits only if the text is not flagged; the submit path therefore continues
                // asynchronously on the main thread.
                if (!TextUtils.isEmpty(remarkText)) {
                    DomainApiClient.getDomainApi().wordCheckFrom(remarkText, 4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WordCheckCallback(this@CanPushFragment))
                } else {
                    triggerSubmit(this@CanPushFragment)
                }
            }
        })

        // 设置焦点变化监听
        binding.friendIdEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On focus loss, the activity's submitSelectedDomains runs only if the trimmed ID
                // differs from this snapshot, so entering and leaving the field without edits does
                // nothing.
                mLastFriendEnameId = binding.friendIdEdit.text.toString().trim()
            } else if (mLastFriendEnameId != binding.friendIdEdit.text.toString().trim()) {
                (requireActivity() as PushActivity).submitSelectedDomains()
            }
        }

        // 设置键盘可见性监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            onKeyboardVisibilityChanged(this@CanPushFragment, height)
        }

        // 设置清空说明点击监听
        binding.clearTipImage.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                triggerClearDialog(this@CanPushFragment)
            }
        })

        // 设置单选按钮监听
        binding.notClearRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            onNotClearChecked(this@CanPushFragment, buttonView, isChecked)
        }
        // The two radios clear each other in code: checking one unchecks the other, so getPushMode
        // sees at most one checked.
        binding.clearRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            onClearChecked(this@CanPushFragment, buttonView, isChecked)
        }
    }

    /**
     * Only the exact text "0" opens the confirmation dialog; "0.0" or "0.00" skip it and go
     * straight to requestPush. Tapping outside cannot dismiss the dialog, so the user must pick a
     * button.
     */
    private fun submitPush() {

        if (binding.moneyEdit.text.toString() == "0") {
            TDialog.Builder(requireActivity().supportFragmentManager)
                .setLayoutRes(R.layout.dialog_push_tip)
                .setScreenWidthAspect(requireActivity(), 0.7f)
                .setCancelableOutside(false)
                .addOnClickListener(R.id.negative, R.id.positive)
                .setOnViewClickListener { holder, view, dialog ->
                    onTipDialogClick(this@CanPushFragment, holder, view, dialog)
                }
                .create()
                .show()
        } else {
            (requireActivity() as PushActivity).requestPush()
        }
    }

    /**
     * Three agreement items are bound in this order: trade, update domain info, privacy policy.
     */
    private fun showAgreements() {
        val listItems = ArrayList<AgreementItem>()

        // 添加交易协议项
        val agreeTradeModel = AgreementUtils.tradeAgreement()
        listItems.add(agreeTradeModel)

        // 添加更新域名信息协议项
        val agreeModel = AgreementUtils.agreeUpdateDomainInfoModel()
        listItems.add(agreeModel)

        val policyModel = AgreementUtils.privacyPolicy()
        listItems.add(policyModel)

        // 显示协议文本
        AgreementUtils.bindAgreements(requireActivity(), binding.agreementText, listItems)
    }

    /**
     * The second appended part becomes a link that opens the rule page in
     * ActivitierDetailsActivity through the url and title extras; updateDrawState removes the
     * underline and applies the primary blue color.
     */
    private fun setupHelpLink() {
        SpanUtils.with(binding.pushTipText).append("更多push规则查看：").append("域名push")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(requireActivity(), ActivitierDetailsActivity::class.java)
                    intent.putExtra("url", "https://help.domainshop.example/faq/53?searchName=push")
                    intent.putExtra("title", "push规则")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ResourcesCompat.getColor(resources, R.color.primary_blue, null)

                }
            })
            .create()
    }

    /**
     * Returns either the value summed in initData or the one from the last setDiscountTotal call.
     */
    fun getDiscountTotal(): Int {
        return discountTotal
    }

    /**
     * These accessors read the live, trimmed field values at call time rather than a stored copy.
     */
    fun getFriendEmail(): String {
        return binding.friendEmailEdit.text.toString().trim()
    }

    fun getFriendEnameId(): String {
        return binding.friendIdEdit.text.toString().trim()
    }

    /**
     * Returns 1 when clear is selected, otherwise 0, which includes the case where neither radio
     * is checked.
     */
    fun getPushMode(): Int {
        return if (binding.clearRadio.isChecked) 1 else 0
    }

    fun getMoney(): String {
        return binding.moneyEdit.text.toString().trim()
    }

    fun getRemark(): String {
        return binding.remarkEdit.text.toString().trim()
    }

    private fun initAdapter() {
        // The adapter keeps a reference to pushList, so later in-place changes only need a notify
        // call.
        pushAdapter = PushDomainAdapter(activity, pushList)
        binding.recyclerView.adapter = pushAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // 从参数中读取可push域名列表
        val model = arguments?.getSerializable("PUSH_LIST") as PushDomainFilterModel
        // With a null or empty list, only the empty layout is shown and the method returns, so
        // updateFromModel never runs: needTip stays false and discountTotal stays 0.
        if (model.data.dataList == null || model.data.dataList.isEmpty()) {
            binding.emptyLayout.nodataText.text = "暂无可push域名"
            binding.emptyLayout.root.visibility = View.VISIBLE
            return
        }

        pushList.clear()
        pushList.addAll(model.data.dataList)
        pushAdapter.notifyDataSetChanged()
        // Must run after pushList is filled, because showFreeQuota uses pushList.size when needTip
        // is set.
        updateFromModel(model)
        var tipTimes = 0
        discountTotal = 0

        // Counts only active items with a positive topDiscount. Example: active items with 30 and
        // 20 plus an inactive one with 40 give tipTimes 2 and discountTotal 50.
        pushList.forEach {
            if (it.isStatus && it.topDiscount > 0) {
                tipTimes++
                discountTotal += it.topDiscount
            }
        }

        showDiscountSummary(tipTimes, discountTotal)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        // 设置金额输入框的监听器
        binding.moneyEdit.addTextChangedListener(object : TextWatcher {
            // Normalizes the amount as it is typed. Example: "12.345" has 3 digits after the dot
            // and is cut to "12.34"; a lone "." becomes "0." with the caret after the dot; "05"
            // collapses to "0", so a leading zero can only be followed by a dot.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.contains(".")) {
                    if ((s.length - 1) - s.indexOf(".") > 2) {
                        val editValue = s.subSequence(0, s.indexOf(".") + 3)
                        // setText re-enters this watcher with the shortened text, which no longer
                        // matches any branch, so the recursion stops after one pass.
                        binding.moneyEdit.setText(editValue)
                        binding.moneyEdit.setSelection(editValue.length)
                    }
                }
                if (s.trim().toString() == ".") {
                    val content = "0$s"
                    binding.moneyEdit.setText(content)
                    binding.moneyEdit.setSelection(2)
                }

                if (s.startsWith("0") && s.trim().length > 1 && s[1] != '.') {
                    binding.moneyEdit.setText(s.subSequence(0, 1))
                    binding.moneyEdit.setSelection(1)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // 从Activity获取传递的数据并设置到相应控件
        val activity = requireActivity() as PushActivity
        // The money watcher is registered above, so a prefilled amount is normalized the same way
        // as typed input.
        binding.friendEmailEdit.setText(activity.intent.getStringExtra("friendEmail"))
        binding.friendIdEdit.setText(activity.intent.getStringExtra("friendEnameID"))
        binding.moneyEdit.setText(activity.intent.getStringExtra("money"))
        binding.remarkEdit.setText(activity.intent.getStringExtra("remark"))
    }

    /**
     * Hidden when no domain qualifies. Otherwise the count and total are coloured red by finding
     * them in the sentence, and the trailing label becomes a link.
     */
    private fun showDiscountSummary(tipTimes: Int, discountTotal: Int) {
        if (tipTimes == 0) {
            binding.discountTipLayout.visibility = View.GONE
        } else {
            binding.discountTipLayout.visibility = View.VISIBLE
            val times = "${tipTimes}个"
            val discountStr = "${discountTotal}元"
            val tipStr =
                "以上${tipTimes}个珍品域名已参与专享优惠福利，若继续push，需退还已优惠金额共计${discountTotal}元，相关金额将在提交push时冻结，成功后将从您账户扣除，push失败将解冻。了解详情"
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(requireActivity(), ActivitierDetailsActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://help.domainshop.example/faq/147?searchName=%e7%8f%8d%e5%93%81%e5%9f%9f%e5%90%8d"
                    )
                    intent.putExtra("title", "珍品域名")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_bluef4)  // 链接颜色
                    ds.isUnderlineText = false  // 不显示下划线
                }
            }

            val spannableString = SpannableString(tipStr).apply {
                // indexOf takes the first match; "个" and "元" each appear once in this sentence, so
                // the matches land on the inserted values.
                val timesStart = tipStr.indexOf(times)
                val timesEnd = timesStart + times.length
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.textcolor_red4a)),
                    timesStart,
                    timesEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val discountStart = tipStr.indexOf(discountStr)
                val discountEnd = discountStart + discountStr.length
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.textcolor_red4a)),
                    discountStart,
                    discountEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // Relies on the sentence ending with the four-character label, so changing the
                // ending of the text shifts this span.
                setSpan(
                    clickableSpan,
                    tipStr.length - 4,  // "了解详情" 的开始位置
                    tipStr.length,      // "了解详情" 的结束位置
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.discountTipText.apply {
                text = spannableString
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun showFreeQuota(
        freeCount: Int,
        freeRate: Int,
        edCount: Int,
        baseFreeCount: Int
    ) {
        // A negative free count hides the whole quota row, and submittableCount is left unchanged.
        if (freeCount < 0) {
            binding.ydCountRow.visibility = View.GONE
            binding.ydUnitText.visibility = View.GONE
            return
        }

        var freeEd = edCount
        //可提交的域名数量（易豆可支付的+免费的）
        submittableCount = freeEd / freeRate + freeCount
        // With needTip set, the figure shown becomes the beans needed for the domains beyond the
        // free ones: 8 domains, 3 free, rate 100 give (8-3)*100 = 500. Without it, edCount is
        // shown as passed in.
        if (needTip) {
            freeEd = (pushList.size - freeCount) * freeRate
        }

        //无需易豆时隐藏，否则显示所需易豆并高亮
        if (freeEd == 0) {
            binding.ydCountRow.visibility = View.GONE
            binding.ydUnitText.visibility = View.GONE
            return
        } else {
            binding.ydCountRow.visibility = View.VISIBLE
            binding.ydUnitText.visibility = View.VISIBLE
        }

        binding.ydUnitText.text =
            "每月可免费PUSH${baseFreeCount}个域名，超过需${freeRate}易豆/个"

        // The number and the unit are separated by a space of size 10; the blue colour applies
        // only to the last appended part, the unit.
        SpanUtils.with(binding.ydCountText)
            .append(freeEd.toString())
            .appendSpace(10)
            .append("易豆")
            .setForegroundColor(
                ResourcesCompat.getColor(resources, R.color.primary_blue, null)
            )
            .create()
    }

    /**
     * Informational only: the button just dismisses the dialog and leaves the radio selection
     * untouched.
     */
    private fun showClearDomainDialog() {
        MyAlertDialog.Builder(requireContext())
            .setTitle("提示")
            .setMessage("清空域名在本站设置的解析，\n本站生成的展示页也会同时失效")
            .setPositiveButton("确定") { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun showInsufficientDialog() {
        // Built once and reused. The message keeps the submittableCount value from the first build.
        if (mDialog == null) {
            val builder = SpannableStringBuilder().apply {
                append(SpannableUtil.colorText("易豆不足。您当前只能提交${submittableCount}个域名，请重新选择域名。", Color.RED))
                append("\n您可前往PC完成指定任务赚取易豆。")
            }

            val dialogBuilder = MyAlertDialog.Builder(requireActivity()).apply {
                setTitle("温馨提示")
                setCancelable(false)
                setMessage(builder)
                setNegativeButton("确定") { dialog, _ ->
                    dialog.dismiss()
                }
            }
            mDialog = dialogBuilder.create()
        }
        mDialog?.show()
    }

    /**
     * Overwrites the value initData computed; the summary text already on screen is not rebuilt.
     */
    fun setDiscountTotal(discountTotal: Int) {
        this.discountTotal = discountTotal
    }

    /**
     * Public so a refreshed model can be applied: it resets needTip and redraws the quota row, but
     * does not touch pushList or the discount summary.
     */
    fun updateFromModel(model: PushDomainFilterModel) {
        needTip = model.data.isNeedTip
        showFreeQuota(
            model.data.freeCount, model.data.pushToEdRate,
            model.data.totalEd, model.data.baseFreeCount
        )
    }

    /**
     * Removes the keyboard listener registered in setupListeners, using the same activity's
     * window.
     */
    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    companion object {
        /**
         * The fragment receives its data only through this: initData reads the model back under
         * the same "PUSH_LIST" key.
         */
        fun newInstance(model: PushDomainFilterModel): CanPushFragment {
            val bundle = Bundle()
            bundle.putSerializable("PUSH_LIST", model)
            val newPushFragment = CanPushFragment()
            newPushFragment.arguments = bundle
            return newPushFragment
        }

        private fun onClearChecked(
            fragment: CanPushFragment,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked) {
                fragment.binding.notClearRadio.isChecked = false
            }
        }

        private fun onNotClearChecked(
            fragment: CanPushFragment,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked) {
                fragment.binding.clearRadio.isChecked = false
            }
        }

        /**
         * Any non-zero height counts as open; the delayed show is posted on the button itself, so
         * it runs on the main thread.
         */
        private fun onKeyboardVisibilityChanged(fragment: CanPushFragment, keyboardHeight: Int) {
            if (keyboardHeight != 0) {
                // 键盘弹出时隐藏提交按钮
                fragment.binding.submitButton.visibility = View.GONE
            } else {
                // 键盘收起时显示提交按钮
                fragment.binding.submitButton.postDelayed({
                    fragment.binding.submitButton.visibility = View.VISIBLE
                }, 100)  // 延迟100ms显示
            }
        }

        /**
         * Positive dismisses the dialog and then calls requestPush on the host activity; negative
         * only dismisses, leaving the form as it is.
         */
        private fun onTipDialogClick(
            fragment: CanPushFragment,
            viewHolder: BindViewHolder,
            view: View,
            dialog: TDialog
        ) {

            when (view.id) {
                R.id.positive -> {
                    dialog.dismiss()
                    val activity = fragment.requireActivity()
                    (activity as PushActivity).requestPush()
                }

                R.id.negative -> {
                    dialog.dismiss()
                }
            }
        }

        /**
         * These public helpers expose private state and actions to WordCheckCallback and the
         * listeners, which pass in the fragment instance.
         */
        fun needsTip(fragment: CanPushFragment): Boolean {
            return fragment.needTip
        }


        fun triggerClearDialog(fragment: CanPushFragment) {
            fragment.showClearDomainDialog()
        }


        fun triggerInsufficient(fragment: CanPushFragment) {
            fragment.showInsufficientDialog()
        }


        fun triggerSubmit(fragment: CanPushFragment) {
            fragment.submitPush()
        }

        /**
         * Gives WordCheckCallback access to the remark field so it can clear flagged text.
         */
        fun getBindingOf(fragment: CanPushFragment): FragmentCanPushBinding {
            return fragment.binding
        }
    }
}
