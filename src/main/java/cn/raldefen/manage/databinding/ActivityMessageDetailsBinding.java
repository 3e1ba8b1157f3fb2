/*
 * Binds the activity_message_details layout, a RelativeLayout root holding one WebView, and
 * exposes that WebView as a typed field. Both inflate overloads end in bind, which either finds
 * the view with id message_webview or throws an exception that names it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id message_webview, which must be a WebView; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WebView messageWebView;

  private ActivityMessageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView messageWebView) {
    this.rootView = rootView;
    this.messageWebView = messageWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // With a single required child, id is always R.id.message_webview when the break is taken.
    missingId: {
      id = R.id.message_webview;
      WebView messageWebview = ViewBindings.findChildViewById(rootView, id);
      if (messageWebview == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a root of any other type fails in this cast even though the
      // WebView was found.
      return new ActivityMessageDetailsBinding((RelativeLayout) rootView, messageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
