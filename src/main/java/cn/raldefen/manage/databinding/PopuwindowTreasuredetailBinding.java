/*
 * Binds the popuwindow_treasuredetail layout, whose root is a FrameLayout, to typed fields.
 * inflate builds the view tree and passes the root to bind. bind looks up one LinearLayout and
 * four TextViews by id, stopping at the first missing one with a NullPointerException that names
 * it. The root itself serves as both rootView and popupwindow, so those two fields always refer to
 * the same view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopuwindowTreasuredetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout modelmanageLinDailog;

  @NonNull
  public final FrameLayout popupwindow;

  @NonNull
  public final TextView treasurePopWechatFriend;

  @NonNull
  public final TextView treasurePopWechatMoment;

  @NonNull
  public final TextView treasurePopWeibo;

  @NonNull
  public final TextView treasurePopWhois;

  private PopuwindowTreasuredetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout modelmanageLinDailog, @NonNull FrameLayout popupwindow,
      @NonNull TextView treasurePopWechatFriend, @NonNull TextView treasurePopWechatMoment,
      @NonNull TextView treasurePopWeibo, @NonNull TextView treasurePopWhois) {
    this.rootView = rootView;
    this.modelmanageLinDailog = modelmanageLinDailog;
    this.popupwindow = popupwindow;
    this.treasurePopWechatFriend = treasurePopWechatFriend;
    this.treasurePopWechatMoment = treasurePopWechatMoment;
    this.treasurePopWeibo = treasurePopWeibo;
    this.treasurePopWhois = treasurePopWhois;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowTreasuredetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowTreasuredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_treasuredetail, parent, false);
    // With attachToParent true, parent must be non-null. The inflate above already used it for
    // layout params without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowTreasuredetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.modelmanage_lin_dailog;
      LinearLayout modelmanageLinDailog = ViewBindings.findChildViewById(rootView, id);
      if (modelmanageLinDailog == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a FrameLayout throws
      // ClassCastException before the TextViews are searched, even if some of them are missing.
      FrameLayout popupwindow = (FrameLayout) rootView;

      id = R.id.treasure_pop_wechat_friend;
      TextView treasurePopWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (treasurePopWechatFriend == null) {
        break missingId;
      }

      id = R.id.treasure_pop_wechat_moment;
      TextView treasurePopWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (treasurePopWechatMoment == null) {
        break missingId;
      }

      id = R.id.treasure_pop_weibo;
      TextView treasurePopWeibo = ViewBindings.findChildViewById(rootView, id);
      if (treasurePopWeibo == null) {
        break missingId;
      }

      id = R.id.treasure_pop_whois;
      TextView treasurePopWhois = ViewBindings.findChildViewById(rootView, id);
      if (treasurePopWhois == null) {
        break missingId;
      }

      // Reached only when all four TextViews and the LinearLayout were found. rootView and
      // popupwindow receive the same object here.
      return new PopuwindowTreasuredetailBinding((FrameLayout) rootView, modelmanageLinDailog,
          popupwindow, treasurePopWechatFriend, treasurePopWechatMoment, treasurePopWeibo,
          treasurePopWhois);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "cn.raldefen.manage:id/treasure_pop_weibo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException rather than returning null keeps every @NonNull field of a
    // returned binding filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
