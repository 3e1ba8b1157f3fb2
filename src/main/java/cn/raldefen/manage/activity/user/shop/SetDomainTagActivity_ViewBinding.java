/*
 * Wires SetDomainTagActivity's three view fields to their layout views, and sends clicks on the
 * set-tag and cancel-tag buttons to onViewClicked. unbind undoes all of this, clearing the fields
 * and removing both listeners.
 */
package cn.raldefen.manage.activity.user.shop;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class SetDomainTagActivity_ViewBinding implements Unbinder {
  private SetDomainTagActivity target;

  private View setTagView;

  private View cancelTagView;

  @UiThread
  public SetDomainTagActivity_ViewBinding(SetDomainTagActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDomainTagActivity_ViewBinding(final SetDomainTagActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", ImageTextView.class);
    target.llDomain = Utils.findRequiredViewAsType(source, R.id.ll_domain, "field 'llDomain'", TableRow.class);
    view = Utils.findRequiredView(source, R.id.btn_set_tag, "method 'onViewClicked'");
    setTagView = view;
    // The debouncing listener drops a repeated click that arrives right after one already being
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_tag, "method 'onViewClicked'");
    cancelTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDomainTagActivity target = this.target;
    // A second call to unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDomain = null;
    target.llDomain = null;

    // Listeners are removed and references cleared so the binding no longer holds the activity's
    // views.
    setTagView.setOnClickListener(null);
    setTagView = null;
    cancelTagView.setOnClickListener(null);
    cancelTagView = null;
  }
}
