/*
 * Shows withdrawal records in a pull-to-refresh list, with loading left to WithdrawListLogic. The
 * first load in onCreate passes DialogObserver.NORMAL and each pull passes DialogObserver.DOWN,
 * both with the same RecyclerView.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.me.logics.WithdrawListLogic;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WithDrawListActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WithdrawListLogic listLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_urllist);
        setTitle(R.string.withdraw_list);
        showBackButton(true);
        // Built after setLayoutWiewKnife, so refreshLayout is already bound when passed in.
        listLogic = new WithdrawListLogic(this, refreshLayout);
        listLogic.loadList(DialogObserver.NORMAL, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets swipe-to-reveal items handle touches inside the list.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // Only pull-down refresh is on and load-more is off, so onRefresh is the only reload path
        // after the first load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        listLogic.loadList(DialogObserver.DOWN, recyclerView);
    }
}
