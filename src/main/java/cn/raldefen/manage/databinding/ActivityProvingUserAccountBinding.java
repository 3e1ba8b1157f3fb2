/*
 * Wraps the activity_proving_user_account layout: a LinearLayout root with two EditTexts, two
 * ImageViews and a confirm Button. Callers get an instance from inflate or bind. inflate builds
 * the view tree, optionally adds it to a parent and passes it to bind, which resolves all five ids
 * before the constructor runs. The fields are final and point into this one view tree, so they
 * stay tied to it for as long as the binding is held.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityProvingUserAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editClearId;

  @NonNull
  public final ImageView editClearPhone;

  @NonNull
  public final Button provingConfirm;

  @NonNull
  public final EditText provingId;

  @NonNull
  public final EditText provingPhone;

  private ActivityProvingUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editClearId, @NonNull ImageView editClearPhone,
      @NonNull Button provingConfirm, @NonNull EditText provingId, @NonNull EditText provingPhone) {
    this.rootView = rootView;
    this.editClearId = editClearId;
    this.editClearPhone = editClearPhone;
    this.provingConfirm = provingConfirm;
    this.provingId = provingId;
    this.provingPhone = provingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvingUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvingUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proving_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvingUserAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before it runs, so when a check fails, id still holds the id that
    // was searched for. For example, if proving_confirm is missing, id equals R.id.proving_confirm
    // at the break and the message names it.
    missingId: {
      id = R.id.edit_clear_id;
      ImageView editClearId = ViewBindings.findChildViewById(rootView, id);
      if (editClearId == null) {
        break missingId;
      }

      id = R.id.edit_clear_phone;
      ImageView editClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (editClearPhone == null) {
        break missingId;
      }

      id = R.id.proving_confirm;
      Button provingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (provingConfirm == null) {
        break missingId;
      }

      id = R.id.proving_id;
      EditText provingId = ViewBindings.findChildViewById(rootView, id);
      if (provingId == null) {
        break missingId;
      }

      id = R.id.proving_phone;
      EditText provingPhone = ViewBindings.findChildViewById(rootView, id);
      if (provingPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityProvingUserAccountBinding((LinearLayout) rootView, editClearId,
          editClearPhone, provingConfirm, provingId, provingPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
