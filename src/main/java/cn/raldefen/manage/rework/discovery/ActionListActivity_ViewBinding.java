/*
 * Copies the activity's recycler view and refresh layout into its fields by view id, and clears
 * them again in unbind. The one-argument constructor searches the activity's window decor view.
 * unbind works once and throws on a second call.
 */
package cn.raldefen.manage.rework.discovery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActionListActivity_ViewBinding implements Unbinder {
    private ActionListActivity target;

    @UiThread
    public ActionListActivity_ViewBinding(ActionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionListActivity_ViewBinding(ActionListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
