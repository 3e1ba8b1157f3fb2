/*
 * Wraps one inflated layout tree in an object whose final fields hold direct references to seven
 * of its child views, so callers reach them without repeated id lookups. Either inflate overload
 * builds the tree from R.layout.activity_editmobilebid and hands its root to bind. Bind looks up
 * each child by id and calls the private constructor only when all of them are found. A missing
 * child ends the process with an exception naming that id. The object keeps no state beyond these
 * references, which never change after construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityEditmobilebidBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type is the type bind assigns the lookup result to, so a view
   * under this id that is not a TextView or subclass fails with a ClassCastException inside bind.
   */
  @NonNull
  public final TextView editmobilebidBtGetvailidatecode;

  @NonNull
  public final Button editmobilebidBtSubmit;

  @NonNull
  public final EditText editmobilebidEdMobiel;

  @NonNull
  public final EditText editmobilebidEdValidatecode;

  @NonNull
  public final ImageView editmobilebidIvInputcode;

  @NonNull
  public final ImageView editmobilebidIvInputphone;

  @NonNull
  public final ImageView editmobilebidLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps every
   * field non-null.
   */
  private ActivityEditmobilebidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editmobilebidBtGetvailidatecode, @NonNull Button editmobilebidBtSubmit,
      @NonNull EditText editmobilebidEdMobiel, @NonNull EditText editmobilebidEdValidatecode,
      @NonNull ImageView editmobilebidIvInputcode, @NonNull ImageView editmobilebidIvInputphone,
      @NonNull ImageView editmobilebidLine) {
    this.rootView = rootView;
    this.editmobilebidBtGetvailidatecode = editmobilebidBtGetvailidatecode;
    this.editmobilebidBtSubmit = editmobilebidBtSubmit;
    this.editmobilebidEdMobiel = editmobilebidEdMobiel;
    this.editmobilebidEdValidatecode = editmobilebidEdValidatecode;
    this.editmobilebidIvInputcode = editmobilebidIvInputcode;
    this.editmobilebidIvInputphone = editmobilebidIvInputphone;
    this.editmobilebidLine = editmobilebidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityEditmobilebidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditmobilebidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attachment
    // is refused here and done below only when asked.
    View root = inflater.inflate(R.layout.activity_editmobilebid, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditmobilebidBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out past the return to the error path below, with id still holding
    // the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first one here
      // is reported.
      id = R.id.editmobilebid_bt_getvailidatecode;
      TextView editmobilebidBtGetvailidatecode = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidBtGetvailidatecode == null) {
        break missingId;
      }

      id = R.id.editmobilebid_bt_submit;
      Button editmobilebidBtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidBtSubmit == null) {
        break missingId;
      }

      id = R.id.editmobilebid_ed_mobiel;
      EditText editmobilebidEdMobiel = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidEdMobiel == null) {
        break missingId;
      }

      id = R.id.editmobilebid_ed_validatecode;
      EditText editmobilebidEdValidatecode = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidEdValidatecode == null) {
        break missingId;
      }

      id = R.id.editmobilebid_iv_inputcode;
      ImageView editmobilebidIvInputcode = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidIvInputcode == null) {
        break missingId;
      }

      id = R.id.editmobilebid_iv_inputphone;
      ImageView editmobilebidIvInputphone = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidIvInputphone == null) {
        break missingId;
      }

      id = R.id.editmobilebid_line;
      ImageView editmobilebidLine = ViewBindings.findChildViewById(rootView, id);
      if (editmobilebidLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityEditmobilebidBinding((LinearLayout) rootView,
          editmobilebidBtGetvailidatecode, editmobilebidBtSubmit, editmobilebidEdMobiel,
          editmobilebidEdValidatecode, editmobilebidIvInputcode, editmobilebidIvInputphone,
          editmobilebidLine);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // ending in id/editmobilebid_bt_submit if the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when a view is missing; callers see a NullPointerException rather than a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
