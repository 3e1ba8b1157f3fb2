/*
 * Gives typed access to the eighteen child views of the activity_entrustagent layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * child in a fixed order, stops at the first one that is absent, and otherwise hands them all to
 * the private constructor. Several fields use the app's own CheckStopInputEditText and
 * ClearEditText types, so each lookup also requires that the view in the layout really is of that
 * class.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CheckStopInputEditText;
import cn.raldefen.manage.views.ClearEditText;

public final class ActivityEntrustagentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The scroll view is a child of the root, not the root itself, so it is looked up like the other
   * children.
   */
  @NonNull
  public final ScrollView entrustAgentScroll;

  @NonNull
  public final EditText bidPriceEdit;

  @NonNull
  public final CheckBox checkBox;

  /**
   * contactsEdit, domainEdit and msgBoxEdit are CheckStopInputEditText fields, while mailBoxEdit,
   * phoneNumberEdit, qqBoxEdit and telBoxEdit are ClearEditText. Changing a view's class in the
   * layout means changing its field type here too.
   */
  @NonNull
  public final CheckStopInputEditText contactsEdit;

  @NonNull
  public final CheckStopInputEditText domainEdit;

  @NonNull
  public final ClearEditText mailBoxEdit;

  @NonNull
  public final CheckStopInputEditText msgBoxEdit;

  @NonNull
  public final ClearEditText phoneNumberEdit;

  @NonNull
  public final ClearEditText qqBoxEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final ClearEditText telBoxEdit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView priceText;

  /**
   * The three radio buttons and their group are stored as four separate required fields, and none
   * of them is reached through payGroup.
   */
  @NonNull
  public final RadioButton buyerPayButton;

  @NonNull
  public final RadioButton halfPayButton;

  @NonNull
  public final RadioButton sellerPayButton;

  @NonNull
  public final RadioGroup payGroup;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityEntrustagentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView entrustAgentScroll, @NonNull EditText bidPriceEdit,
      @NonNull CheckBox checkBox, @NonNull CheckStopInputEditText contactsEdit,
      @NonNull CheckStopInputEditText domainEdit, @NonNull ClearEditText mailBoxEdit,
      @NonNull CheckStopInputEditText msgBoxEdit, @NonNull ClearEditText phoneNumberEdit,
      @NonNull ClearEditText qqBoxEdit, @NonNull Button submit, @NonNull ClearEditText telBoxEdit,
      @NonNull TextView textView, @NonNull TextView needPayText, @NonNull TextView priceText,
      @NonNull RadioButton buyerPayButton, @NonNull RadioButton halfPayButton,
      @NonNull RadioButton sellerPayButton, @NonNull RadioGroup payGroup) {
    this.rootView = rootView;
    this.entrustAgentScroll = entrustAgentScroll;
    this.bidPriceEdit = bidPriceEdit;
    this.checkBox = checkBox;
    this.contactsEdit = contactsEdit;
    this.domainEdit = domainEdit;
    this.mailBoxEdit = mailBoxEdit;
    this.msgBoxEdit = msgBoxEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.qqBoxEdit = qqBoxEdit;
    this.submit = submit;
    this.telBoxEdit = telBoxEdit;
    this.textView = textView;
    this.needPayText = needPayText;
    this.priceText = priceText;
    this.buyerPayButton = buyerPayButton;
    this.halfPayButton = halfPayButton;
    this.sellerPayButton = sellerPayButton;
    this.payGroup = payGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustagentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root is what comes back. Attaching happens
    // only afterwards, through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_entrustagent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustagentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any of the eighteen checks jump straight to the error path with id
    // still naming the view that failed. A full pass returns before the code after the block.
    missingId: {
      id = R.id.entrust_agent_scroll;
      ScrollView entrustAgentScroll = ViewBindings.findChildViewById(rootView, id);
      if (entrustAgentScroll == null) {
        break missingId;
      }

      // Declared as a plain EditText, so any EditText subclass with this ID is accepted.
      id = R.id.entrustagent_bidPriceId;
      EditText bidPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.entrustagent_contactsId;
      // The layout's view must be a CheckStopInputEditText. A view of another class with this ID
      // throws ClassCastException here rather than being reported as missing.
      CheckStopInputEditText contactsEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactsEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_domainId;
      CheckStopInputEditText domainEdit = ViewBindings.findChildViewById(rootView, id);
      if (domainEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_mailBoxId;
      ClearEditText mailBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (mailBoxEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_msgBoxId;
      CheckStopInputEditText msgBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (msgBoxEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_phoneNumberId;
      ClearEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_qqBoxId;
      ClearEditText qqBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (qqBoxEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_submitBtnId;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.entrustagent_telBoxId;
      ClearEditText telBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (telBoxEdit == null) {
        break missingId;
      }

      id = R.id.entrustagent_textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.entrustagent_tv_needPay;
      TextView needPayText = ViewBindings.findChildViewById(rootView, id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.entrustagent_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, so they are found wherever they sit beneath
      // it, not only inside rg_pay_entrust.
      id = R.id.rb_buyerPay_entrust;
      RadioButton buyerPayButton = ViewBindings.findChildViewById(rootView, id);
      if (buyerPayButton == null) {
        break missingId;
      }

      id = R.id.rb_halfPay_entrust;
      RadioButton halfPayButton = ViewBindings.findChildViewById(rootView, id);
      if (halfPayButton == null) {
        break missingId;
      }

      id = R.id.rb_sellerPay_entrust;
      RadioButton sellerPayButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerPayButton == null) {
        break missingId;
      }

      // The group is looked up last. If only the group is absent, every earlier lookup succeeds
      // and the error names rg_pay_entrust.
      id = R.id.rg_pay_entrust;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityEntrustagentBinding((LinearLayout) rootView, entrustAgentScroll,
          bidPriceEdit, checkBox, contactsEdit, domainEdit, mailBoxEdit, msgBoxEdit,
          phoneNumberEdit, qqBoxEdit, submit, telBoxEdit, textView, needPayText, priceText,
          buyerPayButton, halfPayButton, sellerPayButton, payGroup);
    }
    // Runs only when a break left the block. id then holds the first ID in lookup order that had
    // no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
