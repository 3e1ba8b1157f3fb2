/*
 * Binds layout_search to typed fields: two Buttons and a RecyclerView below a LinearLayout root.
 * inflate builds the tree without attaching and optionally adds it to the parent. bind then looks
 * up ensure, reset and search_recycler in that order, stops at the first absent id and throws with
 * its resource name. Nothing is cached: each bind call searches afresh and returns a new holder.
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

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView searchRecycler;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull Button ensureButton,
      @NonNull Button resetButton, @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.resetButton = resetButton;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ensure;
      // findChildViewById is generic, so if this id belongs to a view that is not a Button, the
      // assignment throws ClassCastException rather than breaking out.
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      return new LayoutSearchBinding((LinearLayout) rootView, ensureButton, resetButton,
          searchRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
