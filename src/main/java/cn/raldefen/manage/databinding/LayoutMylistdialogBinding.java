/*
 * Wraps the layout_mylistdialog layout. It uses the same frame ids as LayoutMydialogBinding:
 * btn_view, contentView, negative, positive, title and top_view. Where that dialog has the
 * content1 text, this one holds a RecyclerView under recycler_view. As in the other bindings, both
 * inflate overloads delegate to bind. bind finds each child by id in a fixed order and builds the
 * holder only when all seven exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class LayoutMylistdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topView;

  private LayoutMylistdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnView, @NonNull LinearLayout contentView, @NonNull Button negative,
      @NonNull Button positive, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.contentView = contentView;
    this.negative = negative;
    this.positive = positive;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMylistdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMylistdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins the parent solely through the
    // addView below, which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mylistdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMylistdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup runs from btn_view to top_view, with recycler_view fifth. A layout missing
    // recycler_view and title is reported as missing recycler_view.
    missingId: {
      id = R.id.btn_view;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the view reference is captured here. No adapter or layout manager is set on the
      // RecyclerView in this class, so the caller must configure it before it can show items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Otherwise the cast throws
      // ClassCastException after all lookups have passed.
      return new LayoutMylistdialogBinding((LinearLayout) rootView, btnView, contentView, negative,
          positive, recyclerView, title, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
