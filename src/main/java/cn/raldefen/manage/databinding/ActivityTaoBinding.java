/*
 * Binds the activity_tao layout, whose LinearLayout root holds two TabLayouts and the app's
 * CustomViewPager. inflate builds the tree and hands it to bind. bind looks up the three children
 * in order and either returns the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityTaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object that getRoot returns, so code may use either reference.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TabLayout multipleTabLayout;

  @NonNull
  public final TabLayout simpleTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityTaoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull TabLayout multipleTabLayout, @NonNull TabLayout simpleTabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.multipleTabLayout = multipleTabLayout;
    this.simpleTabLayout = simpleTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout; stops at the first missing child view.
    LinearLayout contentView = (LinearLayout) rootView;

    // The cast to LinearLayout above runs before any lookup, so a wrong root type fails with a
    // ClassCastException even if every child exists.
    int id;
    missingId: {
      id = R.id.tao_multiple_tablayout;
      TabLayout multipleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleTabLayout == null) {
        break missingId;
      }

      id = R.id.tao_simple_tabLayout;
      TabLayout simpleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleTabLayout == null) {
        break missingId;
      }

      id = R.id.tao_viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as contentView.
      return new ActivityTaoBinding((LinearLayout) rootView, contentView, multipleTabLayout,
          simpleTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
