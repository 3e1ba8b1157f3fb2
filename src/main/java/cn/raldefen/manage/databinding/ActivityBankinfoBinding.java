/*
 * Binds the activity_bankinfo layout to final fields. The LinearLayout root holds two
 * AccountEditText views, one EditText, three ImageViews, two Buttons, a TableRow and three
 * TextViews. Either inflate overload ends in bind, which checks the twelve child ids in a fixed
 * order and only then calls the private constructor. A missing view stops the scan and raises an
 * exception naming that view's id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.AccountEditText;

public final class ActivityBankinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountClose;

  /**
   * AccountEditText comes from the project's views package; bind casts the view under bank_accout
   * to it, so the layout must declare that class for this id.
   */
  @NonNull
  public final AccountEditText bankAccout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView childbankClose;

  @NonNull
  public final EditText childbankInfo;

  @NonNull
  public final ImageView ensureAccountClose;

  /**
   * Same class and same cast rule as bankAccout, applied to the view under ensure_bank_accout.
   */
  @NonNull
  public final AccountEditText ensureBankAccout;

  @NonNull
  public final TableRow payTab;

  @NonNull
  public final TextView payee;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final Button save;

  /**
   * Stores the twelve references. Several share a type: three ImageViews, three TextViews, two
   * Buttons and two AccountEditTexts. Only the argument order in bind keeps each field matched to
   * its id.
   */
  private ActivityBankinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountClose, @NonNull AccountEditText bankAccout,
      @NonNull TextView bankName, @NonNull Button cancel, @NonNull ImageView childbankClose,
      @NonNull EditText childbankInfo, @NonNull ImageView ensureAccountClose,
      @NonNull AccountEditText ensureBankAccout, @NonNull TableRow payTab, @NonNull TextView payee,
      @NonNull TextView provinceName, @NonNull Button save) {
    this.rootView = rootView;
    this.accountClose = accountClose;
    this.bankAccout = bankAccout;
    this.bankName = bankName;
    this.cancel = cancel;
    this.childbankClose = childbankClose;
    this.childbankInfo = childbankInfo;
    this.ensureAccountClose = ensureAccountClose;
    this.ensureBankAccout = ensureBankAccout;
    this.payTab = payTab;
    this.payee = payee;
    this.provinceName = provinceName;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater apply its layout params, while attachment is left to addView so
   * that bind always receives the layout's own root; attachToParent true with a null parent throws
   * at addView.
   */
  @NonNull
  public static ActivityBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bankinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the missing view; with
    // childbank_info absent, the five earlier views are found, the scan stops, and
    // ensure_account_close onward are never searched.
    missingId: {
      id = R.id.account_close;
      ImageView accountClose = ViewBindings.findChildViewById(rootView, id);
      if (accountClose == null) {
        break missingId;
      }

      id = R.id.bank_accout;
      // This assignment casts the lookup result to AccountEditText, so a plain EditText under
      // bank_accout throws ClassCastException instead of the missing-view exception.
      AccountEditText bankAccout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccout == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.childbank_close;
      ImageView childbankClose = ViewBindings.findChildViewById(rootView, id);
      if (childbankClose == null) {
        break missingId;
      }

      id = R.id.childbank_info;
      EditText childbankInfo = ViewBindings.findChildViewById(rootView, id);
      if (childbankInfo == null) {
        break missingId;
      }

      id = R.id.ensure_account_close;
      ImageView ensureAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (ensureAccountClose == null) {
        break missingId;
      }

      id = R.id.ensure_bank_accout;
      AccountEditText ensureBankAccout = ViewBindings.findChildViewById(rootView, id);
      if (ensureBankAccout == null) {
        break missingId;
      }

      id = R.id.payTab;
      TableRow payTab = ViewBindings.findChildViewById(rootView, id);
      if (payTab == null) {
        break missingId;
      }

      id = R.id.payee;
      TextView payee = ViewBindings.findChildViewById(rootView, id);
      if (payee == null) {
        break missingId;
      }

      id = R.id.province_name;
      TextView provinceName = ViewBindings.findChildViewById(rootView, id);
      if (provinceName == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast to LinearLayout also
      // requires the layout root to be one.
      return new ActivityBankinfoBinding((LinearLayout) rootView, accountClose, bankAccout,
          bankName, cancel, childbankClose, childbankInfo, ensureAccountClose, ensureBankAccout,
          payTab, payee, provinceName, save);
    }
    // The full resource name makes the message readable where the raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
