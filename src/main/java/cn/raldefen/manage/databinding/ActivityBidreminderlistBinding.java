/*
 * Gives typed access to the activity_bidreminderlist layout: a LinearLayout root holding the
 * RecyclerView bid_reminder_recyclerview. inflate builds the tree, optionally adds it to a parent,
 * then calls bind to locate the list by ID.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityBidreminderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants. If another view class carries this ID, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView bidReminderRecyclerview;

  private ActivityBidreminderlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bidReminderRecyclerview) {
    this.rootView = rootView;
    this.bidReminderRecyclerview = bidReminderRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidreminderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidreminderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_bidreminderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidreminderlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bid_reminder_recyclerview;
      RecyclerView bidReminderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bidReminderRecyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root class.
      return new ActivityBidreminderlistBinding((LinearLayout) rootView, bidReminderRecyclerview);
    }
    // Reached when bid_reminder_recyclerview is absent; getResourceName converts the int ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
