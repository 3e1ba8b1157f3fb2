/*
 * Binds R.layout.dialog_advice_select, exposing two plain Views, a RecyclerView and two TextViews
 * under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind checks the five IDs one after another and throws on the first that is absent, so a returned
 * binding always has every field filled.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class DialogAdviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class placed under bg_space satisfies the lookup; the same
   * holds for divide.
   */
  @NonNull
  public final View bgSpace;

  @NonNull
  public final View divide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogAdviceSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSpace,
      @NonNull View divide, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgSpace = bgSpace;
    this.divide = divide;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that the value handed to bind is always the inflated
    // root. When requested, the root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.dialog_advice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdviceSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out before later IDs are tried, so only the earliest gap in this
    // order is ever reported.
    missingId: {
      id = R.id.bg_space;
      View bgSpace = ViewBindings.findChildViewById(rootView, id);
      if (bgSpace == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws after all the lookups have
      // succeeded.
      return new DialogAdviceSelectBinding((ConstraintLayout) rootView, bgSpace, divide,
          recyclerView, tvCancel, tvTitle);
    }
    // Example: with bg_space, divide and recycler_view present but tv_cancel absent, id equals
    // R.id.tv_cancel and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
