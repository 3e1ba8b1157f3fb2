/*
 * Wraps the activity_setanaylze layout, a LinearLayout root holding three TextViews found by the
 * ids set_anaylze, set_domain and set_url. Callers either inflate it or bind an existing tree;
 * bind looks up the three ids in that order and returns a binding only if all exist, else it
 * throws with the first missing resource name.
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

public final class ActivitySetanaylzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names keep the spelling of their ids, so set_anaylze in a layout maps to setAnaylze
   * here.
   */
  @NonNull
  public final TextView setAnaylze;

  @NonNull
  public final TextView setDomain;

  @NonNull
  public final TextView setUrl;

  private ActivitySetanaylzeBinding(@NonNull LinearLayout rootView, @NonNull TextView setAnaylze,
      @NonNull TextView setDomain, @NonNull TextView setUrl) {
    this.rootView = rootView;
    this.setAnaylze = setAnaylze;
    this.setDomain = setDomain;
    this.setUrl = setUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetanaylzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with the parent used only for layout params, then added by
   * hand when attachToParent is true; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivitySetanaylzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setanaylze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetanaylzeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.set_anaylze;
      TextView setAnaylze = ViewBindings.findChildViewById(rootView, id);
      if (setAnaylze == null) {
        break missingId;
      }

      id = R.id.set_domain;
      TextView setDomain = ViewBindings.findChildViewById(rootView, id);
      if (setDomain == null) {
        break missingId;
      }

      id = R.id.set_url;
      TextView setUrl = ViewBindings.findChildViewById(rootView, id);
      if (setUrl == null) {
        break missingId;
      }

      // The three TextViews passed here are the exact instances found under rootView, so changes
      // made through the fields show on screen.
      return new ActivitySetanaylzeBinding((LinearLayout) rootView, setAnaylze, setDomain, setUrl);
    }
    // Example: set_anaylze and set_domain are present but set_url is absent, so id holds
    // R.id.set_url and the message names it in package:id/set_url form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
