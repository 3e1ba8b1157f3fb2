/*
 * Binds R.layout.activity_friendverification to a holder with three required child views, a close
 * image, a plain View and an edit text, plus the root LinearLayout. bind looks them up in the
 * order close, no_data, send and throws a NullPointerException naming the first missing ID. Both
 * inflate overloads inflate the layout and delegate to bind.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityFriendverificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed only as View, so bind accepts any view class under this ID, and callers that need a
   * specific subtype must cast it.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final EditText send;

  private ActivityFriendverificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull View noData, @NonNull EditText send) {
    this.rootView = rootView;
    this.close = close;
    this.noData = noData;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friendverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendverificationBinding bind(@NonNull View rootView) {
    int id;
    // If close is found but no_data is not, id is R.id.no_data at the break and send is never
    // looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.send;
      EditText send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ActivityFriendverificationBinding((LinearLayout) rootView, close, noData, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
