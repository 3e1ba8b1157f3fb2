/*
 * Connects the six view fields of AccountDetailActivity to their views in its layout by id, and
 * clears them again on unbind. Binding is done in the constructor, and unbind works only once per
 * instance.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // With no view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated type; the quoted
    // field name is used in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editTextKeyWords = Utils.findRequiredViewAsType(source, R.id.layout_ed_keyword, "field 'editTextKeyWords'", ClearEditText.class);
    target.linearLayoutNoDataTip = Utils.findRequiredViewAsType(source, R.id.base_lin_nodatatip, "field 'linearLayoutNoDataTip'", LinearLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so they are not held after unbinding.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.editTextKeyWords = null;
    target.linearLayoutNoDataTip = null;
    target.imgNodata = null;
    target.tvNodata = null;
  }
}
