/*
 * Wraps the adapter_econprogresslist layout, a LinearLayout holding four ImageViews and three
 * TextViews, in an object whose public fields give typed access to each child. Callers can call
 * inflate, which builds the tree and passes it to bind, or they can pass an existing tree straight
 * to bind. Both paths end in the private constructor, so every field is set once and is non-null
 * after a successful call.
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

public final class AdapterEconprogresslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivBottomLineEnd;

  @NonNull
  public final ImageView ivProgressAgent;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final TextView tvDateAgent;

  @NonNull
  public final TextView tvPositionAgent;

  @NonNull
  public final TextView tvStatusAgent;

  /**
   * Only bind calls this constructor, and only after it has found every child, so no field is ever
   * assigned null.
   */
  private AdapterEconprogresslistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomLine, @NonNull ImageView ivBottomLineEnd,
      @NonNull ImageView ivProgressAgent, @NonNull ImageView ivTopLine,
      @NonNull TextView tvDateAgent, @NonNull TextView tvPositionAgent,
      @NonNull TextView tvStatusAgent) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivBottomLineEnd = ivBottomLineEnd;
    this.ivProgressAgent = ivProgressAgent;
    this.ivTopLine = ivTopLine;
    this.tvDateAgent = tvDateAgent;
    this.tvPositionAgent = tvPositionAgent;
    this.tvStatusAgent = tvStatusAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is kept typed as LinearLayout, so callers can use its layout methods without a
    // cast; a different root type fails earlier, at the cast in bind, with ClassCastException.
    return rootView;
  }

  @NonNull
  public static AdapterEconprogresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEconprogresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent is used only to derive the root's
    // LayoutParams. Attaching happens separately below, so bind always receives this layout's own
    // root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.adapter_econprogresslist, parent, false);
    // A true flag needs a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEconprogresslistBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed; the
      // order of these steps decides which id is reported when several are absent.
      id = R.id.iv_bottomLine;
      // findChildViewById searches below rootView and returns the view cast to the declared type,
      // so a child with this id but a different class fails with ClassCastException rather than at
      // the null check.
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_bottomLine_end;
      ImageView ivBottomLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLineEnd == null) {
        break missingId;
      }

      id = R.id.iv_progress_agent;
      ImageView ivProgressAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAgent == null) {
        break missingId;
      }

      id = R.id.iv_topLine;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.tv_date_agent;
      TextView tvDateAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAgent == null) {
        break missingId;
      }

      id = R.id.tv_position_agent;
      TextView tvPositionAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAgent == null) {
        break missingId;
      }

      id = R.id.tv_status_agent;
      TextView tvStatusAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAgent == null) {
        break missingId;
      }

      return new AdapterEconprogresslistBinding((LinearLayout) rootView, ivBottomLine,
          ivBottomLineEnd, ivProgressAgent, ivTopLine, tvDateAgent, tvPositionAgent,
          tvStatusAgent);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry. For example, if only iv_topLine is absent, the first three lookups succeed, the
    // fourth breaks, and the message ends in id/iv_topLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
