/*
 * Batch template transfer screen. onCreate builds the views, then asks the presenter to check the
 * domains passed in the "domain" extra. The presenter answers through getCheckData, which fills
 * the shared domain and template lists and refreshes the adapter, or through pushCheckFail, which
 * closes the screen. Submitting checks the lock choice, the agreement, the template and the domain
 * selection, then sends the comma-joined domains, template id and lock type. The answer comes back
 * through pushTemplateSuccess or modelResult, and either one opens a result screen. Every callback
 * dismisses the loading dialog that was shown before the request.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.adapter.user.mydomain.BatchModelAdapter;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.BatchMdView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.BatchMdPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.rework.me.models.PushCheck;
import cn.raldefen.manage.rework.me.models.PushTemplate;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 模板批量过户页面
 */
public class SetModelBatchActivity extends BaseMVPActivity<BatchMdPresenter> implements BatchMdView {
    @BindView(R.id.setmodelbatch_list_cn)
    RecyclerView recyclerView;
    @BindView(R.id.setmodel_ll_cnmodel)
    LinearLayout cnmodelLayout;
    @BindView(R.id.setmodel_tv_cn)
    TextView cnModelTextView;
    @BindView(R.id.setmodel_img_cnmodel)
    ImageView cnModelImageView;
    @BindView(R.id.present_warn)
    TextView presentWarn;
    @BindView(R.id.setmodel_btn_submit)
    Button submitButton;
    @BindView(R.id.setmodelBatch_tab_cntv)
    TextView domainTextView;
    @BindView(R.id.prevent_radiogroup)
    RadioGroup group;
    @BindView(R.id.changemodel_checkbox)
    CheckBox checkBox;
    @BindView(R.id.changemodel_tv_agreement)
    TextView agreementTv;
    @BindView(R.id.lockLayout)
    LinearLayout lockLayout;


    private Dialog progressDialog;
    /**
     * A value of -1 means no template has been picked yet, and submit refuses to proceed while it
     * stays -1.
     */
    private int selectedIndex = -1;         //模板列表选中的索引
    /**
     * Parallel to templates: index i in this array names templates.get(i), so the picker index
     * selects both.
     */
    private String[] templateNames;       //模板名称列表
    /**
     * Holds "1" for the no-lock option and "2" for the lock option. It keeps the default "1" when
     * the radio group is never touched.
     */
    private String preventType = "1";

    private BatchModelAdapter adapter;    //列表数据适配器
    /**
     * The same list object is handed to the adapter, so getCheckData fills it in place and then
     * calls notifyDataSetChanged.
     */
    private List<PushCheck.DataBean.DomainsCheckBean> domains = new ArrayList<>();   //域名数据集合
    private List<PushCheck.DataBean.TempListBean> templates = new ArrayList<>();     //模板数据集合
    private WheelViewBuild pickerView;

    /**
     * 从其它界面接收数据并发起请求
     */
    private void initData() {
        String jsonString = getIntent().getStringExtra("domain");
        // The dialog is shown before the request, and each presenter callback dismisses it.
        progressDialog.show();
        presenter.checkPushDomains(jsonString);  // 获取域名列表及用户的模板信息
    }

    private void initView() {
        // 显示协议内容
        initAgreement();

        // 锁定提示
        presentWarn.setText("锁定后，一旦注册信息发生变更，变更后的60天内不能转移注册商");
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);

        //防止转出设置改变
        group.setOnCheckedChangeListener((group, checkedId) -> {
            // Besides recording the lock type, the choice tells the adapter whether its lock
            // option is enabled.
            if (checkedId == R.id.prevent_noset_id) {
                preventType = "1";
                setCheckable(false);
            } else if (checkedId == R.id.prevent_set_id) {
                preventType = "2";
                setCheckable(true);
            }
        });

        //提交按钮，切换模板过户
        submitButton.setOnClickListener(this::onSubmitClick);

        //切换模板，弹出可选的模板列表弹窗
        cnModelTextView.setOnClickListener(this::onTemplateClick);

        // Built before any data arrives, around the still-empty domain list.
        adapter = new BatchModelAdapter(domains);
        //recyclerView设置
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        recyclerView.setAdapter(adapter);
    }

    private void initAgreement() {
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.transferAgreement());
        items.add(AgreementUtils.userServiceAgreement());
        AgreementUtils.bindAgreements(this, agreementTv, items);
    }

    /**
     * A domain is sent only if the user ticked it and its status flag is true.
     */
    private static boolean isSelectable(PushCheck.DataBean.DomainsCheckBean model) {
        return model.isChecked() && model.isStatus();
    }

    private void onSubmitClick(View view) {
        // The lock choice is required only when the lock section is visible. If it is hidden, an
        // unset radio group is accepted and preventType stays "1".
        if (group.getCheckedRadioButtonId() == -1 && lockLayout.getVisibility() == View.VISIBLE) {
            CommonFunction.showToastResource(R.string.prevent_set_warn);
        } else {
            if (!checkBox.isChecked()) {
                CommonFunction.showAgreeCheckToast();
                return;
            }
            //判断是否选择了要切换的模板
            if (-1 == selectedIndex) {
                CommonFunction.showToastText("请选择模板");
                return;
            }
            // Example: domains a (ticked, status true), b (ticked, status false) and d (ticked,
            // status true) give "a,d". If none qualify, the result is an empty string.
            String chooseDomainString = domains.stream().filter(SetModelBatchActivity::isSelectable).map(PushCheck.DataBean.DomainsCheckBean::getDomain)
                    .collect(Collectors.joining(","));
            if (chooseDomainString.isEmpty()) {
                CommonFunction.showToastText("请选择需要模板过户的域名");
                return;
            }
            progressDialog.show();
            presenter.loadPushTemplates(chooseDomainString, templates.get(selectedIndex).getTemplateId(), preventType);  //切换模板过户的请求
        }
    }

    private void onTemplateClick(View view) {
        // An empty template list means the user has no template to move to, so the picker is not
        // shown.
        if (0 == templateNames.length) {
            CommonFunction.showToastText("请先添加实名模板，再选择");
        } else {
            showTemplatePicker();                  //显示模板列表弹窗，可选择要过户至哪个模板
        }
    }

    private void selectTemplate(int index) {
        selectedIndex = index;
        // The label shows the chosen name, and its colour changes so it no longer looks like the
        // placeholder prompt.
        cnModelTextView.setText(templateNames[index]);
        cnModelTextView.setTextColor(getResources().getColor(R.color.textcolor_gray3));
    }

    private void setCheckable(boolean checkable) {
        adapter.setLockEnabled(checkable);
    }


    private void showTemplatePicker() {
        // The picker is built on first use with the names and selection at that moment, then
        // reused on later clicks.
        if (pickerView == null) {
            pickerView = new WheelViewBuild(this)
                    .setShowView(cnModelTextView, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                    .setSingleChoiceItems(templateNames, selectedIndex, this::selectTemplate);
        }
        pickerView.show();
    }
//BatchMdPresenter数据交给视图层更新

    @Override
    public BatchMdPresenter createPresenter() {
        return new BatchMdPresenter();
    }


    @Override
    public void getCheckData(List<PushCheck.DataBean.DomainsCheckBean> checkBeanList, List<PushCheck.DataBean.TempListBean> tempBeanList) {
        progressDialog.dismiss();
        // 域名列表
        domainTextView.setVisibility(View.VISIBLE);
        // Results are appended, not replaced, so the lists grow with each callback.
        domains.addAll(checkBeanList);

        templates.addAll(tempBeanList);
        templateNames = new String[templates.size()];
        for (int i = 0; i < templates.size(); i++) {
            templateNames[i] = templates.get(i).getTempUserName();
        }

        cnModelImageView.setVisibility(View.VISIBLE);
        cnmodelLayout.setVisibility(View.VISIBLE);


        // 查看是否有锁定的域名
        for (int i = 0; i < domains.size(); i++) {
            if (domains.get(i).isStatus() && CommonFunction.isFileNameAllowed(domains.get(i).getDomain())) {
                lockLayout.setVisibility(View.VISIBLE);
                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void pushCheckFail(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToastText(msg);
        finish();
    }

    @Override
    public void pushTemplateSuccess(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToastText(msg);
        Intent intent = new Intent(SetModelBatchActivity.this, SetBatchResultActivity.class);
        intent.putExtra("type", "model");
        startActivity(intent);
        finish();
    }

    @Override
    public void modelResult(ArrayList<PushTemplate.DataBeanX.DataBean> modelResults) {
        progressDialog.dismiss();
        // An empty result list only dismisses the dialog, and the user stays on this screen.
        if (modelResults.isEmpty()) return;
        Intent intent = new Intent(this, BatchResultActivity.class);
        // The results travel to the next screen as one JSON string under "arg1".
        String data = new Gson().toJson(modelResults);
        intent.putExtra("arg1", data);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_set_model_batch);
        setTitle("模板过户");
        showBackButton(true);

        initView();

        //获取域名信息
        initData();
    }

    @Override
    protected void onDestroy() {
        if (pickerView != null)
            pickerView = null;
        super.onDestroy();
    }

    @Override
    public void onError(String s, int i) {
        // The base class handles the error first, then the pending loading dialog is closed.
        super.onError(s, i);
        progressDialog.dismiss();
    }

}
