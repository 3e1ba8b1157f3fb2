/*
 * Backs the add, edit, start, stop and delete actions for DNS resolution records. Record-type and
 * line-type choices come from a JSON config cached in preferences under ANALY_CONFIG when it
 * exists, and from bundled string arrays otherwise. A null lineTypes marks array mode, and every
 * mapping method branches on it. setupPickers or bindRecord set the initial text and selection,
 * the wheel pickers update selectedRecordIndex and selectedLineIndex, and applyTags writes the
 * matching values into the TextView tags. The five server calls share one progress dialog and hand
 * their result to one of two handlers.
 */
package cn.raldefen.manage.logic.user.mydomain;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.AddTurnDomainModel;
import cn.raldefen.manage.model.user.mydomain.AnalyConfig;
import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import java.util.List;

public class DomainAnalysisLogic extends ProtectGuard {

    private BaseActivity activity;

    private WheelViewBuild picker;
    private WheelViewBuild secondPicker;
    private final Dialog progressDialog;

    private String[] lineTypeNames;
    private String[] recordTypeNames;
    private String[] dnsStatusNames;
    /**
     * Filled only in array mode; it pairs with recordTypeNames by position.
     */
    private String[] recordTypeValues;

    /**
     * Positions into the name arrays; both start at 0 until a picker or bindRecord changes them.
     */
    private int selectedLineIndex;
    private int selectedRecordIndex;

    /**
     * Non-null only when the cached config was parsed; each entry carries a display name and the
     * value sent to the server.
     */
    private List<AnalyConfig.DataBean.LineTypeBean> lineTypes;
    private List<AnalyConfig.DataBean.RecordTypeBean> recordTypes;

    public DomainAnalysisLogic(BaseActivity baseActivity) {
        activity = baseActivity;
        // The cached config is read once, here, so a later change in preferences is not seen by
        // this instance.
        String cachedConfig = CommonFunction.getPreferences().getString("ANALY_CONFIG", null);
        if (cachedConfig != null) {
            AnalyConfig analyConfig = new Gson().fromJson(cachedConfig, AnalyConfig.class);
            lineTypes = analyConfig.getData().getLineType();
            recordTypes = analyConfig.getData().getRecordType();
            // Name arrays are built in list order, so a picker position is also an index into
            // recordTypes or lineTypes.
            recordTypeNames = new String[recordTypes.size()];
            for (int i = 0; i < recordTypeNames.length; i++) {
                recordTypeNames[i] = recordTypes.get(i).getName();
            }
            lineTypeNames = new String[lineTypes.size()];
            for (int i = 0; i < lineTypeNames.length; i++) {
                lineTypeNames[i] = lineTypes.get(i).getName();
            }
        } else {
            // no cached config: use the bundled arrays
            recordTypeNames = activity.getResources().getStringArray(R.array.parse_recordType);
            recordTypeValues = activity.getResources().getStringArray(R.array.parse_recordIntType);
            lineTypeNames = activity.getResources().getStringArray(R.array.parse_lineType);
        }
        // Status names come from resources in both modes and are indexed directly by a record's
        // state.
        dnsStatusNames = activity.getResources().getStringArray(R.array.dns_status);
        progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_submittip);
    }

    /**
     * Handles start and stop results. Code 100000 is success: it toasts, returns RESULT_OK (-1)
     * and closes the screen. Code 999999 hands the call name to the protection check. Any other
     * code only shows the server message. Unlike handleRecordResult, success is not reported
     * through recordEvent.
     */
    private void handleToggleResult(AddTurnDomainModel result, String fnName) {
        if (result.getData().getCodeX() == 100000) {
            CommonFunction.showToast(result.getData().getMsgX());
            activity.setResult(-1);
            activity.finish();
        } else if (result.getData().getCodeX() == 999999) {
            checkOperation(activity, "D205", "D205", "operateProtecConfig", fnName);
        } else {
            CommonFunction.showToast(result.getData().getMsgX());
        }
    }

    /**
     * Used for add, update and delete. On success it also reports fnName through
     * recordEvent before returning RESULT_OK. A null fnName skips only that report.
     */
    private void handleRecordResult(AddTurnDomainModel result, String fnName) {
        if (result.getData().getCodeX() == 100000) {
            CommonFunction.showToast(result.getData().getMsgX());
            if (fnName != null) {
                CommonFunction.recordEvent(activity, fnName);
            }
            activity.setResult(-1);
            activity.finish();
        } else if (result.getData().getCodeX() == 999999) {
            checkOperation(activity, "D205", "D205", "operateProtecConfig", fnName);
        } else {
            CommonFunction.showToast(result.getData().getMsgX());
        }
    }

    private void onLineTypeSelected(TextView lineTypeText, int position) {
        selectedLineIndex = position;
        lineTypeText.setText(lineTypeNames[position]);
    }

    /**
     * Each opening builds a new picker, kept in the picker field, that starts at the current line
     * selection.
     */
    private void showLineTypePicker(TextView lineTypeText, View v) {
        picker = new WheelViewBuild(activity).setShowView(lineTypeText).
                setSingleChoiceItems(lineTypeNames, selectedLineIndex, (position) -> onLineTypeSelected(lineTypeText, position))
                .show();
    }

    /**
     * Choosing MX shows the priority row and any other type hides it; the check compares the
     * display name.
     */
    private void onRecordTypeSelected(TableRow priorityRow, TextView recordTypeText, int position) {
        selectedRecordIndex = position;
        if (recordTypeNames[position].equals("MX")) {
            priorityRow.setVisibility(View.VISIBLE);
        } else {
            priorityRow.setVisibility(View.GONE);
        }
        recordTypeText.setText(recordTypeNames[position]);
    }

    private void showRecordTypePicker(TextView recordTypeText, TableRow priorityRow, View v) {
        picker = new WheelViewBuild(activity).setShowView(recordTypeText)
                .setSingleChoiceItems(recordTypeNames, selectedRecordIndex, (position) -> onRecordTypeSelected(priorityRow, recordTypeText, position))
                .show();
    }

    /**
     * Turns the current selections into the values to submit. In array mode the record type comes
     * from recordTypeValues at the same position, and the line is position + 1, so position 2
     * gives 3. In config mode each tag is the entry's value. Call it after the last picker change
     * so the tags match what is shown.
     */
    public void applyTags(TextView recordTypeText, TextView lineTypeText) {
        if (lineTypes == null) {
            recordTypeText.setTag(recordTypeValues[selectedRecordIndex]);
            lineTypeText.setTag(selectedLineIndex + 1);
        } else {
            recordTypeText.setTag(recordTypes.get(selectedRecordIndex).getValue());
            lineTypeText.setTag(lineTypes.get(selectedLineIndex).getValue());
        }
    }

    /**
     * recordId and domain identify the record; the result goes to handleToggleResult under the
     * name start.
     */
    public void startAnalyRecord(final String recordId, String domain) {
        progressDialog.show();
        DomainApiClient.getDomainApi().startRecord(AppConstants.appKey, UserInfo.TOKEN, recordId, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleToggleResult(result, "start");
                    }
                });
    }

    public void stopAnalyRecord(final String recordId, String domain) {
        progressDialog.show();
        DomainApiClient.getDomainApi().stopRecord(AppConstants.appKey, UserInfo.TOKEN, recordId, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleToggleResult(result, "stop");
                    }
                });
    }

    /**
     * Sends the record fields in the order the API takes, keyed by recordId. Success is reported
     * as fixAnalyRecord.
     */
    public void updateAnalyRecord(final String recordId, String type, final String line,
                                  final String ttl, final String mx, final String domain,
                                  final String host, final String value) {
        progressDialog.show();
        DomainApiClient.getDomainApi().updateDnsRecord(AppConstants.appKey, UserInfo.TOKEN,
                recordId, type, line, ttl, mx, domain, host, value)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleRecordResult(result, "fixAnalyRecord");
                    }
                });
    }

    /**
     * Same fields as updateAnalyRecord but with no record id. Success is reported as
     * addAnalyRecord.
     */
    public void addAnalyRecord(final String type, final String line,
                               final String ttl, final String mx, final String domain,
                               final String host, final String value) {
        progressDialog.show();
        DomainApiClient.getDomainApi().addDnsRecord(AppConstants.appKey, UserInfo.TOKEN,
                type, line, ttl, mx, domain, host, value)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleRecordResult(result, "addAnalyRecord");
                    }
                });
    }

    public void deleteAnalyRecord(final String recordId, String domain) {
        progressDialog.show();
        DomainApiClient.getDomainApi().deleteRecord(AppConstants.appKey, UserInfo.TOKEN, recordId, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleRecordResult(result, "deleteAnalyRecord");
                    }
                });
    }

    /**
     * Prepares a blank form: the first name of each list is shown, each tag is the string "1", and
     * both pickers are bound. The priority row is left as it is.
     */
    public void setupPickers(TextView recordTypeText, TextView lineTypeText, TableRow priorityRow) {
        lineTypeText.setText(lineTypeNames[0]);
        recordTypeText.setTag("1");
        recordTypeText.setText(recordTypeNames[0]);
        lineTypeText.setTag("1");
        lineTypeText.setOnClickListener((v) -> showLineTypePicker(lineTypeText, v));
        recordTypeText.setOnClickListener((v) -> showRecordTypePicker(recordTypeText, priorityRow, v));
    }

    /**
     * Fills the edit form from an existing record, setting the tags from the raw line and type
     * first. In config mode each value string is matched against the entries, and when none
     * matches, the text and selection stay as they were. In array mode line and type are 1-based
     * positions, so type 3 shows recordTypeNames[2] and selects index 2.
     */
    public void bindRecord(DomainAnalysisModel.DataBeanX.DataBean record, TextView recordTypeText,
                           TextView lineTypeText, TextView statusText, TableRow priorityRow, Button toggleButton) {
        lineTypeText.setTag(record.getLine() + "");
        recordTypeText.setTag(record.getType() + "");
        if (lineTypes != null) {
            for (int i = 0; i < lineTypes.size(); i++) {
                if (lineTypes.get(i).getValue().equals(record.getLine() + "")) {
                    lineTypeText.setText(lineTypes.get(i).getName());
                    selectedLineIndex = i;
                    break;
                }
            }
            for (int i = 0; i < recordTypes.size(); i++) {
                if (recordTypes.get(i).getValue().equals(record.getType() + "")) {
                    recordTypeText.setText(recordTypes.get(i).getName());
                    selectedRecordIndex = i;
                    break;
                }
            }
        } else {
            recordTypeText.setText(recordTypeNames[record.getType() - 1]);
            lineTypeText.setText(lineTypeNames[record.getLine() - 1]);
            selectedLineIndex = record.getLine() - 1;
            selectedRecordIndex = record.getType() - 1;
        }

        // The text is darkened only when it reads as the normal state.
        statusText.setText(dnsStatusNames[record.getState()]);
        if (statusText.getText().toString().equals("正常")) {
            statusText.setTextColor(0xFF333333);
        }
        // The priority row is only made visible here for MX; it is not hidden for other types.
        if (recordTypeText.getText().toString().equals("MX")) {
            priorityRow.setVisibility(View.VISIBLE);
        }
        // State 0 offers pause with tag stop; any other state offers enable with tag start.
        if (record.getState() == 0) {
            toggleButton.setText("暂停");
            toggleButton.setTag("stop");
        } else {
            toggleButton.setText("启用");
            toggleButton.setTag("start");
        }
    }
}
