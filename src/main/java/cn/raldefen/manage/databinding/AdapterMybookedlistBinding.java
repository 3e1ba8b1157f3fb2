/*
 * Binds layout adapter_mybookedlist, whose root is a LinearLayout, exposing a ConstraintLayout
 * container and four text views. Both inflate overloads pass the new row to bind. bind resolves
 * five ids in order and either builds the binding or throws, naming the first id not found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterMybookedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adapterLayout;

  @NonNull
  public final TextView domainView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView typeView;

  private AdapterMybookedlistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adapterLayout, @NonNull TextView domainView,
      @NonNull TextView statusView, @NonNull TextView timeView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.adapterLayout = adapterLayout;
    this.domainView = domainView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMybookedlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMybookedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself, which bind then
    // uses as the root.
    View root = inflater.inflate(R.layout.adapter_mybookedlist, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMybookedlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With both mybookadapter_rl and tv_time missing, id stops at mybookadapter_rl, which is
    // checked first, and only that id is reported.
    missingId: {
      id = R.id.mybookadapter_rl;
      ConstraintLayout adapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterLayout == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new AdapterMybookedlistBinding((LinearLayout) rootView, adapterLayout, domainView,
          statusView, timeView, typeView);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
