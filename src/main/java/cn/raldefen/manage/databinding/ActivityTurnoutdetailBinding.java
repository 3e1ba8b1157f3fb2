/*
 * Holds typed references to the six views of the activity_turnoutdetail layout: an ImageTextView,
 * three TextViews and two Buttons under a LinearLayout root. inflate creates the tree without
 * attaching it, optionally adds it to the given parent, and then calls bind. bind resolves each
 * view by id in a fixed order. On the first view it cannot find, it throws a NullPointerException
 * whose message ends with that id's resource name; otherwise it builds the binding, so every
 * public field is non-null once construction succeeds.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ActivityTurnoutdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView turnoutdomaindetailTvDomain;

  @NonNull
  public final TextView turnoutdomaindetailTvNoticetype;

  @NonNull
  public final TextView turnoutdomaindetailTvStatus;

  @NonNull
  public final TextView turnoutdomaindetailTvTime;

  @NonNull
  public final Button turoutdetailBt1;

  @NonNull
  public final Button turoutdetailBt2;

  /**
   * Private, so that only bind can create instances, and only after checking every view.
   */
  private ActivityTurnoutdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView turnoutdomaindetailTvDomain,
      @NonNull TextView turnoutdomaindetailTvNoticetype,
      @NonNull TextView turnoutdomaindetailTvStatus,
      @NonNull TextView turnoutdomaindetailTvTime, @NonNull Button turoutdetailBt1,
      @NonNull Button turoutdetailBt2) {
    this.rootView = rootView;
    this.turnoutdomaindetailTvDomain = turnoutdomaindetailTvDomain;
    this.turnoutdomaindetailTvNoticetype = turnoutdomaindetailTvNoticetype;
    this.turnoutdomaindetailTvStatus = turnoutdomaindetailTvStatus;
    this.turnoutdomaindetailTvTime = turnoutdomaindetailTvTime;
    this.turoutdetailBt1 = turoutdetailBt1;
    this.turoutdetailBt2 = turoutdetailBt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnoutdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnoutdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true. Passing true would make inflate return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_turnoutdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnoutdetailBinding bind(@NonNull View rootView) {
    int id;
    // For example, if turnoutdomaindetail_tv_status is absent, the first two lookups succeed, id
    // holds R.id.turnoutdomaindetail_tv_status at the break, and the later lookups never run.
    missingId: {
      id = R.id.turnoutdomaindetail_tv_domain;
      ImageTextView turnoutdomaindetailTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (turnoutdomaindetailTvDomain == null) {
        break missingId;
      }

      id = R.id.turnoutdomaindetail_tv_noticetype;
      TextView turnoutdomaindetailTvNoticetype = ViewBindings.findChildViewById(rootView, id);
      if (turnoutdomaindetailTvNoticetype == null) {
        break missingId;
      }

      id = R.id.turnoutdomaindetail_tv_status;
      TextView turnoutdomaindetailTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (turnoutdomaindetailTvStatus == null) {
        break missingId;
      }

      id = R.id.turnoutdomaindetail_tv_time;
      TextView turnoutdomaindetailTvTime = ViewBindings.findChildViewById(rootView, id);
      if (turnoutdomaindetailTvTime == null) {
        break missingId;
      }

      id = R.id.turoutdetail_bt_1;
      Button turoutdetailBt1 = ViewBindings.findChildViewById(rootView, id);
      if (turoutdetailBt1 == null) {
        break missingId;
      }

      id = R.id.turoutdetail_bt_2;
      Button turoutdetailBt2 = ViewBindings.findChildViewById(rootView, id);
      if (turoutdetailBt2 == null) {
        break missingId;
      }

      return new ActivityTurnoutdetailBinding((LinearLayout) rootView, turnoutdomaindetailTvDomain,
          turnoutdomaindetailTvNoticetype, turnoutdomaindetailTvStatus,
          turnoutdomaindetailTvTime, turoutdetailBt1, turoutdetailBt2);
    }
    // getResourceName gives the id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
