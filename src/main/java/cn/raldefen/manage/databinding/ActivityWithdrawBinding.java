/*
 * Holds typed references to the views of the activity_withdraw layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up thirteen child views
 * by id under a LinearLayout root and builds the holder only when all of them are found. Otherwise
 * it throws, naming the first id it could not find. Every field is set once in the private
 * constructor and never reassigned.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView actualDrawmoney;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final TextView feeMoney;

  @NonNull
  public final TextView tvCanNotFee;

  @NonNull
  public final TextView tvCanWithFee;

  @NonNull
  public final TextView unableMoney;

  /**
   * The only EditText in this holder; every other child is a TextView except the single Button.
   */
  @NonNull
  public final EditText withDrawMoney;

  @NonNull
  public final TextView withdrawAttention1;

  @NonNull
  public final TextView withdrawAttention2;

  @NonNull
  public final TextView withdrawAttention3;

  @NonNull
  public final TextView withdrawAttention4;

  @NonNull
  public final TextView withdrawAttention5;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView accountInfo,
      @NonNull TextView actualDrawmoney, @NonNull Button btnWithdraw, @NonNull TextView feeMoney,
      @NonNull TextView tvCanNotFee, @NonNull TextView tvCanWithFee, @NonNull TextView unableMoney,
      @NonNull EditText withDrawMoney, @NonNull TextView withdrawAttention1,
      @NonNull TextView withdrawAttention2, @NonNull TextView withdrawAttention3,
      @NonNull TextView withdrawAttention4, @NonNull TextView withdrawAttention5) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.actualDrawmoney = actualDrawmoney;
    this.btnWithdraw = btnWithdraw;
    this.feeMoney = feeMoney;
    this.tvCanNotFee = tvCanNotFee;
    this.tvCanWithFee = tvCanWithFee;
    this.unableMoney = unableMoney;
    this.withDrawMoney = withDrawMoney;
    this.withdrawAttention1 = withdrawAttention1;
    this.withdrawAttention2 = withdrawAttention2;
    this.withdrawAttention3 = withdrawAttention3;
    this.withdrawAttention4 = withdrawAttention4;
    this.withdrawAttention5 = withdrawAttention5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching lets the parent supply layout parameters while
    // still returning the layout's own root rather than the parent; attachment is then done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Each step assigns id before searching, so on a break id holds exactly the failed id. For
    // example, if account_info and actual_drawmoney are found but btn_withdraw is not, id ends as
    // R.id.btn_withdraw and the remaining ten lookups never run.
    missingId: {
      id = R.id.account_info;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the root itself is not matched.
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.actual_drawmoney;
      TextView actualDrawmoney = ViewBindings.findChildViewById(rootView, id);
      if (actualDrawmoney == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.fee_money;
      TextView feeMoney = ViewBindings.findChildViewById(rootView, id);
      if (feeMoney == null) {
        break missingId;
      }

      id = R.id.tv_can_not_fee;
      TextView tvCanNotFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotFee == null) {
        break missingId;
      }

      id = R.id.tv_can_with_fee;
      TextView tvCanWithFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithFee == null) {
        break missingId;
      }

      id = R.id.unable_money;
      TextView unableMoney = ViewBindings.findChildViewById(rootView, id);
      if (unableMoney == null) {
        break missingId;
      }

      id = R.id.with_draw_money;
      // The result type comes from the declared variable, so a view with this id that is not an
      // EditText fails with a ClassCastException rather than the missing-id message.
      EditText withDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withDrawMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_attention1;
      TextView withdrawAttention1 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAttention1 == null) {
        break missingId;
      }

      id = R.id.withdraw_attention2;
      TextView withdrawAttention2 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAttention2 == null) {
        break missingId;
      }

      id = R.id.withdraw_attention3;
      TextView withdrawAttention3 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAttention3 == null) {
        break missingId;
      }

      id = R.id.withdraw_attention4;
      TextView withdrawAttention4 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAttention4 == null) {
        break missingId;
      }

      id = R.id.withdraw_attention5;
      TextView withdrawAttention5 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAttention5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityWithdrawBinding((LinearLayout) rootView, accountInfo, actualDrawmoney,
          btnWithdraw, feeMoney, tvCanNotFee, tvCanWithFee, unableMoney, withDrawMoney,
          withdrawAttention1, withdrawAttention2, withdrawAttention3, withdrawAttention4,
          withdrawAttention5);
    }
    // getResourceName turns the int id into its full name, such as
    // cn.raldefen.manage:id/btn_withdraw, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only through a break, because the block otherwise ends in a return;
    // the exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
