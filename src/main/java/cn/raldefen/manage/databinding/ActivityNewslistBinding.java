/*
 * Binds the children of the activity_newslist layout, whose root must be a RelativeLayout,
 * including a nested binding for the error_net subtree. Both inflate overloads inflate the layout
 * and pass it to bind. bind looks up seven ids in order and wraps error_net as soon as it is
 * found. It calls the private constructor only when every lookup succeeds and otherwise throws
 * with the first missing id's name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityNewslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnBack;

  /**
   * Here close is a TextView; each binding declares the type its own layout uses for the id.
   */
  @NonNull
  public final TextView close;

  /**
   * A binding object for the included layout, so its children are reached through this field's own
   * fields, not by lookups on the root.
   */
  @NonNull
  public final LayoutNetstatserrorBinding errorNet;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout tilteLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  /**
   * Private so bind is the only caller; the parameters follow bind's lookup order.
   */
  private ActivityNewslistBinding(@NonNull RelativeLayout root, @NonNull TextView btnBack,
      @NonNull TextView close, @NonNull LayoutNetstatserrorBinding errorNet,
      @NonNull ImageView share, @NonNull RelativeLayout tilteLayout, @NonNull TextView title,
      @NonNull WebView webview) {
    this.root = root;
    this.btnBack = btnBack;
    this.close = close;
    this.errorNet = errorNet;
    this.share = share;
    this.tilteLayout = tilteLayout;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the following addView does the attaching and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewslistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null when no descendant has the id; a view of the wrong class
      // under the id throws a ClassCastException on assignment instead.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_net;
      View errorNet = ViewBindings.findChildViewById(rootView, id);
      if (errorNet == null) {
        break missingId;
      }
      // The wrapping runs before share, tilte_layout, title and webview are checked, and the local
      // keeps the binding, not the View, for the constructor.
      LayoutNetstatserrorBinding binding_errorNet = LayoutNetstatserrorBinding.bind(errorNet);

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tilte_layout;
      RelativeLayout tilteLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilteLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Example: if title and webview were both missing, id would still hold R.id.title, so only
      // title is named. The cast needs a RelativeLayout root.
      return new ActivityNewslistBinding((RelativeLayout) rootView, btnBack, close,
          binding_errorNet, share, tilteLayout, title, webview);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
