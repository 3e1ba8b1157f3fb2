/*
 * Binds the view_public_trade_rule layout: a LinearLayout root with a close ImageView and six rule
 * TextViews. Inflate creates the view tree from R.layout.view_public_trade_rule, and bind resolves
 * all seven children by id in declaration order before calling the private constructor. An id that
 * is not found aborts binding with a NullPointerException naming it, and a root of another type
 * fails the LinearLayout cast with a ClassCastException. The rule_quick_close id is shared with
 * view_picture_rule, but lookups are relative to the root passed to bind, so each binding resolves
 * the view inside its own tree.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binding for the view_public_trade_rule layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewPublicTradeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ruleQuickClose;

  @NonNull
  public final TextView ruleTvAprice;

  @NonNull
  public final TextView ruleTvBid;

  @NonNull
  public final TextView ruleTvEasy;

  @NonNull
  public final TextView ruleTvInquiry;

  @NonNull
  public final TextView ruleTvQuick;

  @NonNull
  public final TextView ruleTvSubject;

  /**
   * Private, so bind, which has already checked every view, is the only way to create an instance.
   */
  private ViewPublicTradeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ruleQuickClose, @NonNull TextView ruleTvAprice,
      @NonNull TextView ruleTvBid, @NonNull TextView ruleTvEasy, @NonNull TextView ruleTvInquiry,
      @NonNull TextView ruleTvQuick, @NonNull TextView ruleTvSubject) {
    this.rootView = rootView;
    this.ruleQuickClose = ruleQuickClose;
    this.ruleTvAprice = ruleTvAprice;
    this.ruleTvBid = ruleTvBid;
    this.ruleTvEasy = ruleTvEasy;
    this.ruleTvInquiry = ruleTvInquiry;
    this.ruleTvQuick = ruleTvQuick;
    this.ruleTvSubject = ruleTvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublicTradeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublicTradeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_public_trade_rule, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublicTradeRuleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message can name it.
    int id;
    missingId: {
      // The first lookup; if the close icon is missing, none of the TextViews are searched.
      id = R.id.rule_quick_close;
      ImageView ruleQuickClose = ViewBindings.findChildViewById(rootView, id);
      if (ruleQuickClose == null) {
        break missingId;
      }

      id = R.id.rule_tv_aprice;
      TextView ruleTvAprice = ViewBindings.findChildViewById(rootView, id);
      if (ruleTvAprice == null) {
        break missingId;
      }

      id = R.id.rule_tv_bid;
      TextView ruleTvBid = ViewBindings.findChildViewById(rootView, id);
      if (ruleTvBid == null) {
        break missingId;
      }

      id = R.id.rule_tv_easy;
      TextView ruleTvEasy = ViewBindings.findChildViewById(rootView, id);
      if (ruleTvEasy == null) {
        break missingId;
      }

      id = R.id.rule_tv_inquiry;
      TextView ruleTvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (ruleTvInquiry == null) {
        break missingId;
      }

      id = R.id.rule_tv_quick;
      TextView ruleTvQuick = ViewBindings.findChildViewById(rootView, id);
      if (ruleTvQuick == null) {
        break missingId;
      }

      id = R.id.rule_tv_subject;
      TextView ruleTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (ruleTvSubject == null) {
        break missingId;
      }

      // All seven views are non-null here, and the root is cast rather than looked up.
      return new ViewPublicTradeRuleBinding((LinearLayout) rootView, ruleQuickClose, ruleTvAprice,
          ruleTvBid, ruleTvEasy, ruleTvInquiry, ruleTvQuick, ruleTvSubject);
    }
    // For example, with rule_tv_quick missing, five lookups succeed before the break and the
    // message ends with the resource name for rule_tv_quick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
