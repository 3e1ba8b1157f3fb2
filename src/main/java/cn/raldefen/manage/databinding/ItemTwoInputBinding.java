/*
 * Binds item_two_input, a LinearLayout row with a table row, a start field, an end field and an
 * image view, identified by their ids. Callers inflate through either overload or call bind
 * directly on an existing view. All paths resolve the four children in a fixed order, so a built
 * binding never has a null field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemTwoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow inputRow;

  @NonNull
  public final EditText lengthEnd;

  @NonNull
  public final EditText lengthStart;

  @NonNull
  public final ImageView line;

  private ItemTwoInputBinding(@NonNull LinearLayout rootView, @NonNull TableRow inputRow,
      @NonNull EditText lengthEnd, @NonNull EditText lengthStart, @NonNull ImageView line) {
    this.rootView = rootView;
    this.inputRow = inputRow;
    this.lengthEnd = lengthEnd;
    this.lengthStart = lengthStart;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoInputBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_input;
      // The TableRow is searched under the root like the other children; it is not used as the
      // search scope for the EditTexts.
      TableRow inputRow = ViewBindings.findChildViewById(rootView, id);
      if (inputRow == null) {
        break missingId;
      }

      // The end field is resolved before the start field, following id order, so when both are
      // missing the message names length_end.
      id = R.id.length_end;
      EditText lengthEnd = ViewBindings.findChildViewById(rootView, id);
      if (lengthEnd == null) {
        break missingId;
      }

      id = R.id.length_start;
      EditText lengthStart = ViewBindings.findChildViewById(rootView, id);
      if (lengthStart == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with lengthEnd before lengthStart; both are
      // EditTexts, so swapping them would still compile and bind each field to the other view.
      return new ItemTwoInputBinding((LinearLayout) rootView, inputRow, lengthEnd, lengthStart,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
