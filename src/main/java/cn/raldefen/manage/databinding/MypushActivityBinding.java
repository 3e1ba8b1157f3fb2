/*
 * Binds the mypush_activity layout to typed fields. inflate creates the views and passes the root
 * to bind, which finds a CustomViewPager and two RadioButtons by ID. bind then stores them with
 * the LinearLayout root in a holder whose fields are final. A missing child ends binding with a
 * NullPointerException naming that ID.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;

public final class MypushActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager pushContent;

  @NonNull
  public final RadioButton receiver;

  @NonNull
  public final RadioButton send;

  /**
   * Private, so only bind creates instances, after all three lookups returned non-null; receiver
   * and send share a type, so swapping them would compile but bind the wrong buttons.
   */
  private MypushActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager pushContent, @NonNull RadioButton receiver,
      @NonNull RadioButton send) {
    this.rootView = rootView;
    this.pushContent = pushContent;
    this.receiver = receiver;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done below so bind gets the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.mypush_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypushActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.push_content;
      // Succeeds only if the view under push_content is the app's CustomViewPager or a subclass;
      // another class throws ClassCastException here.
      CustomViewPager pushContent = ViewBindings.findChildViewById(rootView, id);
      if (pushContent == null) {
        break missingId;
      }

      id = R.id.receiver;
      RadioButton receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.send;
      RadioButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new MypushActivityBinding((LinearLayout) rootView, pushContent, receiver, send);
    }
    // Converts the ID left by the break into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
