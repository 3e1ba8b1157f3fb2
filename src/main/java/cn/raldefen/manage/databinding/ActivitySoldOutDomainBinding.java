/*
 * Wraps the activity_sold_out_domain layout, whose only bound child is a RecyclerView, behind a
 * ViewBinding with a LinearLayout root. The inflate overloads inflate the layout and pass the
 * result to bind. bind either returns the binding or throws a NullPointerException naming the
 * missing id.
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

public final class ActivitySoldOutDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView soldOutRecyclerView;

  private ActivitySoldOutDomainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView soldOutRecyclerView) {
    this.rootView = rootView;
    this.soldOutRecyclerView = soldOutRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoldOutDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoldOutDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sold_out_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoldOutDomainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, a break here always means sold_out_recycler_view was absent.
    missingId: {
      id = R.id.sold_out_recycler_view;
      RecyclerView soldOutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutRecyclerView == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws a
      // ClassCastException instead of returning.
      return new ActivitySoldOutDomainBinding((LinearLayout) rootView, soldOutRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
