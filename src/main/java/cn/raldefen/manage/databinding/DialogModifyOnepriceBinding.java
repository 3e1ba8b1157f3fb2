/*
 * Binds R.layout.dialog_modify_oneprice, a LinearLayout root, to a submit button, a
 * CheckStopInputEditText, a plain EditText and two text views. Both inflate overloads create the
 * tree and call bind, which resolves each child in a fixed order and either builds the immutable
 * binding or throws for the first id it cannot find. Callers then read and write the views through
 * the public fields.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CheckStopInputEditText;

public final class DialogModifyOnepriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckStopInputEditText editDesc;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHour;

  /**
   * Private so that instances come only from bind, where every view has passed a null check.
   */
  private DialogModifyOnepriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckStopInputEditText editDesc, @NonNull EditText editPrice,
      @NonNull TextView tvTimeDay, @NonNull TextView tvTimeHour) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDesc = editDesc;
    this.editPrice = editPrice;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHour = tvTimeHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyOnepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it receives the new root through
   * addView.
   */
  @NonNull
  public static DialogModifyOnepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent and still
    // lets parent supply layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_modify_oneprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyOnepriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The lookups run in the order btn_submit, edit_desc, edit_price, tv_time_day, tv_time_hour,
    // and the first null ends the block.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      // findChildViewById is generic, so the declared type sets the cast: a view with this id of
      // another class fails with ClassCastException here rather than producing null.
      CheckStopInputEditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogModifyOnepriceBinding((LinearLayout) rootView, btnSubmit, editDesc,
          editPrice, tvTimeDay, tvTimeHour);
    }
    // For example, if only edit_price is absent, id equals R.id.edit_price here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
