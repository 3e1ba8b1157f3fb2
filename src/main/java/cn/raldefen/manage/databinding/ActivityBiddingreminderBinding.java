/*
 * Wraps the activity_biddingreminder layout, whose root is a LinearLayout, with typed references
 * to two TextViews, a Button and a RecyclerView. inflate builds the tree and calls bind. bind
 * finds the four views by ID in order and returns the binding only when all are present; otherwise
 * it throws with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityBiddingreminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biddingReminderBidContentId;

  @NonNull
  public final TextView biddingReminderBidTimeId;

  /**
   * Must be a Button or a subclass in the layout, or bind fails on the assignment with
   * ClassCastException.
   */
  @NonNull
  public final Button biddingReminderSaveBtnId;

  @NonNull
  public final RecyclerView timeView;

  private ActivityBiddingreminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biddingReminderBidContentId, @NonNull TextView biddingReminderBidTimeId,
      @NonNull Button biddingReminderSaveBtnId, @NonNull RecyclerView timeView) {
    this.rootView = rootView;
    this.biddingReminderBidContentId = biddingReminderBidContentId;
    this.biddingReminderBidTimeId = biddingReminderBidTimeId;
    this.biddingReminderSaveBtnId = biddingReminderSaveBtnId;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_biddingreminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingreminderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.biddingReminder_bidContentId;
      TextView biddingReminderBidContentId = ViewBindings.findChildViewById(rootView, id);
      if (biddingReminderBidContentId == null) {
        break missingId;
      }

      id = R.id.biddingReminder_bidTimeId;
      TextView biddingReminderBidTimeId = ViewBindings.findChildViewById(rootView, id);
      if (biddingReminderBidTimeId == null) {
        break missingId;
      }

      id = R.id.biddingReminder_saveBtnId;
      Button biddingReminderSaveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (biddingReminderSaveBtnId == null) {
        break missingId;
      }

      id = R.id.time_view;
      RecyclerView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException even though
      // all four children were found.
      return new ActivityBiddingreminderBinding((LinearLayout) rootView,
          biddingReminderBidContentId, biddingReminderBidTimeId, biddingReminderSaveBtnId, timeView);
    }
    // For example, if time_view is absent, the first three lookups succeed, id is R.id.time_view,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
