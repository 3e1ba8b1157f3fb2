/*
 * Binds the activity_saveandauth layout, whose root is a ScrollView, to fifteen required child
 * views: seven RelativeLayout rows and eight TextView labels. inflate builds the tree and passes
 * its root to bind. bind fetches each view by id in a fixed order, stops at the first one missing
 * and throws a NullPointerException with that resource's name. Only a fully resolved tree yields
 * an instance, so callers can use every field without null checks, and getRoot returns the
 * ScrollView itself for setContentView or for adding to a parent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySaveandauthBinding implements ViewBinding {
  /**
   * This is the root, not a child; bind casts the passed view to ScrollView, so the layout must
   * have one at its top.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The ids ex_status_check and ex_status_check_text differ only by a suffix; this field takes the
   * first, exStatusCheckDetailText the second.
   */
  @NonNull
  public final TextView exStatusCheckText;

  @NonNull
  public final TextView exStatusCheckDetailText;

  @NonNull
  public final RelativeLayout closeAccountLayout;

  @NonNull
  public final RelativeLayout accountValidateLayout;

  @NonNull
  public final RelativeLayout companyValidateLayout;

  @NonNull
  public final RelativeLayout emailValidateLayout;

  @NonNull
  public final RelativeLayout identityValidateLayout;

  @NonNull
  public final RelativeLayout mobileBidLayout;

  @NonNull
  public final RelativeLayout useProtectLayout;

  @NonNull
  public final TextView accountVerifyTipText;

  @NonNull
  public final TextView bidMobileTipText;

  @NonNull
  public final TextView companyVerifyTipText;

  @NonNull
  public final TextView emailVerifyTipText;

  @NonNull
  public final TextView identityVerifyText;

  @NonNull
  public final TextView opTipText;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null.
   */
  private ActivitySaveandauthBinding(@NonNull ScrollView rootView,
      @NonNull TextView exStatusCheckText, @NonNull TextView exStatusCheckDetailText,
      @NonNull RelativeLayout closeAccountLayout, @NonNull RelativeLayout accountValidateLayout,
      @NonNull RelativeLayout companyValidateLayout, @NonNull RelativeLayout emailValidateLayout,
      @NonNull RelativeLayout identityValidateLayout, @NonNull RelativeLayout mobileBidLayout,
      @NonNull RelativeLayout useProtectLayout, @NonNull TextView accountVerifyTipText,
      @NonNull TextView bidMobileTipText, @NonNull TextView companyVerifyTipText,
      @NonNull TextView emailVerifyTipText, @NonNull TextView identityVerifyText,
      @NonNull TextView opTipText) {
    this.rootView = rootView;
    this.exStatusCheckText = exStatusCheckText;
    this.exStatusCheckDetailText = exStatusCheckDetailText;
    this.closeAccountLayout = closeAccountLayout;
    this.accountValidateLayout = accountValidateLayout;
    this.companyValidateLayout = companyValidateLayout;
    this.emailValidateLayout = emailValidateLayout;
    this.identityValidateLayout = identityValidateLayout;
    this.mobileBidLayout = mobileBidLayout;
    this.useProtectLayout = useProtectLayout;
    this.accountVerifyTipText = accountVerifyTipText;
    this.bidMobileTipText = bidMobileTipText;
    this.companyVerifyTipText = companyVerifyTipText;
    this.emailVerifyTipText = emailVerifyTipText;
    this.identityVerifyText = identityVerifyText;
    this.opTipText = opTipText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveandauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveandauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own ScrollView rather than parent, which the cast
    // in bind depends on; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_saveandauth, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent, so attachToParent true must come with one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveandauthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The fifteen lookups run top to bottom, each overwriting id first; if rl_close_account and
      // saveandauth_tv_optip were both absent, the break happens at rl_close_account and only that
      // name reaches the error.
      id = R.id.ex_status_check;
      // findChildViewById searches beneath rootView, not rootView itself, and the returned view is
      // cast to the declared type on assignment.
      TextView exStatusCheckText = ViewBindings.findChildViewById(rootView, id);
      if (exStatusCheckText == null) {
        break missingId;
      }

      id = R.id.ex_status_check_text;
      TextView exStatusCheckDetailText = ViewBindings.findChildViewById(rootView, id);
      if (exStatusCheckDetailText == null) {
        break missingId;
      }

      id = R.id.rl_close_account;
      RelativeLayout closeAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_rl_accountvalidate;
      RelativeLayout accountValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidateLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_rl_companyvalidate;
      RelativeLayout companyValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyValidateLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_rl_emailvalidate;
      RelativeLayout emailValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailValidateLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_rl_identityvalidate;
      RelativeLayout identityValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityValidateLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_rl_mobilebid;
      RelativeLayout mobileBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileBidLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_rl_useprotect;
      RelativeLayout useProtectLayout = ViewBindings.findChildViewById(rootView, id);
      if (useProtectLayout == null) {
        break missingId;
      }

      id = R.id.saveandauth_tv_accountverifytip;
      TextView accountVerifyTipText = ViewBindings.findChildViewById(rootView, id);
      if (accountVerifyTipText == null) {
        break missingId;
      }

      id = R.id.saveandauth_tv_bidmobiletip;
      TextView bidMobileTipText = ViewBindings.findChildViewById(rootView, id);
      if (bidMobileTipText == null) {
        break missingId;
      }

      id = R.id.saveandauth_tv_companyverifytip;
      TextView companyVerifyTipText = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyTipText == null) {
        break missingId;
      }

      id = R.id.saveandauth_tv_emailverifytip;
      TextView emailVerifyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyTipText == null) {
        break missingId;
      }

      id = R.id.saveandauth_tv_identityverify;
      TextView identityVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerifyText == null) {
        break missingId;
      }

      id = R.id.saveandauth_tv_optip;
      TextView opTipText = ViewBindings.findChildViewById(rootView, id);
      if (opTipText == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; several neighbouring parameters share a
      // type, so swapping two RelativeLayout or two TextView arguments would still compile and
      // bind the wrong view.
      return new ActivitySaveandauthBinding((ScrollView) rootView, exStatusCheckText,
          exStatusCheckDetailText, closeAccountLayout, accountValidateLayout,
          companyValidateLayout, emailValidateLayout, identityValidateLayout, mobileBidLayout,
          useProtectLayout, accountVerifyTipText, bidMobileTipText, companyVerifyTipText,
          emailVerifyTipText, identityVerifyText, opTipText);
    }
    // id here names the view that caused the break; getResourceName renders it as a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
