/*
 * Holds typed references to the views of the item_result layout so callers do not repeat id
 * lookups. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from calling bind directly on a view that is already built. bind resolves eight child
 * ids in a fixed order and stops at the first one it cannot find, throwing an error that names
 * that id. The root must be a ConstraintLayout, because bind casts it to that type before building
 * the instance.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class ItemResultBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final HKaiRoundTextView operateButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final HKaiRoundTextView whoisButton;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ItemResultBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox checkBox, @NonNull ImageView loadingIcon, @NonNull TextView describeText,
      @NonNull TextView domainText, @NonNull HKaiRoundTextView operateButton,
      @NonNull TextView priceText, @NonNull HKaiRoundTextView whoisButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.loadingIcon = loadingIcon;
    this.describeText = describeText;
    this.domainText = domainText;
    this.operateButton = operateButton;
    this.priceText = priceText;
    this.whoisButton = whoisButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the returned
    // root stays the item itself rather than the parent. When attachToParent is true, the parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when it
      // is absent, which sends control to the throw after the block.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cb_view;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      HKaiRoundTextView operateButton = ViewBindings.findChildViewById(rootView, id);
      if (operateButton == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_whois;
      HKaiRoundTextView whoisButton = ViewBindings.findChildViewById(rootView, id);
      if (whoisButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemResultBinding((ConstraintLayout) rootView, barrier, checkBox, loadingIcon,
          describeText, domainText, operateButton, priceText, whoisButton);
    }
    // Only the first gap is reported: if both barrier and cb_view are missing, id still holds
    // R.id.barrier, so the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
