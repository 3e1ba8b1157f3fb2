/*
 * Binds four views of a BookRecordActivity to its fields by id and releases them again on unbind.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one searches any given root. Each lookup throws if the id is missing, and the typed
 * lookups also throw if the view has the wrong class.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookRecordActivity_ViewBinding implements Unbinder {
  private BookRecordActivity target;

  @UiThread
  public BookRecordActivity_ViewBinding(BookRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookRecordActivity_ViewBinding(BookRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", 
        RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", 
        SmartRefreshLayout.class);
    target.viewTip = Utils.findRequiredView(source, R.id.tv_tip, "field 'viewTip'");
    target.viewTip2 = Utils.findRequiredView(source, R.id.tv_tip2, "field 'viewTip2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRecordActivity target = this.target;
    // A second unbind call fails here because the first call nulls target; the fields below are
    // nulled only after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.viewTip = null;
    target.viewTip2 = null;
  }
}
