/*
 * Binds the dialog_trade_agreement layout, which holds a divider line and five TextViews: a title,
 * two tip texts, and agree and decline entries. inflate creates the view tree and delegates to
 * bind. bind resolves each child by id and constructs the binding around the ConstraintLayout
 * root. A layout missing any of the six ids fails in bind with a NullPointerException naming the
 * first absent one, so renaming an id in the XML without updating this class breaks binding at
 * runtime.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class DialogTradeAgreementBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned from getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTradeAgreeGoon;

  @NonNull
  public final TextView tvTradeDecline;

  @NonNull
  public final TextView tvTradeTip1;

  @NonNull
  public final TextView tvTradeTip2;

  @NonNull
  public final TextView tvTradeTitle;

  private DialogTradeAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvTradeAgreeGoon, @NonNull TextView tvTradeDecline,
      @NonNull TextView tvTradeTip1, @NonNull TextView tvTradeTip2, @NonNull TextView tvTradeTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvTradeAgreeGoon = tvTradeAgreeGoon;
    this.tvTradeDecline = tvTradeDecline;
    this.tvTradeTip1 = tvTradeTip1;
    this.tvTradeTip2 = tvTradeTip2;
    this.tvTradeTitle = tvTradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the dialog view on its own, with no container and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself (attachToRoot false); when
    // attachToParent is true, the separate addView call attaches it, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.dialog_trade_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // A labeled block instead of nested ifs. Any null result breaks to the error path with id
    // still set to the lookup that failed; for example, a missing tv_trade_tip2 leaves id at
    // R.id.tv_trade_tip2 after the line, tv_trade_agree_goon, tv_trade_decline and tv_trade_tip1
    // lookups have succeeded.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_trade_agree_goon;
      TextView tvTradeAgreeGoon = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAgreeGoon == null) {
        break missingId;
      }

      id = R.id.tv_trade_decline;
      TextView tvTradeDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDecline == null) {
        break missingId;
      }

      id = R.id.tv_trade_tip1;
      TextView tvTradeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_trade_tip2;
      TextView tvTradeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type, even
      // when all children were found.
      return new DialogTradeAgreementBinding((ConstraintLayout) rootView, line, tvTradeAgreeGoon,
          tvTradeDecline, tvTradeTip1, tvTradeTip2, tvTradeTitle);
    }
    // Converts the failing id into its package:type/entry name so the exception shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
