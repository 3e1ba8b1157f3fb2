/*
 * Binds the activity_the_rate_of_increase layout, which has a LinearLayout root. The inflate
 * overloads hand the inflated root to bind, which looks up two TextViews and a ListView by ID and
 * builds the binding only when all three exist. A missing child raises a NullPointerException
 * naming its resource.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityTheRateOfIncreaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ListView list;

  private ActivityTheRateOfIncreaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull ListView list) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheRateOfIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated from the root's XML size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheRateOfIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_the_rate_of_increase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheRateOfIncreaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block is left by break on the first null lookup, so the throw below sees the ID
    // that failed.
    missingId: {
      id = R.id.increase_tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.increase_tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The ListView is checked last, so if both TextViews exist and it does not, id holds
      // R.id.theRateOfIncrease_list when the error is built.
      id = R.id.theRateOfIncrease_list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTheRateOfIncreaseBinding((LinearLayout) rootView, tvLeft, tvRight, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
