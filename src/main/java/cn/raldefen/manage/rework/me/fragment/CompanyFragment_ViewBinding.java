/*
 * Connects a CompanyFragment to an inflated layout by looking up views by id in the source
 * hierarchy and storing them in the fragment's fields. Eight of those views also get click
 * listeners that all forward to the fragment's single onViewClicked(View) handler. The constructor
 * must run before unbind, and unbind may run only once: it clears the fragment's view fields and
 * detaches every listener the constructor installed.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener. For
   * ll_type_certificate this field is the only reference, because the fragment has no field for
   * that view.
   */
  private View viewImgPaperSelect;

  private View viewEdCityCompany;

  private View viewEdStreetCompany;

  private View viewAddcompanyvalidateImg;

  private View viewImgId;

  private View viewAddcompanyBtSubmit;

  private View viewTvCountDown;

  private View viewLlTypeCertificate;

  /**
   * Lookups follow ButterKnife's required-view rules. If an id is absent from source, or a view
   * cannot be cast to the requested class, construction throws and leaves the fragment partly
   * bound.
   */
  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.addcompanyvalidate_ed_companyname, "field 'edtCompanyName'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_paper_type, "field 'tvType'", TextView.class);
    // The description string names both the field and the method. It appears only in the exception
    // message if this lookup fails.
    view = Utils.findRequiredView(source, R.id.img_paper_select, "field 'imgSelect' and method 'onViewClicked'");
    target.imgSelect = Utils.castView(view, R.id.img_paper_select, "field 'imgSelect'", ImageView.class);
    viewImgPaperSelect = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // re-enable step. A fast double tap on a view such as the submit button therefore reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the eight sources apart,
        // for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.edtLisenceCode = Utils.findRequiredViewAsType(source, R.id.addcompanyvalidate_ed_lisencecode, "field 'edtLisenceCode'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.ed_email_company, "field 'edtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_city_company, "field 'edCity' and method 'onViewClicked'");
    target.edCity = Utils.castView(view, R.id.ed_city_company, "field 'edCity'", TextView.class);
    viewEdCityCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_street_company, "field 'edStreet' and method 'onViewClicked'");
    target.edStreet = Utils.castView(view, R.id.ed_street_company, "field 'edStreet'", TextView.class);
    viewEdStreetCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcompanyvalidate_img, "field 'tvSelectImg' and method 'onViewClicked'");
    target.tvSelectImg = Utils.castView(view, R.id.addcompanyvalidate_img, "field 'tvSelectImg'", TextView.class);
    viewAddcompanyvalidateImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other listeners, this one captures target. The fragment stays reachable from the
    // view until unbind detaches it.
    view = Utils.findRequiredView(source, R.id.img_id, "field 'imgId' and method 'onViewClicked'");
    target.imgId = Utils.castView(view, R.id.img_id, "field 'imgId'", ImageView.class);
    viewImgId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCompanyUserName = Utils.findRequiredViewAsType(source, R.id.edit_company_user_name, "field 'editCompanyUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcompany_bt_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.addcompany_bt_submit, "field 'btnSubmit'", Button.class);
    viewAddcompanyBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_zipcode, "field 'edtZipCode'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_tele, "field 'edtTel'", EditText.class);
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rb_phone, "field 'rbPhone'", RadioButton.class);
    target.rbTel = Utils.findRequiredViewAsType(source, R.id.rb_tel, "field 'rbTel'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    // The cast checks that the view at tv_count_down is a CountDownTextView. If the layout
    // declares a plain TextView there, the cast fails and construction throws.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    viewTvCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    target.rgPhone = Utils.findRequiredViewAsType(source, R.id.rg_phone, "field 'rgPhone'", RadioGroup.class);
    // The view is stored as a plain View with no cast, so any view class at ll_sms_code is
    // accepted.
    target.llSmsCode = Utils.findRequiredView(source, R.id.ll_sms_code, "field 'llSmsCode'");
    // This view gets only a click handler and no fragment field. Its description string therefore
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ll_type_certificate, "method 'onViewClicked'");
    viewLlTypeCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // The local copy is taken and this.target is nulled before anything else. A second call then
    // finds null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old hierarchy. Without this
    // the fragment would keep the destroyed views reachable.
    target.edtCompanyName = null;
    target.tvType = null;
    target.imgSelect = null;
    target.edtLisenceCode = null;
    target.edtEmail = null;
    target.edCity = null;
    target.edStreet = null;
    target.edAddress = null;
    target.tvSelectImg = null;
    target.imgId = null;
    target.editCompanyUserName = null;
    target.btnSubmit = null;
    target.edtZipCode = null;
    target.edtTel = null;
    target.rbPhone = null;
    target.rbTel = null;
    target.tvCountDown = null;
    target.edtSmsCode = null;
    target.rgPhone = null;
    target.llSmsCode = null;

    // Removing each listener breaks the link from view to listener to fragment. Each cached view
    // field is then nulled so this binding object holds no views either.
    viewImgPaperSelect.setOnClickListener(null);
    viewImgPaperSelect = null;
    viewEdCityCompany.setOnClickListener(null);
    viewEdCityCompany = null;
    viewEdStreetCompany.setOnClickListener(null);
    viewEdStreetCompany = null;
    viewAddcompanyvalidateImg.setOnClickListener(null);
    viewAddcompanyvalidateImg = null;
    viewImgId.setOnClickListener(null);
    viewImgId = null;
    viewAddcompanyBtSubmit.setOnClickListener(null);
    viewAddcompanyBtSubmit = null;
    viewTvCountDown.setOnClickListener(null);
    viewTvCountDown = null;
    viewLlTypeCertificate.setOnClickListener(null);
    viewLlTypeCertificate = null;
  }
}
