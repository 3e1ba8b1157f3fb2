/*
 * Binds the activity_accountsurplus layout to fifteen typed view fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each id under the root in a fixed
 * order and passes the results, with the root cast to LinearLayout, to the private constructor.
 * Any id not found ends binding with a NullPointerException naming the first missing id, so every
 * public field of a returned instance is non-null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAccountsurplusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids by dropping underscores and capitalizing the letter after each
   * one, keeping the id's own spelling: accountAplus_frezzmoney gives accountAplusFrezzmoney.
   */
  @NonNull
  public final TableRow accountAplusFrezzmoney;

  @NonNull
  public final Button accountgetBt;

  @NonNull
  public final Button accountsurplusBt;

  /**
   * Typed as SmartRefreshLayout from the smartrefresh library, so that class's methods are
   * callable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout accountsurplusScrAll;

  @NonNull
  public final TextView accountsurplusTvCangetsurplus;

  @NonNull
  public final TextView accountsurplusTvFreezed;

  @NonNull
  public final TextView accountsurplusTvNocangetsurpuls;

  @NonNull
  public final TextView accountsurplusTvTotalmoney;

  @NonNull
  public final TextView accountsurplusTvUseableSurplus;

  @NonNull
  public final LinearLayout llMoneyDetail;

  @NonNull
  public final TableRow tbCanrefund;

  @NonNull
  public final TableRow trCanDrawMoney;

  /**
   * Bound from tv_CanWithdrawalNotFee; the capital C already in the id is kept, giving
   * tvCanWithdrawalNotFee.
   */
  @NonNull
  public final TextView tvCanWithdrawalNotFee;

  @NonNull
  public final TextView tvCanWithdrawalWithFee;

  @NonNull
  public final TextView tvCanrefund;

  /**
   * Parameters follow the lookup order in bind, which is sorted by id name. A new view has to be
   * added to the fields, this list and the constructor call at the end of bind, in matching
   * positions.
   */
  private ActivityAccountsurplusBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow accountAplusFrezzmoney, @NonNull Button accountgetBt,
      @NonNull Button accountsurplusBt, @NonNull SmartRefreshLayout accountsurplusScrAll,
      @NonNull TextView accountsurplusTvCangetsurplus, @NonNull TextView accountsurplusTvFreezed,
      @NonNull TextView accountsurplusTvNocangetsurpuls,
      @NonNull TextView accountsurplusTvTotalmoney,
      @NonNull TextView accountsurplusTvUseableSurplus, @NonNull LinearLayout llMoneyDetail,
      @NonNull TableRow tbCanrefund, @NonNull TableRow trCanDrawMoney,
      @NonNull TextView tvCanWithdrawalNotFee, @NonNull TextView tvCanWithdrawalWithFee,
      @NonNull TextView tvCanrefund) {
    this.rootView = rootView;
    this.accountAplusFrezzmoney = accountAplusFrezzmoney;
    this.accountgetBt = accountgetBt;
    this.accountsurplusBt = accountsurplusBt;
    this.accountsurplusScrAll = accountsurplusScrAll;
    this.accountsurplusTvCangetsurplus = accountsurplusTvCangetsurplus;
    this.accountsurplusTvFreezed = accountsurplusTvFreezed;
    this.accountsurplusTvNocangetsurpuls = accountsurplusTvNocangetsurpuls;
    this.accountsurplusTvTotalmoney = accountsurplusTvTotalmoney;
    this.accountsurplusTvUseableSurplus = accountsurplusTvUseableSurplus;
    this.llMoneyDetail = llMoneyDetail;
    this.tbCanrefund = tbCanrefund;
    this.trCanDrawMoney = trCanDrawMoney;
    this.tvCanWithdrawalNotFee = tvCanWithdrawalNotFee;
    this.tvCanWithdrawalWithFee = tvCanWithdrawalWithFee;
    this.tvCanrefund = tvCanrefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsurplusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // params, the return value stays the new root, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_accountsurplus, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsurplusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in id order, and each failure breaks out at once. When several views are
      // absent, only the first in this sequence is reported.
      id = R.id.accountAplus_frezzmoney;
      TableRow accountAplusFrezzmoney = ViewBindings.findChildViewById(rootView, id);
      if (accountAplusFrezzmoney == null) {
        break missingId;
      }

      id = R.id.accountget_bt;
      Button accountgetBt = ViewBindings.findChildViewById(rootView, id);
      if (accountgetBt == null) {
        break missingId;
      }

      id = R.id.accountsurplus_bt;
      Button accountsurplusBt = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusBt == null) {
        break missingId;
      }

      id = R.id.accountsurplus_scr_all;
      SmartRefreshLayout accountsurplusScrAll = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusScrAll == null) {
        break missingId;
      }

      id = R.id.accountsurplus_tv_cangetsurplus;
      TextView accountsurplusTvCangetsurplus = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusTvCangetsurplus == null) {
        break missingId;
      }

      id = R.id.accountsurplus_tv_freezed;
      TextView accountsurplusTvFreezed = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusTvFreezed == null) {
        break missingId;
      }

      id = R.id.accountsurplus_tv_nocangetsurpuls;
      TextView accountsurplusTvNocangetsurpuls = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusTvNocangetsurpuls == null) {
        break missingId;
      }

      id = R.id.accountsurplus_tv_totalmoney;
      TextView accountsurplusTvTotalmoney = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusTvTotalmoney == null) {
        break missingId;
      }

      id = R.id.accountsurplus_tv_useableSurplus;
      TextView accountsurplusTvUseableSurplus = ViewBindings.findChildViewById(rootView, id);
      if (accountsurplusTvUseableSurplus == null) {
        break missingId;
      }

      id = R.id.ll_money_detail;
      LinearLayout llMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tb_canrefund;
      TableRow tbCanrefund = ViewBindings.findChildViewById(rootView, id);
      if (tbCanrefund == null) {
        break missingId;
      }

      id = R.id.tr_can_draw_money;
      TableRow trCanDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (trCanDrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_CanWithdrawalNotFee;
      TextView tvCanWithdrawalNotFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawalNotFee == null) {
        break missingId;
      }

      id = R.id.tv_CanWithdrawalWithFee;
      TextView tvCanWithdrawalWithFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawalWithFee == null) {
        break missingId;
      }

      id = R.id.tv_canrefund;
      TextView tvCanrefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCanrefund == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityAccountsurplusBinding((LinearLayout) rootView, accountAplusFrezzmoney,
          accountgetBt, accountsurplusBt, accountsurplusScrAll, accountsurplusTvCangetsurplus,
          accountsurplusTvFreezed, accountsurplusTvNocangetsurpuls, accountsurplusTvTotalmoney,
          accountsurplusTvUseableSurplus, llMoneyDetail, tbCanrefund, trCanDrawMoney,
          tvCanWithdrawalNotFee, tvCanWithdrawalWithFee, tvCanrefund);
    }
    // id still holds the failed lookup. For example, a layout without tv_canrefund yields a
    // message ending in that id's resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
