/*
 * Binds the editable listing row: twenty-four required child views under a LinearLayout root. They
 * include image views, table rows, text views, three edit texts, linear layouts and one
 * ImageTextView. inflate builds the hierarchy and hands it to bind. bind looks the children up in
 * a fixed order and throws on the first absent id. Only when all are present does it pass them
 * positionally to the private constructor. The binding holds references only; text typed into the
 * edit fields lives in those views and must be read from them.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterEasysellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The public fields below match the lookups in bind one for one. Adding or removing a view means
   * changing a field, a constructor parameter, a lookup and a constructor argument together.
   */
  @NonNull
  public final ImageView biddingImage;

  @NonNull
  public final ImageView specialImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TableRow biddingTab;

  @NonNull
  public final TableRow specialTab;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final TextView priceTypeTopText;

  /**
   * retainEdit, introEdit and priceEdit are EditText views. Their current input is read from and
   * written to the views themselves; the binding keeps no copy.
   */
  @NonNull
  public final EditText retainEdit;

  @NonNull
  public final LinearLayout flowPattingLayout;

  /**
   * Cast to ImageTextView at assignment in bind, so a view with this id of another type throws
   * ClassCastException.
   */
  @NonNull
  public final ImageTextView domainView;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specialText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView timeText;

  /**
   * Like biddingTab and specialTab, this is a TableRow reference; the binding does not set its
   * visibility or contents.
   */
  @NonNull
  public final TableRow rtPriceTab;

  @NonNull
  public final TextView flowPattingPriceText;

  @NonNull
  public final TextView rtRuleText;

  /**
   * Arguments are positional and many share a type, such as the seven TextViews and four
   * ImageViews. Swapping two of the same type in bind's call still compiles but wires each field
   * to the other's view.
   */
  private AdapterEasysellBinding(@NonNull LinearLayout root, @NonNull ImageView biddingImage,
      @NonNull ImageView specialImage, @NonNull ImageView lineImage,
      @NonNull TableRow biddingTab, @NonNull TableRow specialTab,
      @NonNull TextView priceTypeText, @NonNull TextView priceTypeTopText,
      @NonNull EditText retainEdit, @NonNull LinearLayout flowPattingLayout,
      @NonNull ImageTextView domainView, @NonNull EditText introEdit, @NonNull EditText priceEdit,
      @NonNull ImageView downImage, @NonNull ImageView errorImage,
      @NonNull LinearLayout allLayout, @NonNull LinearLayout detailsLayout,
      @NonNull TextView endTimeText, @NonNull TextView priceText, @NonNull TextView specialText,
      @NonNull TextView startTimeText, @NonNull TextView timeText, @NonNull TableRow rtPriceTab,
      @NonNull TextView flowPattingPriceText, @NonNull TextView rtRuleText) {
    this.root = root;
    this.biddingImage = biddingImage;
    this.specialImage = specialImage;
    this.lineImage = lineImage;
    this.biddingTab = biddingTab;
    this.specialTab = specialTab;
    this.priceTypeText = priceTypeText;
    this.priceTypeTopText = priceTypeTopText;
    this.retainEdit = retainEdit;
    this.flowPattingLayout = flowPattingLayout;
    this.domainView = domainView;
    this.introEdit = introEdit;
    this.priceEdit = priceEdit;
    this.downImage = downImage;
    this.errorImage = errorImage;
    this.allLayout = allLayout;
    this.detailsLayout = detailsLayout;
    this.endTimeText = endTimeText;
    this.priceText = priceText;
    this.specialText = specialText;
    this.startTimeText = startTimeText;
    this.timeText = timeText;
    this.rtPriceTab = rtPriceTab;
    this.flowPattingPriceText = flowPattingPriceText;
    this.rtRuleText = rtRuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterEasysellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEasysellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned and bound.
    // A true attachToParent then needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.adapter_easysell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEasysellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any break leaves this block with id naming the view that was not found, skipping every later
    // lookup and the constructor.
    missingId: {
      // id is assigned before each lookup so the failure path below always has the id of the view
      // that was just searched for.
      id = R.id.adapter_public_img_price_bidding;
      // findChildViewById searches rootView's descendants and returns null when none has this id;
      // the cast to the declared type happens on assignment.
      ImageView biddingImage = ViewBindings.findChildViewById(rootView, id);
      if (biddingImage == null) {
        break missingId;
      }

      id = R.id.adapter_public_img_special;
      ImageView specialImage = ViewBindings.findChildViewById(rootView, id);
      if (specialImage == null) {
        break missingId;
      }

      id = R.id.adapter_public_line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.adapter_public_tab_price_bidding;
      TableRow biddingTab = ViewBindings.findChildViewById(rootView, id);
      if (biddingTab == null) {
        break missingId;
      }

      id = R.id.adapter_public_tab_special;
      TableRow specialTab = ViewBindings.findChildViewById(rootView, id);
      if (specialTab == null) {
        break missingId;
      }

      id = R.id.adapter_public_tv_priceType;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      id = R.id.adapter_public_tv_priceType_top;
      TextView priceTypeTopText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTopText == null) {
        break missingId;
      }

      // First EditText lookup. A view with this id that is not an EditText throws
      // ClassCastException here instead of reaching the missing-view path.
      id = R.id.ed_retain;
      EditText retainEdit = ViewBindings.findChildViewById(rootView, id);
      if (retainEdit == null) {
        break missingId;
      }

      id = R.id.ll_flowpatting;
      LinearLayout flowPattingLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowPattingLayout == null) {
        break missingId;
      }

      // The only custom-view lookup in this layout; it needs an ImageTextView, not just any view
      // with this id.
      id = R.id.public_adapter_aprice_Domain;
      ImageTextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_edt_jianjie;
      EditText introEdit = ViewBindings.findChildViewById(rootView, id);
      if (introEdit == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_edt_price;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_img_down;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_img_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_ll_all;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_ll_details;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_endtTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_special;
      TextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_startTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // These last three lookups belong to the retain-price row and the flow-patting price. Like
      // the rest, they are required: a layout variant without them fails to bind.
      id = R.id.tr_rtPrice;
      TableRow rtPriceTab = ViewBindings.findChildViewById(rootView, id);
      if (rtPriceTab == null) {
        break missingId;
      }

      id = R.id.tv_flowpatting_price;
      TextView flowPattingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (flowPattingPriceText == null) {
        break missingId;
      }

      id = R.id.tv_rtrule;
      TextView rtRuleText = ViewBindings.findChildViewById(rootView, id);
      if (rtRuleText == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-four lookups passed. A root that is not a
      // LinearLayout throws ClassCastException only once every child was found.
      return new AdapterEasysellBinding((LinearLayout) rootView, biddingImage, specialImage,
          lineImage, biddingTab, specialTab, priceTypeText, priceTypeTopText, retainEdit,
          flowPattingLayout, domainView, introEdit, priceEdit, downImage, errorImage, allLayout,
          detailsLayout, endTimeText, priceText, specialText, startTimeText, timeText, rtPriceTab,
          flowPattingPriceText, rtRuleText);
    }
    // Example: if both R.id.ed_retain and R.id.tv_rtrule are missing, ed_retain is reached first
    // as the eighth lookup. id holds it here, and the message names only package:id/ed_retain.
    // tv_rtrule is reported only after the first view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
