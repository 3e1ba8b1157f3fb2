/*
 * Loads the usable templates and the current defaults for four template kinds, shows each default
 * in a TextView, lets the user pick a new one from a wheel picker, and submits all four choices.
 * loadDefaultTemplates fills the parallel lists templateIds and templateNames, with slot 0 holding
 * an id-0 placeholder, then calls showDefaultTemplates. That method maps each server default to a
 * list position through applyTemplate and only then binds the click listeners. Each TextView's tag
 * holds the chosen template id, and saveDefaultTemplate reads those tags, so a successful load
 * must come first.
 */
package cn.raldefen.manage.logic.user.mydomain;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.rework.me.models.DefaultTemplate;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class DefaultTemplateLogic {
    private BaseActivity activity;
    private String[] templateNameArray;
    /**
     * Position highlighted in the picker that is open now; it is set from the kind's stored
     * position before showing and updated on each selection.
     */
    private int selectedTemplateIndex;
    /**
     * Stored list positions per kind: push is kind 1, regist 2, trade 3, transferIn 4. They start
     * at 0, the placeholder slot, and let a reopened picker start at the last choice.
     */
    private int registTemplateIndex = 0;
    private int transferInTemplateIndex = 0;
    private int pushTemplateIndex = 0;
    private int tradeTemplateIndex = 0;
    /**
     * Parallel lists: templateIds.get(i) is the id of templateNames.get(i), and index 0 holds id 0
     * with a placeholder name.
     */
    private List<Integer> templateIds;
    private List<String> templateNames;

    public DefaultTemplateLogic(BaseActivity baseActivity) {
        activity = baseActivity;
        templateIds = new ArrayList<>();
        templateNames = new ArrayList<>();
    }

    /**
     * Finds the list position of templateId by linear search and stores it as the kind's position.
     * If the id is absent, selectedIndex keeps the value passed in, which is the kind's current
     * position. Example: ids [0, 12, 57] and templateId 57 give position 2, so the text shows
     * templateNames.get(2). The tag is set to templateId itself even when no match was found.
     */
    private void applyTemplate(TextView templateText, int selectedIndex, int templateId, int templateType) {
        for (int i = 0; i < templateIds.size(); i++) {
            if (templateId == templateIds.get(i)) {
                selectedIndex = i;
                break;
            }
        }
        if (templateType == 1) {
            pushTemplateIndex = selectedIndex;
        }
        if (templateType == 2) {
            registTemplateIndex = selectedIndex;
        }
        if (templateType == 3) {
            tradeTemplateIndex = selectedIndex;
        }
        if (templateType == 4) {
            transferInTemplateIndex = selectedIndex;
        }
        // Position 0 is the placeholder, so a grey prompt is shown instead of the placeholder's
        // list name.
        if (selectedIndex == 0) {
            templateText.setTextColor(Color.parseColor("#999999"));
            templateText.setText("请选择模板");
        } else {
            templateText.setTextColor(Color.parseColor("#333333"));
            templateText.setText(templateNames.get(selectedIndex));
        }
        templateText.setTag(templateId);
    }

    /**
     * Wheel callback that records the position for the kind and updates text and colour the same
     * way applyTemplate does. It then stores the id at that position as the tag that
     * saveDefaultTemplate later sends.
     */
    private void onTemplateSelected(int templateType, TextView templateText, int position) {
        selectedTemplateIndex = position;
        if (templateType == 1) {
            pushTemplateIndex = position;
        }
        if (templateType == 2) {
            registTemplateIndex = position;
        }
        if (templateType == 3) {
            tradeTemplateIndex = position;
        }
        if (templateType == 4) {
            transferInTemplateIndex = position;
        }
        if (position == 0) {
            templateText.setTextColor(Color.parseColor("#999999"));
            templateText.setText("请选择模板");
        } else {
            templateText.setTextColor(Color.parseColor("#333333"));
            templateText.setText(templateNames.get(selectedTemplateIndex));
        }
        templateText.setTag(templateIds.get(position));
    }

    private void showTemplatePicker(int templateType, TextView templateText, View v) {
        // A length of 1 or less means the array holds only the placeholder, so the server returned
        // no usable template and the picker is not shown.
        if (templateNameArray.length <= 1) {
            CommonFunction.showToast("没有模板，请先添加模板");
            return;
        }
        // Start the wheel at this kind's last chosen position.
        if (templateType == 1) {
            selectedTemplateIndex = pushTemplateIndex;
        }
        if (templateType == 2) {
            selectedTemplateIndex = registTemplateIndex;
        }
        if (templateType == 3) {
            selectedTemplateIndex = tradeTemplateIndex;
        }
        if (templateType == 4) {
            selectedTemplateIndex = transferInTemplateIndex;
        }
        new WheelViewBuild(activity)
                .setShowView(templateText, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(templateNameArray, selectedTemplateIndex, (position) -> onTemplateSelected(templateType, templateText, position))
                .show();
    }

    private void bindTemplatePicker(TextView templateText, int templateType) {
        templateText.setOnClickListener((v) -> showTemplatePicker(templateType, templateText, v));
    }

    /**
     * On a response whose data flag is set, both lists are rebuilt from scratch, so a repeated
     * load does not duplicate entries. Otherwise a data error is shown and the activity is closed.
     */
    public void loadDefaultTemplates(TextView pushTemplateText, TextView registTemplateText, TextView tradeTemplateText, TextView transferInTemplateText) {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        CommonFunction.setDialogCancelFinish(activity, dialog);
        dialog.show();
        DomainApiClient.getDomainApi().getDefaultList(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<DefaultTemplate>(activity, dialog, 0) {
                    @Override
                    protected void onSuccess(DefaultTemplate result) {
                        DefaultTemplate.DataBean data = result.getData();
                        if (data != null && data.isFlag()) {
                            templateIds.clear();
                            templateNames.clear();
                            templateIds.add(0);
                            templateNames.add("请选择");
                            for (DefaultTemplate.DataBean.CanUseTemplateBean template : data.getCanUseTemplate()) {
                                templateIds.add(template.getTemplateId());
                                templateNames.add(template.getTempUserName());
                            }
                            // The picker takes an array, so a snapshot is taken once the lists are
                            // filled.
                            templateNameArray = templateNames.toArray(new String[templateNames.size()]);
                            showDefaultTemplates(data.getDefaultSetTemplate(), pushTemplateText, registTemplateText, tradeTemplateText, transferInTemplateText);
                        } else {
                            CommonFunction.showToastResource(R.string.serverDataError);
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Defaults are applied before the listeners are bound, so by the time a picker can open,
     * templateNameArray and every tag already exist.
     */
    protected void showDefaultTemplates(DefaultTemplate.DataBean.DefaultSetTemplateBean defaultSetTemplateBean, TextView pushTemplateText, TextView registTemplateText, TextView tradeTemplateText, TextView transferInTemplateText) {
        applyTemplate(pushTemplateText, pushTemplateIndex, defaultSetTemplateBean.getPushTemplate(), 1);
        applyTemplate(registTemplateText, registTemplateIndex, defaultSetTemplateBean.getRegistTemplate(), 2);
        applyTemplate(tradeTemplateText, tradeTemplateIndex, defaultSetTemplateBean.getTradeTemplate(), 3);
        applyTemplate(transferInTemplateText, transferInTemplateIndex, defaultSetTemplateBean.getTransferInTemplate(), 4);
        bindTemplatePicker(pushTemplateText, 1);
        bindTemplatePicker(registTemplateText, 2);
        bindTemplatePicker(tradeTemplateText, 3);
        bindTemplatePicker(transferInTemplateText, 4);
    }

    /**
     * Sends each TextView's tag as a string, in the order regist, transferIn, push, trade that the
     * API call takes. A tag of 0 comes from the placeholder. getTag() is null until applyTemplate
     * has run, so this must follow a successful loadDefaultTemplates.
     */
    public void saveDefaultTemplate(TextView pushTemplateText, TextView registTemplateText, TextView tradeTemplateText, TextView transferInTemplateText) {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DomainApiClient.getDomainApi().setDefaultTemplate(AppConstants.appKey, UserInfo.TOKEN,
                registTemplateText.getTag().toString(),
                transferInTemplateText.getTag().toString(),
                pushTemplateText.getTag().toString(),
                tradeTemplateText.getTag().toString())
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<EditTemplateEntity>(dialog) {
                    @Override
                    protected void onSuccess(EditTemplateEntity result) {
                        if (result.getData() != null) {
                            CommonFunction.showToast(result.getData().getMsgX());
                            // Whenever data is present its message is toasted, and the screen
                            // closes only when the flag reports success.
                            if (result.getData().isFlag()) {
                                activity.finish();
                            }
                        } else {
                            CommonFunction.showToastResource(R.string.serverDataError);
                        }
                    }
                });
    }
}
