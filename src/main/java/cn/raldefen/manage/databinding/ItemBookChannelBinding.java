/*
 * Binds the item_book_channel layout: a CardView root holding a line view and five text views,
 * each exposed as a final public field. Both inflate overloads inflate the layout and hand the
 * root to bind, which is also the entry point for a view inflated elsewhere. bind resolves every
 * child by id and builds the instance only when all are present. After construction nothing
 * changes, and getRoot returns the CardView that bind received.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemBookChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specialTipText;

  @NonNull
  public final TextView symbolText;

  private ItemBookChannelBinding(@NonNull CardView rootView, @NonNull View line,
      @NonNull TextView channelText, @NonNull TextView detailText, @NonNull TextView priceText,
      @NonNull TextView specialTipText, @NonNull TextView symbolText) {
    this.rootView = rootView;
    this.line = line;
    this.channelText = channelText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.specialTipText = specialTipText;
    this.symbolText = symbolText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView below, so
    // attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_book_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's id. For example, if tv_price is absent, line, tv_channel and tv_detail are found
    // first and id is R.id.tv_price when the block exits.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_specialTip;
      TextView specialTipText = ViewBindings.findChildViewById(rootView, id);
      if (specialTipText == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other type throws ClassCastException
      // here, after all six lookups have succeeded.
      return new ItemBookChannelBinding((CardView) rootView, line, channelText, detailText,
          priceText, specialTipText, symbolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
