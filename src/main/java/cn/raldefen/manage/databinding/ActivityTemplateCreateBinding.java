/*
 * Wraps the views of the template creation layout in one object, with a typed, non-null field for
 * each view, so callers reach them without repeated id lookups. The inflate overloads load
 * R.layout.activity_template_create without attaching it, optionally add the result to a parent,
 * and pass it to bind. bind looks up each required view by id in a fixed order and builds the
 * object only when every lookup succeeds. The first id that cannot be found ends the search and is
 * reported in a NullPointerException. An instance holds nothing but these references, and none of
 * them change after construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

/**
 * Implements ViewBinding so code written against that interface can reach the top view through
 * getRoot; instances come only from bind, either directly or through inflate.
 */
public final class ActivityTemplateCreateBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText addressEnglishInput;

  @NonNull
  public final EditText faxInput;

  @NonNull
  public final EditText modelNameInput;

  @NonNull
  public final EditText teleInput;

  @NonNull
  public final EditText zipCodeInput;

  @NonNull
  public final RadioButton companyRadioButton;

  @NonNull
  public final RadioButton personalRadioButton;

  @NonNull
  public final TableRow chnModelRow;

  @NonNull
  public final TableRow identityRow;

  @NonNull
  public final TextView areaTextView;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final EditText companyEnglishInput;

  @NonNull
  public final EditText companyUserNameInput;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView emailIdTextView;

  @NonNull
  public final TextView streetTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText identityTeleInput;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final TableRow personalTelRow;

  @NonNull
  public final TableRow selectPhoneRow;

  @NonNull
  public final TableRow smsCodeRow;

  @NonNull
  public final TableRow addressCnRow;

  @NonNull
  public final TableRow addressEnRow;

  @NonNull
  public final TableRow areaRow;

  @NonNull
  public final TableRow streetRow;

  @NonNull
  public final RadioButton phoneRadioButton;

  @NonNull
  public final RadioButton telRadioButton;

  @NonNull
  public final RadioGroup phoneRadioGroup;

  @NonNull
  public final CountDownTextView countDownTextView;

  @NonNull
  public final TextView personTipTextView;

  private ActivityTemplateCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressInput, @NonNull EditText addressEnglishInput,
      @NonNull EditText faxInput, @NonNull EditText modelNameInput, @NonNull EditText teleInput,
      @NonNull EditText zipCodeInput, @NonNull RadioButton companyRadioButton,
      @NonNull RadioButton personalRadioButton, @NonNull TableRow chnModelRow,
      @NonNull TableRow identityRow, @NonNull TextView areaTextView,
      @NonNull TextView companyTextView, @NonNull EditText companyEnglishInput,
      @NonNull EditText companyUserNameInput, @NonNull TextView emailTextView,
      @NonNull TextView emailIdTextView, @NonNull TextView streetTextView,
      @NonNull TextView userNameTextView, @NonNull Button submitButton,
      @NonNull EditText identityTeleInput, @NonNull LinearLayout companyLayout,
      @NonNull EditText smsCodeInput, @NonNull TableRow personalTelRow,
      @NonNull TableRow selectPhoneRow, @NonNull TableRow smsCodeRow,
      @NonNull TableRow addressCnRow, @NonNull TableRow addressEnRow, @NonNull TableRow areaRow,
      @NonNull TableRow streetRow, @NonNull RadioButton phoneRadioButton,
      @NonNull RadioButton telRadioButton, @NonNull RadioGroup phoneRadioGroup,
      @NonNull CountDownTextView countDownTextView, @NonNull TextView personTipTextView) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressEnglishInput = addressEnglishInput;
    this.faxInput = faxInput;
    this.modelNameInput = modelNameInput;
    this.teleInput = teleInput;
    this.zipCodeInput = zipCodeInput;
    this.companyRadioButton = companyRadioButton;
    this.personalRadioButton = personalRadioButton;
    this.chnModelRow = chnModelRow;
    this.identityRow = identityRow;
    this.areaTextView = areaTextView;
    this.companyTextView = companyTextView;
    this.companyEnglishInput = companyEnglishInput;
    this.companyUserNameInput = companyUserNameInput;
    this.emailTextView = emailTextView;
    this.emailIdTextView = emailIdTextView;
    this.streetTextView = streetTextView;
    this.userNameTextView = userNameTextView;
    this.submitButton = submitButton;
    this.identityTeleInput = identityTeleInput;
    this.companyLayout = companyLayout;
    this.smsCodeInput = smsCodeInput;
    this.personalTelRow = personalTelRow;
    this.selectPhoneRow = selectPhoneRow;
    this.smsCodeRow = smsCodeRow;
    this.addressCnRow = addressCnRow;
    this.addressEnRow = addressEnRow;
    this.areaRow = areaRow;
    this.streetRow = streetRow;
    this.phoneRadioButton = phoneRadioButton;
    this.telRadioButton = telRadioButton;
    this.phoneRadioGroup = phoneRadioGroup;
    this.countDownTextView = countDownTextView;
    this.personTipTextView = personTipTextView;
  }

  /**
   * Returns the same view that bind received as rootView, the top of the hierarchy in which every
   * field was found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater
   * creates no layout parameters for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityTemplateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: with true the inflater
    // would return parent instead of the layout's own root, and bind would then search and cast
    // the wrong view. parent is still passed so that the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_template_create, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view; parent has
      // to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // The freshly inflated hierarchy goes through the same checks as any view passed to bind
    // directly, so a layout without a required id fails here.
    return bind(root);
  }

  /**
   * Builds the binding from a hierarchy that is already inflated; rootView must be the layout's
   * top LinearLayout and must hold every required id among its descendants.
   */
  @NonNull
  public static ActivityTemplateCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if addchnmodel_ed_address is found but addchnmodel_ed_address_english is not,
    // id already holds R.id.addchnmodel_ed_address_english when the break runs. The remaining
    // lookups are skipped and the exception names that entry, so a layout that lacks several ids
    // reports only the earliest one in this sequence.
    missingId: {
      id = R.id.addchnmodel_ed_address;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id; the assignment then casts the result to
      // EditText, so a view of another type throws ClassCastException rather than the missing-view
      // exception.
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_ed_address_english;
      EditText addressEnglishInput = ViewBindings.findChildViewById(rootView, id);
      if (addressEnglishInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_ed_fax;
      EditText faxInput = ViewBindings.findChildViewById(rootView, id);
      if (faxInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_ed_modelname;
      EditText modelNameInput = ViewBindings.findChildViewById(rootView, id);
      if (modelNameInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_ed_tele;
      EditText teleInput = ViewBindings.findChildViewById(rootView, id);
      if (teleInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_ed_zipcode;
      EditText zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      // Both radio buttons read here are required; bind checks only that they exist, not how they
      // are grouped or which one is checked.
      id = R.id.addchnmodel_rb_company;
      RadioButton companyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (companyRadioButton == null) {
        break missingId;
      }

      id = R.id.addchnmodel_rb_peronal;
      RadioButton personalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (personalRadioButton == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tr;
      TableRow chnModelRow = ViewBindings.findChildViewById(rootView, id);
      if (chnModelRow == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tr_identity;
      TableRow identityRow = ViewBindings.findChildViewById(rootView, id);
      if (identityRow == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_area;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_company;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_company_english;
      EditText companyEnglishInput = ViewBindings.findChildViewById(rootView, id);
      if (companyEnglishInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_company_user_name;
      EditText companyUserNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyUserNameInput == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_email;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_emailid;
      TextView emailIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailIdTextView == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_street;
      TextView streetTextView = ViewBindings.findChildViewById(rootView, id);
      if (streetTextView == null) {
        break missingId;
      }

      id = R.id.addchnmodel_tv_username;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Like every lookup here, this one takes the first descendant with the id, searching the
      // children in layout order, so each id is expected to appear once in the layout.
      id = R.id.adddomisticmodel_bt_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_tele;
      EditText identityTeleInput = ViewBindings.findChildViewById(rootView, id);
      if (identityTeleInput == null) {
        break missingId;
      }

      id = R.id.addmodel_ll_company;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.edt_sms_code;
      EditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_personal_tel;
      TableRow personalTelRow = ViewBindings.findChildViewById(rootView, id);
      if (personalTelRow == null) {
        break missingId;
      }

      id = R.id.ll_select_phone;
      TableRow selectPhoneRow = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneRow == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      TableRow smsCodeRow = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeRow == null) {
        break missingId;
      }

      id = R.id.ll_templateAddressCn;
      TableRow addressCnRow = ViewBindings.findChildViewById(rootView, id);
      if (addressCnRow == null) {
        break missingId;
      }

      id = R.id.ll_templateAddressEn;
      TableRow addressEnRow = ViewBindings.findChildViewById(rootView, id);
      if (addressEnRow == null) {
        break missingId;
      }

      id = R.id.ll_templateArea;
      TableRow areaRow = ViewBindings.findChildViewById(rootView, id);
      if (areaRow == null) {
        break missingId;
      }

      id = R.id.ll_templateStreet;
      TableRow streetRow = ViewBindings.findChildViewById(rootView, id);
      if (streetRow == null) {
        break missingId;
      }

      // The two radio buttons and the RadioGroup are each looked up separately and all three must
      // exist; bind does not check that the buttons are children of that group.
      id = R.id.rb_phone;
      RadioButton phoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_tel;
      RadioButton telRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (telRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_phone;
      RadioGroup phoneRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadioGroup == null) {
        break missingId;
      }

      // The assignment casts the found view to the app's own CountDownTextView, so the view under
      // tv_count_down has to be that class or a subclass.
      id = R.id.tv_count_down;
      CountDownTextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      // Last lookup in the sequence, so its absence is reported only when every earlier view was
      // found.
      id = R.id.tv_person_tip;
      TextView personTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (personTipTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast needs the layout's top element to
      // be a LinearLayout and throws ClassCastException otherwise, even with every id present. The
      // arguments follow the constructor's parameter order, and because many neighbours share a
      // type, a swapped pair would still compile.
      return new ActivityTemplateCreateBinding((LinearLayout) rootView, addressInput,
          addressEnglishInput, faxInput, modelNameInput, teleInput, zipCodeInput,
          companyRadioButton, personalRadioButton, chnModelRow, identityRow, areaTextView,
          companyTextView, companyEnglishInput, companyUserNameInput, emailTextView, emailIdTextView,
          streetTextView, userNameTextView, submitButton, identityTeleInput, companyLayout,
          smsCodeInput, personalTelRow, selectPhoneRow, smsCodeRow, addressCnRow, addressEnRow,
          areaRow, streetRow, phoneRadioButton, telRadioButton, phoneRadioGroup, countDownTextView,
          personTipTextView);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: either every field is set or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
