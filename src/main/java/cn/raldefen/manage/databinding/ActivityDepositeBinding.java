/*
 * Binds the activity_deposite layout, exposing a CustomViewPager, a RadioGroup and two
 * RadioButtons. inflate builds the layout detached, attaches it to the parent only when asked, and
 * hands it to bind. bind checks the four children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;

public final class ActivityDepositeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager pagerDeposit;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbRecharge;

  /**
   * Resolved last, so a layout missing both a button and this group reports the button.
   */
  @NonNull
  public final RadioGroup rgDeposit;

  /**
   * Private; every instance comes from bind with all four views present.
   */
  private ActivityDepositeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager pagerDeposit, @NonNull RadioButton rbBank,
      @NonNull RadioButton rbRecharge, @NonNull RadioGroup rgDeposit) {
    this.rootView = rootView;
    this.pagerDeposit = pagerDeposit;
    this.rbBank = rbBank;
    this.rbRecharge = rbRecharge;
    this.rgDeposit = rgDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_deposite, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.pager_deposit;
      CustomViewPager pagerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (pagerDeposit == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_recharge;
      RadioButton rbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rbRecharge == null) {
        break missingId;
      }

      id = R.id.rg_deposit;
      RadioGroup rgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rgDeposit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDepositeBinding((LinearLayout) rootView, pagerDeposit, rbBank, rbRecharge,
          rgDeposit);
    }
    // Reports the id held when the lookup chain broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
