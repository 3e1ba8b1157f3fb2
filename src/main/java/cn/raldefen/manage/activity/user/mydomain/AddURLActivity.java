/*
 * Lets the user either add a URL forwarding record for a domain or view, update, pause, resume and
 * delete an existing one. The OP intent extra picks the mode, and the setup method for that mode
 * fills the form. It also stores the mode in the tags of two buttons, which onClick reads to
 * decide what each press does. All requests go through UrlRedirectLogic and use the domain field
 * and the record ID kept in domainUrl's tag. handlerProtectOperate lets a named action be run
 * again after onActivityResult receives a validation result.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.user.mydomain.UrlRedirectLogic;
import cn.raldefen.manage.model.user.mydomain.UrlListModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.utils.CommonFunction;

import java.io.Serializable;

public class AddURLActivity extends BaseActivity {

    @BindView(R.id.domain_url)
    EditText domainUrl;

    @BindView(R.id.domainName)
    TextView domainName;

    @BindView(R.id.type_display)
    RadioButton typeDisplay;

    @BindView(R.id.type_hide)
    RadioButton typeHide;

    @BindView(R.id.url_forward)
    EditText urlForward;

    @BindView(R.id.url_status)
    TextView urlStatus;

    @BindView(R.id.url_status_tabRow)
    TableRow urlStatusTabRow;

    @BindView(R.id.delete)
    Button delete;

    @BindView(R.id.save_and_cancel)
    Button saveAndCancel;

    @BindView(R.id.operation_and_save)
    Button operationAndSave;

    @BindView(R.id.url_value)
    EditText urlValue;

    /**
     * Status labels from the url_status array. setupDetailView uses the record's parsed status
     * detail as an index into it, and index 1 is the fallback when parsing or the lookup fails.
     */
    private String[] statusNames;

    /**
     * Button tags decide what a press does: saveAndCancel carries CANCEL in add mode and UPDATE in
     * detail mode, while operationAndSave carries SAVE in add mode and START or STOP in detail
     * mode.
     */
    private static final String SAVE_TAG = "SAVE";

    private static final String CANCEL_TAG = "CANCEL";

    private static final String UPDATE_TAG = "UPDATE";

    private static final String START_TAG = "START";

    private static final String STOP_TAG = "STOP";

    private UrlRedirectLogic urlLogic;

    /**
     * Domain the record belongs to. It comes from the DomainName extra in add mode and from the
     * record in detail mode, and it is passed with every request.
     */
    private String domain;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_addurl);
        // Views must be bound before the selection and setup calls below touch them.
        unbinder = ButterKnife.bind(this);
        showBackButton(true);
        urlLogic = new UrlRedirectLogic(this);
        // Puts the cursor after any text already in the host field.
        domainUrl.setSelection(domainUrl.getText().toString().length());
        // Loaded before getData because setupDetailView reads it.
        statusNames = getResources().getStringArray(R.array.url_status);
        getData();
    }

    /**
     * 初始化view
     */
    private void getData() {
        String op = getIntent().getStringExtra("OP");
        // Only the exact value Add opens an empty form; a missing OP or any other value shows an
        // existing record, which needs the urlModel extra.
        if (TextUtils.isEmpty(op) || !op.equals("Add")) {
            setupDetailView();
        } else {
            setupAddView();
        }
    }

    /**
     * 修改记录URL
     */
    private void updateUrl() {
        // The record ID comes from domainUrl's tag, and only setupDetailView sets that tag, so
        // this call and the stop, start and delete calls depend on detail mode.
        urlLogic.updateUrl2(domainUrl.getTag().toString(), domain, getType(),urlForward.getText().toString(),
                domainUrl.getText().toString(),urlValue.getText().toString());
    }

    /**
     * 暂停URL
     */
    private void stopUrl() {
        urlLogic.stopUrl2(domainUrl.getTag().toString(), domain);
    }

    /**
     * 启动URL
     */
    private void startUrl() {
        urlLogic.startUrl2(domainUrl.getTag().toString(), domain);
    }

    private void toggleStatus() {
        // START is set when the record's status is not 1, so a press enables that record;
        // otherwise the tag is STOP and the press pauses it.
        if (operationAndSave.getTag().toString().equals(START_TAG)) {
            startUrl();
        } else {
            stopUrl();
        }

    }

    private boolean validateInput() {
        if (domainUrl.getText().toString().equals("")) {
            CommonFunction.showToast("请输入主机头");
            return false;
        }
        if (urlValue.getText().toString().equals("http://")) {
            CommonFunction.showToast("请输入正确的转发值");
            return false;
        }
        if (urlForward.getText().toString().equals("")) {
            CommonFunction.showToast("请输入TTL值");
            return false;
        }
        return true;
    }

    private void setupAddView() {
        domain = getIntent().getStringExtra("DomainName");
        domainName.setText("." + domain);
        setTitle("添加URL转发");
        saveAndCancel.setText("取消");
        operationAndSave.setText("保存");
        saveAndCancel.setTag(CANCEL_TAG);
        operationAndSave.setTag(SAVE_TAG);
    }

    private void setupDetailView() {
        setTitle("URL转发详情");
        delete.setVisibility(View.VISIBLE);
        delete.setText("删除");
        saveAndCancel.setText("保存");
        saveAndCancel.setTag(UPDATE_TAG);
        Serializable item = getIntent().getSerializableExtra("urlModel");
        // The extra must hold this model type; getData only reaches here when OP is not Add.
        UrlListModel.DataBeanX.DataBean model = (UrlListModel.DataBeanX.DataBean) item;
        domain = model.getDomain();
        domainName.setText("." + domain);
        domainUrl.setText(model.getHost());
        domainUrl.setTag(model.getID());
        // Type 1 checks the display button, and any other or empty type checks the hide button,
        // which matches getType's mapping of display to 1 and anything else to 2.
        if (!TextUtils.isEmpty(model.getType()) && model.getType().equals("1")) {
            typeDisplay.setChecked(true);
        } else {
            typeHide.setChecked(true);
        }
        urlValue.setText(model.getValue());
        urlForward.setText(model.getTTL());
        urlStatusTabRow.setVisibility(View.VISIBLE);
        try {
            // Status detail is parsed as an index into statusNames. For example, 2 shows
            // statusNames[2] in dark grey, while 3 keeps the layout's text color.
            urlStatus.setText(statusNames[Integer.parseInt(model.getStatusDetail())]);
            if(Integer.parseInt(model.getStatusDetail()) !=3)
            {
                urlStatus.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception ex) {
            urlStatus.setText(statusNames[1]);
            urlStatus.setTextColor(Color.parseColor("#333333"));
        }
        // Status 1 gives a pause button tagged STOP; any other or empty status gives an enable
        // button tagged START.
        if (!TextUtils.isEmpty(model.getStatus()) && model.getStatus().equals("1")) {
            operationAndSave.setText("暂停");
            operationAndSave.setTag(STOP_TAG);
        } else {
            operationAndSave.setText("启用");
            operationAndSave.setTag(START_TAG);
        }
    }

    private void deleteUrl() {
        urlLogic.deleteUrl2(domainUrl.getTag().toString(), domain);
    }

    private void addUrl() {
        urlLogic.addUrl2(domain, getType(), urlForward.getText().toString(), domainUrl.getText().toString(),urlValue.getText().toString());
    }

    private void cancel() {
        finish();
    }

    /**
     * Returns 1 when the display option is checked and 2 otherwise; addUrl and updateUrl both send
     * this value.
     */
    private String getType() {
        String type = "";
        if (typeDisplay.isChecked()) {
            type = "1";
        } else {
            type = "2";
        }
        return type;
    }

    @Override
    public void handlerProtectOperate(String tag) {
        // Runs the base handling, then the request named by the tag, which arrives through
        // onActivityResult's TAG extra. Unknown tags do nothing beyond the base handling.
        super.handlerProtectOperate(tag);
        switch (tag)
       {
           case "addUrlReword":
               addUrl();
               break;
           case "stop":
               stopUrl();
               break;
           case "fixUrlReword":
               updateUrl();
               break;
           case "start":
               startUrl();
               break;
           case "deleteUrlRecord":
               deleteUrl();
               break;
       }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success the validation result is recorded before the stored action is run again
        // through handlerProtectOperate.
        if (resultCode == Activity.RESULT_OK) {
            String actionTag = data.getStringExtra("TAG");
            OperateProtectResultModel model = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
            CommonFunction.recordMobileValidateTime(model);
            handlerProtectOperate(actionTag);
        }
    }

    @OnClick({R.id.delete, R.id.save_and_cancel, R.id.operation_and_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                deleteUrl();
                break;
            case R.id.save_and_cancel:
                // In add mode this button only closes the screen; in detail mode the form must
                // pass validateInput before the update is sent.
                if (saveAndCancel.getTag().equals(CANCEL_TAG)) {
                    cancel();
                } else {
                    if (validateInput()) {
                        updateUrl();
                    }
                }

                break;
            case R.id.operation_and_save:
                // In add mode the form is validated before a new record is created; in detail mode
                // the press toggles the status and skips validation.
                if (operationAndSave.getTag().equals(SAVE_TAG)) {
                    if (validateInput()) {
                        addUrl();
                    }
                } else {
                    toggleStatus();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and click listeners. The null check plus reset
        // keeps a second call from reaching unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
