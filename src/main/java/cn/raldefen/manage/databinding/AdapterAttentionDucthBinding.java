/*
 * Binds the adapter_attention_ducth layout, whose root is the project's SwipeItemLayout. Five
 * child views are found by id beneath it. The root itself is exposed a second time as swipeItem
 * without a lookup. The inflate overloads create the root and pass it to bind. bind throws, naming
 * the first absent id, if any lookup fails.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterAttentionDucthBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final FrameLayout adapterLl;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageTextView domainNameId;

  /**
   * The same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final SwipeItemLayout swipeItem;

  @NonNull
  public final TextView tradePriceId;

  @NonNull
  public final TextView tradeTimeId;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private AdapterAttentionDucthBinding(@NonNull SwipeItemLayout rootView,
      @NonNull FrameLayout adapterLl, @NonNull Button delete,
      @NonNull ImageTextView domainNameId, @NonNull SwipeItemLayout swipeItem,
      @NonNull TextView tradePriceId, @NonNull TextView tradeTimeId) {
    this.rootView = rootView;
    this.adapterLl = adapterLl;
    this.delete = delete;
    this.domainNameId = domainNameId;
    this.swipeItem = swipeItem;
    this.tradePriceId = tradePriceId;
    this.tradeTimeId = tradeTimeId;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionDucthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionDucthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated SwipeItemLayout itself because attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_attention_ducth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionDucthBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // The order matters for reporting. For example, with adapter_ll and delete present but
    // domainNameId missing, id ends as R.id.domainNameId and nothing further is searched.
    missingId: {
      id = R.id.adapter_ll;
      FrameLayout adapterLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterLl == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.domainNameId;
      ImageTextView domainNameId = ViewBindings.findChildViewById(rootView, id);
      if (domainNameId == null) {
        break missingId;
      }

      // No lookup and no id change happen here, and the next step reassigns id before any break.
      // Unlike the later root cast, this cast runs in the middle of the lookups, so a root of
      // another type throws a ClassCastException before tradePriceId and tradeTimeId are searched.
      SwipeItemLayout swipeItem = (SwipeItemLayout) rootView;

      id = R.id.tradePriceId;
      TextView tradePriceId = ViewBindings.findChildViewById(rootView, id);
      if (tradePriceId == null) {
        break missingId;
      }

      id = R.id.tradeTimeId;
      TextView tradeTimeId = ViewBindings.findChildViewById(rootView, id);
      if (tradeTimeId == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has passed.
      return new AdapterAttentionDucthBinding((SwipeItemLayout) rootView, adapterLl, delete,
          domainNameId, swipeItem, tradePriceId, tradeTimeId);
    }
    // Converts the failed int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
