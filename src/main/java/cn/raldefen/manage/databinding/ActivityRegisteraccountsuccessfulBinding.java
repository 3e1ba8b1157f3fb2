/*
 * Holds direct references to the views of the activity_registeraccountsuccessful layout so callers
 * use final fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves eight required child views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The object keeps no state beyond these
 * references, and getRoot returns the tree's top view for setContentView or for adding to a
 * container.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityRegisteraccountsuccessfulBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts it to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkEmailActivatedButton;

  @NonNull
  public final ImageView hasBindImage;

  @NonNull
  public final RelativeLayout realnameLayout;

  @NonNull
  public final TextView registerEmailText;

  @NonNull
  public final TextView enameIdText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button safetyCertificationButton;

  @NonNull
  public final TextView visitorText;

  private ActivityRegisteraccountsuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkEmailActivatedButton, @NonNull ImageView hasBindImage,
      @NonNull RelativeLayout realnameLayout, @NonNull TextView registerEmailText,
      @NonNull TextView enameIdText, @NonNull TextView hintText,
      @NonNull Button safetyCertificationButton, @NonNull TextView visitorText) {
    this.rootView = rootView;
    this.checkEmailActivatedButton = checkEmailActivatedButton;
    this.hasBindImage = hasBindImage;
    this.realnameLayout = realnameLayout;
    this.registerEmailText = registerEmailText;
    this.enameIdText = enameIdText;
    this.hintText = hintText;
    this.safetyCertificationButton = safetyCertificationButton;
    this.visitorText = visitorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteraccountsuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteraccountsuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; parent still supplies layout parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_registeraccountsuccessful, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteraccountsuccessfulBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so after a break id holds the first missing
      // view; if registerAccount_hint and tv_visitor were both absent, the error would name
      // registerAccount_hint.
      id = R.id.check_email_activited;
      Button checkEmailActivatedButton = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailActivatedButton == null) {
        break missingId;
      }

      id = R.id.img_has_bind;
      ImageView hasBindImage = ViewBindings.findChildViewById(rootView, id);
      if (hasBindImage == null) {
        break missingId;
      }

      id = R.id.realname_rl;
      RelativeLayout realnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realnameLayout == null) {
        break missingId;
      }

      id = R.id.registerAccount_email;
      TextView registerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailText == null) {
        break missingId;
      }

      id = R.id.registerAccount_enameIDId;
      TextView enameIdText = ViewBindings.findChildViewById(rootView, id);
      if (enameIdText == null) {
        break missingId;
      }

      id = R.id.registerAccount_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.registerAccount_safetyCertificationBtnId;
      Button safetyCertificationButton = ViewBindings.findChildViewById(rootView, id);
      if (safetyCertificationButton == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView visitorText = ViewBindings.findChildViewById(rootView, id);
      if (visitorText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new ActivityRegisteraccountsuccessfulBinding((LinearLayout) rootView,
          checkEmailActivatedButton, hasBindImage, realnameLayout, registerEmailText, enameIdText,
          hintText, safetyCertificationButton, visitorText);
    }
    // getResourceName turns the int into a readable name, such as one ending in id/tv_visitor, so
    // the message shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
