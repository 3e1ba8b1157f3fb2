/*
 * Holds typed references to the views of the activity_applydelay layout so callers can read and
 * set them without repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up fifteen child views in a fixed order and passes them, with the root
 * cast to LinearLayout, to the private constructor. If any lookup finds nothing, bind stops there
 * and throws a NullPointerException naming that id, so every public field of a returned binding is
 * non-null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityApplydelayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.applay; the field name and the id are spelled differently, so search the layout
   * by the id when tracing this button.
   */
  @NonNull
  public final Button applyButton;

  /**
   * Bound to R.id.applay_days, which is likewise spelled differently from the field.
   */
  @NonNull
  public final TextView applyDays;

  @NonNull
  public final TextView buyer;

  @NonNull
  public final TextView domainName;

  @NonNull
  public final TableRow domainRow;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeName;

  @NonNull
  public final TextView myEndTime;

  @NonNull
  public final TextView myStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final TextView seller;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusName;

  /**
   * Bound to R.id.textView6.
   */
  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call in bind, and because fourteen parameters share the
   * TextView type, swapping two of them would still compile but wire fields to the wrong views.
   */
  private ActivityApplydelayBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button applyButton, @NonNull TextView applyDays, @NonNull TextView buyer,
      @NonNull TextView domainName, @NonNull TableRow domainRow, @NonNull TextView endTime,
      @NonNull TextView endTimeName, @NonNull TextView myEndTime, @NonNull TextView myStatus,
      @NonNull TextView price, @NonNull TextView priceName, @NonNull TextView seller,
      @NonNull TextView status, @NonNull TextView statusName, @NonNull TextView textView6) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.applyDays = applyDays;
    this.buyer = buyer;
    this.domainName = domainName;
    this.domainRow = domainRow;
    this.endTime = endTime;
    this.endTimeName = endTimeName;
    this.myEndTime = myEndTime;
    this.myStatus = myStatus;
    this.price = price;
    this.priceName = priceName;
    this.seller = seller;
    this.status = status;
    this.statusName = statusName;
    this.textView6 = textView6;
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
  public static ActivityApplydelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplydelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML attributes;
    // attachment is done separately below because inflating with attachToRoot true would return
    // parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_applydelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplydelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the return and landing on the error path below
    // with id still holding the failed lookup. Lookups run in this order, so only the first
    // missing view is reported: if applay and applay_days resolve but buyer does not, id is
    // R.id.buyer when the block exits.
    missingId: {
      id = R.id.applay;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applay_days;
      TextView applyDays = ViewBindings.findChildViewById(rootView, id);
      if (applyDays == null) {
        break missingId;
      }

      id = R.id.buyer;
      TextView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.domain_name;
      TextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domain_row;
      TableRow domainRow = ViewBindings.findChildViewById(rootView, id);
      if (domainRow == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_name;
      TextView endTimeName = ViewBindings.findChildViewById(rootView, id);
      if (endTimeName == null) {
        break missingId;
      }

      id = R.id.my_end_time;
      TextView myEndTime = ViewBindings.findChildViewById(rootView, id);
      if (myEndTime == null) {
        break missingId;
      }

      id = R.id.my_status;
      TextView myStatus = ViewBindings.findChildViewById(rootView, id);
      if (myStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_name;
      TextView priceName = ViewBindings.findChildViewById(rootView, id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplydelayBinding((LinearLayout) rootView, applyButton, applyDays, buyer,
          domainName, domainRow, endTime, endTimeName, myEndTime, myStatus, price, priceName,
          seller, status, statusName, textView6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, of
    // the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
