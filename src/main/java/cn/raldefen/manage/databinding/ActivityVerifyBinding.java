/*
 * Binds the activity_verify layout, rooted in a ConstraintLayout, to nine typed children: a
 * rounded download button, three ImageViews, a rounded LinearLayout container, a TabLayout, a
 * RelativeLayout toolbar, a tip TextView and a ViewPager. inflate creates the view tree
 * unattached, adds it to the parent on request and passes it to bind. bind looks up every child by
 * id in field order and returns the holder only if all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.lib_common.widget.roundview.HKaiRoundLinearLayout;
import cn.raldefen.manage.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HKaiRoundButton btnDownloadExcel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final HKaiRoundLinearLayout llContainer;

  /**
   * A Material TabLayout bound to id tabs. It and viewPager are separate fields, and nothing in
   * this class links them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HKaiRoundButton btnDownloadExcel, @NonNull ImageView imageView3,
      @NonNull ImageView ivBack, @NonNull ImageView ivTitleBg,
      @NonNull HKaiRoundLinearLayout llContainer, @NonNull TabLayout tabs,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnDownloadExcel = btnDownloadExcel;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivTitleBg = ivTitleBg;
    this.llContainer = llContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root, so the root's layout
    // attributes take effect only once it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // Attaching by hand after an unattached inflate keeps root as the layout's own top view for
    // bind. A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups stop at the first null and later ids are never checked, so a failure
      // reports only one missing view.
      id = R.id.btn_download_excel;
      HKaiRoundButton btnDownloadExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadExcel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      HKaiRoundLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All children were found. The root is cast to ConstraintLayout, which throws a
      // ClassCastException if the layout root has another type.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, btnDownloadExcel, imageView3,
          ivBack, ivTitleBg, llContainer, tabs, toolbar, tvTip, viewPager);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_tip, which is
    // used to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
