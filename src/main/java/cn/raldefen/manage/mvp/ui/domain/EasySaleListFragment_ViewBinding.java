/*
 * Finds the fragment's two views by id in the given root view and stores them in its fields.
 * unbind clears those fields and the fragment reference, so calling unbind a second time throws
 * IllegalStateException.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EasySaleListFragment_ViewBinding implements Unbinder {
    private EasySaleListFragment target;

    @UiThread
    public EasySaleListFragment_ViewBinding(EasySaleListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the view is missing or
        // has a different type.
        target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EasySaleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopList = null;
        target.refresh = null;
    }
}
