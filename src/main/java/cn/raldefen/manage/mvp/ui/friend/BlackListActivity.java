/*
 * Lists blocked users in two sections, friends first and then non-friends. onResume shows a
 * loading dialog and passes it to the presenter, which returns the entries to initBlackList.
 * initBlackList splits the entries by friendFlag, puts a header entry that carries only a nickname
 * before each non-empty group, and sets a new adapter. Tapping an entry opens
 * MyFriendDetailActivity with that user's friend ID.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.friend.BlackListView;
import cn.raldefen.manage.mvp.presenter.friend.BlackListPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.friend.adapter.BlackListAdapter;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;
import cn.raldefen.manage.utils.CommonFunction;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseMVPActivity<BlackListPresenter> implements BlackListView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    //进入好友详情
    private void openFriendDetail(GoBlackListModel.DataBeanX.DataBean bean) {
        Intent intent = new Intent(this, MyFriendDetailActivity.class);
        // Appending "" turns the ID into the String extra that the detail screen also gets from
        // AddMyFriendActivity.
        intent.putExtra("enameId", bean.getFriendID() + "");
        startActivity(intent);
    }

    @Override
    public void initBlackList(List<GoBlackListModel.DataBeanX.DataBean> dataList) {
        List<GoBlackListModel.DataBeanX.DataBean> friendEntries = new ArrayList<>();
        List<GoBlackListModel.DataBeanX.DataBean> nonFriendEntries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Only a flag of 1 counts as a friend; any other value goes to the non-friend group.
            if (dataList.get(i).getFriendFlag() == 1) {
                friendEntries.add(dataList.get(i));
            } else {
                nonFriendEntries.add(dataList.get(i));
            }
        }

        List<GoBlackListModel.DataBeanX.DataBean> newCategoryList = new ArrayList<>();
        if (!friendEntries.isEmpty()) {
            // The header is an otherwise empty bean with only its nickname set. Example: flags [1,
            // 0, 1] for a, b, c give [friend header, a, c, non-friend header, b].
            GoBlackListModel.DataBeanX.DataBean sectionHeader = new GoBlackListModel.DataBeanX.DataBean();
            sectionHeader.setNickName("朋友");
            newCategoryList.add(sectionHeader);
            newCategoryList.addAll(friendEntries);
        }

        if (!nonFriendEntries.isEmpty()) {
            GoBlackListModel.DataBeanX.DataBean sectionHeader = new GoBlackListModel.DataBeanX.DataBean();
            sectionHeader.setNickName("非朋友");
            newCategoryList.add(sectionHeader);
            newCategoryList.addAll(nonFriendEntries);
        }

        //联系人的适配器
        BlackListAdapter adapter = new BlackListAdapter(this, newCategoryList, friend -> openFriendDetail(friend));
        recyclerView.setAdapter(adapter);
        // The no-data layout is decided from the raw list, which is empty exactly when both groups
        // are empty.
        if (dataList.isEmpty()) {
            isShowNoDataLayout(true);
        }
    }

    @Override
    public BlackListPresenter createPresenter() {
        return new BlackListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_base_list);
        setTitle(R.string.friend_black);
        // Pull gestures are turned off because the list reloads in onResume instead.
        refreshLayout.setEnableRefresh(false);//不开启刷新
        refreshLayout.setEnableLoadMore(false);//不开启加载
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up changes made on other screens, such as the detail
        // screen opened from this list.
        super.onResume();
        //加载数据
        Dialog waitDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        waitDialog.show();
        presenter.loadBlackList(waitDialog);
    }
}
