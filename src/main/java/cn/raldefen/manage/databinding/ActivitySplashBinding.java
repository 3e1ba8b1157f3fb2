/*
 * Gives typed access to the seven views of the activity_splash layout under a ConstraintLayout
 * root, including the app's own CountDownView, two images and three text views. Callers may
 * inflate through either overload or bind an existing tree; every path runs the same ordered id
 * checks in bind. A binding exists only if every view was found. A missing view surfaces as a
 * NullPointerException carrying that view's resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeText;

  /**
   * Typed as the app's CountDownView, so the view under countDownView in the layout has to be that
   * class or a subclass.
   */
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Plain View type, so any widget under top_view is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView splashActionText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeText,
      @NonNull CountDownView countDownView, @NonNull ImageView adImage,
      @NonNull ImageView logoImage, @NonNull View topView, @NonNull TextView copyrightText,
      @NonNull TextView splashActionText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.countDownView = countDownView;
    this.adImage = adImage;
    this.logoImage = logoImage;
    this.topView = topView;
    this.copyrightText = copyrightText;
    this.splashActionText = splashActionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params without
    // adding it. The next lines attach it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks go code, countDownView, iv_ad, logo, top_view, tv_copyright, tv_splash_action. Each
    // assignment to id comes before its search, so the throw below reports the right view.
    missingId: {
      id = R.id.code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_splash_action;
      TextView splashActionText = ViewBindings.findChildViewById(rootView, id);
      if (splashActionText == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, matching the @NonNull fields.
      return new ActivitySplashBinding((ConstraintLayout) rootView, codeText, countDownView,
          adImage, logoImage, topView, copyrightText, splashActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
