/*
 * Binds one pack_domain_list_item row: a LinearLayout root holding an ImageTextView and a
 * TextView. Both inflate overloads funnel into bind, which requires domainName and then
 * expire_data. Both views must exist before the private constructor runs; the first one missing is
 * reported by resource name in a NullPointerException.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class PackDomainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id domainName. The view with that id must be an ImageTextView, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView domainName;

  /**
   * Bound to id expire_data.
   */
  @NonNull
  public final TextView expireData;

  private PackDomainListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView domainName, @NonNull TextView expireData) {
    this.rootView = rootView;
    this.domainName = domainName;
    this.expireData = expireData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackDomainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackDomainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while attachment, if wanted,
    // is left to the addView call that follows.
    View root = inflater.inflate(R.layout.pack_domain_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackDomainListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.domainName;
      ImageTextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.expire_data;
      TextView expireData = ViewBindings.findChildViewById(rootView, id);
      if (expireData == null) {
        break missingId;
      }

      return new PackDomainListItemBinding((LinearLayout) rootView, domainName, expireData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
