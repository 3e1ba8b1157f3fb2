/*
 * Wraps the dialog_dns_tip layout in a typed holder for two buttons and three text views. Each
 * inflate path ends in bind(), which looks the five ids up in the order btn_negative,
 * btn_positive, tip_text, title_text, tv_message. The holder is built only when every lookup
 * succeeds; otherwise bind() throws. The fields and getRoot() are fixed once the holder is built.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Holds the views of R.layout.dialog_dns_tip. Every field is set once in the constructor and
 * is never null, because bind() builds no instance while any view is absent.
 */
public final class DialogDnsTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMessage;

  private DialogDnsTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tipText = tipText;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDnsTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays unattached and has
    // no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDnsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, not the parent; attaching,
    // when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_dns_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDnsTipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The labeled block lets every failed lookup leave through one break, and the code after the
    // block runs only after such a break, since the block ends in a return. With both tip_text and
    // tv_message missing, the exception names tip_text because it is checked first.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDnsTipBinding((LinearLayout) rootView, btnNegative, btnPositive, tipText,
          titleText, tvMessage);
    }
    // getResourceName gives the type/entry name of id, so the message reads id/title_text rather
    // than a bare number when the title view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
