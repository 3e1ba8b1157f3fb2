/*
 * Keeps typed references to the three views of the adapter_bidreminderlist layout under a
 * LinearLayout root. The inflate overloads create the layout and pass it to bind. bind finds the
 * content layout and the two TextViews in order and returns a holder only if all three exist. A
 * missing view ends binding with a NullPointerException carrying its resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterBidreminderlistBinding implements ViewBinding {
  /**
   * Root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterBidReminderContentLayoutId;

  @NonNull
  public final TextView adapterBidReminderReminderContentId;

  @NonNull
  public final TextView adapterBidReminderUpdateTimeId;

  /**
   * Every argument has already been checked for null in bind, so the public fields are never null.
   */
  private AdapterBidreminderlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterBidReminderContentLayoutId,
      @NonNull TextView adapterBidReminderReminderContentId,
      @NonNull TextView adapterBidReminderUpdateTimeId) {
    this.rootView = rootView;
    this.adapterBidReminderContentLayoutId = adapterBidReminderContentLayoutId;
    this.adapterBidReminderReminderContentId = adapterBidReminderReminderContentId;
    this.adapterBidReminderUpdateTimeId = adapterBidReminderUpdateTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBidreminderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBidreminderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it only when
    // attachToParent is true, and that path needs a real parent.
    View root = inflater.inflate(R.layout.adapter_bidreminderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBidreminderlistBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here with id left on the view that failed, so later
    // lookups are skipped.
    missingId: {
      id = R.id.adapter_bidReminder_contentLayoutId;
      LinearLayout adapterBidReminderContentLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (adapterBidReminderContentLayoutId == null) {
        break missingId;
      }

      id = R.id.adapter_bidReminder_reminderContentId;
      TextView adapterBidReminderReminderContentId = ViewBindings.findChildViewById(rootView, id);
      if (adapterBidReminderReminderContentId == null) {
        break missingId;
      }

      id = R.id.adapter_bidReminder_updateTimeId;
      TextView adapterBidReminderUpdateTimeId = ViewBindings.findChildViewById(rootView, id);
      if (adapterBidReminderUpdateTimeId == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; a root of another type throws ClassCastException
      // here.
      return new AdapterBidreminderlistBinding((LinearLayout) rootView,
          adapterBidReminderContentLayoutId, adapterBidReminderReminderContentId,
          adapterBidReminderUpdateTimeId);
    }
    // For example, if the update time view is missing but the other two are present, the message
    // ends with the resource name of R.id.adapter_bidReminder_updateTimeId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
