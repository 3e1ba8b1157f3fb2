/*
 * Binds the divider image and the domain details text of the adapter_confirm_errorlist layout,
 * whose root is a LinearLayout. inflate creates the layout and passes it to bind. bind looks up
 * both views and returns a holder only if both are found. If either is missing, it throws a
 * NullPointerException naming that id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterConfirmErrorlistBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publicResultImgLine;

  @NonNull
  public final TextView publicResultTvDomainDetails;

  /**
   * Called only by bind, with both views already checked for null.
   */
  private AdapterConfirmErrorlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView publicResultImgLine, @NonNull TextView publicResultTvDomainDetails) {
    this.rootView = rootView;
    this.publicResultImgLine = publicResultImgLine;
    this.publicResultTvDomainDetails = publicResultTvDomainDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmErrorlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmErrorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_confirm_errorlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmErrorlistBinding bind(@NonNull View rootView) {
    int id;
    // The line image is checked first, so if both views are missing the message names
    // publicResult_img_line.
    missingId: {
      id = R.id.publicResult_img_line;
      ImageView publicResultImgLine = ViewBindings.findChildViewById(rootView, id);
      if (publicResultImgLine == null) {
        break missingId;
      }

      id = R.id.publicResult_tv_domainDetails;
      TextView publicResultTvDomainDetails = ViewBindings.findChildViewById(rootView, id);
      if (publicResultTvDomainDetails == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException at this cast.
      return new AdapterConfirmErrorlistBinding((LinearLayout) rootView, publicResultImgLine,
          publicResultTvDomainDetails);
    }
    // id is the id of the failed lookup, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
