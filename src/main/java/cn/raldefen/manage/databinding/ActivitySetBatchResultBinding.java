/*
 * Binds the views of the activity_set_batch_result layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up the four required children by id
 * and calls the private constructor only after every lookup succeeds, so a returned binding never
 * holds a null field. getRoot returns that same root so a caller can install or attach the whole
 * tree.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;

public final class ActivitySetBatchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HKaiRoundButton btnBackHome;

  @NonNull
  public final HKaiRoundButton btnDomain;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  private ActivitySetBatchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull HKaiRoundButton btnBackHome, @NonNull HKaiRoundButton btnDomain,
      @NonNull ImageView ivStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnDomain = btnDomain;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand. This keeps the returned View
    // the layout's own root rather than the parent, which is what bind needs. The parent is still
    // passed so its LayoutParams type applies to the root.
    View root = inflater.inflate(R.layout.activity_set_batch_result, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBatchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // break missingId skips the return and lands on the throw while id still holds the constant
    // that failed. For example, if btn_back_home is found but btn_domain is not, id is
    // R.id.btn_domain.
    missingId: {
      id = R.id.btn_back_home;
      HKaiRoundButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_domain;
      HKaiRoundButton btnDomain = ViewBindings.findChildViewById(rootView, id);
      if (btnDomain == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivitySetBatchResultBinding((ConstraintLayout) rootView, btnBackHome, btnDomain,
          ivStatus, tvStatus);
    }
    // getResourceName gives the full package:id/entry form, so the message ends with something
    // like :id/btn_domain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
