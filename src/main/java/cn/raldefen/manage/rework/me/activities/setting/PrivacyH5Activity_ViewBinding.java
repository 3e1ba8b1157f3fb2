/*
 * Binds PrivacyH5Activity's title, back button and WebView fields from a view tree, and routes
 * back-button clicks to onViewClicked; unbind undoes this once. The one-argument constructor uses
 * the activity window's decor view as that tree.
 */
package cn.raldefen.manage.rework.me.activities.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PrivacyH5Activity_ViewBinding implements Unbinder {
  private PrivacyH5Activity target;

  private View viewBtnBack;

  @UiThread
  public PrivacyH5Activity_ViewBinding(PrivacyH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyH5Activity_ViewBinding(final PrivacyH5Activity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing, and they use the quoted text to name
    // the field or method in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyH5Activity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnBack = null;
    target.webview = null;

    // The back button's listener is removed so it no longer calls into the released activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
