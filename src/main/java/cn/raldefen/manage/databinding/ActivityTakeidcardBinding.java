/*
 * Binds the activity_takeidcard layout: a FrameLayout, a submit button, two ImageViews and three
 * TextViews beneath a LinearLayout root. The inflate overloads differ only in whether a parent is
 * supplied; both create the tree and pass it to bind. bind fetches each child by id in order,
 * stops at the first absent one and throws with its resource name, so a returned object holds all
 * seven views.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityTakeidcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so a different container type under fl_IdCardPic makes bind fail with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout idCardPicLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView nationalImage;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final TextView identityRequestText;

  @NonNull
  public final TextView nationalText;

  @NonNull
  public final TextView portraitText;

  /**
   * Private, so bind, after checking every view, is the only way to build an instance.
   */
  private ActivityTakeidcardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idCardPicLayout, @NonNull Button submitButton,
      @NonNull ImageView nationalImage, @NonNull ImageView portraitImage,
      @NonNull TextView identityRequestText, @NonNull TextView nationalText,
      @NonNull TextView portraitText) {
    this.rootView = rootView;
    this.idCardPicLayout = idCardPicLayout;
    this.submitButton = submitButton;
    this.nationalImage = nationalImage;
    this.portraitImage = portraitImage;
    this.identityRequestText = identityRequestText;
    this.nationalText = nationalText;
    this.portraitText = portraitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeidcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeidcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is attached by the
    // explicit addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_takeidcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeidcardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The seven ids are tried from fl_IdCardPic to takeIdCard_tv_portrait. Because id is
    // reassigned before each search, a break after the fourth check leaves it at
    // takeIdCard_iv_portrait.
    missingId: {
      id = R.id.fl_IdCardPic;
      FrameLayout idCardPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardPicLayout == null) {
        break missingId;
      }

      id = R.id.takeIdCard_bt_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.takeIdCard_iv_national;
      ImageView nationalImage = ViewBindings.findChildViewById(rootView, id);
      if (nationalImage == null) {
        break missingId;
      }

      id = R.id.takeIdCard_iv_portrait;
      ImageView portraitImage = ViewBindings.findChildViewById(rootView, id);
      if (portraitImage == null) {
        break missingId;
      }

      id = R.id.takeIdCard_tv_identityRequest;
      TextView identityRequestText = ViewBindings.findChildViewById(rootView, id);
      if (identityRequestText == null) {
        break missingId;
      }

      id = R.id.takeIdCard_tv_national;
      TextView nationalText = ViewBindings.findChildViewById(rootView, id);
      if (nationalText == null) {
        break missingId;
      }

      id = R.id.takeIdCard_tv_portrait;
      TextView portraitText = ViewBindings.findChildViewById(rootView, id);
      if (portraitText == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new ActivityTakeidcardBinding((LinearLayout) rootView, idCardPicLayout, submitButton,
          nationalImage, portraitImage, identityRequestText, nationalText, portraitText);
    }
    // Only the first missing id is reported, even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
