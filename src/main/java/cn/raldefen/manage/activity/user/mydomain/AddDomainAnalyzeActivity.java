/*
 * Screen for adding a DNS resolution record to a domain, or for viewing, editing, pausing,
 * resuming and deleting an existing one, chosen by the "OP" intent extra. ButterKnife binds the
 * views in onCreate. initView then reads the domain name and mode, sets up the record-type and
 * line pickers through DomainAnalysisLogic, and shows either the add row or the edit and status
 * rows. Button clicks validate the form locally and pass the values, plus the pickers' tags, to
 * DomainAnalysisLogic. When a protection check returns through onActivityResult, the action named
 * by its TAG extra runs again via handlerProtectOperate, and in detail mode a cloned record lets
 * onBackPressed detect unsaved edits.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.user.mydomain.DomainAnalysisLogic;
import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.views.MyAlertDialog;

/**
 * 添加域名解析
 */

public class AddDomainAnalyzeActivity extends BaseActivity {
    /**
     * Created in onCreate before initView, which already uses it for setupPickers, so those two
     * steps must keep this order.
     */
    private DomainAnalysisLogic domainLogic;

    /**
     * Returned by ButterKnife.bind and set to null after unbinding, so onDestroy never unbinds
     * twice; the binding class throws on a second unbind.
     */
    private Unbinder unbinder;

    /* 公共 */
    private String domainName;

    // 操作
    private String op;

    /* 组件 */
    @BindView(R.id.dns_warn)
    TextView dnsWarn;

    // 主机记录
    @BindView(R.id.hostname)
    EditText editHostName;

    // 记录类型
    @BindView(R.id.recordtype)
    TextView recordType;

    // 线路类型
    @BindView(R.id.recordline)
    TextView recordLine;

    // 记录值
    @BindView(R.id.recordvalue)
    EditText editRecordValue;

    // mx
    @BindView(R.id.mxprority)
    EditText mxPrority;

    @BindView(R.id.mx_tab)
    TableRow mxTab;

    // ttl
    @BindView(R.id.ed_TTL)
    EditText editTTL;

    /* 详情 */
    private DomainAnalysisModel.DataBeanX.DataBean model;
    /**
     * Clone of model, used only to compare edited values in onBackPressed; it stays null in add
     * mode or when cloning fails, and then the unsaved-changes prompt is skipped.
     */
    private DomainAnalysisModel.DataBeanX.DataBean modelCopy;

    /**
     * Record identifier in detail mode, passed to every delete, pause, resume and update call; add
     * mode never sets it.
     */
    private String recordId;

    // 记录状态
    @BindView(R.id.analy_status)
    TextView analyStatus;

    @BindView(R.id.tab_status)
    TableRow tabStatus;

    // 删除
    @BindView(R.id.analy_delete)
    Button analyDelete;

    // 保存
    @BindView(R.id.analy_update)
    Button analyUpdate;

    // 操作（暂停/解析）
    @BindView(R.id.analy_operation)
    Button analyOperation;

    @BindView(R.id.tab_fix)
    TableRow tabFix;

    // 取消
    @BindView(R.id.analy_cancel)
    Button analyCancel;

    // 添加
    @BindView(R.id.analy_save)
    Button analySave;

    @BindView(R.id.tab_add)
    TableRow tabAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 界面加载
        setLayoutView(R.layout.activity_adddomainanalyze);
        // Must run right after the layout is set, so that every @BindView field is filled before
        // initView touches it.
        unbinder = ButterKnife.bind(this);

        // 显示返回按钮
        showBackButton(true);

        // 业务层实例化
        domainLogic = new DomainAnalysisLogic(this);

        // 初始化组件
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the screen closes whenever it comes back to the foreground
        // without a login token.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 初始化组件
     */
    private void initView() {
        // The "OP" extra picks the mode below: exactly "Add" gives add mode, and any other value
        // gives detail mode.
        domainName = getIntent().getStringExtra("DomainName");
        op = getIntent().getStringExtra("OP");
        // 初始化 dns 信息
        String ednsFlag = getIntent().getStringExtra("ednsFlag");
        String warnStr = getIntent().getStringExtra("editDnsTip");
        // The warning shows only for a non-empty flag other than "0" or "1". For example, "2"
        // shows the "editDnsTip" text, while a missing flag, "0" or "1" leaves the warning as the
        // layout defines it.
        if (!TextUtils.isEmpty(ednsFlag) && !ednsFlag.equals("0") && !ednsFlag.equals("1")) {
            dnsWarn.setVisibility(View.VISIBLE);
            dnsWarn.setText(warnStr);
        }

        // 添加下拉框(记录类型、线路类型)
        domainLogic.setupPickers(recordType, recordLine, mxTab);

        if (op.equals("Add"))
            setAddMode();
        else
            setDetailMode();
    }

    private void deleteRecord() {
        domainLogic.deleteAnalyRecord(recordId, domainName);
    }

    private void stopAnalysis() {
        domainLogic.stopAnalyRecord(recordId, domainName);
    }

    private void startAnalysis() {
        domainLogic.startAnalyRecord(recordId, domainName);
    }

    /**
     * Checks run in a fixed order: host, value, TTL, then MX priority for MX records. The first
     * failure shows a toast and returns, so each attempt shows at most one message. Lengths are
     * measured after trimming, so "  www " counts as 3 characters against the 128 limit.
     */
    private void submitFixRecord() {
        // 校验(主机记录、记录值、TTL 非空)
        String hostName = editHostName.getText().toString().trim();
        if (hostName.isEmpty()) {
            ToastHelper.INSTANCE.showGrayToast("请输入主机记录");
            return;
        }
        if (hostName.length() > 128) {
            ToastHelper.INSTANCE.showGrayToast("主机记录输入长度超出限制");
            return;
        }

        String recordValue = editRecordValue.getText().toString().trim();
        if (recordValue.isEmpty()) {
            ToastHelper.INSTANCE.showGrayToast("请输入记录值");
            return;
        }
        if (recordValue.length() > 1000) {
            ToastHelper.INSTANCE.showGrayToast("记录值输入长度超出限制");
            return;
        }

        String TTL = editTTL.getText().toString().trim();
        if (TTL.isEmpty()) {
            ToastHelper.INSTANCE.showGrayToast("请输入TTL值");
            return;
        }
        if (TTL.length() > 128) {
            ToastHelper.INSTANCE.showGrayToast("TTL值输入长度超出限制");
            return;
        }

        // mx 优先级

        String mx = mxPrority.getText().toString().trim();

        // Only an exact "MX" type text triggers the priority checks; for other types the field's
        // value is still sent, and it is "0" when resetMxPriority ran first.
        if (recordType.getText().equals("MX")) {
            if (mx.isEmpty()) {
                CommonFunction.showToast("请填写MX优先级");
                return;
            }
            if (mx.length() > 128) {
                CommonFunction.showToast("MX优先级输入长度超出限制");
                return;
            }
        }

        // 调用接口修改记录
        domainLogic.updateAnalyRecord(recordId, recordType.getTag().toString(), recordLine.getTag().toString(), TTL, mx, domainName, hostName,
                recordValue);
    }

    /**
     * Same checks and limits as submitFixRecord, but no record id is sent, since this creates a
     * new record under domainName.
     */
    private void submitAddRecord() {
        // 校验（主机记录、记录值、TTL 非空）
        String hostName = editHostName.getText().toString().trim();
        if (hostName.isEmpty()) {
            ToastHelper.INSTANCE.showGrayToast("请输入主机记录");
            return;
        }
        if (hostName.length() > 128) {
            ToastHelper.INSTANCE.showGrayToast("主机记录输入长度超出限制");
            return;
        }

        String recordValue = editRecordValue.getText().toString().trim();
        if (recordValue.isEmpty()) {
            ToastHelper.INSTANCE.showGrayToast("请输入记录值");
            return;
        }
        if (recordValue.length() > 1000) {
            ToastHelper.INSTANCE.showGrayToast("记录值输入长度超出限制");
            return;
        }

        String TTL = editTTL.getText().toString().trim();
        if (TTL.isEmpty()) {
            ToastHelper.INSTANCE.showGrayToast("请输入TTL值");
            return;
        }
        if (TTL.length() > 128) {
            ToastHelper.INSTANCE.showGrayToast("TTL值输入长度超出限制");
            return;
        }

        // mx 优先级
        String mx = mxPrority.getText().toString().trim();
        if (recordType.getText().equals("MX")) {
            if (mx.isEmpty()) {
                CommonFunction.showToast("请填写MX优先级");
                return;
            }
            if (mx.length() > 128) {
                CommonFunction.showToast("MX优先级输入长度超出限制");
                return;
            }
        }

        // 接口调用
        domainLogic.addAnalyRecord(recordType.getTag().toString(), recordLine.getTag().toString(), TTL, mx, domainName, hostName, recordValue);
    }

    @OnClick({R.id.analy_update, R.id.analy_operation, R.id.analy_cancel, R.id.analy_save, R.id.analy_delete})
    public void onClick(View view) {
        // The view id picks the action. Save and add call resetMxPriority first, so the picker
        // tags and the MX field are updated before validation reads them.
        switch (view.getId()) {
            case R.id.analy_update:
                resetMxPriority();

                // 保存
                submitFixRecord();
                break;
            case R.id.analy_operation:
                // The button's tag picks the action: "stop" pauses the record and any other tag
                // resumes it. The button must carry a tag, because toString is called on it.
                if (analyOperation.getTag().toString().equals("stop"))
                    stopAnalysis();
                else
                    startAnalysis();
                break;
            case R.id.analy_cancel:
                finish();
                break;
            case R.id.analy_save:
                resetMxPriority();

                // 添加
                submitAddRecord();
                break;
            case R.id.analy_delete:
                deleteRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Add mode only reveals the add and cancel row; the fields keep their layout defaults and no
     * record id is loaded.
     */
    private void setAddMode() {
        tabAdd.setVisibility(View.VISIBLE);
        setTitle("添加解析");
    }

    /**
     * 初始化记录信息
     */
    private void setDetailMode() {
        setTitle("解析详情");
        tabFix.setVisibility(View.VISIBLE);
        tabStatus.setVisibility(View.VISIBLE);

        // The "Model" extra must be present in detail mode, since every following step reads from
        // it.
        model = (DomainAnalysisModel.DataBeanX.DataBean) getIntent().getSerializableExtra("Model");
        try {
            // A failed clone only disables the unsaved-changes check; the screen still loads from
            // model.
            modelCopy = (DomainAnalysisModel.DataBeanX.DataBean) model.clone();
        } catch (CloneNotSupportedException e) {
            modelCopy = null;
        }

        recordId = model.getRecordID();

        editHostName.setText(model.getRecord());
        // Places the cursor after the last character of the host name.
        editHostName.setSelection(model.getRecord().length());

        editRecordValue.setText(model.getValue());
        mxPrority.setText(model.getMX());
        editTTL.setText(model.getTTL());

        // The logic layer fills the type, line, status text, MX row and operation button from the
        // same record.
        domainLogic.bindRecord(model, recordType, recordLine, analyStatus, mxTab, analyOperation);
    }

    // 非 MX 记录时优先级置为 0
    private void resetMxPriority() {
        // applyTags runs before the type text is compared, and onBackPressed makes the same call
        // before it reads the tags.
        domainLogic.applyTags(recordType, recordLine);

        // For example, a CNAME record sends "0" as its priority, while an MX record keeps what the
        // user typed.
        if (!recordType.getText().equals("MX")) {
            mxPrority.setText("0");
        }
    }

    /* Dispatcher */

    @Override
    public void handlerProtectOperate(String tag) {
        // The base handling runs first; then the tag names the action to resubmit, and unknown
        // tags do nothing. Save and add resubmitted here call submit directly, without
        // resetMxPriority.
        super.handlerProtectOperate(tag);

        switch (tag) {
            case "addAnalyRecord":
                submitAddRecord();
                break;
            case "fixAnalyRecord":
                submitFixRecord();
                break;
            case "deleteAnalyRecord":
                deleteRecord();
                break;
            case "stop":
                stopAnalysis();
                break;
            case "start":
                startAnalysis();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, and requestCode is not checked, so any child screen that
        // returns OK with a TAG extra reaches the dispatcher.
        if (resultCode == Activity.RESULT_OK) {
            String tag = data.getStringExtra("TAG");

            // 检查是否操作保护，并处理
            OperateProtectResultModel model = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
            // Recorded before dispatch, so it happens even when the tag matches no action.
            CommonFunction.recordMobileValidateTime(model);

            handlerProtectOperate(tag);
        }
    }

    @Override
    public void onBackPressed() {
        // 记录模式下点击返回按钮
        if (modelCopy != null) {
            // The current field values are written into the copy, and the two records are compared
            // through toString. Both picker tags must be numeric strings, since they are parsed as
            // integers. For example, changing TTL from "600" to "300" makes the strings differ and
            // opens the save prompt.
            domainLogic.applyTags(recordType, recordLine);
            modelCopy.setRecord(editHostName.getText().toString());
            modelCopy.setType(Integer.parseInt(recordType.getTag().toString()));
            modelCopy.setLine(Integer.parseInt(recordLine.getTag().toString()));
            modelCopy.setTTL(editTTL.getText().toString());
            modelCopy.setMX(mxPrority.getText().toString());
            modelCopy.setValue(editRecordValue.getText().toString());

            if (!modelCopy.toString().equals(model.toString())) {
                // "Save" goes through the update button's own click path, so resetMxPriority and
                // the same validation run, and a failed check keeps the user on the screen;
                // "cancel" leaves without saving.
                new MyAlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您修改了信息，是否保存？")
                        .setPositiveButton("保存", (dialog, which) -> {
                            // 保存
                            analyUpdate.performClick();
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            // 退出当前页面
                            finish();
                        }).create().show();
            } else
                super.onBackPressed();
        } else
            super.onBackPressed();
    }

}
