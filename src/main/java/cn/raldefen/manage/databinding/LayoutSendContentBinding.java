/*
 * Binds layout_send_content, whose root is a TableRow, to four required TextViews. inflate creates
 * the row and passes it to bind, which checks aprice, bid, mypush and pic in that order and throws
 * with the resource name of the first missing id. The root is exposed twice, privately through
 * getRoot and publicly as rootRow, and both are the same object.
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

public final class LayoutSendContentBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView aPriceText;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final TextView mypushText;

  @NonNull
  public final TextView picText;

  /**
   * Same object as the private rootView, because bind casts the one root for both.
   */
  @NonNull
  public final TableRow rootRow;

  private LayoutSendContentBinding(@NonNull TableRow rootView, @NonNull TextView aPriceText,
      @NonNull TextView bidText, @NonNull TextView mypushText, @NonNull TextView picText,
      @NonNull TableRow rootRow) {
    this.rootView = rootView;
    this.aPriceText = aPriceText;
    this.bidText = bidText;
    this.mypushText = mypushText;
    this.picText = picText;
    this.rootRow = rootRow;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout parameters. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.aprice;
      TextView aPriceText = ViewBindings.findChildViewById(rootView, id);
      if (aPriceText == null) {
        break missingId;
      }

      id = R.id.bid;
      TextView bidText = ViewBindings.findChildViewById(rootView, id);
      if (bidText == null) {
        break missingId;
      }

      id = R.id.mypush;
      TextView mypushText = ViewBindings.findChildViewById(rootView, id);
      if (mypushText == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView picText = ViewBindings.findChildViewById(rootView, id);
      if (picText == null) {
        break missingId;
      }

      // Unlike a cast placed before the lookups, this one follows them, so a missing TextView is
      // reported before a root of the wrong type is detected.
      TableRow rootRow = (TableRow) rootView;

      return new LayoutSendContentBinding((TableRow) rootView, aPriceText, bidText, mypushText,
          picText, rootRow);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
