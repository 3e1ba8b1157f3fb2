/*
 * Lets the user pick domains for a PUSH and submit it. Domains are fetched, split into pushable
 * and non-pushable tabs, and submitted through a chain of steps. The chain is: domain check, an
 * optional confirmation for domains flagged isNeedDown, a balance check, operation validation, and
 * finally presenter.addPush. Loading runs initData → presenter.loadPushDomain → setPushDomain,
 * which fills selectedDomains, needDownDomains, tradeDomains and fragments. Submitting runs
 * requestPush → onCheckBalance → goOperateValidate → doWhenNoOperate (also reachable from
 * onActivityResult) → pushResult. Each step after loading casts fragments[0] to CanPushFragment,
 * so it must only run once setPushDomain has filled the list.
 */
package cn.raldefen.manage.mvp.ui.push

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.raldefen.manage.R
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.model.domain.SoldOutDomainModel
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity
import cn.raldefen.manage.mvp.mvpview.push.AddPushView
import cn.raldefen.manage.mvp.presenter.push.AddPushPresenter
import cn.raldefen.manage.mvp.ui.me.DepositActivity
import cn.raldefen.manage.mvp.ui.push.fragment.CanPushFragment
import cn.raldefen.manage.mvp.ui.push.fragment.NotPushFragment
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.me.models.PushOperateModel
import cn.raldefen.manage.rework.retrofit.DomainApiClient
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.SpannableUtil
import cn.raldefen.manage.views.MyAlertDialog
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class PushActivity : BaseMVPActivity<AddPushPresenter>(), AddPushView {
    /**
     * Inflated lazily on first access, which is setContentViewByBinding in onCreate.
     */
    private val binding by lazy { ActivityBaseTabBinding.inflate(layoutInflater) }
    private val canPushList by lazy { mutableListOf<PushDomainFilterModel.DataBean>() }
    private val notPushList by lazy { mutableListOf<PushDomainFilterModel.DataBean>() }
    /**
     * Kept mutable so setPushDomain can append counts; index 0 and 1 must match the order of
     * fragments.
     */
    private val tabTitles = mutableListOf("可以PUSH的域名", "不可以PUSH的域名")
    /**
     * Order matters: index 0 is always the CanPushFragment read by the submit, balance and push
     * steps, and index 1 is the NotPushFragment.
     */
    val fragments:MutableList<Fragment> = arrayListOf()
    /**
     * Comes from the launching intent and is passed unchanged to loadPushDomain.
     */
    private val domainsExtra by lazy { intent.getStringExtra("domains") }

    /**
     * Filled in setPushDomain as a comma-joined list such as "a.com,b.cn"; while it stays empty,
     * submitSelectedDomains does nothing.
     */
    private var selectedDomains = ""  //选中的域名集合
    private val needDownDomains:MutableList<PushDomainFilterModel.DataBean> = mutableListOf() //系统检测带有未成交一口价的域名
    /**
     * May hold duplicates across domains; requestPush removes them before counting.
     */
    private val tradeDomains:MutableList<String> = mutableListOf() //一口价订单内的域名

    override fun createPresenter(): AddPushPresenter {
        return AddPushPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewByBinding(binding.root)
        initView()
        initData()
    }

    private fun initData() {
        // The progress dialog is dismissed in setPushDomain, or by the presenter's error path.
        showDialog()
        val friendEnameId = intent.getStringExtra("friendEnameID")
       presenter.loadPushDomain(domainsExtra,friendEnameId)
    }

    private fun initView() {
        setTitle(R.string.pushdomain_title)
        showBackButton(true)
      }

    /**
     * Entries with isStatus true go to canPushList and selectedDomains, all others go to
     * notPushList; only pushable entries can land in needDownDomains.
     */
    override fun setPushDomain(domainBean: PushDomainFilterModel) {
        dismissDialog()
        domainBean.data.run {
            val restrictList = this.dataList
            canPushList.clear()
            notPushList.clear()
            val sb = StringBuilder()
            restrictList.forEach {
                if (it.isStatus) {
                    sb.append(it.domain).append(",")
                    canPushList.add(it)
                    if (it.isNeedDown){ //需要下架的域名
                        needDownDomains.add(it)
                        tradeDomains.addAll(it.tradeDomain)
                    }
                } else {
                    notPushList.add(it)
                }
            }
            // Strips the trailing comma, e.g. "a.com,b.cn," becomes "a.com,b.cn"; with no pushable
            // entries selectedDomains keeps its previous value.
            val joined = sb.toString()
            if (joined.isNotEmpty()) {
                selectedDomains = sb.substring(0, sb.length - 1)
            }
            tabTitles[0] = "可以PUSH的域名(${canPushList.size})"
            tabTitles[1] = "不可以PUSH的域名(${notPushList.size})"
        }
        // The model's dataList is overwritten in place so CanPushFragment only receives pushable
        // entries, while non-pushable ones go to NotPushFragment as a separate list.
        domainBean.data.dataList.clear()
        domainBean.data.dataList.addAll(canPushList)
        fragments.add(CanPushFragment.newInstance(domainBean))
        fragments.add(NotPushFragment.newInstance(notPushList))
        // The adapter serves the same fragment instances held in fragments rather than creating
        // new ones per position.
        val pageAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }

        binding.viewPager.apply {
            adapter = pageAdapter
        }
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // Tab labels are looked up by position in tabTitles, so the counts set in setPushDomain
        // show here.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        //增加TableLayout的间距 start
        val slidingTabStrip = binding.tabs.getChildAt(0) as LinearLayout
        // Treats the TabLayout's first child as its tab strip and draws a divider with 30 px
        // padding between tabs.
        slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        slidingTabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_divider)
        slidingTabStrip.dividerPadding = 30
        //增加TableLayout的间距 end
    }


    /**
     * Result of loadCheckDomain, forwarded to the pushable tab to refresh its contents.
     */
    override fun setCheckDomain(domainBean: PushDomainFilterModel) {
        dismissDialog()
        (fragments[0] as CanPushFragment).updateFromModel(domainBean)

    }

    override fun pushResult(pushOperateModel: PushOperateModel) {
        dismissDialog()
        // On success, each downDomains map entry becomes one SoldOutDomainModel passed on as
        // needSoldOut; a null map yields an empty list.
        if (pushOperateModel.data.isStatus) {
            CommonFunction.showToastText("Push成功")
            val domains = ArrayList<SoldOutDomainModel>()
            if (pushOperateModel.data.downDomains != null) {

                val entries  = pushOperateModel.data.downDomains.entries
                for ((key,value) in entries){
                    val soldOutDomainBean = SoldOutDomainModel(key,value)
                    domains.add(soldOutDomainBean)
                }
            }
            val intent = Intent(this@PushActivity, TradingPushDetailActivity::class.java)
            intent.putExtra("PushId", "${pushOperateModel.data.pushId}")
            intent.putExtra("IsRecive", 2)
            intent.putExtra("reciveId", pushOperateModel.data.friendID)
            intent.putExtra("needSoldOut", domains)
            startActivity(intent)
            // Closes this screen so back navigation skips the finished push form.
            finish()
        } else {
            val message = pushOperateModel.data.msgX
            // An empty server message falls back to a generic failure toast.
            if (message.isEmpty()){
                CommonFunction.showToastText("Push失败")
            }else{
                CommonFunction.showToastText(pushOperateModel.data.msgX)
            }

        }
    }

    /**
     * 请求系统检测是否需要请求平台余额
     */
    fun requestPush(){
        // Without flagged domains the balance check runs at once; otherwise it only runs after the
        // user confirms the dialog.
        if(needDownDomains.isEmpty()){
            onCheckBalance()
        }else{
            val dialogBuilder = MyAlertDialog.Builder(this)
            dialogBuilder.setTitle("温馨提示")
            dialogBuilder.setCancelable(false)
            dialogBuilder.setPositiveButton("确认") { dialog, which ->
                onCheckBalance()
            }
           dialogBuilder.setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            // Round-trips through a HashSet to drop duplicates, e.g. ["a","b","a"] gives a count
            // of 2; list order is not kept.
            val hashSet = HashSet(tradeDomains)
            tradeDomains.clear()
            tradeDomains.addAll(hashSet)
            // Only the first flagged domain is named in the message; the rest appear as a count.
            val firstDomain = needDownDomains[0]
            val domainStr = firstDomain.domain
            dialogBuilder.setMessage(buildSoldOutMessage(domainStr, needDownDomains.size, tradeDomains.size))
            dialogBuilder.create().show()
        }

    }

    /**
     * 下架提示文字，数量与域名高亮显示
     */
    private fun buildSoldOutMessage(firstDomainName: String, needDownCount: Int, tradeDomainCount: Int): SpannableStringBuilder {
        val message = SpannableStringBuilder("系统检测到域名")
        message.append(SpannableUtil.colorText(firstDomainName, Color.parseColor("#00adfe")))
        // With needDownCount 3 the text adds "等3个域名" after the first domain; with 1 the domain
        // name stands alone.
        if (needDownCount > 1) {
            message.append("等").append(SpannableUtil.colorText("$needDownCount", Color.parseColor("#F15A4A")))
                    .append("个域名")
        }
        // The trade-domain count shown here is the deduplicated size computed in requestPush.
        message.append("已发布一口价交易，继续提交Push系统将下架您前述域名所在一口价订单内的所有域名(共")
        message.append(SpannableUtil.colorText(tradeDomainCount.toString(), Color.parseColor("#F15A4A")))
                .append("个)，请确认是否继续？")
        return message
    }

    /**
     * 提交选中的域名进行检测
     */
    fun submitSelectedDomains() {
        // friendEnameId is read from the pushable tab so the check uses the recipient currently
        // entered there.
        if (selectedDomains.isNotEmpty()){
            val friendEnameId = (fragments[0] as CanPushFragment).getFriendEnameId()
            showDialog()
            presenter.loadCheckDomain(selectedDomains, friendEnameId)
        }
    }

    /**
     * 检测余额
     */
    private fun onCheckBalance() {
        val fragment = (fragments[0] as CanPushFragment)
        // Read before the network call and captured by the observer, so later edits in the tab do
        // not change the amount compared.
        val discountTotal = fragment.getDiscountTotal()
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<FinanceInfoEntity>() {
                    override fun onSuccess(financeInfoEntity: FinanceInfoEntity) {
                        val useAbleBalance = financeInfoEntity.data.data.useMoney   //可用余额
                        val balance = BigDecimal(useAbleBalance)
                        val needBalance = BigDecimal(discountTotal)
                        // Compared as BigDecimal; a balance equal to the total is enough to
                        // proceed.
                        if (balance.compareTo(needBalance) >= 0){
                            // Once validation passes, the flow continues in doWhenNoOperate.
                            presenter.goOperateValidate(UserInfo.TOKEN,"D201",
                                    "D201","operateProtecConfig","PushDomain","Push")
                        }else{
                            // Shortfall passed to the dialog, e.g. balance 100 and total 120 give
                            // 20.
                            val needBalance = needBalance.subtract(balance)
                            showBalanceDialog(needBalance.toDouble())
                        }
                    }
                })
    }

    /**
     * 余额不足对话框
     */
    private fun showBalanceDialog(needBalance: Double) {
        MyAlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("您当前可用余额不足，请前往充值。")
            .setPositiveButton("去充值") { dialog, which ->
                val intent = Intent(this@PushActivity, DepositActivity::class.java)
                // The shortfall is sent as text, e.g. 20.0 becomes "20.0", for the deposit screen.
                intent.putExtra("money", needBalance.toString())
                startActivity(intent)
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }

    /**
     * Final step: all push fields are read from the pushable tab at this moment and sent with
     * selectedDomains; tag and token are not used here.
     */
    override fun doWhenNoOperate(tag: String, token: String) {
        showDialog()
        (fragments[0] as CanPushFragment).run {
            this@PushActivity.presenter.addPush(selectedDomains,getMoney(),getFriendEnameId(),getFriendEmail(),getRemark(),getPushMode())
        }
    }

    override fun onError(msg: String, code: Int) {
        super.onError(msg, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9999 returning OK with a TAG extra resumes the same push step as
        // doWhenNoOperate.
        if (requestCode == 9999 && resultCode == RESULT_OK&&data!=null){
            val tag = data.getStringExtra("TAG")
            if (tag!=null){
                doWhenNoOperate(tag, UserInfo.TOKEN)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the screen closes whenever the stored token has been
        // cleared.
        if (TextUtils.isEmpty(UserInfo.TOKEN)){
            finish()
        }
    }

}
