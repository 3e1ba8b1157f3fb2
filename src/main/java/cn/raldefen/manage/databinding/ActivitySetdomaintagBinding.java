/*
 * Binds the activity_setdomaintag layout, whose LinearLayout root contains two HKaiRoundButton
 * views, a TableRow, a RecyclerView and an ImageTextView. inflate builds the tree and hands it to
 * bind, which searches the five ids in field order. It returns a binding only if each view is
 * found, typed to these widget classes. The first missing id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ActivitySetdomaintagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at btn_cancel_tag must be an HKaiRoundButton; the generic lookup result is cast when
   * it is assigned, so a different class there fails with ClassCastException.
   */
  @NonNull
  public final HKaiRoundButton btnCancelTag;

  @NonNull
  public final HKaiRoundButton btnSetTag;

  /**
   * The view at ll_domain must be a TableRow for the same reason; it is typed TableRow, not
   * LinearLayout.
   */
  @NonNull
  public final TableRow llDomain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageTextView tvDomain;

  private ActivitySetdomaintagBinding(@NonNull LinearLayout rootView,
      @NonNull HKaiRoundButton btnCancelTag, @NonNull HKaiRoundButton btnSetTag,
      @NonNull TableRow llDomain, @NonNull RecyclerView recyclerView,
      @NonNull ImageTextView tvDomain) {
    this.rootView = rootView;
    this.btnCancelTag = btnCancelTag;
    this.btnSetTag = btnSetTag;
    this.llDomain = llDomain;
    this.recyclerView = recyclerView;
    this.tvDomain = tvDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetdomaintagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the new root itself, which bind then needs; a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivitySetdomaintagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setdomaintag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and all five
   * ids exist under it.
   */
  @NonNull
  public static ActivitySetdomaintagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_tag;
      HKaiRoundButton btnCancelTag = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTag == null) {
        break missingId;
      }

      id = R.id.btn_set_tag;
      HKaiRoundButton btnSetTag = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTag == null) {
        break missingId;
      }

      id = R.id.ll_domain;
      TableRow llDomain = ViewBindings.findChildViewById(rootView, id);
      if (llDomain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null, which is what the @NonNull fields rely
      // on.
      return new ActivitySetdomaintagBinding((LinearLayout) rootView, btnCancelTag, btnSetTag,
          llDomain, recyclerView, tvDomain);
    }
    // Example: both buttons and ll_domain are found but recycler_view is not, so tv_domain is
    // never searched and the message names package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
