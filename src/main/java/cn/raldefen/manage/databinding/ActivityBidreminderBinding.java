/*
 * Binds the activity_bidreminder layout: a LinearLayout root and a single RecyclerView found by
 * ID. bind either returns both or throws a NullPointerException naming bidReminder_listViewId.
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

public final class ActivityBidreminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bidReminderListViewId;

  private ActivityBidreminderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bidReminderListViewId) {
    this.rootView = rootView;
    this.bidReminderListViewId = bidReminderListViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidreminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The view is added before bind runs, so it
    // remains attached if bind throws.
    View root = inflater.inflate(R.layout.activity_bidreminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidreminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bidReminder_listViewId;
      RecyclerView bidReminderListViewId = ViewBindings.findChildViewById(rootView, id);
      if (bidReminderListViewId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ActivityBidreminderBinding((LinearLayout) rootView, bidReminderListViewId);
    }
    // With only one lookup, the only ID this message can ever name is bidReminder_listViewId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
