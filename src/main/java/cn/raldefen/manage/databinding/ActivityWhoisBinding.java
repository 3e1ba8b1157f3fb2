/*
 * Binds the activity_whois layout, a LinearLayout root, to twelve typed views: three Buttons, a
 * ForScrollListView, a CustomAutoCompleteTextView, three TextViews, an ImageView and three
 * LinearLayouts. Both inflate overloads end in bind, which walks the ids in field order. At the
 * first id it cannot find, it breaks out and throws a NullPointerException naming it; on success
 * every field is non-null. The container field is the root view itself, not a looked-up child.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.utils.CustomAutoCompleteTextView;
import cn.raldefen.manage.views.ForScrollListView;

public final class ActivityWhoisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequery;

  @NonNull
  public final ForScrollListView checknewLv;

  /**
   * Refers to the same object as rootView, so getRoot and container return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgNotNet;

  @NonNull
  public final TextView tvNoRegist;

  @NonNull
  public final TextView tvRecommend;

  /**
   * A CustomAutoCompleteTextView bound to id whois_auto_text; bind requires it like every other
   * child.
   */
  @NonNull
  public final CustomAutoCompleteTextView whoisAutoText;

  @NonNull
  public final Button whoisBtnAdd2cart;

  @NonNull
  public final Button whoisBtnSearch;

  @NonNull
  public final LinearLayout whoisLayoutButtonLayout;

  /**
   * Bound to id whois_sv_details and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout whoisSvDetails;

  @NonNull
  public final TextView whoisTvRegable;

  private ActivityWhoisBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequery,
      @NonNull ForScrollListView checknewLv, @NonNull LinearLayout container,
      @NonNull ImageView imgNotNet, @NonNull TextView tvNoRegist, @NonNull TextView tvRecommend,
      @NonNull CustomAutoCompleteTextView whoisAutoText, @NonNull Button whoisBtnAdd2cart,
      @NonNull Button whoisBtnSearch, @NonNull LinearLayout whoisLayoutButtonLayout,
      @NonNull LinearLayout whoisSvDetails, @NonNull TextView whoisTvRegable) {
    this.rootView = rootView;
    this.btnRequery = btnRequery;
    this.checknewLv = checknewLv;
    this.container = container;
    this.imgNotNet = imgNotNet;
    this.tvNoRegist = tvNoRegist;
    this.tvRecommend = tvRecommend;
    this.whoisAutoText = whoisAutoText;
    this.whoisBtnAdd2cart = whoisBtnAdd2cart;
    this.whoisBtnSearch = whoisBtnSearch;
    this.whoisLayoutButtonLayout = whoisLayoutButtonLayout;
    this.whoisSvDetails = whoisSvDetails;
    this.whoisTvRegable = whoisTvRegable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params without attaching yet. The
    // explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whois, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that was
      // missing.
      id = R.id.btn_requery;
      Button btnRequery = ViewBindings.findChildViewById(rootView, id);
      if (btnRequery == null) {
        break missingId;
      }

      id = R.id.checknew_lv;
      ForScrollListView checknewLv = ViewBindings.findChildViewById(rootView, id);
      if (checknewLv == null) {
        break missingId;
      }

      // No id is assigned here because the root is used as container directly. It can never cause
      // a missing-id failure, and id still holds checknew_lv.
      LinearLayout container = (LinearLayout) rootView;

      // Example: with btn_requery and checknew_lv present but img_not_net absent, the block breaks
      // here with id equal to R.id.img_not_net, and tv_no_regist onward is never checked.
      id = R.id.img_not_net;
      ImageView imgNotNet = ViewBindings.findChildViewById(rootView, id);
      if (imgNotNet == null) {
        break missingId;
      }

      id = R.id.tv_no_regist;
      TextView tvNoRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRegist == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.whois_auto_text;
      CustomAutoCompleteTextView whoisAutoText = ViewBindings.findChildViewById(rootView, id);
      if (whoisAutoText == null) {
        break missingId;
      }

      id = R.id.whois_btn_add2cart;
      Button whoisBtnAdd2cart = ViewBindings.findChildViewById(rootView, id);
      if (whoisBtnAdd2cart == null) {
        break missingId;
      }

      id = R.id.whois_btn_search;
      Button whoisBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (whoisBtnSearch == null) {
        break missingId;
      }

      // Bound to id whois_layout_buttonLayout, the only id in this layout written in mixed case.
      id = R.id.whois_layout_buttonLayout;
      LinearLayout whoisLayoutButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoisLayoutButtonLayout == null) {
        break missingId;
      }

      id = R.id.whois_sv_details;
      LinearLayout whoisSvDetails = ViewBindings.findChildViewById(rootView, id);
      if (whoisSvDetails == null) {
        break missingId;
      }

      id = R.id.whois_tv_regable;
      TextView whoisTvRegable = ViewBindings.findChildViewById(rootView, id);
      if (whoisTvRegable == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the same rootView is passed both as the root and as
      // container.
      return new ActivityWhoisBinding((LinearLayout) rootView, btnRequery, checknewLv, container,
          imgNotNet, tvNoRegist, tvRecommend, whoisAutoText, whoisBtnAdd2cart, whoisBtnSearch,
          whoisLayoutButtonLayout, whoisSvDetails, whoisTvRegable);
    }
    // The message joins the fixed prefix with the resource name of the id from the last assignment
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
