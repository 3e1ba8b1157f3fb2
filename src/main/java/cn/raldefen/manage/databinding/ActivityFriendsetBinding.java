/*
 * Binds R.layout.activity_friendset to a holder with eight required views: two check boxes, three
 * text views, two table rows and a button. bind resolves them in the order the fields are declared
 * and throws a NullPointerException naming the first ID it cannot find. Otherwise it builds the
 * instance through the private constructor, and getRoot returns the layout's root LinearLayout.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityFriendsetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind obtains it by casting the passed view to LinearLayout,
   * which fails if the layout's root is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox blackCheck;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView friendSetRemark;

  @NonNull
  public final TableRow setRemark;

  @NonNull
  public final TableRow setStar;

  @NonNull
  public final CheckBox starCheck;

  @NonNull
  public final TextView starText;

  private ActivityFriendsetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox blackCheck,
      @NonNull TextView blackText, @NonNull Button delete, @NonNull TextView friendSetRemark,
      @NonNull TableRow setRemark, @NonNull TableRow setStar, @NonNull CheckBox starCheck,
      @NonNull TextView starText) {
    this.rootView = rootView;
    this.blackCheck = blackCheck;
    this.blackText = blackText;
    this.delete = delete;
    this.friendSetRemark = friendSetRemark;
    this.setRemark = setRemark;
    this.setStar = setStar;
    this.starCheck = starCheck;
    this.starText = starText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens in the
    // next step. Calling with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_friendset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsetBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this block. A null result breaks out with id still set, so control
    // reaches the throw instead of the constructor. If only star_text is absent, the seven earlier
    // views are found and discarded, and the message names R.id.star_text.
    missingId: {
      id = R.id.black_check;
      CheckBox blackCheck = ViewBindings.findChildViewById(rootView, id);
      if (blackCheck == null) {
        break missingId;
      }

      id = R.id.black_text;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.friend_set_remark;
      TextView friendSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (friendSetRemark == null) {
        break missingId;
      }

      id = R.id.set_remark;
      TableRow setRemark = ViewBindings.findChildViewById(rootView, id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.set_star;
      TableRow setStar = ViewBindings.findChildViewById(rootView, id);
      if (setStar == null) {
        break missingId;
      }

      id = R.id.star_check;
      CheckBox starCheck = ViewBindings.findChildViewById(rootView, id);
      if (starCheck == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new ActivityFriendsetBinding((LinearLayout) rootView, blackCheck, blackText, delete,
          friendSetRemark, setRemark, setStar, starCheck, starText);
    }
    // getResourceName maps the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
