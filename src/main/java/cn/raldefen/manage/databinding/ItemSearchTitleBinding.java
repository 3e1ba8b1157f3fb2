/*
 * Binds item_search_title, whose root is a TableRow holding two text views. bind finds the two
 * children by id and takes the row itself as the root. If a text view is missing, it throws with
 * the resource name of the first one absent.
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

public final class ItemSearchTitleBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView contentText;

  /**
   * The same object as rootView, because bind casts the root instead of looking up an id.
   */
  @NonNull
  public final TableRow titleRow;

  @NonNull
  public final TextView nameText;

  private ItemSearchTitleBinding(@NonNull TableRow rootView, @NonNull TextView contentText,
      @NonNull TableRow titleRow, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleRow = titleRow;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // title_content is checked before title_name, so it is the one reported if both are missing.
    missingId: {
      id = R.id.title_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root is the row itself. id stays at
      // title_content here, but this step cannot break, so that value is never reported from here.
      // The cast throws ClassCastException if the root is not a TableRow.
      TableRow titleRow = (TableRow) rootView;

      id = R.id.title_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemSearchTitleBinding((TableRow) rootView, contentText, titleRow, nameText);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
