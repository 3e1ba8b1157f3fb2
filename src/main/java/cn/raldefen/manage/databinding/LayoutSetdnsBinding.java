/*
 * Binds layout_setdns to typed fields: six EditTexts, a title TextView, and the LinearLayout root
 * exposed both privately and as rootLayout. inflate builds the tree, and bind checks seven ids in
 * a fixed order, setdns_ed_dns1 through setdns_ed_dns6 and then textView8, throwing with the first
 * absent one. The returned holder only stores references; reading or validating the entered text
 * is left to its users.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutSetdnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText dns1EditText;

  @NonNull
  public final EditText dns2EditText;

  @NonNull
  public final EditText dns3EditText;

  @NonNull
  public final EditText dns4EditText;

  @NonNull
  public final EditText dns5EditText;

  @NonNull
  public final EditText dns6EditText;

  /**
   * Taken from the view with id textView8; callers use this field name, not the id.
   */
  @NonNull
  public final TextView titleTextView;

  private LayoutSetdnsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull EditText dns1EditText, @NonNull EditText dns2EditText, @NonNull EditText dns3EditText,
      @NonNull EditText dns4EditText, @NonNull EditText dns5EditText, @NonNull EditText dns6EditText,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.dns1EditText = dns1EditText;
    this.dns2EditText = dns2EditText;
    this.dns3EditText = dns3EditText;
    this.dns4EditText = dns4EditText;
    this.dns5EditText = dns5EditText;
    this.dns6EditText = dns6EditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetdnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetdnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent only contributes layout parameters.
    // addView then performs the attach and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setdns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetdnsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // ahead of any missing-id check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The six fields are filled in the same order as the ids, so dns1EditText holds
      // setdns_ed_dns1, and so on up to six. Reordering these blocks only changes which missing id
      // is reported first.
      id = R.id.setdns_ed_dns1;
      EditText dns1EditText = ViewBindings.findChildViewById(rootView, id);
      if (dns1EditText == null) {
        break missingId;
      }

      id = R.id.setdns_ed_dns2;
      EditText dns2EditText = ViewBindings.findChildViewById(rootView, id);
      if (dns2EditText == null) {
        break missingId;
      }

      id = R.id.setdns_ed_dns3;
      EditText dns3EditText = ViewBindings.findChildViewById(rootView, id);
      if (dns3EditText == null) {
        break missingId;
      }

      id = R.id.setdns_ed_dns4;
      EditText dns4EditText = ViewBindings.findChildViewById(rootView, id);
      if (dns4EditText == null) {
        break missingId;
      }

      id = R.id.setdns_ed_dns5;
      EditText dns5EditText = ViewBindings.findChildViewById(rootView, id);
      if (dns5EditText == null) {
        break missingId;
      }

      id = R.id.setdns_ed_dns6;
      EditText dns6EditText = ViewBindings.findChildViewById(rootView, id);
      if (dns6EditText == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutSetdnsBinding((LinearLayout) rootView, rootLayout, dns1EditText, dns2EditText,
          dns3EditText, dns4EditText, dns5EditText, dns6EditText, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
