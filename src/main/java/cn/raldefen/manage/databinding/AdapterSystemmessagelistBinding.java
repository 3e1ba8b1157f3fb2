/*
 * Binds an adapter_systemmessagelist row, a LinearLayout root holding the isRead, title and
 * updateTime TextViews. Rows come from inflate, which calls bind, or from bind applied to an
 * existing view. bind checks the three ids in order and returns a binding only when all are
 * present, so the fields can be used without null checks.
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

public final class AdapterSystemmessagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isRead;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateTime;

  private AdapterSystemmessagelistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isRead, @NonNull TextView title, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.isRead = isRead;
    this.title = title;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemmessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemmessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the row correct layout params without
    // adding it; the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_systemmessagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemmessagelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is is_read, title, update_time; the first absent one aborts the block and is
      // the one reported.
      id = R.id.is_read;
      TextView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The root cast is the last step and throws ClassCastException if the layout's top view is
      // not a LinearLayout.
      return new AdapterSystemmessagelistBinding((LinearLayout) rootView, isRead, title,
          updateTime);
    }
    // getResourceName converts the stored id to its package-qualified name so the failure says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
