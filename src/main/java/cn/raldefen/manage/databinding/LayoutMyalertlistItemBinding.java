/*
 * Wraps the layout_myalertlist_item layout and holds typed references to its two child views: an
 * ImageTextView on the left and a TextView on the right. Both inflate overloads finish in bind.
 * bind looks up each child by id and builds the holder only when both are found. Otherwise it
 * throws a NullPointerException naming the missing id.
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

public final class LayoutMyalertlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView tvMyAlertListItemLeft;

  @NonNull
  public final TextView tvMyAlertListItemRight;

  private LayoutMyalertlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView tvMyAlertListItemLeft, @NonNull TextView tvMyAlertListItemRight) {
    this.rootView = rootView;
    this.tvMyAlertListItemLeft = tvMyAlertListItemLeft;
    this.tvMyAlertListItemRight = tvMyAlertListItemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyalertlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyalertlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_myalertlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyalertlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvMyAlertListItemLeft;
      ImageTextView tvMyAlertListItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAlertListItemLeft == null) {
        break missingId;
      }

      id = R.id.tvMyAlertListItemRight;
      TextView tvMyAlertListItemRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAlertListItemRight == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException, not with the missing-view exception.
      return new LayoutMyalertlistItemBinding((LinearLayout) rootView, tvMyAlertListItemLeft,
          tvMyAlertListItemRight);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the id. For
    // example, a layout lacking only the right text names tvMyAlertListItemRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
