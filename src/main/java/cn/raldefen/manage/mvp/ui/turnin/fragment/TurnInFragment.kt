/*
 * Collects a domain and a transfer password for a transfer-in request, checks the form, and hands
 * it to the presenter in two round trips. A submit tap saves the radio choices into dnsType and
 * lockFlag and calls checkTurnin. The presenter answers through check, which on a positive flag
 * calls loadTemplate. haveTemplate then opens ConfirmTransferActivity with the domain from the
 * check result, the current password field and the two saved flags. Typing a domain shows or hides
 * the lock section, and that visibility decides whether a lock choice is required.
 * initRootViewData binds and wires the views, so it must run before any of them are used.
 */
package cn.raldefen.manage.mvp.ui.turnin.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import cn.raldefen.manage.R
import cn.raldefen.manage.app.KeyboardUtils2
import cn.raldefen.manage.databinding.LayoutTurndomainContentBinding
import cn.raldefen.manage.model.user.mydomain.TurnCheckModel
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel
import cn.raldefen.manage.mvp.mvpview.turnid.TurnInView
import cn.raldefen.manage.mvp.presenter.turnin.TurnInPresenter
import cn.raldefen.manage.mvp.ui.domain.ConfirmTransferActivity
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2
import cn.raldefen.manage.rework.domain.models.QuickInsertModel
import cn.raldefen.manage.utils.CommonFunction
import cn.raldefen.manage.utils.agreement.AgreementItem
import cn.raldefen.manage.utils.agreement.AgreementUtils
import com.blankj.utilcode.util.ClickUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TurnInFragment : BaseMVPLazyFragment2<TurnInPresenter>(), TurnInView {

    /**
     * Read once on first access and empty when "DOMAIN" is absent; requireArguments throws if no
     * bundle was set, so create the fragment through newInstance.
     */
    private val mDomain: String by lazy {
        requireArguments().getString("DOMAIN", "")
    }
    companion object Factory {
        fun newInstance(domain: String): TurnInFragment {
            val fragment = TurnInFragment()
            val bundle = Bundle()
            bundle.putString("DOMAIN", domain)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * The same instance is handed to setViewBinding in initRootViewData, so every view access in
     * this class goes through it.
     */
    private val binding by lazy { LayoutTurndomainContentBinding.inflate(layoutInflater) }
    /**
     * "2" when leftRadio is checked, otherwise "1"; set on each submit tap and sent to the confirm
     * screen as "dnstypes".
     */
    private var dnsType = ""
    /**
     * "1" for setRadioButton and "2" for noSetRadioButton; when neither is checked it keeps its
     * previous value, and an empty value blocks submission only while the lock section is visible.
     */
    private var lockFlag = ""
    private fun initView() {

        binding.preventDomain.presentWarnTextView.text="锁定后，一旦注册信息发生变更，变更后的60天内不能转移注册商"
        binding.warnLayout.visibility=View.VISIBLE
        // Debounced so rapid taps give one submission. Checks run in order and stop at the first
        // failure: domain, password, lock choice, then agreement box. For example, a filled domain
        // with a blank password shows only the password toast.
        binding.submitButton.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                dnsType = if (binding.leftRadio.isChecked) "2" else "1"
                if (binding.preventDomain.setRadioButton.isChecked) {
                    lockFlag = "1"
                } else if (binding.preventDomain.noSetRadioButton.isChecked) {
                    lockFlag = "2"
                }
                if (TextUtils.isEmpty(binding.domainInput.text.toString().trim())) {
                    CommonFunction.showToast("请输入域名")
                } else if (TextUtils.isEmpty(binding.pwdInput.text.toString().trim())) {
                    CommonFunction.showToast("请输入转入密码")
                } else if (binding.preventDomain.root.visibility == View.VISIBLE && TextUtils.isEmpty(lockFlag)) {
                    CommonFunction.showToastResource(R.string.prevent_set_warn)
                } else if (!binding.checkBox.isChecked) {
                    CommonFunction.showAgreeCheckToast()
                } else {
                    afterGetData()
                    // Only the trimmed domain is sent here; the password is read again in
                    // haveTemplate, so the value used is whatever the field holds when the
                    // template answer arrives.
                    presenter.checkTurnin(
                        loadingDialog,
                        binding.domainInput.text.toString().trim())
                }
            }
        })
        binding.domainInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //检测是否包含中英文数字-./
                val str = s.toString()
                // Visibility changes only when the text fits this pattern. "abc.com" matches and
                // has a dot, so the section shows if isFileNameAllowed agrees. "abc" matches but
                // hides it. Empty text or text with spaces does not match and leaves the section
                // as it was.
                if (str.matches(Regex("([\u4e00-\u9fa50-9a-zA-Z]+)([-]*[-\u4e00-\u9fa50-9a-zA-Z/.]*)"))) {
                    if (str.contains(".") && CommonFunction.isFileNameAllowed(str)) {
                        binding.preventDomain.root.visibility = View.VISIBLE
                    } else {
                        binding.preventDomain.root.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The watcher is already attached, so this setText runs onTextChanged and a preset domain
        // also decides the lock section's visibility.
        if (mDomain.isNotEmpty())
        {
            binding.domainInput.setText(mDomain)
        }
        // Three agreement items are bound into agreeText in this fixed order.
        val agreements = mutableListOf<AgreementItem>()
        val agree = AgreementUtils.transferAgreement()
        agreements.add(agree)
        val agreeRegisterService = AgreementUtils.registrationAgreement()
        agreements.add(agreeRegisterService)
        val updateDomainInfoModel = AgreementUtils.agreeUpdateDomainInfoModel()
        agreements.add(updateDomainInfoModel)
        AgreementUtils.bindAgreements(requireActivity(), binding.agreeText, agreements)
    }

    /**
     * Expects data to hold at least one entry and reads only the first. The check model is passed
     * on so that haveTemplate can take the domain from it.
     */
    override fun check(model: TurnCheckModel) {
        if (model.data[0].isFlag) {
            afterGetData()
            presenter.loadTemplate("2", loadingDialog, model)
        } else {
            CommonFunction.showToast(model.data[0].msgX)
        }
    }

    override fun initList(model: TurnDomainModel) {
    }

    override fun getmContext(): RxAppCompatActivity {
        return context as RxAppCompatActivity
    }

    override fun showErrorLayout() {
    }

    /**
     * Code 10000 with data "true" opens the confirm screen, 10000 with any other data only hides
     * the keyboard, and any other code shows msg. The password goes out untrimmed, even though
     * validation trimmed it.
     */
    override fun haveTemplate(model: QuickInsertModel, checkModel: TurnCheckModel) {
        if (model.code == 10000) {
            if (model.data == "true") {
                val intent = Intent(
                    requireActivity(), ConfirmTransferActivity::class.java
                )
                intent.putExtra("type", "2")
                intent.putExtra("domains", checkModel.data[0].domain)
                intent.putExtra("passwords", binding.pwdInput.text.toString())
                intent.putExtra("dnstypes", dnsType)
                intent.putExtra("isLock", lockFlag)
                startActivity(intent)
            } else {
                KeyboardUtils2.hideKeyboard(requireActivity())
            }
        } else {
            CommonFunction.showToast(model.msg)
        }
    }

    override fun initRootViewData() {
        setViewBinding(binding)
        initView()
    }

    override fun createPresenter(): TurnInPresenter {
        return TurnInPresenter()
    }
 /**
  * Clearing domainInput runs the watcher, but empty text does not match its pattern, so the lock
  * section keeps its visibility. Both lock radios are unchecked, so the next submit needs a fresh
  * choice if the section is shown.
  */
 fun resetForm(){
     binding.domainInput.setText("")
     binding.pwdInput.setText("")
     lockFlag="";
     dnsType=""
     binding.leftRadio.isChecked = true
     binding.preventDomain.setRadioButton.isChecked = false
     binding.preventDomain.noSetRadioButton.isChecked = false
 }
}
