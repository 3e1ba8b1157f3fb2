/*
 * Binds DomainListActivity's search field, clear icon, list, refresh layout, select-all box, next
 * button and empty view to its fields by id, and routes clicks on the next button to its
 * no-argument onViewClicked. Each lookup throws through ButterKnife's Utils if the view is missing
 * or has another type, so the layout must contain every id. unbind nulls the fields, detaches the
 * one listener and may be called only once.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DomainListActivity_ViewBinding implements Unbinder {
  private DomainListActivity target;

  /**
   * Kept apart from the activity field, so the listener can still be removed after
   * target.domainListBtNext is nulled.
   */
  private View viewDomainListBtNext;

  @UiThread
  public DomainListActivity_ViewBinding(DomainListActivity target) {
    // Searches the whole window through the decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomainListActivity_ViewBinding(final DomainListActivity target, View source) {
    this.target = target;

    View view;
    target.domainListEtSearch = Utils.findRequiredViewAsType(source, R.id.domainList_et_search, "field 'domainListEtSearch'", ClearEditText.class);
    target.domainListEdtidClear = Utils.findRequiredViewAsType(source, R.id.domainList_edtid_clear, "field 'domainListEdtidClear'", ImageView.class);
    target.rvDomainList = Utils.findRequiredViewAsType(source, R.id.rv_domain_list, "field 'rvDomainList'", RecyclerView.class);
    target.srlDomainList = Utils.findRequiredViewAsType(source, R.id.srl_domain_list, "field 'srlDomainList'", SmartRefreshLayout.class);
    target.domainListCbAll = Utils.findRequiredViewAsType(source, R.id.domainList_cb_all, "field 'domainListCbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.domainList_bt_next, "field 'domainListBtNext' and method 'onViewClicked'");
    target.domainListBtNext = Utils.castView(view, R.id.domainList_bt_next, "field 'domainListBtNext'", Button.class);
    viewDomainListBtNext = view;
    // Debounced, so a double tap starts PushActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata_domain, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomainListActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domainListEtSearch = null;
    target.domainListEdtidClear = null;
    target.rvDomainList = null;
    target.srlDomainList = null;
    target.domainListCbAll = null;
    target.domainListBtNext = null;
    target.llNodata = null;

    // The listener captures target, so removing it drops the button's reference to the activity.
    viewDomainListBtNext.setOnClickListener(null);
    viewDomainListBtNext = null;
  }
}
