/*
 * Shows the shortcut tiles kept off the home grid, read from DomainGridStore, in the layout's
 * moreGrid through a DragAdapter, under the more title with a back button.
 */
package cn.raldefen.manage.rework.domain;

import android.os.Bundle;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.databinding.ActivityMoreBinding;

/**
 * 更多：首页以外的快捷入口。点击打开对应页面；长按选中后可拖动排序，再点一下选中的入口即加到首页。
 * 返回后 DomainFragment 因 toMoreFlag 重新读取首页入口。
 */
public class MoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMoreBinding binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle(R.string.domain_more);
        showBackButton(true);
        binding.moreGrid.setAdapter(new DragAdapter(this, DomainGridStore.getInstance().getMoreGrids(), true));
    }
}
