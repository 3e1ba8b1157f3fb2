/*
 * Gives typed access to the eight child views of the activity_main layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and delegate to bind, which resolves each
 * child by id in declaration order. bind builds the binding only once none of the views is null;
 * otherwise it throws with the name of the first absent id. The fields are final and public, so
 * callers read views straight off the binding after a single lookup pass.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.MyRadioGroup;
import cn.raldefen.manage.views.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainPromo;

  @NonNull
  public final RadioButton mainRadioAttention;

  @NonNull
  public final RadioButton mainRadioDiscovery;

  @NonNull
  public final RadioButton mainRadioDomain;

  @NonNull
  public final RadioButton mainRadioMine;

  /**
   * Typed as the app's MyRadioGroup, so the view with id main_radiogroup_group must be that class;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioGroup mainRadiogroupGroup;

  /**
   * The same rule applies to main_viewpager, which must be a CustomViewPager.
   */
  @NonNull
  public final CustomViewPager mainViewpager;

  @NonNull
  public final TextView num;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView mainPromo,
      @NonNull RadioButton mainRadioAttention, @NonNull RadioButton mainRadioDiscovery,
      @NonNull RadioButton mainRadioDomain, @NonNull RadioButton mainRadioMine,
      @NonNull MyRadioGroup mainRadiogroupGroup, @NonNull CustomViewPager mainViewpager,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.mainPromo = mainPromo;
    this.mainRadioAttention = mainRadioAttention;
    this.mainRadioDiscovery = mainRadioDiscovery;
    this.mainRadioDomain = mainRadioDomain;
    this.mainRadioMine = mainRadioMine;
    this.mainRadiogroupGroup = mainRadiogroupGroup;
    this.mainViewpager = mainViewpager;
    this.num = num;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with false, parent only supplies the
   * LayoutParams for the inflated root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to FrameLayout at the end, so a root of another type passes every lookup and
   * then fails with ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // The order of checks decides what is reported: if main_promo and num are both missing, the
    // message names main_promo.
    missingId: {
      id = R.id.main_promo;
      ImageView mainPromo = ViewBindings.findChildViewById(rootView, id);
      if (mainPromo == null) {
        break missingId;
      }

      id = R.id.main_radio_attention;
      RadioButton mainRadioAttention = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioAttention == null) {
        break missingId;
      }

      id = R.id.main_radio_discovery;
      RadioButton mainRadioDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioDiscovery == null) {
        break missingId;
      }

      id = R.id.main_radio_domain;
      RadioButton mainRadioDomain = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioDomain == null) {
        break missingId;
      }

      id = R.id.main_radio_mine;
      RadioButton mainRadioMine = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioMine == null) {
        break missingId;
      }

      id = R.id.main_radiogroup_group;
      MyRadioGroup mainRadiogroupGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadiogroupGroup == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      CustomViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, mainPromo, mainRadioAttention,
          mainRadioDiscovery, mainRadioDomain, mainRadioMine, mainRadiogroupGroup, mainViewpager,
          num);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
