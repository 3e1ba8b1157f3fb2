/*
 * Binds the include_contacts layout: two EditText fields, two TableRows, a RadioGroup with two
 * RadioButtons, and a CountDownTextView. It has no root view of its own. inflate puts the layout
 * under a required parent and then binds that parent, so getRoot returns the parent and the fields
 * are found among its descendants. bind also accepts any view that already contains these ids.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

public final class IncludeContactsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever container bind was given, and
   * no cast is done.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText addidentityvalidateEdTele;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final TableRow llSelectPhone;

  @NonNull
  public final TableRow llSmsCode;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbTel;

  @NonNull
  public final RadioGroup rgPhone;

  @NonNull
  public final CountDownTextView tvCountDown;

  private IncludeContactsBinding(@NonNull View rootView,
      @NonNull EditText addidentityvalidateEdTele, @NonNull EditText edtSmsCode,
      @NonNull TableRow llSelectPhone, @NonNull TableRow llSmsCode, @NonNull RadioButton rbPhone,
      @NonNull RadioButton rbTel, @NonNull RadioGroup rgPhone,
      @NonNull CountDownTextView tvCountDown) {
    this.rootView = rootView;
    this.addidentityvalidateEdTele = addidentityvalidateEdTele;
    this.edtSmsCode = edtSmsCode;
    this.llSelectPhone = llSelectPhone;
    this.llSmsCode = llSmsCode;
    this.rbPhone = rbPhone;
    this.rbTel = rbTel;
    this.rgPhone = rgPhone;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.include_contacts, parent);
    // The return value of inflate is ignored. Binding parent works because the new views now sit
    // under it, and when ids repeat inside parent, each lookup gets the first match found among
    // its children.
    return bind(parent);
  }

  @NonNull
  public static IncludeContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If every view except tv_count_down is present, each earlier lookup succeeds and id ends as
    // R.id.tv_count_down. The exception then names that id.
    missingId: {
      id = R.id.addidentityvalidate_ed_tele;
      EditText addidentityvalidateEdTele = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdTele == null) {
        break missingId;
      }

      id = R.id.edt_sms_code;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_select_phone;
      TableRow llSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPhone == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      TableRow llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rb_tel;
      RadioButton rbTel = ViewBindings.findChildViewById(rootView, id);
      if (rbTel == null) {
        break missingId;
      }

      id = R.id.rg_phone;
      RadioGroup rgPhone = ViewBindings.findChildViewById(rootView, id);
      if (rgPhone == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Without a cast, a root of any View class is accepted here.
      return new IncludeContactsBinding(rootView, addidentityvalidateEdTele, edtSmsCode,
          llSelectPhone, llSmsCode, rbPhone, rbTel, rgPhone, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
