/*
 * Binds three child views of the tree inflated from R.layout.activity_enamequestion to final
 * fields beneath a LinearLayout root. The inflate overloads create the tree and delegate to bind,
 * which looks up each id in order. The private constructor is reached only when all three lookups
 * succeed. Otherwise bind throws an exception naming the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityEnamequestionBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTopic;

  @NonNull
  public final Button findCustomer;

  /**
   * Returned without an adapter or layout manager; the caller is expected to configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private ActivityEnamequestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnTopic,
      @NonNull Button findCustomer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnTopic = btnTopic;
    this.findCustomer = findCustomer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnamequestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnamequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enamequestion, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnamequestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A null result breaks out to the error path with id set to the missing id, skipping
    // construction.
    missingId: {
      id = R.id.btn_topic;
      Button btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.find_customer;
      Button findCustomer = ViewBindings.findChildViewById(rootView, id);
      if (findCustomer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; for example, a missing find_customer stops
      // the process before this line.
      return new ActivityEnamequestionBinding((LinearLayout) rootView, btnTopic, findCustomer,
          recyclerView);
    }
    // Produces a message ending in id/recycler_view if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
