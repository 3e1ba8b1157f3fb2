/*
 * Holds typed references to the views of the activity_twodimension layout, whose root is a
 * ScrollView. inflate builds the tree and hands it to bind. bind resolves a LinearLayout, a
 * CircleCornerImageView, an ImageView and two TextViews by id, and throws a NullPointerException
 * naming the first one that is absent. The scrollView field is not looked up: it is the root
 * itself, so scrollView and getRoot() return the same object.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class ActivityTwodimensionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout codeview;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than finding it by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CircleCornerImageView twoCircleImageview;

  @NonNull
  public final ImageView twoMyeweima;

  @NonNull
  public final TextView twoTvNickname;

  @NonNull
  public final TextView twoTvUserid;

  private ActivityTwodimensionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout codeview, @NonNull ScrollView scrollView,
      @NonNull CircleCornerImageView twoCircleImageview, @NonNull ImageView twoMyeweima,
      @NonNull TextView twoTvNickname, @NonNull TextView twoTvUserid) {
    this.rootView = rootView;
    this.codeview = codeview;
    this.scrollView = scrollView;
    this.twoCircleImageview = twoCircleImageview;
    this.twoMyeweima = twoMyeweima;
    this.twoTvNickname = twoTvNickname;
    this.twoTvUserid = twoTvUserid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwodimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwodimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the ScrollView root itself. Adding the root to
    // parent, which must then be non-null, happens next.
    View root = inflater.inflate(R.layout.activity_twodimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwodimensionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.codeview;
      LinearLayout codeview = ViewBindings.findChildViewById(rootView, id);
      if (codeview == null) {
        break missingId;
      }

      // The root is taken as scrollView directly, with no lookup and no null check. A root that is
      // not a ScrollView throws ClassCastException here, after codeview is found but before the
      // remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.two_circleimageview;
      CircleCornerImageView twoCircleImageview = ViewBindings.findChildViewById(rootView, id);
      if (twoCircleImageview == null) {
        break missingId;
      }

      id = R.id.two_myeweima;
      ImageView twoMyeweima = ViewBindings.findChildViewById(rootView, id);
      if (twoMyeweima == null) {
        break missingId;
      }

      id = R.id.two_tv_nickname;
      TextView twoTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (twoTvNickname == null) {
        break missingId;
      }

      id = R.id.two_tv_userid;
      TextView twoTvUserid = ViewBindings.findChildViewById(rootView, id);
      if (twoTvUserid == null) {
        break missingId;
      }

      return new ActivityTwodimensionBinding((ScrollView) rootView, codeview, scrollView,
          twoCircleImageview, twoMyeweima, twoTvNickname, twoTvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
