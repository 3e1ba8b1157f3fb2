/*
 * Gives typed access to the time_picker views under a RelativeLayout root: three WheelViews held
 * in the year, month and day fields, cancel and confirm text views, and two layouts. The inflate
 * overloads build the tree detached and pass it to bind. bind looks the children up by id in a
 * fixed order and throws naming the first one missing. The picker field is not looked up but is
 * the root itself, so picker and getRoot return the same view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.picker.WheelView;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout picker;

  @NonNull
  public final RelativeLayout pickerRl;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final TextView timeConfirm;

  @NonNull
  public final WheelView year;

  private TimePickerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cityLayout,
      @NonNull WheelView day, @NonNull WheelView month, @NonNull RelativeLayout picker,
      @NonNull RelativeLayout pickerRl, @NonNull TextView timeCancel, @NonNull TextView timeConfirm,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.day = day;
    this.month = month;
    this.picker = picker;
    this.pickerRl = pickerRl;
    this.timeCancel = timeCancel;
    this.timeConfirm = timeConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result exits with id naming that view and later
    // lookups are skipped.
    missingId: {
      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Assigned from the root, not found by id, so it never triggers the missing-view exception.
      // The cast throws if the root is not a RelativeLayout.
      RelativeLayout picker = (RelativeLayout) rootView;

      id = R.id.picker_rl;
      RelativeLayout pickerRl = ViewBindings.findChildViewById(rootView, id);
      if (pickerRl == null) {
        break missingId;
      }

      id = R.id.time_cancel;
      TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = R.id.time_confirm;
      TextView timeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // picker and the first argument are the same RelativeLayout.
      return new TimePickerBinding((RelativeLayout) rootView, cityLayout, day, month, picker,
          pickerRl, timeCancel, timeConfirm, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
