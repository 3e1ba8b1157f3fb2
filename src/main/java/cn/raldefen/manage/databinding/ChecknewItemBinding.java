/*
 * Binds checknew_item, a LinearLayout row whose root doubles as the container field, plus one
 * ImageTextView and four text views. inflate creates the view and delegates to bind. bind first
 * casts the root, then resolves the five children in order. Only a fully bound row is returned.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ChecknewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDescrip;

  @NonNull
  public final ImageTextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  private ChecknewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvDescrip, @NonNull ImageTextView tvName, @NonNull TextView tvOperate,
      @NonNull TextView tvPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.container = container;
    this.tvDescrip = tvDescrip;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecknewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout_ attributes give no layout parameters
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecknewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root that bind expects. The parent is given
    // only for layout parameter generation.
    View root = inflater.inflate(R.layout.checknew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecknewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type therefore fails with
      // ClassCastException before any missing-view check, and container can never be the reported
      // id.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_descrip;
      TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The lookup assigns to ImageTextView without a check, so a plain TextView declared under
      // tv_name would throw ClassCastException here.
      ImageTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and container are the same object, cast twice.
      return new ChecknewItemBinding((LinearLayout) rootView, container, tvDescrip, tvName,
          tvOperate, tvPrice, tvType);
    }
    // id is the first of tv_descrip, tv_name, tv_operate, tv_price and tv_type that was absent.
    // Since container needs no lookup, id is always one of these five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
