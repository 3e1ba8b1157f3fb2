/*
 * Binds the activity_add_identity_validate layout to twenty-five typed view fields. inflate builds
 * the view tree, and bind finds each required id under the root in id order. The private
 * constructor stores the results along with the root cast to LinearLayout. The first id not found
 * stops binding with a NullPointerException naming it, so callers never see a partly filled
 * instance. Field types come from the layout, not from the name prefixes: some fields with Ed in
 * the name are plain TextViews, and tvNational and tvPortrait are ConstraintLayouts.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

public final class ActivityAddIdentityValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalized, keeping
   * the id's spelling, so addidenntiity_bt_submit becomes addidenntiityBtSubmit.
   */
  @NonNull
  public final Button addidenntiityBtSubmit;

  @NonNull
  public final EditText addidentityvalidateEdAddress;

  /**
   * Declared as TextView, unlike the neighbouring EditText fields, so only the TextView API is
   * available on it without a cast. The same holds for the email, street and time fields.
   */
  @NonNull
  public final TextView addidentityvalidateEdArea;

  @NonNull
  public final TextView addidentityvalidateEdEmail;

  @NonNull
  public final EditText addidentityvalidateEdFirstname;

  /**
   * identitycode and reidentitycode are bound to two separate EditText fields; nothing in this
   * binding compares their contents.
   */
  @NonNull
  public final EditText addidentityvalidateEdIdentitycode;

  @NonNull
  public final EditText addidentityvalidateEdLastname;

  @NonNull
  public final EditText addidentityvalidateEdName;

  @NonNull
  public final EditText addidentityvalidateEdReidentitycode;

  @NonNull
  public final TextView addidentityvalidateEdStreet;

  @NonNull
  public final EditText addidentityvalidateEdTele;

  @NonNull
  public final TextView addidentityvalidateEdTime;

  @NonNull
  public final EditText addidentityvalidateEdZipcode;

  @NonNull
  public final ImageView addidentityvalidateIvNational;

  @NonNull
  public final ImageView addidentityvalidateIvPortrait;

  @NonNull
  public final TextView addidentityvalidateTvIdentityRequest;

  @NonNull
  public final TextView addidentityvalidateTvReminBottom;

  @NonNull
  public final TextView addidentityvalidateTvReminTop;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final TextView firstCommitWarn;

  /**
   * Typed TableRow although its id starts with ll_, while llName below is a LinearLayout; each
   * field's type is the view class found at its id.
   */
  @NonNull
  public final TableRow llFullName;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as the app's own CountDownTextView from cn.raldefen.manage.views, so its methods can be
   * called without a cast.
   */
  @NonNull
  public final CountDownTextView tvCountDown;

  /**
   * A ConstraintLayout despite the tv prefix, so it is a container here and not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvNational;

  @NonNull
  public final ConstraintLayout tvPortrait;

  /**
   * The 26 parameters mirror the field order and the lookup order in bind, which is sorted by id
   * name. Adding a view means adding it at the same position in the fields, here, in bind and in
   * the final constructor call.
   */
  private ActivityAddIdentityValidateBinding(@NonNull LinearLayout rootView,
      @NonNull Button addidenntiityBtSubmit, @NonNull EditText addidentityvalidateEdAddress,
      @NonNull TextView addidentityvalidateEdArea, @NonNull TextView addidentityvalidateEdEmail,
      @NonNull EditText addidentityvalidateEdFirstname,
      @NonNull EditText addidentityvalidateEdIdentitycode,
      @NonNull EditText addidentityvalidateEdLastname, @NonNull EditText addidentityvalidateEdName,
      @NonNull EditText addidentityvalidateEdReidentitycode,
      @NonNull TextView addidentityvalidateEdStreet, @NonNull EditText addidentityvalidateEdTele,
      @NonNull TextView addidentityvalidateEdTime, @NonNull EditText addidentityvalidateEdZipcode,
      @NonNull ImageView addidentityvalidateIvNational,
      @NonNull ImageView addidentityvalidateIvPortrait,
      @NonNull TextView addidentityvalidateTvIdentityRequest,
      @NonNull TextView addidentityvalidateTvReminBottom,
      @NonNull TextView addidentityvalidateTvReminTop, @NonNull EditText edtSmsCode,
      @NonNull TextView firstCommitWarn, @NonNull TableRow llFullName, @NonNull LinearLayout llName,
      @NonNull CountDownTextView tvCountDown, @NonNull ConstraintLayout tvNational,
      @NonNull ConstraintLayout tvPortrait) {
    // Only references are stored, so changes made through a field act on the live view inside
    // rootView's tree.
    this.rootView = rootView;
    this.addidenntiityBtSubmit = addidenntiityBtSubmit;
    this.addidentityvalidateEdAddress = addidentityvalidateEdAddress;
    this.addidentityvalidateEdArea = addidentityvalidateEdArea;
    this.addidentityvalidateEdEmail = addidentityvalidateEdEmail;
    this.addidentityvalidateEdFirstname = addidentityvalidateEdFirstname;
    this.addidentityvalidateEdIdentitycode = addidentityvalidateEdIdentitycode;
    this.addidentityvalidateEdLastname = addidentityvalidateEdLastname;
    this.addidentityvalidateEdName = addidentityvalidateEdName;
    this.addidentityvalidateEdReidentitycode = addidentityvalidateEdReidentitycode;
    this.addidentityvalidateEdStreet = addidentityvalidateEdStreet;
    this.addidentityvalidateEdTele = addidentityvalidateEdTele;
    this.addidentityvalidateEdTime = addidentityvalidateEdTime;
    this.addidentityvalidateEdZipcode = addidentityvalidateEdZipcode;
    this.addidentityvalidateIvNational = addidentityvalidateIvNational;
    this.addidentityvalidateIvPortrait = addidentityvalidateIvPortrait;
    this.addidentityvalidateTvIdentityRequest = addidentityvalidateTvIdentityRequest;
    this.addidentityvalidateTvReminBottom = addidentityvalidateTvReminBottom;
    this.addidentityvalidateTvReminTop = addidentityvalidateTvReminTop;
    this.edtSmsCode = edtSmsCode;
    this.firstCommitWarn = firstCommitWarn;
    this.llFullName = llFullName;
    this.llName = llName;
    this.tvCountDown = tvCountDown;
    this.tvNational = tvNational;
    this.tvPortrait = tvPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAddIdentityValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIdentityValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. The parent only supplies layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_identity_validate, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIdentityValidateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the first lookup. Since each failure breaks out at once, later ids are never
      // searched when an earlier one is missing.
      id = R.id.addidenntiity_bt_submit;
      Button addidenntiityBtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addidenntiityBtSubmit == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_address;
      EditText addidentityvalidateEdAddress = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdAddress == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_area;
      TextView addidentityvalidateEdArea = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdArea == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_email;
      TextView addidentityvalidateEdEmail = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdEmail == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_firstname;
      EditText addidentityvalidateEdFirstname = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdFirstname == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_identitycode;
      EditText addidentityvalidateEdIdentitycode = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdIdentitycode == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_lastname;
      EditText addidentityvalidateEdLastname = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdLastname == null) {
        break missingId;
      }

      // The single name id and the first and last name ids are all required lookups, so the layout
      // must define every one of them for bind to succeed.
      id = R.id.addidentityvalidate_ed_name;
      EditText addidentityvalidateEdName = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdName == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_reidentitycode;
      EditText addidentityvalidateEdReidentitycode = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdReidentitycode == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_street;
      TextView addidentityvalidateEdStreet = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdStreet == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_tele;
      EditText addidentityvalidateEdTele = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdTele == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_time;
      TextView addidentityvalidateEdTime = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdTime == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_zipcode;
      EditText addidentityvalidateEdZipcode = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdZipcode == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_iv_national;
      ImageView addidentityvalidateIvNational = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateIvNational == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_iv_portrait;
      ImageView addidentityvalidateIvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateIvPortrait == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_tv_identityRequest;
      TextView addidentityvalidateTvIdentityRequest = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateTvIdentityRequest == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_tv_remin_bottom;
      TextView addidentityvalidateTvReminBottom = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateTvReminBottom == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_tv_remin_top;
      TextView addidentityvalidateTvReminTop = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateTvReminTop == null) {
        break missingId;
      }

      // Ids without the addidentityvalidate prefix are checked the same way. Their place in the
      // sequence comes from sorting, so edt_sms_code follows all the prefixed ids.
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

      id = R.id.ll_fullName;
      TableRow llFullName = ViewBindings.findChildViewById(rootView, id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // findChildViewById is generic, so the result is cast to CountDownTextView at this
      // assignment. A view of another class at this id fails with ClassCastException rather than
      // returning null.
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_national;
      ConstraintLayout tvNational = ViewBindings.findChildViewById(rootView, id);
      if (tvNational == null) {
        break missingId;
      }

      id = R.id.tv_portrait;
      ConstraintLayout tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return non-null. The cast throws
      // ClassCastException if the layout's root view is not a LinearLayout.
      return new ActivityAddIdentityValidateBinding((LinearLayout) rootView, addidenntiityBtSubmit,
          addidentityvalidateEdAddress, addidentityvalidateEdArea, addidentityvalidateEdEmail,
          addidentityvalidateEdFirstname, addidentityvalidateEdIdentitycode,
          addidentityvalidateEdLastname, addidentityvalidateEdName,
          addidentityvalidateEdReidentitycode, addidentityvalidateEdStreet,
          addidentityvalidateEdTele, addidentityvalidateEdTime, addidentityvalidateEdZipcode,
          addidentityvalidateIvNational, addidentityvalidateIvPortrait,
          addidentityvalidateTvIdentityRequest, addidentityvalidateTvReminBottom,
          addidentityvalidateTvReminTop, edtSmsCode, firstCommitWarn, llFullName, llName,
          tvCountDown, tvNational, tvPortrait);
    }
    // Only reached by a break, so id is the lookup that failed. For example, a layout missing
    // tv_portrait yields a message ending in id/tv_portrait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
