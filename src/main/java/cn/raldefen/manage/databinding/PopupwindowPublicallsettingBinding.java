/*
 * Binds the popupwindow_publicallsetting layout, a LinearLayout root with eighteen required
 * descendants, to final public fields. inflate creates the views from the layout resource and
 * always finishes through bind. bind fetches each id in turn and stops at the first one absent,
 * then throws NullPointerException with that id's resource name. Only when every lookup succeeds
 * is the private constructor called. This keeps the @NonNull promise on every field. The three
 * line* fields are held as plain View, and the rest carry concrete widget types.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopupwindowPublicallsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineLlFlowpatting;

  @NonNull
  public final View linePublicTabPricetype;

  @NonNull
  public final View lineRtprice;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TableRow popTabOther;

  @NonNull
  public final EditText popupwindowEtPrice;

  @NonNull
  public final LinearLayout popupwindowLlFlowpatting;

  @NonNull
  public final Button popupwindowPublicBtnSubmit;

  @NonNull
  public final EditText popupwindowPublicEdtPrice;

  @NonNull
  public final TableRow popupwindowPublicTabData;

  @NonNull
  public final TableRow popupwindowPublicTabPricetype;

  @NonNull
  public final TextView popupwindowPublicTvPricetype;

  @NonNull
  public final TableRow popupwindowTrRtPrice;

  @NonNull
  public final TextView popupwindowTvData;

  @NonNull
  public final TextView popupwindowTvFlowpattingPrice;

  @NonNull
  public final TextView popupwindowTvPoundge;

  @NonNull
  public final TextView popupwindowTvRtRule;

  @NonNull
  public final TextView popupwindowTvTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private PopupwindowPublicallsettingBinding(@NonNull LinearLayout rootView,
      @NonNull View lineLlFlowpatting, @NonNull View linePublicTabPricetype,
      @NonNull View lineRtprice, @NonNull LinearLayout llRule, @NonNull TableRow popTabOther,
      @NonNull EditText popupwindowEtPrice, @NonNull LinearLayout popupwindowLlFlowpatting,
      @NonNull Button popupwindowPublicBtnSubmit, @NonNull EditText popupwindowPublicEdtPrice,
      @NonNull TableRow popupwindowPublicTabData,
      @NonNull TableRow popupwindowPublicTabPricetype,
      @NonNull TextView popupwindowPublicTvPricetype, @NonNull TableRow popupwindowTrRtPrice,
      @NonNull TextView popupwindowTvData, @NonNull TextView popupwindowTvFlowpattingPrice,
      @NonNull TextView popupwindowTvPoundge, @NonNull TextView popupwindowTvRtRule,
      @NonNull TextView popupwindowTvTime) {
    this.rootView = rootView;
    this.lineLlFlowpatting = lineLlFlowpatting;
    this.linePublicTabPricetype = linePublicTabPricetype;
    this.lineRtprice = lineRtprice;
    this.llRule = llRule;
    this.popTabOther = popTabOther;
    this.popupwindowEtPrice = popupwindowEtPrice;
    this.popupwindowLlFlowpatting = popupwindowLlFlowpatting;
    this.popupwindowPublicBtnSubmit = popupwindowPublicBtnSubmit;
    this.popupwindowPublicEdtPrice = popupwindowPublicEdtPrice;
    this.popupwindowPublicTabData = popupwindowPublicTabData;
    this.popupwindowPublicTabPricetype = popupwindowPublicTabPricetype;
    this.popupwindowPublicTvPricetype = popupwindowPublicTvPricetype;
    this.popupwindowTrRtPrice = popupwindowTrRtPrice;
    this.popupwindowTvData = popupwindowTvData;
    this.popupwindowTvFlowpattingPrice = popupwindowTvFlowpattingPrice;
    this.popupwindowTvPoundge = popupwindowTvPoundge;
    this.popupwindowTvRtRule = popupwindowTvRtRule;
    this.popupwindowTvTime = popupwindowTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPublicallsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPublicallsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent only supplies layout params here,
    // and the optional addView below performs the attach, so inflation never adds the view twice.
    View root = inflater.inflate(R.layout.popupwindow_publicallsetting, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPublicallsettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each missing view into a break. For example, if ll_rule is absent,
    // the first three lookups succeed, id is left at ll_rule's id, and control skips the
    // constructor and goes to the throw below.
    missingId: {
      id = R.id.line_ll_flowpatting;
      // Declared as plain View, so any widget carrying this id passes, as long as it exists.
      View lineLlFlowpatting = ViewBindings.findChildViewById(rootView, id);
      if (lineLlFlowpatting == null) {
        break missingId;
      }

      id = R.id.line_public_tab_pricetype;
      View linePublicTabPricetype = ViewBindings.findChildViewById(rootView, id);
      if (linePublicTabPricetype == null) {
        break missingId;
      }

      id = R.id.line_rtprice;
      View lineRtprice = ViewBindings.findChildViewById(rootView, id);
      if (lineRtprice == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.pop_tab_other;
      TableRow popTabOther = ViewBindings.findChildViewById(rootView, id);
      if (popTabOther == null) {
        break missingId;
      }

      id = R.id.popupwindow_et_price;
      // The assignment to EditText casts the result of the generic lookup. If a view of another
      // type carries this id, ClassCastException is thrown instead of the missing-id error.
      EditText popupwindowEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowEtPrice == null) {
        break missingId;
      }

      id = R.id.popupwindow_ll_flowpatting;
      LinearLayout popupwindowLlFlowpatting = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowLlFlowpatting == null) {
        break missingId;
      }

      id = R.id.popupwindow_public_btn_submit;
      Button popupwindowPublicBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowPublicBtnSubmit == null) {
        break missingId;
      }

      id = R.id.popupwindow_public_edt_price;
      EditText popupwindowPublicEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowPublicEdtPrice == null) {
        break missingId;
      }

      id = R.id.popupwindow_public_tab_data;
      TableRow popupwindowPublicTabData = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowPublicTabData == null) {
        break missingId;
      }

      // This resource name has a double underscore. The layout must define exactly that name, or
      // this lookup returns null and bind fails here even if a single-underscore variant exists.
      id = R.id.popupwindow__public_tab_pricetype;
      TableRow popupwindowPublicTabPricetype = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowPublicTabPricetype == null) {
        break missingId;
      }

      id = R.id.popupwindow_public_tv_pricetype;
      TextView popupwindowPublicTvPricetype = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowPublicTvPricetype == null) {
        break missingId;
      }

      id = R.id.popupwindow_tr_rtPrice;
      TableRow popupwindowTrRtPrice = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTrRtPrice == null) {
        break missingId;
      }

      id = R.id.popupwindow_tv_data;
      TextView popupwindowTvData = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTvData == null) {
        break missingId;
      }

      id = R.id.popupwindow_tv_flowpatting_price;
      TextView popupwindowTvFlowpattingPrice = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTvFlowpattingPrice == null) {
        break missingId;
      }

      id = R.id.popupwindow_tv_poundge;
      TextView popupwindowTvPoundge = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTvPoundge == null) {
        break missingId;
      }

      id = R.id.popupwindow_tv_rtrule;
      TextView popupwindowTvRtRule = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTvRtRule == null) {
        break missingId;
      }

      id = R.id.popupwindow_tv_time;
      TextView popupwindowTvTime = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTvTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The root is cast to
      // LinearLayout, so a layout with another root type throws ClassCastException at this point.
      return new PopupwindowPublicallsettingBinding((LinearLayout) rootView, lineLlFlowpatting,
          linePublicTabPricetype, lineRtprice, llRule, popTabOther, popupwindowEtPrice,
          popupwindowLlFlowpatting, popupwindowPublicBtnSubmit, popupwindowPublicEdtPrice,
          popupwindowPublicTabData, popupwindowPublicTabPricetype, popupwindowPublicTvPricetype,
          popupwindowTrRtPrice, popupwindowTvData, popupwindowTvFlowpattingPrice,
          popupwindowTvPoundge, popupwindowTvRtRule, popupwindowTvTime);
    }
    // Reached only through a break. For example, a layout without popupwindow_tv_time yields a
    // message ending in "cn.raldefen.manage:id/popupwindow_tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never holds a binding with an absent view. Layout mismatches
    // surface when bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
