/*
 * Provides typed access to the activity_userinfo layout: a LinearLayout root with two TextViews, a
 * CircleCornerImageView and three RelativeLayout rows. Both inflate forms inflate without
 * attaching, add the root to a given parent if asked, then call bind. bind checks each of the six
 * ids in turn. It either constructs the holder or throws a NullPointerException carrying the
 * resource name of the first id it did not find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enameId;

  @NonNull
  public final TextView nickName;

  /**
   * Matched by id two_dimession, spelled exactly as that id.
   */
  @NonNull
  public final RelativeLayout twoDimession;

  @NonNull
  public final CircleCornerImageView userIcon;

  @NonNull
  public final RelativeLayout userinfoRlImage;

  @NonNull
  public final RelativeLayout userinfoRlNickname;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView enameId,
      @NonNull TextView nickName, @NonNull RelativeLayout twoDimession,
      @NonNull CircleCornerImageView userIcon, @NonNull RelativeLayout userinfoRlImage,
      @NonNull RelativeLayout userinfoRlNickname) {
    this.rootView = rootView;
    this.enameId = enameId;
    this.nickName = nickName;
    this.twoDimession = twoDimession;
    this.userIcon = userIcon;
    this.userinfoRlImage = userinfoRlImage;
    this.userinfoRlNickname = userinfoRlNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // Adding by hand, instead of inflating attached, keeps root as the inflated layout's own top
    // view, which bind expects. parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so a break leaves the failing id in place for the message.
      id = R.id.enameId;
      TextView enameId = ViewBindings.findChildViewById(rootView, id);
      if (enameId == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.two_dimession;
      RelativeLayout twoDimession = ViewBindings.findChildViewById(rootView, id);
      if (twoDimession == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleCornerImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userinfo_rl_image;
      RelativeLayout userinfoRlImage = ViewBindings.findChildViewById(rootView, id);
      if (userinfoRlImage == null) {
        break missingId;
      }

      id = R.id.userinfo_rl_nickname;
      RelativeLayout userinfoRlNickname = ViewBindings.findChildViewById(rootView, id);
      if (userinfoRlNickname == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, enameId, nickName, twoDimession,
          userIcon, userinfoRlImage, userinfoRlNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
