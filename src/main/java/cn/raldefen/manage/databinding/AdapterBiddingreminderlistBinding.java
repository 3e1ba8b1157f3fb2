/*
 * Holds direct references to the views of the adapter_biddingreminderlist layout, whose root is a
 * SwipeItemLayout, so list item code can reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up the five required children by id in a fixed order. It
 * builds the holder only when every lookup succeeds; otherwise it throws, naming the first id that
 * was not found. getRoot returns the same SwipeItemLayout the instance was built from.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterBiddingreminderlistBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView adapterBiddingReminderBottomLineId;

  @NonNull
  public final ImageTextView adapterBiddingReminderDomainNameId;

  @NonNull
  public final TextView adapterBiddingReminderReminderTimeId;

  @NonNull
  public final TableRow bidReminderItemTop;

  @NonNull
  public final Button delete;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private AdapterBiddingreminderlistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ImageView adapterBiddingReminderBottomLineId,
      @NonNull ImageTextView adapterBiddingReminderDomainNameId,
      @NonNull TextView adapterBiddingReminderReminderTimeId, @NonNull TableRow bidReminderItemTop,
      @NonNull Button delete) {
    this.rootView = rootView;
    this.adapterBiddingReminderBottomLineId = adapterBiddingReminderBottomLineId;
    this.adapterBiddingReminderDomainNameId = adapterBiddingReminderDomainNameId;
    this.adapterBiddingReminderReminderTimeId = adapterBiddingReminderReminderTimeId;
    this.bidReminderItemTop = bidReminderItemTop;
    this.delete = delete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBiddingreminderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the XML layout params of the root have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBiddingreminderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can still supply layout params;
    // attaching happens next and only on request. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_biddingreminderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBiddingreminderlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed lookup breaks out of this labeled block
    // with id naming the missing view, and one throw site reports it.
    missingId: {
      id = R.id.adapter_biddingReminder_bottomLineId;
      // ViewBindings.findChildViewById searches below the root and returns null when no view
      // carries the id.
      ImageView adapterBiddingReminderBottomLineId = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingReminderBottomLineId == null) {
        break missingId;
      }

      id = R.id.adapter_biddingReminder_domainNameId;
      ImageTextView adapterBiddingReminderDomainNameId = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingReminderDomainNameId == null) {
        break missingId;
      }

      id = R.id.adapter_biddingReminder_reminderTimeId;
      TextView adapterBiddingReminderReminderTimeId = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingReminderReminderTimeId == null) {
        break missingId;
      }

      id = R.id.bid_reminder_item_top;
      TableRow bidReminderItemTop = ViewBindings.findChildViewById(rootView, id);
      if (bidReminderItemTop == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeItemLayout; binding any other root type fails
      // here with ClassCastException, even after all children were found.
      return new AdapterBiddingreminderlistBinding((SwipeItemLayout) rootView,
          adapterBiddingReminderBottomLineId, adapterBiddingReminderDomainNameId,
          adapterBiddingReminderReminderTimeId, bidReminderItemTop, delete);
    }
    // Reached only through a break. For example, if the time TextView is absent, id still holds
    // R.id.adapter_biddingReminder_reminderTimeId, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
