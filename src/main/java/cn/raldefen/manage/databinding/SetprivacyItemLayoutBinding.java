/*
 * Gives typed access to the setprivacy_item_layout views: a check box, an ImageTextView and a
 * status text view under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the three children by id in a fixed order and throws naming the first one missing. The
 * layout field is not a child lookup but the root itself, so layout and getRoot return the same
 * view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class SetprivacyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrivacySelect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvPrivacyStatus;

  private SetprivacyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPrivacySelect, @NonNull LinearLayout layout,
      @NonNull ImageTextView tvDomain, @NonNull TextView tvPrivacyStatus) {
    this.rootView = rootView;
    this.cbPrivacySelect = cbPrivacySelect;
    this.layout = layout;
    this.tvDomain = tvDomain;
    this.tvPrivacyStatus = tvPrivacyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetprivacyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetprivacyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.setprivacy_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetprivacyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result breaks out with id set to the first
    // missing view.
    missingId: {
      id = R.id.cb_privacy_select;
      CheckBox cbPrivacySelect = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacySelect == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing. This cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_privacy_status;
      TextView tvPrivacyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatus == null) {
        break missingId;
      }

      return new SetprivacyItemLayoutBinding((LinearLayout) rootView, cbPrivacySelect, layout,
          tvDomain, tvPrivacyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
