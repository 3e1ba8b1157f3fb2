/*
 * Wraps the offline-notice layout, giving callers its LinearLayout root and a required WebView.
 * inflate builds the tree from the layout resource and passes it to bind. bind can also wrap a
 * tree inflated elsewhere, and it throws if the WebView is absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_offline_notice` layout.
 */
public final class ActivityOfflineNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final WebView noticeWebView;

  private ActivityOfflineNoticeBinding(@NonNull LinearLayout rootLayout,
      @NonNull WebView noticeWebView) {
    this.rootLayout = rootLayout;
    this.noticeWebView = noticeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOfflineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used by the inflater for layout parameters; attaching waits for the
    // addView below, so it happens once and only on request.
    View root = inflater.inflate(R.layout.activity_offline_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineNoticeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.webview_notice;
        WebView noticeWebView = ViewBindings.findChildViewById(rootView, id);
        if (noticeWebView == null) {
          break missingId;
        }

        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException rather than the missing-view exception.
        return new ActivityOfflineNoticeBinding((LinearLayout) rootView, noticeWebView);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
