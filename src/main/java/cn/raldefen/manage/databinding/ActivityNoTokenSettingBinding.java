/*
 * Wraps the no-token-setting layout, exposing its LinearLayout root and one required child
 * LinearLayout. Instances come from inflate, which inflates the layout resource and passes the
 * tree to bind, or from bind on an existing tree. bind throws when the child cannot be found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_no_token_setting` layout.
 */
public final class ActivityNoTokenSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout aboutLayout;

  private ActivityNoTokenSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout aboutLayout) {
    this.rootLayout = rootLayout;
    this.aboutLayout = aboutLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNoTokenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoTokenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView below, so
    // it happens once and only when requested.
    View root = inflater.inflate(R.layout.activity_no_token_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoTokenSettingBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, a missing R.id.ll_about_ename is the only way to reach the throw
      // below.
      missingId: {
        id = R.id.ll_about_ename;
        LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
        if (aboutLayout == null) {
          break missingId;
        }

        return new ActivityNoTokenSettingBinding((LinearLayout) rootView, aboutLayout);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
