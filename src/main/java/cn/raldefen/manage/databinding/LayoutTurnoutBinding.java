/*
 * Gives typed access to the nine required views of the layout_turnout layout: two radio buttons, a
 * radio group, email and phone inputs, a phone table row, a check box, a submit button and an
 * agreement text. inflate builds the tree and passes its root to bind. bind looks each id up in
 * turn and stops at the first missing one, throwing with that id's resource name. Only bind calls
 * the private constructor, so every field of a returned instance is non-null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutTurnoutBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a LinearLayout for the cast in bind to succeed, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton emailButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final RadioButton phoneButton;

  @NonNull
  public final TableRow phoneRow;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final CheckBox turnCheckBox;

  @NonNull
  public final RadioGroup turnRadioGroup;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView agreementText;

  /**
   * Stores views that bind has already checked; it performs no lookups and no null checks of its
   * own.
   */
  private LayoutTurnoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton emailButton,
      @NonNull EditText emailInput, @NonNull RadioButton phoneButton, @NonNull TableRow phoneRow,
      @NonNull EditText phoneInput, @NonNull CheckBox turnCheckBox,
      @NonNull RadioGroup turnRadioGroup, @NonNull Button submitButton,
      @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.emailInput = emailInput;
    this.phoneButton = phoneButton;
    this.phoneRow = phoneRow;
    this.phoneInput = phoneInput;
    this.turnCheckBox = turnCheckBox;
    this.turnRadioGroup = turnRadioGroup;
    this.submitButton = submitButton;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the caller to place
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static LayoutTurnoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurnoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent. The optional
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_turnout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurnoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the failed lookup. With phone_data
    // absent, the message names phone_data, and phone_edittext and the later ids are never
    // searched.
    missingId: {
      id = R.id.email_button;
      RadioButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phone_button;
      RadioButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phone_data;
      TableRow phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.turn_checkBox;
      CheckBox turnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (turnCheckBox == null) {
        break missingId;
      }

      id = R.id.turn_radioGroup;
      RadioGroup turnRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (turnRadioGroup == null) {
        break missingId;
      }

      id = R.id.turn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.turn_xieyi;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new LayoutTurnoutBinding((LinearLayout) rootView, emailButton, emailInput, phoneButton,
          phoneRow, phoneInput, turnCheckBox, turnRadioGroup, submitButton, agreementText);
    }
    // Only reached through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
