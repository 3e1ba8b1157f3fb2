/*
 * Binds the picker layout: a RelativeLayout root with cancel and confirm text views, a WheelView
 * under id id_province, and a nested RelativeLayout picker_rl. bind looks up cancel, confirm and
 * id_province, casts the root for the layout field, then looks up picker_rl. It constructs the
 * instance only when all are present; the first id that cannot be found is named in a
 * NullPointerException.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.picker.WheelView;

public final class PickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView idProvince;

  /**
   * Refers to the root itself, so it is the same object getRoot() returns; pickerRl is the
   * separate inner RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout pickerRl;

  private PickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull WheelView idProvince, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout pickerRl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.idProvince = idProvince;
    this.layout = layout;
    this.pickerRl = pickerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after cancel, confirm and id_province were found, and before picker_rl is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.picker_rl;
      RelativeLayout pickerRl = ViewBindings.findChildViewById(rootView, id);
      if (pickerRl == null) {
        break missingId;
      }

      return new PickerBinding((RelativeLayout) rootView, cancel, confirm, idProvince, layout,
          pickerRl);
    }
    // Resolves the numeric id back to its package:type/name form, so the message points at the
    // layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
