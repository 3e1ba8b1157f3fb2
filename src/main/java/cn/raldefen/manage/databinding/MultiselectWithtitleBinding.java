/*
 * Binds the multiselect_withtitle layout to typed fields. inflate builds the views and passes the
 * root to bind, which looks up an ImageView, an EditText, two TextViews and a TableRow by ID. bind
 * then keeps them with the LinearLayout root in a holder whose fields are final. A missing child
 * stops binding and raises a NullPointerException naming its ID.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class MultiselectWithtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arraw;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  @NonNull
  public final TableRow titlerow;

  /**
   * Private, so instances come only from bind after all five lookups returned non-null; result and
   * title share a type, so their argument order must match bind's call exactly.
   */
  private MultiselectWithtitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arraw,
      @NonNull EditText inputContent, @NonNull TextView result, @NonNull TextView title,
      @NonNull TableRow titlerow) {
    this.rootView = rootView;
    this.arraw = arraw;
    this.inputContent = inputContent;
    this.result = result;
    this.title = title;
    this.titlerow = titlerow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectWithtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectWithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.multiselect_withtitle, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectWithtitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.arraw;
      ImageView arraw = ViewBindings.findChildViewById(rootView, id);
      if (arraw == null) {
        break missingId;
      }

      id = R.id.input_content;
      // The view under input_content must be an EditText or subclass; a plain TextView with this
      // ID would compile here but throw ClassCastException when assigned.
      EditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlerow;
      TableRow titlerow = ViewBindings.findChildViewById(rootView, id);
      if (titlerow == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast; another root class throws
      // ClassCastException.
      return new MultiselectWithtitleBinding((LinearLayout) rootView, arraw, inputContent, result,
          title, titlerow);
    }
    // Turns the ID left by the break into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
