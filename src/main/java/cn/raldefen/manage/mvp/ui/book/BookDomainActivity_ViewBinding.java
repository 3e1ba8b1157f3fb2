/*
 * Binds BookDomainActivity's seven clickable ids and its display views from the window's view
 * tree, routing every click through a debounced listener to target.onViewClicked. Three of the
 * clickable views also fill activity fields; the other four are bound only for their listener.
 * Each clickable view is kept in a private field so unbind can detach its listener. unbind also
 * nulls the activity fields and refuses a second call.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.MarqueeTextView;

public class BookDomainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private BookDomainActivity target;

  private View viewTbOwner;

  private View viewDomesticId;

  private View viewInternationalId;

  private View viewBiddingId;

  private View viewScheduleDomain;

  private View viewZeroSchedule;

  private View viewDeadline;

  @UiThread
  public BookDomainActivity_ViewBinding(BookDomainActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDomainActivity_ViewBinding(final BookDomainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException carrying the description string if an id is
    // missing, or castView's if the type differs, so a layout change is caught on the first bind.
    view = Utils.findRequiredView(source, R.id.tb_owner, "field 'tbOwner' and method 'onViewClicked'");
    target.tbOwner = Utils.castView(view, R.id.tb_owner, "field 'tbOwner'", TableRow.class);
    viewTbOwner = view;
    // The listener drops rapid repeat taps and forwards the view to target.onViewClicked, which
    // switches on its id. It captures target, which is why unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tvAnnounce'", MarqueeTextView.class);
    target.scheduledomainTvBookcount = Utils.findRequiredViewAsType(source, R.id.scheduledomain_tv_bookcount, "field 'scheduledomainTvBookcount'", TextView.class);
    target.scheduleDomainCount = Utils.findRequiredViewAsType(source, R.id.scheduleDomainCount, "field 'scheduleDomainCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scheduleDomain_scheduleDomesticId, "field 'scheduleDomainScheduleDomesticId' and method 'onViewClicked'");
    target.scheduleDomainScheduleDomesticId = Utils.castView(view, R.id.scheduleDomain_scheduleDomesticId, "field 'scheduleDomainScheduleDomesticId'", TextView.class);
    viewDomesticId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleDomain_scheduleInternationalId, "field 'scheduleDomainScheduleInternationalId' and method 'onViewClicked'");
    target.scheduleDomainScheduleInternationalId = Utils.castView(view, R.id.scheduleDomain_scheduleInternationalId, "field 'scheduleDomainScheduleInternationalId'", TextView.class);
    viewInternationalId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imageView is bound as a field only and gets no listener.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // From here on, views are click-only: the activity has no field for them, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.scheduleDomain_scheduleBiddingId, "method 'onViewClicked'");
    viewBiddingId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleDomain, "method 'onViewClicked'");
    viewScheduleDomain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleDomain_zeroScheduel, "method 'onViewClicked'");
    viewZeroSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduledomain_deadline, "method 'onViewClicked'");
    viewDeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDomainActivity target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared on the
    // next line before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the seven activity fields set in the constructor, so the activity drops its view
    // references.
    target.tbOwner = null;
    target.tvAnnounce = null;
    target.scheduledomainTvBookcount = null;
    target.scheduleDomainCount = null;
    target.scheduleDomainScheduleDomesticId = null;
    target.scheduleDomainScheduleInternationalId = null;
    target.imageView = null;

    // Removes each listener, since each one holds the activity; all seven fields are set before
    // the constructor returns, so none can be null here.
    viewTbOwner.setOnClickListener(null);
    viewTbOwner = null;
    viewDomesticId.setOnClickListener(null);
    viewDomesticId = null;
    viewInternationalId.setOnClickListener(null);
    viewInternationalId = null;
    viewBiddingId.setOnClickListener(null);
    viewBiddingId = null;
    viewScheduleDomain.setOnClickListener(null);
    viewScheduleDomain = null;
    viewZeroSchedule.setOnClickListener(null);
    viewZeroSchedule = null;
    viewDeadline.setOnClickListener(null);
    viewDeadline = null;
  }
}
