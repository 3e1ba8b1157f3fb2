/*
 * Finds the fragment's grid and refresh layout under the given root view, stores them in the
 * fragment's fields, and clears them on unbind, which throws if called twice.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookBidFragment_ViewBinding implements Unbinder {

    private BookBidFragment target;

    /**
     * Only this form exists: the caller passes the fragment's root view as source, and both views
     * are required.
     */
    @UiThread
    public BookBidFragment_ViewBinding(BookBidFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookBidFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be collected while the fragment instance stays
        // alive.
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
