/*
 * Inflates or wraps the activity_more layout and gives typed access to its LinearLayout root and
 * its one DragGrid child. Both inflate overloads end in bind, which looks up the grid by id and
 * only then calls the private constructor, so every instance holds non-null views. If the grid is
 * absent, no instance is made and a NullPointerException naming the id is thrown.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.DragGrid;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragGrid moreGrid;

  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull DragGrid moreGrid) {
    this.rootView = rootView;
    this.moreGrid = moreGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.more_grid;
      DragGrid moreGrid = ViewBindings.findChildViewById(rootView, id);
      if (moreGrid == null) {
        break missingId;
      }

      return new ActivityMoreBinding((LinearLayout) rootView, moreGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
