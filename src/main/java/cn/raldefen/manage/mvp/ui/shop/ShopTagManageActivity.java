/*
 * Lists the shop's tags and lets the user reorder them by dragging, then save the order. Every
 * part of the screen reads one shared tags list. setTags and getTagFail refill it, drags swap its
 * entries in place, and saveOrder sends its current order. The sorting flag decides both whether a
 * long press starts a drag and which row layout the adapter uses; setSorting flips it and rebuilds
 * the adapter through showTags. Tags are reloaded on every resume, after a saved order, and when
 * sort mode is cancelled, which throws away an unsaved order.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.ActivityShoptagmanageBinding;
import cn.raldefen.manage.mvp.mvpview.shop.ShopTagView;
import cn.raldefen.manage.mvp.presenter.shop.ShopTagPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.models.ShopTagModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 店铺标签管理: the shop's tags with their display state. A tag opens ShopTagDetailActivity, the
 * right button adds one (AddorEditeTagActivity), and the sort button switches the list to drag
 * mode, whose order is saved with the save button.
 */
public class ShopTagManageActivity extends BaseMVPActivity<ShopTagPresenter> implements ShopTagView {

    private ActivityShoptagmanageBinding binding;
    /**
     * Every adapter built by showTags shares this list by reference, so in-place changes appear
     * after a notify call without a new adapter.
     */
    private final List<ShopTagModel.DataBeanX.DataBean> tags = new ArrayList<>();
    /**
     * Read by the drag callback and by each row's convert, so it must change only through
     * setSorting, which also rebuilds the rows.
     */
    private boolean sorting;
    private ItemTouchHelper dragHelper;

    private void initView() {
        binding.tagList.setLayoutManager(new LinearLayoutManager(this));
        // Drags move only up or down. The swipe directions are 0, so rows cannot be swiped away
        // and onSwiped stays empty.
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                moveTag(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press starts a drag only in sort mode; in normal mode rows are tapped to
                // open the tag detail.
                return sorting;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        dragHelper.attachToRecyclerView(binding.tagList);
        binding.sortButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                setSorting(!sorting);
                // Leaving sort mode without saving reloads the tags from the server, so any drags
                // made since entering it are dropped.
                if (!sorting) loadTags();
            }
        });
        binding.saveButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                saveOrder();
            }
        });
        // Sets the button text, hides the save button and installs a first, empty adapter before
        // any tags arrive.
        setSorting(false);
    }

    /**
     * Moves one tag within the list, as a drag in sort mode does.
     */
    void moveTag(int from, int to) {
        // getAdapterPosition returns -1 when a row has no position, for example during layout;
        // this check drops such moves and any index past the list.
        if (from < 0 || to < 0 || from >= tags.size() || to >= tags.size()) return;
        // The swap exchanges the two entries: moving from 0 to 1 on [A, B, C] gives [B, A, C], the
        // same as moving A down one row.
        Collections.swap(tags, from, to);
        binding.tagList.getAdapter().notifyItemMoved(from, to);
    }

    /**
     * Sort mode shows the plain drag rows and the save button; normal mode shows each tag's state.
     */
    private void setSorting(boolean on) {
        sorting = on;
        binding.sortButton.setText(on ? "取消排序" : "排序");
        binding.saveButton.setVisibility(on ? View.VISIBLE : View.GONE);
        // Rebuilding the adapter is what switches every row to the other layout.
        showTags();
    }

    private void saveOrder() {
        StringBuilder ids = new StringBuilder();
        for (ShopTagModel.DataBeanX.DataBean tag : tags) {
            // Ids are joined in the current list order with commas. For example, tags with ids 7,
            // 3 and 9 give "7,3,9", and an empty list sends "".
            if (ids.length() > 0) ids.append(",");
            ids.append(tag.getId());
        }
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();
        presenter.quickInsertTag(dialog, ids.toString());
    }

    private void loadTags() {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();
        presenter.loadTags(dialog);
    }

    private void showTags() {
        binding.tagList.setAdapter(new CommonAdapter<ShopTagModel.DataBeanX.DataBean>(this,
                sorting ? R.layout.item_tag_sort : R.layout.adapter_shoptagmanage, tags) {
            @Override
            protected void convert(ViewHolder holder, ShopTagModel.DataBeanX.DataBean tag, int position, boolean isLastItem) {
                holder.setText(R.id.tag_name, tag.getTagname());
                // Sort rows show only the name and accept no taps, so a tap cannot leave the
                // screen in the middle of a reorder.
                if (sorting) return;
                holder.setText(R.id.is_show, tag.getStatus());
                holder.getConvertView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(ShopTagManageActivity.this, ShopTagDetailActivity.class);
                        intent.putExtra("model", tag);
                        startActivity(intent);
                    }
                });
            }
        });
        // The status view shows only when there are no tags; its text is set beforehand by setTags
        // or getTagFail.
        binding.statusView.setVisibility(tags.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTags(ShopTagModel.DataBeanX dataBeanX) {
        tags.clear();
        if (dataBeanX != null && dataBeanX.getData() != null) {
            tags.addAll(dataBeanX.getData());
        }
        // Set before showTags so that an empty result shows this message rather than a failure
        // text left by an earlier getTagFail.
        binding.statusView.setText("暂无标签");
        showTags();
    }

    @Override
    public void operate(QuickInsertModel quickInsertModel) {
        CommonFunction.showToast(quickInsertModel.getData());
        // After a successful save the screen leaves sort mode and reloads, so it shows the order
        // as the server now holds it.
        setSorting(false);
        loadTags();
    }

    @Override
    public void getTagFail() {
        // Clearing first means the failure text replaces any list left from an earlier load.
        tags.clear();
        binding.statusView.setText("标签加载失败");
        showTags();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        startActivity(new Intent(this, AddorEditeTagActivity.class));
    }

    @Override
    public ShopTagPresenter createPresenter() {
        return new ShopTagPresenter();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoptagmanageBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("店铺标签管理");
        showBackButton(true);
        setRightButtonName("添加");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tags change on the detail and edit screens opened from here.
        loadTags();
    }
}
