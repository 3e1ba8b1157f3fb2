/*
 * Sets DNS servers for several domains at once through BatchDNSPresenter. initData has the
 * presenter check the domains passed in the intent. checkDNSSuccess then splits the results by
 * status into a checkable list and a list of domains that cannot be set, creating the DnsAdapter
 * only when some domain can be set. Submit joins the checked domains and the adapter's addresses,
 * stores both in fields and requests a DNSSEC check; checkDNSResult then saves, directly or after
 * a warning dialog. setDNSSuccess opens SetBatchResultActivity with type "dns" and closes this
 * screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.adapter.user.mydomain.DnsAdapter;
import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.dialog.DNSTipDialog;
import cn.raldefen.manage.listener.SimpleDialogClickListener;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.BatchDNSView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.BatchDNSPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.models.DNScheck;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class SetDNSBatchActivity extends BaseMVPActivity<BatchDNSPresenter> implements BatchDNSView, View.OnClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView domainListView;
    @BindView(R.id.rv_dns)
    RecyclerView rvDns;
    @BindView(R.id.rg_dns)
    RadioGroup rgDns;
    @BindView(R.id.setDNSbatch_btn_submit)
    Button submitBtn;
    @BindView(R.id.canot_setdns)
    RecyclerView canotSetdns;
    @BindView(R.id.canot_layout)
    LinearLayout canotLayout;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.canset_dns)
    LinearLayout cansetDns;
    @BindView(R.id.dns_xieyi)
    TextView xiyi;
    @BindView(R.id.dns_checkBox)
    CheckBox dnsCheck;
    private Dialog progressDialog;
    /**
     * Results whose status is true. Each item's checked flag is toggled by its row checkbox and
     * read on submit.
     */
    private List<DNScheck.DataBean> list;
    private DnsAdapter adapter;
    /**
     * Radio selection code: 3 for rb_other_dns, 1 for any other checked id.
     */
    private int dnsType = 1;

    /**
     * Filled only when submit validation passes, and read by checkDNSResult when it saves.
     */
    private String selectedDomains = "";
    private String dnsAddresses = "";

    private List<String> savedDns;

    private void initData() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Address list stored as JSON under KEY_DNS, used as the adapter's saved entries.
        savedDns = GsonUtils.fromJson(SPUtils.getInstance(CommonConstant.SpNames.NAME_DNS).getString(CommonConstant.SpKeys.KEY_DNS), type);
        String domain = getIntent().getStringExtra("domain");
        // The intent key here is lower-case "domain", unlike the single-domain screen's "Domain".
        presenter.checkDns(domain);

    }

    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        submitBtn.setOnClickListener(this);
        xiyi.setOnClickListener(this);
        rgDns.setOnCheckedChangeListener(this::onDnsTypeChanged);
    }

    private void initDnsAdapter() {
        // No current DNS is passed, because the domains are set in bulk.
        adapter = new DnsAdapter(dnsType, savedDns, null);
        rvDns.setAdapter(adapter);
        if (dnsType == 3) {
            rgDns.check(R.id.rb_other_dns);
        }
    }

    /**
     * Every id other than rb_other_dns maps to 1.
     */
    private void onDnsTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_other_dns) {
            dnsType = 3;
        } else {
            dnsType = 1;
        }
        adapter.switchMode(dnsType);
    }

    @Override
    public void checkDNSFail(String msg) {
        CommonFunction.showToast(msg);
        finish();
    }

    @Override
    public void checkDNSResult(Map<String, Boolean> map) {
        // Any domain with a true value triggers the warning. An empty or all-false map saves
        // directly, and the negative button leaves the input in place.
        if (map.values().stream()
                .anyMatch(Boolean::booleanValue)) {
            new DNSTipDialog(this)
                    .withMessage("您有已经开启DNSSEC功能的域名，请先关闭后再更改DNS，否则极有可能导致解析失败。")
                    .withListener(new SimpleDialogClickListener() {
                        @Override
                        public void onPositiveClick(@NotNull View v) {
                            presenter.setDomainDns(progressDialog, dnsType, selectedDomains, dnsAddresses);
                        }

                        @Override
                        public void onNegativeClick(@NotNull View v) {

                        }
                    })
                    .show();
        } else {
            presenter.setDomainDns(progressDialog, dnsType, selectedDomains, dnsAddresses);
        }
    }

    @Override
    public void checkDNSSuccess(List<DNScheck.DataBean> list) {
        // Status true goes to this.list and false to list1. For example, statuses true, false,
        // true give two settable rows and one unsettable row, so both canotLayout and the submit
        // area are shown.
        progressDialog.dismiss();
        this.list = new ArrayList<>();
        List<DNScheck.DataBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isStatus()) {
                this.list.add(list.get(i));
            } else {
                list1.add(list.get(i));
            }
        }

        if (!list1.isEmpty()) {
            canotLayout.setVisibility(View.VISIBLE);
        } else {
            canotLayout.setVisibility(View.GONE);
        }
        if (!this.list.isEmpty()) {
            submitBtn.setVisibility(View.VISIBLE);
            cansetDns.setVisibility(View.VISIBLE);
            // The DNS input adapter is created only when at least one domain can be set, so submit
            // is never reachable without it.
            initDnsAdapter();
        } else {
            submitBtn.setVisibility(View.GONE);
            cansetDns.setVisibility(View.GONE);
        }
        // Unsettable rows show only the error text: the domain followed by its message.
        BaseQuickAdapter<DNScheck.DataBean, BaseViewHolder> canotDnsAdapter = new BaseQuickAdapter<DNScheck.DataBean, BaseViewHolder>(R.layout.item_batch_analy, list1) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DNScheck.DataBean item) {
                helper.setVisible(R.id.error_domain, true);
                helper.setText(R.id.error_domain, item.getDomain() + item.getMsgX());
            }
        };
        canotSetdns.setAdapter(canotDnsAdapter);
        BaseQuickAdapter<DNScheck.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<DNScheck.DataBean, BaseViewHolder>(R.layout.item_batch_analy, SetDNSBatchActivity.this.list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DNScheck.DataBean item) {
                CheckBox checkBox = helper.getView(R.id.check);
                View itemLayout = helper.getView(R.id.analy_layout);
                TextView errorDomain = helper.getView(R.id.error_domain);
                if (item.isStatus()) {
                    itemLayout.setVisibility(View.VISIBLE);
                    errorDomain.setVisibility(View.GONE);
                    helper.setText(R.id.domainName, item.getDomain());
                    // The old listener is removed before setChecked, so binding a recycled row
                    // does not write the previous value into this item.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(item.isChecked());
                    checkBox.setOnCheckedChangeListener((compoundButton, check) -> item.setChecked(check));
                } else {
                    itemLayout.setVisibility(View.GONE);
                    errorDomain.setVisibility(View.VISIBLE);
                    errorDomain.setText(item.getDomain());
                }

                // A row tap on a settable item calls performClick, which toggles the box and runs
                // the listener that updates the item.
                helper.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        if (item.isStatus()) {
                            checkBox.performClick();
                        }
                    }
                });
            }
        };
        domainListView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setDNSbatch_btn_submit) {
            if (!dnsCheck.isChecked()) {
                CommonFunction.showAgreeCheckToast();
                return;
            }
            // For example, checked rows a.com and b.cn give "a.com##b.cn". No checked rows give an
            // empty string and the toast below.
            String collect = list.stream()
                    .filter(DNScheck.DataBean::isChecked) // 过滤出checked为true的元素
                    .map(DNScheck.DataBean::getDomain) // 映射出domain字段
                    .collect(Collectors.joining("##"));
            if (collect.isEmpty()) {
                CommonFunction.showToast("请选择需要设置DNS的域名");
                return;
            }
            String dnsInput = adapter.joinContents();
            if (dnsInput.isEmpty()) {
                CommonFunction.showToast("请输入DNS地址");
            } else if (!dnsInput.contains("##")) {
                CommonFunction.showToast("请输入至少2组DNS地址，以保证域名的正常解析");
            } else {
                selectedDomains = collect;
                dnsAddresses = dnsInput;
                // Both fields are stored before the check, because checkDNSResult saves from them
                // rather than from its arguments.
                presenter.checkDnsBatch(collect);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_set_dns_batch);
        setTitle("设置DNS");
        showBackButton(true);
        // initView must run before initData, because the check results use progressDialog and the
        // listeners registered here.
        initView();
        domainListView.setLayoutManager(new LinearLayoutManager(this));
        domainListView.addItemDecoration(new DividerDecoration());
        domainListView.setHasFixedSize(true);
        canotSetdns.setLayoutManager(new LinearLayoutManager(this));
        canotSetdns.addItemDecoration(new DividerDecoration());
        canotSetdns.setHasFixedSize(true);
        rvDns.setLayoutManager(new LinearLayoutManager(this));
        rvDns.addItemDecoration(new DividerDecoration());
        initData();
        AgreementUtils.bindAgreements(this, xiyi, List.of(AgreementUtils.dnsAgreement()));
    }

    @Override
    public void onError(String msg, int code) {
        // Any presenter error dismisses the loading dialog and leaves the screen.
        super.onError(msg, code);
        progressDialog.dismiss();
        finish();
    }

    @Override
    public BatchDNSPresenter createPresenter() {
        return new BatchDNSPresenter();
    }

    @Override
    public void setDNSSuccess(String msg) {
        CommonFunction.showToast(msg);
        Intent intent = new Intent(this, SetBatchResultActivity.class);
        intent.putExtra("type", "dns");
        startActivity(intent);
        finish();
    }
}
