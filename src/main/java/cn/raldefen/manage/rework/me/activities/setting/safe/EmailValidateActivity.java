/*
 * Shows a paged list of the user's verification emails with pull-to-refresh and load-more, and
 * lets the user resend a pending verification, delete an email or start adding one. Requests go
 * through EmailVerifyPresenter, which answers through the EmailVdView callbacks further down. A
 * shared loading dialog is shown before most requests and dismissed in each callback or in
 * onError. The fields page and pendingPosition carry state between calls: page decides whether a
 * result replaces or extends the list, and pendingPosition keeps the row whose delete waits for an
 * operation-protection check.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.mvp.mvpview.me.setting.EmailVdView;
import cn.raldefen.manage.mvp.presenter.me.setting.EmailVerifyPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EmailValidateActivity extends BaseMVPActivity<EmailVerifyPresenter> implements EmailVdView {

    private Dialog progressDialog;

    private SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<VerifyEmailListEntity.DataBean.VerifyEmailModel, BaseViewHolder> adapter;
    private final List<VerifyEmailListEntity.DataBean.VerifyEmailModel> emails = new ArrayList<>();
    /**
     * 1-based page of the last request: set to 1 on refresh, raised before each load-more and
     * lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Adapter position saved before the protection check, so the later delete in doWhenNoOperate
     * or onActivityResult knows which row to remove.
     */
    private int pendingPosition = 0;

    private void initAdapter() {
        // The adapter is bound to the emails list itself, so every change to that list is followed
        // by notifyDataSetChanged.
        adapter = new BaseQuickAdapter<VerifyEmailListEntity.DataBean.VerifyEmailModel, BaseViewHolder>(R.layout.adapter_validatelist, emails) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, VerifyEmailListEntity.DataBean.VerifyEmailModel model) {
                holder.setText(R.id.tv_email,model.getEmail());
                TextView tvStatus = holder.getView(R.id.tv_status);
                // Status 1 shows as pending in blue, 2 as passed, with a bound suffix when isBound
                // is 1, and 3 as not passed. Any other value sets neither the text nor the color.
                switch (model.getVerifyStatus()) {
                    case 1:
                        tvStatus.setTextColor(0xFF12A0EA);
                        tvStatus.setText("申请中");
                        break;
                    case 2:
                        tvStatus.setTextColor(0xFF666666);
                        if (model.getIsBound() == 1) {
                            tvStatus.setText("认证通过(已绑定)");
                        } else {
                            tvStatus.setText("认证通过");
                        }
                        break;
                    case 3:
                        tvStatus.setText("认证不通过");
                        tvStatus.setTextColor(0xFF666666);
                        break;
                }
                Button btnReSend = holder.getView(R.id.btn_resend);
                // Visibility is set on every bind because row views are reused, so only status-1
                // rows show the resend button.
                btnReSend.setVisibility(model.getVerifyStatus() == 1 ? View.VISIBLE : View.GONE);
                btnReSend.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        progressDialog.show();
                        presenter.resendVerify(model.getEmail());
                    }
                });

                holder.getView(R.id.btn_delete).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        // Pending (1) and rejected (3) emails are deleted at once. A verified (2)
                        // email needs the protection check first, and any other status does
                        // nothing.
                        switch (model.getVerifyStatus()) {
                            case 1:
                            case 3: {
                                progressDialog.show();
                                // The position goes with the request so that delSuccess can remove
                                // the same row.
                                presenter.deleteEmail(model.getId(), holder.getAbsoluteAdapterPosition());
                                break;
                            }
                            case 2: {
                                // verified emails that are bound or used by a template cannot be deleted
                                if(model.getIsBound()==1){
                                    CommonFunction.showToastResource(R.string.emailvalidate_nodelete);
                                }else if(model.getIsUsedTemplate()==1){
                                    CommonFunction.showToastResource(R.string.emailvalidate_nodelete);
                                }else{
                                    // The position is kept in a field because the delete is not
                                    // sent here but later, from a callback.
                                    pendingPosition = holder.getAbsoluteAdapterPosition();
                                    // Starts the operation-protection check. The delete itself is
                                    // sent from doWhenNoOperate or from onActivityResult with
                                    // request code 9999, and both read pendingPosition.
                                    presenter.goOperateValidateWithTips(UserInfo.TOKEN, "V101", "V101", "operateProtecConfig", "" + holder.getAbsoluteAdapterPosition(), "", false);
                                }
                                break;
                            }
                        }
                    }
                });

            }
        };
    }

    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                progressDialog.show();
                // The pre-increment asks for the next page, for example 2 after the first load,
                // and onError undoes it if that request fails.
                presenter.loadEmails(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                progressDialog.show();
                // Resetting page to 1 makes getEmailsSuccess clear the old rows instead of
                // appending.
                page = 1;
                presenter.loadEmails(page);
            }
        });
        // The adapter is created only after progressDialog exists, since its click handlers show
        // that dialog.
        initAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void gotoProtectionSetting(DialogInterface dialog, int which) {
        startActivity(new Intent(this, UseProtectionActivity.class));
    }

    private void gotoMobileBind(DialogInterface dialog, int which) {
        startActivity(new Intent(this, MobileBidActivity.class));
    }

    @Override
    public EmailVerifyPresenter createPresenter() {
        return new EmailVerifyPresenter();
    }

    @Override
    protected void Refresh() {
        super.Refresh();
        // autoRefresh runs the onRefresh listener set in initView, which reloads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void canAdd(VerifyInfo.DataBean bean) {
        progressDialog.dismiss();
        // Checked in order: operation protection must be set, then a mobile number verified. Only
        // when both flags equal 1 does the add screen open.
        if (bean.getIsSetOperateProtect() != 1) {
            new MyAlertDialog.Builder(this).setTitle("提示").setMessage("您还没有设置操作保护，请设置操作保护后再进行操作！").setCancelable(false)
                    .setPositiveButton("去设置", (dialog, which) -> gotoProtectionSetting(dialog, which)).setNegativeButton("取消", null)
                    .create().show();
        } else if (bean.getIsMobileVerified() != 1) {
            new MyAlertDialog.Builder(this).setTitle("提示").setMessage("您还没有进行手机绑定，请先绑定手机后再进行操作！").setCancelable(false)
                    .setPositiveButton("去绑定", (dialog, which) -> gotoMobileBind(dialog, which)).setNegativeButton("取消", null)
                    .create().show();
        } else {
            startActivity(new Intent(this, AddEmailVlidateActivity.class));
        }
    }

    @Override
    public void delSuccess(int position) {
        progressDialog.dismiss();
        CommonFunction.showToast("删除成功");
        // Removes by the index captured at click time. If the list reloaded in between, that index
        // may point at another row.
        emails.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
        progressDialog.show();
        // Sends the delete saved by the verified-email branch of the delete button.
        presenter.deleteEmail(emails.get(pendingPosition).getId(), pendingPosition);
    }

    @Override
    public void getEmailsFail(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToast(msg);
        // A failed list load closes the screen instead of showing an error state.
        finish();
    }

    @Override
    public void getEmailsSuccess(List<VerifyEmailListEntity.DataBean.VerifyEmailModel> emails, int total) {
        progressDialog.dismiss();
        // On page 1 the old rows are dropped and the no-more-data flag is cleared, so load-more
        // works again after a refresh.
        if (page == 1) {
            this.emails.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        // A page with fewer than 20 items is taken as the last. For example, 7 items on page 3
        // stop further load-more, while exactly 20 allows another request.
        if (emails.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        this.emails.addAll(emails);
        this.isShowNetStatErrorLayout(false);
        // The empty view depends on the whole accumulated list, not on this page alone.
        this.isShowNoDataLayout(this.emails.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 9999 sends the pending delete. Other results
        // just go on to the superclass.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            progressDialog.show();
            presenter.deleteEmail(emails.get(pendingPosition).getId(), pendingPosition);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_base_list);
        setTitle(R.string.emailvalidate_title);
        showRightButton(true);
        setRightButtonDrawables(R.drawable.icon_add);
        initView();
    }

    @Override
    public void onError(String error, int tag) {
        super.onError(error, tag);
        progressDialog.dismiss();
        // Both the refresh and the load-more indicators are stopped, because the failing request
        // may have come from either one. A failed load-more gives its page number back.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        isShowNetStatErrorLayout(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token closes the screen. Otherwise every return to it, including from the add
        // screen, reloads from page 1 through onRefresh, unless a request such as a pending delete
        // is still running.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        } else if (!progressDialog.isShowing()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        progressDialog.show();
        // The dialog stays up until canAdd or onError dismisses it.
        presenter.checkCanAdd();
    }

    @Override
    public void reVerifySuccess(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToast(msg);
        // Rebinds all rows after a resend, and the list is not reloaded.
        adapter.notifyDataSetChanged();
    }
}
