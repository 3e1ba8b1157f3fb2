/*
 * Binds fragment_book_result: a LinearLayout root holding a no-data tip include and a RecyclerView
 * for results. inflate loads the layout and calls bind. bind resolves the include by id, wraps it
 * in LayoutNodatatipBinding, then finds rv_result, and throws with the resource name of the first
 * id not found. The root must be a LinearLayout because bind casts it when building the instance.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class FragmentBookResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own root and children come from
   * LayoutNodatatipBinding.bind over the included layout.
   */
  @NonNull
  public final LayoutNodatatipBinding couponLayoutNodata;

  @NonNull
  public final RecyclerView rvResult;

  private FragmentBookResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodatatipBinding couponLayoutNodata, @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.couponLayoutNodata = couponLayoutNodata;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; attaching, if asked, is done by
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // The include is checked first, so if both ids are missing the error names
      // coupon_layout_nodata.
      id = R.id.coupon_layout_nodata;
      View couponLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (couponLayoutNodata == null) {
        break missingId;
      }
      // Binding the include happens before rv_result is searched, so an exception from inside the
      // include is thrown here instead of at the error path below.
      LayoutNodatatipBinding binding_couponLayoutNodata = LayoutNodatatipBinding.bind(couponLayoutNodata);

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      // Reached only once both the include and the RecyclerView were found; the root cast to
      // LinearLayout can still fail.
      return new FragmentBookResultBinding((LinearLayout) rootView, binding_couponLayoutNodata,
          rvResult);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
