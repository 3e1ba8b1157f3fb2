/*
 * Holds typed references to the two radio buttons and the ViewPager of the activity_turnin layout,
 * under a LinearLayout root. inflate builds the tree and hands its root to bind. bind finds the
 * three views in order and throws a NullPointerException naming the first one that is missing.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

public final class ActivityTurninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton left;

  @NonNull
  public final RadioButton right;

  @NonNull
  public final ViewPager turninVp;

  private ActivityTurninBinding(@NonNull LinearLayout rootView, @NonNull RadioButton left,
      @NonNull RadioButton right, @NonNull ViewPager turninVp) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.turninVp = turninVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind gets the layout's own root and not parent;
    // attaching, which needs a non-null parent, happens just after.
    View root = inflater.inflate(R.layout.activity_turnin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurninBinding bind(@NonNull View rootView) {
    int id;
    // For example, if left is found but right is not, id still equals R.id.right at the break, so
    // the message names right.
    missingId: {
      id = R.id.left;
      RadioButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.turnin_vp;
      ViewPager turninVp = ViewBindings.findChildViewById(rootView, id);
      if (turninVp == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null; the cast fails if the
      // root is not a LinearLayout.
      return new ActivityTurninBinding((LinearLayout) rootView, left, right, turninVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
