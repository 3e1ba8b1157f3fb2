/*
 * Lets the user edit an existing domain transfer-in, identified by the "id" string extra, and
 * resubmit it. onCreate sets up the agreement text and the template row, then asks the presenter
 * for the current record behind a loading dialog. The presenter replies through initInfo, which
 * fills the form. applyTemplates then builds the template names and the selected index that the
 * wheel picker uses. Submit requires the agreement checkbox, then sends the id, template id,
 * password and DNS choice through the presenter. reset shows the result and closes the screen on
 * success.
 */
package cn.raldefen.manage.mvp.ui.turnin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.model.user.mydomain.TurnInInfoModel;
import cn.raldefen.manage.mvp.mvpview.turnid.ReAddView;
import cn.raldefen.manage.mvp.presenter.turnin.ReAddPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import java.util.ArrayList;
import java.util.List;

public class TurnInReAddActivity extends BaseMVPActivity<ReAddPresenter> implements ReAddView,View.OnClickListener {

    @BindView(R.id.turndomain_ed_domain)
    EditText editTextDomain;
    @BindView(R.id.turndomain_ed_pwd)
    EditText editTextPwd;
    @BindView(R.id.turndomain_content_rbleft)
    RadioButton radioButtonLift;
    @BindView(R.id.turndomain_content_rbright)
    RadioButton radioButtonRight;
    @BindView(R.id.turndomain_bt_submit)
    Button buttonSubmit;
    @BindView(R.id.turndomain_tab_temple)
    TableRow templateRow;
    @BindView(R.id.turndomain_ed_temple)
    TextView templateIdView;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.check)
    CheckBox cbAgree;


    /**
     * templateId is held as a string. It starts from the loaded record and changes with each
     * picker choice.
     */
    private String templateId,transferInId;

    /**
     * templateInfos and templateNames share indices, and selectedTemplateIndex points into both.
     */
    private ArrayList<TurnInInfoModel.DataBean.TemaplateInfoBean> templateInfos;

    private WheelViewBuild templatePicker;

    //模版名称 为了创建模版选择列表
    private String[] templateNames;

    private int selectedTemplateIndex;


    @Override
    public ReAddPresenter createPresenter() {
        return new ReAddPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.layout_turndomain_content);
        setTitle("修改转入信息");
        showBackButton(true);
        transferInId = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (templatePicker != null)
            templatePicker = null;
        super.onDestroy();
    }

    private void initView() {
        setupAgreement();
        // Makes the template row and its divider visible. The domain field is disabled, so only
        // the other fields can be changed.
        templateRow.setVisibility(View.VISIBLE);
        findViewById(R.id.temple_line).setVisibility(View.VISIBLE);
        templateRow.setOnClickListener(this);
        editTextDomain.setEnabled(false);
        buttonSubmit.setOnClickListener(this);
    }

    private void setupAgreement() {
        List<AgreementItem> itemList = new ArrayList<>();
        itemList.add(AgreementUtils.userServiceAgreement());
        itemList.add(AgreementUtils.transferAgreement());
        itemList.add(AgreementUtils.privacyPolicy());
        AgreementUtils.bindAgreements(TurnInReAddActivity.this, tv_agree, itemList);
    }

    private void initData(){
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        CommonFunction.setDialogCancelFinish(this,dialog);
        dialog.show();
        presenter.loadInfo(dialog,transferInId);
    }

    /**
     * index must be valid for both templateInfos and templateNames. This updates both the id sent
     * on submit and the label shown.
     */
    private void selectTemplate(int index) {
        selectedTemplateIndex = index;
        templateId = templateInfos.get(index).getTemplateId()+"";
        templateIdView.setText(templateNames[index]);
    }

    /**
     * 解析模版数据
     */
    private void applyTemplates(TurnInInfoModel data) {
        // Ids are compared as strings. Example: for template ids 5, 8 and 9 with a record template
        // id of 8, templateNames gets three entries, selectedTemplateIndex becomes 1, and the
        // label shows the second name. If no id matches, the index keeps its previous value (0 on
        // first load) and the label is left unchanged.
        int templateNum = data.getData().getTemaplateInfo().size();
        templateInfos = new ArrayList<>();
        templateInfos.addAll(data.getData().getTemaplateInfo());
        templateId = data.getData().getTransferInInfo().getTemplateId()+"";
        templateNames = new String[templateNum];
        for (int i = 0; i < templateNum; i++) {
            templateNames[i] = templateInfos.get(i).getTempUserName();
            if (templateId.equals(templateInfos.get(i).getTemplateId()+"")){
                selectedTemplateIndex = i;
                templateIdView.setText(templateInfos.get(i).getTempUserName());
            }

        }
    }

    @Override
    public void initInfo(TurnInInfoModel data) {
        editTextDomain.setText(data.getData().getTransferInInfo().getDomainName());
        editTextPwd.setText(data.getData().getTransferInInfo().getPassword());
        // DNS status 2 checks the left radio button, and any other value checks the right one. On
        // submit, left maps back to "2" and right maps to "1".
        if (data.getData().getTransferInInfo().getDnsStatus() == 2)
            radioButtonLift.setChecked(true);
        else radioButtonRight.setChecked(true);
        applyTemplates(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.turndomain_bt_submit:
                // The dialog is shown before the agreement check. If the box is unchecked, the
                // dialog is dismissed again and nothing is sent.
                Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                String dnsStatus = "1";
                if (radioButtonLift.isChecked())
                    dnsStatus = "2";
                if (!cbAgree.isChecked()){
                    dialog.dismiss();
                    CommonFunction.showAgreeCheckToast();
                    return;
                }
                presenter.resetEmail(dialog,transferInId,templateId,editTextPwd.getText().toString(),dnsStatus);
                break;
            case R.id.turndomain_tab_temple:
                // The picker is built only once, from the names and index current at that time. It
                // is reused on later taps.
                if (templatePicker == null) {
                    templatePicker = new WheelViewBuild(this)
                            .setShowView(templateIdView)
                            .setSingleChoiceItems(templateNames, selectedTemplateIndex, which -> {
                                selectTemplate(which);
                            });
                }
                templatePicker.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so a token emptied while the screen was hidden closes it.
        if (UserInfo.TOKEN.equals(""))
            finish();
    }

    @Override
    public void reset(SendEmailModel data) {
        // Only code 100000 shows the success toast and closes the screen. Other codes show the
        // server's message and keep the form open.
        if (data.getData().getCode() == 100000){
            CommonFunction.showToast("提交成功");
            finish();
        }else CommonFunction.showToast(data.getData().getMsg());
    }
}
