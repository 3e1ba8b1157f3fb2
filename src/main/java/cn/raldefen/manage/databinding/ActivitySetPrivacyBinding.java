/*
 * Wraps the inflated activity_set_privacy layout, whose root is a LinearLayout, and exposes its
 * thirteen required child views as final fields so callers avoid repeated lookups. Both inflate
 * overloads lead into bind, and bind can also be called directly on a view tree that already
 * exists. bind resolves every id in a fixed order and builds the instance only when all of them
 * are found; otherwise it throws, naming the first absent id. The instance holds nothing beyond
 * these references, each set once in the constructor.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetPrivacyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the ViewBinding contract hands out the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbXieyi;

  /**
   * Bound to R.id.ll_60daylock, and the field name drops the number, so search layouts by that id
   * rather than by the field name.
   */
  @NonNull
  public final LinearLayout llDaylock;

  @NonNull
  public final LinearLayout newPublicQuickAlert;

  @NonNull
  public final TextView newPublicTvAlert;

  @NonNull
  public final RecyclerView privacydomainRv;

  /**
   * The four radio buttons are held as separate references next to the two RadioGroup fields; the
   * binding itself records no link between a button and a group.
   */
  @NonNull
  public final RadioButton rbCancelProtect;

  @NonNull
  public final RadioButton rbPreventNoset;

  @NonNull
  public final RadioButton rbPreventSet;

  @NonNull
  public final RadioButton rbSetProtect;

  @NonNull
  public final RadioGroup rgPrevent;

  @NonNull
  public final RadioGroup rgSetPrivacy;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySetPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbXieyi, @NonNull LinearLayout llDaylock,
      @NonNull LinearLayout newPublicQuickAlert, @NonNull TextView newPublicTvAlert,
      @NonNull RecyclerView privacydomainRv, @NonNull RadioButton rbCancelProtect,
      @NonNull RadioButton rbPreventNoset, @NonNull RadioButton rbPreventSet,
      @NonNull RadioButton rbSetProtect, @NonNull RadioGroup rgPrevent,
      @NonNull RadioGroup rgSetPrivacy, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbXieyi = cbXieyi;
    this.llDaylock = llDaylock;
    this.newPublicQuickAlert = newPublicQuickAlert;
    this.newPublicTvAlert = newPublicTvAlert;
    this.privacydomainRv = privacydomainRv;
    this.rbCancelProtect = rbCancelProtect;
    this.rbPreventNoset = rbPreventNoset;
    this.rbPreventSet = rbPreventSet;
    this.rbSetProtect = rbSetProtect;
    this.rgPrevent = rgPrevent;
    this.rgSetPrivacy = rgSetPrivacy;
    this.tvXieyi = tvXieyi;
  }

  /**
   * Returns the same LinearLayout that bind received, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until whoever adds it
   * supplies them.
   */
  @NonNull
  public static ActivitySetPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params; the root is then added by hand and bound. When attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySetPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the scan, so only one missing id is
      // ever reported even if several are absent.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.ll_60daylock;
      LinearLayout llDaylock = ViewBindings.findChildViewById(rootView, id);
      if (llDaylock == null) {
        break missingId;
      }

      id = R.id.new_public_quick_alert;
      LinearLayout newPublicQuickAlert = ViewBindings.findChildViewById(rootView, id);
      if (newPublicQuickAlert == null) {
        break missingId;
      }

      id = R.id.new_public_tv_alert;
      TextView newPublicTvAlert = ViewBindings.findChildViewById(rootView, id);
      if (newPublicTvAlert == null) {
        break missingId;
      }

      id = R.id.privacydomain_rv;
      RecyclerView privacydomainRv = ViewBindings.findChildViewById(rootView, id);
      if (privacydomainRv == null) {
        break missingId;
      }

      id = R.id.rb_cancel_protect;
      RadioButton rbCancelProtect = ViewBindings.findChildViewById(rootView, id);
      if (rbCancelProtect == null) {
        break missingId;
      }

      id = R.id.rb_prevent_noset;
      RadioButton rbPreventNoset = ViewBindings.findChildViewById(rootView, id);
      if (rbPreventNoset == null) {
        break missingId;
      }

      id = R.id.rb_prevent_set;
      RadioButton rbPreventSet = ViewBindings.findChildViewById(rootView, id);
      if (rbPreventSet == null) {
        break missingId;
      }

      id = R.id.rb_set_protect;
      RadioButton rbSetProtect = ViewBindings.findChildViewById(rootView, id);
      if (rbSetProtect == null) {
        break missingId;
      }

      id = R.id.rg_prevent;
      RadioGroup rgPrevent = ViewBindings.findChildViewById(rootView, id);
      if (rgPrevent == null) {
        break missingId;
      }

      id = R.id.rg_set_privacy;
      RadioGroup rgSetPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rgSetPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivitySetPrivacyBinding((LinearLayout) rootView, btnSubmit, cbXieyi, llDaylock,
          newPublicQuickAlert, newPublicTvAlert, privacydomainRv, rbCancelProtect, rbPreventNoset,
          rbPreventSet, rbSetProtect, rgPrevent, rgSetPrivacy, tvXieyi);
    }
    // Example: btn_submit is found but cb_xieyi is not, so id still holds R.id.cb_xieyi, and
    // getResourceName turns it into a name of the form package:id/cb_xieyi for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
