/*
 * Binds a grid-cell layout: a FrameLayout root with five text views, one ImageTextView and one
 * image view, all required. inflate builds the hierarchy and hands it to bind. bind looks each
 * child up in a fixed order, stores the root as container, and throws on the first absent id. All
 * fields are final and set once by the private constructor.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterEasysaledomaingridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView bidTimesText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageTextView domainNameView;

  /**
   * Not looked up: bind assigns the root itself, so container and getRoot() are one object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView remainderTimeText;

  @NonNull
  public final TextView schedulePriceText;

  @NonNull
  public final ImageView bondPriceImage;

  /**
   * Called only by bind, after every lookup succeeded.
   */
  private AdapterEasysaledomaingridBinding(@NonNull FrameLayout root,
      @NonNull TextView bidTimesText, @NonNull TextView descriptionText,
      @NonNull ImageTextView domainNameView, @NonNull FrameLayout container,
      @NonNull TextView remainderTimeText, @NonNull TextView schedulePriceText,
      @NonNull ImageView bondPriceImage) {
    this.root = root;
    this.bidTimesText = bidTimesText;
    this.descriptionText = descriptionText;
    this.domainNameView = domainNameView;
    this.container = container;
    this.remainderTimeText = remainderTimeText;
    this.schedulePriceText = schedulePriceText;
    this.bondPriceImage = bondPriceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterEasysaledomaingridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEasysaledomaingridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_easysaledomaingrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEasysaledomaingridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the missing view's id to the exception
      // below.
      id = R.id.adapter_easysale_bidtimes;
      TextView bidTimesText = ViewBindings.findChildViewById(rootView, id);
      if (bidTimesText == null) {
        break missingId;
      }

      id = R.id.adapter_easysale_descriptionId;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.adapter_easysale_domainNameId;
      ImageTextView domainNameView = ViewBindings.findChildViewById(rootView, id);
      if (domainNameView == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no id because the root cannot be missing. A root
      // that is not a FrameLayout throws ClassCastException even if later views are also absent.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.adapter_easysale_remainderTimeId;
      TextView remainderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainderTimeText == null) {
        break missingId;
      }

      id = R.id.adapter_easysale_schedulePriceId;
      TextView schedulePriceText = ViewBindings.findChildViewById(rootView, id);
      if (schedulePriceText == null) {
        break missingId;
      }

      id = R.id.bond_price_image;
      ImageView bondPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (bondPriceImage == null) {
        break missingId;
      }

      return new AdapterEasysaledomaingridBinding((FrameLayout) rootView, bidTimesText,
          descriptionText, domainNameView, container, remainderTimeText, schedulePriceText,
          bondPriceImage);
    }
    // Example: if only R.id.bond_price_image is missing, the five earlier lookups pass and id
    // holds that id here. The message ends with its package:id/bond_price_image resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
