/*
 * Binds item_selling_bind: a ConstraintLayout root with an arrow image, a check text, a domain
 * view, two price texts and a time text. inflate builds the layout and calls bind. bind performs
 * six lookups in order and throws an error naming the first id it cannot find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemSellingBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CheckTextView checkText;

  /**
   * tv_domain is bound here as an ImageTextView, while ItemResultBinding binds the same id as a
   * TextView. The type follows whichever layout is inflated.
   */
  @NonNull
  public final ImageTextView domainText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; bind is its only caller and passes only views that were found.
   */
  private ItemSellingBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CheckTextView checkText,
      @NonNull ImageTextView domainText, @NonNull TextView priceText,
      @NonNull TextView priceTitleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.checkText = checkText;
    this.domainText = domainText;
    this.priceText = priceText;
    this.priceTitleText = priceTitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the item itself. Manual attaching needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_selling_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingBindBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // The six lookups run in field order; the first null leaves the block with id naming that
    // view.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // iv_check is typed as a CheckTextView; a view of another class under this id throws
      // ClassCastException at this assignment rather than yielding null.
      CheckTextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView priceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemSellingBindBinding((ConstraintLayout) rootView, arrowImage, checkText,
          domainText, priceText, priceTitleText, timeText);
    }
    // For example, a missing tv_time gives a message ending in the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
