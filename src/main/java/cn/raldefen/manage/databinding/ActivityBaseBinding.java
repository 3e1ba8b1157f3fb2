/*
 * Binds the activity_base layout to final fields. Its LinearLayout root holds three ImageButtons,
 * four TextViews, a RelativeLayout, three LinearLayouts, an EditText and two included sub-layouts.
 * Both inflate overloads lead to bind, which looks up fourteen child ids in order. For each
 * included layout it finds that layout's root view and wraps it with the layout's own binding
 * class, so netStateError and noDataTip hold bindings rather than views. The private constructor
 * stores the references only after every lookup succeeds, and the first missing id aborts with an
 * exception naming it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton baseBtnBack;

  @NonNull
  public final TextView baseBtnCancel;

  @NonNull
  public final ImageButton baseBtnCenter;

  @NonNull
  public final TextView baseBtnRight;

  @NonNull
  public final ImageButton baseBtnRightImage;

  @NonNull
  public final TextView baseBtnSearch;

  @NonNull
  public final RelativeLayout baseLayoutTitleLayout;

  /**
   * Bound from the id base_lin_content; the field name does not follow the id, so look for that id
   * in the layout.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Holds the binding built from the view under base_lin_netstaterror, not the view itself.
   */
  @NonNull
  public final LayoutNetstatserrorBinding netStateError;

  @NonNull
  public final LayoutNodatatipBinding noDataTip;

  @NonNull
  public final LinearLayout topSearchLl;

  /**
   * titleText comes from base_tv_title, another field whose name differs from its id.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final EditText searchbaseEdTopsearch;

  /**
   * Takes the fourteen children in the same order bind passes them, with the two nested bindings
   * already built.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton baseBtnBack,
      @NonNull TextView baseBtnCancel, @NonNull ImageButton baseBtnCenter,
      @NonNull TextView baseBtnRight, @NonNull ImageButton baseBtnRightImage,
      @NonNull TextView baseBtnSearch, @NonNull RelativeLayout baseLayoutTitleLayout,
      @NonNull LinearLayout content, @NonNull LayoutNetstatserrorBinding netStateError,
      @NonNull LayoutNodatatipBinding noDataTip, @NonNull LinearLayout topSearchLl,
      @NonNull TextView titleText, @NonNull LinearLayout noDataView,
      @NonNull EditText searchbaseEdTopsearch) {
    this.rootView = rootView;
    this.baseBtnBack = baseBtnBack;
    this.baseBtnCancel = baseBtnCancel;
    this.baseBtnCenter = baseBtnCenter;
    this.baseBtnRight = baseBtnRight;
    this.baseBtnRightImage = baseBtnRightImage;
    this.baseBtnSearch = baseBtnSearch;
    this.baseLayoutTitleLayout = baseLayoutTitleLayout;
    this.content = content;
    this.netStateError = netStateError;
    this.noDataTip = noDataTip;
    this.topSearchLl = topSearchLl;
    this.titleText = titleText;
    this.noDataView = noDataView;
    this.searchbaseEdTopsearch = searchbaseEdTopsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, with attachToRoot false, so bind receives
    // the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from base_btn_back to searchbase_ed_topsearch; if
    // base_btn_right is absent, id is left on it, the error names it, and the ten ids after it are
    // not searched.
    missingId: {
      id = R.id.base_btn_back;
      ImageButton baseBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnBack == null) {
        break missingId;
      }

      id = R.id.base_btn_cancel;
      TextView baseBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnCancel == null) {
        break missingId;
      }

      id = R.id.base_btn_center;
      ImageButton baseBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnCenter == null) {
        break missingId;
      }

      id = R.id.base_btn_right;
      TextView baseBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnRight == null) {
        break missingId;
      }

      id = R.id.base_btn_rightImage;
      ImageButton baseBtnRightImage = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnRightImage == null) {
        break missingId;
      }

      id = R.id.base_btn_search;
      TextView baseBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnSearch == null) {
        break missingId;
      }

      id = R.id.base_layout_titleLayout;
      RelativeLayout baseLayoutTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutTitleLayout == null) {
        break missingId;
      }

      id = R.id.base_lin_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.base_lin_netstaterror;
      // Fetched as a plain View because only its presence is checked here; its contents are left
      // to the nested binding.
      View netStateError = ViewBindings.findChildViewById(rootView, id);
      if (netStateError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is invoked even when a later id
      // of this layout turns out to be missing.
      LayoutNetstatserrorBinding binding_netStateError = LayoutNetstatserrorBinding.bind(netStateError);

      id = R.id.base_lin_nodatatip;
      View noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }
      // Same wrapping as above, for the view found under base_lin_nodatatip.
      LayoutNodatatipBinding binding_noDataTip = LayoutNodatatipBinding.bind(noDataTip);

      id = R.id.base_topSearch_ll;
      LinearLayout topSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (topSearchLl == null) {
        break missingId;
      }

      id = R.id.base_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.searchbase_ed_topsearch;
      EditText searchbaseEdTopsearch = ViewBindings.findChildViewById(rootView, id);
      if (searchbaseEdTopsearch == null) {
        break missingId;
      }

      // Passes the two nested bindings, not their root views, in the constructor's parameter
      // order.
      return new ActivityBaseBinding((LinearLayout) rootView, baseBtnBack, baseBtnCancel,
          baseBtnCenter, baseBtnRight, baseBtnRightImage, baseBtnSearch, baseLayoutTitleLayout,
          content, binding_netStateError, binding_noDataTip, topSearchLl, titleText, noDataView,
          searchbaseEdTopsearch);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
