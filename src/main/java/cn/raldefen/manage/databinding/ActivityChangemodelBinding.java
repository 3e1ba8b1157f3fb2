/*
 * Binds the view tree inflated from R.layout.activity_changemodel, a LinearLayout root, to five
 * typed child references, one of them the app's own ImageTextView. inflate passes the new tree to
 * bind, which checks each id before calling the private constructor, so a returned binding has all
 * five fields set; a missing id ends in an exception instead.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ActivityChangemodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changemodelBtSubmit;

  @NonNull
  public final CheckBox changemodelCheckbox;

  /**
   * Typed as the app's ImageTextView, so the view under changemodel_tv_domain must be that class
   * or a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final ImageTextView changemodelTvDomain;

  @NonNull
  public final TextView changemodelTvModel;

  @NonNull
  public final TextView tvChangemodelArgeement;

  /**
   * Only bind calls this; swapping the two TextView arguments in that call would still compile but
   * bind each field to the other view.
   */
  private ActivityChangemodelBinding(@NonNull LinearLayout rootView,
      @NonNull Button changemodelBtSubmit, @NonNull CheckBox changemodelCheckbox,
      @NonNull ImageTextView changemodelTvDomain, @NonNull TextView changemodelTvModel,
      @NonNull TextView tvChangemodelArgeement) {
    this.rootView = rootView;
    this.changemodelBtSubmit = changemodelBtSubmit;
    this.changemodelCheckbox = changemodelCheckbox;
    this.changemodelTvDomain = changemodelTvDomain;
    this.changemodelTvModel = changemodelTvModel;
    this.tvChangemodelArgeement = tvChangemodelArgeement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangemodelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangemodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens below so the inflated root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_changemodel, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangemodelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // With changemodel_checkbox and tv_changemodel_argeement both absent, only
    // changemodel_checkbox is named, since it is checked first.
    missingId: {
      id = R.id.changemodel_bt_submit;
      Button changemodelBtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changemodelBtSubmit == null) {
        break missingId;
      }

      id = R.id.changemodel_checkbox;
      CheckBox changemodelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (changemodelCheckbox == null) {
        break missingId;
      }

      id = R.id.changemodel_tv_domain;
      ImageTextView changemodelTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (changemodelTvDomain == null) {
        break missingId;
      }

      id = R.id.changemodel_tv_model;
      TextView changemodelTvModel = ViewBindings.findChildViewById(rootView, id);
      if (changemodelTvModel == null) {
        break missingId;
      }

      id = R.id.tv_changemodel_argeement;
      TextView tvChangemodelArgeement = ViewBindings.findChildViewById(rootView, id);
      if (tvChangemodelArgeement == null) {
        break missingId;
      }

      // All five found; the cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChangemodelBinding((LinearLayout) rootView, changemodelBtSubmit,
          changemodelCheckbox, changemodelTvDomain, changemodelTvModel, tvChangemodelArgeement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
