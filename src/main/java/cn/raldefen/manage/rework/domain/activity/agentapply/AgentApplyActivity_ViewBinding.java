/*
 * Attaches the activity's pager and tab layout from its layout, throwing IllegalStateException if
 * either id is missing or of another type. unbind clears both fields; no click listeners are set.
 */
package cn.raldefen.manage.rework.domain.activity.agentapply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.google.android.material.tabs.TabLayout;

public class AgentApplyActivity_ViewBinding implements Unbinder {
  private AgentApplyActivity target;

  @UiThread
  public AgentApplyActivity_ViewBinding(AgentApplyActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentApplyActivity_ViewBinding(AgentApplyActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.personaldata_vp, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentApplyActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
