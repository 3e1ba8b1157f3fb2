/*
 * Binds item_withdrawlist, a SwipeItemLayout row with a cancel button, two TableRows and four text
 * views. The static inflate overloads build the tree and defer to bind, which resolves the seven
 * children in a fixed order and only then constructs the binding. A missing id ends in a
 * NullPointerException that names it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class ItemWithdrawlistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView bankInfo;

  @NonNull
  public final Button cancelPay;

  @NonNull
  public final TextView payFee;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TableRow bottomRow;

  @NonNull
  public final TableRow topRow;

  /**
   * Parameters follow the same order as the lookups in bind, which are sorted by id name, so
   * bottomRow comes ahead of topRow.
   */
  private ItemWithdrawlistBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView bankInfo,
      @NonNull Button cancelPay, @NonNull TextView payFee, @NonNull TextView status,
      @NonNull TextView time, @NonNull TableRow bottomRow, @NonNull TableRow topRow) {
    this.rootView = rootView;
    this.bankInfo = bankInfo;
    this.cancelPay = cancelPay;
    this.payFee = payFee;
    this.status = status;
    this.time = time;
    this.bottomRow = bottomRow;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_withdrawlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawlistBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_info;
      TextView bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.cancel_pay;
      Button cancelPay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPay == null) {
        break missingId;
      }

      id = R.id.payfee;
      TextView payFee = ViewBindings.findChildViewById(rootView, id);
      if (payFee == null) {
        break missingId;
      }

      // status and time are short, general ids; the lookup returns the first match found under the
      // root, so a second view reusing either id would not be the one bound.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tr_bottom;
      TableRow bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.tr_top;
      TableRow topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new ItemWithdrawlistBinding((SwipeItemLayout) rootView, bankInfo, cancelPay, payFee,
          status, time, bottomRow, topRow);
    }
    // The thrown NullPointerException carries the resource name, such as the entry for tr_top when
    // only that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
