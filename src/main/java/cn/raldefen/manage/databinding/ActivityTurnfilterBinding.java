/*
 * Holds typed references to the views of the activity_turnfilter layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up nine child views by id in a fixed order and hands them, with the cast root, to the
 * private constructor. If any lookup finds nothing, bind stops at that view and throws a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ForScrollListView;

public final class ActivityTurnfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForScrollListView canTurnout;

  @NonNull
  public final ForScrollListView canntTurnout;

  @NonNull
  public final Button getTurnSecrity;

  @NonNull
  public final TextView noTurnText;

  @NonNull
  public final CheckBox turnCheckBox;

  @NonNull
  public final TextView turnText;

  @NonNull
  public final TextView turnXieyi;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TableRow xieyiTab;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations promise.
   */
  private ActivityTurnfilterBinding(@NonNull LinearLayout rootView,
      @NonNull ForScrollListView canTurnout, @NonNull ForScrollListView canntTurnout,
      @NonNull Button getTurnSecrity, @NonNull TextView noTurnText,
      @NonNull CheckBox turnCheckBox, @NonNull TextView turnText, @NonNull TextView turnXieyi,
      @NonNull TextView tvDiscountTip, @NonNull TableRow xieyiTab) {
    this.rootView = rootView;
    this.canTurnout = canTurnout;
    this.canntTurnout = canntTurnout;
    this.getTurnSecrity = getTurnSecrity;
    this.noTurnText = noTurnText;
    this.turnCheckBox = turnCheckBox;
    this.turnText = turnText;
    this.turnXieyi = turnXieyi;
    this.tvDiscountTip = tvDiscountTip;
    this.xieyiTab = xieyiTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and its layout parameters from the layout
    // file are not turned into parent-specific ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, and attaching is done separately. Passing
    // true would make inflate return parent, and bind would then search and cast the wrong view;
    // parent is still used here to build fitting layout params.
    View root = inflater.inflate(R.layout.activity_turnfilter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnfilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // naming exactly the view that was not found. The first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.can_turnout;
      ForScrollListView canTurnout = ViewBindings.findChildViewById(rootView, id);
      if (canTurnout == null) {
        break missingId;
      }

      id = R.id.cannt_turnout;
      ForScrollListView canntTurnout = ViewBindings.findChildViewById(rootView, id);
      if (canntTurnout == null) {
        break missingId;
      }

      id = R.id.getTurnSecrity;
      Button getTurnSecrity = ViewBindings.findChildViewById(rootView, id);
      if (getTurnSecrity == null) {
        break missingId;
      }

      id = R.id.no_turn_text;
      TextView noTurnText = ViewBindings.findChildViewById(rootView, id);
      if (noTurnText == null) {
        break missingId;
      }

      id = R.id.turn_checkBox;
      CheckBox turnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (turnCheckBox == null) {
        break missingId;
      }

      id = R.id.turn_text;
      TextView turnText = ViewBindings.findChildViewById(rootView, id);
      if (turnText == null) {
        break missingId;
      }

      id = R.id.turn_xieyi;
      TextView turnXieyi = ViewBindings.findChildViewById(rootView, id);
      if (turnXieyi == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.xieyi_tab;
      TableRow xieyiTab = ViewBindings.findChildViewById(rootView, id);
      if (xieyiTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTurnfilterBinding((LinearLayout) rootView, canTurnout, canntTurnout,
          getTurnSecrity, noTurnText, turnCheckBox, turnText, turnXieyi, tvDiscountTip, xieyiTab);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing turn_text
    // view gives a message ending in id/turn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
