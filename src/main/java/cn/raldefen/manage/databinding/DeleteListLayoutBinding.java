/*
 * Gives typed access to the views of R.layout.delete_list_layout so callers skip repeated lookups.
 * Both inflate overloads end in bind, which finds the five required children in a fixed order. It
 * either builds an instance holding all of them or throws an exception naming the first one it
 * could not find. getRoot then returns the ConstraintLayout root for use as a content view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class DeleteListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line02;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore set from a
   * lookup that returned non-null.
   */
  private DeleteListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line02, @NonNull RecyclerView recyclerView, @NonNull TextView sure,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.line = line;
    this.line02 = line02;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching happens below only when asked, so bind always gets the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.delete_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID being searched for.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_02;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new DeleteListLayoutBinding((ConstraintLayout) rootView, line, line02, recyclerView,
          sure, textView3);
    }
    // Example: if line and line_02 resolve but recycler_view does not, id is still
    // R.id.recycler_view here, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
