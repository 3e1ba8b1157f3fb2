/*
 * Inflates the item_dns layout, or wraps one already inflated, and exposes its LinearLayout root,
 * an EditText and a TextView. Both inflate overloads end in bind. Bind looks up edt_dns and then
 * tv_title, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the absent id.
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

public final class ItemDnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the editable field. Its text is read and written through this reference; the binding
   * itself keeps no copy of the value.
   */
  @NonNull
  public final EditText edtDns;

  @NonNull
  public final TextView tvTitle;

  private ItemDnsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDns,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtDns = edtDns;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Builds layout params from parent without attaching. addView below does the attaching only
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edt_dns;
      EditText edtDns = ViewBindings.findChildViewById(rootView, id);
      if (edtDns == null) {
        break missingId;
      }

      // Runs only after edt_dns was found, so a layout missing both views reports edt_dns.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast comes after both lookups, so missing children
      // are reported first.
      return new ItemDnsBinding((LinearLayout) rootView, edtDns, tvTitle);
    }
    // Resolves the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
