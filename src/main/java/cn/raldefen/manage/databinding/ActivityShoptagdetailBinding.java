/*
 * Gives typed access to the two buttons and four text views of the activity_shoptagdetail layout,
 * which has a LinearLayout root. Both inflate overloads create the view tree and end in bind; bind
 * can also wrap a tree that already exists. bind resolves each child by id in a fixed order and
 * either returns a fully populated instance or throws, so no field of a built object is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityShoptagdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button fixButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tagNameView;

  @NonNull
  public final TextView tagTypeView;

  @NonNull
  public final TextView tradeTypeView;

  private ActivityShoptagdetailBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
      @NonNull Button fixButton, @NonNull TextView statusView, @NonNull TextView tagNameView,
      @NonNull TextView tagTypeView, @NonNull TextView tradeTypeView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.fixButton = fixButton;
    this.statusView = statusView;
    this.tagNameView = tagNameView;
    this.tagTypeView = tagTypeView;
    this.tradeTypeView = tradeTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoptagdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoptagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root gets
    // layout params built for that parent, and the lines below attach it by hand.
    View root = inflater.inflate(R.layout.activity_shoptagdetail, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoptagdetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the view
    // that was not found. If both fix and status were absent, control stops at fix and the message
    // names fix.
    missingId: {
      id = R.id.delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fix;
      Button fixButton = ViewBindings.findChildViewById(rootView, id);
      if (fixButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagNameView = ViewBindings.findChildViewById(rootView, id);
      if (tagNameView == null) {
        break missingId;
      }

      id = R.id.tag_type;
      TextView tagTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeView == null) {
        break missingId;
      }

      id = R.id.trade_type;
      TextView tradeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityShoptagdetailBinding((LinearLayout) rootView, deleteButton, fixButton,
          statusView, tagNameView, tagTypeView, tradeTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
