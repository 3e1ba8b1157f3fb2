/*
 * Attaches MyGoBookingBidActivity's tabLayout and viewPager fields to the views with matching ids
 * under the window's decor view or a given root, and nulls those fields again in unbind.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.google.android.material.tabs.TabLayout;

public class MyGoBookingBidActivity_ViewBinding implements Unbinder {
  private MyGoBookingBidActivity target;

  @UiThread
  public MyGoBookingBidActivity_ViewBinding(MyGoBookingBidActivity target) {
    // Searches the whole window, so the tab layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoBookingBidActivity_ViewBinding(MyGoBookingBidActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoBookingBidActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
