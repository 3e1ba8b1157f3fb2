/*
 * Binds the adapter_hollandbid_pay_result layout, a RelativeLayout with a plain View and four
 * TextViews, so a caller can reach each child through a public final field. inflate creates the
 * tree detached and, if asked, adds it to the parent before handing it to bind. bind resolves the
 * five children by id in a fixed order and either builds the object or throws with the first
 * missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterHollandbidPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so a widget of any class with id line satisfies bind; callers get no
   * subclass methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  private AdapterHollandbidPayResultBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvDomain, @NonNull TextView tvFailReason, @NonNull TextView tvPrice,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.line = line;
    this.tvDomain = tvDomain;
    this.tvFailReason = tvFailReason;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHollandbidPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false; the root then has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHollandbidPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hollandbid_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHollandbidPayResultBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // If line is absent, the break happens at once and the message reports id/line even when
      // later children are also missing.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new AdapterHollandbidPayResultBinding((RelativeLayout) rootView, line, tvDomain,
          tvFailReason, tvPrice, tvResult);
    }
    // Reached only through a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
