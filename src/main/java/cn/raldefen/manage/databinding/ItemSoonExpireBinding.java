/*
 * Exposes four children of the item_soon_expire layout as final fields under a ConstraintLayout
 * root: an ImageTextView, a TextView, a CheckBox and a Guideline. inflate builds the tree and
 * calls bind, the only code that constructs the binding. bind throws unless all four IDs are
 * found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemSoonExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView domainName;

  @NonNull
  public final TextView expireData;

  @NonNull
  public final CheckBox exprireSelect;

  /**
   * Bound from the ID guideline1, so the field name and the layout ID differ.
   */
  @NonNull
  public final Guideline guideline;

  private ItemSoonExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView domainName, @NonNull TextView expireData,
      @NonNull CheckBox exprireSelect, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.domainName = domainName;
    this.expireData = expireData;
    this.exprireSelect = exprireSelect;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoonExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoonExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the root; it is attached by addView
    // only when asked.
    View root = inflater.inflate(R.layout.item_soon_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoonExpireBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run domainName, expire_data, exprire_select, guideline1; the first null one leaves
    // its ID in id for the message below.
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

      id = R.id.exprire_select;
      CheckBox exprireSelect = ViewBindings.findChildViewById(rootView, id);
      if (exprireSelect == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSoonExpireBinding((ConstraintLayout) rootView, domainName, expireData,
          exprireSelect, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
