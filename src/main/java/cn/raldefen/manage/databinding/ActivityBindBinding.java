/*
 * Holds typed references to the views of the activity_bind layout: a LinearLayout root with two
 * ClearEditText inputs, a CheckBox, an ImageView, a Button and two TextViews. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * and passes them all to the private constructor, so an instance exists only once every view has
 * been found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindName;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ClearEditText enameId;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button login;

  @NonNull
  public final ClearEditText password;

  @NonNull
  public final TextView tvAgreementBind;

  /**
   * Only bind calls this constructor, and only after checking each argument against null, which is
   * what backs the NonNull marks on the fields.
   */
  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView bindName,
      @NonNull CheckBox check, @NonNull ClearEditText enameId, @NonNull ImageView image,
      @NonNull Button login, @NonNull ClearEditText password, @NonNull TextView tvAgreementBind) {
    this.rootView = rootView;
    this.bindName = bindName;
    this.check = check;
    this.enameId = enameId;
    this.image = image;
    this.login = login;
    this.password = password;
    this.tvAgreementBind = tvAgreementBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the root element of the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root rather than parent; parent is still passed so the root's layout_ attributes become
    // LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; for example, if both check and password are absent, the message names check because
    // it is searched earlier and the later lookups never run.
    missingId: {
      id = R.id.bind_name;
      TextView bindName = ViewBindings.findChildViewById(rootView, id);
      if (bindName == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.enameId;
      ClearEditText enameId = ViewBindings.findChildViewById(rootView, id);
      if (enameId == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      ClearEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_agreement_bind;
      TextView tvAgreementBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementBind == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the view given to bind
      // is not a LinearLayout.
      return new ActivityBindBinding((LinearLayout) rootView, bindName, check, enameId, image,
          login, password, tvAgreementBind);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message shows
    // which id entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
