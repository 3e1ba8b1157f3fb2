/*
 * Binds the item_book_result layout, a CardView root with an HKaiRoundTextView and two text views.
 * Either inflate overload inflates the layout and delegates to bind, which resolves the three
 * children by id and fails with the name of the first one missing.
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

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class ItemBookResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The lookup's generic result is cast to HKaiRoundTextView on assignment in bind, so a view of
   * another class under tv_action throws ClassCastException rather than reaching the missing-view
   * path.
   */
  @NonNull
  public final HKaiRoundTextView actionText;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final TextView resultText;

  private ItemBookResultBinding(@NonNull CardView rootView, @NonNull HKaiRoundTextView actionText,
      @NonNull TextView domainText, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.domainText = domainText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive the root's layout parameters from a container, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The checks run in the order tv_action, tv_domain, tv_result; only the first absent one is
    // reported, since the break skips the rest.
    missingId: {
      id = R.id.tv_action;
      HKaiRoundTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new ItemBookResultBinding((CardView) rootView, actionText, domainText, resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
