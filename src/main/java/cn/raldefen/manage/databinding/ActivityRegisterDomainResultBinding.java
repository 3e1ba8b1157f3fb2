/*
 * Binds the activity_register_domain_result layout to two buttons, a LinearLayout, a RecyclerView
 * and a TextView under a ConstraintLayout root. inflate builds the tree from the layout and passes
 * the root to bind, which finds the five views by id in a fixed order. The first missing view
 * aborts with a NullPointerException carrying its resource name. Otherwise the private constructor
 * stores all references, so every field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityRegisterDomainResultBinding implements ViewBinding {
  /**
   * ConstraintLayout root, cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  private ActivityRegisterDomainResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLook, @NonNull Button btnNext, @NonNull LinearLayout llBottomButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnNext = btnNext;
    this.llBottomButton = llBottomButton;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDomainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDomainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; addView attaches it
    // when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_register_domain_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDomainResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found;
    // for example, it is R.id.recycler_view when btn_look, btn_next and ll_bottom_button all
    // exist.
    missingId: {
      id = R.id.btn_look;
      Button btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityRegisterDomainResultBinding((ConstraintLayout) rootView, btnLook, btnNext,
          llBottomButton, recyclerView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
