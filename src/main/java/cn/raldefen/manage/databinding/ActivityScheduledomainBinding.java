/*
 * Binds the activity_scheduledomain layout to eleven required child views kept in final fields:
 * table rows, count and region labels, an image, a RelativeLayout and a MarqueeTextView. inflate
 * builds the tree and passes its LinearLayout root to bind. bind resolves the views by id in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.MarqueeTextView;

public final class ActivityScheduledomainBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind after a cast, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id names differ: this field is bound to the id imageView.
   */
  @NonNull
  public final ImageView domainImageView;

  @NonNull
  public final TableRow scheduleDomainRow;

  @NonNull
  public final TextView scheduleDomainCountText;

  @NonNull
  public final RelativeLayout scheduleBiddingLayout;

  @NonNull
  public final TextView scheduleDomesticText;

  @NonNull
  public final TextView scheduleInternationalText;

  @NonNull
  public final TableRow zeroScheduleRow;

  @NonNull
  public final TableRow deadlineRow;

  @NonNull
  public final TextView bookCountText;

  @NonNull
  public final TableRow ownerRow;

  @NonNull
  public final MarqueeTextView announceText;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityScheduledomainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView domainImageView, @NonNull TableRow scheduleDomainRow,
      @NonNull TextView scheduleDomainCountText, @NonNull RelativeLayout scheduleBiddingLayout,
      @NonNull TextView scheduleDomesticText, @NonNull TextView scheduleInternationalText,
      @NonNull TableRow zeroScheduleRow, @NonNull TableRow deadlineRow,
      @NonNull TextView bookCountText, @NonNull TableRow ownerRow,
      @NonNull MarqueeTextView announceText) {
    this.rootView = rootView;
    this.domainImageView = domainImageView;
    this.scheduleDomainRow = scheduleDomainRow;
    this.scheduleDomainCountText = scheduleDomainCountText;
    this.scheduleBiddingLayout = scheduleBiddingLayout;
    this.scheduleDomesticText = scheduleDomesticText;
    this.scheduleInternationalText = scheduleInternationalText;
    this.zeroScheduleRow = zeroScheduleRow;
    this.deadlineRow = deadlineRow;
    this.bookCountText = bookCountText;
    this.ownerRow = ownerRow;
    this.announceText = announceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // fitted to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because with attaching it would return parent instead of
    // the layout root that bind expects; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_scheduledomain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledomainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each step writes id before looking up, so a break leaves id at the first missing view;
      // with both scheduleDomain and tv_announce absent, the message would name scheduleDomain.
      id = R.id.imageView;
      ImageView domainImageView = ViewBindings.findChildViewById(rootView, id);
      if (domainImageView == null) {
        break missingId;
      }

      id = R.id.scheduleDomain;
      TableRow scheduleDomainRow = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDomainRow == null) {
        break missingId;
      }

      id = R.id.scheduleDomainCount;
      TextView scheduleDomainCountText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDomainCountText == null) {
        break missingId;
      }

      id = R.id.scheduleDomain_scheduleBiddingId;
      RelativeLayout scheduleBiddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBiddingLayout == null) {
        break missingId;
      }

      id = R.id.scheduleDomain_scheduleDomesticId;
      TextView scheduleDomesticText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDomesticText == null) {
        break missingId;
      }

      id = R.id.scheduleDomain_scheduleInternationalId;
      TextView scheduleInternationalText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInternationalText == null) {
        break missingId;
      }

      id = R.id.scheduleDomain_zeroScheduel;
      TableRow zeroScheduleRow = ViewBindings.findChildViewById(rootView, id);
      if (zeroScheduleRow == null) {
        break missingId;
      }

      id = R.id.scheduledomain_deadline;
      TableRow deadlineRow = ViewBindings.findChildViewById(rootView, id);
      if (deadlineRow == null) {
        break missingId;
      }

      id = R.id.scheduledomain_tv_bookcount;
      TextView bookCountText = ViewBindings.findChildViewById(rootView, id);
      if (bookCountText == null) {
        break missingId;
      }

      id = R.id.tb_owner;
      TableRow ownerRow = ViewBindings.findChildViewById(rootView, id);
      if (ownerRow == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      // The found view is cast to MarqueeTextView on assignment, so a view of another type under
      // tv_announce throws a ClassCastException instead of breaking out.
      MarqueeTextView announceText = ViewBindings.findChildViewById(rootView, id);
      if (announceText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; neighbouring parameters of the same type,
      // such as the TableRow or TextView ones, would compile if swapped and bind the wrong view.
      return new ActivityScheduledomainBinding((LinearLayout) rootView, domainImageView,
          scheduleDomainRow, scheduleDomainCountText, scheduleBiddingLayout, scheduleDomesticText,
          scheduleInternationalText, zeroScheduleRow, deadlineRow, bookCountText, ownerRow,
          announceText);
    }
    // Only reached through a break; the resource name makes the error identify the view rather
    // than show a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
