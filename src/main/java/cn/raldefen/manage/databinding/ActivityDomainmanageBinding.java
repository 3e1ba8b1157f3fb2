/*
 * Gives typed, non-null access to the views of the activity_domainmanage layout. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each required child by resource
 * id and stops at the first one it cannot find, reporting it by name. Otherwise bind builds the
 * object through the private constructor. Since bind is the only caller of that constructor, every
 * public field and the root are assigned once and are never null afterward. Callers show getRoot
 * and reach individual widgets through the public fields.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * View Binding Class for activity_domainmanage.xml layout
 */
public final class ActivityDomainmanageBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot. bind fills it by casting
   * the view it was given to LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public widget references are final and assigned once by the constructor. If the view under
   * this id is not a CheckBox, the assignment in bind throws ClassCastException instead of
   * producing null.
   */
  @NonNull
  public final CheckBox domainmanageCbAutorenew;

  @NonNull
  public final RelativeLayout domainmanageRlPush;

  @NonNull
  public final RelativeLayout domainmanageRlSellerdomain;

  @NonNull
  public final RelativeLayout domainmanageRlTocharge;

  /**
   * The TableRow fields are plain references to rows of the layout. Changing their visibility or
   * listeners here affects the live view tree, since no copies are made.
   */
  @NonNull
  public final TableRow domainmanageTrAutorenewset;

  @NonNull
  public final TableRow domainmanageTrChangemodel;

  @NonNull
  public final TableRow domainmanageTrDomainanalysze;

  @NonNull
  public final TableRow domainmanageTrPrivacy;

  @NonNull
  public final TableRow domainmanageTrSetdns;

  @NonNull
  public final TextView domainmanageTvChannel;

  @NonNull
  public final TextView domainmanageTvConnecter;

  @NonNull
  public final TextView domainmanageTvDns;

  /**
   * Declared as the project's ImageTextView, so the view with id domainmanage_tv_domainname must
   * be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageTextView domainmanageTvDomainname;

  @NonNull
  public final TextView domainmanageTvEndtime;

  @NonNull
  public final TextView domainmanageTvModel;

  @NonNull
  public final TextView domainmanageTvOwner;

  @NonNull
  public final TextView domainmanageTvPrivacyStatus;

  @NonNull
  public final TextView domainmanageTvRegisttime;

  @NonNull
  public final TextView domainmanageTvStatus;

  @NonNull
  public final LinearLayout linTemplate;

  @NonNull
  public final ImageView lineDomainmanageTrPrivacy;

  @NonNull
  public final TextView tvEmailDomainState;

  @NonNull
  public final TextView tvHintOther;

  /**
   * Declared as AlignTextView from the imported aligntextview library, so the layout must use that
   * class for tv_template.
   */
  @NonNull
  public final AlignTextView tvTemplate;

  /**
   * Private, so only bind can create an instance, and it does so after every lookup has succeeded.
   * Parameters arrive in field order and are stored without further checks.
   */
  private ActivityDomainmanageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox domainmanageCbAutorenew, @NonNull RelativeLayout domainmanageRlPush,
      @NonNull RelativeLayout domainmanageRlSellerdomain,
      @NonNull RelativeLayout domainmanageRlTocharge, @NonNull TableRow domainmanageTrAutorenewset,
      @NonNull TableRow domainmanageTrChangemodel, @NonNull TableRow domainmanageTrDomainanalysze,
      @NonNull TableRow domainmanageTrPrivacy, @NonNull TableRow domainmanageTrSetdns,
      @NonNull TextView domainmanageTvChannel, @NonNull TextView domainmanageTvConnecter,
      @NonNull TextView domainmanageTvDns, @NonNull ImageTextView domainmanageTvDomainname,
      @NonNull TextView domainmanageTvEndtime, @NonNull TextView domainmanageTvModel,
      @NonNull TextView domainmanageTvOwner, @NonNull TextView domainmanageTvPrivacyStatus,
      @NonNull TextView domainmanageTvRegisttime, @NonNull TextView domainmanageTvStatus,
      @NonNull LinearLayout linTemplate, @NonNull ImageView lineDomainmanageTrPrivacy,
      @NonNull TextView tvEmailDomainState, @NonNull TextView tvHintOther,
      @NonNull AlignTextView tvTemplate) {
    this.rootLayout = rootView;
    this.domainmanageCbAutorenew = domainmanageCbAutorenew;
    this.domainmanageRlPush = domainmanageRlPush;
    this.domainmanageRlSellerdomain = domainmanageRlSellerdomain;
    this.domainmanageRlTocharge = domainmanageRlTocharge;
    this.domainmanageTrAutorenewset = domainmanageTrAutorenewset;
    this.domainmanageTrChangemodel = domainmanageTrChangemodel;
    this.domainmanageTrDomainanalysze = domainmanageTrDomainanalysze;
    this.domainmanageTrPrivacy = domainmanageTrPrivacy;
    this.domainmanageTrSetdns = domainmanageTrSetdns;
    this.domainmanageTvChannel = domainmanageTvChannel;
    this.domainmanageTvConnecter = domainmanageTvConnecter;
    this.domainmanageTvDns = domainmanageTvDns;
    this.domainmanageTvDomainname = domainmanageTvDomainname;
    this.domainmanageTvEndtime = domainmanageTvEndtime;
    this.domainmanageTvModel = domainmanageTvModel;
    this.domainmanageTvOwner = domainmanageTvOwner;
    this.domainmanageTvPrivacyStatus = domainmanageTvPrivacyStatus;
    this.domainmanageTvRegisttime = domainmanageTvRegisttime;
    this.domainmanageTvStatus = domainmanageTvStatus;
    this.linTemplate = linTemplate;
    this.lineDomainmanageTrPrivacy = lineDomainmanageTrPrivacy;
    this.tvEmailDomainState = tvEmailDomainState;
    this.tvHintOther = tvHintOther;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. This is the view to set as an activity's
    // content or to add to a container.
    return rootLayout;
  }

  @NonNull
  public static ActivityDomainmanageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the returned tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies
    // LayoutParams during inflation, and inflate returns the layout root rather than the parent,
    // which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_domainmanage, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDomainmanageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A successful run returns from inside this labeled block. The statements after the block
    // therefore run only after a break, and id then holds the failed lookup.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // missing. For example, if domainmanage_rl_push and domainmanage_tv_dns are both absent,
      // only domainmanage_rl_push is named.
      id = R.id.domainmanage_cb_autorenew;
      CheckBox domainmanageCbAutorenew = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageCbAutorenew == null) {
        break missingId;
      }

      id = R.id.domainmanage_rl_push;
      RelativeLayout domainmanageRlPush = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageRlPush == null) {
        break missingId;
      }

      id = R.id.domainmanage_rl_sellerdomain;
      RelativeLayout domainmanageRlSellerdomain = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageRlSellerdomain == null) {
        break missingId;
      }

      id = R.id.domainmanage_rl_tocharge;
      RelativeLayout domainmanageRlTocharge = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageRlTocharge == null) {
        break missingId;
      }

      id = R.id.domainmanage_tr_autorenewset;
      TableRow domainmanageTrAutorenewset = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTrAutorenewset == null) {
        break missingId;
      }

      id = R.id.domainmanage_tr_changemodel;
      TableRow domainmanageTrChangemodel = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTrChangemodel == null) {
        break missingId;
      }

      id = R.id.domainmanage_tr_domainanalysze;
      TableRow domainmanageTrDomainanalysze = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTrDomainanalysze == null) {
        break missingId;
      }

      id = R.id.domainmanage_tr_privacy;
      TableRow domainmanageTrPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTrPrivacy == null) {
        break missingId;
      }

      id = R.id.domainmanage_tr_setdns;
      TableRow domainmanageTrSetdns = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTrSetdns == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_channel;
      TextView domainmanageTvChannel = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvChannel == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_connecter;
      TextView domainmanageTvConnecter = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvConnecter == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_dns;
      TextView domainmanageTvDns = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvDns == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_domainname;
      ImageTextView domainmanageTvDomainname = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvDomainname == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_endtime;
      TextView domainmanageTvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvEndtime == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_model;
      TextView domainmanageTvModel = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvModel == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_owner;
      TextView domainmanageTvOwner = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvOwner == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_privacy_status;
      TextView domainmanageTvPrivacyStatus = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvPrivacyStatus == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_registtime;
      TextView domainmanageTvRegisttime = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvRegisttime == null) {
        break missingId;
      }

      id = R.id.domainmanage_tv_status;
      TextView domainmanageTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (domainmanageTvStatus == null) {
        break missingId;
      }

      id = R.id.lin_template;
      LinearLayout linTemplate = ViewBindings.findChildViewById(rootView, id);
      if (linTemplate == null) {
        break missingId;
      }

      id = R.id.line_domainmanage_tr_privacy;
      ImageView lineDomainmanageTrPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lineDomainmanageTrPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_email_domain_state;
      TextView tvEmailDomainState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDomainState == null) {
        break missingId;
      }

      id = R.id.tv_hint_other;
      TextView tvHintOther = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOther == null) {
        break missingId;
      }

      id = R.id.tv_template;
      AlignTextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // Every local is non-null at this point because each lookup passed its check. The cast still
      // requires the root of activity_domainmanage to be a LinearLayout.
      return new ActivityDomainmanageBinding((LinearLayout) rootView, domainmanageCbAutorenew,
          domainmanageRlPush, domainmanageRlSellerdomain, domainmanageRlTocharge,
          domainmanageTrAutorenewset, domainmanageTrChangemodel, domainmanageTrDomainanalysze,
          domainmanageTrPrivacy, domainmanageTrSetdns, domainmanageTvChannel,
          domainmanageTvConnecter, domainmanageTvDns, domainmanageTvDomainname,
          domainmanageTvEndtime, domainmanageTvModel, domainmanageTvOwner,
          domainmanageTvPrivacyStatus, domainmanageTvRegisttime, domainmanageTvStatus, linTemplate,
          lineDomainmanageTrPrivacy, tvEmailDomainState, tvHintOther, tvTemplate);
    }
    // getResourceName turns the numeric id into a package:type/entry name. A missing
    // domainmanage_tv_status thus yields a message ending in id/domainmanage_tv_status rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that catches only other exception
    // types around inflate or bind will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
