/*
 * Looks up each view that the fragment's identity-verification form needs in the given root view
 * and stores it in the fragment's fields. Clicks from eleven of these views go to the fragment's
 * single onViewClicked handler. The constructor must run on the UI thread after the layout is
 * inflated, and unbind undoes it by clearing the fragment's fields and detaching the click
 * listeners. A missing id or a view of the wrong type fails here, at binding time, and each
 * lookup's description string names the field that failed.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

/**
 * Keeps the fragment and, separately, each view that got a click listener, so that unbind can
 * still reach those views after the fragment's fields have been nulled.
 */
public class IdAuthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private IdAuthFragment target;

  /**
   * Used only so unbind can remove this view's click listener; each of the other ...View fields
   * does the same for its own view.
   */
  private View tvIdRequestView;

  private View imgPortraitView;

  private View imgNationalView;

  private View tvPortraitView;

  private View tvNationalView;

  private View edtEmailView;

  private View edtTimeView;

  private View edtAreaView;

  private View edtStreetView;

  private View btnSubmitView;

  private View tvCountDownView;

  @UiThread
  public IdAuthFragment_ViewBinding(final IdAuthFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the fragment field,
    // stored in its ...View field and then given a listener.
    View view;
    // Views without click handling are found and type-checked in a single call.
    target.tvFirstWarn = Utils.findRequiredViewAsType(source, R.id.first_commit_warn, "field 'tvFirstWarn'", TextView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_firstname, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_lastname, "field 'edtLastName'", EditText.class);
    target.edtIdCode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_identitycode, "field 'edtIdCode'", EditText.class);
    target.edtReIdCode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_reidentitycode, "field 'edtReIdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_tv_identityRequest, "field 'tvIdRequest' and method 'onViewClicked'");
    target.tvIdRequest = Utils.castView(view, R.id.addidentityvalidate_tv_identityRequest, "field 'tvIdRequest'", TextView.class);
    tvIdRequestView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-arms, so a double
    // tap reaches onViewClicked only once. Every listener here calls the same method, so the
    // handler must tell the source apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_iv_portrait, "field 'imgPortrait' and method 'onViewClicked'");
    target.imgPortrait = Utils.castView(view, R.id.addidentityvalidate_iv_portrait, "field 'imgPortrait'", ImageView.class);
    imgPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_iv_national, "field 'imgNational' and method 'onViewClicked'");
    target.imgNational = Utils.castView(view, R.id.addidentityvalidate_iv_national, "field 'imgNational'", ImageView.class);
    imgNationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_portrait, "field 'tvPortrait' and method 'onViewClicked'");
    target.tvPortrait = Utils.castView(view, R.id.tv_portrait, "field 'tvPortrait'", TextView.class);
    tvPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_national, "field 'tvNational' and method 'onViewClicked'");
    target.tvNational = Utils.castView(view, R.id.tv_national, "field 'tvNational'", TextView.class);
    tvNationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The email, time, area and street fields are bound as TextView rather than EditText and are
    // clickable, so taps on them also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_email, "field 'edtEmail' and method 'onViewClicked'");
    target.edtEmail = Utils.castView(view, R.id.addidentityvalidate_ed_email, "field 'edtEmail'", TextView.class);
    edtEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_time, "field 'edtTime' and method 'onViewClicked'");
    target.edtTime = Utils.castView(view, R.id.addidentityvalidate_ed_time, "field 'edtTime'", TextView.class);
    edtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_area, "field 'edtArea' and method 'onViewClicked'");
    target.edtArea = Utils.castView(view, R.id.addidentityvalidate_ed_area, "field 'edtArea'", TextView.class);
    edtAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_street, "field 'edtStreet' and method 'onViewClicked'");
    target.edtStreet = Utils.castView(view, R.id.ed_street, "field 'edtStreet'", TextView.class);
    edtStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_address, "field 'edtAddress'", EditText.class);
    target.tvReminBottom = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_tv_remin_bottom, "field 'tvReminBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addidenntiity_bt_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.addidenntiity_bt_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_zipcode, "field 'edtZipCode'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_tele, "field 'edtTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    // Cast to the app's CountDownTextView, so the layout must declare that class at this id or
    // binding throws.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
  }

  /**
   * Call this once, on the UI thread. A second call throws IllegalStateException because target is
   * already null, and any override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // instance lives on.
    target.tvFirstWarn = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtIdCode = null;
    target.edtReIdCode = null;
    target.tvIdRequest = null;
    target.imgPortrait = null;
    target.imgNational = null;
    target.tvPortrait = null;
    target.tvNational = null;
    target.edtEmail = null;
    target.edtTime = null;
    target.edtArea = null;
    target.edtStreet = null;
    target.edtAddress = null;
    target.tvReminBottom = null;
    target.btnSubmit = null;
    target.edtZipCode = null;
    target.edtTel = null;
    target.tvCountDown = null;
    target.edtSmsCode = null;

    // Listeners are detached through the stored views because the fragment's fields are already
    // null at this point. Removing them also drops each listener's reference to the fragment.
    tvIdRequestView.setOnClickListener(null);
    tvIdRequestView = null;
    imgPortraitView.setOnClickListener(null);
    imgPortraitView = null;
    imgNationalView.setOnClickListener(null);
    imgNationalView = null;
    tvPortraitView.setOnClickListener(null);
    tvPortraitView = null;
    tvNationalView.setOnClickListener(null);
    tvNationalView = null;
    edtEmailView.setOnClickListener(null);
    edtEmailView = null;
    edtTimeView.setOnClickListener(null);
    edtTimeView = null;
    edtAreaView.setOnClickListener(null);
    edtAreaView = null;
    edtStreetView.setOnClickListener(null);
    edtStreetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
  }
}
