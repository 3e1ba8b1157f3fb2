/*
 * Holds typed references to the views of the activity_sellerdomianmanagedetail layout, whose root
 * is a NestedScrollView. A caller gets an instance from either inflate overload, which inflates
 * the layout and passes its root to bind, or by calling bind on a view tree inflated elsewhere.
 * bind looks up each required child id in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first id it could not find. Nothing is reassigned
 * after construction, so each field points at the same view for the binding's whole lifetime.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

public final class ActivitySellerdomianmanagedetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot returns it, and bind supplies it by casting the view it
   * was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HKaiRoundButton btnModify;

  /**
   * Filled from the id onselermanager_lin_aprice rather than from an id that matches the field
   * name, so renaming that id in the layout also means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout linAprice;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final Button selledomainmanageBt;

  @NonNull
  public final LinearLayout selledomainmanageReserveLl;

  @NonNull
  public final TableRow selledomainmanageTr;

  @NonNull
  public final TableRow selledomainmanageTrDomain;

  @NonNull
  public final TextView selledomainmanageTvDesc;

  @NonNull
  public final ImageTextView selledomainmanageTvDomain;

  @NonNull
  public final TextView selledomainmanageTvLeader;

  @NonNull
  public final TextView selledomainmanageTvLefttime;

  @NonNull
  public final TextView selledomainmanageTvNewprice;

  @NonNull
  public final TextView selledomainmanageTvReserveprice;

  @NonNull
  public final TextView selledomainmanageTvStartprice;

  @NonNull
  public final TextView selledomainmanageTvTag;

  @NonNull
  public final ImageTextView selledomainmanageTvTrdetype;

  @NonNull
  public final TextView sellerdomainmanagePricetype;

  @NonNull
  public final TextView sellingdomaindetailLefttimetip;

  @NonNull
  public final ThreeTextLinearLayout threetextLayout;

  @NonNull
  public final ImageView threetextLayoutLine;

  @NonNull
  public final TextView tvDescstatus;

  @NonNull
  public final TextView tvJianjie;

  /**
   * Private, so bind is the only way to create a binding. bind passes every view here only after
   * checking it is non-null, in the same order as the fields.
   */
  private ActivitySellerdomianmanagedetailBinding(@NonNull NestedScrollView rootView,
      @NonNull HKaiRoundButton btnModify, @NonNull LinearLayout linAprice,
      @NonNull RelativeLayout rlDesc, @NonNull Button selledomainmanageBt,
      @NonNull LinearLayout selledomainmanageReserveLl, @NonNull TableRow selledomainmanageTr,
      @NonNull TableRow selledomainmanageTrDomain, @NonNull TextView selledomainmanageTvDesc,
      @NonNull ImageTextView selledomainmanageTvDomain, @NonNull TextView selledomainmanageTvLeader,
      @NonNull TextView selledomainmanageTvLefttime, @NonNull TextView selledomainmanageTvNewprice,
      @NonNull TextView selledomainmanageTvReserveprice,
      @NonNull TextView selledomainmanageTvStartprice, @NonNull TextView selledomainmanageTvTag,
      @NonNull ImageTextView selledomainmanageTvTrdetype,
      @NonNull TextView sellerdomainmanagePricetype,
      @NonNull TextView sellingdomaindetailLefttimetip,
      @NonNull ThreeTextLinearLayout threetextLayout, @NonNull ImageView threetextLayoutLine,
      @NonNull TextView tvDescstatus, @NonNull TextView tvJianjie) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.linAprice = linAprice;
    this.rlDesc = rlDesc;
    this.selledomainmanageBt = selledomainmanageBt;
    this.selledomainmanageReserveLl = selledomainmanageReserveLl;
    this.selledomainmanageTr = selledomainmanageTr;
    this.selledomainmanageTrDomain = selledomainmanageTrDomain;
    this.selledomainmanageTvDesc = selledomainmanageTvDesc;
    this.selledomainmanageTvDomain = selledomainmanageTvDomain;
    this.selledomainmanageTvLeader = selledomainmanageTvLeader;
    this.selledomainmanageTvLefttime = selledomainmanageTvLefttime;
    this.selledomainmanageTvNewprice = selledomainmanageTvNewprice;
    this.selledomainmanageTvReserveprice = selledomainmanageTvReserveprice;
    this.selledomainmanageTvStartprice = selledomainmanageTvStartprice;
    this.selledomainmanageTvTag = selledomainmanageTvTag;
    this.selledomainmanageTvTrdetype = selledomainmanageTvTrdetype;
    this.sellerdomainmanagePricetype = sellerdomainmanagePricetype;
    this.sellingdomaindetailLefttimetip = sellingdomaindetailLefttimetip;
    this.threetextLayout = threetextLayout;
    this.threetextLayoutLine = threetextLayoutLine;
    this.tvDescstatus = tvDescstatus;
    this.tvJianjie = tvJianjie;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call; the binding creates no views after bind.
    return rootView;
  }

  @NonNull
  public static ActivitySellerdomianmanagedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerdomianmanagedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Attachment stays false so the call returns the inflated root rather than the parent, and
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_sellerdomianmanagedetail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through bind, so the same required ids are checked
    // in every case.
    return bind(root);
  }

  @NonNull
  public static ActivitySellerdomianmanagedetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labeled block. Each lookup sets id before searching, so on any break the variable still
    // holds the id that failed. For example, if btn_modify is found but onselermanager_lin_aprice
    // is not, the break at that check leaves id set to R.id.onselermanager_lin_aprice, the message
    // names it, and the later ids are never searched.
    missingId: {
      id = R.id.btn_modify;
      // A null result means the id is absent under rootView; each check below turns that into a
      // break rather than letting a null reach the constructor.
      HKaiRoundButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.onselermanager_lin_aprice;
      LinearLayout linAprice = ViewBindings.findChildViewById(rootView, id);
      if (linAprice == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_bt;
      Button selledomainmanageBt = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageBt == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_reserve_ll;
      LinearLayout selledomainmanageReserveLl = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageReserveLl == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tr;
      TableRow selledomainmanageTr = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTr == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tr_domain;
      TableRow selledomainmanageTrDomain = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTrDomain == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_desc;
      TextView selledomainmanageTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvDesc == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_domain;
      ImageTextView selledomainmanageTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvDomain == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_leader;
      TextView selledomainmanageTvLeader = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvLeader == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_lefttime;
      TextView selledomainmanageTvLefttime = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvLefttime == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_newprice;
      TextView selledomainmanageTvNewprice = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvNewprice == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_reserveprice;
      TextView selledomainmanageTvReserveprice = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvReserveprice == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_startprice;
      TextView selledomainmanageTvStartprice = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvStartprice == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_tag;
      TextView selledomainmanageTvTag = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvTag == null) {
        break missingId;
      }

      id = R.id.selledomainmanage_tv_trdetype;
      ImageTextView selledomainmanageTvTrdetype = ViewBindings.findChildViewById(rootView, id);
      if (selledomainmanageTvTrdetype == null) {
        break missingId;
      }

      id = R.id.sellerdomainmanage_pricetype;
      TextView sellerdomainmanagePricetype = ViewBindings.findChildViewById(rootView, id);
      if (sellerdomainmanagePricetype == null) {
        break missingId;
      }

      id = R.id.sellingdomaindetail_lefttimetip;
      TextView sellingdomaindetailLefttimetip = ViewBindings.findChildViewById(rootView, id);
      if (sellingdomaindetailLefttimetip == null) {
        break missingId;
      }

      id = R.id.threetextlayout;
      ThreeTextLinearLayout threetextLayout = ViewBindings.findChildViewById(rootView, id);
      if (threetextLayout == null) {
        break missingId;
      }

      id = R.id.threetextlayout_line;
      ImageView threetextLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (threetextLayoutLine == null) {
        break missingId;
      }

      id = R.id.tv_descstatus;
      TextView tvDescstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDescstatus == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast requires the given root to be a
      // NestedScrollView; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivitySellerdomianmanagedetailBinding((NestedScrollView) rootView, btnModify,
          linAprice, rlDesc, selledomainmanageBt, selledomainmanageReserveLl, selledomainmanageTr,
          selledomainmanageTrDomain, selledomainmanageTvDesc, selledomainmanageTvDomain,
          selledomainmanageTvLeader, selledomainmanageTvLefttime, selledomainmanageTvNewprice,
          selledomainmanageTvReserveprice, selledomainmanageTvStartprice, selledomainmanageTvTag,
          selledomainmanageTvTrdetype, sellerdomainmanagePricetype, sellingdomaindetailLefttimetip,
          threetextLayout, threetextLayoutLine, tvDescstatus, tvJianjie);
    }
    // Reached only through a break out of the block above. getResourceName turns the numeric id
    // back into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in an exception rather than a partial binding, because every
    // field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
