/*
 * Connects BookListActivity's annotated view fields and its submit-button click handler to the
 * views of its layout, and undoes both in unbind.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  private View submitView;

  @UiThread
  public BookListActivity_ViewBinding(BookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookListActivity_ViewBinding(final BookListActivity target, View source) {
    this.target = target;

    View view;
    target.bookList = Utils.findRequiredViewAsType(source, R.id.book_list, "field 'bookList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tvCheckAll'", CheckTextView.class);
    target.batchOperation = Utils.findRequiredViewAsType(source, R.id.batch_operation, "field 'batchOperation'", LinearLayout.class);
    // The submit view is kept in submitView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.schedule_submit, "field 'scheduleSubmit' and method 'onViewClicked'");
    target.scheduleSubmit = Utils.castView(view, R.id.schedule_submit, "field 'scheduleSubmit'", Button.class);
    submitView = view;
    // A debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws, since target is already null; the fields and the click listener are
   * cleared so the views are not kept alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookList = null;
    target.refresh = null;
    target.tvCheckAll = null;
    target.batchOperation = null;
    target.scheduleSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
