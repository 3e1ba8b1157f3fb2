/*
 * Binds the pack_domain_show layout: the LinearLayout root, held privately as rootView and
 * publicly as layout, a RecyclerView packDomains and a TextView packNum. bind casts the root
 * first, then requires packDomains and packNum in that order. The constructor runs only when both
 * are found; otherwise a NullPointerException names the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PackDomainShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView packDomains;

  @NonNull
  public final TextView packNum;

  private PackDomainShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RecyclerView packDomains, @NonNull TextView packNum) {
    this.rootView = rootView;
    this.layout = layout;
    this.packDomains = packDomains;
    this.packNum = packNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackDomainShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackDomainShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pack_domain_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackDomainShowBinding bind(@NonNull View rootView) {
    // Casting before the labelled block means a root that is not a LinearLayout fails at once with
    // ClassCastException, before either child is searched for.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.packDomains;
      RecyclerView packDomains = ViewBindings.findChildViewById(rootView, id);
      if (packDomains == null) {
        break missingId;
      }

      id = R.id.packNum;
      TextView packNum = ViewBindings.findChildViewById(rootView, id);
      if (packNum == null) {
        break missingId;
      }

      return new PackDomainShowBinding((LinearLayout) rootView, layout, packDomains, packNum);
    }
    // For example, if packDomains is present but packNum is not, id still holds packNum's id when
    // the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
