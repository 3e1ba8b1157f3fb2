/*
 * Lists incoming friend requests and lets the user accept one, delete one through a swipe action,
 * or open the sender's detail screen. The presenter loads the list on every onResume and reports
 * back through the FriendListView callbacks. Those callbacks rewrite dataList and refresh the
 * adapter. Pull-to-refresh and load-more are switched off, so resuming the screen is the only
 * reload.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.friend.FriendListView;
import cn.raldefen.manage.mvp.presenter.friend.FriendListPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoNewFriendModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public  class NewFriendActivity extends BaseMVPActivity<FriendListPresenter> implements FriendListView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseQuickAdapter<GoNewFriendModel.DataBeanX.DataBean,BaseViewHolder> adapter;
    /**
     * The adapter is built over this same list instance, so the callbacks must change it in place
     * rather than assign a new list.
     */
    private List<GoNewFriendModel.DataBeanX.DataBean> dataList=new ArrayList<>();

    private void initView(){
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets rows open their swipe menu, which holds tv_delete.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter=new BaseQuickAdapter<GoNewFriendModel.DataBeanX.DataBean, BaseViewHolder>(R.layout.adapter_newfriendlist,dataList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GoNewFriendModel.DataBeanX.DataBean item) {
                ImageView imageView= (ImageView) holder.getView(R.id.iv_avatar);
                ImageLoadUtils.setImageOrBackground(mContext, item.getAvatar(), imageView,R.drawable.no_avatar);
                holder.setText(R.id.tv_name, item.getNickName() + "(" + item.getFromID() + ")");
                holder.setText(R.id.tv_message, item.getLatestReply());
                // Only these three child ids are routed to onChildItemClick.
                holder.addOnClickListener(R.id.content,R.id.btn_accept,R.id.tv_delete);
                // Status 1 shows "等待验证" (awaiting verification) with no accept button. Status 2
                // shows only the accept button. Status 3 shows "已添加" (added) with no accept
                // button.
                switch (item.getStatus()) {
                    case 1:
                        holder.setVisible(R.id.btn_accept, false);
                        holder.setText(R.id.tv_status, "等待验证");
                        holder.setVisible(R.id.tv_status, true);
                        break;
                    case 2:
                        holder.setVisible(R.id.btn_accept, true);
                        holder.setVisible(R.id.tv_status, false);
                        break;
                    case 3:
                        holder.setVisible(R.id.btn_accept, false);
                        holder.setText(R.id.tv_status, "已添加");
                        holder.setVisible(R.id.tv_status, true);
                        break;
                }

            }
        };
        // The lambda's adapter parameter shadows the field, and position indexes dataList
        // directly.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildItemClick(adapter,view,position));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initFriend(List<GoFriendListModel.DataBeanX.DataBean> dataList,boolean isRefresh) {

    }

    @Override
    public FriendListPresenter createPresenter() {
        return new FriendListPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come after the layout is set, because it uses refreshLayout and
        // recyclerView.
        setLayoutWiewKnife(R.layout.activity_base_list);
        setTitle(R.string.newFriend_titleName);
        CommonFunction.requireLogin(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also brings statuses up to date after returning from any screen started
        // by this one.
        presenter.loadNewFriends(loadingDialog);
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position){
        switch (view.getId()) {
            case R.id.content:
                Intent intent=new Intent(this, MyFriendDetailActivity.class);
                // The sender's FromID is passed as a String extra, not an int.
                intent.putExtra("enameId",""+dataList.get(position).getFromID());
                startActivity(intent);
                break;
            case R.id.tv_delete:
                presenter.deleteFriend(loadingDialog,""+dataList.get(position).getID(),dataList.get(position));
                break;
            case R.id.btn_accept:
                // The presenter receives the item itself as well as its ID, plus the operation
                // value 1.
                presenter.operateFriend(loadingDialog,dataList.get(position),dataList.get(position).getID(),1);
                break;
        }
    }

    /**
     * 新的好友列表
     */
    @Override
    public void initNewFriend(List<GoNewFriendModel.DataBeanX.DataBean> newdataList){
        // Clears and refills the shared list, so an empty newdataList leaves the screen empty.
        dataList.clear();
        dataList.addAll(newdataList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void getInfoFail(){
        // A load failure closes the screen.
        finish();
    }


    /**
     * 显示操作返回的提示信息
     */
    @Override
    public void operateSuccess(OperationModel model) {
        // Shows the server's message text as a toast.
        CommonFunction.showToast(((model.getData().getMsgX())));
    }

    @Override
    public void operateSuccess(GoNewFriendModel.DataBeanX.DataBean dataBean) {
        // Opens the same detail screen as tapping a row, for the item the presenter hands back.
        Intent intent=new Intent(this, MyFriendDetailActivity.class);
        intent.putExtra("enameId",""+dataBean.getFromID());
        startActivity(intent);
    }

    @Override
    public void deleteSuccess(OperationModel operationModel, GoNewFriendModel.DataBeanX.DataBean dataBean) {
        // List.remove(Object) matches by equals, so the list must still hold this item. If it does
        // not, nothing is removed, but the adapter is still refreshed.
        dataList.remove(dataBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getNewContent(FriendMessageModel friendMessageModel) {
    }
}
