/*
 * Lets the user replace the DNS servers of one domain. onCreate binds the views and creates
 * DnsSettingLogic, and initData shows the intent's "Domain" and asks that logic to load the
 * domain's current DNS. Once the loaded info is handed to showDnsInfo, a DnsAdapter is built from
 * it and from a locally stored address list. Submitting checks the agreement box and the joined
 * adapter input, then asks the logic for a DNSSEC check. onDnssecCheck either warns in a dialog or
 * saves at once, so dnsType and dnsInput must be set before that callback runs.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.adapter.user.mydomain.DnsAdapter;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.dialog.DNSTipDialog;
import cn.raldefen.manage.listener.SimpleDialogClickListener;
import cn.raldefen.manage.logic.user.mydomain.DnsSettingLogic;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.models.DomainDnsInfo;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SetDNSActivity extends BaseActivity {
    @BindView(R.id.dns_checkBox)
    CheckBox dnsCheckBox;
    @BindView(R.id.dns_xieyi)
    TextView dnsXieyi;
    @BindView(R.id.rg_dns)
    RadioGroup rgDns;
    @BindView(R.id.xieyi_row)
    TableRow xieyiRow;
    private Unbinder unbinder;
    private DnsSettingLogic dnsLogic;
    private DnsAdapter adapter;

    @BindView(R.id.setdns_tv_domain)
    TextView setdnsTvDomain;

    @BindView(R.id.rv_dns)
    RecyclerView rvDns;

    @BindView(R.id.setDNS_btn_submit)
    Button setDNSBtnSubmit;
    /**
     * Radio selection code sent with the save: 1 for the default button, 3 for the other.
     * showDnsInfo replaces it with the loaded type.
     */
    private int dnsType = 1;
    /**
     * Joined adapter text kept from submitDns, so the DNSSEC callback saves exactly the input that
     * passed validation.
     */
    private String dnsInput = "";

    /**
     * Address list restored from preferences and given to every DnsAdapter built here as its
     * saved-entries source.
     */
    private List<String> savedDns;

    private void initData() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Reads a JSON string list stored under KEY_DNS in the DNS preferences file.
        savedDns = GsonUtils.fromJson(SPUtils.getInstance(CommonConstant.SpNames.NAME_DNS).getString(CommonConstant.SpKeys.KEY_DNS), type);
        String domain = getIntent().getStringExtra("Domain");
        setdnsTvDomain.setText(domain);
        // The adapter does not exist until the loaded info reaches showDnsInfo. Until then, radio
        // changes skip switchMode and submit returns silently.
        dnsLogic.loadDomainDns(domain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_set_dns);
        CommonFunction.recordEvent(this, "domain_manage_setdns");
        // Binding must precede initData, which writes into setdnsTvDomain. dnsLogic must also
        // exist before initData calls it.
        unbinder = ButterKnife.bind(this);
        setTitle(R.string.setdns_title);
        showBackButton(true);
        dnsLogic = new DnsSettingLogic(this);
        initData();
        AgreementUtils.bindAgreements(this, dnsXieyi, List.of(AgreementUtils.dnsAgreement()));
        rgDns.setOnCheckedChangeListener(this::onDnsTypeChanged);
        rvDns.setHasFixedSize(true);
        rvDns.setLayoutManager(new LinearLayoutManager(this));
        rvDns.addItemDecoration(new DividerDecoration());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the unbinder keeps a repeated onDestroy from unbinding twice, because the
        // binding throws once its target is cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishes the screen on any resume where the shared TOKEN is empty.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }


    @OnClick({R.id.setDNS_btn_submit})
    public void onClick(View view) {
        // The keyboard is closed before validation, so the toasts below are not hidden behind it.
        KeyboardUtils.hideSoftInput(this);
        if (view.getId() == R.id.setDNS_btn_submit) {
            submitDns();
        }
    }

    private void onDnsTypeChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves dnsType unchanged.
        if (checkedId == R.id.rb_default_dns) {
            dnsType = 1;
        } else if (checkedId == R.id.rb_other_dns) {
            dnsType = 3;
        }
        if (adapter != null) {
            adapter.switchMode(dnsType);
        }
    }

    private void submitDns() {
        if (!dnsCheckBox.isChecked()) {
            CommonFunction.showAgreeCheckToast();
            return;
        }

        if (adapter == null) {
            return;
        }
        dnsInput = adapter.joinContents();

        if (dnsInput.isEmpty()) {
            CommonFunction.showToast("请输入DNS地址");
            return;
        }
        if (!dnsInput.contains("##")) {
            CommonFunction.showToast("请输入至少2组DNS地址，以保证域名的正常解析");
            return;
        }
        // The domain is read back from the text view that initData filled.
        dnsLogic.checkDnssec(setdnsTvDomain.getText().toString());

    }


    public void showDnsInfo(DomainDnsInfo dnsInfo) {
        // Checking rb_other_dns fires onDnsTypeChanged, which calls switchMode(3) on the new
        // adapter. For type 1 the radio group is left as it is.
        this.dnsType = dnsInfo.getDnsType();
        adapter = new DnsAdapter(dnsType, savedDns, dnsInfo.getDns());
        rvDns.setAdapter(adapter);
        if (dnsType == 3) {
            rgDns.check(R.id.rb_other_dns);
        }
    }

    public void onDnssecCheck(Map<String, Boolean> map) {
        // Any true value opens the warning. For example, {a=false, b=true} shows the dialog, while
        // an empty map or all-false values save directly. The negative button does nothing, so the
        // input stays on screen.
        if (map.values().stream()
                .anyMatch(Boolean::booleanValue)) {
            new DNSTipDialog(this)
                    .withMessage("您已经开启DNSSEC功能，请先关闭后再更改DNS，否则极有可能导致解析失败。")
                    .withListener(new SimpleDialogClickListener() {
                        @Override
                        public void onPositiveClick(@NotNull View v) {
                            dnsLogic.saveDomainDns(dnsType, setdnsTvDomain.getText().toString(), dnsInput);
                        }

                        @Override
                        public void onNegativeClick(@NotNull View v) {

                        }
                    })
                    .show();
        } else {
            dnsLogic.saveDomainDns(dnsType, setdnsTvDomain.getText().toString(), dnsInput);
        }
    }


}
