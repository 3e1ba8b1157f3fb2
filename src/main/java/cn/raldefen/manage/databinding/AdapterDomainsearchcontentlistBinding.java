/*
 * Binds a row whose LinearLayout root holds one required text view. bind checks that single view
 * and exposes the root twice, through getRoot and through the container field.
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

public final class AdapterDomainsearchcontentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentText;

  /**
   * The same object as the private root, since bind passes the cast rootView for both.
   */
  @NonNull
  public final LinearLayout container;

  private AdapterDomainsearchcontentlistBinding(@NonNull LinearLayout root,
      @NonNull TextView contentText, @NonNull LinearLayout container) {
    this.root = root;
    this.contentText = contentText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDomainsearchcontentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDomainsearchcontentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_domainsearchcontentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDomainsearchcontentlistBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The id is used directly for both the
    // search and the error message.
    TextView _contentText = ViewBindings.findChildViewById(rootView, R.id.adapter_domainSearchContentList_contentId);
    if (_contentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adapter_domainSearchContentList_contentId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout; the content view is
    // checked first.
    return new AdapterDomainsearchcontentlistBinding((LinearLayout) rootView, _contentText, (LinearLayout) rootView);
  }
}
