/*
 * Wraps the personaldata layout, giving callers its LinearLayout root, a ViewPager and a Material
 * TabLayout. inflate builds the tree from the layout resource and passes it to bind. bind may also
 * be called on a tree inflated elsewhere, and it throws if either child is absent.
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
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the `activity_personaldata` layout.
 */
public final class ActivityPersonaldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityPersonaldataBinding(@NonNull LinearLayout rootLayout, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPersonaldataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from parent here; the addView below does the
    // attaching, once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personaldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonaldataBinding bind(@NonNull View rootView) {
      int id;
      // id tracks the current lookup, so if the ViewPager resolves but the TabLayout does not, the
      // exception names R.id.view_pager_tab_layout.
      missingId: {
        id = R.id.personaldata_vp;
        ViewPager pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
          break missingId;
        }

        id = R.id.view_pager_tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }

        // Assumes a LinearLayout root; any other root type throws ClassCastException.
        return new ActivityPersonaldataBinding((LinearLayout) rootView, pager, tabLayout);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
