/*
 * Wraps the activity_privacy_tp layout, a LinearLayout root with one Button and six TextViews, so
 * callers reach them through typed final fields instead of repeated findViewById calls. Inflating
 * goes through inflate, which hands the new tree to bind. bind looks up the seven ids in a fixed
 * order and either builds the binding or throws for the first id that is absent. The root is
 * reached through getRoot, typed as LinearLayout.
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

public final class ActivityPrivacyTpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTel;

  /**
   * Receives only views that bind has already found, so every field is non-null for the object's
   * whole life.
   */
  private ActivityPrivacyTpBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvRegister, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout parameters only; attaching happens in the next
    // step when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_privacy_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyTpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if both tv_email and tv_tel are absent, the block
    // stops at tv_email, its id stays in id, and the message names tv_email.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views beneath rootView, so an id set on the root itself is
      // not matched.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new ActivityPrivacyTpBinding((LinearLayout) rootView, btnCommit, tvAddress, tvContact,
          tvEmail, tvPhone, tvRegister, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
