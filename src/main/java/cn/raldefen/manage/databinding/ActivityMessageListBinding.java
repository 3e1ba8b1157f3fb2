/*
 * Binds activity_message_list: a LinearLayout root containing a RecyclerView with id message and a
 * SmartRefreshLayout with id refresh. inflate builds the tree, and bind resolves both children in
 * that order. bind then builds the binding, or throws naming the first id it could not find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView message;

  /**
   * Typed as the SmartRefresh library's layout class, so the view with id refresh must be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView message,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.message = message;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // If both ids are absent, message is checked first and is the one reported.
    missingId: {
      id = R.id.message;
      RecyclerView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ActivityMessageListBinding((LinearLayout) rootView, message, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
