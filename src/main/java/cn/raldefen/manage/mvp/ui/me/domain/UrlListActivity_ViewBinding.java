/*
 * Binds UrlListActivity's list and refresh views by id, from a root that defaults to the window's
 * decor view, and clears them again on unbind. Each lookup throws if its view is missing or has
 * another type, so both fields are non-null once binding succeeds.
 */
package cn.raldefen.manage.mvp.ui.me.domain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UrlListActivity_ViewBinding implements Unbinder {
    private UrlListActivity target;

    @UiThread
    public UrlListActivity_ViewBinding(UrlListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UrlListActivity_ViewBinding(UrlListActivity target, View source) {
        this.target = target;

        target.urlList = Utils.findRequiredViewAsType(source, R.id.url_list, "field 'urlList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UrlListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.urlList = null;
        target.refresh = null;
    }
}
