/*
 * Binds the layout_id_auth layout: a LinearLayout root with twenty-one children, namely one
 * Button, eight EditTexts, nine TextViews, two ImageViews and one CountDownTextView. inflate turns
 * the resource into views and passes the root to bind. bind resolves the ids one by one in field
 * order and builds the binding only when every lookup succeeds. This class reads no input and sets
 * no listeners; that is left to the code holding the binding.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

public final class LayoutIdAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText edAddress;

  /**
   * Typed TextView, like edEmail, edTime and edStreet despite the ed prefix, so code holding the
   * binding sees only the TextView API for these four; the layout may use any TextView subclass at
   * this id, since the lookup result is cast to this type.
   */
  @NonNull
  public final TextView edArea;

  @NonNull
  public final TextView edEmail;

  @NonNull
  public final EditText edFirstname;

  @NonNull
  public final EditText edIdentitycode;

  @NonNull
  public final EditText edLastname;

  @NonNull
  public final EditText edReidentitycode;

  @NonNull
  public final EditText edTele;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final EditText edZipcode;

  @NonNull
  public final ImageView ivNational;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvIdentityRequest;

  @NonNull
  public final TextView tvReminBottom;

  @NonNull
  public final TextView edStreet;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final TextView firstCommitWarn;

  /**
   * Typed as the app's CountDownTextView, so the layout must declare that class at tv_count_down;
   * a plain TextView there makes bind fail with ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvPortrait;

  /**
   * Twenty-two parameters in fixed order, root first; many neighbours share a type (edFirstname,
   * edIdentitycode and edLastname are all EditText), so a reordered argument in bind would still
   * compile and silently swap views.
   */
  private LayoutIdAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText edAddress, @NonNull TextView edArea, @NonNull TextView edEmail,
      @NonNull EditText edFirstname, @NonNull EditText edIdentitycode, @NonNull EditText edLastname,
      @NonNull EditText edReidentitycode, @NonNull EditText edTele, @NonNull TextView edTime,
      @NonNull EditText edZipcode, @NonNull ImageView ivNational, @NonNull ImageView ivPortrait,
      @NonNull TextView tvIdentityRequest, @NonNull TextView tvReminBottom,
      @NonNull TextView edStreet, @NonNull EditText edtSmsCode, @NonNull TextView firstCommitWarn,
      @NonNull CountDownTextView tvCountDown, @NonNull TextView tvNational,
      @NonNull TextView tvPortrait) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.edAddress = edAddress;
    this.edArea = edArea;
    this.edEmail = edEmail;
    this.edFirstname = edFirstname;
    this.edIdentitycode = edIdentitycode;
    this.edLastname = edLastname;
    this.edReidentitycode = edReidentitycode;
    this.edTele = edTele;
    this.edTime = edTime;
    this.edZipcode = edZipcode;
    this.ivNational = ivNational;
    this.ivPortrait = ivPortrait;
    this.tvIdentityRequest = tvIdentityRequest;
    this.tvReminBottom = tvReminBottom;
    this.edStreet = edStreet;
    this.edtSmsCode = edtSmsCode;
    this.firstCommitWarn = firstCommitWarn;
    this.tvCountDown = tvCountDown;
    this.tvNational = tvNational;
    this.tvPortrait = tvPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the LinearLayout root gets no parent
   * layout params until some container adds it.
   */
  @NonNull
  public static LayoutIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards when
    // asked, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_id_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, whether freshly inflated or found in an
   * existing hierarchy, but the view itself must be a LinearLayout for the cast in the return.
   */
  @NonNull
  public static LayoutIdAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom in field order and stop at the first null; a layout missing both
      // ed_street and tv_portrait reports only ed_street, because the break happens before
      // tv_portrait is checked.
      id = R.id.addidenntiity_bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_area;
      TextView edArea = ViewBindings.findChildViewById(rootView, id);
      if (edArea == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_email;
      TextView edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_firstname;
      EditText edFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edFirstname == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_identitycode;
      EditText edIdentitycode = ViewBindings.findChildViewById(rootView, id);
      if (edIdentitycode == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_lastname;
      EditText edLastname = ViewBindings.findChildViewById(rootView, id);
      if (edLastname == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_reidentitycode;
      EditText edReidentitycode = ViewBindings.findChildViewById(rootView, id);
      if (edReidentitycode == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_tele;
      EditText edTele = ViewBindings.findChildViewById(rootView, id);
      if (edTele == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_time;
      TextView edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_zipcode;
      EditText edZipcode = ViewBindings.findChildViewById(rootView, id);
      if (edZipcode == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_iv_national;
      ImageView ivNational = ViewBindings.findChildViewById(rootView, id);
      if (ivNational == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_tv_identityRequest;
      TextView tvIdentityRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityRequest == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_tv_remin_bottom;
      TextView tvReminBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvReminBottom == null) {
        break missingId;
      }

      id = R.id.ed_street;
      TextView edStreet = ViewBindings.findChildViewById(rootView, id);
      if (edStreet == null) {
        break missingId;
      }

      id = R.id.edt_sms_code;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.first_commit_warn;
      TextView firstCommitWarn = ViewBindings.findChildViewById(rootView, id);
      if (firstCommitWarn == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_national;
      TextView tvNational = ViewBindings.findChildViewById(rootView, id);
      if (tvNational == null) {
        break missingId;
      }

      id = R.id.tv_portrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; all twenty-one are non-null here because
      // every null lookup above breaks out before reaching this return.
      return new LayoutIdAuthBinding((LinearLayout) rootView, btSubmit, edAddress, edArea, edEmail,
          edFirstname, edIdentitycode, edLastname, edReidentitycode, edTele, edTime, edZipcode,
          ivNational, ivPortrait, tvIdentityRequest, tvReminBottom, edStreet, edtSmsCode,
          firstCommitWarn, tvCountDown, tvNational, tvPortrait);
    }
    // id is the last value assigned before the break, for example R.id.edt_sms_code when that view
    // is absent, and getResourceName turns it into the package:type/entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
