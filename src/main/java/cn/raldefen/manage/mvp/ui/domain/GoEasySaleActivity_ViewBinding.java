/*
 * Binds GoEasySaleActivity's tab layout and view pager by view id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * 简单交易
 */
public class GoEasySaleActivity_ViewBinding implements Unbinder {
  private GoEasySaleActivity target;

  @UiThread
  public GoEasySaleActivity_ViewBinding(GoEasySaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoEasySaleActivity_ViewBinding(GoEasySaleActivity target, View source) {
    this.target = target;

    // The quoted text names the field for the library's error message if the view cannot be found
    // or cast.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.easysale_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.easysale_viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoEasySaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
