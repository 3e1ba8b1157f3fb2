/*
 * Gives typed access to the thirteen views of the fragment_domain layout: two Banner views, a
 * ForScrollGridView, a DragGrid and the layouts around them. inflate inflates the layout and
 * passes its root to bind. bind looks up each view by ID in a fixed order and stops with an
 * exception at the first one that is absent. An instance is therefore only ever built when every
 * view was found. None of the views here come from includes, so no nested bindings are created.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.DragGrid;
import cn.raldefen.manage.views.ForScrollGridView;

import com.youth.banner.Banner;

/**
 * The private constructor means instances come only from bind or inflate, and the final fields
 * never change after that.
 */
public final class FragmentDomainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so that is the required
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ForScrollGridView defaultGridView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RelativeLayout headTopLayout;

  @NonNull
  public final LinearLayout rigestLayout;

  @NonNull
  public final LinearLayout taoLayout;

  @NonNull
  public final LinearLayout turninLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topSearchLayout;

  /**
   * Typed as the DragGrid class from the rework.domain package. The lookup at R.id.dragGridView
   * must therefore find a view of that class, or the assignment fails with a cast error.
   */
  @NonNull
  public final DragGrid dragGridView;

  private FragmentDomainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner noticeBanner, @NonNull ImageView addImage,
      @NonNull ForScrollGridView defaultGridView, @NonNull LinearLayout headLayout,
      @NonNull RelativeLayout headTopLayout, @NonNull LinearLayout rigestLayout,
      @NonNull LinearLayout taoLayout, @NonNull LinearLayout turninLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topSearchLayout,
      @NonNull DragGrid dragGridView) {
    this.rootView = rootView;
    this.banner = banner;
    this.noticeBanner = noticeBanner;
    this.addImage = addImage;
    this.defaultGridView = defaultGridView;
    this.headLayout = headLayout;
    this.headTopLayout = headTopLayout;
    this.rigestLayout = rigestLayout;
    this.taoLayout = taoLayout;
    this.turninLayout = turninLayout;
    this.scrollView = scrollView;
    this.topSearchLayout = topSearchLayout;
    this.dragGridView = dragGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still supplies layout
    // params. addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomainBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with 'id' is missing.
    int id;
    // A break leaves id set to the lookup that failed. Since the sequence stops there, a layout
    // missing both banner_notice and dragGridView reports only banner_notice.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null both when no child has this ID and when rootView has no
      // children to search. Either case takes the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_notice;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.domain_fragment_add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.domain_grid_default;
      // The result is assigned straight to the custom type, so a view with this ID of another
      // class fails with a cast error rather than taking the missing-ID path.
      ForScrollGridView defaultGridView = ViewBindings.findChildViewById(rootView, id);
      if (defaultGridView == null) {
        break missingId;
      }

      id = R.id.domain_head_Layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.domain_head_top;
      RelativeLayout headTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (headTopLayout == null) {
        break missingId;
      }

      id = R.id.domain_lin_rigest;
      LinearLayout rigestLayout = ViewBindings.findChildViewById(rootView, id);
      if (rigestLayout == null) {
        break missingId;
      }

      id = R.id.domain_lin_tao;
      LinearLayout taoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taoLayout == null) {
        break missingId;
      }

      id = R.id.domain_lin_turnin;
      LinearLayout turninLayout = ViewBindings.findChildViewById(rootView, id);
      if (turninLayout == null) {
        break missingId;
      }

      id = R.id.domain_scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.domainfragment_topsearch;
      LinearLayout topSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSearchLayout == null) {
        break missingId;
      }

      id = R.id.dragGridView;
      // This is the last lookup. Reaching the return below means all thirteen views were found.
      DragGrid dragGridView = ViewBindings.findChildViewById(rootView, id);
      if (dragGridView == null) {
        break missingId;
      }

      // The root cast is the final check. A root that is not a LinearLayout fails here even if
      // every child exists.
      return new FragmentDomainBinding((LinearLayout) rootView, banner, noticeBanner, addImage,
          defaultGridView, headLayout, headTopLayout, rigestLayout, taoLayout, turninLayout,
          scrollView, topSearchLayout, dragGridView);
    }
    // Turns the numeric ID kept in id into a qualified resource name, for example one ending in
    // id/domain_scrollview, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
