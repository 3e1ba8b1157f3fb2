/*
 * Shows the management screen for one domain whose name and lock status arrive in the launching
 * Intent, and turns each tap into a presenter request or a screen change. onCreate calls init to
 * read the extras and then initData, which shows the shared loading dialog and asks the presenter
 * for the domain's details; the presenter answers through setAllDomainInfo. That callback fills
 * the views and stores templateStatus, autoRenew, level, privacyTemp and domainInfo, and
 * onViewClicked later reads these fields to decide whether each action may go ahead. Multistep
 * flows such as DNS, analysis, renewal and privacy continue through presenter callbacks that
 * dismiss the dialog and open the next screen. Screens started with request code 103 cause a
 * reload when they return.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.DomainMngView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.DomainMngPresenter;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRenewActivity;
import cn.raldefen.manage.mvp.ui.push.PushActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateCreateActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.GoDomainInfo;
import cn.raldefen.manage.rework.me.models.OneDomainInfo;
import cn.raldefen.manage.rework.me.models.RenewStatus;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PushDomainBackEvent;

/**
 * Acts as the DomainMngView for DomainMngPresenter; the presenter comes from createPresenter, and
 * every DomainMngView callback below is the answer to a request this activity started.
 */
public class GoDomainManagerActivity extends BaseMVPActivity<DomainMngPresenter> implements DomainMngView {


    @BindView(R.id.lin_template)
    LinearLayout linTemplate;
    @BindView(R.id.tv_template)
    AlignTextView tvTemplate;
    @BindView(R.id.domainmanage_tv_domainname)
    ImageTextView textViewDomainName;
    @BindView(R.id.domainmanage_tv_status)
    TextView textViewDomainStatus;
    @BindView(R.id.domainmanage_tv_channel)
    TextView tvChannel;
    /**
     * Stays 0 until setAllDomainInfo reads a template status. onViewClicked lets most actions run
     * only when it is 1 and gives separate messages for 2 and for every other value.
     */
    private int templateStatus;
    @BindView(R.id.domainmanage_tv_endtime)
    TextView textViewDomainEndTime;

    @BindView(R.id.domainmanage_tv_registtime)
    TextView textViewDomainRegisterTime;

    @BindView(R.id.domainmanage_tv_dns)
    TextView textViewDns;

    @BindView(R.id.domainmanage_tv_privacy_status)
    TextView tvPrivacyStatus;

    @BindView(R.id.domainmanage_tv_model)
    TextView textViewDomainModel;

    @BindView(R.id.domainmanage_tv_owner)
    TextView textViewDomainOwner;

    @BindView(R.id.domainmanage_tv_connecter)
    TextView textViewDomainConnector;


    @BindView(R.id.domainmanage_cb_autorenew)
    CheckBox checkBox;

    @BindView(R.id.domainmanage_rl_tocharge)
    RelativeLayout tableRowToCharge;
    @BindView(R.id.domainmanage_rl_push)
    RelativeLayout tableRowPush;
    @BindView(R.id.domainmanage_rl_sellerdomain)
    RelativeLayout tableRowSaleDomain;
    @BindView(R.id.domainmanage_tr_changemodel)
    TableRow tableRowChangeModel;
    @BindView(R.id.domainmanage_tr_setdns)
    TableRow tableRowSetDNS;
    @BindView(R.id.domainmanage_tr_domainanalysze)
    TableRow tableRowDomainAnalyze;
    @BindView(R.id.domainmanage_tr_privacy)
    TableRow tablePrivacy;
    @BindView(R.id.domainmanage_tr_autorenewset)
    TableRow domainmanageTrAutorenewset;
    @BindView(R.id.tv_email_domain_state)
    TextView tvEmailDomainState;
    @BindView(R.id.tv_hint_other)
    TextView tvHintOther;
    /**
     * Set only when a loaded response carries domain info. The analysis screens read its DNS type
     * and tips from it, so they depend on a successful load having happened first.
     */
    GoDomainInfo.DataBean.DomainInfoBean domainInfo;
    /**
     * Holds the server's auto-renew flag, where 1 means the checkbox is shown as checked. The
     * checkbox handler reads it to skip the template checks when the domain is already set to
     * auto-renew.
     */
    private int autoRenew;
    private String domainName;
    /**
     * Replaced in init by the "islock" extra and forwarded unchanged to the template, privacy and
     * trade screens.
     */
    private String lockStatus = "";
    /**
     * Becomes false once a load finds no templates while the status is 2, 3 or 4. After that,
     * openChangeModel ignores taps. Nothing in this class sets it back to true.
     */
    private boolean hasTemplates = true;
    /**
     * One loading dialog is shared by every request. The caller shows it, and the callback that
     * handles the answer (or onError) dismisses it. Some presenter calls receive it directly so
     * the presenter can close it.
     */
    private Dialog progressDialog;
    /**
     * Copied from the loaded domain info so ToSetPrivacy can pass the current privacy template
     * value to SetPrivacyActivity.
     */
    private long privacyTemp;
    /**
     * Taken from the loaded domain info and written into the first entry of the cart price
     * template list before the renewal confirmation opens.
     */
    private int level;

    /**
     * Must run after the layout is bound because it writes into the bound name view. It must also
     * run before initData, which needs domainName and progressDialog.
     */
    private void init() {
        setTitle(R.string.domainmanage_title);
        showBackButton(true);
        domainName = getIntent().getStringExtra("Domain");
        lockStatus = getIntent().getStringExtra("islock");
        textViewDomainName.setText(domainName);
        textViewDomainName.setImageText(lockStatus);
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
    }

    /**
     * Shows the loading dialog and starts a fresh load. setAllDomainInfo or onError closes the
     * dialog when the answer arrives. It is called on create, on restart, on Refresh and whenever
     * a request-103 screen returns.
     */
    private void initData() {
        progressDialog.show();
        presenter.loadDomainInfo(domainName);
    }


    /**
     * The checkbox has already toggled by the time this runs, so its current state is the state
     * the user wants. Checked sends type "1" (turn on), unchecked sends "2" (turn off). Choosing
     * "否" flips the box back.
     */
    private void confirmAutoRenew() {
        String title = "提示";
        String msg;
        String type;
        if (checkBox.isChecked()) {
            msg = "是否将域名" + domainName + "设为到期自动续费？";
            type = "1";
        } else {
            msg = "是否将域名" + domainName + "取消自动续费设置？";
            type = "2";
        }
        String finalType = type;
        new MyAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("是", (dialog, which) -> onAutoRenewConfirm(finalType, dialog, which))
                .setNegativeButton("否", (dialog, which) -> onAutoRenewCancel(dialog, which))
                .create().show();
    }

    /**
     * Dispatches every bound row and the auto-renew checkbox. All gating relies on templateStatus,
     * which is still 0 until the first load succeeds, so before that load only the template row
     * and privacy with "已开启" shown can go ahead.
     */
    @OnClick({R.id.domainmanage_cb_autorenew, R.id.domainmanage_rl_tocharge,
            R.id.domainmanage_rl_push, R.id.domainmanage_rl_sellerdomain,
            R.id.domainmanage_tr_setdns, R.id.domainmanage_tr_domainanalysze,
            R.id.domainmanage_tr_privacy, R.id.domainmanage_tr_changemodel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.domainmanage_cb_autorenew:
                // A domain already on auto-renew goes straight to confirmation. Otherwise the
                // template must have status 1. For example, with autoRenew 0 and templateStatus 2,
                // the user sees the unavailable-template toast and the box is restored.
                if (autoRenew == 1) {
                    confirmAutoRenew();
                } else {
                    if (templateStatus == 2) {
                        CommonFunction.showToast("该域名当前模板不可用，无法操作自动续费。");
                        // A CheckBox toggles itself before its click is delivered, so inverting
                        // the current state undoes the user's tap when the action is refused.
                        checkBox.setChecked(!checkBox.isChecked());
                        return;
                    }
                    if (templateStatus != 1) {
                        CommonFunction.showToast("非白名单模板,无法操作自动续费");
                        checkBox.setChecked(!checkBox.isChecked());
                        return;
                    }
                    confirmAutoRenew();
                }
                break;
            case R.id.domainmanage_rl_tocharge:
                CommonFunction.recordEvent(this, "domain_manage_Immediaterenewal");
                // Renewal is refused only for status 2. Every other status, including 0 before
                // loading, continues to the cart price request with renew type "3".
                if (templateStatus == 2) {
                    CommonFunction.showToast("该域名当前模板不可用，无法操作续费。");
                    return;
                }
                renewDomain(domainName, "3");
                break;
            case R.id.domainmanage_rl_push:
                CommonFunction.recordEvent(this, "domain_manage_pushdomain");
                if (templateStatus == 1) {
                    pushDomain(domainName);
                } else if (templateStatus == 2) {
                    CommonFunction.showToast("该域名的当前模板不可用，无法操作push域名");
                } else {
                    CommonFunction.showToast("非白名单模板，无法操作push域名。");
                }
                break;
            case R.id.domainmanage_rl_sellerdomain:
                CommonFunction.recordEvent(this, "domain_manage_selldomain");
                if (templateStatus == 1) {
                    sellDomain(domainName, lockStatus);
                } else if (templateStatus == 2) {
                    CommonFunction.showToast("该域名当前模板不可用,无法操作出售域名");
                } else {
                    CommonFunction.showToast("非白名单模板,无法操作出售域名");
                }
                break;
            // The presenter checks the DNS records with the dialog shown. It then calls
            // dnsGoIntent to open the DNS screen directly, or dnsCheckOperate to ask for operation
            // protection first.
            case R.id.domainmanage_tr_setdns:
                if (templateStatus == 1) {
                    progressDialog.show();
                    presenter.checkDnsRecords(progressDialog, domainName);
                } else if (templateStatus == 2) {
                    CommonFunction.showToast("该域名当前模板不可用,无法操作设置DNS");
                } else {
                    CommonFunction.showToast("非白名单模板,无法操作设置DNS");
                }
                break;
            case R.id.domainmanage_tr_domainanalysze:
                if (templateStatus == 1) {
                    analyzeDomain(domainName);
                } else if (templateStatus == 2) {
                    CommonFunction.showToast("该域名当前模板不可用,无法操作解析域名");
                } else {
                    CommonFunction.showToast("非白名单模板,无法操作解析域名");
                }
                break;
            case R.id.domainmanage_tr_privacy:
                CommonFunction.recordEvent(this, "domain_manage_setprivacy");
                // Privacy settings stay reachable even with a non-whitelisted template when the
                // status label reads "已开启". For example, templateStatus 2 with "已开启" passes
                // through to setPrivacy, but templateStatus 2 with "未开启" shows a toast and
                // returns.
                if (templateStatus != 1 && !tvPrivacyStatus.getText().toString().equals("已开启")) {
                    if (templateStatus == 2) {
                        CommonFunction.showToast("该域名当前模板不可用,无法操作设置隐私保护");
                    } else {
                        CommonFunction.showToast("非白名单模板,无法操作设置隐私保护");
                    }
                    return;
                }
                setPrivacy();
                break;
            case R.id.domainmanage_tr_changemodel:
                CommonFunction.recordEvent(this, "domain_manage_templelate");
                openChangeModel();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the template change screen with the current template label, but only while
     * hasTemplates is still true. Otherwise the tap does nothing, and the row background has
     * already been changed by setAllDomainInfo.
     */
    private void openChangeModel() {
        if (hasTemplates) {
            Intent intent = new Intent(this, ChangeModelActivity.class);
            intent.putExtra("DomainName", domainName);
            intent.putExtra("Model", textViewDomainModel.getText().toString());
            intent.putExtra("islock", lockStatus);
            startActivityForResult(intent, 103);
        }
    }

    /**
     * Requests the cart price for the domain. The presenter answers with intentToCharge or
     * renewFail, and either one handles the dialog.
     */
    private void renewDomain(String domainName, String renewType) {
        progressDialog.show();
        presenter.loadCartPrice(domainName, renewType);
    }

    /**
     * The presenter checks the account's privacy email. It then calls ToSetPrivacy,
     * toSetPrivacyEmail or toInaudit, and each of these dismisses the dialog.
     */
    private void setPrivacy() {
        progressDialog.show();
        presenter.checkPrivacyEmail(progressDialog);
    }

    /**
     * Sends the auto-renew change. setRenewSuccess then sets the box to match the type, while
     * setRenewFail flips it back.
     */
    private void onAutoRenewConfirm(String type, DialogInterface dialog, int which) {
        presenter.renewDomain(domainName, type);
    }

    /**
     * Undoes the toggle the tap already made, because the user declined the change.
     */
    private void onAutoRenewCancel(DialogInterface dialog, int which) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void goCreateTemplate(DialogInterface dialog, int which) {
        startActivity(new Intent(this, TemplateCreateActivity.class));
    }

    /**
     * Repeats the initial load after the base class's own refresh handling, for example after the
     * network error layout shown by onError.
     */
    @Override
    protected void Refresh() {
        super.Refresh();
        initData();
    }

    /**
     * Wraps this single domain in a one-item list marked as checked, carrying its lock status and
     * privacy template, because SetPrivacyActivity takes its domains as a list under "domains".
     */
    @Override
    public void ToSetPrivacy() {
        progressDialog.dismiss();
        Intent intent = new Intent(this, SetPrivacyActivity.class);
        ArrayList<DomainListEntity.DataBeanX.DataBean> dataBeans = new ArrayList<>();
        DomainListEntity.DataBeanX.DataBean dataBean = new DomainListEntity.DataBeanX.DataBean();
        dataBean.setDomainName(domainName);
        dataBean.setIsLock(lockStatus);
        dataBean.setChecked(true);
        dataBean.setPrivacyTemp(privacyTemp);
        dataBeans.add(dataBean);
        intent.putExtra("domains", dataBeans);
        startActivity(intent);
    }

    /**
     * The DNS check needs operation protection, so the presenter starts the protected flow with
     * tag "3". The tag comes back either in doWhenNoOperate or in the request-9999 result.
     */
    @Override
    public void dnsCheckOperate() {
        progressDialog.dismiss();
        presenter.goOperate(UserInfo.TOKEN, "D204",
                "D204", "operateProtecConfig", "3");
    }

    /**
     * No extra verification was needed, so the DNS screen opens at once. Its return with 103
     * triggers a reload.
     */
    @Override
    public void dnsGoIntent() {
        progressDialog.dismiss();
        Intent intent = new Intent(this, SetDNSActivity.class);
        intent.putExtra("Domain", domainName);
        startActivityForResult(intent, 103);
    }


    /**
     * Continues a protected flow when no verification screen is needed. The tag chooses the
     * destination: "3" was set by dnsCheckOperate and "analyze" by toOperateDataAnaylaze. Any
     * other tag does nothing.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        Intent intent;
        switch (tag) {
            case "3":
                intent = new Intent(this, SetDNSActivity.class);
                intent.putExtra("Domain", domainName);
                startActivityForResult(intent, 103);
                break;
            case "analyze":
                intent = new Intent(this, SetDomainAnalysisActivity.class);
                intent.putExtra("Domain", domainName);
                intent.putExtra("ednsFlag", domainInfo.getDnsType());
                intent.putExtra("editDnsTip", domainInfo.getDnsTips());
                startActivityForResult(intent, 103);
                break;
        }
    }

    /**
     * Handles the quick-insert answer for a renewal. Code 10000 with data "true" opens the
     * confirmation for renew type "3". "false" shows the no-template dialog, and any other code
     * shows the server message. The template list must contain at least one entry for the level to
     * be set.
     */
    @Override
    public void haveTemplate(QuickInsertModel quickInsertModel, CartPriceModel cartPriceModel) {
        if (quickInsertModel.getCode() == 10000) {
            if (quickInsertModel.getData().equals("true")) {
                cartPriceModel.getData().getTempList().get(0).setLevel(level);
                Intent intent = new Intent(this, ConfirmRenewActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("cartPriceModel", cartPriceModel);
                startActivity(intent);
            } else {
                KeyboardUtils2.showNoTemplateDialog(GoDomainManagerActivity.this);
            }
        } else {
            CommonFunction.showToast(quickInsertModel.getMsg());
        }
    }

    @Override
    public void intentDomainAnalyze() {
        progressDialog.dismiss();
        Intent intent = new Intent(this, SetDomainAnalysisActivity.class);
        intent.putExtra("Domain", domainName);
        intent.putExtra("ednsFlag", domainInfo.getDnsType());
        intent.putExtra("editDnsTip", domainInfo.getDnsTips());
        startActivityForResult(intent, 103);
    }

    /**
     * Keeps the loading dialog visible while the presenter checks the quick-insert state. The
     * result comes back through haveTemplate.
     */
    @Override
    public void intentToCharge(String action, CartPriceModel cartPriceModel) {
        progressDialog.dismiss();
        progressDialog.show();
        presenter.queryQuickInsert("3", progressDialog, cartPriceModel);
    }

    /**
     * Code 103 reloads after any child screen returns, whatever the result. Code 9999 resumes a
     * protected operation using the "TAG" extra, and code 1 with result 12 closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            initData();
        }
        if (requestCode == 1 && resultCode == 12) {
            finish();
        }
        // A cancelled verification ends here without opening anything. A successful one records
        // the verification time (DNS flow and analysis flow are recorded separately) and then
        // opens the same screen that doWhenNoOperate would open for that tag.
        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent;
                String tag = data.getStringExtra("TAG");
                switch (tag) {
                    case "3":
                        OperateProtectResultModel v = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
                        CommonFunction.recordDnsMobileValidateTime(v);
                        intent = new Intent(this, SetDNSActivity.class);
                        intent.putExtra("Domain", domainName);
                        startActivityForResult(intent, 103);
                        break;
                    case "analyze":
                        OperateProtectResultModel val = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
                        CommonFunction.recordMobileValidateTime(val);
                        intent = new Intent(this, SetDomainAnalysisActivity.class);
                        intent.putExtra("Domain", domainName);
                        intent.putExtra("ednsFlag", domainInfo.getDnsType());
                        intent.putExtra("editDnsTip", domainInfo.getDnsTips());
                        startActivityForResult(intent, 103);
                        break;
                }
            }
        }
    }

    /**
     * Binds the layout before init so the bound views exist. It then registers with EventBus so
     * that a push-finished event can close this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_domainmanage);
        CommonFunction.recordEvent(this, "domainManager");
        init();
        initData();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before the base teardown so no event reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the loading dialog for any failed request. Only code 0 switches to the network error
     * layout, and Refresh reloads from there.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        progressDialog.dismiss();
        if (code == 0) {
            isShowNetStatErrorLayout(true);
        }
    }

    /**
     * Runs on the main thread because finish must be called on the UI thread. Any
     * PushDomainBackEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPushDomainBackEvent(PushDomainBackEvent pushDomainBack) {
        finish();
    }

    /**
     * Reloads whenever the user comes back to this screen, so changes made elsewhere show up
     * without a request code.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Closes the screen once the login token is empty, for example after a logout from another
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }

    @Override
    public DomainMngPresenter createPresenter() {
        return new DomainMngPresenter();
    }

    /**
     * Status 2 or 3 means a temporary template or one under review, so a dialog offers to create a
     * real-name template instead. Other statuses go on to the DNS check. From onViewClicked this
     * method is reached only with status 1.
     */
    public void analyzeDomain(String domainName) {
        if (templateStatus == 2 || templateStatus == 3) {
            new MyAlertDialog.Builder(GoDomainManagerActivity.this)
                    .setTitle("提示")
                    .setMessage("<font color='#0178f0'>" + domainName + "</font> 使用临时模板，无法进行解析操作，请前往添加实名模板。")
                    .setPositiveButton("去添加", (dialog, which) -> goCreateTemplate(dialog, which))
                    .setNegativeButton("取消", null)
                    .create().show();
        } else {
            startAnalyze(domainName);
        }
    }

    @Override
    public void renewFail(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToast(msg);
    }

    /**
     * Fills the screen from the combined domain and template answer. Status labels and flags go
     * into fields that onViewClicked later reads. The template part reads domainInfo, so it relies
     * on domain info being present in the same answer or in an earlier load.
     */
    @Override
    public void setAllDomainInfo(OneDomainInfo oneDomainInfo) {
        progressDialog.dismiss();
        List<DomainTemplate.DataBean> data = oneDomainInfo.domainTemplate.getData();
        GoDomainInfo.DataBean bean = oneDomainInfo.goDomainInfo.getData();
        isShowNetStatErrorLayout(false);
        if (bean.getDomainInfo() != null) {
            domainInfo = bean.getDomainInfo();
            level = domainInfo.getLevel();
            textViewDomainEndTime.setText(DateUtils2.formatUnixTimeString(domainInfo.getExpDate()));
            textViewDomainRegisterTime.setText(DateUtils2.formatUnixTimeString(domainInfo.getRegDate()));
            String dnsType = domainInfo.getDnsType();
            // Only DNS type "3" shows the "其他DNS" label. Every other value shows the second label.
            textViewDns.setText(dnsType.equals("3") ? "其他DNS" : "示例DNS");
            // Any positive privacy template counts as enabled. This label is the text that
            // onViewClicked compares when deciding whether privacy may be opened.
            String privacyStatus = domainInfo.getPrivacyTemp() > 0 ? "已开启" : "未开启";
            tvPrivacyStatus.setText(privacyStatus);
            privacyTemp = domainInfo.getPrivacyTemp();
            tvChannel.setText(domainInfo.getChannelName());
            autoRenew = domainInfo.getAutoRenew();
            checkBox.setChecked(autoRenew == 1);
            textViewDomainStatus.setText(domainInfo.getDomainMyStatusStr());
            // For a domain added from outside, the auto-renew row and the privacy divider are
            // hidden and a notice with an alert icon is shown. The other rows remain clickable.
            if (domainInfo.isOtherDN()) {
                domainmanageTrAutorenewset.setVisibility(View.GONE);
                findViewById(R.id.line_domainmanage_tr_privacy).setVisibility(View.GONE);
                SpannableStringBuilder spannableStringBuilder = SpanUtils.with(tvHintOther)
                        .appendImage(R.drawable.alert, 2)
                        .appendSpace(15)
                        .append("暂不支持外部入库域名其他管理操作，请前往网页版处理")
                        .create();
                tvHintOther.setText(spannableStringBuilder);
            }
        }
        if (bean.getTemplateInfo() != null) {
            GoDomainInfo.DataBean.TemplateInfoBean templateInfo = bean.getTemplateInfo();
            textViewDomainOwner.setText(templateInfo.getOrg());
            textViewDomainConnector.setText(templateInfo.getName());
            templateStatus = templateInfo.getTemplateStatus();
            // Status 2 and statuses 3 or 4 show different notices. Every other value, including 1,
            // hides the notice. When the template list is empty, both notice cases turn the
            // change-template row plain and disable it through hasTemplates.
            switch (templateStatus) {
                default:
                    //域名使用实名模板
                    textViewDomainModel.setText(domainInfo.getTempUserName());
                    linTemplate.setVisibility(View.GONE);
                    break;
                case 2:
                    //域名使用临时模板
                    textViewDomainModel.setText(domainInfo.getTempUserName());
                    linTemplate.setVisibility(View.VISIBLE);
                    tvTemplate.setText(getString(R.string.template_none_manager));
                    if (data.size() <= 0) {
                        hasTemplates = false;
                        tableRowChangeModel.setBackground(getResources().getDrawable(R.drawable.textcolor_white));
                    }
                    break;
                case 3:
                case 4:
                    //现实名模板审核中
                    if (data.size() <= 0) {
                        tableRowChangeModel.setBackground(getResources().getDrawable(R.drawable.textcolor_white));
                        hasTemplates = false;
                    }
                    linTemplate.setVisibility(View.VISIBLE);
                    tvTemplate.setText(R.string.template_review_manager);
                    textViewDomainModel.setText(domainInfo.getTempUserName());
                    break;
            }
            // Domain status 17 reveals the email state line, filled by AgreementUtils.
            if (domainInfo.getDomainMyStatus() == 17) {
                tvEmailDomainState.setVisibility(View.VISIBLE);
                AgreementUtils.showEmailTip(this, tvEmailDomainState);
            }
        }

    }


    /**
     * Opens the template change screen only when at least one template is usable. A null or empty
     * list shows the no-template dialog instead.
     */
    @Override
    public void setCanUseModel(List<DomainTemplate.DataBean> dataBeans) {
        dismissDialog();
        if (dataBeans != null && !dataBeans.isEmpty()) {
            Intent intent = new Intent(this, ChangeModelActivity.class);
            intent.putExtra("DomainName", domainName);
            intent.putExtra("Model", textViewDomainModel.getText().toString());
            intent.putExtra("islock", lockStatus);
            startActivityForResult(intent, 103);
        } else {
            KeyboardUtils2.showNoTemplateDialog(GoDomainManagerActivity.this);
        }
    }

    /**
     * Only the first filter entry is checked. If its status is true, the push screen opens for
     * this domain. Otherwise the entry's message is shown with every "%s" removed, and an empty or
     * missing list shows the top-level message.
     */
    @Override
    public void setCheckDomain(PushDomainFilterModel pushDomainFilter) {
        List<PushDomainFilterModel.DataBean> dataBeans = pushDomainFilter.getData().getDataList();
        if (dataBeans != null && !dataBeans.isEmpty()) {
            if (dataBeans.get(0).isStatus()) {
                Intent intent = new Intent(this, PushActivity.class);
                intent.putExtra("domains", domainName);
                startActivity(intent);
            } else {
                CommonFunction.showToast(dataBeans.get(0).getMsgX().replaceAll("%s", ""));
            }
        } else {
            CommonFunction.showToast(pushDomainFilter.getMsg());
        }
    }

    /**
     * The toggle the user made is reverted because the server refused the change. The dialog is
     * not dismissed here.
     */
    @Override
    public void setRenewFail(String msg) {
        CommonFunction.showToast(msg);
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Sets the checkbox from the type that was sent ("1" means on, anything else means off)
     * instead of toggling it, so it matches the server even if its state changed meanwhile.
     */
    @Override
    public void setRenewSuccess(RenewStatus.DataBeanX.DataBean data, String typeText) {
        progressDialog.dismiss();
        CommonFunction.showToast(data.getMsgX());
        if (typeText.equals("1")) {
            checkBox.setChecked(true);
            CommonFunction.recordEvent(GoDomainManagerActivity.this, "domain_manage_autorenewal_open");
        } else {
            checkBox.setChecked(false);
            CommonFunction.recordEvent(GoDomainManagerActivity.this, "domain_manage_autorenewal_open");
        }
    }

    /**
     * Privacy cannot be set right now, so the server's message is shown on PrivacyMsgActivity.
     */
    @Override
    public void toInaudit(String msg) {
        progressDialog.dismiss();
        Intent intent = new Intent(GoDomainManagerActivity.this, PrivacyMsgActivity.class);
        intent.putExtra("msg", msg);
        startActivity(intent);
    }

    /**
     * Analysis needs operation protection. The "analyze" tag sends the result back to
     * doWhenNoOperate or to the request-9999 branch.
     */
    @Override
    public void toOperateDataAnaylaze() {
        progressDialog.dismiss();
        presenter.goOperate(UserInfo.TOKEN, "D205", "D205",
                "operateProtecConfig", "analyze");
    }

    /**
     * No privacy email is set, so the user is sent to set one before privacy can be enabled.
     */
    @Override
    public void toSetPrivacyEmail() {
        progressDialog.dismiss();
        CommonFunction.recordEvent(this, "setprivacy_notemail_toset");
        startActivity(new Intent(this, ToSetPrivacyEmailActivity.class));
    }

    /**
     * The presenter checks whether this domain may be pushed, using the shared dialog, and answers
     * through setCheckDomain.
     */
    public void pushDomain(String name) {
        presenter.loadCheckDomain(progressDialog, name);
    }

    /**
     * Opens the trade screen with the domain and its lock status, then closes this screen, so
     * nothing reloads here after the sale.
     */
    public void sellDomain(String name, String lock) {
        Intent intent = new Intent(this, PublicTradeActivity.class);
        intent.putExtra("domain", name);
        intent.putExtra("islock", lock);
        startActivity(intent);
        finish();
    }

    /**
     * Starts the DNS check used before analysis. The presenter continues with intentDomainAnalyze
     * or toOperateDataAnaylaze, and both dismiss the dialog.
     */
    public void startAnalyze(String name) {
        progressDialog.show();
        presenter.checkDns(name);
    }
}
