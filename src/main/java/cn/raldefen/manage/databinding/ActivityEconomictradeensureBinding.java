/*
 * Gives typed, non-null access to the views of the activity_economictradeensure layout. Both
 * inflate overloads build the tree and pass it to bind. bind checks each required id in turn and
 * then constructs the object, or throws naming the first missing view. The constructor is private,
 * so every instance comes from a successful bind.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

/**
 * View Binding Class for activity_economictradeensure.xml layout
 */
public final class ActivityEconomictradeensureBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is assigned from bind's cast of rootView to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public final references into the inflated tree. A view under the same id with a different type
   * makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final TextView agentPrice;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Declared as the project's ThreeTextLinearLayout, so domain_three in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ThreeTextLinearLayout domainThree;

  @NonNull
  public final Button ensure;

  @NonNull
  public final TextView needPay;

  @NonNull
  public final TextView otherCost;

  @NonNull
  public final TextView price;

  @NonNull
  public final TableRow tbAgentPrice;

  @NonNull
  public final TableRow tbOtherCost;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPayReceive;

  /**
   * Only bind calls this constructor, after every argument has been found, so no field can end up
   * null.
   */
  private ActivityEconomictradeensureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentPrice, @NonNull CheckBox cbAgreement,
      @NonNull ThreeTextLinearLayout domainThree, @NonNull Button ensure, @NonNull TextView needPay,
      @NonNull TextView otherCost, @NonNull TextView price, @NonNull TableRow tbAgentPrice,
      @NonNull TableRow tbOtherCost, @NonNull TextView tvAgreement, @NonNull TextView tvPayReceive) {
    this.rootLayout = rootView;
    this.agentPrice = agentPrice;
    this.cbAgreement = cbAgreement;
    this.domainThree = domainThree;
    this.ensure = ensure;
    this.needPay = needPay;
    this.otherCost = otherCost;
    this.price = price;
    this.tbAgentPrice = tbAgentPrice;
    this.tbOtherCost = tbOtherCost;
    this.tvAgreement = tvAgreement;
    this.tvPayReceive = tvPayReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEconomictradeensureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomictradeensureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. The parent
    // still supplies LayoutParams while the tree is built.
    View root = inflater.inflate(R.layout.activity_economictradeensure, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomictradeensureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Code after this labeled block runs only after a break, with id holding the lookup that
    // returned null.
    missingId: {
      // The order of checks decides which id is reported. If both agentPrice and tv_pay_receive
      // are missing, agentPrice is named.
      id = R.id.agentPrice;
      TextView agentPrice = ViewBindings.findChildViewById(rootView, id);
      if (agentPrice == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.domain_three;
      ThreeTextLinearLayout domainThree = ViewBindings.findChildViewById(rootView, id);
      if (domainThree == null) {
        break missingId;
      }

      id = R.id.ensure;
      Button ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.needPay;
      TextView needPay = ViewBindings.findChildViewById(rootView, id);
      if (needPay == null) {
        break missingId;
      }

      id = R.id.otherCost;
      TextView otherCost = ViewBindings.findChildViewById(rootView, id);
      if (otherCost == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tb_agentPrice;
      TableRow tbAgentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tbAgentPrice == null) {
        break missingId;
      }

      id = R.id.tb_otherCost;
      TableRow tbOtherCost = ViewBindings.findChildViewById(rootView, id);
      if (tbOtherCost == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pay_receive;
      TextView tvPayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReceive == null) {
        break missingId;
      }

      // Every lookup has passed, and the root must be a LinearLayout for this cast to succeed.
      return new ActivityEconomictradeensureBinding((LinearLayout) rootView, agentPrice,
          cbAgreement, domainThree, ensure, needPay, otherCost, price, tbAgentPrice, tbOtherCost,
          tvAgreement, tvPayReceive);
    }
    // Resolves the failing id to its package:type/entry name, for example ending in id/needPay, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
