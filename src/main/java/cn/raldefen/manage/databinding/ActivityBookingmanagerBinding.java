/*
 * Binds the activity_bookingmanager layout: a LinearLayout root with three TableRows, three
 * TextViews and a MarqueeTextView. The inflate overloads build the tree and pass its root to bind,
 * which looks up the seven children by id in a fixed order. The binding is built only after every
 * lookup succeeds; otherwise bind throws a NullPointerException that names the first missing id.
 * The fields are public and final, so after construction they always point at the views found
 * during that single bind.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.MarqueeTextView;

public final class ActivityBookingmanagerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow bookingmanagerTrBookingbid;

  @NonNull
  public final TableRow bookingmanagerTrBookingdomain;

  @NonNull
  public final TableRow bookingmanagerTrDomaintransfer;

  @NonNull
  public final TextView bookingmanagerTvBidnum;

  @NonNull
  public final TextView bookingmanagerTvDomainnum;

  @NonNull
  public final TextView bookingmanagerTvDomaintransfer;

  @NonNull
  public final MarqueeTextView tvAnnounce;

  /**
   * Private so that bind, which null-checks each view first, is the only way to create an
   * instance.
   */
  private ActivityBookingmanagerBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow bookingmanagerTrBookingbid, @NonNull TableRow bookingmanagerTrBookingdomain,
      @NonNull TableRow bookingmanagerTrDomaintransfer, @NonNull TextView bookingmanagerTvBidnum,
      @NonNull TextView bookingmanagerTvDomainnum, @NonNull TextView bookingmanagerTvDomaintransfer,
      @NonNull MarqueeTextView tvAnnounce) {
    this.rootView = rootView;
    this.bookingmanagerTrBookingbid = bookingmanagerTrBookingbid;
    this.bookingmanagerTrBookingdomain = bookingmanagerTrBookingdomain;
    this.bookingmanagerTrDomaintransfer = bookingmanagerTrDomaintransfer;
    this.bookingmanagerTvBidnum = bookingmanagerTvBidnum;
    this.bookingmanagerTvDomainnum = bookingmanagerTvDomainnum;
    this.bookingmanagerTvDomaintransfer = bookingmanagerTvDomaintransfer;
    this.tvAnnounce = tvAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no LayoutParams
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; had it been true, the
    // inflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bookingmanager, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the bound view; this throws
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingmanagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The three rows are searched before the text views, so a layout missing both
    // bookingmanager_tr_domaintransfer and tv_announce reports only the row, because the search
    // stops at the first failure.
    missingId: {
      id = R.id.bookingmanager_tr_bookingbid;
      TableRow bookingmanagerTrBookingbid = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerTrBookingbid == null) {
        break missingId;
      }

      id = R.id.bookingmanager_tr_bookingdomain;
      TableRow bookingmanagerTrBookingdomain = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerTrBookingdomain == null) {
        break missingId;
      }

      id = R.id.bookingmanager_tr_domaintransfer;
      TableRow bookingmanagerTrDomaintransfer = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerTrDomaintransfer == null) {
        break missingId;
      }

      id = R.id.bookingmanager_tv_bidnum;
      TextView bookingmanagerTvBidnum = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerTvBidnum == null) {
        break missingId;
      }

      id = R.id.bookingmanager_tv_domainnum;
      TextView bookingmanagerTvDomainnum = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerTvDomainnum == null) {
        break missingId;
      }

      id = R.id.bookingmanager_tv_domaintransfer;
      TextView bookingmanagerTvDomaintransfer = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerTvDomaintransfer == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      MarqueeTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last and throws ClassCastException if the view passed to
      // bind has another type.
      return new ActivityBookingmanagerBinding((LinearLayout) rootView, bookingmanagerTrBookingbid,
          bookingmanagerTrBookingdomain, bookingmanagerTrDomaintransfer, bookingmanagerTvBidnum,
          bookingmanagerTvDomainnum, bookingmanagerTvDomaintransfer, tvAnnounce);
    }
    // The message uses the full resource name in the form package:type/entry, derived from the id
    // left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
