/*
 * Inflates the adapter_quickregisterdomainlist layout into a ConstraintLayout root and binds five
 * children, among them a custom round button, an ImageTextView and a Guideline. inflate builds the
 * tree and calls bind. bind resolves each id under the root in a fixed order and constructs the
 * binding only if all five are found. The first absent id ends the search with a
 * NullPointerException naming it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterQuickregisterdomainlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HKaiRoundButton retryButton;

  /**
   * Bound like any other child, so the layout must keep the guideline id even though a Guideline
   * only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageTextView domain;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView stateText;

  private AdapterQuickregisterdomainlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull HKaiRoundButton retryButton, @NonNull Guideline guideline,
      @NonNull ImageTextView domain, @NonNull TextView resultText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.guideline = guideline;
    this.domain = domain;
    this.resultText = resultText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickregisterdomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickregisterdomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind can cast.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_quickregisterdomainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickregisterdomainlistBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_retry;
      HKaiRoundButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Ids are resolved only beneath this root, so tv_domain finds this layout's view even if
      // other layouts use the same id name.
      id = R.id.tv_domain;
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot()'s return type; another root type
      // fails this cast.
      return new AdapterQuickregisterdomainlistBinding((ConstraintLayout) rootView, retryButton,
          guideline, domain, resultText, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
