/*
 * Binds the view_picture_rule layout: a LinearLayout root containing a close ImageView and five
 * TextViews, ruleTv1 to ruleTv5. The inflate overloads inflate the layout and call bind, which
 * resolves the six children by id in a fixed order and passes them to the private constructor.
 * Binding stops at the first id not found and raises a NullPointerException naming it, so a
 * partially filled binding is never returned.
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
 * Binding for the view_picture_rule layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewPictureRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ruleQuickClose;

  @NonNull
  public final TextView ruleTv1;

  @NonNull
  public final TextView ruleTv2;

  @NonNull
  public final TextView ruleTv3;

  @NonNull
  public final TextView ruleTv4;

  @NonNull
  public final TextView ruleTv5;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ViewPictureRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ruleQuickClose,
      @NonNull TextView ruleTv1, @NonNull TextView ruleTv2, @NonNull TextView ruleTv3,
      @NonNull TextView ruleTv4, @NonNull TextView ruleTv5) {
    this.rootView = rootView;
    this.ruleQuickClose = ruleQuickClose;
    this.ruleTv1 = ruleTv1;
    this.ruleTv2 = ruleTv2;
    this.ruleTv3 = ruleTv3;
    this.ruleTv4 = ruleTv4;
    this.ruleTv5 = ruleTv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picture_rule, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureRuleBinding bind(@NonNull View rootView) {
    // The last id attempted, which drives the error message when the block is left early.
    int id;
    missingId: {
      id = R.id.rule_quick_close;
      ImageView ruleQuickClose = ViewBindings.findChildViewById(rootView, id);
      if (ruleQuickClose == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: assign id first, then search, so a null result
      // leaves id pointing at the missing view.
      id = R.id.rule_tv1;
      TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.rule_tv2;
      TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv2 == null) {
        break missingId;
      }

      id = R.id.rule_tv3;
      TextView ruleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv3 == null) {
        break missingId;
      }

      id = R.id.rule_tv4;
      TextView ruleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv4 == null) {
        break missingId;
      }

      id = R.id.rule_tv5;
      TextView ruleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewPictureRuleBinding((LinearLayout) rootView, ruleQuickClose, ruleTv1, ruleTv2,
          ruleTv3, ruleTv4, ruleTv5);
    }
    // For example, if rule_tv3 is absent, ruleQuickClose, ruleTv1 and ruleTv2 are found, the block
    // breaks, and the message ends with rule_tv3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
