/*
 * Binds the activity_to_set_privacy layout, whose only required child is one Button under a
 * LinearLayout root. inflate passes the inflated root to bind, which returns an instance only when
 * that Button is found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityToSetPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToSet;

  private ActivityToSetPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnToSet) {
    this.rootView = rootView;
    this.btnToSet = btnToSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToSetPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToSetPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not parent, is what gets bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_to_set_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToSetPrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_to_set;
      // With only one lookup, any missing-view error names btn_to_set, and a view with that ID
      // that is not a Button fails with ClassCastException instead.
      Button btnToSet = ViewBindings.findChildViewById(rootView, id);
      if (btnToSet == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the Button is found.
      return new ActivityToSetPrivacyBinding((LinearLayout) rootView, btnToSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
