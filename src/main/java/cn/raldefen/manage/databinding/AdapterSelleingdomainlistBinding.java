/*
 * Wraps one inflated adapter_selleingdomainlist row as a LinearLayout root plus four TextViews
 * found by id. Callers either go through inflate, which ends in bind, or pass an already inflated
 * view straight to bind. bind looks up each required child once and throws if any is absent, so
 * every public field of a returned instance is non-null.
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

public final class AdapterSelleingdomainlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterSelleingdomainlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDomain, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelleingdomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params derived from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelleingdomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot is false; attaching
    // happens only through the explicit addView below. A true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_selleingdomainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelleingdomainlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result. A break out of this labelled
    // block leaves id holding the first missing view, and the code after the block turns it into a
    // resource name for the exception message.
    missingId: {
      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // four children were found.
      return new AdapterSelleingdomainlistBinding((LinearLayout) rootView, tvDomain, tvPrice, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
