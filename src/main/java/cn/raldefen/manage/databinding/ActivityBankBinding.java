/*
 * Binds the activity_bank layout, a LinearLayout root with four TextViews and one Button, to final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * five child ids in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityBankBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankAccout;

  @NonNull
  public final TextView bankAddresss;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button changeBank;

  @NonNull
  public final TextView payName;

  private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull TextView bankAccout,
      @NonNull TextView bankAddresss, @NonNull TextView bankName, @NonNull Button changeBank,
      @NonNull TextView payName) {
    this.rootView = rootView;
    this.bankAccout = bankAccout;
    this.bankAddresss = bankAddresss;
    this.bankName = bankName;
    this.changeBank = changeBank;
    this.payName = payName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens after inflation with attachToRoot false, so the binding always wraps the
   * layout root; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run bank_accout, bank_addresss, bank_name, change_bank, pay_name; if change_bank is
    // missing, id still holds it when the block is left and pay_name is never searched.
    missingId: {
      id = R.id.bank_accout;
      TextView bankAccout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccout == null) {
        break missingId;
      }

      id = R.id.bank_addresss;
      TextView bankAddresss = ViewBindings.findChildViewById(rootView, id);
      if (bankAddresss == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.change_bank;
      Button changeBank = ViewBindings.findChildViewById(rootView, id);
      if (changeBank == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so swapping them would still compile; the order must
      // match the constructor's parameter list for each field to hold the view of its id.
      return new ActivityBankBinding((LinearLayout) rootView, bankAccout, bankAddresss, bankName,
          changeBank, payName);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
