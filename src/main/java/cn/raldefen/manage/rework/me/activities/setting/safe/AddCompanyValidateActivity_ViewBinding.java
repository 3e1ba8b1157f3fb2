/*
 * Binds AddCompanyValidateActivity's view fields to the views of its layout with ButterKnife and
 * sends ten clickable views to the activity's single onViewClicked handler. The constructor looks
 * up each view by id under a root view and stores it in the matching activity field. For clickable
 * views it also keeps the view in a private field of this binding, so the listener can be removed
 * later. unbind runs once at teardown: it nulls the activity's view fields and then clears every
 * stored listener. Every lookup is required, so binding fails at once on a missing id or a view of
 * the wrong type.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

public class AddCompanyValidateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is set in the constructor, and unbind treats null as the
   * mark that the bindings are already cleared.
   */
  private AddCompanyValidateActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners. Each is set once in
   * the constructor and nulled in unbind.
   */
  private View selectTextViewClickView;

  private View buttonSubmitView;

  private View imgIdView;

  private View imgPaperSelectView;

  private View edEmailView;

  private View edCityView;

  private View edStreetView;

  private View tvCountDownView;

  private View tvCompanyExDateView;

  private View llTypeCertificateView;

  @UiThread
  public AddCompanyValidateActivity_ViewBinding(AddCompanyValidateActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window. The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyValidateActivity_ViewBinding(final AddCompanyValidateActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The view is found once, cast into the
    // activity field, saved in this binding and given a listener.
    View view;
    // Finds and type-checks the view in one call. A missing id or a view of another type raises an
    // exception whose message names the field, so a layout change shows up at bind time rather
    // than as a later null.
    target.editTextCompanyName = Utils.findRequiredViewAsType(source, R.id.addcompanyvalidate_ed_companyname, "field 'editTextCompanyName'", EditText.class);
    target.editTextLicenseCode = Utils.findRequiredViewAsType(source, R.id.addcompanyvalidate_ed_lisencecode, "field 'editTextLicenseCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcompanyvalidate_img, "field 'selectTextView' and method 'onViewClicked'");
    target.selectTextView = Utils.castView(view, R.id.addcompanyvalidate_img, "field 'selectTextView'", TextView.class);
    selectTextViewClickView = view;
    // Every clickable view shares one handler, so onViewClicked must tell them apart from the view
    // it receives. The debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPersonnlIdcard = Utils.findRequiredViewAsType(source, R.id.ll_personnl_idcard, "field 'llPersonnlIdcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addcompany_bt_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.addcompany_bt_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id, "field 'imgId' and method 'onViewClicked'");
    target.imgId = Utils.castView(view, R.id.img_id, "field 'imgId'", ImageView.class);
    imgIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_paper_select, "field 'imgPaperSelect' and method 'onViewClicked'");
    target.imgPaperSelect = Utils.castView(view, R.id.img_paper_select, "field 'imgPaperSelect'", ImageView.class);
    imgPaperSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPaper = Utils.findRequiredViewAsType(source, R.id.tv_paper_type, "field 'tvPaper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_email_company, "field 'edEmail' and method 'onViewClicked'");
    // Bound as a TextView with a click handler. An EditText at this id would still pass the check,
    // since EditText extends TextView.
    target.edEmail = Utils.castView(view, R.id.ed_email_company, "field 'edEmail'", TextView.class);
    edEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_city_company, "field 'edCity' and method 'onViewClicked'");
    target.edCity = Utils.castView(view, R.id.ed_city_company, "field 'edCity'", TextView.class);
    edCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_street_company, "field 'edStreet' and method 'onViewClicked'");
    target.edStreet = Utils.castView(view, R.id.ed_street_company, "field 'edStreet'", TextView.class);
    edStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rb_phone, "field 'rbPhone'", RadioButton.class);
    target.rbTel = Utils.findRequiredViewAsType(source, R.id.rb_tel, "field 'rbTel'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    // Cast to the app's CountDownTextView, so the layout must use that class at this id or
    // castView throws.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    target.rgPhone = Utils.findRequiredViewAsType(source, R.id.rg_phone, "field 'rgPhone'", RadioGroup.class);
    // Bound as a plain View with no type check, so any widget type at this id is accepted.
    target.llSmsCode = Utils.findRequiredView(source, R.id.ll_sms_code, "field 'llSmsCode'");
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_zipcode, "field 'edtZipCode'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_tele, "field 'edtTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_expdate, "field 'tvCompanyExDate' and method 'onViewClicked'");
    target.tvCompanyExDate = Utils.castView(view, R.id.tv_company_expdate, "field 'tvCompanyExDate'", TextView.class);
    tvCompanyExDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click handler. The activity has no field for this view, so unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.ll_type_certificate, "method 'onViewClicked'");
    llTypeCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyValidateActivity target = this.target;
    // A second call throws, because the first call nulled target. Target is nulled before any
    // field is cleared, so the binding counts as spent from that point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-two activity view fields. After unbind, any activity code that reads them
    // gets null.
    target.editTextCompanyName = null;
    target.editTextLicenseCode = null;
    target.selectTextView = null;
    target.llPersonnlIdcard = null;
    target.buttonSubmit = null;
    target.imgId = null;
    target.imgPaperSelect = null;
    target.tvPaper = null;
    target.edEmail = null;
    target.edCity = null;
    target.edStreet = null;
    target.edAddress = null;
    target.editUserName = null;
    target.rbPhone = null;
    target.rbTel = null;
    target.tvCountDown = null;
    target.edtSmsCode = null;
    target.rgPhone = null;
    target.llSmsCode = null;
    target.edtZipCode = null;
    target.edtTel = null;
    target.tvCompanyExDate = null;

    // Each listener captures the final target. Removing the listeners and dropping the stored
    // views means neither the views nor this binding keeps the activity reachable.
    selectTextViewClickView.setOnClickListener(null);
    selectTextViewClickView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    imgIdView.setOnClickListener(null);
    imgIdView = null;
    imgPaperSelectView.setOnClickListener(null);
    imgPaperSelectView = null;
    edEmailView.setOnClickListener(null);
    edEmailView = null;
    edCityView.setOnClickListener(null);
    edCityView = null;
    edStreetView.setOnClickListener(null);
    edStreetView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    tvCompanyExDateView.setOnClickListener(null);
    tvCompanyExDateView = null;
    llTypeCertificateView.setOnClickListener(null);
    llTypeCertificateView = null;
  }
}
