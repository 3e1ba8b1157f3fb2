/*
 * Assigns a batch of domains to one group. The constructor fetches the group list at once, shows
 * the first group's name in the injected TextView, and makes that view open a single-choice wheel
 * picker whose choice is stored in selectedGroupIndex. showDomains turns a comma-separated string
 * into rows in the RecyclerView. submitGroup gathers the checked rows, sends their names with the
 * chosen group id, and opens the result screen. submitGroup reads both the loaded groups and the
 * domains list, so the group request must have succeeded and showDomains must have been called
 * first.
 */
package cn.raldefen.manage.logic.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.mydomain.SetGroupResultActivity;
import cn.raldefen.manage.adapter.user.mydomain.BatchGroupAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.GroupListEntity;
import cn.raldefen.manage.model.user.mydomain.SetAnalysisListModel;
import cn.raldefen.manage.model.user.mydomain.SetGroupResultModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class GroupSetLogic {
    private BaseActivity activity;
    private Dialog progressDialog;
    /**
     * Index into groups of the chosen group. It starts at 0, which matches the first group shown
     * after loading, and only selectGroup changes it.
     */
    private int selectedGroupIndex;
    /**
     * Built on the first click and reused afterwards, so labels passed on later clicks are not
     * applied again.
     */
    private WheelViewBuild groupPicker;

    private TextView groupView; // 注入的视图引用
    private List<GroupListEntity.DataBeanX.DataBean> groups;
    private RecyclerView domainList; // 传递进来的RecyclerView
    private List<SetAnalysisListModel> domains; // 保存域名数据
    /**
     * Kept so the divider is added to the RecyclerView only once, however often showDomains runs.
     */
    private RecycleViewDivider domainDivider;

    public GroupSetLogic(BaseActivity activity, RecyclerView recyclerView, TextView groupView) {
        this.activity = activity;
        this.domainList = recyclerView; // 初始化域名列表 RecyclerView
        this.groupView = groupView; // 设置 groupView 引用
        // The same loading dialog is shown for the group request and for the submit request, and
        // it is handed to each DialogObserver.
        this.progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);

        loadGroups(); // 加载分组数据
    }

    /**
     * 加载分组数据
     */
    private void loadGroups() {
        progressDialog.show();

        // The request is bound to the activity through RxTransformers.applyLifecycle, and its
        // result arrives in the observer's onSuccess.
        DomainApiClient.getDomainApi().getGroupList(UserInfo.TOKEN, 1)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<GroupListEntity>(progressDialog) {
                    @Override
                    protected void onSuccess(GroupListEntity result) {
                        // Replaces groups with the server list; showing element 0 keeps the label
                        // in step with the default selectedGroupIndex of 0.
                        groups = result.getData().getData();
                        groupView.setText(groups.get(0).getGroupName());

                        // Labels are built in the same order as groups, so a picker index maps
                        // straight back; for example, picking item 2 selects groups.get(2).
                        String[] strings = new String[groups.size()];

                        for (int i = 0; i < groups.size(); i++) {
                            strings[i] = groups.get(i).getGroupName();
                        }

                        // The click listener is set only after the groups have loaded, so the
                        // picker cannot open before there is data to show.
                        groupView.setOnClickListener(v -> onGroupClicked(strings, v));
                    }
                });
    }

    /**
     * 分组选择逻辑
     */
    private void onGroupClicked(String[] strings, View v) {
        // The clicked view v is ignored; the picker is always anchored to the injected groupView.
        showGroupPicker(strings, groupView);
    }

    /**
     * 选择分组
     */
    private void selectGroup(TextView view, int which) {
        selectedGroupIndex = which;
        view.setText(groups.get(which).getGroupName());
    }

    /**
     * 显示分组选择器
     */
    private void showGroupPicker(String[] strings, TextView view) {
        // The first click builds the picker with the current selectedGroupIndex as its initial
        // choice, and later clicks reuse that picker.
        if (groupPicker == null) {
            groupPicker = new WheelViewBuild(activity).setShowView(view,
                            R.drawable.icon_gragup, R.drawable.icon_gragdown)
                    .setSingleChoiceItems(strings, selectedGroupIndex, which -> {
                        // A choice both stores the index for submitGroup and updates the label
                        // text.
                        selectGroup(view, which);
                    })
                    .show();
        }
        groupPicker.show();
    }

    /**
     * 设置域名数据并初始化适配器
     */
    public void showDomains(String domain) {
        // Each call replaces the list, so check states from an earlier call are lost.
        domains = new ArrayList<>();

        // 多个域名以逗号分隔
        String[] highDomains = domain.split(",");

        // 循环遍历数组并将每个域名添加到集合中
        for (String domainName : highDomains) {
            SetAnalysisListModel model = new SetAnalysisListModel();
            model.setDomain(domainName); // 设置域名
            domains.add(model);          // 添加到集合中
        }

        // 初始化 RecyclerView
        domainList.setLayoutManager(new LinearLayoutManager(activity));
        // addItemDecoration stacks decorations, so without this guard every call would add one
        // more divider.
        if (domainDivider == null) {
            domainDivider = new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL);
            domainList.addItemDecoration(domainDivider);
        }
        // submitGroup reads isChecked from these same model objects that the adapter receives.
        domainList.setAdapter(new BatchGroupAdapter(domains));
    }

    public void submitGroup() {
        // Builds a comma-joined id string and a matching result list. For example, if a.com and
        // c.com are checked, ids becomes "a.com,c.com" and results holds two models.
        StringBuilder ids = new StringBuilder();
        ArrayList<SetGroupResultModel> results = new ArrayList<>();
        for (int i = 0; i < domains.size(); i++) {
            if (domains.get(i).isChecked()) {
                SetGroupResultModel resultModel = new SetGroupResultModel();
                resultModel.setDomain(domains.get(i).getDomain());
                results.add(resultModel);
                // The first checked domain starts the builder with no leading comma, and each
                // later one is appended after a comma.
                if (ids.toString().isEmpty()) {
                    ids = new StringBuilder(domains.get(i).getDomain());
                } else {
                    ids.append(",").append(domains.get(i).getDomain());
                }
            }
        }

        // If nothing is checked, a toast is shown and no request is sent.
        if (ids.length() == 0) {
            CommonFunction.showToast("请选择需要分组的域名");
            return;
        }

        // A group id of -1 is rewritten to 0 on the stored group entry itself, so the change stays
        // for later submits.
        if (groups.get(selectedGroupIndex).getGroupId() == -1) {
            groups.get(selectedGroupIndex).setGroupId(0);
        }

        progressDialog.show();
        // The group id is sent as a decimal string together with the joined domain string.
        DomainApiClient.getDomainApi().setGroup(AppConstants.requestSource, UserInfo.TOKEN, ids.toString(), groups.get(selectedGroupIndex).getGroupId() + "")
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<OperationModel>(progressDialog) {
                    @Override
                    protected void onSuccess(OperationModel result) {
                        // Only a result code of 100000 sets the status on every result; for any
                        // other code the status stays unset, but the result screen still opens.
                        if (result.getData().getCodeX() == 100000) {
                            for (SetGroupResultModel model : results) {
                                model.setStatus("设置成功");
                            }
                        }
                        Intent intent = new Intent(activity, SetGroupResultActivity.class);
                        // The results go to the result screen under the key jsonInfo, and this
                        // activity finishes so that going back does not return here.
                        intent.putExtra("jsonInfo", results);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
    }
}
