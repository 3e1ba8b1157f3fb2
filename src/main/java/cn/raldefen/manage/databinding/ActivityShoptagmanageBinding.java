/*
 * Holds typed references to the four views of the activity_shoptagmanage layout: a sort control, a
 * save button, a status text and a RecyclerView list. Both inflate overloads end in bind. bind
 * looks each view up by id in a fixed order and returns an instance only when all four exist;
 * otherwise it throws, naming the first missing id.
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
import cn.raldefen.manage.views.DrawableCenterTextView;

public final class ActivityShoptagmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DrawableCenterTextView, so the layout must declare that class (or a
   * subclass) under btn_sort, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView sortButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final RecyclerView tagList;

  private ActivityShoptagmanageBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView sortButton, @NonNull Button saveButton,
      @NonNull TextView statusView, @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.sortButton = sortButton;
    this.saveButton = saveButton;
    this.statusView = statusView;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoptagmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoptagmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up the parent's layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_shoptagmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoptagmanageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run btn_sort, save, status, tag_list. A break after any of them skips the
    // constructor and leaves id set to that view's id.
    missingId: {
      id = R.id.btn_sort;
      DrawableCenterTextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // Reachable only when all four lookups returned non-null views, which keeps the @NonNull
      // fields accurate.
      return new ActivityShoptagmanageBinding((LinearLayout) rootView, sortButton, saveButton,
          statusView, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
