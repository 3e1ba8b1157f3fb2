/*
 * Wraps the photo layout, giving callers its RelativeLayout root plus an ImageView, a TextView and
 * a ViewPager. inflate builds the tree from the layout resource and hands it to bind. bind can
 * also wrap a tree inflated elsewhere, and it throws naming the first required child it cannot
 * find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_photo` layout.
 */
public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager pager;

  /**
   * Private, so only bind creates instances, and only after all three children were found.
   */
  private ActivityPhotoBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView finishImage,
      @NonNull TextView countText, @NonNull ViewPager pager) {
    this.rootLayout = rootLayout;
    this.finishImage = finishImage;
    this.countText = countText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater leaves the view detached and uses parent only for layout
    // parameters; the addView below attaches it on request.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
      int id;
      // Lookup order is image, text, pager. With img_finish present but tv_count missing, id still
      // holds R.id.tv_count when the break fires, so that name appears in the message.
      missingId: {
        id = R.id.img_finish;
        ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityPhotoBinding((RelativeLayout) rootView, finishImage, countText, pager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
