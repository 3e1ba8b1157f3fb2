/*
 * Finds the tab bar and the fragment container in the activity's view tree, stores them in the
 * activity's fields, and clears them on unbind, which may run only once.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.google.android.material.tabs.TabLayout;

public class BookBidActivity_ViewBinding implements Unbinder {
    private BookBidActivity target;

    /**
     * This form searches the whole decor view, so the content view must already be set.
     */
    @UiThread
    public BookBidActivity_ViewBinding(BookBidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookBidActivity_ViewBinding(BookBidActivity target, View source) {
        this.target = target;

        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TabLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookBidActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagLayout = null;
        target.frameLayout = null;
    }
}
