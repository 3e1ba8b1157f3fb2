/*
 * Gives typed access to the two TextViews of the adapter_increase layout under its LinearLayout
 * root. A binding comes from inflate or bind. bind finds both children by id before constructing,
 * so both fields are non-null; otherwise it throws, naming the missing id.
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

public final class AdapterIncreaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterTvPrice;

  @NonNull
  public final TextView adapterTvRange;

  private AdapterIncreaseBinding(@NonNull LinearLayout rootView, @NonNull TextView adapterTvPrice,
      @NonNull TextView adapterTvRange) {
    this.rootView = rootView;
    this.adapterTvPrice = adapterTvPrice;
    this.adapterTvRange = adapterTvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the code adds the root itself, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_increase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncreaseBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // adapter_tv_price is looked up first, so if both children are missing the message names it
      // rather than adapter_tv_range.
      id = R.id.adapter_tv_price;
      TextView adapterTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterTvPrice == null) {
        break missingId;
      }

      id = R.id.adapter_tv_range;
      TextView adapterTvRange = ViewBindings.findChildViewById(rootView, id);
      if (adapterTvRange == null) {
        break missingId;
      }

      return new AdapterIncreaseBinding((LinearLayout) rootView, adapterTvPrice, adapterTvRange);
    }
    // getResourceName yields the full name (package, type and entry) of the id left in id by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
