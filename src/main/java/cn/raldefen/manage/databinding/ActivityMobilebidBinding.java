/*
 * Binds activity_mobilebid, a RelativeLayout root with four required children, to typed final
 * fields. inflate creates the views and bind resolves each id in turn, throwing with the name of
 * the first absent id instead of returning a partial binding. One field name does not follow its
 * id: nullOrder holds the view with id mobilebid_rl_nobid.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityMobilebidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mobilebidRl;

  /**
   * Bound to the id mobilebid_rl_nobid, not to an id built from the field name, so code that
   * searches the layout for this view must use that id.
   */
  @NonNull
  public final RelativeLayout nullOrder;

  @NonNull
  public final TextView mobilebidTvMobile;

  @NonNull
  public final ImageView useprotectImg;

  private ActivityMobilebidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mobilebidRl, @NonNull RelativeLayout nullOrder,
      @NonNull TextView mobilebidTvMobile, @NonNull ImageView useprotectImg) {
    this.rootView = rootView;
    this.mobilebidRl = mobilebidRl;
    this.nullOrder = nullOrder;
    this.mobilebidTvMobile = mobilebidTvMobile;
    this.useprotectImg = useprotectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilebidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilebidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobilebid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilebidBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mobilebid_rl;
      LinearLayout mobilebidRl = ViewBindings.findChildViewById(rootView, id);
      if (mobilebidRl == null) {
        break missingId;
      }

      // The lookup id and the local name differ here; the local still reaches the nullOrder field
      // as the constructor's third argument.
      id = R.id.mobilebid_rl_nobid;
      RelativeLayout nullOrder = ViewBindings.findChildViewById(rootView, id);
      if (nullOrder == null) {
        break missingId;
      }

      id = R.id.mobilebid_tv_mobile;
      TextView mobilebidTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (mobilebidTvMobile == null) {
        break missingId;
      }

      id = R.id.useprotect_img;
      ImageView useprotectImg = ViewBindings.findChildViewById(rootView, id);
      if (useprotectImg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order: nullOrder and the root are
      // both RelativeLayout, so swapping them would still compile.
      return new ActivityMobilebidBinding((RelativeLayout) rootView, mobilebidRl, nullOrder,
          mobilebidTvMobile, useprotectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
