/*
 * Shows saved quick-search entries as an accordion list built from the "model" intent extra. At
 * most one entry is expanded at a time. Tapping a header toggles it. A collapsed entry offers a
 * delete button, which calls the server and, on success, removes the entry locally. The adapter,
 * the click handlers and the delete callback all share dataList and refer to entries by their
 * adapter position.
 */
package cn.raldefen.manage.rework.domain.activity.find;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.domain.adapter.QuickAdapter;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.QuickListModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ForScrollListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class QuickListActivity extends BaseActivity {
    @BindView(R.id.quick_rv)
    RecyclerView recyclerView;
    /**
     * This adapter wraps dataList itself, so changes made to dataList by toggleItem and deleteItem
     * appear after notifyDataSetChanged.
     */
    CommonAdapter<QuickListModel.DataBean> adapter;
    private QuickAdapter quickAdapter;
    private ArrayList<QuickListModel.DataBean> dataList;
    private void getData() {
        dataList = (ArrayList<QuickListModel.DataBean>) getIntent().getSerializableExtra("model");
        adapter = new CommonAdapter<QuickListModel.DataBean>(this, R.layout.quick_item, dataList) {

            @Override
            protected void convert(ViewHolder holder, QuickListModel.DataBean o, int position, boolean isSelect) {

                // An expanded entry shows its nested list and hides delete. A collapsed entry
                // hides the list and shows delete, so deletion is only offered while collapsed.
                if (dataList.get(position).isOpen()) {
                    holder.getView(R.id.item_tagName).setBackgroundResource(R.drawable.icon_gragup);
                    holder.setVisible(R.id.quick_item_content, true);
                    holder.setVisible(R.id.delete,false);
                } else {
                    holder.getView(R.id.item_tagName).setBackgroundResource(R.drawable.icon_gragdown);
                    holder.setVisible(R.id.quick_item_content, false);
                    holder.setVisible(R.id.delete,true);
                    holder.setOnClickListener(R.id.delete, new SingleClickListener() {
                        @Override
                        public void singleClick(View v) {
                            deleteItem(position);
                        }
                    });
                }
                holder.setOnClickListener(R.id.quick_rl, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        toggleItem(position);
                    }
                });
                holder.setText(R.id.item_tagName, dataList.get(position).getName());
                // Each bind builds a new nested adapter from this entry's own list, so the
                // quickAdapter field only holds the adapter from the most recent bind.
                quickAdapter = new QuickAdapter(QuickListActivity.this, o.getModel().getList());
                ForScrollListView listView = (ForScrollListView) holder.getView(R.id.quick_item_content);
                listView.setAdapter(quickAdapter);
            }

        };


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The swipe touch listener lets item rows be swiped sideways inside this RecyclerView.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Collapsing touches only the tapped entry. Expanding first collapses every entry, which keeps
     * at most one open. For example, if entry 0 is open and entry 2 is tapped, entry 0 closes and
     * entry 2 opens.
     */
    private void toggleItem(int position) {
        QuickListModel.DataBean dataBean = dataList.get(position);
        if (dataBean.isOpen()) {
            dataBean.setOpen(false);
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setOpen(false);
            }
            dataBean.setOpen(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the entry's ID to the delete endpoint on the io scheduler and handles the reply on the
     * main thread. The progress dialog is passed to the observer.
     */
    private void deleteItem(int position) {
        Dialog progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        int id = dataList.get(position).getID();
        DomainApiClient.getDomainApi()
                .deleteSearch(AppConstants.appKey, UserInfo.TOKEN,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<QuickInsertModel>(progressDialog) {

                    @Override
                    protected void onSuccess(QuickInsertModel quickInsertModel) {
                        CommonFunction.showToast(quickInsertModel.getMsg());
                        CommonFunction.recordEvent(QuickListActivity.this, "deleteQuickTab");
                        // The entry is removed by the position captured at bind time, and then the
                        // whole list is refreshed.
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                        // When the last entry is deleted, the no-data layout is shown in place of
                        // the empty list.
                        if (dataList.size() == 0){
                            isShowNoDataLayout(true);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_quick_list);
        // Binding must happen before getData, because getData configures recyclerView.
        ButterKnife.bind(this);
        setTitle("快速淘");
        showBackButton(true);
        getData();
    }
}
