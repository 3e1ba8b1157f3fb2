/*
 * Android screen that applies one DNS record to several domains at once. On create it fills the
 * record-type and line-type name lists from JSON cached in preferences under ANALY_CONFIG, or from
 * resource arrays when none is cached. It then asks the presenter to check the domain from the
 * intent. dnsCheckSuccess splits the result into selectable domains and domains that cannot be
 * set. The two pickers store recordTypeIndex and lineTypeIndex, which setTypeTags turns into the
 * values sent with the request. submit validates the inputs and joins them per selected domain
 * before calling commitDnsAnalysis; commitAnalysisSuccess logs the count and opens the result
 * screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.AnalyConfig;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.AnalysisBatchView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.AnalysisBatchPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.MultiItemTypeAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetAnalysisBatchActivity extends BaseMVPActivity<AnalysisBatchPresenter> implements View.OnClickListener, AnalysisBatchView {

    private String[] recordTypeNames;
    /**
     * Filled only in the resource fallback path; setTypeTags reads it only when lineTypeBeans is
     * null, which is that same path.
     */
    private String[] recordTypeValues;
    private String[] lineTypeNames;

    @BindView(R.id.domains)
    RecyclerView listView;
    @BindView(R.id.setanalysisbatch_tv_recordType)
    TextView recordtypeteTextView;//记录类型 文本
    @BindView(R.id.setanalysis_tv_generalType)
    TextView generalTypeTextView;//解析线路 文本
    @BindView(R.id.setanalysis_edt_hostrecord)
    EditText hostEditText;//主机记录
    @BindView(R.id.setanalysis_edt_record)
    EditText recordEditText;//记录值
    @BindView(R.id.setanalysis_edt_MXpriority)
    EditText priorityEditText;//MX 优先级

    @BindView(R.id.canot_domain)
    RecyclerView canotDomain;
    @BindView(R.id.canot_layout)
    LinearLayout canotLayout;
    @BindView(R.id.enable_analy)
    LinearLayout enableAnaly;
    @BindView(R.id.setanalysisibatch_btn_submit)
    Button submitBtn;

    @BindView(R.id.setAnalysisBatch_tab_mx)
    TableRow mxRow;
    @BindView(R.id.setAnalysisBatch_img_mx)
    ImageView mxImageView;

    @BindView(R.id.dns_warn)
    TextView dnsWarn;
    @BindView(R.id.setanalysis_edt_ttl)
    EditText edTTL;

    private WheelViewBuild wheelViewBuild;

    private Dialog progressDialog;
    private int recordTypeIndex=0;
    private int lineTypeIndex=0;

    /**
     * Set only from the cached config; index-aligned with recordTypeNames, so a picker index
     * selects the matching bean.
     */
    private List<AnalyConfig.DataBean.RecordTypeBean> recordTypeBeans;
    private List<AnalyConfig.DataBean.LineTypeBean> lineTypeBeans;

    /**
     * Holds only domains whose check status was true. Their checked flags are changed by the row
     * checkbox and by row clicks, and submit reads them.
     */
    private List<DomainDnsCheck.DataBeanX.DataBean> domainList;

    /**
     * Taken from the intent extra "domain" and passed unchanged to checkDomainDns.
     */
    private String domain="";
    private String selectedDomains="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_set_analysisbatch);
        showBackButton(true);
        // initView runs before initData because initData shows progressDialog, which initView
        // creates.
        initView();
        setTitle("设置解析");
        CommonFunction.recordEvent(this, "myDomainBatAnaly");
        String configJson = CommonFunction.getPreferences().getString("ANALY_CONFIG", null);

        // A cached config replaces the resource arrays; recordTypeValues stays null in this
        // branch.
        if (configJson != null) {

            AnalyConfig configBean = new Gson().fromJson(configJson, AnalyConfig.class);

            lineTypeBeans = configBean.getData().getLineType();

            recordTypeBeans = configBean.getData().getRecordType();

            recordTypeNames = new String[recordTypeBeans.size()];

            for (int i = 0; i < recordTypeNames.length; i++) {

                recordTypeNames[i] = recordTypeBeans.get(i).getName();
            }

            lineTypeNames = new String[lineTypeBeans.size()];

            for (int i = 0; i < lineTypeNames.length; i++) {

                lineTypeNames[i] = lineTypeBeans.get(i).getName();

            }

        } else {

            recordTypeNames = getResources().getStringArray(R.array.parse_recordType);
            recordTypeValues = getResources().getStringArray(R.array.parse_recordIntType);
            lineTypeNames = getResources().getStringArray(R.array.parse_lineType);
        }


        initData();
    }

    /**
     * Shows the loading dialog, which stays up until dnsCheckSuccess or onError dismisses it.
     */
    private void initData() {
        domain=getIntent().getStringExtra("domain");

        progressDialog.show();

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

        canotDomain.setLayoutManager(new LinearLayoutManager(this));
        canotDomain.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        presenter.checkDomainDns(domain);
    }

    private void initView() {
        domainList=new ArrayList<>();
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        submitBtn.setOnClickListener(this);
        recordtypeteTextView.setOnClickListener(this);
        generalTypeTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setanalysisbatch_tv_recordType:
                showPicker(recordTypeNames, recordTypeIndex, 1, recordtypeteTextView);
                break;
            case R.id.setanalysis_tv_generalType:
                showPicker(lineTypeNames, lineTypeIndex, 2, generalTypeTextView);
                break;
            case R.id.setanalysisibatch_btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one request for every checked domain, stopping at the first empty or over-long field.
     * The domain list, host records and record values are joined with "##". The type tags are
     * joined with commas.
     */
    private void submit() {
        selectedDomains="";
        int cnt=0;
        // cnt counts checked domains, and "##" goes only between names. For example, checked a.com
        // and b.com give "a.com##b.com" with cnt 2.
        for (int i=0;i<domainList.size();i++){
            if (domainList.get(i).isChecked()){
                if (cnt>0){
                    selectedDomains=selectedDomains+"##";
                }
                selectedDomains =selectedDomains+domainList.get(i).getDomain();
                cnt++;
            }
        }
        if (selectedDomains.isEmpty()){
            CommonFunction.showToast("请选择需要设置解析的域名");
            return;
        }

        String hostRecord=hostEditText.getText().toString().trim();
        if (hostRecord.isEmpty()){
            CommonFunction.showToast("请输入主机记录");
            return;
        }
        if (hostRecord.length()>128){
            ToastHelper.INSTANCE.showGrayToast("主机记录输入长度超出限制");
            return;
        }
        String record=recordEditText.getText().toString().trim();
        if (record.isEmpty()){
            CommonFunction.showToast("请输入记录值");
            return;
        }
        if (record.length()>1000){
            ToastHelper.INSTANCE.showGrayToast("记录值输入长度超出限制");
            return;
        }
        String ttl=edTTL.getText().toString().trim();
        if (ttl.isEmpty()){
            CommonFunction.showToast("请输入TTL值");
            return;
        }
        if (ttl.length()>128){
            ToastHelper.INSTANCE.showGrayToast("TTL值输入长度超出限制");
            return;
        }
        String priority=priorityEditText.getText().toString().trim();
        // Priority is required only for MX. Any other type sends "0" and also writes it into the
        // field.
        if (recordTypeNames[recordTypeIndex].equals("MX")) {

            if (priority.isEmpty()) {
                CommonFunction.showToast("请填写MX优先级");
                return;
            } else if (priority.length()>128){
                CommonFunction.showToast("MX优先级输入长度超出限制");
                return;
            }
            }else {
            priorityEditText.setText("0");
            priority="0";
        }

        // Tags must be set here from the current indexes, because the loops below read them back
        // through getTag.
        setTypeTags(recordtypeteTextView, generalTypeTextView);
        StringBuilder recordTypeTags=new StringBuilder();
        // Each tag is repeated once per domain. With cnt 2 and a record tag of 1, the result is
        // "1,1", and the last item has no trailing comma.
        for (int i=0;i<cnt;i++){
            if (i<cnt-1){
                recordTypeTags.append(recordtypeteTextView.getTag().toString()).append(",");
            }else {
                recordTypeTags.append(recordtypeteTextView.getTag().toString());
            }
        }
        StringBuilder generalTypeTags=new StringBuilder();
        for (int i=0;i<cnt;i++){
            if (i<cnt-1){
                generalTypeTags.append(generalTypeTextView.getTag().toString()).append(",");
            }else {
                generalTypeTags.append(generalTypeTextView.getTag().toString());
            }
        }
        StringBuilder hostRecords=new StringBuilder();
        for (int i=0;i<cnt;i++){
            if (i<cnt-1){
                hostRecords.append(hostRecord).append("##");
            }else {
                hostRecords.append(hostRecord);
            }
        }
        StringBuilder records=new StringBuilder();
        for (int i=0;i<cnt;i++){
            if (i<cnt-1){
                records.append(record).append("##");
            }else {
                records.append(record);
            }
        }

        progressDialog.show();
        presenter.commitDnsAnalysis(selectedDomains, recordTypeTags.toString(),generalTypeTags.toString(),   ttl,   priority,hostRecords.toString(),records.toString(),cnt);
    }

    /**
     * type 1 is the record-type picker and type 2 the line-type picker. Any other value changes
     * nothing.
     */
    private void onTypeSelected(int type, int index) {
        switch (type) {
            case 1:
                recordTypeIndex = index;
                recordtypeteTextView.setText(recordTypeNames[index]);

                // The MX priority row and its icon show only while MX is selected, which matches
                // the MX check in submit.
                if (recordTypeNames[index].equals("MX")) {
                    mxImageView.setVisibility(View.VISIBLE);
                    mxRow.setVisibility(View.VISIBLE);
                } else {
                    mxImageView.setVisibility(View.GONE);
                    mxRow.setVisibility(View.GONE);
                }

                break;
            case 2:
                lineTypeIndex = index;
                generalTypeTextView.setText(lineTypeNames[index]);
                break;
        }
    }

    /**
     * The picker reports the chosen index to onTypeSelected, with the type captured so one
     * callback serves both pickers.
     */
    private void showPicker(String[] data, int selectedIndex, final int type, final TextView textView) {
        wheelViewBuild = new WheelViewBuild(this).setShowView(textView, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(data, selectedIndex, index -> onTypeSelected(type,index)).show();
    }

    /**
     * Dismisses the dialog shown by initData or submit, so a failed call does not leave the screen
     * blocked.
     */
    @Override
    public void onError(String error, int type) {
        super.onError(error, type);
        progressDialog.dismiss();
    }

    //提交DNS解析成功后
    @Override
    public void commitAnalysisSuccess(int cnt) {
        // Logs the number of domains submitted, then replaces this screen with the batch result
        // screen.
        progressDialog.dismiss();
        Map<String,Object> map=new HashMap<>();
        map.put("enameId", UserInfo.EnameId);
        map.put("domainCount",cnt);
        CommonFunction.recordEventWithParams(this,"batchDomainCount",map);

        Intent intent=new Intent(SetAnalysisBatchActivity.this,SetBatchResultActivity.class);
        intent.putExtra("type","jiexi");
        startActivity(intent);
        finish();
    }

    //DNS检测结果
    @Override
    public void dnsCheckSuccess(List<DomainDnsCheck.DataBeanX.DataBean> rawList,String message) {
        progressDialog.dismiss();
        List<DomainDnsCheck.DataBeanX.DataBean> cannotList=new ArrayList<>();

        // A status of false sends a domain to the local list shown in canotDomain. Status true
        // appends it to domainList.
        for (int i=0;i<rawList.size();i++){
            if (!rawList.get(i).isStatus()){
                cannotList.add(rawList.get(i));
            }else {
               domainList.add(rawList.get(i));
            }
        }

        if (!cannotList.isEmpty()) {
            canotLayout.setVisibility(View.VISIBLE);
        }else {
            canotLayout.setVisibility(View.GONE);
        }

        // With no selectable domains, the submit button is made unclickable and given the disabled
        // background.
        if (!domainList.isEmpty()) {
            submitBtn.setClickable(true);
            enableAnaly.setVisibility(View.VISIBLE);
        }else {
            enableAnaly.setVisibility(View.GONE);
            submitBtn.setClickable(false);
            submitBtn.setBackgroundResource(R.drawable.btn_bg_noclick);
        }

        // Rows for failed domains show the domain name followed by its message.
        CommonAdapter<DomainDnsCheck.DataBeanX.DataBean> cAdapter = new CommonAdapter<DomainDnsCheck.DataBeanX.DataBean>(this, R.layout.item_batch_analy, cannotList) {
            @Override
            protected void convert(ViewHolder holder, DomainDnsCheck.DataBeanX.DataBean bean, int position, boolean payloads) {
                holder.setVisible(R.id.error_domain, true);
                holder.setText(R.id.error_domain,bean.getDomain()+bean.getMsgX());
            }
        };

        canotDomain.setAdapter(cAdapter);

        CommonAdapter<DomainDnsCheck.DataBeanX.DataBean> domainAdapter=new CommonAdapter<DomainDnsCheck.DataBeanX.DataBean>(this, R.layout.item_batch_analy, domainList) {

            @Override
            protected void convert(ViewHolder holder, DomainDnsCheck.DataBeanX.DataBean bean, int position, boolean payloads) {

                if (bean.isStatus()){
                    holder.setVisible(R.id.analy_layout,true);
                    holder.setVisible(R.id.error_domain,false);
                    holder.setText(R.id.domainName,bean.getDomain());
                    // The DNS-type badge shows only when dnsType is non-empty and is neither "0"
                    // nor "1".
                    holder.setVisible(R.id.dns_type,!(TextUtils.isEmpty(bean.getDnsType())||bean.getDnsType().equals("0")||bean.getDnsType().equals("1")));
                    CheckBox box=holder.getView(R.id.check);
                    // The position tag is set before setChecked, so a listener left from an
                    // earlier binding of this recycled view still writes to this row's bean.
                    box.setTag(position);
                    box.setChecked(bean.isChecked());
                    box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        int position1= Integer.parseInt(buttonView.getTag().toString());
                        domainList.get(position1).setChecked(isChecked);

                    });
                }else {
                    holder.setVisible(R.id.analy_layout,false);
                    holder.setVisible(R.id.error_domain,true);
                    holder.setText(R.id.error_domain,bean.getDomain()+bean.getMsgX());
                    bean.setChecked(false);
                }
            }
        };
        // A row click flips the bean's checked flag and rebinds that row so the checkbox shows the
        // new state.
        domainAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (domainList.get(position).isStatus()) {
                    domainList.get(position).setChecked(!domainList.get(position).isChecked());
                    domainAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        listView.setAdapter(domainAdapter);

        // The first domain with a badge-worthy dnsType shows the presenter's message once and
        // stops the loop.
        for (DomainDnsCheck.DataBeanX.DataBean bean:domainList){
            if (bean.isStatus()&&!(TextUtils.isEmpty(bean.getDnsType())||bean.getDnsType().equals("0")||bean.getDnsType().equals("1"))){
                dnsWarn.setVisibility(View.VISIBLE);
                dnsWarn.setText(message);
                return;
                }
        }
    }

    @Override
    public AnalysisBatchPresenter createPresenter() {
        return new AnalysisBatchPresenter();
    }

    /**
     * Without a cached config, the record tag comes from the resource value array at the same
     * index. The line tag is the index plus one as an Integer, so lineTypeIndex 0 gives 1. With a
     * config, both tags are the beans' getValue results.
     */
    public void setTypeTags(TextView tv_recordType, TextView tv_generalType) {
        if (lineTypeBeans == null) {
            tv_recordType.setTag(recordTypeValues[recordTypeIndex]);
            tv_generalType.setTag(lineTypeIndex + 1);

        } else {
            tv_recordType.setTag(recordTypeBeans.get(recordTypeIndex).getValue());
            tv_generalType.setTag(lineTypeBeans.get(lineTypeIndex).getValue());
        }
    }
}
