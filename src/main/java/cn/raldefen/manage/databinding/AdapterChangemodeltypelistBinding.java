/*
 * Gives typed access to the check view, content layout, domain view and error text of the
 * adapter_changemodeltypelist layout, under a LinearLayout root. The inflate overloads create the
 * layout, and bind resolves the four required children one by one. It returns a holder only when
 * all four exist. Otherwise it throws with the resource name of the first id not found.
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

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterChangemodeltypelistBinding implements ViewBinding {
  /**
   * The LinearLayout bind was given, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckTextView checkbox;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvError;

  /**
   * Reached only from bind, once all four views are known to be non-null.
   */
  private AdapterChangemodeltypelistBinding(@NonNull LinearLayout rootView,
      @NonNull CheckTextView checkbox, @NonNull LinearLayout llContent,
      @NonNull ImageTextView tvDomain, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llContent = llContent;
    this.tvDomain = tvDomain;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangemodeltypelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangemodeltypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach; the addView below attaches
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_changemodeltypelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangemodeltypelistBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control leaves this block with id still set to that lookup, which the
    // throw below relies on.
    missingId: {
      id = R.id.checkbox;
      CheckTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; any other root type makes this cast throw.
      return new AdapterChangemodeltypelistBinding((LinearLayout) rootView, checkbox, llContent,
          tvDomain, tvError);
    }
    // For example, a layout without R.id.tv_error but with the other three views produces a
    // message ending in the resource name of tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
