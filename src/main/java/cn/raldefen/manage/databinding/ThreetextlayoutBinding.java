/*
 * Gives typed access to the threetextlayout views: an image view, an inner LinearLayout, a number
 * text view and three ImageTextViews under a LinearLayout root. Both inflate overloads inflate the
 * layout detached and pass the root to bind, which resolves the six children by id one after
 * another. The first null lookup stops the sequence and raises an exception naming that id. Only
 * if all six are found is the binding built, so every field is non-null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ThreetextlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRowThree;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView threetextlayoutNumTv;

  @NonNull
  public final ImageTextView threetextlayoutTv1;

  @NonNull
  public final ImageTextView threetextlayoutTv2;

  @NonNull
  public final ImageTextView threetextlayoutTv3;

  private ThreetextlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRowThree,
      @NonNull LinearLayout llThree, @NonNull TextView threetextlayoutNumTv,
      @NonNull ImageTextView threetextlayoutTv1, @NonNull ImageTextView threetextlayoutTv2,
      @NonNull ImageTextView threetextlayoutTv3) {
    this.rootView = rootView;
    this.ivRowThree = ivRowThree;
    this.llThree = llThree;
    this.threetextlayoutNumTv = threetextlayoutNumTv;
    this.threetextlayoutTv1 = threetextlayoutTv1;
    this.threetextlayoutTv2 = threetextlayoutTv2;
    this.threetextlayoutTv3 = threetextlayoutTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreetextlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreetextlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.threetextlayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreetextlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves the failing id in place. For example,
    // if ll_three is missing, iv_row_three was already found, the message names ll_three, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.iv_row_three;
      ImageView ivRowThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRowThree == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.threetextlayout_num_tv;
      TextView threetextlayoutNumTv = ViewBindings.findChildViewById(rootView, id);
      if (threetextlayoutNumTv == null) {
        break missingId;
      }

      id = R.id.threetextlayout_tv1;
      ImageTextView threetextlayoutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (threetextlayoutTv1 == null) {
        break missingId;
      }

      id = R.id.threetextlayout_tv2;
      ImageTextView threetextlayoutTv2 = ViewBindings.findChildViewById(rootView, id);
      if (threetextlayoutTv2 == null) {
        break missingId;
      }

      id = R.id.threetextlayout_tv3;
      ImageTextView threetextlayoutTv3 = ViewBindings.findChildViewById(rootView, id);
      if (threetextlayoutTv3 == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ThreetextlayoutBinding((LinearLayout) rootView, ivRowThree, llThree,
          threetextlayoutNumTv, threetextlayoutTv1, threetextlayoutTv2, threetextlayoutTv3);
    }
    // Converts the failing id to its resource name for the message; the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
