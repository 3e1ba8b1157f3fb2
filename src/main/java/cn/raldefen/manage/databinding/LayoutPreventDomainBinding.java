/*
 * Wraps the layout_prevent_domain layout in typed references. inflate builds the view tree and
 * hands it to bind, which looks up six required children by id and either returns a holder of
 * final fields or throws, naming the first missing id. The root LinearLayout is kept twice: as the
 * private rootView returned by getRoot and as the public rootLayout, and both refer to one object.
 * Callers read the public fields once bind has returned, and the holder keeps no other state.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutPreventDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the single root it receives.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout quickAlertLayout;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final TextView presentWarnTextView;

  @NonNull
  public final RadioButton noSetRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton setRadioButton;

  private LayoutPreventDomainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout quickAlertLayout,
      @NonNull TextView alertTextView, @NonNull TextView presentWarnTextView,
      @NonNull RadioButton noSetRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton setRadioButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.quickAlertLayout = quickAlertLayout;
    this.alertTextView = alertTextView;
    this.presentWarnTextView = presentWarnTextView;
    this.noSetRadioButton = noSetRadioButton;
    this.radioGroup = radioGroup;
    this.setRadioButton = setRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreventDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout parameters from any
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreventDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with false, so the parent only supplies layout
    // parameters. Attaching is left to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prevent_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreventDomainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The root itself is cast here, before any lookup, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-id error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Each id is stored before its lookup, so after a break id still holds the one that was not
      // found. If several are missing, the first in this order is reported: quick alert, alert
      // text, warning text, no-set button, group, set button.
      id = R.id.new_public_quick_alert;
      LinearLayout quickAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickAlertLayout == null) {
        break missingId;
      }

      id = R.id.new_public_tv_alert;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.present_warn;
      TextView presentWarnTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentWarnTextView == null) {
        break missingId;
      }

      id = R.id.prevent_noset_id;
      RadioButton noSetRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noSetRadioButton == null) {
        break missingId;
      }

      id = R.id.prevent_radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.prevent_set_id;
      RadioButton setRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (setRadioButton == null) {
        break missingId;
      }

      return new LayoutPreventDomainBinding((LinearLayout) rootView, rootLayout, quickAlertLayout,
          alertTextView, presentWarnTextView, noSetRadioButton, radioGroup, setRadioButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // NullPointerException is the only failure path for a missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
