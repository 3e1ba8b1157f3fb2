/*
 * Loads the user's withdrawal records page by page and shows them in a RecyclerView through an
 * adapter built on the first successful load. loadList fetches a page using the current page
 * counter. Depending on the mode, it either replaces or appends to the shared list, and on first
 * success it creates the adapter and wires the adapter's load-more callback back into loadList in
 * UP mode. Each row shows bank, status, amount and time. Pending rows (status 1) get a cancel
 * button that calls cancelWithdraw, which updates the row in place on success. The list, the page
 * counter and the adapter are state shared by all of these calls.
 */
package cn.raldefen.manage.rework.me.logics;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.me.models.WithDrawListModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WithdrawListLogic {
    /**
     * Next page to request. loadList resets it to 1 for every mode except UP and increments it
     * after each successful response, so the first load-more asks for page 2.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    List<WithDrawListModel.DataBean.ListBean> list = new ArrayList<>();

    BaseActivity activity;
    private String[] statusNames;

    public WithdrawListLogic(BaseActivity activity, SmartRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
        // A record's status code is used directly as the index into this label array.
        statusNames = activity.getResources().getStringArray(R.array.withdraw_status);
    }

    /**
     * Always gives two decimal places and at least one integer digit, e.g. 5 becomes "5.00" and
     * 0.5 becomes "0.50".
     */
    private String formatMoney(float money) {
        return "" + new DecimalFormat("#0.00").format(money);
    }

    MyCommonAdapter adapter;
    SmartRefreshLayout refreshLayout;

    /**
     * Builds the adapter over the shared list. It is called only when loadList finds the adapter
     * still null; later loads just notify it.
     */
    final void initAdapter() {
        adapter = new MyCommonAdapter<WithDrawListModel.DataBean.ListBean>(activity, R.layout.item_withdrawlist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WithDrawListModel.DataBean.ListBean item) {
                // Shows the bank name, then the last four characters of the account in brackets,
                // then the holder name, e.g. an account ending 5678 gives "Bank(5678)Holder". The
                // account string is expected to have at least four characters.
                helper.setText(R.id.bank_info, item.getBankNameDesc()
                        + "(" + item.getBankAccount().substring(item.getBankAccount().length() - 4)
                        + ")" + item.getBankAccountName());
                // A status code outside the label array throws here, and the catch blanks the
                // status text. In that case the colour switch below is skipped as well.
                try {
                    helper.setText(R.id.status, statusNames[item.getStatus()]);
                    // status colour depends on the withdrawal state
                    switch (item.getStatus()) {
                        case 5:
                            helper.setTextColor(R.id.status, 0xFF0DB789);
                            break;
                        case 3:
                            helper.setTextColor(R.id.status, 0xFFFF3B30);
                            break;
                        case 9:
                        case 8:
                        case 7:
                        case 4:
                            helper.setTextColor(R.id.status, 0xFF0178F0);
                            break;
                        case 1:
                            helper.setTextColor(R.id.status, 0xFFFFC600);
                            break;
                        default:
                            helper.setTextColor(R.id.status, 0xFF333333);
                    }


                } catch (Exception e) {
                    helper.setText(R.id.status, "");
                }
                helper.setText(R.id.payfee, formatMoney(item.getDrawalMoney()));
                helper.setText(R.id.time, item.getCreateDate());
                // Only pending rows (status 1) show the cancel button. The else branch hides it
                // explicitly because row views are reused and may still carry a previous row's
                // visible button.
                if (item.getStatus() == 1) {
                    helper.getView(R.id.cancel_pay).setVisibility(View.VISIBLE);
                    helper.getView(R.id.cancel_pay).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void singleClick(View view) {
                            cancelWithdraw(item);
                        }
                    });
                } else helper.getView(R.id.cancel_pay).setVisibility(View.GONE);
            }
        };
    }

    /**
     * Asks the server to cancel one withdrawal by its id. The request is tied to the activity
     * lifecycle, and the observer is built without a loading dialog.
     */
    public void cancelWithdraw(final WithDrawListModel.DataBean.ListBean item) {

        DomainApiClient.getDomainApi()
                .cancelDraw(AppConstants.appKey, UserInfo.TOKEN, item.getWithId())
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<ResultReturnModel>() {
                    @Override
                    protected void onSuccess(ResultReturnModel response) {
                        // Only result code 10000 counts as success. The record is then set to
                        // status 2 locally and the whole list is redrawn, which hides its cancel
                        // button because the status is no longer 1; other codes change nothing
                        // here.
                        if (response.getData().getCodeX() == 10000) {
                            CommonFunction.recordEvent(activity, "cancelPerview");
                            item.setStatus(2);//已取消
                            CommonFunction.showToast("取消成功");
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Fetches one page of records. NORMAL mode shows a blocking loading dialog, UP appends the
     * next page, and any other mode reloads from page 1 without showing the dialog.
     */
    public void loadList(int modeType, RecyclerView recyclerView) {

        Dialog mDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.loading);
        if (modeType == DialogObserver.NORMAL) {
            mDialog.show();
        }
        if (modeType != DialogObserver.UP) {
            page = 1;
        }
        DomainApiClient.getDomainApi()
                .getDrawList(AppConstants.appKey, UserInfo.TOKEN, page, pageSize)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<WithDrawListModel>(activity, mDialog, modeType) {

                    @Override
                    protected void onSuccess(WithDrawListModel response) {
                        // The counter is advanced before anything else, so even an empty page
                        // moves it on.
                        page++;
                        // finishRefresh is called again at the end, after the adapter may have
                        // been created within this same callback.
                        KeyboardUtils2.finishRefresh(refreshLayout, adapter);
                        // An empty load in NORMAL mode shows the no-data layout and returns before
                        // the list is cleared or the adapter is touched.
                        if (modeType == DialogObserver.NORMAL && (response.getData().getList() == null || response.getData().getList().size() <= 0)) {
                            activity.isShowNoDataLayout(true);
                            return;
                        }

                        if (modeType != DialogObserver.UP) {
                            list.clear();
                        }
                        if (response.getData().getList() != null) {
                            list.addAll(response.getData().getList());
                        }

                        // The first load that reaches this point creates and attaches the adapter
                        // and registers load-more to call back into this method in UP mode. Later
                        // loads only refresh the adapter.
                        if (adapter == null) {
                            initAdapter();
                            recyclerView.setAdapter(adapter);
                            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    loadList(DialogObserver.UP, recyclerView);
                                }
                            }, recyclerView);
                        } else adapter.notifyDataSetChanged();

                        // A page shorter than pageSize is treated as the last one: 20 items keep
                        // load-more on, while 13 items turn it off.
                        if (response.getData().getList() == null || response.getData().getList().size() < pageSize) {
                            adapter.setEnableLoadMore(false);
                        } else {
                            adapter.setEnableLoadMore(true);
                        }

                        KeyboardUtils2.finishRefresh(refreshLayout, adapter);
                    }

                    @Override
                    public void closeRefresh() {
                        super.closeRefresh();
                        KeyboardUtils2.finishRefresh(refreshLayout, adapter);
                    }
                });
    }
}
