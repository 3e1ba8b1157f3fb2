/*
 * Gives typed access to the two text views of the quick_item_view layout, whose root is a
 * TableRow. The inflate overloads inflate that layout and pass the root to bind. bind finds both
 * children by id and fails with the id of the first one absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class QuickItemViewBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView quickItemKeywork;

  @NonNull
  public final TextView quickTextName;

  private QuickItemViewBinding(@NonNull TableRow rootView, @NonNull TextView quickItemKeywork,
      @NonNull TextView quickTextName) {
    this.rootView = rootView;
    this.quickItemKeywork = quickItemKeywork;
    this.quickTextName = quickTextName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if asked for, is a separate addView, so bind
    // still receives the TableRow root.
    View root = inflater.inflate(R.layout.quick_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if quick_item_keywork is missing the error names it and the
    // second lookup never runs.
    missingId: {
      id = R.id.quick_item_keywork;
      TextView quickItemKeywork = ViewBindings.findChildViewById(rootView, id);
      if (quickItemKeywork == null) {
        break missingId;
      }

      id = R.id.quick_textName;
      TextView quickTextName = ViewBindings.findChildViewById(rootView, id);
      if (quickTextName == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a TableRow.
      return new QuickItemViewBinding((TableRow) rootView, quickItemKeywork, quickTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
