/*
 * Binds the three view fields of TaoActivity to their views by id and sets them back to null on
 * unbind; each binding can be unbound only once.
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

public class TaoActivity_ViewBinding implements Unbinder {
  private TaoActivity target;

  @UiThread
  public TaoActivity_ViewBinding(TaoActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleTabLayout = null;
    target.multipleTabLayout = null;
    target.viewPager = null;
  }

  @UiThread
  public TaoActivity_ViewBinding(TaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.simpleTabLayout = Utils.findRequiredViewAsType(source, R.id.tao_simple_tabLayout, "field 'simpleTabLayout'", TabLayout.class);
    target.multipleTabLayout = Utils.findRequiredViewAsType(source, R.id.tao_multiple_tablayout, "field 'multipleTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tao_viewPager, "field 'viewPager'", CustomViewPager.class);
  }
}
