/*
 * Holds typed references to the views of the activity_applyintermediary layout: text inputs, radio
 * groups with their buttons, an agreement check box, price and payment text views, a scroll view
 * and a submit button. Either inflate overload creates the layout and hands its root to bind,
 * which looks up thirty-two child views in a fixed order, stops at the first one not found and
 * throws a NullPointerException naming its id. When every lookup succeeds, bind casts the root to
 * LinearLayout and passes all the views to the private constructor, so each public field of a
 * returned binding is non-null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CheckStopInputEditText;
import cn.raldefen.manage.views.ClearEditText;

public final class ActivityApplyintermediaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.applyIntermediary_anohterEnameIDId; that id is named like the another* ids, but
   * this field has no another prefix, so match fields to ids through bind rather than by name.
   */
  @NonNull
  public final ClearEditText enameIdInput;

  @NonNull
  public final CheckStopInputEditText anotherContactsInput;

  @NonNull
  public final ClearEditText anotherMailBoxInput;

  @NonNull
  public final ClearEditText anotherPhoneNumberInput;

  @NonNull
  public final ClearEditText anotherQqInput;

  @NonNull
  public final ClearEditText anotherTelInput;

  /**
   * Bound to R.id.applyIntermediary_bidPreceId; the only plain EditText here, while every other
   * text input uses the app's ClearEditText or CheckStopInputEditText type.
   */
  @NonNull
  public final EditText bidPrecedenceInput;

  /**
   * Bound to R.id.applyIntermediary_btn_submit.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Bound to R.id.applyIntermediary_contactByOtherWayId; a LinearLayout container rather than an
   * input, so its children are reached through the other fields.
   */
  @NonNull
  public final LinearLayout contactByOtherWayLayout;

  /**
   * Bound to R.id.applyIntermediary_contactByeNameIDId.
   */
  @NonNull
  public final TableRow contactByEnameIdRow;

  @NonNull
  public final CheckStopInputEditText contactsInput;

  @NonNull
  public final CheckStopInputEditText domainInput;

  /**
   * Bound to R.id.applyIntermediary_enameIdContactBtnId.
   */
  @NonNull
  public final RadioButton enameIdContactButton;

  @NonNull
  public final ClearEditText mailBoxInput;

  @NonNull
  public final RadioButton otherContactButton;

  @NonNull
  public final ClearEditText phoneNumberInput;

  /**
   * Bound to R.id.apply_scroll_view; like telBoxInput's R.id.apply_telBoxId, this id uses the
   * apply_ prefix rather than applyIntermediary_.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ClearEditText telBoxInput;

  /**
   * Bound to R.id.applyintermediary_msgbox; this id and the next two use an all-lowercase
   * applyintermediary_ prefix.
   */
  @NonNull
  public final CheckStopInputEditText messageBoxInput;

  @NonNull
  public final ClearEditText qqBoxInput;

  @NonNull
  public final TextView priceText;

  /**
   * Bound to R.id.cb_agreement_apply; from here on, ids follow a type_name_apply pattern, such as
   * rb_buy_apply for buyRadioButton.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * Bound to R.id.entrustagent_textview, the only id here without an apply-related part.
   */
  @NonNull
  public final TextView entrustAgentText;

  @NonNull
  public final RadioButton buyRadioButton;

  @NonNull
  public final RadioButton buyerPayRadioButton;

  @NonNull
  public final RadioButton halfPayRadioButton;

  @NonNull
  public final RadioButton sellRadioButton;

  @NonNull
  public final RadioButton sellerPayRadioButton;

  /**
   * Bound to R.id.rg_contact_apply; which radio buttons sit in which group is set by the layout,
   * not by this class.
   */
  @NonNull
  public final RadioGroup contactRadioGroup;

  @NonNull
  public final RadioGroup payRadioGroup;

  @NonNull
  public final RadioGroup transTypeRadioGroup;

  /**
   * Bound to R.id.tv_needPay_apply.
   */
  @NonNull
  public final TextView needPayText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The 33 parameters must stay in the order bind passes them; nine share the ClearEditText type
   * and seven the RadioButton type, so swapping two of the same type would compile but bind fields
   * to the wrong views.
   */
  private ActivityApplyintermediaryBinding(@NonNull LinearLayout rootLayout,
      @NonNull ClearEditText enameIdInput, @NonNull CheckStopInputEditText anotherContactsInput,
      @NonNull ClearEditText anotherMailBoxInput, @NonNull ClearEditText anotherPhoneNumberInput,
      @NonNull ClearEditText anotherQqInput, @NonNull ClearEditText anotherTelInput,
      @NonNull EditText bidPrecedenceInput, @NonNull Button submitButton,
      @NonNull LinearLayout contactByOtherWayLayout, @NonNull TableRow contactByEnameIdRow,
      @NonNull CheckStopInputEditText contactsInput, @NonNull CheckStopInputEditText domainInput,
      @NonNull RadioButton enameIdContactButton, @NonNull ClearEditText mailBoxInput,
      @NonNull RadioButton otherContactButton, @NonNull ClearEditText phoneNumberInput,
      @NonNull ScrollView scrollView, @NonNull ClearEditText telBoxInput,
      @NonNull CheckStopInputEditText messageBoxInput, @NonNull ClearEditText qqBoxInput,
      @NonNull TextView priceText, @NonNull CheckBox agreementCheckBox,
      @NonNull TextView entrustAgentText, @NonNull RadioButton buyRadioButton,
      @NonNull RadioButton buyerPayRadioButton, @NonNull RadioButton halfPayRadioButton,
      @NonNull RadioButton sellRadioButton, @NonNull RadioButton sellerPayRadioButton,
      @NonNull RadioGroup contactRadioGroup, @NonNull RadioGroup payRadioGroup,
      @NonNull RadioGroup transTypeRadioGroup, @NonNull TextView needPayText) {
    this.rootLayout = rootLayout;
    this.enameIdInput = enameIdInput;
    this.anotherContactsInput = anotherContactsInput;
    this.anotherMailBoxInput = anotherMailBoxInput;
    this.anotherPhoneNumberInput = anotherPhoneNumberInput;
    this.anotherQqInput = anotherQqInput;
    this.anotherTelInput = anotherTelInput;
    this.bidPrecedenceInput = bidPrecedenceInput;
    this.submitButton = submitButton;
    this.contactByOtherWayLayout = contactByOtherWayLayout;
    this.contactByEnameIdRow = contactByEnameIdRow;
    this.contactsInput = contactsInput;
    this.domainInput = domainInput;
    this.enameIdContactButton = enameIdContactButton;
    this.mailBoxInput = mailBoxInput;
    this.otherContactButton = otherContactButton;
    this.phoneNumberInput = phoneNumberInput;
    this.scrollView = scrollView;
    this.telBoxInput = telBoxInput;
    this.messageBoxInput = messageBoxInput;
    this.qqBoxInput = qqBoxInput;
    this.priceText = priceText;
    this.agreementCheckBox = agreementCheckBox;
    this.entrustAgentText = entrustAgentText;
    this.buyRadioButton = buyRadioButton;
    this.buyerPayRadioButton = buyerPayRadioButton;
    this.halfPayRadioButton = halfPayRadioButton;
    this.sellRadioButton = sellRadioButton;
    this.sellerPayRadioButton = sellerPayRadioButton;
    this.contactRadioGroup = contactRadioGroup;
    this.payRadioGroup = payRadioGroup;
    this.transTypeRadioGroup = transTypeRadioGroup;
    this.needPayText = needPayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
   * attributes in the XML are dropped and the view is attached nowhere.
   */
  @NonNull
  public static ActivityApplyintermediaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyintermediaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML attributes;
    // attachment is done separately below because inflating with attachToRoot true would return
    // parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_applyintermediary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyintermediaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the return and landing on the error path below
    // with id still holding the failed lookup. Because lookups run in this order, only the first
    // missing view is reported: if the first seven ids resolve but applyIntermediary_btn_submit
    // does not, id holds that id when the block exits and the 24 later lookups never run.
    missingId: {
      id = R.id.applyIntermediary_anohterEnameIDId;
      // findChildViewById returns its generic type unchecked, so if this id belongs to a different
      // widget type in the layout, the assignment throws ClassCastException instead of reaching
      // the missing-id path; the same holds for every lookup below.
      ClearEditText enameIdInput = ViewBindings.findChildViewById(rootView, id);
      if (enameIdInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_anotherContactsId;
      CheckStopInputEditText anotherContactsInput = ViewBindings.findChildViewById(rootView, id);
      if (anotherContactsInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_anotherMailBoxId;
      ClearEditText anotherMailBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (anotherMailBoxInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_anotherPhoneNumberId;
      ClearEditText anotherPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (anotherPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_anotherQqId;
      ClearEditText anotherQqInput = ViewBindings.findChildViewById(rootView, id);
      if (anotherQqInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_anotherTelId;
      ClearEditText anotherTelInput = ViewBindings.findChildViewById(rootView, id);
      if (anotherTelInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_bidPreceId;
      EditText bidPrecedenceInput = ViewBindings.findChildViewById(rootView, id);
      if (bidPrecedenceInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_contactByOtherWayId;
      LinearLayout contactByOtherWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactByOtherWayLayout == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_contactByeNameIDId;
      TableRow contactByEnameIdRow = ViewBindings.findChildViewById(rootView, id);
      if (contactByEnameIdRow == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_contactsId;
      CheckStopInputEditText contactsInput = ViewBindings.findChildViewById(rootView, id);
      if (contactsInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_domainId;
      CheckStopInputEditText domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_enameIdContactBtnId;
      RadioButton enameIdContactButton = ViewBindings.findChildViewById(rootView, id);
      if (enameIdContactButton == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_mailBoxId;
      ClearEditText mailBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (mailBoxInput == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_otherContactBtnId;
      RadioButton otherContactButton = ViewBindings.findChildViewById(rootView, id);
      if (otherContactButton == null) {
        break missingId;
      }

      id = R.id.applyIntermediary_phoneNumberId;
      ClearEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.apply_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.apply_telBoxId;
      ClearEditText telBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (telBoxInput == null) {
        break missingId;
      }

      id = R.id.applyintermediary_msgbox;
      CheckStopInputEditText messageBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxInput == null) {
        break missingId;
      }

      id = R.id.applyintermediary_qqbox;
      ClearEditText qqBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (qqBoxInput == null) {
        break missingId;
      }

      id = R.id.applyintermediary_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.cb_agreement_apply;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.entrustagent_textview;
      TextView entrustAgentText = ViewBindings.findChildViewById(rootView, id);
      if (entrustAgentText == null) {
        break missingId;
      }

      id = R.id.rb_buy_apply;
      RadioButton buyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (buyRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_buyerPay_apply;
      RadioButton buyerPayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (buyerPayRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_halfPay_apply;
      RadioButton halfPayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (halfPayRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_sell_apply;
      RadioButton sellRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sellRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_sellerPay_apply;
      RadioButton sellerPayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerPayRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_contact_apply;
      RadioGroup contactRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactRadioGroup == null) {
        break missingId;
      }

      id = R.id.rg_pay_apply;
      RadioGroup payRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (payRadioGroup == null) {
        break missingId;
      }

      id = R.id.rg_transType_apply;
      RadioGroup transTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (transTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_needPay_apply;
      TextView needPayText = ViewBindings.findChildViewById(rootView, id);
      if (needPayText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here. The argument order must match the constructor's parameter list
      // exactly.
      return new ActivityApplyintermediaryBinding((LinearLayout) rootView, enameIdInput,
          anotherContactsInput, anotherMailBoxInput, anotherPhoneNumberInput, anotherQqInput,
          anotherTelInput, bidPrecedenceInput, submitButton, contactByOtherWayLayout,
          contactByEnameIdRow, contactsInput, domainInput, enameIdContactButton, mailBoxInput,
          otherContactButton, phoneNumberInput, scrollView, telBoxInput, messageBoxInput, qqBoxInput, priceText,
          agreementCheckBox, entrustAgentText, buyRadioButton, buyerPayRadioButton, halfPayRadioButton,
          sellRadioButton, sellerPayRadioButton, contactRadioGroup, payRadioGroup, transTypeRadioGroup,
          needPayText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, of
    // the form package:type/entry, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
