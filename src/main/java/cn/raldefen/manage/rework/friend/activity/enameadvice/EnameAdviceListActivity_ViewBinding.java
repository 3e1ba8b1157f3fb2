/*
 * Binds EnameAdviceListActivity's recycler_view and refresh_layout views into its fields,
 * searching the window's decor view by default or a given root. Each lookup fails at once if the
 * id is missing or has the wrong type. unbind nulls both fields and throws IllegalStateException
 * if it is called a second time.
 */
package cn.raldefen.manage.rework.friend.activity.enameadvice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnameAdviceListActivity_ViewBinding implements Unbinder {
    private EnameAdviceListActivity target;

    @UiThread
    public EnameAdviceListActivity_ViewBinding(EnameAdviceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnameAdviceListActivity_ViewBinding(EnameAdviceListActivity target, View source) {
        this.target = target;

        // The activity's initView and getData use both fields, so they must be bound before those
        // methods run.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnameAdviceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
