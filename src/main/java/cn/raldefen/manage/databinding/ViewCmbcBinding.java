/*
 * Holds direct references to the twelve id-bearing child views of the view_cmbc layout, whose root
 * is a LinearLayout, so callers avoid repeated lookups. Both inflate overloads create the view
 * tree and pass it to bind, and bind can also be called on a view that is already inflated. Bind
 * looks up every child by id in a fixed order and builds the instance through the private
 * constructor. A missing child stops the lookups and raises a NullPointerException naming that id,
 * so a returned binding never has a null field.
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

/**
 * Binding for the view_cmbc layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewCmbcBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyBank;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSelectId;

  @NonNull
  public final ImageView ivCmbc;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llRemitter;

  @NonNull
  public final TextView tvAccountCmbc;

  @NonNull
  public final TextView tvBankCmbc;

  @NonNull
  public final TextView tvHolderBank;

  @NonNull
  public final TextView tvOpenCmbc;

  @NonNull
  public final TextView tvRemitter;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ViewCmbcBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyBank,
      @NonNull Button btnModify, @NonNull Button btnSelectId, @NonNull ImageView ivCmbc,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llRemitter,
      @NonNull TextView tvAccountCmbc, @NonNull TextView tvBankCmbc, @NonNull TextView tvHolderBank,
      @NonNull TextView tvOpenCmbc, @NonNull TextView tvRemitter, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCopyBank = btnCopyBank;
    this.btnModify = btnModify;
    this.btnSelectId = btnSelectId;
    this.ivCmbc = ivCmbc;
    this.llAction = llAction;
    this.llRemitter = llRemitter;
    this.tvAccountCmbc = tvAccountCmbc;
    this.tvBankCmbc = tvBankCmbc;
    this.tvHolderBank = tvHolderBank;
    this.tvOpenCmbc = tvOpenCmbc;
    this.tvRemitter = tvRemitter;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout rather than View, as the
   * covariant override allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML get no container to
   * build LayoutParams against; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ViewCmbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams without
    // adding the view, and makes inflate return the layout root instead of parent.
    View root = inflater.inflate(R.layout.view_cmbc, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmbcBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw; the lookups after the first failure are never tried.
    missingId: {
      id = R.id.btn_copy_bank;
      // The lookup is relative to the view passed in and yields null when no view with this id is
      // found.
      Button btnCopyBank = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyBank == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_select_id;
      Button btnSelectId = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectId == null) {
        break missingId;
      }

      id = R.id.iv_cmbc;
      ImageView ivCmbc = ViewBindings.findChildViewById(rootView, id);
      if (ivCmbc == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_remitter;
      LinearLayout llRemitter = ViewBindings.findChildViewById(rootView, id);
      if (llRemitter == null) {
        break missingId;
      }

      id = R.id.tv_account_cmbc;
      TextView tvAccountCmbc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCmbc == null) {
        break missingId;
      }

      id = R.id.tv_bank_cmbc;
      TextView tvBankCmbc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCmbc == null) {
        break missingId;
      }

      id = R.id.tv_holder_bank;
      TextView tvHolderBank = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderBank == null) {
        break missingId;
      }

      id = R.id.tv_open_cmbc;
      TextView tvOpenCmbc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCmbc == null) {
        break missingId;
      }

      id = R.id.tv_remitter;
      TextView tvRemitter = ViewBindings.findChildViewById(rootView, id);
      if (tvRemitter == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // LinearLayout.
      return new ViewCmbcBinding((LinearLayout) rootView, btnCopyBank, btnModify, btnSelectId,
          ivCmbc, llAction, llRemitter, tvAccountCmbc, tvBankCmbc, tvHolderBank, tvOpenCmbc,
          tvRemitter, tvTip);
    }
    // This turns the id into its resource name for the message, in the form "package:id/entry",
    // for example "cn.raldefen.manage:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and reported as a NullPointerException even though the cause
    // is a layout lacking the expected id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
