/*
 * Inflates the adapter_publicquickauctionlist layout and holds typed references to its
 * LinearLayout root and thirteen of its child views, so list code can reach them without repeated
 * lookups. Both inflate overloads lead into bind. bind looks up each view by id beneath the root,
 * then hands all of them to the private constructor in one call. A binding exists only when every
 * view was found; otherwise bind throws before any object is built. All references are final and
 * set once, so a binding stays tied to the view tree it was created from.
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

public final class AdapterPublicquickauctionlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind casts the given view to LinearLayout, so
   * the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TableRow tabSpecial;

  @NonNull
  public final ImageTextView domain;

  @NonNull
  public final EditText introEdit;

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
   * Private, so bind is the only way in; bind passes nothing it has not checked for null, so every
   * field is non-null after construction.
   */
  private AdapterPublicquickauctionlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView line, @NonNull TableRow tabSpecial, @NonNull ImageTextView domain,
      @NonNull EditText introEdit, @NonNull ImageView downImage, @NonNull ImageView errorImage,
      @NonNull LinearLayout allLayout, @NonNull LinearLayout detailsLayout,
      @NonNull TextView endTimeText, @NonNull TextView priceText, @NonNull TextView specialText,
      @NonNull TextView startTimeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.line = line;
    this.tabSpecial = tabSpecial;
    this.domain = domain;
    this.introEdit = introEdit;
    this.downImage = downImage;
    this.errorImage = errorImage;
    this.allLayout = allLayout;
    this.detailsLayout = detailsLayout;
    this.endTimeText = endTimeText;
    this.priceText = priceText;
    this.specialText = specialText;
    this.startTimeText = startTimeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublicquickauctionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller gets a detached root and must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublicquickauctionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent. parent still supplies layout params for that root, and the attach happens on
    // the next lines.
    View root = inflater.inflate(R.layout.adapter_publicquickauctionlist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublicquickauctionlistBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first miss: if both
    // public_adapter_quick_tv_price and public_adapter_quick_tv_time were absent, only tv_price
    // would be reported.
    missingId: {
      id = R.id.adapter_public_line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.adapter_public_tab_special;
      TableRow tabSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tabSpecial == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_Domain;
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_edt_jianjie;
      EditText introEdit = ViewBindings.findChildViewById(rootView, id);
      if (introEdit == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_img_down;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_img_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_ll_all;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_ll_details;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_tv_endtTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_tv_special;
      TextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_tv_startTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.public_adapter_quick_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast assumes the same LinearLayout
      // root that getRoot() returns.
      return new AdapterPublicquickauctionlistBinding((LinearLayout) rootView, line, tabSpecial,
          domain, introEdit, downImage, errorImage, allLayout, detailsLayout, endTimeText,
          priceText, specialText, startTimeText, timeText);
    }
    // getResourceName gives the full name, such as "cn.raldefen.manage:id/adapter_public_line", so
    // the message identifies the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of inflate, so a layout lacking any of these ids fails at
    // inflation instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
