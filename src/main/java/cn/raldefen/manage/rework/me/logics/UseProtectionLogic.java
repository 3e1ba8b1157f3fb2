/*
 * Manages the list of operation protection questions on a settings screen: loads them into a
 * RecyclerView, deletes one at a time and opens the editor with the current questions.
 * protectionList is shared by the adapter and the delete path, so each change to it is followed by
 * notifyDataSetChanged. The right button shows an add icon while fewer than three questions exist
 * and is hidden otherwise. deleteProtection takes the row position as a decimal string, the same
 * form the delete tap passes to checkOperation.
 */
package cn.raldefen.manage.rework.me.logics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.GoOperateListModel;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.activities.setting.safe.SetUseProtectionActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;

public class UseProtectionLogic extends ProtectGuard {

    private BaseActivity activity;
    /**
     * Null until the first successful load; createAdapter hands this same list to the adapter, so
     * later clear, addAll and remove calls show up after a notify.
     */
    private ArrayList<GoOperateListModel.DataBeanX.DataBean> protectionList;
    private CommonAdapter<GoOperateListModel.DataBeanX.DataBean> adapter;

    /**
     * Reused buffer for the question texts sent to the editor; it is cleared and refilled on each
     * openEditor call.
     */
    private ArrayList<String> questionNames =new ArrayList<>();

    public UseProtectionLogic(BaseActivity activity) {
        this.activity = activity;
    }

    private void createAdapter() {
        adapter = new CommonAdapter<GoOperateListModel.DataBeanX.DataBean>(activity, R.layout.adapter_useprotectlist, protectionList) {
            @Override
            protected void convert(ViewHolder holder, GoOperateListModel.DataBeanX.DataBean model, int position, boolean selected) {
                holder.setText(R.id.useprotect_content, model.getQuestion());
                holder.setOnClickListener(R.id.delete, new SingleClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // The row position goes out as a string, the form deleteProtection parses
                        // back with Integer.parseInt.
                        checkOperation(UseProtectionLogic.this.activity, "U205", "U205", "operateProtecConfig", position + "");
                    }
                });
            }
        };
    }

    private void updateRightButton() {
        // With 2 questions the add icon is shown; at 3 the right button is hidden, so the button
        // only offers adding while the list is below three.
        if (protectionList.size() < 3)
            activity.setRightButtonDrawables(R.drawable.icon_add);
        else
            activity.showRightButton(false);
    }

    public void deleteProtection(String sourceIndex, ImageView imageView) {
        // The index is fixed before the request, so the same row is cancelled on the server and
        // removed locally.
        final int index = Integer.parseInt(sourceIndex);
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        DomainApiClient.getDomainApi().cancelProtect(AppConstants.CLIENT_FLAG, UserInfo.TOKEN, protectionList.get(index).getQuestionId())
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<ResultReturnModel>(dialog) {
                    @Override
                    protected void onSuccess(ResultReturnModel model) {
                        // Result code 100000 means the cancel worked; any other code shows the
                        // server's message and leaves the list as it is.
                        if (model.getData().getCodeX() == 100000) {
                            protectionList.remove(index);
                            adapter.notifyDataSetChanged();
                            // Emptying the list shows the placeholder image and the right button;
                            // updateRightButton then gives it the add icon.
                            if (protectionList.size() <= 0) {
                                imageView.setVisibility(View.VISIBLE);
                                activity.showRightButton(true);
                            }
                            CommonFunction.showToast("删除成功");
                            updateRightButton();
                        } else {
                            CommonFunction.showToast(model.getData().getMsgX());
                        }
                    }
                });
    }

    public void openEditor() {
        Intent intent = new Intent(activity, SetUseProtectionActivity.class);
        // adapter exists only after a load that returned at least one question; before that the
        // editor opens with no "protections" extra.
        if (adapter != null) {
            if (questionNames == null)
                questionNames = new ArrayList<>();
            questionNames.clear();
            GoOperateListModel.DataBeanX.DataBean answerModel;
            for (int i = 0; i < protectionList.size(); i++) {
                answerModel = protectionList.get(i);
                questionNames.add(answerModel.getQuestion());
            }
            intent.putStringArrayListExtra("protections", questionNames);
        }
        // Request code 0 with startActivityForResult lets the hosting activity react when the
        // editor returns.
        activity.startActivityForResult(intent, 0);
    }

    public void loadProtectionList(RecyclerView recyclerView, ImageView imageView) {
        final Dialog progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        DomainApiClient.getDomainApi().getProtectList(AppConstants.CLIENT_FLAG, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<GoOperateListModel>(activity, progressDialog) {
                    @Override
                    protected void onSuccess(GoOperateListModel baseModel) {
                        // Code 100000 marks success as in deleteProtection; other codes show the
                        // server message and change nothing.
                        if (baseModel.getData().getCodeX() == 100000) {
                            if (protectionList == null)
                                protectionList = new ArrayList<>();

                            // An empty response only shows the placeholder; the list and adapter
                            // are not touched in this branch.
                            if (baseModel.getData().getData().size() <= 0) {
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                imageView.setVisibility(View.GONE);
                                protectionList.clear();
                                protectionList.addAll(baseModel.getData().getData());
                                // The adapter is created and attached once, on the first non-empty
                                // load; later loads reuse it and only notify.
                                if (adapter == null) {
                                    createAdapter();
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Runs for empty and non-empty responses alike, so the button matches
                            // the list size after every successful load.
                            updateRightButton();
                        } else {
                            CommonFunction.showToast(baseModel.getData().getMsgX());
                        }
                    }
                });
    }
}
