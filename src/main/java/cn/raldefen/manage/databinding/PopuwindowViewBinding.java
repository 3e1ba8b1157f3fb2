/*
 * Binds the popuwindow_view layout, a RelativeLayout root, to eighteen typed fields. The fields
 * include three friend slots, each made of an image view, a container, and a label, plus several
 * share and cancel controls. inflate creates the views and passes the root to bind. bind looks up
 * each id in a fixed order and throws NullPointerException naming the first missing one. The
 * private constructor runs only when every lookup has succeeded.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class PopuwindowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableRow contactFriend;

  @NonNull
  public final LinearLayout content;

  /**
   * friend1, friend2 and friend3 each have an image, a layout and a text field. Code that fills
   * the slots works with these three sets side by side.
   */
  @NonNull
  public final CircleCornerImageView friend1Imageview;

  @NonNull
  public final LinearLayout friend1Layout;

  @NonNull
  public final TextView friend1Textview;

  @NonNull
  public final CircleCornerImageView friend2Imageview;

  @NonNull
  public final LinearLayout friend2Layout;

  @NonNull
  public final TextView friend2Textview;

  @NonNull
  public final CircleCornerImageView friend3Imageview;

  @NonNull
  public final LinearLayout friend3Layout;

  @NonNull
  public final TextView friend3Textview;

  @NonNull
  public final TableRow linelayoutFriend;

  @NonNull
  public final Button shareCancel;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout shareSinaWeibo;

  /**
   * share_weicchat_friend and share_weichat_friendid are separate resource ids with separate
   * fields. Each one binds only the view whose layout id matches that exact spelling.
   */
  @NonNull
  public final LinearLayout shareWeicchatFriend;

  @NonNull
  public final LinearLayout shareWeichatFriendid;

  private PopuwindowViewBinding(@NonNull RelativeLayout rootView, @NonNull TableRow contactFriend,
      @NonNull LinearLayout content, @NonNull CircleCornerImageView friend1Imageview,
      @NonNull LinearLayout friend1Layout, @NonNull TextView friend1Textview,
      @NonNull CircleCornerImageView friend2Imageview, @NonNull LinearLayout friend2Layout,
      @NonNull TextView friend2Textview, @NonNull CircleCornerImageView friend3Imageview,
      @NonNull LinearLayout friend3Layout, @NonNull TextView friend3Textview,
      @NonNull TableRow linelayoutFriend, @NonNull Button shareCancel,
      @NonNull LinearLayout shareContent, @NonNull LinearLayout shareMore,
      @NonNull LinearLayout shareSinaWeibo, @NonNull LinearLayout shareWeicchatFriend,
      @NonNull LinearLayout shareWeichatFriendid) {
    this.rootView = rootView;
    this.contactFriend = contactFriend;
    this.content = content;
    this.friend1Imageview = friend1Imageview;
    this.friend1Layout = friend1Layout;
    this.friend1Textview = friend1Textview;
    this.friend2Imageview = friend2Imageview;
    this.friend2Layout = friend2Layout;
    this.friend2Textview = friend2Textview;
    this.friend3Imageview = friend3Imageview;
    this.friend3Layout = friend3Layout;
    this.friend3Textview = friend3Textview;
    this.linelayoutFriend = linelayoutFriend;
    this.shareCancel = shareCancel;
    this.shareContent = shareContent;
    this.shareMore = shareMore;
    this.shareSinaWeibo = shareSinaWeibo;
    this.shareWeicchatFriend = shareWeicchatFriend;
    this.shareWeichatFriendid = shareWeichatFriendid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at this step. Attaching is left to the
    // addView below so the view is added at most once.
    View root = inflater.inflate(R.layout.popuwindow_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching. A break therefore leaves id at the first missing
    // view, and the code after the block reports it.
    missingId: {
      id = R.id.contact_friend;
      TableRow contactFriend = ViewBindings.findChildViewById(rootView, id);
      if (contactFriend == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.friend1_imageview;
      // The generic lookup is cast to CircleCornerImageView on assignment. A view of a different
      // class under this id throws ClassCastException rather than the missing-view error.
      CircleCornerImageView friend1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (friend1Imageview == null) {
        break missingId;
      }

      // This id uses camelCase while its neighbours use underscores. Lookup matches the resource
      // name exactly, so the layout must declare friend1Layout in that form.
      id = R.id.friend1Layout;
      LinearLayout friend1Layout = ViewBindings.findChildViewById(rootView, id);
      if (friend1Layout == null) {
        break missingId;
      }

      id = R.id.friend1_textview;
      TextView friend1Textview = ViewBindings.findChildViewById(rootView, id);
      if (friend1Textview == null) {
        break missingId;
      }

      id = R.id.friend2_imageview;
      CircleCornerImageView friend2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (friend2Imageview == null) {
        break missingId;
      }

      id = R.id.friend2Layout;
      LinearLayout friend2Layout = ViewBindings.findChildViewById(rootView, id);
      if (friend2Layout == null) {
        break missingId;
      }

      id = R.id.friend2_textview;
      TextView friend2Textview = ViewBindings.findChildViewById(rootView, id);
      if (friend2Textview == null) {
        break missingId;
      }

      id = R.id.friend3_imageview;
      CircleCornerImageView friend3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (friend3Imageview == null) {
        break missingId;
      }

      id = R.id.friend3Layout;
      LinearLayout friend3Layout = ViewBindings.findChildViewById(rootView, id);
      if (friend3Layout == null) {
        break missingId;
      }

      id = R.id.friend3_textview;
      TextView friend3Textview = ViewBindings.findChildViewById(rootView, id);
      if (friend3Textview == null) {
        break missingId;
      }

      id = R.id.linelayout_friend;
      TableRow linelayoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (linelayoutFriend == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      Button shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_content;
      LinearLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_more;
      LinearLayout shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_sina_weibo;
      LinearLayout shareSinaWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareSinaWeibo == null) {
        break missingId;
      }

      id = R.id.share_weicchat_friend;
      LinearLayout shareWeicchatFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWeicchatFriend == null) {
        break missingId;
      }

      id = R.id.share_weichat_friendid;
      LinearLayout shareWeichatFriendid = ViewBindings.findChildViewById(rootView, id);
      if (shareWeichatFriendid == null) {
        break missingId;
      }

      // All eighteen lookups returned non-null. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new PopuwindowViewBinding((RelativeLayout) rootView, contactFriend, content,
          friend1Imageview, friend1Layout, friend1Textview, friend2Imageview, friend2Layout,
          friend2Textview, friend3Imageview, friend3Layout, friend3Textview, linelayoutFriend,
          shareCancel, shareContent, shareMore, shareSinaWeibo, shareWeicchatFriend,
          shareWeichatFriendid);
    }
    // For example, a layout lacking share_cancel gives "Missing required view with ID:
    // cn.raldefen.manage:id/share_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
