/*
 * Binds and clears the WebView field of MessageDetailsActivity. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up message_webview in the
 * given view and fails if it is missing or not a WebView. unbind nulls the field and throws if
 * called a second time.
 */
package cn.raldefen.manage.mvp.ui.message;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.messageWebview = Utils.findRequiredViewAsType(source, R.id.message_webview, "field 'messageWebview'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageWebview = null;
  }
}
