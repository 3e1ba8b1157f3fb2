/*
 * Switches a domain to another contact template and can lock the domain while doing so. Setup
 * reads the domain, the current template and the lock flag from the intent, then shows a loading
 * dialog while the presenter loads the templates. getModelSuccess stores the templates and their
 * names for the wheel picker. Submit checks the lock choice, the agreement box, that a template is
 * picked and that it differs from the current one, then asks the presenter to apply it. On success
 * the screen closes.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.ChangeMdView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.ChangeMdPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class ChangeModelActivity extends BaseMVPActivity<ChangeMdPresenter> implements ChangeMdView, View.OnClickListener {

    @BindView(R.id.changemodel_tv_domain)
    ImageTextView textViewDomain;

    @BindView(R.id.changemodel_tv_model)
    TextView textViewChoicModel;

    @BindView(R.id.present_warn)
    TextView presentWarn;

    @BindView(R.id.changemodel_bt_submit)
    Button buttonsSubmit;

    @BindView(R.id.prevent_radiogroup)
    RadioGroup group;

    @BindView(R.id.changemodel_checkbox)
    CheckBox checkBox;

    @BindView(R.id.lockLayout)
    LinearLayout lockLayout;

    @BindView(R.id.tv_changemodel_argeement)
    TextView agreementTv;

    private String domainName;
    private String currentModel;
    /**
     * Lock flag from the islock extra; ImageTextView uses it to decide whether the lock options
     * row appears.
     */
    private String lockFlag = "";
    /**
     * Parallel to templateNames: a picker index selects both the shown name and the template ID
     * that is sent.
     */
    private List<DomainTemplate.DataBean> templates;
    private List<String> templateNameList;
    private String[] templateNames;

    /**
     * Lock mode sent with the template change: 1 by default or for the no-lock option, 2 when
     * locking is chosen.
     */
    private String lockMode = "1";

    //选中模板
    private int selectedIndex = -1;

    //域名锁定项目是否被点击过
    private boolean lockSelected = false;

    /**
     * Shown while the template list loads and while a change is submitted; success and error
     * callbacks dismiss it.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_changemodel);
        setTitle(R.string.changemodel_title);
        showBackButton(true);
        // initView reads the intent extras and creates the dialog, and initData needs both, so
        // initView must run first.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen when the login token has been cleared.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }

    @Override
    public ChangeMdPresenter createPresenter() {
        return new ChangeMdPresenter();
    }

    @Override
    public void onError(String error, int code) {
        super.onError(error, code);
        // Dismisses the dialog after either a failed load or a failed submit.
        progressDialog.dismiss();
    }

    private void initData() {
        textViewDomain.setText(domainName);
        textViewDomain.setImageText(lockFlag);
        // The lock choices are shown and listened to only for a domain that ImageTextView treats
        // as locked.
        if (textViewDomain.judgeIsLock()) {
            lockLayout.setVisibility(View.VISIBLE);
            group.setOnCheckedChangeListener((RadioGroup group, int checkId) -> onLockChecked(group, checkId));
        }
        progressDialog.show();
        presenter.loadDomainTemplate();
    }


    private void initView() {
        templates = new ArrayList<>();
        templateNameList = new ArrayList<>();
        progressDialog = CommonFunction.createLoadingDialogWithId(ChangeModelActivity.this, R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this, progressDialog);
        domainName = getIntent().getStringExtra("DomainName");
        currentModel = getIntent().getStringExtra("Model");
        lockFlag = getIntent().getStringExtra("islock");
        loadAgreements();
        textViewChoicModel.setOnClickListener(this);
        buttonsSubmit.setOnClickListener(this);
        presentWarn.setText("锁定后，一旦注册信息发生变更，变更后的60天内不能转移注册商");
    }

    /**
     * 锁定域名被点击
     */
    private void onLockChecked(RadioGroup group, int checkId) {
        // Any other radio ID leaves lockMode unchanged, but still counts as a choice.
        if (checkId == R.id.prevent_noset_id) {
            lockMode = "1";
            textViewDomain.showLockImage(lockFlag, false);
        } else if (checkId == R.id.prevent_set_id) {
            lockMode = "2";
            textViewDomain.showLockImage(lockFlag, true);
        }
        lockSelected = true;
    }

    private void selectModel(int which){
        selectedIndex = which;
        // The index comes from the picker built on templateNames, so it matches the templates list
        // from the same load.
        textViewChoicModel.setText(templateNames[selectedIndex]);
        textViewChoicModel.setTextColor(getResources().getColor(R.color.textcolor_gray3));
    }

    private void showModelPicker() {
        new WheelViewBuild(this)
                .setShowView(textViewChoicModel)
                .setSingleChoiceItems(templateNames, selectedIndex, (which) -> selectModel(which))
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changemodel_tv_model:
                showModelPicker();
                break;

            case R.id.changemodel_bt_submit:
                // Checks run in order and the first failure shows its toast. A lock choice is
                // needed only when the lock row is shown, then the agreement box must be checked,
                // a template chosen and the chosen template must not be the current one.
                if (!lockSelected && (lockLayout.getVisibility() == View.VISIBLE)) {
                    CommonFunction.showToastResource(R.string.prevent_set_warn);
                } else if (!checkBox.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                } else if (selectedIndex == -1) {
                    CommonFunction.showToast("请选择模板");
                } else if (currentModel.equals(templates.get(selectedIndex).getTempUserName())) {
                    CommonFunction.showToastResource(R.string.changemodel_useing);
                } else {
                    progressDialog.show();
                    String templateId = templates.get(selectedIndex).getTemplateId();
                    presenter.pushTemplate(domainName, templateId, lockMode);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void getModelSuccess(final List<DomainTemplate.DataBean> templates) {
        progressDialog.dismiss();
        // Replaces the empty list from initView, and selectedIndex from then on indexes this list.
        this.templates = templates;
        templateNameList.clear();
        for (DomainTemplate.DataBean bean : this.templates) {
            templateNameList.add(bean.getTempUserName());
        }
        // Rebuilt on every load so the picker's names stay in the same order as templates.
        templateNames=templateNameList.toArray(new String[templateNameList.size()]);
    }

    @Override
    public void pushTemplateSuccess(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToast(msg);
        // Closes the screen only after the server reports success.
        finish();
    }

    private void loadAgreements() {
        List<AgreementItem> itemList = new ArrayList<>();
        // The registration agreement and the user service agreement are linked in the text next to
        // the agreement checkbox.
        itemList.add(AgreementUtils.registrationAgreement());
        itemList.add(AgreementUtils.userServiceAgreement());
        AgreementUtils.bindAgreements(this, agreementTv, itemList);
    }
}
