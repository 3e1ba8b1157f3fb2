/*
 * Binds the push_more_item layout, a LinearLayout root holding an ImageTextView and a TextView, to
 * two public fields. inflate builds the views and passes them to bind, which throws
 * NullPointerException naming the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class PushMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView domainName;

  @NonNull
  public final TextView expireData;

  private PushMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageTextView domainName,
      @NonNull TextView expireData) {
    this.rootView = rootView;
    this.domainName = domainName;
    this.expireData = expireData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_more_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so if domainName is missing, the error names domainName,
    // and if only expire_data is missing, it names expire_data.
    missingId: {
      id = R.id.domainName;
      ImageTextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.expire_data;
      TextView expireData = ViewBindings.findChildViewById(rootView, id);
      if (expireData == null) {
        break missingId;
      }

      // Reached only when both views exist. The root is cast to LinearLayout, so any other root
      // type throws ClassCastException.
      return new PushMoreItemBinding((LinearLayout) rootView, domainName, expireData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
