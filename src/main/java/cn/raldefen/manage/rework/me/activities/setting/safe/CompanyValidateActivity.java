/*
 * Shows a paged, pull-to-refresh list of company verification records. Rows can be swiped open to
 * delete them, and the title bar's right button starts adding a record. Paging state lives in
 * pageNumber and the shared companies list. Refresh, onResume and load-more ask the presenter for
 * a page, and results come back through getCompanysSuccess, getCompanysFail or onError, which
 * merge rows, roll back the page on failure and end the refresh indicators. A delete first starts
 * an operation check from the row, and the delete itself runs in onActivityResult using
 * selectedPosition.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpview.me.setting.CompanyVdView;
import cn.raldefen.manage.mvp.presenter.me.setting.CompanyVerifyPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*
1.删除
2.增加验证审核

添加前判断：
1.如果没有设置操作保护-去设置后才能使用
2.如果没有绑定手机提示跳转绑定手机界面
 */

public class CompanyValidateActivity extends BaseMVPActivity<CompanyVerifyPresenter> implements CompanyVdView {
    /**
     * Loading dialog shown by initData; each of the three load result callbacks dismisses it.
     */
    private Dialog progressDialog;

    /**
     * 1-based number of the page last requested: set to 1 on refresh, raised by load-more, and
     * lowered again when a later page fails.
     */
    private int pageNumber = 1;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in initAdapter over the companies list itself, so list changes show after
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter adapter;

    /**
     * Cleared when page 1 arrives, appended for later pages, and trimmed by delSuccess.
     */
    private final List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> companies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which uses refreshLayout and recyclerView.
        setLayoutWiewKnife(R.layout.activity_base_list);

        setTitle(R.string.companyvalidate_title);
        showRightButton(true);
        setRightButtonDrawables(R.drawable.icon_add);

        initView();
    }

    @Override
    protected void Refresh() {
        super.Refresh();
        pageNumber = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a token, autoRefresh runs onRefresh, so the list reloads from page 1 each time the
        // screen comes back, for example after adding a company.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        } else {
            refreshLayout.autoRefresh();
        }
    }

    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);

        // Lets rows slide open to reveal the delete area that the delete click closes again.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceDecoration itemDecoration = new SpaceDecoration(20);
        itemDecoration.setPaddingEdgeSide(false);
        recyclerView.addItemDecoration(itemDecoration);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request, and the failure callbacks undo it.
                pageNumber += 1;
                presenter.loadCompanies(pageNumber);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumber = 1;
                presenter.loadCompanies(pageNumber);
            }
        });

        // The adapter must exist before it is attached on the next line.
        initAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<VerifyCompanyListEntity.DataBean.VerifyCompanyList,
                BaseViewHolder>(R.layout.adapter_companyvalidatelist, companies) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VerifyCompanyListEntity.DataBean.VerifyCompanyList item) {
                helper.setText(R.id.tv_company_name, item.getCompanyName());

                // Masks the last six characters: a 14-character license keeps its first 8 and ends
                // in "******". Exactly 6 characters becomes all stars, and shorter ones are shown
                // as they are.
                if (item.getLicense().length() >= 6) {
                    String strpro = item.getLicense().substring(0, item.getLicense().length() - 6) + "******";
                    helper.setText(R.id.tv_company_id, strpro);
                } else {
                    helper.setText(R.id.tv_company_id, item.getLicense());
                }

                TextView expTV = helper.getView(R.id.tv_expire);
                // An empty expiry shows "--". Otherwise the date and status are shown, in red when
                // a status text exists and in gray when it is empty.
                if (item.getExpDate().isEmpty()) {
                    expTV.setText("--");
                } else {
                    expTV.setText("有效期至" + item.getExpDate() + " " + item.getExpStatus());
                    if (item.getExpStatus().isEmpty()) {
                        expTV.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                    } else {
                        expTV.setTextColor(getResources().getColor(R.color.textcolor_red4a));
                    }
                }

                Button btn = helper.getView(R.id.btn_action);

                // Only status 3 rows get the button. INVISIBLE keeps its space in the row layout.
                if (item.getVerifyStatus() == 3) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.INVISIBLE);
                }

                // Status codes map to the labels below. Codes that are not listed get empty text.
                switch (item.getVerifyStatus()) {
                    case 1:
                        helper.setTextColor(R.id.tv_status, 0xFF666666);
                        helper.setText(R.id.tv_status, "申请中");
                        break;
                    case 2:
                        helper.setTextColor(R.id.tv_status, 0xFF666666);
                        if (item.getIsBound() == 1) {
                            // 1 表示已绑定
                            helper.setText(R.id.tv_status, "认证通过(已绑定)");
                        } else {
                            helper.setText(R.id.tv_status, "认证通过");
                        }

                        break;
                    case 3:
                        helper.setTextColor(R.id.tv_status, 0xFFF15A4A);
                        helper.setText(R.id.tv_status, "审核失败");
                        break;
                    case 6:
                        helper.setTextColor(R.id.tv_status, 0xFF666666);
                        helper.setText(R.id.tv_status, "初审已通过，复审通过需1~3个工作日");
                        break;
                    case 7:
                        helper.setTextColor(R.id.tv_status, 0xFF666666);
                        helper.setText(R.id.tv_status, "已失效");
                        break;
                    default:
                        helper.setText(R.id.tv_status, "");
                        break;
                }

                /**
                 * 查看驳回详情
                 */
                btn.setOnClickListener(new SingleClickListener() {

                    @Override
                    public void singleClick(View v) {
                        CommonFunction.recordEvent(CompanyValidateActivity.this, "companyLoseReson");
                        // Outside taps are disabled, so the dialog closes only through img_close.
                        // The rejection text comes from the item's verifyMessage.
                        new TDialog.Builder(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog_look_reson_layout)
                                .setGravity(Gravity.CENTER)
                                .setCancelableOutside(false)
                                .setScreenWidthAspect(CompanyValidateActivity.this, 0.8f)
                                .addOnClickListener(R.id.img_close)
                                .setOnBindViewListener(viewHolder -> ((TextView) viewHolder.getView(R.id.tv_reson)).setText(item.getVerifyMessage()))
                                .setOnViewClickListener(((viewHolder, view, tDialog) -> {
                                    int viewId = view.getId();
                                    if (viewId == R.id.img_close) {
                                        //关闭按钮
                                        tDialog.dismiss();
                                    }
                                }))
                                .create()
                                .show();
                    }
                });

                /**
                 * 删除项
                 */
                View deleteLayout = helper.getView(R.id.delete);
                // The delete area is hidden for rows that are bound or used by a template. The
                // click handler checks again and shows a toast instead.
                helper.setVisible(R.id.delete, item.getIsBound() == 1 || item.getIsUseByTemplate() == 1 ? false : true);

                deleteLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        ((SwipeItemLayout) helper.itemView).close();
                        if (item.getIsBound() == 1 || item.getIsUseByTemplate() == 1) {
                            CommonFunction.showToastResource(R.string.emailvalidate_nodelete);
                            return;
                        }

                        // The position is kept because the delete runs later, in onActivityResult.
                        // It is also passed as a string to the presenter's operation check.
                        selectedPosition = helper.getLayoutPosition();
                        presenter.goOperateValidateWithTips(UserInfo.TOKEN, "V101", "V101", "operateProtecConfig", selectedPosition + "", "", false);
                    }
                });
            }
        };
    }

    private void initData() {
        // Shows the dialog, then requests whatever page pageNumber holds.
        progressDialog.show();
        presenter.loadCompanies(pageNumber);
    }

    /**
     * Row of the last delete request, read back by onActivityResult.
     */
    private int selectedPosition = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 9999 deletes. The id is read from companies at
        // selectedPosition, and the position is passed on so delSuccess removes the same row.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            String delID = companies.get(selectedPosition).getId();
            presenter.deleteCompany(delID, selectedPosition);
        }

    }


    @Override
    public CompanyVerifyPresenter createPresenter() {
        return new CompanyVerifyPresenter();
    }

    @Override
    public void delFail() {
        CommonFunction.showToast("删除失败");
    }

    @Override
    public void delSuccess(int currentPositon) {
        CommonFunction.showToast("删除成功");
        // Removes the row only if the position is in range. The list is redrawn either way.
        if (currentPositon >= 0 && companies.size() > currentPositon) {
            companies.remove(currentPositon);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCompanysFail(String msg) {
        progressDialog.dismiss();
        // A failed later page gives its number back: if page 3 fails, pageNumber returns to 2, so
        // the next load-more asks for 3 again. The no-data layout is shown in either case.
        if (pageNumber > 1) {
            pageNumber -= 1;
            refreshLayout.finishLoadMore();
        }
        CommonFunction.showToast(msg);
        isShowNoDataLayout(true);
    }

    @Override
    public void getCompanysSuccess(List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> dataBean, int count) {
        progressDialog.dismiss();
        isShowNetStatErrorLayout(false);
        isShowNoDataLayout(false);
        // Page 1 replaces the list and resets the no-more-data flag so load-more works again.
        if (pageNumber == 1) {
            companies.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        // A page with fewer than 20 rows is taken as the last one: 20 rows leave load-more on, 13
        // rows end it.
        if (dataBean.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        companies.addAll(dataBean);
        // The empty layout depends on the whole list, not just this page.
        if (companies.isEmpty()) {
            isShowNoDataLayout(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String paramString, int paramInt) {
        super.onError(paramString, paramInt);
        progressDialog.dismiss();
        // A failed load-more gives its page number back and ends the load indicator.
        if (refreshLayout.getState() == RefreshState.Loading && pageNumber > 1) {
            pageNumber -= 1;
            refreshLayout.finishLoadMore();
        }
        // Code 0 shows the network error layout. Other codes get only the base class handling and
        // the rollback above.
        if (paramInt == 0) {
            isShowNetStatErrorLayout(true);
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        /**
         * 权限判断
         * 1.操作保护
         * 2.绑定判断
         */
        presenter.checkCanAdd();
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    public void canAdd(VerifyInfo.DataBean info) {
        // 操作保护校验
        if (info.getIsSetOperateProtect() == 0) {
            new MyAlertDialog.Builder(CompanyValidateActivity.this)
                    .setTitle("提示")
                    .setMessage("您还没有设置操作保护，请设置操作保护后再进行操作！")
                    .setCancelable(false)
                    .setPositiveButton("去设置", (arg0, arg1) -> goToProtectionSetting(arg0, arg1)).setNegativeButton("取消",
                    (arg0, arg1) -> ignoreProtectionCancel(arg0, arg1)).create().show();
            return;
        }

        if (info.getIsMobileVerified() == 0) {
            new MyAlertDialog.Builder(CompanyValidateActivity.this).setTitle("提示")
                    .setMessage("您还没有进行手机绑定，请先绑定手机后再进行操作！")
                    .setCancelable(false)
                    .setPositiveButton("去绑定", (arg0, arg1) -> {
                        goToMobileBind(arg0, arg1);
                    })
                    .setNegativeButton("取消", (arg0, arg1) -> {
                        ignoreMobileBindCancel(arg0, arg1);
                    }).create().show();
            return;
        }
        startActivity(new Intent(CompanyValidateActivity.this, AddCompanyValidateActivity.class));
    }

    /**
     * Positive-button targets for the two dialogs in canAdd. The matching cancel handlers do
     * nothing.
     */
    private void goToProtectionSetting(DialogInterface arg0, int arg1) {
        startActivity(new Intent(CompanyValidateActivity.this, UseProtectionActivity.class));
    }

    private static void ignoreProtectionCancel(DialogInterface arg0, int arg1) {
    }

    private void goToMobileBind(DialogInterface arg0, int arg1) {
        startActivity(new Intent(CompanyValidateActivity.this, MobileBidActivity.class));
    }

    private static void ignoreMobileBindCancel(DialogInterface arg0, int arg1) {
    }
}
