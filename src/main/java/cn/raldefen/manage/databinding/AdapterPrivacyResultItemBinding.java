/*
 * Wraps one result row whose LinearLayout root holds an image and two text views, and gives
 * callers typed, non-null references to each. inflate builds the tree and calls bind. bind finds
 * the three children by ID in order and throws, naming the first missing ID, if any of them is
 * absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterPrivacyResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterPublicline;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvMsgResult;

  private AdapterPrivacyResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterPublicline, @NonNull TextView tvDomain,
      @NonNull TextView tvMsgResult) {
    this.rootView = rootView;
    this.adapterPublicline = adapterPublicline;
    this.tvDomain = tvDomain;
    this.tvMsgResult = tvMsgResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrivacyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrivacyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the addView
    // below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_privacy_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrivacyResultItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. If tv_domain is missing, the exception names tv_domain even though adapter_publicline
    // was found.
    missingId: {
      id = R.id.adapter_publicline;
      ImageView adapterPublicline = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicline == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_msg_result;
      TextView tvMsgResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AdapterPrivacyResultItemBinding((LinearLayout) rootView, adapterPublicline,
          tvDomain, tvMsgResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
