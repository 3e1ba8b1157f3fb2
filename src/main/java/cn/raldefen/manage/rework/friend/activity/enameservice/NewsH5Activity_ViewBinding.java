/*
 * Looks up the news WebView and the network-error layout for NewsH5Activity under the given root,
 * using the window's decor view when no root is passed. unbind nulls both fields and rejects a
 * second call.
 */
package cn.raldefen.manage.rework.friend.activity.enameservice;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class NewsH5Activity_ViewBinding implements Unbinder {
    private NewsH5Activity target;

    @UiThread
    public NewsH5Activity_ViewBinding(NewsH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsH5Activity_ViewBinding(NewsH5Activity target, View source) {
        this.target = target;

        target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", WebView.class);
        target.netStatError = Utils.findRequiredViewAsType(source, R.id.base_lin_netstaterror, "field 'netStatError'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsH5Activity target = this.target;
        // The target is nulled on the first unbind, so calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.news = null;
        target.netStatError = null;
    }
}
