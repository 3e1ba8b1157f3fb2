/*
 * Binds the view tree inflated from R.layout.activity_cart_filter, a LinearLayout root, to eight
 * typed child references: three RecyclerView, four TextView and one Button. Each inflate path ends
 * in bind, which returns an instance only after every id is found and otherwise throws naming the
 * first missing one; the fields are final, so the binding never changes after it is built.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityCartFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCart;

  @NonNull
  public final RecyclerView canRenew;

  @NonNull
  public final TextView canTitle;

  @NonNull
  public final RecyclerView cannotRenew;

  @NonNull
  public final TextView canotTitle;

  @NonNull
  public final RecyclerView rvTransform;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvTransform;

  /**
   * Private and called only from bind; with four TextView and three RecyclerView parameters,
   * argument order decides which widget each field points at.
   */
  private ActivityCartFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCart,
      @NonNull RecyclerView canRenew, @NonNull TextView canTitle, @NonNull RecyclerView cannotRenew,
      @NonNull TextView canotTitle, @NonNull RecyclerView rvTransform, @NonNull TextView tvNumTip,
      @NonNull TextView tvTransform) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.canRenew = canRenew;
    this.canTitle = canTitle;
    this.cannotRenew = cannotRenew;
    this.canotTitle = canotTitle;
    this.rvTransform = rvTransform;
    this.tvNumTip = tvNumTip;
    this.tvTransform = tvTransform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next lines so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_cart_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // Lookups run in field order; if can_title and tv_num_tip are both missing, the exception
    // names can_title only.
    missingId: {
      id = R.id.btn_cart;
      Button btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.can_renew;
      RecyclerView canRenew = ViewBindings.findChildViewById(rootView, id);
      if (canRenew == null) {
        break missingId;
      }

      id = R.id.can_title;
      TextView canTitle = ViewBindings.findChildViewById(rootView, id);
      if (canTitle == null) {
        break missingId;
      }

      id = R.id.cannot_renew;
      RecyclerView cannotRenew = ViewBindings.findChildViewById(rootView, id);
      if (cannotRenew == null) {
        break missingId;
      }

      id = R.id.canot_title;
      TextView canotTitle = ViewBindings.findChildViewById(rootView, id);
      if (canotTitle == null) {
        break missingId;
      }

      id = R.id.rv_transform;
      RecyclerView rvTransform = ViewBindings.findChildViewById(rootView, id);
      if (rvTransform == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_transform;
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      // Every lookup passed; a root that is not a LinearLayout throws ClassCastException at this
      // cast.
      return new ActivityCartFilterBinding((LinearLayout) rootView, btnCart, canRenew, canTitle,
          cannotRenew, canotTitle, rvTransform, tvNumTip, tvTransform);
    }
    // Reached only by break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
