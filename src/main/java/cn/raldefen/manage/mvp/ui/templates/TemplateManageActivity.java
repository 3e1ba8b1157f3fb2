/*
 * Lists the user's domain templates and routes each to detail, modify, delete or a failure-reason
 * dialog. onCreate builds the RecyclerView with an adapter over the templates list. Every onResume
 * shows the loading dialog and asks the presenter for the list. The presenter answers through
 * setTemplateList, which refills templates in place and refreshes the adapter and the tip and
 * empty views. A delete tap calls the presenter, and deleteSuccess reloads the whole list when the
 * server reports success. The title bar's right button opens a popup that is built once and leads
 * to template creation or default-template settings.
 */
package cn.raldefen.manage.mvp.ui.templates;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.DefaultModelActivity;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoModel;
import cn.raldefen.manage.model.user.mydomain.TemplateListEntity;
import cn.raldefen.manage.mvp.mvpview.domain.TemplateManageView;
import cn.raldefen.manage.mvp.presenter.domain.TemplateManagePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class TemplateManageActivity extends BaseMVPActivity<TemplateManagePresenter> implements TemplateManageView {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv_template)
    RecyclerView rvTemplate;

    /**
     * Built on the first right-button press and reused after that, so its click handlers are set
     * only once.
     */
    private PopupWindow moreMenuPopup;
    private CommonAdapter<TemplateInfoModel> adapter;
    /**
     * Given to the adapter at construction. setTemplateList clears and refills this same list and
     * then calls notifyDataSetChanged.
     */
    private final List<TemplateInfoModel> templates = new ArrayList<>();

    private void setupRecyclerView() {
        rvTemplate.setLayoutManager(new LinearLayoutManager(this));
        /*分割线*/
        rvTemplate.addItemDecoration(new SpaceDecoration(20));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // data changes do not trigger a re-layout of the list view itself.
        rvTemplate.setHasFixedSize(true);
        /*绑定侧滑菜单事件*/
        rvTemplate.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new CommonAdapter<TemplateInfoModel>(this, R.layout.item_template_manage, templates) {
            @Override
            protected void convert(ViewHolder holder, TemplateInfoModel item, int position, boolean isLastPosition) {
                // 填充信息
                holder.setText(R.id.tv_template_name, item.getTempUserName());
                // The link count is wrapped in parentheses. For example, 3 is shown as "(3)".
                holder.setText(R.id.tv_template_count, "(" + item.getLinkCount() + ")");
                holder.setText(R.id.tv_template_type, item.getTypeName());
                holder.setText(R.id.tv_template_org, item.getOrg());
                String status = item.getCnnicStatusName();
                holder.setText(R.id.tv_template_status, status);
                Resources resources = TemplateManageActivity.this.getResources();
                // Only the statuses "失败" and "注册局审核中" are highlighted in orange. Every other
                // status is gray.
                holder.setTextColor(R.id.tv_template_status, status.equals("失败") || status.equals("注册局审核中") ?
                        resources.getColor(R.color.color_organge43) :
                        resources.getColor(R.color.textcolor_gray9));
                // 删除按钮
                holder.setVisible(R.id.btn_template_delete, item.getIsAllowDelete() == 1);
                holder.setOnClickListener(R.id.btn_template_delete, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        showDialog();
                        // The adapter position is handed to the presenter and comes back in
                        // deleteSuccess, which still reloads the entire list rather than removing
                        // that one row.
                        presenter.deleteTemplate(item.getTemplateId(), position);
                    }
                });
                // 查看原因按钮
                holder.setVisible(R.id.btn_template_option, !TextUtils.isEmpty(item.getRemark()));
                holder.setOnClickListener(R.id.btn_template_option, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        CommonFunction.recordEvent(TemplateManageActivity.this, "templateLostReason");
                        showReasonDialog(item.getRemark());
                    }
                });
                // 点击跳转修改或详情
                holder.setOnClickListener(R.id.cl_item, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // An isAllowModify value of 1 opens the editable screen, and any other
                        // value opens the read-only detail. Both receive the template id under
                        // "ModelId".
                        Intent intent = new Intent(TemplateManageActivity.this, item.getIsAllowModify() == 1 ?
                                TemplateModifyActivity.class : TemplateDetailActivity.class);
                        intent.putExtra("ModelId", item.getTemplateId());
                        startActivity(intent);
                    }
                });
            }
        };
        rvTemplate.setAdapter(adapter);
    }

    /**
     * Created on first use and then reused, so later calls only replace the text and show it
     * again.
     */
    private Dialog reasonDialog;
    private TextView reasonTextView;
    private void showReasonDialog(String msg) {
        if (reasonDialog == null) {
            reasonDialog = new Dialog(TemplateManageActivity.this, R.style.BaseDialog);
            reasonDialog.setContentView(R.layout.dialog_check_reason);
            // A touch outside does not close the dialog. The close icon's listener is the way to
            // dismiss it.
            reasonDialog.setCanceledOnTouchOutside(false);
            reasonTextView = reasonDialog.findViewById(R.id.tv_reason_manage);
            reasonDialog.findViewById(R.id.iv_close_manage).setOnClickListener(new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    reasonDialog.dismiss();
                }
            });
        }
        reasonTextView.setText(msg);
        reasonDialog.show();
    }

    @Override
    public void setTemplateList(TemplateListEntity list) {
        dismissDialog();
        templates.clear();
        // The list is replaced rather than merged, so templates removed on the server disappear
        // after each load.
        templates.addAll(list.getData().getTemplateList());
        // The tip shows only when isHaveAudit is 1.
        tvTip.setVisibility(list.getData().getIsHaveAudit() == 1 ? View.VISIBLE : View.GONE);
        isShowNoDataLayout(templates.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess(EditTemplateEntity editTemplateEntity, int position) {
        dismissDialog();
        // A response with no data counts as a server error. With data, the server's message is
        // always toasted, and the list is reloaded only when the flag reports success.
        if (editTemplateEntity.getData() != null) {
            CommonFunction.showToast(editTemplateEntity.getData().getMsgX());
            if (editTemplateEntity.getData().isFlag()) {
                CommonFunction.recordEvent(this, "deleteModel");
                presenter.loadTemplateList();
            }
        } else {
            CommonFunction.showToastResource(R.string.serverDataError);
        }
    }

    @Override
    public TemplateManagePresenter createPresenter() {
        return new TemplateManagePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_template_manage);
        setTitle(R.string.modelmanage_title);
        showRightImageButton(true);
        setRightImageButtonIcon(R.drawable.titleicon_more);
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list when returning from the
        // create, modify or detail screens.
        showDialog();
        presenter.loadTemplateList();
    }

    @Override
    public void onRightImageButtonPress() {
        if (moreMenuPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_model_manage, null, false);
            contentView.findViewById(R.id.tr_addModel).setOnClickListener(new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    CommonFunction.recordEvent(TemplateManageActivity.this, "addModelClick");
                    startActivity(new Intent(TemplateManageActivity.this, TemplateCreateActivity.class));
                    // The popup is dismissed after the new activity starts, so it is not still
                    // open when the user comes back.
                    moreMenuPopup.dismiss();
                }
            });
            contentView.findViewById(R.id.tr_setDefaultModel).setOnClickListener(new SingleClickListener() {
                @Override
                public void singleClick(View v) {
                    Intent intent = new Intent(TemplateManageActivity.this, DefaultModelActivity.class);
                    startActivity(intent);
                    moreMenuPopup.dismiss();
                }
            });
            moreMenuPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            moreMenuPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_chatset));
        }
        // Focusable, so the popup takes input focus while open, including the Back key.
        moreMenuPopup.setFocusable(true);
        moreMenuPopup.showAsDropDown(getRightImageButton());
    }
}
